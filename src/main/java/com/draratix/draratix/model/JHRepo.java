package com.draratix.draratix.model;

/**
 * One response shape holding a result code, token fields and user profile fields; fields a
 * response lacks stay null or 0.
 */
public class JHRepo {


    public GameData data;


    public int code;
    public String msg; // 错误信息

    public String access_token;     // 接口调用凭证
    public String refresh_token;    // 用户刷新 access_token
    public String openid;           // 授权用户唯一标识
    public String scope;            // 用户授权的作用域
    public String unionid;          // 用户统一标识


    public String nickname;             // 用户昵称
    public String sex;                  // 用户的性别
    public String province;             // 用户个人资料填写的省份
    public String city;                 // 普通用户个人资料填写的城市
    public String country;              // 国家
    public String headimgurl;           // 用户头像
    public String[] privilege;          // 用户特权信息

    public String message;



}

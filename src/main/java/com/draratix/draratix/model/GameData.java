/*
 * Loosely typed holder for game-related data: paging counts, a nested list of GameData entries,
 * ids, image and share links, reward fields and a game list, with most values kept as strings.
 */
package com.draratix.draratix.model;

import java.util.ArrayList;

/**
 * 记录游戏相关信息
 */
public class GameData {

    public int current_page;
    public int total_page;
    public ArrayList<GameData> info;

    public String id;
    public String created_at;
    public String star;

    public String add_game;
    public String add_game_wifi;
    public NewPackageIDData data;
    public String activity_url;
    public String game_id;
    public String[] record;
    public String default_img;

    public String highlight_img;
    public String message;

    public String wifi_game_id;
    public String share_url;
    public String isversion;
    public String apk_url;
    public String reward_info;
    public String reward_id;
    public int num;
    public String game_img;
    public ArrayList<GameInfo> gameList;

}

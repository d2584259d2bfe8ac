/*
 * Requests a set of runtime permissions for a caller and reports back RESULT_GRANTED or
 * RESULT_DENIED. Callers launch it through startPermissionRequest, which packs the permissions and
 * a display string into the intent. onResume checks for missing permissions and either requests
 * them or finishes as granted. After a denial, a non-cancelable dialog lets the user quit or open
 * the app settings. The shouldCheckPermissions flag skips the check on the resume right after a
 * denial, so the dialog stays up instead of the request being repeated. Coming back from settings
 * checks again.
 */
package com.draratix.draratix.Page;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.PermissionChecker;

public class PermissionsActivity extends BaseActivity {

    /**
     * Result codes the caller receives in onActivityResult.
     */
    public static final int RESULT_GRANTED                  = 0;
    public static final int RESULT_DENIED                   = 1;

    public static final String EXTRA_PERMISSION_STRINGS     = "permission_strings";

    /**
     * Compared in onRequestPermissionsResult; any other request code counts as a denial.
     */
    private static final int PERMISSION_REQUEST_CODE        = 0;
    /**
     * onCreate requires this extra and throws if it is absent.
     */
    private static final String EXTRA_PERMISSIONS           = "cn.draratix.wifi.permission.extra_permission";
    private static final String PACKAGE_URI_PREFIX          = "package:";

    private boolean shouldCheckPermissions;
    private String permissionStrings = "";

    private PermissionChecker permissionChecker;

    /**
     * 静态方法启动PermissionsActivity
     * @param activity          启动PermissionsActivity的activity
     * @param requestCode       当前请求的requestCode
     * @param permissionStrings 权限的名称
     * @param permissions       需要请求的权限
     */
    public static void startPermissionRequest(Activity activity, int requestCode, String permissionStrings, String... permissions) {
        // The requestCode chosen by the caller comes back with the result. permissionStrings is
        // only used in the denial dialog text.
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_PERMISSION_STRINGS, permissionStrings);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast when the activity was not started through startPermissionRequest.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS))
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        setContentView(R.layout.activity_permissions);
        //接收启动本页面时传过来的权限名称的字符串
        permissionStrings = getIntent().getStringExtra(EXTRA_PERMISSION_STRINGS);
        //实例化请求权限检测器
        permissionChecker = new PermissionChecker(this);
        //需要检查权限
        shouldCheckPermissions = true;
    }

    @Override
    protected void initView() {

    }

    /**
     * 在onResume()方法里面检查申请的权限是否都被赋予
     */
    @Override
    protected void onResume() {
        super.onResume();
        // true: check now. false: this resume follows a denial, so skip it once and re-arm, so the
        // next resume (for example after visiting settings) checks again.
        if (shouldCheckPermissions){
            String[] permissions = getRequestedPermissions();
            //如果权限没被赋予，一次性申请需要的权限,否则直接返回RESULT_GRANTED
            if (permissionChecker.lacksPermissions(permissions))
                requestPermissions(permissions);
            else
                finishWithResult(RESULT_GRANTED);
        }else
            shouldCheckPermissions = true;
    }

    /**
     * 获取传过来的需要申请的权限
     */
    private String[] getRequestedPermissions(){
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    /**
     * 申请权限
     * @param permissions 需要申请的权限
     */
    private void requestPermissions(@NonNull String... permissions){
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * 返回结果码,然后结束本PermissionsActivity
     */
    private void finishWithResult(int resultCode){
        setResult(resultCode);
        finish();
    }

    /**
     * 申请权限后的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //申请到权限后返回RESULT_GRANTED，否则显示手动获取权限的对话框
        if (requestCode == PERMISSION_REQUEST_CODE && allGranted(grantResults)){
            shouldCheckPermissions = true;
            finishWithResult(RESULT_GRANTED);
        }else {
            // The resume that follows the system prompt will now skip its check, so the denial
            // dialog is not replaced by a fresh request.
            shouldCheckPermissions = false;
            showPermissionDeniedDialog();
        }
    }

    /**
     * 检测所有的权限是否都赋予了
     */
    private boolean allGranted(@NonNull int[] grantResults){
        // A single PERMISSION_DENIED fails the whole set. An empty array passes as all granted.
        for (int result : grantResults){
            if (result == PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    /**
     * 显示手动赋予应用权限窗口的对话框
     */
    private void showPermissionDeniedDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("警告");
        // permissionStrings fills the placeholder in R.string.str_permissions, naming the
        // permissions that are needed.
        builder.setMessage(String.format(getString(R.string.str_permissions), permissionStrings));
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishWithResult(RESULT_DENIED);
            }
        });
        // Not cancelable, so the user must pick quit or settings.
        builder.setCancelable(false);
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.show();
    }

    /**
     * 打开应用信息页面
     */
    final void openAppSettings() {
        // The "package:" URI aims the settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URI_PREFIX + getPackageName()));
        startActivity(intent);
    }
}

/*
 * Routes the outcome of a storage permission request with request code 5 back to
 * ZenvetiaWebActivity. If the permissions were granted, it runs the pending GrantableRequest held
 * in the static permissionCallback field. If they were denied and no rationale may be shown, it
 * opens the activity's settings dialog.
 */
package com.zenvetia.dailystudy.usercenter.web;

import android.Manifest;

import androidx.annotation.NonNull;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {
    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static GrantableRequest permissionCallback;

    /**
     * 处理存储权限申请结果
     */
    static void handleStoragePermissionResult(@NonNull ZenvetiaWebActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 5) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                GrantableRequest callback = permissionCallback;
                if (callback != null) {
                    callback.grant();
                }
            } else {
                boolean cantRequest = !PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS);
                if (cantRequest) {
                    activity.showStoragePermissionDialog();
                }
            }
            // The pending request is cleared after any code-5 result, so a stale callback cannot
            // be granted by a later result.
            permissionCallback = null;
        }
    }
}

/*
 * Requests storage permissions for BFShareCourseCreateImgDialog. If they are already granted it
 * calls saveCodeImage. If a rationale is due it shows one backed by WeakPermissionRequest;
 * otherwise it requests with code 0. The result handler saves when every permission is granted. On
 * denial with no rationale due, it shows the storage permission dialog.
 */
package com.zenvetia.bf.view

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal val storagePermissions = arrayOf(

    Manifest.permission.WRITE_EXTERNAL_STORAGE,

    Manifest.permission.READ_EXTERNAL_STORAGE

)

fun BFShareCourseCreateImgDialog.requestStoragePermission() {

    if (PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions)) {

        saveCodeImage()

    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {

        showPermissionRationale(WeakPermissionRequest(this))

    } else {

        requestPermissions(storagePermissions, 0)

    }

}

fun BFShareCourseCreateImgDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {

    // Code 0 matches the code used in requestStoragePermission and in
    // WeakPermissionRequest.proceed.
    if (requestCode == 0) {

        if (PermissionUtils.verifyPermissions(*grantResults)) {

            saveCodeImage()

        } else {

            // If denied and no rationale is due, the handler shows the storage permission dialog.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {

                showStoragePermissionDialog()

            }

        }

    }

}

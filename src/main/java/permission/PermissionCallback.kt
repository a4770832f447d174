package permission

import permissions.dispatcher.PermissionRequest

/** A pending permission request that also carries what to do once the permissions are granted. */
interface PermissionCallback : PermissionRequest {
    fun onGranted()
}

package com.zenvetia.dailystudy.learn.ui

import androidx.fragment.app.Fragment
import permissions.dispatcher.PermissionUtils
import router.CalendarPermissionHolder

/**
 * Hands a page's permission answers on: a granted calendar request (code 42) lets the class reminders
 * waiting on CalendarPermissionHolder be written.
 */
object PermissionHandler {
    fun handleResult(fragment: Fragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode == 42 && PermissionUtils.verifyPermissions(*grantResults)) {
            CalendarPermissionHolder.grantedState.set(true)
        }
    }
}

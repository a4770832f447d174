/*
 * Shows a DialogFragment by adding it to a FragmentManager in a transaction that commits
 * synchronously, tolerates state loss, and returns the dialog for chaining.
 */
package app.common

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

//立即添加到 FragmentManager，允许状态丢失
fun DialogFragment.showDialogFragment(
    manager: FragmentManager, tag: String? = null
): DialogFragment {
    manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
    return this
}

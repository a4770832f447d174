/*
 * Connects a BBSBaseViewModel to the activity or fragment hosting it, and builds its factory.
 * Non-empty messages posted to stringLiveData appear as toasts, and true on booleanLiveData
 * finishes the hosting activity; the observers follow the owner's lifecycle. Both factory helpers
 * pass AppSingleton's bbs service and the owner itself to BBSViewModelFactory.
 */
package com.zenvetia.calligraphy.ui.bbs

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenvetia.calligraphy.base.AppSingleton
import com.zenvetia.calligraphy.utils.ToastUtils

fun AppCompatActivity.bindActivityViewModel(viewModel: BBSBaseViewModel) {

    viewModel.stringLiveData.observe(this) { s -> showActivityMessage(this, s) }

    viewModel.booleanLiveData.observe(this) { b -> finishActivityOnTrue(this, b) }
}

fun Fragment.bindFragmentViewModel(viewModel: BBSBaseViewModel) {
    viewModel.stringLiveData.observe(this) { s -> showFragmentMessage(this, s) }
    viewModel.booleanLiveData.observe(this) { b -> finishFragmentActivityOnTrue(this, b) }
}

private fun showActivityMessage(activity: AppCompatActivity, s: String?) {
    // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
    if (!TextUtils.isEmpty(s)) {
        ToastUtils.showMessage(activity, s)
    }
}

private fun finishActivityOnTrue(activity: AppCompatActivity, b: Boolean?) {
    if (b == true) activity.finish()
}

private fun showFragmentMessage(fragment: Fragment, s: String?) {
    if (!TextUtils.isEmpty(s)) {
        // requireContext here and requireActivity below throw if the fragment is no longer
        // attached when the value arrives.
        ToastUtils.showMessage(fragment.requireContext(), s)
    }
}

private fun finishFragmentActivityOnTrue(fragment: Fragment, b: Boolean?) {
    if (b == true) fragment.requireActivity().finish()
}

fun AppCompatActivity.createActivityViewModelFactory(): BBSViewModelFactory {
    val repo = AppSingleton.getInstance().getBbsService()
    return BBSViewModelFactory(repo, this)
}

fun Fragment.createFragmentViewModelFactory(): BBSViewModelFactory {
    val repo = AppSingleton.getInstance().getBbsService()
    return BBSViewModelFactory(repo, this)
}

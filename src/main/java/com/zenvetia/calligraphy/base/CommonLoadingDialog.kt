/*
 * Loading dialog that plays a Lottie animation, with an optional line of text, on a transparent
 * window. newInstance puts the animation file, the text and the cancel flag into the arguments.
 * The lazy fields read them back, onCreate applies the cancel flag, onCreateView inflates the
 * binding, and onViewCreated sets the background and fills the views. Because the values live in
 * the arguments, they are still there when the fragment is recreated.
 */
package com.zenvetia.calligraphy.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieDrawable
import com.zenvetia.module.core.databinding.CommonLoadingBinding
import resources.AppColors

class CommonLoadingDialog : DialogFragment() {
    /**
     * Set in onCreateView, which runs before initView is called from onViewCreated.
     */
    private lateinit var bind: CommonLoadingBinding
    private val lottieFile by lazy {
        arguments?.getString(ARG_DATA)
    }

    companion object {
        private const val ARG_DATA = "bundleData"
        private const val ARG_DATA_EXT = "bundleDataExt"
        private const val ARG_DATA_EXT1 = "bundleDataExt1"

        /**
         * The defaults give the bundled page loading animation, no text, and a dialog the user can
         * cancel.
         */
        fun newInstance(
            lottieFile: String = "common_page_loading.json",
            extBizText: String? = null,
            canCancelable: Boolean = true
        ): DialogFragment {
            return CommonLoadingDialog().apply {
                val data = Bundle()
                data.putString(ARG_DATA, lottieFile)
                data.putString(ARG_DATA_EXT, extBizText)
                data.putBoolean(ARG_DATA_EXT1, canCancelable)
                arguments = data
            }
        }
    }

    private val cancelable by lazy {
        // getBoolean returns false for a missing key, so the true fallback applies only when there
        // are no arguments at all.
        arguments?.getBoolean(ARG_DATA_EXT1) ?: true
    }

    private fun initView() {
        if (extBizText.isNullOrBlank()) {
            bind.loadingText.isVisible = false
        } else {
            bind.loadingText.isVisible = true
            bind.loadingText.text = extBizText
        }

        if (!lottieFile.isNullOrBlank()) {
            bind.loadingAnim.setAnimation(lottieFile)
            // Images used by the animation are loaded from the images folder under assets.
            bind.loadingAnim.setImageAssetsFolder("images")
            // The animation loops until the dialog goes away.
            bind.loadingAnim.repeatCount = LottieDrawable.INFINITE
            bind.loadingAnim.playAnimation()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no dialog window, the view stays as inflated, with no background change and no
        // initView call.
        val window: Window = dialog?.let {
            it.window
        } ?: return
        // The transparent background leaves only the layout's own content visible.
        val color = ContextCompat.getColor(requireContext(), AppColors.transparent)
        window.setBackgroundDrawable(ColorDrawable(color))

        initView()
    }

    private val extBizText by lazy {
        arguments?.getString(ARG_DATA_EXT)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = CommonLoadingBinding.inflate(inflater, container, false)
        return bind.root
    }
}

/*
 * Shows a full-size WebView under the common title, loading the url that newInstance puts in the
 * arguments.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.os.bundleOf

/** The web page of a lesson's quiz. */
class VideoQuizzNewHtmlDialog : VideoBaseDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // With no arguments or no url, this loads an empty string instead of throwing.
            loadUrl(arguments?.getString("url").orEmpty())
        }
        return dialogBody(requireContext(), "随堂考", web)
    }

    companion object {
        /**
         * The url travels in the arguments bundle, so it survives the fragment being recreated.
         */
        fun newInstance(url: String) = VideoQuizzNewHtmlDialog().apply { arguments = bundleOf("url" to url) }
    }
}

/*
 * Builds the poster in code from a PostDetailViewModel that newInstance hands over. The poster
 * shows a title, the post's first picture, its content, and a text that fills with the qrcode's
 * page path once loadShareQrcode delivers it. DubWorkPosterDialog changes only the title. The view
 * model sits in a plain field rather than in arguments, so a fragment the system re-creates has
 * none and dismisses itself.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/**
 * The poster of a homework post: its first picture and text above the mini-program page that
 * opens it (loadShareQrcode). The dubbing poster is the same with its own title.
 */
open class HomeWorkPosterDialog : DialogFragment() {
    /**
     * Set only by newInstance after construction; it stays null when the framework re-creates the
     * fragment.
     */
    protected var viewModel: PostDetailViewModel? = null
    protected open val posterTitle = "作业海报"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a view model the dialog dismisses itself and returns no view.
        val vm = viewModel ?: return null.also { dismissAllowingStateLoss() }
        val context = requireContext()
        val picture = ImageView(context)
        val code = TextView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(30, 30, 30, 30)
            addView(TextView(context).apply { text = posterTitle })
            addView(picture, LinearLayout.LayoutParams(480, 480))
            // The content is read once here, so later changes to postDetail don't reach the
            // poster.
            addView(TextView(context).apply { text = vm.postDetail.value?.content })
            addView(code)
        }
        vm.postDetail.value?.imageList?.firstOrNull()?.let { Glide.with(picture).load(it).into(picture) }
        // The observer is registered before the request starts and is tied to the view's
        // lifecycle, so the result fills in the text only while this view exists.
        vm.qrcodeLive.observe(viewLifecycleOwner) { code.text = it.pagePath }
        vm.loadShareQrcode()
        return root
    }

    companion object {
        fun newInstance(viewModel: PostDetailViewModel) = HomeWorkPosterDialog().apply { this.viewModel = viewModel }
    }
}

/**
 * Inherits the whole layout and request flow; only posterTitle differs.
 */
class DubWorkPosterDialog : HomeWorkPosterDialog() {
    override val posterTitle = "配音海报"

    companion object {
        fun newInstance(viewModel: PostDetailViewModel) = DubWorkPosterDialog().apply { this.viewModel = viewModel }
    }
}

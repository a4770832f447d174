package com.zenvetia.calligraphy.base.ad

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel

/**
 * A pop-up ad: the ad's picture; a tap opens where the ad leads (AdvertiseViewModel.navigate) and
 * closes the dialog. onClosed runs on every close, so the AdManager can show the next ad.
 */
class AdDialogFragment : DialogFragment() {

    private var onClosed: ((DialogFragment) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ad = requireArguments().getParcelable<AdvertiseDataObject>(KEY_AD)!!
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog's window sets its content view's size, so the picture sits in a frame that keeps its own.
        return FrameLayout(inflater.context).apply {
            addView(SimpleDraweeView(inflater.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                aspectRatio = 0.75f
                contentDescription = "ad_${ad.id}"
                setImageURI(ad.positionPic)
                setOnClickListener {
                    AdvertiseViewModel.navigate(requireContext(), ad)
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // The picture takes 80% of the screen's width, its height from its aspect ratio.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke(this)
    }

    companion object {
        private const val KEY_AD = "ad"

        fun newInstance(ad: AdvertiseDataObject, onClosed: (DialogFragment) -> Unit): AdDialogFragment =
            AdDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_AD, ad) }
                this.onClosed = onClosed
            }
    }
}

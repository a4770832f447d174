/*
 * Builds a vertical column of three text options from the arguments set in newInstance. Both share
 * options pass the title, the kind label and the image url, with null as the last argument. Every
 * option runs its action and then dismisses the dialog, so the cancel option only dismisses.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.utils.ShareUtils
import com.zenvetia.calligraphy.utils.dp

/** Shares an evaluation (its title and cover) to WeChat friends or moments; shareType 2 is a mind evaluation, else a health one. */
class EvaluationShareDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val title = arguments?.getString("title").orEmpty()
        val imgUrl = arguments?.getString("imgUrl").orEmpty()
        // Only a shareType of 2 gives "心理测评". Any other value gives "健康测评", and so do missing
        // arguments (null) and a missing key (getInt gives 0).
        val kind = if (arguments?.getInt("shareType") == 2) "心理测评" else "健康测评"
        val pad = 16.dp.toInt()
        // Makes one option row with the same padding on every side; the share action runs before
        // dismiss.
        fun option(text: String, share: () -> Unit) = TextView(inflater.context).apply {
            this.text = text
            setPadding(pad, pad, pad, pad)
            setOnClickListener {
                share()
                dismiss()
            }
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // requireContext is called on the tap, while the dialog is still attached.
            addView(option("微信好友") { ShareUtils.shareToWx(requireContext(), title, kind, imgUrl, null) })
            addView(option("朋友圈") { ShareUtils.shareToTimeline(requireContext(), title, kind, imgUrl, null) })
            addView(option("取消") {})
        }
    }

    companion object {
        fun newInstance(title: String, imgUrl: String, shareType: Int) = EvaluationShareDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("imgUrl", imgUrl)
                putInt("shareType", shareType)
            }
        }
    }
}

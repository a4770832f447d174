package com.zenvetia.bf.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.vm.BFFreeVideoViewModel
import com.zenvetia.dailystudy.R

/**
 * The chat page under the course video: the room's latest messages (kept by the screen's
 * BFFreeVideoViewModel). Arguments: "bundleData" whether the room's chat is open (a finished
 * lesson's is closed), "isShowShareCourseBtn" whether the share-course button shows.
 */
class BFFreeVideoPortraitChatFragment : Fragment() {
    private val viewModel: BFFreeVideoViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bf_frag_free_video_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chatOpen = arguments?.getBoolean("bundleData") ?: false
        val messages = view.findViewById<TextView>(R.id.bf_chat_messages)
        view.findViewById<View>(R.id.bf_chat_closed).visibility = if (chatOpen) View.GONE else View.VISIBLE
        viewModel.messages.observe(viewLifecycleOwner) { messages.text = it.joinToString("\n") }
        val share = view.findViewById<View>(R.id.bf_chat_share)
        val host = activity as? BFFreeCourseVideoActivity
        share.visibility = if (arguments?.getBoolean("isShowShareCourseBtn") == true && host != null) View.VISIBLE else View.GONE
        share.setOnClickListener { host?.showShareCourseDialog() }
    }
}

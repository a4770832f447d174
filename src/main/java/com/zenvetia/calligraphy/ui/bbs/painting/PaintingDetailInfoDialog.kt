/*
 * A bottom sheet built in code: a close text at the top, a frame for the info fragment, and a list
 * of text rows. newInstance passes the view models and callbacks in as plain fields. A recreated
 * instance therefore lacks them and dismisses itself in onViewCreated. showTab redraws for the
 * current tab. Tab 0 adds PaintingDetailInfoFragment to the frame once, and tab 1 lists the
 * comments and rebuilds them whenever they change. Any other tab shows a single copy-count row
 * that runs onUpload. setTab works both before and after the view exists.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel

/**
 * The painting detail page's sheet: tab 0 shows the painting's information (PaintingDetailInfoFragment),
 * tab 1 its comments, tab 3 the copies users posted, with the entry to post one's own copy.
 * One instance is kept by the page; setTab picks the tab before each show. 关闭 at its top closes it.
 */
class PaintingDetailInfoDialog : DialogFragment() {

    /** Heard when the sheet asks the page to open its save (download) choices. */
    interface InfoClickListener {
        fun onClick()
    }

    private lateinit var detailViewModel: NewPaintingDetailFragmentViewModel
    private lateinit var commentViewModel: PostDetailViewModel
    private lateinit var praiseViewModel: PostDetailViewModel
    private var clickListener: InfoClickListener? = null
    private var onUpload: (() -> Unit)? = null
    /**
     * Only setTab changes it; showTab and the comment observer read it.
     */
    var tab: Int = 0
        private set

    fun setTab(tab: Int) {
        this.tab = tab
        // Before the view exists, the showTab call in onViewCreated applies the stored tab.
        if (view != null) showTab()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // the page makes the sheet not cancelable: this is its way out
            addView(TextView(context).apply {
                text = "关闭"
                gravity = Gravity.END
                setPadding(32, 24, 32, 24)
                setOnClickListener { dismissAllowingStateLoss() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The info fragment is added by container id, so the frame needs a generated id. The
            // tag lets showTab find the frame.
            addView(FrameLayout(context).apply { id = View.generateViewId(); tag = CONTENT },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; tag = LIST })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only newInstance sets these lateinit fields. An instance created with the no-argument
        // constructor, as in a restore, has none of them and closes at once.
        if (!::commentViewModel.isInitialized || !::detailViewModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Comment changes redraw the sheet only while tab 1 is shown.
        commentViewModel.commentsLive.observe(viewLifecycleOwner) { if (tab == 1) showTab() }
        showTab()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // The window is set up in onStart, when it exists: it sits at the bottom at full width
            // and takes the height of its content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun showTab() {
        val root = view ?: return
        val content = root.findViewWithTag<FrameLayout>(CONTENT)
        val list = root.findViewWithTag<LinearLayout>(LIST)
        // The list is emptied on every call, so rows from the previous tab or comment set do not
        // pile up.
        list.removeAllViews()
        val info = childFragmentManager.findFragmentByTag(INFO)
        if (tab == 0) {
            content.visibility = View.VISIBLE
            // Leaving tab 0 only hides the frame. The info fragment stays added and is reused when
            // tab 0 is shown again.
            if (info == null) {
                val fragment = PaintingDetailInfoFragment().also { it.vipBalanceViewModel = detailViewModel }
                // commitNow puts the fragment in place at once, so the next showTab finds it by
                // tag and does not add a second one.
                childFragmentManager.beginTransaction().add(content.id, fragment, INFO).commitNowAllowingStateLoss()
            }
            return
        }
        content.visibility = View.GONE
        when (tab) {
            // A null comment list shows no rows. Each row reads "userName：commentContent".
            1 -> commentViewModel.commentsLive.value.orEmpty().forEach {
                list.addView(TextView(requireContext()).apply { text = "${it.userName}：${it.commentContent}" })
            }
            else -> list.addView(TextView(requireContext()).apply {
                // The row shows the copy-image size value, or 0 when it is unset.
                text = "${detailViewModel.getCopyImageUrlSize().value ?: 0}"
                setOnClickListener { onUpload?.invoke() }
                // This tag is public, so code outside the sheet can find the upload row.
                tag = UPLOAD
            })
        }
    }

    companion object {
        private const val CONTENT = "content"
        private const val LIST = "list"
        private const val INFO = "info"
        const val UPLOAD = "upload"

        fun newInstance(
            detailViewModel: NewPaintingDetailFragmentViewModel,
            commentViewModel: PostDetailViewModel,
            praiseViewModel: PostDetailViewModel,
            clickListener: InfoClickListener,
            onUpload: () -> Unit
        ): PaintingDetailInfoDialog = PaintingDetailInfoDialog().apply {
            // These are set before the dialog is shown, so onViewCreated finds them on this
            // instance.
            this.detailViewModel = detailViewModel
            this.commentViewModel = commentViewModel
            this.praiseViewModel = praiseViewModel
            this.clickListener = clickListener
            this.onUpload = onUpload
        }
    }
}

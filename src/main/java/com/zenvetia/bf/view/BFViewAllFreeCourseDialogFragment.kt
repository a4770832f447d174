/*
 * Shows a dialog that lists the free courses for one class and lets the user sign up for them. The
 * layout is landscape or portrait, chosen by the isLandscape argument. onViewCreated runs initView
 * before initData, so the list and sign-up observers exist before loadCourses runs. After a
 * successful sign-up the dialog notifies the callback, opens the add-teacher dialog, reports two
 * tracking events and closes itself; a failure only shows a toast. The constructor arguments are
 * not saved, so an instance recreated from saved state closes itself at once in onCreate.
 */
package com.zenvetia.bf.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ActionTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.isCourseFinished
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.adapter.BFViewAllCourseAdapter
import com.zenvetia.bf.entity.BFViewAllCourseEntity
import com.zenvetia.bf.sell.BFViewAllFreeCourseAddTeacherDialog
import com.zenvetia.bf.vm.BFViewAllFreeCourseViewModel
import com.zenvetia.core.greendao.dao.CourseEntity
import resources.R

class BFViewAllFreeCourseDialogFragment(
    private val isLandscape: Boolean?,
    private val courseEntity: CourseEntity?,
    private val callback: BFFragmentVideoLandActivity.ViewAllFreeCourseListener?
) : DialogFragment() {

    /**
     * The framework uses this no-argument constructor to recreate the dialog; with all three
     * arguments null, onCreate closes it.
     */
    constructor() : this(null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Constructor arguments do not survive recreation, so a restored instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Scoped to this fragment, so the course list and sign-up result live only as long as the
     * dialog.
     */
    val viewModel: BFViewAllFreeCourseViewModel by lazy {
        ViewModelProvider(this).get(BFViewAllFreeCourseViewModel::class.java)
    }
    lateinit var rootView: View
    lateinit var adapter: BFViewAllCourseAdapter
    private fun initView() {
        rootView.findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        rootView.findViewById<RecyclerView>(R.id.all_course_list)?.layoutManager =
            LinearLayoutManager(activity)

        adapter = BFViewAllCourseAdapter()
        rootView.findViewById<RecyclerView>(R.id.all_course_list)?.adapter = adapter

        // Bound to the view lifecycle; each emitted list is passed to the adapter's addAll.
        viewModel.courseList.observe(this.viewLifecycleOwner, Observer<List<BFViewAllCourseEntity>> {
            adapter.addAll(it)
        })

        viewModel.signUpResult.observe(this.viewLifecycleOwner, Observer<Boolean> {
            // Reads the LiveData's current value, not the lambda argument; only true counts as
            // success, and false or null shows the error toast.
            if (viewModel.signUpResult.value == true) {
                // The callback runs first, then the teacher dialog opens on the activity's
                // fragment manager so it outlives this one, then this dialog closes.
                invokeCallback()
                showAddTeacherDialog()
                dismissAllowingStateLoss()
            } else {
                ToastUtils.showToast(activity, getString(R.string.sign_up_error))
            }
        })

        rootView.findViewById<TextView>(R.id.btn_sign)?.setOnClickListener {
            // A list that is not loaded yet or is empty shows a tip and closes without calling
            // signUp.
            if (viewModel.courseList.value == null ||
                viewModel.courseList.value?.isEmpty() == true
            ) {
                ToastUtils.showToast(activity, getString(R.string.view_all_course_tips))
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            // With no course, all three ids are passed as null.
            viewModel.signUp(
                courseEntity?.classId,
                courseEntity?.itemNo,
                courseEntity?.skuId
            )
        }
    }

    private fun initData() {
        viewModel.loadCourses(
            courseEntity?.classId
        )
    }

    private fun showAddTeacherDialog() {
        // Falls back to an empty string when the course or its number is absent.
        val weChatNumber = courseEntity?.teacherWeChatNumber ?: ""
        BFViewAllFreeCourseAddTeacherDialog.newInstance(weChatNumber)
            .show(requireActivity().supportFragmentManager, "VideoAddTeacherDialog")
        ActionTracker.reportActionMap(
            "click_livepage_addwechat",
            trackPageName(),
            buildTrackParams()
        )
        // buildTrackParams builds a new map on each call, so the extra "type" key reaches only
        // this second event.
        ActionTracker.reportActionMap(
            "addwechat_popup_show",
            trackPageName(),
            buildTrackParams().apply { put("type", "2") },
        )
    }

    fun trackPageName(): String {
        // A null course counts as unfinished, giving the live page name.
        val isFinishedCourse = courseEntity != null && courseEntity.isCourseFinished()
        return if (isFinishedCourse) {
            "public_recordpage_addwechat"
        } else {
            "public_livepage_addwechat"
        }
    }

    /**
     * Insertion order is kept: classid first, then videoid.
     */
    fun buildTrackParams(): LinkedHashMap<String, String?> {
        return linkedMapOf<String, String?>().apply {
            put("classid", getCourse()?.classId?.toString())
            put("videoid", getCourse()?.videoId.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A touch outside does not close the dialog, and the transparent window lets the layout's
        // own background show.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A null isLandscape falls through to the portrait layout.
        rootView = if (isLandscape == true) {
            inflater.inflate(R.layout.bf_view_all_free_course_dialog_land, container, false)
        } else {
            inflater.inflate(R.layout.bf_view_all_free_course_dialog_portrait, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun invokeCallback() {
        callback?.onSignUpSuccess()
    }

    fun getCourse(): CourseEntity? = courseEntity
}

/*
 * Shows a small fixed-size dialog after a deposit payment, with a title and the teacher's WeChat
 * number taken from the fragment arguments. newInstance packs the title, teacher number, order
 * number and course entity into a Bundle, and onCreateView reads them back before inflating, so
 * onViewCreated and the click handlers see the values. Showing the dialog, closing it and pressing
 * the add-teacher button each report a tracking event, and the page label depends on whether the
 * course counts as finished. The add-teacher button copies the number and opens WeChat only when
 * it is installed; otherwise it just shows a toast.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.course.databinding.DialogAdvancePaymentSucessBinding
import app.common.ActionTracker
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.WeChatHelper
import app.common.isCourseFinished
import res.StringResources
import res.StyleResources

class AdvancePaymentSucessDialogFragment : DialogFragment() {
    //老师微信号
    private var teacherNumber: String? = ""
    //订金支付单号
    private var orderNumber: String? = null
    //课程基本信息
    private var courseEntity: CourseEntity? = null
    /**
     * Used when there are no arguments, and also when the "title" argument is null, because
     * newInstance accepts a nullable title.
     */
    private var title: String = "订金支付成功"

    private lateinit var binding: DialogAdvancePaymentSucessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NO_TITLE, StyleResources.DialogActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments are read on every view creation, so a recreated fragment gets the same
        // values back from its Bundle. The keys must match the ones newInstance writes.
        val arguments = arguments
        arguments?.let {
            teacherNumber = it.getString("teacherNumber")
            orderNumber = it.getString("orderNumber")
            courseEntity = it.getParcelable("courseEntity")
            title = it.getString("title") ?: "订金支付成功"
        }

        binding = DialogAdvancePaymentSucessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // A transparent window background lets the layout's own shape show through instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        // The size is converted from dp to pixels and truncated. At a density of 2.0, 280dp by
        // 164.5dp becomes 560 by 329 px.
        params?.width = DensityUtils.dpToPx(activity, 280.0f).toInt()
        params?.height = DensityUtils.dpToPx(activity, 164.5f).toInt()
        window?.attributes = params
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //录播页面or直播页面区分埋点
        if(courseEntity?.isCourseFinished() == true) {
            // The two branches differ only in the page label. Because toString is called on
            // nullable values, a missing entity or order number is sent as the text "null".
            ActionTracker.reportActionMap(
                "deposit_paid_show",
                "public_recordpage",
                linkedMapOf(
                    "classid" to courseEntity?.classId.toString(),
                    "videoid" to courseEntity?.videoId.toString(),
                    "depositid" to orderNumber.toString(),
                )
            )
        } else {
            ActionTracker.reportActionMap(
                "deposit_paid_show",
                "public_livepage",
                linkedMapOf(
                    "classid" to courseEntity?.classId.toString(),
                    "videoid" to courseEntity?.videoId.toString(),
                    "depositid" to orderNumber.toString(),
                )
            )
        }

        binding.tvTeacherWechatNum.text = teacherNumber ?: ""
        binding.tvTitle.text = title
        // The dismiss is requested first, but the listener still runs to the end, so the close
        // event is reported afterwards.
        binding.closeBtn.setOnClickListener {
            dismissAllowingStateLoss()
            //录播页面or直播页面区分埋点
            if(courseEntity?.isCourseFinished() == true) {
                ActionTracker.reportActionMap(
                    "deposit_paid_close",
                    "public_recordpage",
                    linkedMapOf(
                        "classid" to courseEntity?.classId.toString(),
                        "videoid" to courseEntity?.videoId.toString(),
                        "depositid" to orderNumber.toString(),
                    )
                )
            } else {
                ActionTracker.reportActionMap(
                    "deposit_paid_close",
                    "public_livepage",
                    linkedMapOf(
                        "classid" to courseEntity?.classId.toString(),
                        "videoid" to courseEntity?.videoId.toString(),
                        "depositid" to orderNumber.toString(),
                    )
                )
            }
        }

        // This event sends "1" under "depositid" and puts the order number under "type", unlike
        // the show and close events.
        binding.addTeacher.setOnClickListener {
            //录播页面or直播页面区分埋点
            if(courseEntity?.isCourseFinished() == true) {
                ActionTracker.reportActionMap(
                    "click_addwechat",
                    "public_recordpage",
                    linkedMapOf(
                        "classid" to courseEntity?.classId.toString(),
                        "videoid" to courseEntity?.videoId.toString(),
                        "depositid" to "1",
                        "type" to orderNumber.toString(),
                    )
                )
            } else {
                ActionTracker.reportActionMap(
                    "click_addwechat",
                    "public_livepage",
                    linkedMapOf(
                        "classid" to courseEntity?.classId.toString(),
                        "videoid" to courseEntity?.videoId.toString(),
                        "depositid" to "1",
                        "type" to orderNumber.toString(),
                    )
                )
            }

            // requireContext throws if the fragment is no longer attached; clicks normally arrive
            // only while it is attached.
            if (WeChatHelper.isWeChatInstalled(requireContext())) {
                // Copies whatever the text view shows, which is the teacher number or "" when none
                // was passed.
                DeviceUtils.copyToClipBoard(context, binding.tvTeacherWechatNum.text.toString())
                ToastUtils.showToast(
                    context,
                    getString(StringResources.video_add_teacher_copy_wechat)
                )
                WeChatHelper.openWeChat(context)
                // The dialog closes only after WeChat is launched. When WeChat is missing it stays
                // open, so the number can still be read.
                dismissAllowingStateLoss()
            } else {
                ToastUtils.showToast(
                    context,
                    getString(StringResources.wx_app_not_installed_tips)
                )
            }
        }
    }

    companion object {

        /**
         * The return type is DialogFragment, and every parameter may be null. Setting arguments
         * before the fragment is added means onCreateView can read them after recreation.
         */
        fun newInstance(
            title: String?,
            teacherNumber: String?,
            orderNumber: String?,
            courseEntity: CourseEntity?
        ): DialogFragment {
            val fragment =
                AdvancePaymentSucessDialogFragment()
            val args = Bundle()
            args.putString("teacherNumber", teacherNumber)
            args.putString("orderNumber", orderNumber)
            args.putParcelable("courseEntity", courseEntity)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}

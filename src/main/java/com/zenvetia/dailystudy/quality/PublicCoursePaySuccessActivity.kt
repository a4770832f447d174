package com.zenvetia.dailystudy.quality

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.dailystudy.learn.ui.FreeAddTeacherDialog
import com.zenvetia.dailystudy.learn.vm.PaySuccessViewModel
import com.zenvetia.module.dailylogic.databinding.ActivityPublicCoursePaySucessBinding
import viewbinding.ViewBindingProperty
import com.alibaba.android.arouter.launcher.ARouter
import home.TabType

/**
 * Result page after a course purchase. pageType picks the texts and what the button does.
 */
@Route(path = "/dailylogic/PublicCoursePaySuccessActivity")
class PublicCoursePaySuccessActivity : BaseActivity() {

    // 页面类型
    @Autowired
    @JvmField
    var pageType: Int = 0

    // 订单号
    @Autowired
    @JvmField
    var orderNo: String = ""

    /**
     * Kept so showTeacherDialog can skip opening a second dialog while one is still showing.
     */
    private var teacherDialog: FreeAddTeacherDialog? = null

    // 懒加载ViewModel
    private val viewModel: PaySuccessViewModel by lazy {
        ViewModelProvider(this)[PaySuccessViewModel::class.java]
    }

    val mViewBinding: ActivityPublicCoursePaySucessBinding by ViewBindingProperty(
        ActivityPublicCoursePaySucessBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 先初始化ViewBinding
        mViewBinding
        // The bare mViewBinding access above forces the binding to exist before initView touches
        // its views.
        initView()
        // Runs after initView, so the teacherQrInfo observer is in place when the request starts.
        loadPaySuccessData()
    }

    private fun initView() {
        // Any other pageType, including the default 0, gets the course-opened texts.
        if(pageType == TYPE_CONTACT_TEACHER || pageType == TYPE_BUY_SUCCESS) {
            mViewBinding.tvTitle.text = "购买成功"
            mViewBinding.tvContent.text = "您可在【学习】页面查看已购课程"
        }else {
            mViewBinding.tvTitle.text = "课程开通成功"
            mViewBinding.tvContent.text = "尊敬的【理财】会员，您当前可免费观看本系\n请在【学习】-【公开课】内观看本课程"
        }
        mViewBinding.btnSubmit.text =
            if(pageType == TYPE_CONTACT_TEACHER) "联系老师" else "去看课"
        // For pageType 0 or any unknown value, a click does nothing.
        mViewBinding.btnSubmit.setOnClickListener {
            if(pageType == TYPE_CONTACT_TEACHER) {
                showTeacherDialog()
            }else if(pageType == TYPE_BUY_SUCCESS) {
                navigateToHome()
            }else if(pageType == TYPE_GO_LEARN) {
                navigateToHome()
            }
        }

        // Any non-null teacher info opens the dialog automatically, whatever the pageType.
        viewModel.teacherQrInfo.observe(this) {
            if(it != null) {
                showTeacherDialog()
            }
        }
        mViewBinding.tvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 显示添加老师弹窗
     */
    private fun showTeacherDialog() {
        // Returning here stops a click and the observer from stacking two dialogs.
        if(teacherDialog?.let { DialogUtils.isShowing(it) } == true) {
            return
        }
        teacherDialog = FreeAddTeacherDialog()
        //分享的二维码、微信号
        val bundle = Bundle()
        // If teacherQrInfo has no value yet, both arguments are null.
        bundle.putString("bundleData", viewModel.teacherQrInfo.value?.wxChatId)
        bundle.putString("bundleDataExt", viewModel.teacherQrInfo.value?.wxChatCode)
        teacherDialog?.arguments = bundle
        DialogUtils.showDialog(teacherDialog!!, supportFragmentManager)
    }

    /**
     * 跳转主页-学习
     */
    private fun navigateToHome() {
        // targetIndex uses TabType.LEARN's ordinal, so reordering TabType changes the tab opened.
        ARouter.getInstance().build("/app/HomeActivity")
            .withBoolean("isSwitchTab", true)
            .withInt("targetIndex", TabType.LEARN.ordinal)
            .withInt("learnType", 2)
            .navigation(this)
    }

    /**
     * 加载数据
     */
    private fun loadPaySuccessData() {
        viewModel.loadTeacherQrInfo(orderNo)
    }

    companion object {
        private const val TYPE_GO_LEARN = 1// 去看课
        private const val TYPE_CONTACT_TEACHER = 2// 联系老师
        private const val TYPE_BUY_SUCCESS = 3// 购买成功

        fun getTypeGoLearn(): Int {
            return TYPE_GO_LEARN
        }

        fun getTypeContactTeacher(): Int {
            return TYPE_CONTACT_TEACHER
        }

        /**
         * These extra keys must match the ones read back in inject: "pageType" and "orderNo".
         */
        fun start(context: Context, pageType: Int, orderNo: String) {
            val intent = Intent(context, PublicCoursePaySuccessActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }
}

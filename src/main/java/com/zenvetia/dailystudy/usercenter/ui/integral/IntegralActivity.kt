package com.zenvetia.dailystudy.usercenter.ui.integral

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.appblogic.databinding.ActivityIntegralBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ShareUtils
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.usercenter.entity.IntegralLatestEntity
import com.zenvetia.dailystudy.usercenter.entity.IntegralTaskEntity
import com.zenvetia.dailystudy.usercenter.entity.SignInInfoEntity
import app.res.DrawableIds
import app.res.ResStrings
import app.common.AppNameUtils
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import home.TabType

@Route(
    path = "/integral/home"
)
class IntegralActivity : BaseActivity() {
    private lateinit var binding: ActivityIntegralBinding
    // Set once the user taps sign-in, so the next sign-in info update shows a result dialog
    private var pendingSignIn: Boolean = false

    private lateinit var signInAdapter: IntegralSignInAdapter
    private lateinit var dayTaskAdapter: IntegralTaskAdapter
    private lateinit var weekTaskAdapter: IntegralTaskAdapter
    private val viewModel: IntegralViewModel by viewModels()

    /**
     * The latest record and the balance are reloaded only when the lottery screen returns
     * RESULT_OK. Any other result leaves them untouched.
     */
    private val lotteryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadLatestDetail()
            viewModel.loadIntegralInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityIntegralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setTitleText(
            getString(ResStrings.integral_title)
        )
        initView()
        observeViewModel()
        bindClickListeners()
        EventTracker.track(
            "xuefen_view",
            "xuefen"
        )
    }

    private fun initView() {
        // The seven columns must match the 7 given to IntegralSignInAdapter and the size checked
        // in showSignInInfo.
        binding.g.layoutManager = GridLayoutManager(this, 7)
        signInAdapter = IntegralSignInAdapter(7)
        binding.g.adapter = signInAdapter
        dayTaskAdapter = binding.f.setup()
        weekTaskAdapter = binding.h.setup()
    }
    private fun onTaskClick(view: View, task: IntegralTaskEntity) {
        // Statuses other than the two constants fall through and do nothing.
        when (task.receiveStatus) {
            // Unfinished tasks open the screen chosen by tplType. "invite" loads a page path, and
            // that result opens the share sheet. Unknown types are ignored.
            TASK_STATUS_UNFINISHED -> when (task.tplType) {
                "invite" -> viewModel.loadPagePath()
                "attend_20", "attend_40", "attend_60", "attend_80" -> openHomeTab(
                    TabType.LEARN
                )

                "article" -> openHomeTab(TabType.FIND)
                "zan" -> openHomeTab(TabType.FIND)
                "scan" -> openHomeTab(TabType.FIND)
                "share" -> openHomeTab(TabType.FIND)
                "comment" -> openHomeTab(TabType.FIND)
                else -> Unit
            }
            // A finished task is claimed on tap. A missing amount is sent as 0.
            TASK_STATUS_FINISHED -> {
                AppNameUtils.ClickTracker.track(view)
                val tplId = task.tplId
                viewModel.receiveIntegral(tplId, task.availableIntegralAmount ?: 0)
            }
        }
    }
    /**
     * Daily and weekly lists share this setup. Both send clicks to onTaskClick, and dividers are
     * inset 1dp left and 40dp right with none after the last item.
     */
    private fun RecyclerView.setup(): IntegralTaskAdapter {
        layoutManager = LinearLayoutManager(this@IntegralActivity)
        val adapter = IntegralTaskAdapter(emptyList()) { v, t -> onTaskClick(v, t) }
        this.adapter = adapter
        addItemDecoration(
            SimpleItemDecoration.Builder()
                .setColor(Color.parseColor("#EEF2F7"))
                .setShowLast(false)
                .setLeft(DensityUtils.dpToPx(this@IntegralActivity, 1f).toInt())
                .setRight(DensityUtils.dpToPx(this@IntegralActivity, 40f).toInt())
                .build()
        )
        return adapter
    }

    private fun observeViewModel() {
        viewModel.integralLiveData.observe(this) { entity ->
            if (entity != null) {
                showIntegralAmount(entity.integralAmount ?: 0)
                // A null or empty list leaves the previous tasks and section visibility unchanged.
                if (!entity.dailyTaskList.isNullOrEmpty()) {
                    showDailyTasks(entity.dailyTaskList)
                }
                if (!entity.weeklyTaskList.isNullOrEmpty()) {
                    showWeeklyTasks(entity.weeklyTaskList)
                }
            } else {
                ToastUtils.showToast(
                    this,
                    "获取学分信息失败"
                )
            }
        }

        viewModel.signInInfoLiveData.observe(this) { entity ->
            if (entity != null) showSignInInfo(entity) else ToastUtils.showToast(
                this,
                "获取签到信息失败"
            )
        }

        // A successful sign-in does not show anything here. It reloads sign-in info, and the
        // resulting update opens the dialog through pendingSignIn.
        viewModel.signedLiveData.observe(this) { signedResult ->
            if (signedResult == true) viewModel.loadSignInfo() else ToastUtils.showToast(
                this,
                "签到失败，请稍后重试~"
            )
        }

        viewModel.latestDetailLiveData.observe(this) { entity ->
            if (entity != null) showLatestRecord(entity)
        }

        // Only a value of 0 counts as failure. Any other value is passed to onSignInSuccess and
        // shown as the amount in the tips dialog.
        viewModel.lotteryCountLiveData.observe(this) { used ->
            if (used != null && used == 0) {
                ToastUtils.showToast(
                    this,
                    "领取失败，请稍后重试~"
                )
            } else {
                onSignInSuccess(used!!)
            }
        }

        viewModel.pagePathLiveData.observe(this) { data ->
            if (data != null) {
                ShareUtils.share(
                    this,
                    data.pagePath.orEmpty(),
                    data.pageName.orEmpty(),
                    data.pagePath.orEmpty(),
                    "来看看，大家都在抽空学技艺",
                    "来看看，大家都在抽空学技艺",
                    BitmapFactory.decodeResource(
                        this.resources,
                        DrawableIds.integral_shared_cover
                    )
                )
            } else {
                ToastUtils.showToast(
                    this,
                    "邀请失败，请稍后重试~"
                )
            }
        }

        // The loads start after every observer is attached, so their first results are delivered
        // to the handlers above.
        viewModel.loadIntegralInfo()
        viewModel.loadLatestDetail()
        viewModel.loadSignInfo()
    }

    private fun bindClickListeners() {
        binding.d.setOnClickListener { onCreditDetailClick() }
        binding.m.setOnClickListener { onCreditRecordClick() }
        binding.n.setOnClickListener { onLearnMallClick() }
        binding.l.setOnClickListener { onLotteryClick() }
        binding.o.setOnClickListener {
            AppNameUtils.ClickTracker.track(it)
            pendingSignIn = true
            viewModel.signIn()
        }
        binding.b.setOnClickListener { onMallClick() }
    }

    private fun onLotteryClick() {
        lotteryLauncher.launch(Intent(this, IntegralLotteryActivity::class.java))
        EventTracker.track("xuefen_draw_click", "xuefen")
    }

    private fun onMallClick() {
        openHomeTab(TabType.MALL)
    }

    private fun onCreditDetailClick() {
        startActivity(
            Intent(this, CreditDetailActivity::class.java)
        )
    }

    private fun onCreditRecordClick() {
        startActivity(
            Intent(this, CreditDetailActivity::class.java)
        )
    }

    private fun onLearnMallClick() {
        openHomeTab(TabType.MALL)
    }

    private fun onSignInSuccess(integralAmount: Int) {
        showIntegralTipsDialog(integralAmount)
        viewModel.loadLatestDetail()
        viewModel.loadIntegralInfo()
    }

    private fun showIntegralAmount(amount: Int) {
        binding.m.text = amount.toString()
    }

    private fun showIntegralTipsDialog(integralAmount: Int) {
        // The amount travels in the arguments under "bundleData". showNow commits the dialog
        // immediately.
        IntegralTipsDialog().apply {
            arguments = bundleOf("bundleData" to integralAmount)
        }.showNow(supportFragmentManager, "IntegralTipsDialog")
    }

    private fun updateSignInButton(isSigned: Boolean, signDays: Int) {
        if (isSigned) {
            binding.o.isEnabled = false
            binding.o.setTextColor(
                Color.parseColor("#AAAAAA")
            )
            binding.o.text = getString(ResStrings.integral_sign_in_button_done_text, signDays)
            binding.o.setBackgroundResource(DrawableIds.integral_sign_in_days_bg)
        } else {
            binding.o.isEnabled = true
            binding.o.setTextColor(
                Color.parseColor("#FFFFFF")
            )
            binding.o.text = getString(ResStrings.integral_sign_in_button_text)
            binding.o.setBackgroundResource(DrawableIds.free_add_teacher_wechat_btn_bg)
        }
    }

    private fun showSignInInfo(entity: SignInInfoEntity) {
        val integralAmount = entity.availableIntegralAmount ?: 0
        val signList = entity.signList.orEmpty()
        signInAdapter.update(signList.size, integralAmount)
        // A nowSignStatus of 1 disables the button and puts signList.size into its text. Any other
        // value re-enables it.
        updateSignInButton(entity.nowSignStatus == 1, signList.size)
        // This flag is set only by the sign-in button. The initial loadSignInfo call therefore
        // updates the grid and button without opening any dialog.
        if (pendingSignIn) {
            // A seventh sign-in entry gets the same handling as a claimed reward: the tips dialog
            // plus a reload of the latest record and the balance. Fewer entries only show the
            // sign-in success dialog.
            if (signList.size == 7) {
                onSignInSuccess(integralAmount)
            } else {
                showSignInSuccessDialog(integralAmount)
            }
        }
    }

    private fun showSignInSuccessDialog(integralAmount: Int) {
        SignInSuccessDialog().apply {
            arguments = bundleOf("bundleData" to integralAmount)
        }.showNow(supportFragmentManager, "SignInSuccessDialog")
    }

    private fun showLatestRecord(entity: IntegralLatestEntity) {
        // When both fields are empty nothing changes. binding.d is made visible only past this
        // check.
        if (entity.createTime.isNullOrEmpty() && entity.remark.isNullOrEmpty()) return
        binding.d.visibility = View.VISIBLE
        binding.k.text = entity.remark.orEmpty()
        // createTime is only formatted when present. An empty or null value shows blank text.
        binding.j.text = entity.createTime.let { if (it.isNullOrEmpty()) "" else viewModel.formatDisplayDate(it) }
    }

    private fun showDailyTasks(tasks: List<IntegralTaskEntity>) {
        binding.c.visibility = View.VISIBLE
        // The received entities are modified in place so that the adapter can tell daily from
        // weekly tasks.
        tasks.forEach { item ->
            item.taskType = TASK_TYPE_DAILY
        }
        dayTaskAdapter.submitList(tasks)
    }

    private fun showWeeklyTasks(tasks: List<IntegralTaskEntity>) {
        binding.e.visibility = View.VISIBLE
        tasks.forEach { item ->
            item.taskType = TASK_TYPE_WEEKLY
        }
        weekTaskAdapter.submitList(tasks)
    }

    private fun openHomeTab(tab: TabType) {
        val intent = Intent(this, HomeActivity::class.java)
        // targetIndex carries the enum ordinal, so reordering TabType changes which tab opens.
        intent.putExtras(bundleOf("isSwitchTab" to true, "targetIndex" to tab.ordinal))
        startActivity(intent)
    }

    private companion object {
        const val TASK_TYPE_DAILY = 0
        const val TASK_TYPE_WEEKLY = 1
        const val TASK_STATUS_UNFINISHED = 0
        const val TASK_STATUS_FINISHED = 1
    }
}

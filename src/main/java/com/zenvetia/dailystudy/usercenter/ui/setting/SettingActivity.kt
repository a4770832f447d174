/*
 * Shows the settings menu as a list of entries and runs the action for the tapped entry. The
 * entries are fixed when the activity is created: "about" always, and notification settings only
 * when the app config turns notices on. Tapping the title bar more than ten times shows the user
 * id and opens a dialog that takes a patch file path. The path is checked before it is passed to
 * NetworkUtils.applyPatch.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenvetia.appblogic.databinding.ActivitySettingBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.core.ui.ItemClickListener
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.BaseActivity
import app.common.DensityUtils
import common.LoginView
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import config.ApiConfig
import request.ApiRequest
import res.R

/**
 * @描述 配置界面
 */
class SettingActivity : BaseActivity() {
    /**
     * Set once in init and passed to the adapter in initView.
     */
    private val funcTypes: List<SettingItemType>

    private lateinit var binding: ActivitySettingBinding

    private var clickCount: Int = 0

    init {
        // The first branch whose condition is true wins, so NOTICE is added only when
        // AppConfig.isNoticeEnabled() returns true.
        funcTypes = when (true) {
            AppConfig.isNoticeEnabled() -> arrayListOf(SettingItemType.ABOUT, SettingItemType.NOTICE)
            else -> arrayListOf(SettingItemType.ABOUT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before anything in initView touches its views.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle("设置")
        initView()
    }

    private fun initView() {
        val adapter = SettingFuncAdapter()
        adapter.setItems(funcTypes)
        binding.recyclerView.adapter = adapter
        // The divider is 0.5dp high with a 20dp left inset, and none is drawn after the last
        // entry.
        binding.recyclerView.addItemDecoration(SimpleItemDecoration.Builder()
                .setHeight(DensityUtils.dp2px(this, 0.5f).toInt())
                .setColor(ContextCompat.getColor(this, R.color.color_value_ededed))
                .setMarginLeft(DensityUtils.dp2px(this, 20f).toInt())
                .setShowLastDivider(false)
                .build())
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The clicked position is turned back into its SettingItemType through the
                // adapter.
                performFuncAction(adapter.getItem(position))
            }

            // Returning true consumes the long press without doing anything.
            override fun onItemLongClick(view: View, position: Int): Boolean {
                return true
            }
        })

        binding.titleView.setOnClickListener(View.OnClickListener { onTitleClick(this, it) })
    }

    private fun performFuncAction(type: SettingItemType) {
        when (type) {
            SettingItemType.ABOUT -> {
                // The brand key and version name are appended straight after the about URL, so
                // that URL must already end where a query parameter can begin.
                val url = ApiConfig.getAboutUrl() + "appBrandKey=" + AppConfig.getAppBrandKey() + "&version=" + ActivityUtil.getVersionName(this)
                ApiRequest().setUrl(url).setTitle("关于我们").start()
            }
            SettingItemType.NOTICE -> {
                startActivity(Intent(this, NotificationSettingActivity::class.java))
            }
        }
    }

    private fun showPatchDialog() {
        val inputServer = EditText(this)
        inputServer.hint = "补丁文件名，必须以 \"_temp\" 结尾 ，例如 ：/data/**/path01_temp.jar"
        val builder = AlertDialog.Builder(this)
        builder.setTitle("补丁文件路径").setView(inputServer)
        // Cancel only closes the dialog.
        builder.setNegativeButton("取消", fun(dialog: DialogInterface, which: Int) {
            dismissDialog(dialog, which)
        })
        // OK hands the typed text to applyPatchPath, which checks it first.
        builder.setPositiveButton("确定", fun(dialog: DialogInterface, which: Int) {
            applyPatchPath(inputServer, this, dialog, which)
        })
        builder.show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun applyPatchPath(inputServer: EditText, activity: SettingActivity, dialog: DialogInterface, which: Int) {
        val inputName = inputServer.text.toString()
        // Empty text or a path that LoginView.isPatchPathValid rejects shows an error toast, and
        // the patch is not applied.
        if (TextUtils.isEmpty(inputName) || !LoginView.isPatchPathValid(inputName)) {
            ToastUtils.showError(activity, "补丁路径出现错误")
            return
        }
        NetworkUtils.applyPatch(activity, inputName)
    }

    // Hidden entry: more than ten taps show the user id and open the patch dialog
    private fun onTitleClick(activity: SettingActivity, view: View) {
        // The counter lives on the activity and is never reset, so the eleventh tap is the first
        // to trigger, and every later tap shows the toast and opens another dialog.
        activity.clickCount = activity.clickCount + 1
        if (activity.clickCount > 10) {
            ToastUtils.showMessage(activity, "userid:" + NetworkUtils.getUserId(activity))
            activity.showPatchDialog()
        }
    }

}

/*
 * Shows a feedback form whose text is posted to ApiService from a coroutine tied to the activity
 * lifecycle, with toasts for the outcome. Two tap counters guard hidden extras: more than ten taps
 * on the name title fill testText with account and device identifiers, and once that text exists,
 * more than five taps on it open OnlyForTestActivity. Both counters live only in this instance and
 * are never reset, so testText taps do nothing until the title has filled it.
 */
package com.zenvetia.dailystudy.usercenter.ui.feedback

import android.content.Context
import api.ApiService
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.test.OnlyForTestActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.dailylogic.databinding.ActivityFeedbackBinding
import device.OAIDManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import network.ServiceLocator
import account.LoginManager
import user.UserManager
import viewbinding.ViewBindingProperty

class FeedBackActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras; callers start it themselves.
         */
        fun createIntent(mContext: Context): Intent {
            return Intent(mContext, FeedBackActivity::class.java)
        }
    }

    private var userTapCount = 0
    private var testTapCount = 0

    private val binding by ViewBindingProperty(ActivityFeedbackBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        binding
        super.onCreate(savedInstanceState)
        setTitleText("意见反馈")
        initView()
    }

    private fun initView() {
        binding.submitBtn.setOnClickListener {
            val content = binding.feedbackInput.text.toString()
            // Length counts UTF-16 chars, whitespace included, so "abcd" (4) only shows the
            // warning toast while "abcde" (5) is submitted.
            if (content.length < 5) {
                ToastUtils.show(this, "输入内容字数过少")
            } else {
                submitContent(content)
            }
        }
        // Hidden debug info: shown after tapping the title more than 10 times
        binding.nameTitle.setOnClickListener {
            userTapCount += 1
            // The 11th tap and every tap after it repeat the toast and rewrite the text, because
            // the counter keeps growing.
            if (userTapCount > 10) {
                ToastUtils.show(this, "userid:${UserManager.userId().getValue()}")
                binding.testText.text = """
                    userid:${UserManager.userId().getValue()}
                    extUserId:${UserManager.extUserId().getValue()}
                    mallUserId:${UserManager.mallUserId().getValue()}
                    deviceUUID:${LoginManager.deviceUuid().getValue()}
                    phone:${UserManager.phone().getValue()}
                    jointBrandId:${LoginManager.jointBrandId().getValue()}
                    mallBrandId:${LoginManager.mallBrandId().getValue()}
                    oaid:${OAIDManager.getOaid()}
                    pushkey:${LoginManager.pushKey().getValue()}
                    """.trimIndent()
            }
        }
        binding.testText.setOnClickListener {
            // Taps are counted only once the title taps have filled the text.
            if (binding.testText.text.isNotEmpty()) {
                testTapCount += 1
                // The sixth counted tap, and every later one, starts another test screen.
                if (testTapCount > 5) {
                    startActivity(Intent(this, OnlyForTestActivity::class.java))
                }
            }
        }
    }

    private fun submitContent(content: String) {
        val reqJson = JsonObject()
        reqJson.addProperty("content", content)
        // The coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val service = ServiceLocator.create(ApiService::class.java)
            // If the request throws, runCatching catches the exception and a failure toast is shown.
            kotlin.runCatching {
                val resp = service.submit(reqJson)
                // Only code 20000 counts as success; any other code from a completed call shows
                // the server-error toast.
                if (resp.code == 20000) {
                    ToastUtils.show(this@FeedBackActivity, "提交成功")
                } else {
                    ToastUtils.show(this@FeedBackActivity, "服务器异常")
                }
            }.onFailure {
                // Lifecycle cancellation is also caught by runCatching; skipping it keeps a
                // closing screen from showing the failure toast.
                if (it !is CancellationException) {
                    ToastUtils.show(this@FeedBackActivity, "提交失败")
                }
            }
        }
    }

}

/*
 * Builds the agreement screen in three steps: it asks the view model for the two policy URLs,
 * turns the two bracketed titles in the content text into clickable spans, and wires the agree
 * button to the signing request. The spans read the URLs from LiveData only when tapped, so the
 * text can be set before the URLs arrive. Signing is one HTTP call whose answer either closes the
 * screen or shows a toast and leaves the user here to try again.
 */
package com.zenvetia.dailystudy.usercenter.homepage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.ProtocolViewModel
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import app.common.NetworkUtils
import callback.JsonCallback
import config.ApiConfig
import http.HttpClient
import okhttp3.Call
import org.json.JSONObject
import request.ApiRequest

/**
 * Asks the signed-in user to sign the updated service agreement and privacy policy (opened by HomeActivity
 * when the server says the user has not signed them). Agreeing signs them on the server and closes the
 * screen.
 */
@Route(path = "/app/ZenvetiaProtocolActivity")
class ZenvetiaProtocolActivity : BaseActivity() {

    /**
     * Shared by onCreate and both spans; its LiveData holds the URLs that the spans read.
     */
    private val protocolViewModel: ProtocolViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zenvetia_protocol)
        setTitleText(getString(R.string.protocol_update_title))
        // Fired before the spans exist, because a span only needs the URL when it is tapped, not
        // when it is made.
        protocolViewModel.requestProtocolUrl()

        val content = findViewById<TextView>(R.id.tv_protocol_content)
        val text = SpannableString(content.text)
        link(text, "《服务协议》", protocolViewModel.serviceProtocolUrl)
        link(text, "《隐私政策》", protocolViewModel.privacyProtocolUrl)
        content.text = text
        content.movementMethod = LinkMovementMethod.getInstance()

        findViewById<View>(R.id.tv_protocol_agree).setOnClickListener { sign() }
    }

    private fun link(text: SpannableString, name: String, url: LiveData<String>) {
        // If the title is not in the layout's text, no span is added and the title stays plain
        // text without any error.
        val start = text.indexOf(name).takeIf { it >= 0 } ?: return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val link = url.value
                // A URL that has not arrived yet (null or empty) only triggers a new request, so
                // the user must tap again. Otherwise the page opens with the bare title, e.g.
                // 《服务协议》 becomes 服务协议.
                if (link.isNullOrEmpty()) protocolViewModel.requestProtocolUrl()
                else ApiRequest().title(name.removePrefix("《").removeSuffix("》")).url(link).start()
            }
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun sign() {
        HttpClient.newRequest()
            .url(ApiConfig.baseUrl() + "/mobile_uc/my_protocol/signAgreement.action")
            .addParam("userId", NetworkUtils.getUserId(this))
            .addParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
            .addParam("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : JsonCallback() {
                override fun onResponse(response: JSONObject, id: Int) {
                    // Only code 200 closes the screen; optInt gives 0 for a missing code, so that
                    // case shows the server's msg or the fallback text.
                    if (response.optInt("code") == 200) finish()
                    else ToastUtils.show(response.optString("msg", "签署失败，请重试"))
                }

                // A transport failure keeps the screen open, so the agree button can be tapped
                // again.
                override fun onError(call: Call, e: Exception, id: Int) {
                    ToastUtils.show("签署失败，请重试")
                }
            })
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ZenvetiaProtocolActivity.newIntent(context) without
         * going through Companion.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ZenvetiaProtocolActivity::class.java)
    }
}

/*
 * Lets the user edit a personal signature of at most 30 characters: the field is focused with the
 * keyboard shown and prefilled from UserManager, and a watcher trims overflow and shows how many
 * characters remain. Saving rejects empty text or text with disallowed characters, then posts the
 * signature to the server, and SaveSignatureCallback stores it locally and closes the activity
 * only after a non-null response.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.dailylogic.databinding.ActivitySignatureBinding
import viewbinding.ViewBindingProperty
import user.UserManager
import http.HttpClient
import callback.JsonCallback
import okhttp3.Call
import org.json.JSONObject

class SignatureActivity : BaseActivity() {

    val mViewBinding: ActivitySignatureBinding by ViewBindingProperty(ActivitySignatureBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing the binding initializes it before the views are used
        mViewBinding
        initView()
    }

    private fun initView() {
        mViewBinding.signatureEt.isFocusableInTouchMode=true
        mViewBinding.signatureEt.requestFocus()
        val imm = getSystemService("input_method") as InputMethodManager
        imm.showSoftInput(mViewBinding.signatureEt, InputMethodManager.SHOW_IMPLICIT)
        // Attached before the stored signature is set below, so that setText also runs this
        // watcher and the counter is right for the prefilled text.
        mViewBinding.signatureEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Overflow is cut to the first 30 characters, and the setText re-enters this
                // watcher with length 30, which takes the else branch; e.g. pasting to 32
                // characters leaves 30 and a counter of 0, while 12 characters show 18.
                if (s.length > 30) {
                    mViewBinding.signatureEt.setText(s.subSequence(0, 30))
                    mViewBinding.signatureEt.setSelection(30)
                    mViewBinding.textCountTv.text = "0"
                } else {
                    mViewBinding.textCountTv.text = "${30 - s.length}"
                }
            }
        })
        val signature = UserManager.signature().get()
        mViewBinding.signatureEt.setText(signature)
        val content = mViewBinding.signatureEt.text.toString()
        mViewBinding.signatureEt.setSelection(content.length)
        mViewBinding.saveTv.setOnClickListener {
            val strSignature = mViewBinding.signatureEt.text.toString()
            // Empty text and text with any disallowed character each show a toast and return
            // without sending a request.
            if (TextUtils.isEmpty(strSignature)) {
                ToastUtils.show(this, "输入个性签名才可以保存哟~")
                return@setOnClickListener
            } else {
                if (containsEmoji(strSignature)) {
                    ToastUtils.show(this, "输入的内容不能包含表情~")
                    return@setOnClickListener
                } else {
                    submitSignature(strSignature)
                }
            }
        }
        mViewBinding.cancelTv.setOnClickListener {
            finish()
        }
    }

    /**
     * Only userId and signature carry values; the other profile fields are passed as null.
     */
    private fun submitSignature(signature: String?) {
        HttpClient.post()
            .url("mobile_um/userManage/userInfoManage.action")
            .putParams("userId", UserManager.userId())
            .putParams("nickName", null)
            .putParams("sex", null)
            .putParams("birthday", null)
            .putParams("signature", signature)
            .putParams("address", null)
            .putStringParams("specifyVersion", "4.3.0")
            .build()
            .execute(SaveSignatureCallback(this, signature,this))
    }

    /**
     * Returns true as soon as one UTF-16 char fails isAllowedChar, so any surrogate half, as found
     * in most emoji, rejects the whole text.
     */
    fun containsEmoji(source: String): Boolean {
        val length = source.length
        for (i in 0 until length) {
            val codePoint = source[i]
            if (!isAllowedChar(codePoint)) {
                return true
            }
        }
        return false
    }

    /**
     * Allows NUL, tab, newline, carriage return, chars from space up to just below the surrogate
     * range, and chars from E000 up to FFFD; other control chars, surrogates and FFFE/FFFF are
     * rejected.
     */
    private fun isAllowedChar(codePoint: Char): Boolean {
        return (codePoint == '\u0000' || (codePoint == '\t') || codePoint == '\n' || codePoint == '\r' || codePoint >= ' ' && codePoint < '\ud800' || codePoint >= '\ue000'
                && codePoint < '\ufffe'
                || codePoint.code >= 65536
                && codePoint.code < 1114112)
    }

    class SaveSignatureCallback(private val context:Context,private val signature:String?,private val activity: SignatureActivity):JsonCallback() {
        override fun onError(call: Call?, e: Exception, id: Int) {
            ToastUtils.show(context, e.message)
        }

        /**
         * A null response is ignored, with nothing stored, shown or closed; otherwise the local
         * signature is updated, with null stored as an empty string.
         */
        override fun onResponse(response: JSONObject?, id: Int) {
            response?.let {
                 UserManager.signature().set(signature ?: "")
                ToastUtils.show(activity, "保存成功")
                activity.finish()
            }
        }
    }
}

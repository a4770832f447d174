/*
 * Lets the user type a new password twice, sends it through PasswordPresenterImpl, and reacts to
 * the presenter's callbacks. Intent extras are read into fields first, because the title chosen
 * during view setup depends on status. Every keystroke in either field runs the same watcher
 * logic, which copies the trimmed texts into password and confirmPassword; submission sends that
 * stored password, not the raw field. Submission checks length, then character set, then match,
 * and stops at the first failure. After a set-password success the submit button is relabelled, so
 * its next click opens the password login screen instead of submitting again.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.ActivitySetPwdBinding
import java.util.regex.Pattern
import viewbinding.ViewBindingDelegate

class SetPwdActivity : BaseActivity(), PasswordPresenterImpl.PasswordView {

    val mViewBinding by ViewBindingDelegate(ActivitySetPwdBinding::class.java, this)

    private var loadingDialog: LoadingDialog? = null
    private var presenter: PasswordPresenterImpl? = null

    /**
     * status picks the title: 1 gives the "设置登录密码" title, and any other value, including the
     * default 0, gives "重设密码".
     */
    private var status: Int = 0
    private var phoneNum: String? = null
    /**
     * loginType chooses the request: 1 or 2 calls resetPassword and lets onVerifyComplete go home;
     * any other value, including the default -1, calls handlePassword.
     */
    private var loginType = -1

    /**
     * Trimmed copies of the two fields, refreshed on every text change; submitPassword sends
     * password from here.
     */
    private var password: String? = null
    private var confirmPassword: String? = null

    companion object {
        /**
         * The extra keys must match the ones initDatas reads; a null phoneNum becomes an empty
         * string at submission.
         */
        fun createIntent(context: Context, phoneNum: String?, status: Int, loginType: Int): Intent {
            return Intent().apply {
                setClass(context, SetPwdActivity::class.java)
                putExtra("phoneNum", phoneNum)
                putExtra("status", status)
                putExtra("loginType", loginType)
            }
        }
    }

    /**
     * Matches the whole string against 6 to 20 letters, digits or underscores: "abc_12" passes,
     * while "abc-12" and the five-character "abc12" fail.
     */
    private fun isValidPassword(password: String): Boolean {
        val regex = "[a-zA-Z\\d_]{6,20}"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(password).matches()
    }

    override val coroutineScope: LifecycleCoroutineScope
        get() = lifecycleScope

    private fun initView() {
        // The presenter is created together with the dialog, so both exist before any listener
        // below can fire.
        loadingDialog = LoadingDialog(getContext()).also {
            presenter = PasswordPresenterImpl(this)
        }

        mViewBinding.apply {
            d.addTextChangedListener(createTextWatcher())
            c.addTextChangedListener(createTextWatcher())

            // Each field recolours its own underline: d uses i, and c uses h.
            d.setOnFocusChangeListener { _, hasFocus ->
                updateFocusBackground(i, hasFocus)
            }

            c.setOnFocusChangeListener { _, hasFocus ->
                updateFocusBackground(h, hasFocus)
            }

            b.setOnClickListener {
                // The button text equals this label only after onPasswordSetSuccess has set it, so
                // this branch is the post-success path.
                if ("去登录" == b.text.toString()) {
                    Intent(this@SetPwdActivity, PasswordLoginActivity::class.java).also {
                        LoginRouter.prepare(this@SetPwdActivity, it)
                        startActivity(it)
                    }
                } else {
                    submitPassword()
                }
            }

            g.setOnClickListener {
                d.text.clear()
            }

            f.setOnClickListener {
                c.text.clear()
            }

            e.setOnClickListener { finish() }
        }
        updateTitle(status)
    }

    /**
     * Colour resources are loaded as drawables and used as backgrounds; a null view is ignored.
     */
    private fun updateFocusBackground(view: View?, hasFocus: Boolean) {
        val focusedBg = ContextCompat.getDrawable(this, R.color.color_value_888888)
        val unfocusedBg = ContextCompat.getDrawable(this, R.color.color_value_cccccc)
        view?.background = if (hasFocus) focusedBg else unfocusedBg
    }

    private fun updateTitle(type: Int) {
        mViewBinding.j.text = if (type == 1) "设置登录密码" else "重设密码"
        mViewBinding.d.requestFocus()
        setHintSize()
    }

    private fun setHintSize() {
        SpannableString(mViewBinding.d.hint).apply {
            // The span covers the whole hint at 14 dip (the true flag), so only the hint shrinks
            // and typed text keeps the field's own size.
            setSpan(AbsoluteSizeSpan(14, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.d.hint = this
        }

        SpannableString(mViewBinding.c.hint).apply {
            setSpan(AbsoluteSizeSpan(14, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.c.hint = this
        }
    }

    private fun submitPassword() {
        with(mViewBinding) {
            // Rejects the input when d has fewer than 6 characters or c has more than 20, both
            // measured on untrimmed text. On rejection it paints i in the error colour and h
            // neutral, and shows l while hiding k.
            if (d.text.length < 6 || c.text.length > 20) {
                h.background = ContextCompat.getDrawable(this@SetPwdActivity, R.color.color_value_cccccc)
                i.background = ContextCompat.getDrawable(this@SetPwdActivity, R.color.color_value_ff7767)
                l.visibility = View.VISIBLE
                k.visibility = View.INVISIBLE
                return
            }

            // Reached only after the lengths pass; a character outside the regex, such as a space
            // or a hyphen, shows a toast and leaves the field colours unchanged.
            if (!isValidPassword(d.text.toString())) {
                ToastUtils.show(this@SetPwdActivity, R.raw.json_warning, getString(R.string.toast_pwd_specialword_forgetpwd))
                return
            }

            // Compares trimmed texts, so "abc123 " and "abc123" count as equal; on a mismatch both
            // lines turn red and k replaces l.
            if (d.text.toString().trim() != c.text.toString().trim()) {
                h.background = ContextCompat.getDrawable(this@SetPwdActivity, R.color.color_value_ff7767)
                i.background = ContextCompat.getDrawable(this@SetPwdActivity, R.color.color_value_ff7767)
                k.visibility = View.VISIBLE
                l.visibility = View.INVISIBLE
                return
            }

            // All checks have passed, so the focus-based colours are restored and both messages
            // are hidden before the request.
            updateFocusBackground(i, d.hasFocus())
            updateFocusBackground(h, c.hasFocus())

            k.visibility = View.INVISIBLE
            l.visibility = View.INVISIBLE
            loadingDialog?.show()

            val phone = phoneNum ?: ""
            val pwd = password ?: ""

            // The result arrives through onPasswordSetSuccess, onVerifyComplete or
            // onRequestFailed, each of which dismisses the dialog shown above.
            if (loginType == 1 || loginType == 2) {
                presenter?.resetPassword(phone, pwd)
            } else {
                presenter?.handlePassword(phone, pwd)
            }
        }
    }

    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /**
             * Reads both fields whichever one changed, because a watcher from this factory is
             * attached to each field.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = mViewBinding.d.text.toString().trim()
                confirmPassword = mViewBinding.c.text.toString().trim()

                // Enables the button only when both trimmed texts are non-empty, so a field
                // holding only spaces counts as empty.
                mViewBinding.b.isEnabled = !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)
                mViewBinding.g.visibility = if (!TextUtils.isEmpty(password)) View.VISIBLE else View.INVISIBLE
                mViewBinding.f.visibility = if (!TextUtils.isEmpty(confirmPassword)) View.VISIBLE else View.INVISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    private fun initDatas() {
        // If an extra is missing, status becomes 0, phoneNum null and loginType -1.
        status = intent.getIntExtra("status", 0)
        phoneNum = intent.getStringExtra("phoneNum")
        loginType = intent.getIntExtra("loginType", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用 binding 属性触发初始化
        mViewBinding
        // initDatas must run before initView, because initView calls updateTitle(status).
        initDatas()
        initView()
    }

    override fun onAuthSuccess() {
    }

    override fun onPhoneConfirmed(phone: String) {
    }

    override fun onCodeSendSuccess() {
    }

    /**
     * Relabels the button so the click handler routes to PasswordLoginActivity next time.
     */
    override fun onPasswordSetSuccess() {
        this@SetPwdActivity.loadingDialog?.dismiss()
        ToastUtils.show(this@SetPwdActivity, R.raw.json_complete, "设置成功")
        with(mViewBinding) {
            b.text = "去登录"
        }
    }

    override fun onVerifyComplete() {
        this@SetPwdActivity.loadingDialog?.dismiss()

        // Only loginType 1 or 2 shows the toast and goes home; any other value just closes the
        // dialog.
        when (loginType) {
            1, 2 -> {
                ToastUtils.show(this@SetPwdActivity, R.raw.json_complete, "设置成功")
                val intent = LoginRouter.navigateHome(this@SetPwdActivity)
                startActivity(intent)
            }
            else -> {}
        }
    }

    override fun onRequestFailed(message: String?) {
        this@SetPwdActivity.loadingDialog?.dismiss()

        // A null or empty message, or any message containing "登录失败", becomes "设置失败". The !! is
        // reached only after isEmpty has ruled out null.
        val finalMessage = when {
            TextUtils.isEmpty(message) -> "设置失败"
            message!!.contains("登录失败") -> "设置失败"
            else -> message
        }

        ToastUtils.show(this@SetPwdActivity, R.raw.json_warning, finalMessage)
    }

    override fun onRequestStart() {
    }

    override fun getContext(): Context {
        return this
    }
}

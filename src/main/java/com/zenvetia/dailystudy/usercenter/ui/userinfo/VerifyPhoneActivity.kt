/*
 * Verifies the user's current phone number with an SMS code before moving on to change it. The tip
 * shows the stored number masked, and the send button asks AccountInfoViewModel for a code and
 * starts a 60-second countdown that keeps the button disabled. The confirm button submits the
 * typed code, and a true verifyResult opens ChangePhoneActivity and closes this screen.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.module.dailylogic.databinding.ActivityVerifyPhoneBinding
import resources.R
import user.UserManager

class VerifyPhoneActivity: BaseActivity() {

    private val viewModel: AccountInfoViewModel by viewModels()

    private lateinit var binding: ActivityVerifyPhoneBinding

    // 验证码间隔时间
    private val timeoutMillis = 60 * 1000L
    private var countDownTimer: SendCodeTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityVerifyPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        setTitleText(getString(R.string.change_phone_title))
        initView()
        observeViewModel()
        setupListeners()
    }

    private fun initView() {
        binding.tvVerifyPhoneTip.text = getString(R.string.verify_phone_sub_tips, maskPhone())
    }

    private fun setupListeners() {
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled whenever the field holds at least one character; trimming
                // happens only at submit.
                binding.btnConfirm.isEnabled = (s?.length ?: 0) > 0
            }
        })

        // The countdown starts right after the request is made, without waiting for
        // sendCodeResult.
        binding.tvSendCode.setOnClickListener { viewModel.sendVerifyCode(UserManager.phone().get()); startCountDown() }
        binding.btnConfirm.setOnClickListener { viewModel.verifyPhone(UserManager.phone().get(), binding.etVerifyCode.text.toString().trim())}
    }

    private fun observeViewModel() {
        // sendCodeResult is observed with an empty handler, so its value has no effect on the
        // screen.
        viewModel.sendCodeResult.observe(this) { }
        // A false result leaves the user on this screen.
        viewModel.verifyResult.observe(this) { isSuccess ->
            if (isSuccess) {
                startActivity(Intent(this, ChangePhoneActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Each tick disables the send button and shows whole seconds left by integer division, e.g.
     * 59999 ms shows 59s; onFinish re-enables it with the default text and colour.
     */
    @SuppressLint("SetTextI18n")
    inner class SendCodeTimer(millis: Long, countDownInterval: Long): CountDownTimer(millis, countDownInterval) {
        override fun onTick(p0: Long) {
            binding.tvSendCode.run {
                isEnabled = false
                setTextColor(ContextCompat.getColor(this@VerifyPhoneActivity, R.color.color_value_c3c3ca))
                text = "重新发送（${p0 / 1000}s）"
            }
        }

        override fun onFinish() {
            binding.tvSendCode.run {
                isEnabled = true
                setTextColor(ContextCompat.getColor(this@VerifyPhoneActivity, R.color.color_value_333333))
                text = "发送验证码"
            }
        }
    }

    private fun startCountDown() {
        countDownTimer = SendCodeTimer(timeoutMillis, 1000L)
        countDownTimer?.start()
    }

    /**
     * Numbers longer than 5 characters keep the first 3 and last 2 characters and mask the rest,
     * e.g. an 11-digit number gets 6 asterisks; shorter ones are returned unchanged.
     */
    private fun maskPhone(): String {
        var phone = UserManager.phone().get()
        if (phone.length > 5) {
            val sb = StringBuilder()
            for ((index, char) in phone.withIndex()) {
                if (index >= 3 && index < phone.length - 2) {
                    sb.append("*")
                } else {
                    sb.append(char)
                }
            }
            phone = sb.toString()
        }
        return phone
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from updating the binding after the activity is destroyed.
        countDownTimer?.cancel()
    }

}

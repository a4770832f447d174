/*
 * Shows a switch for each notification type the view model returns and sends a toggled type back
 * for update. onCreate touches the binding before super.onCreate, then asks the view model for the
 * configuration. The full list that comes back sets switch states, tags and row visibility, then
 * attaches the switch listeners. Each switch carries its NotificationBean in its tag, which the
 * listener hands to updateNotificationConfig, and the single bean that comes back is applied again
 * with tracking enabled. The isApplyingSettings flag holds while switches are set from data, so
 * those changes are not sent back as updates.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import viewbinding.ViewBindingProperty
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.appblogic.databinding.ActivityNotificationSettingBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton
import com.zenvetia.dailystudy.usercenter.ui.main.mine.NotificationBean

@Route(path = "/app/NotificationSettingActivity")
class NotificationSettingActivity : BaseActivity() {
    private val binding: ActivityNotificationSettingBinding by ViewBindingProperty(
        ActivityNotificationSettingBinding::class.java,
        this
    )
    private val viewModel: NotificationSettingViewModel by viewModels()
    /**
     * True only inside applySettings; onSwitchChecked returns early while it is set, so checked
     * changes made while applying data are not sent back as updates.
     */
    private var isApplyingSettings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // 在 super.onCreate 之前先初始化 binding
        binding
        super.onCreate(savedInstanceState)
        initView()
        EventTracker.trackEvent("show_tongzhishezhi_page", "tongzhishezhi")
        // Observers are registered in initView before this request, and the result reaches
        // onSettingsLoaded.
        viewModel.getNotificationConfig()
    }

    private fun initView() {
        setToolbarTitle("通知设置")
        // configListLiveData carries the full list (or, after a failed update, the unchanged
        // bean alone), and configLiveData a single bean after an update.
        viewModel.configListLiveData.observe(this) { list ->
            onSettingsLoaded(list)
        }
        viewModel.configLiveData.observe(this) { bean ->
            onBeanChanged(bean)
        }
    }

    private fun onSettingsLoaded(list: List<NotificationBean>) {
        applySettings(list)
        // Listeners are attached after the first apply, and attached again each time a list is
        // delivered.
        bindSwitchListeners()
    }

    private fun onBeanChanged(bean: NotificationBean?) {
        bean?.let {
            // A single updated bean goes through the same mapping with isClick true, so only its
            // switch is touched and a tracking event may fire.
            applySettings(listOf(bean), true)
        }
    }

    private fun bindSwitchListeners() {
        listOf(
            binding.switchComment,
            binding.switchThumbsUp,
            binding.switchFans,
            binding.switchClassRemind,
            binding.switchTaskNews,
            binding.switchTopic,
            binding.switchSystemMessage
        ).forEach {
            // it is the outer SwitchButton whose tag is read; the callback's own view and checked
            // value are passed along but not used for the update.
            it.setOnCheckedChangeListener { switchButton, isChecked ->
                onSwitchChecked(it, switchButton, isChecked)
            }
        }
    }

    private fun onSwitchChecked(
        switchButton: SwitchButton,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isApplyingSettings) return
        // The cast gives null when the tag is not a NotificationBean, such as a switch whose type
        // never appeared in a list, and null is then sent.
        val bean = switchButton.tag as? NotificationBean
        // Only the bean is sent; isChecked is not passed, so the update relies on the bean's
        // enabled value as last applied.
        viewModel.updateNotificationConfig(bean)
    }

    private fun applySettings(list: List<NotificationBean>, isClick: Boolean = false) {
        isApplyingSettings = true
        list.forEach {
            // Each known msgType maps to one switch and its row; a row becomes visible only when
            // its type appears, and unknown types are skipped. enabled 1 checks the switch and any
            // other value unchecks it.
            when (it.msgType) {
                "TOPIC" -> {
                    // When the bean comes from an update and is now disabled, a click event with
                    // this type's label is tracked; the labels run 1 to 7 across the seven types.
                    if (isClick && it.enabled == 0) {
                        EventTracker.trackEvent("click_tongzhishezhi_page", "tongzhishezhi", "5")
                    }
                    binding.switchTopic.isChecked = it.enabled == 1
                    binding.switchTopic.tag = it
                    binding.layoutTopic.visibility = View.VISIBLE
                }

                "TASK_NEWS" -> {
                    if (isClick && it.enabled == 0) {
                        EventTracker.trackEvent("click_tongzhishezhi_page", "tongzhishezhi", "4")
                    }
                    binding.switchTaskNews.isChecked = it.enabled == 1
                    binding.switchTaskNews.tag = it
                    binding.layoutTaskNews.visibility = View.VISIBLE
                }

                "COMMENT_AND_MARKWORK" -> {
                    if (isClick && it.enabled == 0) {
                        EventTracker.trackEvent("click_tongzhishezhi_page", "tongzhishezhi", "2")
                    }
                    binding.switchComment.isChecked = it.enabled == 1
                    binding.switchComment.tag = it
                    binding.layoutComment.visibility = View.VISIBLE
                }

                "THUMBSUP" -> {
                    if (isClick && it.enabled == 0) {
                        EventTracker.trackEvent("click_tongzhishezhi_page", "tongzhishezhi", "1")
                    }
                    binding.switchThumbsUp.isChecked = it.enabled == 1
                    binding.switchThumbsUp.tag = it
                    binding.layoutThumbsUp.visibility = View.VISIBLE
                }

                "SYSTEM_MESSAGE" -> {
                    if (isClick && it.enabled == 0) {
                        EventTracker.trackEvent("click_tongzhishezhi_page", "tongzhishezhi", "6")
                    }
                    binding.switchSystemMessage.isChecked = it.enabled == 1
                    binding.switchSystemMessage.tag = it
                    binding.layoutSystemMessage.visibility = View.VISIBLE
                }

                "CLASS_REMIND" -> {
                    if (isClick && it.enabled == 0) {
                        EventTracker.trackEvent("click_tongzhishezhi_page", "tongzhishezhi", "7")
                    }
                    binding.switchClassRemind.isChecked = it.enabled == 1
                    binding.switchClassRemind.tag = it
                    binding.layoutClassRemind.visibility = View.VISIBLE
                }

                "FANS_AND_CONCERN" -> {
                    if (isClick && it.enabled == 0) {
                        EventTracker.trackEvent("click_tongzhishezhi_page", "tongzhishezhi", "3")
                    }
                    binding.switchFans.isChecked = it.enabled == 1
                    binding.switchFans.tag = it
                    binding.layoutFans.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
        // Cleared after the loop so that user toggles are handled again.
        isApplyingSettings = false
    }

}

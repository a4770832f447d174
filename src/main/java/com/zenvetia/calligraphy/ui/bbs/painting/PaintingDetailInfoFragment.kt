/*
 * Shows a painting's text details, and its author, category and time open the painting search
 * screen. Detail and VIP state come from vipBalanceViewModel, read when the view is created and
 * again on each click. A long description stays collapsed behind a study button. The button opens
 * a credit dialog for users with neither VIP nor prior access, expands the text for the rest and
 * asks guests to log in. Clicks send tracking events.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.BaseNeedLoginFragment
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentPaintingDetailInfoBinding
import core.R
import com.alibaba.android.arouter.launcher.ARouter
import account.LoginManager

class PaintingDetailInfoFragment : BaseNeedLoginFragment() {

    private lateinit var binding: FragmentPaintingDetailInfoBinding

    /**
     * If this is still null when the view is created, no detail is observed and search clicks pass
     * null values.
     */
    var vipBalanceViewModel: PaintingVipBalanceViewModelInterface? = null

    private fun bindClickListeners() {
        val detailLiveData = vipBalanceViewModel?.detailData()
        detailLiveData?.observe(viewLifecycleOwner) {
            onDetailChanged(it)
        }
        binding.authorView.setOnClickListener {
            onAuthorClick()
        }
        binding.timeView.setOnClickListener {
            onCategoryTimeClick()
        }
        binding.categoryView.setOnClickListener {
            onCategoryClick()
        }
        binding.studyButton.setOnClickListener {
            onStudyClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaintingDetailInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun onDetailChanged(detail: PaintingDetailDataObject) {
        binding.setDetail(detail)
        // A null description counts as length 0, so it, and any text of 88 characters or fewer, is
        // shown in full with no study button.
        if ((detail.opusDetails?.length ?: 0) <= 88 || AppConfig.showFullDetail()) {
            binding.detailsText.maxLines = Int.MAX_VALUE
            binding.studyButton.visibility = View.GONE
        }
    }

    /**
     * Each search click sends the same event; the values come from the latest detail, or are null
     * if none has arrived.
     */
    private fun onAuthorClick() {
        val context = requireContext()
        startActivity(
            PaintingSearchActivity.createIntent(
                context,
                authorName = (vipBalanceViewModel?.detailData()?.value)?.opusAuthor
            )
        )
        EventTracker.trackEvent("click_field_detail", "pic_detail_page")
    }

    private fun onCategoryTimeClick() {
        val context = requireContext()
        val detail = (vipBalanceViewModel?.detailData()?.value)
        startActivity(
            PaintingSearchActivity.createIntent(
                context,
                categoryName = detail?.opusCategory,
                timeName = detail?.opusTime
            )
        )
        EventTracker.trackEvent("click_field_detail", "pic_detail_page")
    }

    private fun onCategoryClick() {
        val context = requireContext()
        val detail = (vipBalanceViewModel?.detailData()?.value)
        startActivity(
            PaintingSearchActivity.createIntent(
                context,
                categoryName = detail?.opusCategory
            )
        )
        EventTracker.trackEvent("click_field_detail", "pic_detail_page")
    }

    private fun onStudyClick() {
        if (LoginManager.session().isLoggedIn()) {
            val vipDetailLiveData = vipBalanceViewModel?.vipData()
            // With no VIP data loaded nothing opens, yet the study event below is still tracked.
            vipDetailLiveData?.value?.let {
                // Null flags count as false, so missing VIP or access data leads to the credit
                // dialog.
                if (it.isVip != true && it.isSee != true) {
                    val dialog = PaintingVipBalanceDialog.newInstance(vipBalanceViewModel!!) {
                        // Expansion waits 500 ms after the dialog callback; the event records the
                        // credit count, or 0 when it is unavailable.
                        binding.studyButton.postDelayed({
                            binding.detailsText.maxLines = Int.MAX_VALUE
                            binding.studyButton.visibility = View.GONE
                        }, 500)
                        EventTracker.trackEvent(
                            "click_credit_study",
                            "pic_detail_page",
                            vipBalanceViewModel?.creditCount()
                                ?.toString() ?: "0"
                        )
                    }
                    dialog.show(childFragmentManager, "PaintingVipBalanceDialog")
                } else {
                    binding.detailsText.maxLines = Int.MAX_VALUE
                    binding.studyButton.visibility = View.GONE
                }
            }
        } else {
            val context = requireContext()
            // A finishing activity gets no dialog.
            if (context is Activity && context.isFinishing) {
                return
            }
            CommonDialog2.Builder(context).setTitle(R.string.core_warm_prompt)
                .setContent(R.string.core_no_permission_prompt)
                .setNegativeText(R.string.recent_watch_right_cancel)
                .setPositiveText(R.string.core_login)
                .setPositiveClick(View.OnClickListener {
                    LoginManager.loginConfig()
                    // One-click login is chosen when available; either route receives
                    // transmit_action 0.
                    val path = if (LoginManager.loginConfig().isOneClickLoginAvailable()) "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                    ARouter.getInstance().build(path).withInt("transmit_action", 0)
                        .navigation(context)
                })
                .build().show()
            // Guests return here, so the study event is tracked only for logged-in users.
            return
        }
        EventTracker.trackEvent("click_detail_study", "pic_detail_page")
    }
}

/*
 * Renders one course card and wires its two taps. bind sets the name, image, lecturer, sales count
 * and prices, then hides parts whose data is empty. Both taps check login first and send a
 * logged-out user to the login screen instead of navigating. Otherwise both open the course detail
 * route with the course id, courseType 5, the free flag and defaultPage 1; the free-trial button
 * also passes intentFirstFreeClass. The card tap is tracked before the login check, the button tap
 * only after navigation.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.ItemPaintingLearnBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.dailystudy.quality.entity.QPublicCourseItemBean
import app.common.NetworkUtils
import navigation.LoginNavigator
import router.Router

open class PLearnItemHolder(private val mViewBinding: ItemPaintingLearnBinding) :
    RecyclerView.ViewHolder(mViewBinding.root) {

    open fun bind(entity: QPublicCourseItemBean, position: Int) {
        mViewBinding.tvCourseName.text = entity.itemName
        mViewBinding.ivCourseImage.setImageURI(entity.headImg)
        mViewBinding.tvTeacherInfo.text = "讲师: ${entity.lecturerName}"

        mViewBinding.tvSaleCount.text = "${entity.saleCount}人已购"
        // A null price is shown as 0.0 passed through formatAmount.
        mViewBinding.tvPayPrice.text = "￥${NumberFormatUtils.formatAmount(entity.payPrice ?: 0.0)}"
        mViewBinding.tvRealPrice.run {
            text = "原价￥${NumberFormatUtils.formatAmount(entity.realPrice ?: 0.0)}"
            // The strike-through flag is OR-ed into the existing paint flags, so other flags stay
            // set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        mViewBinding.tvLabel.text = entity.classifyLabelName
        mViewBinding.tvTeacherInfo.isVisible = !entity.lecturerName.isNullOrEmpty()
        mViewBinding.tvLabel.isVisible = !entity.classifyLabelName.isNullOrEmpty()
        mViewBinding.ivFreeBtn.isVisible = entity.freeTryFlag == 1
        // The divider follows the lecturer line, so this must run after tvTeacherInfo's visibility
        // is set; a null or empty lecturerName hides both.
        mViewBinding.line.isVisible = mViewBinding.tvTeacherInfo.isVisible

        // Listeners are set again on each bind, so a recycled view captures the entity it
        // currently shows.
        itemView.setOnClickListener {
            // Logged on every card tap, even when the user is then sent to login.
            EventTracker.trackEvent("click_kc_card", "learning_page", "${entity.id}")
            if (!NetworkUtils.isLoggedIn(itemView.context)) {
                LoginNavigator.toLogin(itemView.context)
                return@setOnClickListener
            }
            Router.getInstance().build("/applogic/PCourseDetailActivity")
                .withString("courseId", "${entity.id}")
                .withInt("courseType", 5)
                .withBoolean("isFreeClass", entity.freeTryFlag == 1)
                .withInt("defaultPage", 1)
                .navigation(itemView.context)
        }

        // The button has its own listener, so its taps run this code rather than the card
        // listener.
        mViewBinding.ivFreeBtn.setOnClickListener {
            if (!NetworkUtils.isLoggedIn(itemView.context)) {
                LoginNavigator.toLogin(itemView.context)
                return@setOnClickListener
            }
            Router.getInstance().build("/applogic/PCourseDetailActivity")
                .withString("courseId", "${entity.id}")
                .withInt("courseType", 5)
                .withBoolean("isFreeClass", entity.freeTryFlag == 1)
                .withBoolean("intentFirstFreeClass", true)
                .withInt("defaultPage", 1)
                .navigation(itemView.context)
            // Tracked with productSkuId, unlike the card tap, which logs the course id.
            EventTracker.trackEvent("click_mianfeishiting_btn", "learning_page", "${entity.productSkuId}")
        }
    }
}

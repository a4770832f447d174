/*
 * A header view for the top of the user page's post list. It inflates a data-bound layout and
 * rebinds each time the view model's profile LiveData emits. Each binding sets the VIP list and a
 * round avatar. It also sets a follow button: a logged-in user's tap goes to PostSubmitCallback,
 * and a logged-out user gets a login prompt dialog.
 */
package com.zenvetia.calligraphy.ui.bbs.user

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostSubmitCallback
import com.zenvetia.module.bbs.databinding.HeaderUserPageBinding
import coreres.CommonIconRes
import strings.CoreStringRes
import account.LoginManager

class UserPageHeader(
    context: Context,
    viewModel: UserPageViewModel,
    private val iFollowOperate: PostSubmitCallback
) :
    FrameLayout(context) {

    private var binding: HeaderUserPageBinding


    init {
        binding = HeaderUserPageBinding.inflate(LayoutInflater.from(context))
        // The context must be an AppCompatActivity, otherwise this cast throws. After the cast,
        // the observe call below can use context as its lifecycle owner.
        binding.lifecycleOwner = context as AppCompatActivity
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)
        viewModel.userProfile().observe(context) {
            bindViewObject(it)
        }
    }


    private fun bindViewObject(viewObject: UserPageProfileViewObject) {
        binding.setViewObject(viewObject)
        binding.vipLayout.setVipList(viewObject.vipList, "shequ_grhome")
        // The placeholder is loaded as a circle-cropped thumbnail, so a round placeholder shows
        // while the real avatar loads.
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(binding.ivAvatar)
            .load(CommonIconRes.icon_placeholder)
            .apply(RequestOptions().circleCrop())
        Glide.with(binding.ivAvatar)
            .load(viewObject.userAvatar)
            .apply(RequestOptions.circleCropTransform().placeholder(CommonIconRes.icon_placeholder))
            .thumbnail(requestBuilder)
            .into(binding.ivAvatar)

        // The listener is replaced on each rebind, so it always captures the newest view object.
        binding.btnFollow.setOnClickListener { onFollowClicked(viewObject, it) }
    }

    private fun onFollowClicked(viewObject: UserPageProfileViewObject, view: View) {
        if (LoginManager.userInfo().isLogin()) {
            // A relation of 1 counts as following, and null counts as 0. The request asks to
            // follow when the relation is not 1. For example, relation 1 sends followed=false, and
            // the callback then sets 0.
            iFollowOperate.onSubmit(
                viewObject.userId,
                viewObject.userAvatar,
                viewObject.userName,
                (viewObject.userRelation.value ?: 0) != 1
            ) {
                // postValue applies the flip later on the main thread, so reading value right
                // after this still returns the old relation.
                viewObject.userRelation.postValue(if ((viewObject.userRelation.value ?: 0) == 1) 0 else 1)
            }
        } else {
            val topContext = context
            // No dialog is shown while the activity is finishing.
            if (topContext is Activity && topContext.isFinishing) return
            CommonDialog2.Builder(context)
                .setTitleRes(CoreStringRes.core_warm_prompt)
                .setContentRes(CoreStringRes.core_no_permission_prompt)
                .setLeftButtonRes(CoreStringRes.recent_watch_right_cancel)
                .setRightButtonRes(CoreStringRes.core_login)
                .setRightButtonListener {
                    LoginManager.loginConfig()
                    // The login route depends on whether one-click login is enabled; both routes
                    // get transmit_action 0.
                    val destination = if (LoginManager.loginConfig().isOneClickLoginEnabled()) {
                        "/dailylogic/OneClickLoginActivity"
                    } else {
                        "/dailylogic/freeloginactivity"
                    }
                    ARouter.getInstance()
                        .build(destination)
                        .withInt("transmit_action", 0)
                        .navigation(topContext)
                }.create().show()
        }
    }
}

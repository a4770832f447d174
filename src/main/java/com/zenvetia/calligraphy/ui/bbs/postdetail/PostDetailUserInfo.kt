package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.zenvetia.dailystudy.R
import user.UserManager

/**
 * Fills the author line of the post detail header (the views around userInfoView): the author's
 * nickname, and whether the current user follows the author; one's own post shows no follow control,
 * as one's own user page (UserPageProfileViewObject.showRelation).
 */
fun View.bind(userInfo: PostAbstract, sourcePage: String) {
    rootView.findViewById<TextView>(R.id.tv_nickname)?.text = userInfo.nickName
    val follow = rootView.findViewById<TextView>(R.id.btn_follow)
    follow?.visibility = if (userInfo.userId == UserManager.instance.userId()) View.GONE else View.VISIBLE
    userInfo.relationStatus.observe(context as LifecycleOwner) { follow?.text = if (it == 1) "已关注" else "关注" }
}

/*
 * Tests whether a praise entry belongs to the logged-in user by comparing its userId with the id
 * UserManager returns on each call.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.ui.bbs.postdetail.PostPraiseListViewObject as PostPraise
import user.UserManager

internal class IsCurrentUserFilter : Function1<PostPraise, Boolean> {

    override fun invoke(praise: PostPraise): Boolean {
        return praise.userId == UserManager.getInstance().getUserId()
    }

    companion object {
        /**
         * One shared instance, since the filter holds no state of its own.
         */
        val FILTER = IsCurrentUserFilter()
    }
}

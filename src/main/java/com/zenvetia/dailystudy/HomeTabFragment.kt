/*
 * Base class for home screen tab fragments. It adds two empty hooks, one for switching to the tab
 * and one for re-selecting it, which subclasses override. It also picks an open-screen ad position
 * from the fragment's runtime type.
 */
package com.zenvetia.dailystudy

import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.dailystudy.learn.ui.LearnFragment
import com.zenvetia.dailystudy.quality.QualityCourseFragment
import com.zenvetia.dailystudy.usercenter.ui.main.AdShowDialogFragment
import com.zenvetia.dailystudy.usercenter.ui.main.find.FindFragment
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MineFragment
import com.zenvetia.mall.home.mall.HomeMallOptFragment

open class HomeTabFragment : AdShowDialogFragment {

    /**
     * Both constructors only forward to AdShowDialogFragment; contentLayoutId is passed through
     * unchanged.
     */
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /** Called when the user switches to this tab. */
    open fun onTabShown() {
    }
    /** The tab was chosen again while showing: a tab reloads what it shows. */
    open fun onTabRefresh() {}

    override fun getAdPosition(): AdPosition? {
        // Matches on the concrete subclass, so a subclass of LearnFragment still gets the study
        // position. The first matching branch wins.
        return when (this) {
            is LearnFragment -> {
                AdPosition.AD_APP_STUDY_OPEN_SCREEN
            }

            is HomeMallOptFragment -> {
                AdPosition.AD_APP_MALL_OPEN_SCREEN
            }

            is FindFragment -> {
                AdPosition.AD_APP_INDEX_OPEN_SCREEN
            }

            is QualityCourseFragment -> {
                AdPosition.AD_APP_COURSE_OPEN_SCREEN
            }

            is MineFragment -> {
                AdPosition.AD_APP_UC_OPEN_SCREEN
            }

            else -> {
                null
            }
        }
    }

}

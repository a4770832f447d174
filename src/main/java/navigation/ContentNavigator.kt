package navigation

import android.content.Intent
import app.common.AppManager
import app.res.ResStrings
import com.zenvetia.calligraphy.utils.ToastUtils
import router.Router

/** Opens the community's screens that web pages ask for: a post, the search, an album's section. */
object ContentNavigator {
    @JvmStatic
    fun openFeedDetail(feedId: Int) {
        Router.getInstance().build("/newbbs/post").withInt("bundleDataExt", feedId).navigation()
    }

    /** The works search with [keyword] filled in. */
    @JvmStatic
    fun openFeedSearch(keyword: String) {
        val app = AppManager.getInstance().application
        app.startActivity(Intent().setClassName(app, "com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchActivity")
            .putExtra("bundleDataExt2", keyword).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** This version has no album screen: the user is told so. */
    @JvmStatic
    fun openSectionDetail(albumId: Int, childAlbumId: Int) {
        ToastUtils.show(AppManager.getInstance().getString(ResStrings.usercenter_update_tips))
    }
}

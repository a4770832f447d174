/*
 * Sends the user to login, or builds Router postcards for the painter and dynasty topic pages.
 */
package router

import android.content.Context
import navigation.LoginNavigator

/** Login and the painter / dynasty pages of the painting library. */
object LoginHelper {
    @JvmStatic
    fun goLogin(context: Context?) = LoginNavigator.toLogin(context)

    /**
     * JvmOverloads lets Java callers leave out from.
     */
    @JvmStatic
    @JvmOverloads
    fun openAuthorPage(context: Context?, authorId: Int?, from: Any? = null) {
        // A null authorId is sent as 0. A null from is sent as an empty string under the key
        // recoreFrom, spelled as the target reads it.
        Router.getInstance().build("/applogic/PainterTopicActivity")
            .withInt("authorId", authorId ?: 0)
            .withString("recoreFrom", from?.toString() ?: "")
            .navigation(context)
    }

    @JvmStatic
    fun toAuthorPage(context: Context?, authorId: Int?) = openAuthorPage(context, authorId)

    @JvmStatic
    @JvmOverloads
    fun openDynastyPage(context: Context?, dynastyId: Int?, from: Any? = null) {
        // Same pattern as the painter page: a null dynastyId becomes 0.
        Router.getInstance().build("/applogic/DynastyTopicActivity")
            .withInt("dynastyId", dynastyId ?: 0)
            .withString("recoreFrom", from?.toString() ?: "")
            .navigation(context)
    }
}

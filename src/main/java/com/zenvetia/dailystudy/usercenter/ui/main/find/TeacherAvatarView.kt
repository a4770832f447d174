/*
 * Shows a row of circular avatar images, one per URL, in this LinearLayout. Each image is 30dp
 * square with a 7dp gap on its right and is centred vertically. Each shows a default placeholder
 * until its image loads. setAvatars rebuilds the whole row on every call.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.common.DensityUtils
import app.res.DrawableIds
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams

class TeacherAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both sizes are converted from dp to pixels once, when the view is built, and cut down to
     * whole pixels.
     */
    private val avatarSize = DensityUtils.dpToPx(context, 30f).toInt()
    private val avatarMargin = DensityUtils.dpToPx(context, 7f).toInt()

    private fun addAvatar(url: String) {
        val image = SimpleDraweeView(context)
        val layoutParams = LayoutParams(avatarSize, avatarSize)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.setMargins(0, 0, avatarMargin, 0)
        image.layoutParams = layoutParams
        image.setImageURI(url)
        image.hierarchy = GenericDraweeHierarchyBuilder(image.resources)
                .setPlaceholderImage(DrawableIds.mine_avatar_default)
                .setRoundingParams(RoundingParams.asCircle())
                .build()
        addView(image)
    }

    /**
     * Removes any existing children first, so repeated calls replace the row rather than add to
     * it. An empty list leaves the row empty.
     */
    fun setAvatars(urls: List<String>) {
        if (childCount > 0) {
            removeAllViews()
        }
        urls.forEach {
            addAvatar(it)
        }
    }
}

/*
 * Each constant pairs a drawable with a string resource for one crop-screen tab. Every constant
 * uses the same placeholder icon, so only the titles set the tabs apart.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import com.zenvetia.dailystudy.R

/** The crop and rotate operations offered on the crop screen's tabs, with their icon and title. */
enum class FeatureItem(val iconRes: Int, val title: Int) {
    ORIGIN(R.drawable.icon_placeholder, R.string.painting_feature_origin),
    CIRCLE(R.drawable.icon_placeholder, R.string.painting_feature_circle),
    SQUARE(R.drawable.icon_placeholder, R.string.painting_feature_square),
    OVAL(R.drawable.icon_placeholder, R.string.painting_feature_oval),
    RECTANGLE(R.drawable.icon_placeholder, R.string.painting_feature_rectangle),
    /**
     * The rotate entries come after the five crop shapes in declaration order, which is the order
     * values() returns them. ROTATE_HORIZONTAL and ROTATE_VERTICAL carry the flip titles.
     */
    ROTATE_LEFT90(R.drawable.icon_placeholder, R.string.painting_feature_rotate_left),
    ROTATE_RIGHT90(R.drawable.icon_placeholder, R.string.painting_feature_rotate_right),
    ROTATE_HORIZONTAL(R.drawable.icon_placeholder, R.string.painting_feature_flip_horizontal),
    ROTATE_VERTICAL(R.drawable.icon_placeholder, R.string.painting_feature_flip_vertical)
}

/*
 * Gives each listed drawable resource a constant in this package, copying the R.drawable field of
 * the same name.
 */
package res;

import com.zenvetia.dailystudy.R;

/**
 * Drawable resource ids, read from the app's R.
 */
public final class DrawableResources {
    public static final int download_floater = R.drawable.download_floater;
    public static final int free_video_course_detail_placeholder = R.drawable.free_video_course_detail_placeholder;
    /**
     * The download icon comes as a base id plus variants 1 to 4. Each is its own resource id, so
     * choosing one by number means mapping that number to these constants.
     */
    public static final int iv_icon_item_my_download = R.drawable.iv_icon_item_my_download;
    public static final int iv_icon_item_my_download1 = R.drawable.iv_icon_item_my_download1;
    public static final int iv_icon_item_my_download2 = R.drawable.iv_icon_item_my_download2;
    public static final int iv_icon_item_my_download3 = R.drawable.iv_icon_item_my_download3;
    public static final int iv_icon_item_my_download4 = R.drawable.iv_icon_item_my_download4;
    /**
     * The background has only a base id plus variants 1 and 2.
     */
    public static final int iv_icon_item_my_download_bac = R.drawable.iv_icon_item_my_download_bac;
    public static final int iv_icon_item_my_download_bac1 = R.drawable.iv_icon_item_my_download_bac1;
    public static final int iv_icon_item_my_download_bac2 = R.drawable.iv_icon_item_my_download_bac2;
    public static final int white_4_up = R.drawable.white_4_up;
}

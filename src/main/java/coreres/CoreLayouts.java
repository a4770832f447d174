/*
 * Holds layout ids copied from the app's R under the same names, for inflating or setContentView.
 * Each field takes R.layout's value when the class is initialised.
 */
package coreres;

import com.zenvetia.dailystudy.R;

/**
 * Layout resource ids, read from the app's R.
 */
public final class CoreLayouts {
    public static final int act_photo_preview_origin = R.layout.act_photo_preview_origin;
    public static final int activity_only_fortest = R.layout.activity_only_fortest;
    public static final int ad_view_layout = R.layout.ad_view_layout;
    public static final int common_loading = R.layout.common_loading;
    public static final int common_share_dialog = R.layout.common_share_dialog;
    public static final int coupon_dialog = R.layout.coupon_dialog;
    public static final int dialog_advertise_add_teacher_wx = R.layout.dialog_advertise_add_teacher_wx;
    public static final int dialog_coupon = R.layout.dialog_coupon;
    public static final int dialog_painting_gift_course = R.layout.dialog_painting_gift_course;
    public static final int item_ad_banner_one = R.layout.item_ad_banner_one;
    public static final int item_ad_banner_two = R.layout.item_ad_banner_two;
    public static final int item_full_image = R.layout.item_full_image;
    public static final int item_photo_preview = R.layout.item_photo_preview;
    /**
     * A layout id, unlike CoreIds.toolbar of the same name, which is a view id. Passing one where
     * the other is expected inflates or finds the wrong thing.
     */
    public static final int toolbar = R.layout.toolbar;
}

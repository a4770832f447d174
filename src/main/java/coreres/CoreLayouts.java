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
}

package bbsresources;

import com.zenvetia.dailystudy.R;

/**
 * Drawable resource ids, read from the app's R.
 */
public final class BbsDrawableRes {
    public static final int activity_painting_main_icon_nopraise = R.drawable.activity_painting_main_icon_nopraise;
    public static final int activity_painting_main_icon_praise = R.drawable.activity_painting_main_icon_praise;
}

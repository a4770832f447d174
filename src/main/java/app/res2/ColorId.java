/*
 * Re-exposes nine colour resource ids of the app's R as constants in app.res2, each copied from R
 * when this class first loads, so callers read them through ColorId.
 */
package app.res2;

import com.zenvetia.dailystudy.R;

/**
 * Colour resource ids, read from the app's R.
 */
public final class ColorId {
    /**
     * Each field name must equal its R.color entry, odd spellings such as _AEAEAE and essente
     * included.
     */
    public static final int _AEAEAE = R.color._AEAEAE;
    public static final int adapter_post_textcolor_following = R.color.adapter_post_textcolor_following;
    public static final int adapter_post_textcolor_unfollow = R.color.adapter_post_textcolor_unfollow;
    public static final int post_adapter_textcolor_essente = R.color.post_adapter_textcolor_essente;
    public static final int post_adapter_textcolor_praised = R.color.post_adapter_textcolor_praised;
    public static final int post_adapter_textcolor_recommend = R.color.post_adapter_textcolor_recommend;
    public static final int post_adapter_textcolor_top = R.color.post_adapter_textcolor_top;
    public static final int post_adapter_textcolor_unpraise = R.color.post_adapter_textcolor_unpraise;
    public static final int white = R.color.white;
}

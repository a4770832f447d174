/*
 * Re-exposes five string resource ids of the app's R as constants in app.res2, each copied from R
 * when this class first loads.
 */
package app.res2;

import com.zenvetia.dailystudy.R;

/**
 * String resource ids, read from the app's R.
 */
public final class StringId {
    /**
     * Names must match their R.string entries exactly as spelled.
     */
    public static final int activity_topic_detail_see_and_comment = R.string.activity_topic_detail_see_and_comment;
    public static final int fragment_painting_page_string_painting_switch_biaoqing = R.string.fragment_painting_page_string_painting_switch_biaoqing;
    public static final int fragment_painting_page_string_painting_switch_chaoqing = R.string.fragment_painting_page_string_painting_switch_chaoqing;
    public static final int has_subscribe = R.string.has_subscribe;
    public static final int subscribe = R.string.subscribe;
}

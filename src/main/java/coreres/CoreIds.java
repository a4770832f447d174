/*
 * Holds view ids copied from the app's R under the same names, so callers need only this class.
 * Each field takes R.id's value when the class is initialised.
 */
package coreres;

import com.zenvetia.dailystudy.R;

/**
 * View id resource ids, read from the app's R.
 */
public final class CoreIds {
    /**
     * These ids are looked up in whatever layout is inflated; an id absent from that layout gives
     * null from findViewById.
     */
    public static final int banner = R.id.banner;
    public static final int cur_userid = R.id.cur_userid;
    public static final int indicator_one = R.id.indicator_one;
    public static final int indicator_two = R.id.indicator_two;
    public static final int input_url = R.id.input_url;
    public static final int input_userid = R.id.input_userid;
    public static final int loading_anim = R.id.loading_anim;
    public static final int loading_text = R.id.loading_text;
    public static final int preview_title_back = R.id.preview_title_back;
    public static final int preview_title_del = R.id.preview_title_del;
    public static final int preview_title_save = R.id.preview_title_save;
    public static final int preview_title_text = R.id.preview_title_text;
    /**
     * A view id. CoreLayouts.toolbar has the same name but is a layout id, and the two are not
     * interchangeable.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int upload_use_online = R.id.upload_use_online;
    public static final int user_http = R.id.user_http;
    public static final int userid_update = R.id.userid_update;
    public static final int view_pager = R.id.view_pager;
    public static final int webview_open_url = R.id.webview_open_url;
}

/*
 * Holds view id constants whose names and values match the app's R.id entries one for one. Code
 * can refer to od.IdRes instead of the app's R class. Each field is read from R.id, so removing or
 * renaming an id in the layouts stops this class from compiling until the field is changed too.
 */
package od;

import com.zenvetia.dailystudy.R;

/**
 * View id resource ids, read from the app's R.
 */
public final class IdRes {
    /**
     * The fields are kept in alphabetical order by id name. A new view id needs its own field with
     * the same name, assigned from R.id.
     */
    public static final int actionbarButtonBack = R.id.actionbarButtonBack;
    public static final int add_teacher_btn = R.id.add_teacher_btn;
    public static final int barrier = R.id.barrier;
    public static final int bg = R.id.bg;
    public static final int btn_add_cart = R.id.btn_add_cart;
    public static final int btn_buy = R.id.btn_buy;
    public static final int btn_close = R.id.btn_close;
    public static final int btn_down = R.id.btn_down;
    public static final int btn_sms_code = R.id.btn_sms_code;
    public static final int btn_top = R.id.btn_top;
    public static final int check_switch_abroad = R.id.check_switch_abroad;
    public static final int close_btn = R.id.close_btn;
    public static final int free_add_teacher_btn = R.id.free_add_teacher_btn;
    public static final int ib_clear = R.id.ib_clear;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_bcg = R.id.iv_bcg;
    public static final int iv_button = R.id.iv_button;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_good_cover = R.id.iv_good_cover;
    public static final int recycler = R.id.recycler;
    public static final int title_bg = R.id.title_bg;
    public static final int tv_country_short = R.id.tv_country_short;
    public static final int tv_coupon_title = R.id.tv_coupon_title;
    public static final int tv_password_login = R.id.tv_password_login;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_price_rmb = R.id.tv_price_rmb;
    public static final int tv_save = R.id.tv_save;
    public static final int tv_see = R.id.tv_see;
    public static final int tv_tips = R.id.tv_tips;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_tourist = R.id.tv_tourist;
    public static final int tv_wx_login = R.id.tv_wx_login;
    /**
     * Each value is whatever the resource build assigned to the id and can differ between builds,
     * so it should not be stored or compared across builds.
     */
    public static final int wxcode = R.id.wxcode;
}

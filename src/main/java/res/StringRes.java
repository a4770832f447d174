/*
 * Gives each listed string resource a constant in this package, copying the R.string field of the
 * same name. A rename on the resource side must be matched on the right-hand side here, or the
 * build fails.
 */
package res;

import com.zenvetia.dailystudy.R;

/**
 * String resource ids, read from the app's R.
 */
public final class StringRes {
    public static final int bf_buy_product_card_title = R.string.bf_buy_product_card_title;
    /**
     * The exit-dialog tip is split into two ids, a prefix and a suffix. Each resolves on its own,
     * so showing the whole tip takes both lookups.
     */
    public static final int bf_free_video_exit_dialog_tips_prefix = R.string.bf_free_video_exit_dialog_tips_prefix;
    public static final int bf_free_video_exit_dialog_tips_suffix = R.string.bf_free_video_exit_dialog_tips_suffix;
    public static final int buy_product_number = R.string.buy_product_number;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    /**
     * The five GPS status ids that follow form one group: power-saving mode, no permission, no
     * provider, off and ok.
     */
    public static final int core_gps_status_mode_saving = R.string.core_gps_status_mode_saving;
    public static final int core_gps_status_nogpspermission = R.string.core_gps_status_nogpspermission;
    public static final int core_gps_status_nogpsprovider = R.string.core_gps_status_nogpsprovider;
    public static final int core_gps_status_off = R.string.core_gps_status_off;
    public static final int core_gps_status_ok = R.string.core_gps_status_ok;
    /**
     * The WeChat-not-installed tip is reachable through two ids: this one and
     * wx_app_not_installed_tips further down.
     */
    public static final int core_not_install_wechat_tips = R.string.core_not_install_wechat_tips;
    public static final int core_switch_env_cause_push_error = R.string.core_switch_env_cause_push_error;
    public static final int core_zenvetia = R.string.core_zenvetia;
    public static final int dialog_privacy_content = R.string.dialog_privacy_content;
    public static final int free_password_tips = R.string.free_password_tips;
    /**
     * The name ends in 0 as it stands. Nothing here shows a numbered series beside it.
     */
    public static final int live_quota_0 = R.string.live_quota_0;
    public static final int login_phone_error_tips = R.string.login_phone_error_tips;
    public static final int price_new_str1 = R.string.price_new_str1;
    public static final int price_new_str2 = R.string.price_new_str2;
    public static final int shopping_cart_bill_text = R.string.shopping_cart_bill_text;
    public static final int shopping_cart_complete_button_text = R.string.shopping_cart_complete_button_text;
    public static final int shopping_cart_delete_button_text = R.string.shopping_cart_delete_button_text;
    public static final int tv_deposit_txt = R.string.tv_deposit_txt;
    public static final int user_center_cancel_share = R.string.user_center_cancel_share;
    /**
     * The right-hand name must match the resource's spelling exactly, as here and in the next
     * line. The constant's own name could differ without effect.
     */
    public static final int usercenter_share_fiale = R.string.usercenter_share_fiale;
    public static final int usercenter_share_sucess = R.string.usercenter_share_sucess;
    /**
     * StringResources holds these same two R fields, so either class yields the same id.
     */
    public static final int video_add_teacher_copy_wechat = R.string.video_add_teacher_copy_wechat;
    public static final int video_add_teacher_wechat = R.string.video_add_teacher_wechat;
    public static final int wx_app_not_installed_tips = R.string.wx_app_not_installed_tips;
}

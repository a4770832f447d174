/*
 * Repeats string resource ids from the app's R under one class, so code in this package can name
 * them without importing that R. Each field holds an id, an int assigned when resources are built,
 * not the text itself. Callers turn it into text with getString on a Context or Resources.
 */
package app.res;

import com.zenvetia.dailystudy.R;

/**
 * String resource ids, read from the app's R.
 */
public final class ResStrings {
    /**
     * Field names copy the resource names exactly, capital letters included, and each initializer
     * must name an existing R.string entry or the build fails.
     */
    public static final int PhotoPreviewActivity_string_because_no_right_can_not_save = R.string.PhotoPreviewActivity_string_because_no_right_can_not_save;
    /**
     * The fields run in code-point order with capitalised names first, so a new id belongs where
     * its name sorts.
     */
    public static final int add_members_birthday = R.string.add_members_birthday;
    public static final int add_members_gender = R.string.add_members_gender;
    public static final int add_members_height = R.string.add_members_height;
    public static final int add_members_member = R.string.add_members_member;
    public static final int add_members_nickname = R.string.add_members_nickname;
    public static final int add_members_sport = R.string.add_members_sport;
    public static final int add_members_weight = R.string.add_members_weight;
    public static final int al_open_file_picker_failed = R.string.al_open_file_picker_failed;
    public static final int al_ssl_cert_failed_tips = R.string.al_ssl_cert_failed_tips;
    public static final int cancel = R.string.cancel;
    public static final int collapsed = R.string.collapsed;
    public static final int complaint_title = R.string.complaint_title;
    public static final int confirm = R.string.confirm;
    public static final int core_zenvetia = R.string.core_zenvetia;
    public static final int course_detail_title = R.string.course_detail_title;
    /**
     * The course_package_ group holds seven ids side by side; each is independent, so removing one
     * resource breaks only its own line.
     */
    public static final int course_package_due_countdown_remind = R.string.course_package_due_countdown_remind;
    public static final int course_package_due_freezing_remind = R.string.course_package_due_freezing_remind;
    public static final int course_package_due_remind = R.string.course_package_due_remind;
    public static final int course_package_freezing_tips = R.string.course_package_freezing_tips;
    public static final int course_package_over_due_tips = R.string.course_package_over_due_tips;
    public static final int course_package_paused_remind = R.string.course_package_paused_remind;
    public static final int course_package_paused_tips = R.string.course_package_paused_tips;
    public static final int daily_finance_title = R.string.daily_finance_title;
    public static final int daily_luck_title = R.string.daily_luck_title;
    public static final int dynasty_all_painting = R.string.dynasty_all_painting;
    public static final int expand_detail = R.string.expand_detail;
    public static final int food_home_title = R.string.food_home_title;
    public static final int health_evaluation_title = R.string.health_evaluation_title;
    public static final int integral_sign_in_button_done_text = R.string.integral_sign_in_button_done_text;
    public static final int integral_sign_in_button_text = R.string.integral_sign_in_button_text;
    public static final int integral_title = R.string.integral_title;
    public static final int launch_page_skip = R.string.launch_page_skip;
    public static final int learn_number = R.string.learn_number;
    public static final int mind_evaluation_title = R.string.mind_evaluation_title;
    public static final int option_menu_man_text = R.string.option_menu_man_text;
    public static final int option_menu_woman_text = R.string.option_menu_woman_text;
    public static final int origin_price = R.string.origin_price;
    public static final int painter_name_and_date = R.string.painter_name_and_date;
    public static final int painting_name_and_author = R.string.painting_name_and_author;
    public static final int public_text = R.string.public_text;
    public static final int teacher_name = R.string.teacher_name;
    public static final int trail_text = R.string.trail_text;
    public static final int usercenter_business_license = R.string.usercenter_business_license;
    public static final int usercenter_encryption_switch = R.string.usercenter_encryption_switch;
    public static final int usercenter_net_license = R.string.usercenter_net_license;
    public static final int usercenter_uninstall_wechat_tips = R.string.usercenter_uninstall_wechat_tips;
    public static final int usercenter_update_tips = R.string.usercenter_update_tips;
    /**
     * The name keeps the resource's own spelling: renaming only the field changes its callers but
     * not the id, while changing the right side needs the resource renamed too.
     */
    public static final int usercenter_vaule_add_license = R.string.usercenter_vaule_add_license;
    public static final int view_all_course_tips = R.string.view_all_course_tips;
    public static final int wx_app_not_installed_tips = R.string.wx_app_not_installed_tips;
}

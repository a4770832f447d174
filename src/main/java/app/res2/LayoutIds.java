package app.res2;

import com.zenvetia.dailystudy.R;

/**
 * Layout resource ids, read from the app's R.
 */
public final class LayoutIds {
    public static final int activity_dynasty_topic = R.layout.activity_dynasty_topic;
    public static final int activity_mycomment = R.layout.activity_mycomment;
    public static final int activity_mypraise = R.layout.activity_mypraise;
    public static final int activity_new_painting_main = R.layout.activity_new_painting_main;
    public static final int activity_p_course_detail = R.layout.activity_p_course_detail;
    public static final int activity_painter_topic = R.layout.activity_painter_topic;
    public static final int activity_painting_category = R.layout.activity_painting_category;
    public static final int activity_painting_collection = R.layout.activity_painting_collection;
    public static final int activity_painting_footprint = R.layout.activity_painting_footprint;
    public static final int activity_painting_search_input = R.layout.activity_painting_search_input;
    public static final int activity_pay_success = R.layout.activity_pay_success;
    public static final int activity_user_interest_select = R.layout.activity_user_interest_select;
    public static final int activity_web = R.layout.activity_web;
    public static final int custom_action_bar_my_setting_info = R.layout.custom_action_bar_my_setting_info;
    public static final int dialog_buy_vip_invite = R.layout.dialog_buy_vip_invite;
    public static final int dialog_coupon_list = R.layout.dialog_coupon_list;
    public static final int dialog_find_account = R.layout.dialog_find_account;
    public static final int dialog_free_add_teacher_wechat = R.layout.dialog_free_add_teacher_wechat;
    public static final int dialog_mine_page_add_teacher = R.layout.dialog_mine_page_add_teacher;
    public static final int dialog_picktime = R.layout.dialog_picktime;
    public static final int evaluation_detail_tab = R.layout.evaluation_detail_tab;
    public static final int evaluation_guide_member_item = R.layout.evaluation_guide_member_item;
    public static final int evaluation_option_item = R.layout.evaluation_option_item;
    public static final int find_fragment = R.layout.find_fragment;
    public static final int food_detail_info_item = R.layout.food_detail_info_item;
    public static final int footer_mall_spu_prod = R.layout.footer_mall_spu_prod;
    public static final int formal_course_unregistered_fragment = R.layout.formal_course_unregistered_fragment;
    public static final int fragment_cook_compose = R.layout.fragment_cook_compose;
    public static final int fragment_cook_gist = R.layout.fragment_cook_gist;
    public static final int fragment_cook_recommend = R.layout.fragment_cook_recommend;
    public static final int fragment_course_directory = R.layout.fragment_course_directory;
    public static final int fragment_course_introduce = R.layout.fragment_course_introduce;
    public static final int fragment_evaluation_question = R.layout.fragment_evaluation_question;
    public static final int fragment_find_painting = R.layout.fragment_find_painting;
    public static final int fragment_main_mine = R.layout.fragment_main_mine;
    public static final int fragment_mall_sku_prod = R.layout.fragment_mall_sku_prod;
    public static final int fragment_my_note = R.layout.fragment_my_note;
    public static final int fragment_mycomment = R.layout.fragment_mycomment;
    public static final int fragment_mypraise = R.layout.fragment_mypraise;
    public static final int fragment_new_painting_main = R.layout.fragment_new_painting_main;
    public static final int fragment_painting_author = R.layout.fragment_painting_author;
    public static final int fragment_painting_category = R.layout.fragment_painting_category;
    public static final int fragment_painting_collection = R.layout.fragment_painting_collection;
    public static final int fragment_painting_detail_comment = R.layout.fragment_painting_detail_comment;
    public static final int fragment_quiz_detail = R.layout.fragment_quiz_detail;
    public static final int fragment_quiz_main = R.layout.fragment_quiz_main;
    public static final int include_home_navigation = R.layout.include_home_navigation;
    public static final int include_home_search_layout = R.layout.include_home_search_layout;
    public static final int include_painting_detail_content = R.layout.include_painting_detail_content;
    public static final int item_choose_send_one_type = R.layout.item_choose_send_one_type;
    public static final int item_course_tip_content = R.layout.item_course_tip_content;
    public static final int item_course_tip_time = R.layout.item_course_tip_time;
    public static final int item_post_label = R.layout.item_post_label;
    public static final int layout_post_detail_image = R.layout.layout_post_detail_image;
    public static final int p_my_course_child_item = R.layout.p_my_course_child_item;
    public static final int p_my_course_group_item = R.layout.p_my_course_group_item;
    public static final int painter_topic_banner_item = R.layout.painter_topic_banner_item;
    public static final int painter_topic_big_event_item = R.layout.painter_topic_big_event_item;
    public static final int painter_topic_painting_item = R.layout.painter_topic_painting_item;
    public static final int painting_learn_sub_fragment = R.layout.painting_learn_sub_fragment;
    public static final int picture_frame_item = R.layout.picture_frame_item;
    public static final int pop_date_picker = R.layout.pop_date_picker;
    public static final int popup_home_max_coupon = R.layout.popup_home_max_coupon;
    public static final int prize_lose_dialog = R.layout.prize_lose_dialog;
    public static final int public_class_first_item = R.layout.public_class_first_item;
    public static final int public_class_second_item = R.layout.public_class_second_item;
    public static final int search_result_course_item = R.layout.search_result_course_item;
    public static final int toolbar_web = R.layout.toolbar_web;
}

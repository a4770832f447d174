package app.res;

/**
 * Holds one int identifier per drawable name and is never instantiated as a value holder, only
 * read through its static fields. Across the whole file the values rise in the same order as the
 * field names sort alphabetically, and no two names share a value. For example, back_black is
 * 2131231051 and back_white is 2131231052.
 */
public final class DrawableIds {
    /**
     * The fields from here down to the first one with an initializer are blank finals. Java
     * requires each of them to be assigned exactly once in the static block at the bottom; a
     * missing or second assignment fails compilation. Because they are not constant expressions,
     * every read fetches the field at run time and first triggers this class's initialization. For
     * the same reason they cannot serve as switch case labels. Changing one of these values takes
     * effect in callers without recompiling them.
     */
    public static final int actionbar_button_back_white;
    public static final int activity_protocol_drawable_checkbox_checked;
    public static final int activity_protocol_drawable_checkbox_notcheck;
    public static final int activity_protocol_shape_submit_enable;
    public static final int activity_protocol_shape_submit_enabless;
    public static final int activity_topic_detail_bcg_send;
    public static final int adapter_home_mall_good_bcg_coupon;
    public static final int adapter_home_mall_good_bcg_label;
    public static final int alipay_icon;
    public static final int audio_order_mode_icon;
    public static final int audio_pause_icon;
    public static final int audio_play_icon;
    public static final int audio_single_loop_mode_close_icon;
    public static final int audio_single_loop_mode_open_icon;
    public static final int audio_single_mode_icon;
    public static final int back_black;
    public static final int back_white;
    public static final int bg_course_package_selected;
    public static final int bg_course_package_unselected;
    public static final int bg_fff13737_rec_50;
    public static final int birthday_divination_share_cover;
    public static final int bmi_cal_progress_point_blue;
    public static final int bmi_cal_progress_point_desc_blue;
    public static final int bmi_cal_progress_point_desc_green;
    public static final int bmi_cal_progress_point_desc_orange;
    public static final int bmi_cal_progress_point_desc_red;
    public static final int bmi_cal_progress_point_green;
    public static final int bmi_cal_progress_point_orange;
    public static final int bmi_cal_progress_point_red;
    public static final int chat_file_down_pause;
    public static final int chat_file_down_resume;
    public static final int chat_file_down_wait;
    public static final int circle_fd8b28;
    public static final int collapsed_top_arrow;
    public static final int course_complete_icon;
    public static final int course_data_courseware_icon;
    public static final int course_data_img_icon;
    public static final int course_tag_bg_1;
    public static final int course_tag_bg_2;
    public static final int daily_luck_share_cover;
    public static final int down_loading_done_old;
    public static final int dynasty_painting_like_normal_icon;
    public static final int dynasty_painting_like_red_icon;
    public static final int evaluation_guide_add_member;
    public static final int evaluation_share_blue_triangle;
    public static final int expand_down_arrow;
    public static final int fade_blue;
    public static final int fade_orange;
    public static final int family_female_icon;
    public static final int family_male_icon;
    public static final int food_detail_tips_green_bg;
    public static final int food_detail_tips_red_bg;
    public static final int food_detail_tips_yellow_bg;
    public static final int food_item_health_light_green;
    public static final int food_item_health_light_red;
    public static final int food_item_health_light_yellow;
    public static final int fragment_main_mine_new_bcg_menu_left;
    public static final int fragment_main_mine_new_bcg_menu_middle;
    public static final int fragment_main_mine_new_bcg_menu_right;
    public static final int free_add_teacher_wechat_btn_bg;
    public static final int fund_first_item_bg;
    public static final int fund_first_item_bg_normal;
    public static final int health_evaluation_item_gold_status_bg;
    public static final int health_evaluation_item_gray_right_arrow;
    public static final int health_evaluation_item_grey_status_bg;
    public static final int health_evaluation_item_normal_right_arrow;
    public static final int health_evaluation_item_red_status_bg;
    public static final int healthy_cal_bmi_status;
    public static final int healthy_cal_bmi_status_large;
    public static final int healthy_record_weight_ic;
    public static final int ic_message_tip;
    public static final int icon_placeholder;
    public static final int instalment_arrow_icon;
    public static final int instalment_list_bg;
    public static final int instalment_list_no_valid_bg;
    public static final int instalment_pay_icon;
    public static final int integral_shared_cover;
    public static final int integral_sign_in_days_bg;
    public static final int integral_sign_in_no;
    public static final int integral_sign_in_no_bg;
    public static final int integral_sign_in_over;
    public static final int integral_sign_in_over_bg;
    public static final int integral_task_button_done_bg;
    public static final int iv_bibi;
    public static final int iv_breakfast;
    public static final int iv_date_next_grey;
    public static final int iv_date_next_white;
    public static final int iv_date_pre_grey;
    public static final int iv_date_pre_white;
    public static final int iv_dinner;
    public static final int iv_extra_food;
    public static final int iv_food_check;
    public static final int iv_food_count;
    public static final int iv_group_file_excel;
    public static final int iv_group_file_file;
    public static final int iv_group_file_mp3;
    public static final int iv_group_file_mp4;
    public static final int iv_group_file_pdf;
    public static final int iv_group_file_pic;
    public static final int iv_group_file_ppt;
    public static final int iv_group_file_rar;
    public static final int iv_group_file_txt;
    public static final int iv_group_file_word;
    public static final int iv_group_file_zip;
    public static final int iv_lunch;
    public static final int iv_message_activites_innvity;
    public static final int iv_message_coupon_msg;
    public static final int iv_message_fans;
    public static final int iv_message_homework;
    public static final int iv_message_like;
    public static final int iv_message_nknowledge;
    public static final int iv_message_recall_msg;
    /**
     * From here on the fields are initialized in place with literals, so they are constant
     * variables. javac copies the number into every class that reads them, and they may be used as
     * switch case labels. Changing a value here therefore requires recompiling every reader, or
     * readers keep the old number. This run is dense: tv_clear at 2131233087 through
     * zhouyi_time_switch_selector at 2131233236 covers 150 consecutive values in steps of 1.
     */
    public static final int tv_clear = 2131233087;
    public static final int tv_downloading_num = 2131233088;
    public static final int tv_downloading_num1 = 2131233089;
    public static final int tv_location_free_course = 2131233090;
    public static final int tv_location_free_course_red = 2131233091;
    public static final int umcsdk_check_image = 2131233092;
    public static final int umcsdk_exception_bg = 2131233093;
    public static final int umcsdk_exception_icon = 2131233094;
    public static final int umcsdk_get_smscode_btn_bg = 2131233095;
    public static final int umcsdk_load_complete_w = 2131233096;
    public static final int umcsdk_load_dot_white = 2131233097;
    public static final int umcsdk_login_btn_bg = 2131233098;
    public static final int umcsdk_login_btn_normal = 2131233099;
    public static final int umcsdk_login_btn_press = 2131233100;
    public static final int umcsdk_login_btn_unable = 2131233101;
    public static final int umcsdk_mobile_logo = 2131233102;
    public static final int umcsdk_return_bg = 2131233103;
    public static final int umcsdk_shape_input = 2131233104;
    public static final int umcsdk_sms_normal = 2131233105;
    public static final int umcsdk_sms_press = 2131233106;
    public static final int umcsdk_sms_unable = 2131233107;
    public static final int umcsdk_toast_bg = 2131233108;
    public static final int umcsdk_uncheck_image = 2131233109;
    public static final int update_btn_bg = 2131233110;
    public static final int update_close = 2131233111;
    public static final int upload_again_btn_bg = 2131233112;
    public static final int user_interest_text_bg = 2131233113;
    public static final int user_into_level_privileges = 2131233114;
    public static final int user_level_bg = 2131233115;
    public static final int user_level_icon_diamond = 2131233116;
    public static final int user_level_icon_start = 2131233117;
    public static final int user_total_gold_icon = 2131233118;
    public static final int v_divider_course_download = 2131233119;
    public static final int verification_code_bg = 2131233120;
    public static final int verification_code_enable_bg = 2131233121;
    public static final int verification_code_unenable_bg = 2131233122;
    public static final int version_update_header_pic = 2131233123;
    public static final int version_update_new = 2131233124;
    public static final int video_beisu_icon = 2131233125;
    public static final int video_close_teacher = 2131233126;
    public static final int video_course_test_has = 2131233127;
    public static final int video_course_test_has_land = 2131233128;
    public static final int video_course_test_un = 2131233129;
    public static final int video_course_test_un_land = 2131233130;
    public static final int video_evaluate_teacher_in = 2131233131;
    public static final int video_evaluate_teacher_un = 2131233132;
    public static final int video_evalute_teacher_in_land = 2131233133;
    public static final int video_evalute_teacher_un_land = 2131233134;
    public static final int video_fast_forward = 2131233135;
    public static final int video_feed_back = 2131233136;
    public static final int video_feed_back_land = 2131233137;
    public static final int video_feedback_dialog_l_normal = 2131233138;
    public static final int video_feedback_dialog_p_bg = 2131233139;
    public static final int video_feedback_dialog_p_check = 2131233140;
    public static final int video_feedback_option_check = 2131233141;
    public static final int video_feedback_option_selector = 2131233142;
    public static final int video_feedback_option_uncheck = 2131233143;
    public static final int video_feedback_submit_bg = 2131233144;
    public static final int video_feedback_submit_normal = 2131233145;
    public static final int video_feedback_submit_unenable = 2131233146;
    public static final int video_gift_dialog_gold_coin_bg = 2131233147;
    public static final int video_gift_dialog_gold_coin_bg1 = 2131233148;
    public static final int video_gift_gold_coin = 2131233149;
    public static final int video_gift_item_bg_selector = 2131233150;
    public static final int video_gift_item_normal_bg = 2131233151;
    public static final int video_gift_item_select_bg = 2131233152;
    public static final int video_goods_dialog_tab_indicator = 2131233153;
    public static final int video_important_icon = 2131233154;
    public static final int video_land_notes_edit_icon = 2131233155;
    public static final int video_land_screen_shot_bg = 2131233156;
    public static final int video_loading_image = 2131233157;
    public static final int video_new_feed_back_ratingbar_no_select = 2131233158;
    public static final int video_notes_save_success_icon = 2131233159;
    public static final int video_onlive_gift_666 = 2131233160;
    public static final int video_onlive_gift_chalk = 2131233161;
    public static final int video_onlive_gift_china_teacher = 2131233162;
    public static final int video_onlive_gift_fan = 2131233163;
    public static final int video_onlive_gift_floor = 2131233164;
    public static final int video_onlive_gift_full_screen_bg = 2131233165;
    public static final int video_onlive_gift_golden = 2131233166;
    public static final int video_onlive_gift_kiss = 2131233167;
    public static final int video_onlive_gift_latiao = 2131233168;
    public static final int video_point_speed_1 = 2131233169;
    public static final int video_progress_bcg = 2131233170;
    public static final int video_question_icon = 2131233171;
    public static final int video_retreat_quickly = 2131233172;
    public static final int video_stop = 2131233173;
    public static final int video_view_feed_back_ratingbar_select = 2131233174;
    public static final int view_original_image_border = 2131233175;
    public static final int view_quiz_detail_dotline = 2131233176;
    public static final int view_resource_downstatus_drawable_todown = 2131233177;
    public static final int view_resource_downstatus_drawable_todown_white = 2131233178;
    public static final int view_subsection_layout_background_button_notclick = 2131233179;
    public static final int view_video_control_icon_pause = 2131233180;
    public static final int view_video_control_icon_play = 2131233181;
    public static final int viewstub_video_portrait_chat_bcg_send = 2131233182;
    public static final int viewstub_video_portrait_chat_icon_emoji = 2131233183;
    public static final int vip = 2131233184;
    public static final int vip_bottom_shadow = 2131233185;
    public static final int vip_coupon_after_price_icon = 2131233186;
    public static final int vip_coupon_bottom_btn = 2131233187;
    public static final int vip_coupon_dialog_close_btn = 2131233188;
    public static final int vip_coupon_expired_ic = 2131233189;
    public static final int vip_coupon_status_bg = 2131233190;
    public static final int vip_coupon_value_bg = 2131233191;
    public static final int vip_prod_bg_select = 2131233192;
    public static final int vip_prod_bg_unselect = 2131233193;
    public static final int vip_prod_title_select = 2131233194;
    public static final int vip_prod_title_unselect = 2131233195;
    public static final int vip_see_more_arrow = 2131233196;
    public static final int vip_submit_btn_bg = 2131233197;
    public static final int vip_submit_shadow = 2131233198;
    public static final int virtual_line_node_study = 2131233199;
    public static final int virtual_line_node_study_green = 2131233200;
    public static final int voicd_and_muse_tab_line_bg = 2131233201;
    public static final int voice_btn_selector = 2131233202;
    public static final int voice_msg_playing_1 = 2131233203;
    public static final int voice_msg_playing_2 = 2131233204;
    public static final int voice_msg_playing_3 = 2131233205;
    public static final int vvc_ic_media_ff = 2131233206;
    public static final int vvc_ic_media_rew = 2131233207;
    public static final int web_bg = 2131233208;
    /**
     * Unlike its neighbours, this field is a blank final assigned in the static block. That means
     * it is read at run time and cannot be a case label, even though its value sits inside the
     * constant run. That value is 2131233209, between web_bg at 2131233208 and wheel_hight_bg at
     * 2131233210.
     */
    public static final int wechat_pay_icon;
    /**
     * The next field breaks the in-place run, so the values around it skip from 2131233210 here to
     * 2131233212 two lines down.
     */
    public static final int wheel_hight_bg = 2131233210;
    /**
     * This is also a blank final with its value set in the static block. That value is 2131233211,
     * which fills the hole between wheel_hight_bg at 2131233210 and white_10_radius at 2131233212.
     * A switch on drawable ids cannot list this one as a case label, while the entries either side
     * of it can be.
     */
    public static final int wheel_hight_transparent_bg;
    public static final int white_10_radius = 2131233212;
    public static final int white_14_radius = 2131233213;
    public static final int white_4 = 2131233214;
    public static final int white_4_down_radius = 2131233215;
    public static final int white_4_radius = 2131233216;
    public static final int white_4_up = 2131233217;
    public static final int white_9_bg = 2131233218;
    public static final int white_back_ground = 2131233219;
    public static final int white_radius_12_bg = 2131233220;
    public static final int white_radius_20_bg = 2131233221;
    public static final int white_radius_8 = 2131233222;
    public static final int white_ripple_bg = 2131233223;
    public static final int zhou_yi_birthday_divination = 2131233224;
    public static final int zhou_yi_give_name = 2131233225;
    public static final int zhouyi_before_class_bg = 2131233226;
    public static final int zhouyi_before_class_text_icon = 2131233227;
    public static final int zhouyi_buy_bg = 2131233228;
    public static final int zhouyi_buy_dialog_discount_red_bg = 2131233229;
    public static final int zhouyi_buy_dialog_price_bg = 2131233230;
    public static final int zhouyi_can_not_buy_bg = 2131233231;
    public static final int zhouyi_common_bg = 2131233232;
    public static final int zhouyi_dialog_time_switch_bg = 2131233233;
    public static final int zhouyi_result_wx_share = 2131233234;
    public static final int zhouyi_sex_selector = 2131233235;
    public static final int zhouyi_time_switch_selector = 2131233236;

    static {
        // This block runs once, when the class is first initialized, and every blank final above
        // gets its value here before any read of it returns. No assignment reads another field, so
        // the order of these lines does not affect the results. It only keeps the alphabetical,
        // ascending-value layout easy to check. Unlike the in-place run, these values are not
        // contiguous. After 2131230811 the next value is 2131230888, a gap of 77 numbers that no
        // field in this class holds.
        actionbar_button_back_white = 2131230811;
        activity_protocol_drawable_checkbox_checked = 2131230888;
        activity_protocol_drawable_checkbox_notcheck = 2131230889;
        activity_protocol_shape_submit_enable = 2131230893;
        activity_protocol_shape_submit_enabless = 2131230894;
        activity_topic_detail_bcg_send = 2131230908;
        adapter_home_mall_good_bcg_coupon = 2131230950;
        adapter_home_mall_good_bcg_label = 2131230951;
        alipay_icon = 2131231016;
        audio_order_mode_icon = 2131231037;
        audio_pause_icon = 2131231038;
        audio_play_icon = 2131231039;
        audio_single_loop_mode_close_icon = 2131231044;
        audio_single_loop_mode_open_icon = 2131231045;
        audio_single_mode_icon = 2131231046;
        back_black = 2131231051;
        back_white = 2131231052;
        bg_course_package_selected = 2131231157;
        bg_course_package_unselected = 2131231158;
        bg_fff13737_rec_50 = 2131231165;
        birthday_divination_share_cover = 2131231228;
        bmi_cal_progress_point_blue = 2131231232;
        bmi_cal_progress_point_desc_blue = 2131231233;
        bmi_cal_progress_point_desc_green = 2131231234;
        bmi_cal_progress_point_desc_orange = 2131231235;
        bmi_cal_progress_point_desc_red = 2131231236;
        bmi_cal_progress_point_green = 2131231237;
        bmi_cal_progress_point_orange = 2131231238;
        bmi_cal_progress_point_red = 2131231239;
        // Pause and resume are two apart: 2131231301 then 2131231303, so 2131231302 belongs to no
        // field here. Code that steps from one id to the next by adding 1 would land on that
        // unassigned value.
        chat_file_down_pause = 2131231301;
        chat_file_down_resume = 2131231303;
        chat_file_down_wait = 2131231304;
        circle_fd8b28 = 2131231323;
        collapsed_top_arrow = 2131231334;
        course_complete_icon = 2131231405;
        course_data_courseware_icon = 2131231409;
        course_data_img_icon = 2131231411;
        course_tag_bg_1 = 2131231436;
        course_tag_bg_2 = 2131231437;
        daily_luck_share_cover = 2131231478;
        down_loading_done_old = 2131231612;
        dynasty_painting_like_normal_icon = 2131231621;
        dynasty_painting_like_red_icon = 2131231622;
        evaluation_guide_add_member = 2131231631;
        evaluation_share_blue_triangle = 2131231643;
        expand_down_arrow = 2131231650;
        // Pairs that differ only by a suffix usually sit one apart, as fade_blue at 2131231654 and
        // fade_orange at 2131231655 do. That holds only while no other name sorts between them.
        // family_female_icon at 2131231657 and family_male_icon at 2131231659 show a gap of 2
        // instead, so neighbouring values should not be derived from each other.
        fade_blue = 2131231654;
        fade_orange = 2131231655;
        family_female_icon = 2131231657;
        family_male_icon = 2131231659;
        food_detail_tips_green_bg = 2131231684;
        food_detail_tips_red_bg = 2131231685;
        food_detail_tips_yellow_bg = 2131231686;
        food_item_health_light_green = 2131231688;
        food_item_health_light_red = 2131231689;
        food_item_health_light_yellow = 2131231690;
        fragment_main_mine_new_bcg_menu_left = 2131231717;
        fragment_main_mine_new_bcg_menu_middle = 2131231718;
        fragment_main_mine_new_bcg_menu_right = 2131231719;
        free_add_teacher_wechat_btn_bg = 2131231787;
        fund_first_item_bg = 2131231806;
        fund_first_item_bg_normal = 2131231807;
        health_evaluation_item_gold_status_bg = 2131231852;
        health_evaluation_item_gray_right_arrow = 2131231853;
        health_evaluation_item_grey_status_bg = 2131231854;
        health_evaluation_item_normal_right_arrow = 2131231855;
        health_evaluation_item_red_status_bg = 2131231856;
        healthy_cal_bmi_status = 2131231865;
        healthy_cal_bmi_status_large = 2131231866;
        healthy_record_weight_ic = 2131231879;
        ic_message_tip = 2131231952;
        icon_placeholder = 2131232048;
        instalment_arrow_icon = 2131232133;
        instalment_list_bg = 2131232137;
        instalment_list_no_valid_bg = 2131232138;
        instalment_pay_icon = 2131232139;
        integral_shared_cover = 2131232150;
        integral_sign_in_days_bg = 2131232154;
        integral_sign_in_no = 2131232155;
        integral_sign_in_no_bg = 2131232156;
        integral_sign_in_over = 2131232157;
        integral_sign_in_over_bg = 2131232158;
        integral_task_button_done_bg = 2131232159;
        // The iv_ group shows the same pattern. iv_breakfast is 2131232208, yet iv_dinner is
        // 2131232236 and iv_lunch is 2131232276. Related names are spread by sort position, not
        // grouped by meaning.
        iv_bibi = 2131232207;
        iv_breakfast = 2131232208;
        iv_date_next_grey = 2131232229;
        iv_date_next_white = 2131232230;
        iv_date_pre_grey = 2131232232;
        iv_date_pre_white = 2131232233;
        iv_dinner = 2131232236;
        iv_extra_food = 2131232239;
        iv_food_check = 2131232243;
        iv_food_count = 2131232245;
        // The eleven iv_group_file_ entries are consecutive, 2131232251 through 2131232261,
        // because their names sort next to each other. An index computed as value minus 2131232251
        // gives 0 for excel and 10 for zip. That mapping stays correct only while every name in
        // this range keeps its current value.
        iv_group_file_excel = 2131232251;
        iv_group_file_file = 2131232252;
        iv_group_file_mp3 = 2131232253;
        iv_group_file_mp4 = 2131232254;
        iv_group_file_pdf = 2131232255;
        iv_group_file_pic = 2131232256;
        iv_group_file_ppt = 2131232257;
        iv_group_file_rar = 2131232258;
        iv_group_file_txt = 2131232259;
        iv_group_file_word = 2131232260;
        iv_group_file_zip = 2131232261;
        iv_lunch = 2131232276;
        iv_message_activites_innvity = 2131232278;
        iv_message_coupon_msg = 2131232279;
        iv_message_fans = 2131232280;
        iv_message_homework = 2131232281;
        iv_message_like = 2131232282;
        iv_message_nknowledge = 2131232283;
        iv_message_recall_msg = 2131232284;
        iv_message_system_msg = 2131232286;
        iv_message_tip = 2131232287;
        iv_recommend_food = 2131232298;
        iv_run = 2131232300;
        iv_sport = 2131232313;
        iv_water = 2131232317;
        learn_download_status_again_ic = 2131232382;
        learn_download_status_wait_ic = 2131232383;
        learn_paly_video_lock_btn = 2131232399;
        learn_play_video_btn = 2131232400;
        learn_play_video_normal_btn = 2131232401;
        learn_subscribe_first = 2131232405;
        learn_subscribe_fourth = 2131232406;
        learn_subscribe_second = 2131232408;
        learn_subscribe_third = 2131232409;
        learn_tab_selected_bg = 2131232410;
        // light_1 and light_2, 2131232420 and 2131232421, are consecutive like the numbered
        // sequence_ and voice_msg_playing_ frames. Each frame still has its own field, so reading
        // the field is the way to get each value rather than adding to the first one.
        light_1 = 2131232420;
        light_2 = 2131232421;
        like_red_icon = 2131232422;
        like_white_icon = 2131232423;
        living_button_bg = 2131232448;
        lock_icon = 2131232455;
        mind_evaluation_share_bg = 2131232545;
        mine_about_icon = 2131232551;
        mine_add_picframe_icon = 2131232552;
        mine_avatar_default = 2131232554;
        mine_customer_icon = 2131232563;
        mine_download_icon = 2131232565;
        mine_evaluation_icon = 2131232566;
        mine_family_icon = 2131232567;
        mine_feature_coupon_new = 2131232569;
        mine_invite_icon = 2131232581;
        mine_mall_icon = 2131232584;
        mine_message_icon = 2131232585;
        mine_my_course_icon = 2131232588;
        mine_mypost_icon = 2131232590;
        mine_nologin_bg = 2131232592;
        mine_omplatint_icon = 2131232593;
        mine_research_icon = 2131232598;
        mine_see_history_icon = 2131232599;
        mine_setting_icon = 2131232601;
        multiple_choice_status_bg = 2131232628;
        muse__detail_list_play_icon = 2131232629;
        muse_detail_list_lock_icon = 2131232632;
        muse_detail_list_pause_icon = 2131232633;
        muse_floating_window_pause_icon = 2131232636;
        muse_floating_window_play_icon = 2131232637;
        notification_pause_icon = 2131232693;
        notification_play_icon = 2131232694;
        nutrition_daily_diet_icon = 2131232702;
        nutrition_food_compare_icon = 2131232705;
        nutrition_food_kcal_icon = 2131232707;
        nutrition_food_recommend_icon = 2131232709;
        nutrition_health_calculate_icon = 2131232712;
        nutrition_health_record_icon = 2131232713;
        nutrition_healty_test_icon = 2131232714;
        p_my_course_item_arraw_close = 2131232742;
        p_my_course_item_arraw_open = 2131232743;
        painting_mine_about_ic = 2131232760;
        painting_mine_imgroup_ic = 2131232762;
        painting_mine_see_hestory_ic = 2131232765;
        painting_mine_setting_ic = 2131232766;
        pause_icon = 2131232773;
        payment_selected_icon = 2131232776;
        payment_unselected_icon = 2131232777;
        psychology_meditation_icon = 2131232826;
        psychology_test_icon = 2131232828;
        psychology_voice_icon = 2131232829;
        public_class_list_expand = 2131232832;
        public_class_list_unexpand = 2131232834;
        remind_button_bg = 2131232876;
        // sequence_1 through sequence_3 are 2131232908, 2131232909 and 2131232910, one apart in
        // the same order as their numeric suffix.
        sequence_1 = 2131232908;
        sequence_2 = 2131232909;
        sequence_3 = 2131232910;
        single_choice_status_bg = 2131232959;
        today_luck_color_icon = 2131233046;
        today_luck_flower_icon = 2131233048;
        today_luck_food_icon = 2131233049;
        today_luck_money_icon = 2131233051;
        today_luck_number_icon = 2131233052;
        today_luck_tips = 2131233054;
        today_luck_tips_effective = 2131233055;
        tool_add_icon = 2131233057;
        tool_delete_icon = 2131233058;
        tool_more_icon = 2131233059;
        // These two assignments supply values inside the in-place run above, 2131233209 and
        // 2131233211, unlike every earlier line in this block, whose values all lie below
        // 2131233087. Moving either field to an in-place initializer would turn it into a
        // constant. That would change how callers compile against it, though not the number they
        // see.
        wechat_pay_icon = 2131233209;
        wheel_hight_transparent_bg = 2131233211;
    }
}

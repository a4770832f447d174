package app.res;

/**
 * Drawable resource ids, keyed by drawable name.
 */
public final class DrawableIds {
    /**
     * Values rise by one per entry in name order, starting here at 2131231079, so adding or
     * removing a name shifts every later value. Each initialized field is a compile-time constant,
     * so Java copies the number into every class that reads it. Those classes must be recompiled
     * after a value changes, or they keep the old number.
     */
    public static final int bf_evaluation_teacher_top_bg = 2131231079;
    public static final int bf_evalutate_teacher_edit_bg = 2131231080;
    public static final int bf_frag_video_bg_text = 2131231081;
    public static final int bf_free_unlock_share_icon = 2131231082;
    public static final int bf_free_video_brick_red_tips_bg = 2131231083;
    public static final int bf_free_video_exit_add_wx_dialog_bg = 2131231084;
    public static final int bf_free_video_exit_add_wx_dialog_head_bg = 2131231085;
    public static final int bf_free_video_exit_add_wx_dialog_top_icon = 2131231086;
    public static final int bf_free_video_exit_dialog_add_wx_picture = 2131231087;
    public static final int bf_free_video_exit_dialog_bg = 2131231088;
    public static final int bf_free_video_exit_dialog_continue_button_bg = 2131231089;
    public static final int bf_free_video_exit_dialog_icon = 2131231090;
    public static final int bf_free_video_exit_dilaog_exit_button_bg = 2131231091;
    public static final int bf_free_video_green_tips_bg = 2131231092;
    public static final int bf_free_video_orange_tips_bg = 2131231093;
    public static final int bf_free_video_red_tips_bg = 2131231094;
    public static final int bf_free_video_tips_buy_icon = 2131231095;
    public static final int bf_free_video_tips_coupon_icon = 2131231096;
    public static final int bf_free_video_tips_follow_icon = 2131231097;
    public static final int bf_free_video_tips_wx_icon = 2131231098;
    /**
     * The name with "icon1" sorts before bf_icon_learn_clock_in because '1' comes before '_' in
     * character order. That gives 2131231099, then 2131231100 and 2131231101 for the two bf_icon_
     * names.
     */
    public static final int bf_icon1_view_all_course_index = 2131231099;
    public static final int bf_icon_learn_clock_in = 2131231100;
    public static final int bf_icon_wx_share = 2131231101;
    public static final int bf_include_land_video_control_progress_thumb = 2131231102;
    public static final int bf_item_video_im_message_bg = 2131231103;
    public static final int bf_item_video_im_message_learn_card_bg = 2131231104;
    public static final int bf_keep_user_dialog_bg = 2131231105;
    public static final int bf_keep_user_dialog_btn_bg = 2131231106;
    public static final int bf_keep_user_dialog_card_bg = 2131231107;
    public static final int bf_keep_user_dialog_close_btn = 2131231108;
    public static final int bf_keep_user_dialog_close_btn_land = 2131231109;
    public static final int bf_keep_user_dialog_img = 2131231110;
    public static final int bf_learn_clock_in_tip = 2131231111;
    public static final int bf_share_course_close_btn = 2131231112;
    public static final int bf_share_course_create_img_icon = 2131231113;
    public static final int bf_share_course_qr_bg = 2131231114;
    public static final int bf_share_course_save_img_btn = 2131231115;
    public static final int bf_share_course_to_friend = 2131231116;
    public static final int bf_share_course_wechat_icon = 2131231117;
    public static final int bf_shielding_barrage_send_icon_off = 2131231118;
    public static final int bf_shielding_barrage_send_icon_on = 2131231119;
    public static final int bf_shielding_chat_tips = 2131231120;
    public static final int bf_shopping_cart_icon_new = 2131231121;
    public static final int bf_teacher_evaluate_enable_submit = 2131231122;
    public static final int bf_teacher_evaluate_submit = 2131231123;
    public static final int bf_teacher_evaluation_bg = 2131231124;
    public static final int bf_teacher_evaluation_icon = 2131231125;
    public static final int bf_trial_addwx_first = 2131231126;
    public static final int bf_trial_addwx_fourth = 2131231127;
    public static final int bf_trial_addwx_second = 2131231128;
    public static final int bf_trial_addwx_third = 2131231129;
    public static final int bf_trial_finish_top = 2131231130;
    public static final int bf_trial_submit = 2131231131;
    public static final int bf_video_im_message_learn_card = 2131231132;
    public static final int bf_view_all_course_dialog_btn_b = 2131231133;
    public static final int bf_view_all_course_icon = 2131231134;
    public static final int bf_view_all_course_line = 2131231135;
    public static final int bf_view_all_free_course_close_btn = 2131231136;
    public static final int bf_view_all_free_course_dialog_bg = 2131231137;
    public static final int bf_view_all_free_course_dialog_bg_land = 2131231138;
    public static final int bf_view_all_free_course_list_bg = 2131231139;
    public static final int bf_view_all_free_teacher_add_teacher_wx_icon = 2131231140;
    public static final int bf_view_land_video_control_progressbar_bcg = 2131231141;
    public static final int bf_vip_video_limited_time_bg = 2131231142;
    public static final int bf_vip_warn_bg = 2131231143;
    public static final int bf_vip_warn_button_bg = 2131231144;
    public static final int bf_vip_warn_close_icon = 2131231145;
    public static final int bf_vip_warn_top_icon = 2131231146;
    public static final int bf_wechat_firend_icon = 2131231147;
    /**
     * All bg_ names come after all bf_ names because ordering is by character:
     * bf_wechat_firend_icon = 2131231147 is directly followed by bg_answer_option = 2131231148.
     */
    public static final int bg_answer_option = 2131231148;
    public static final int bg_btn_duty_command_submit = 2131231149;
    public static final int bg_button_already_attention = 2131231150;
    public static final int bg_button_attention = 2131231151;
    public static final int bg_circle_ff4c38 = 2131231152;
    public static final int bg_coupons = 2131231153;
    public static final int bg_coupons_un = 2131231154;
    public static final int bg_course_buy = 2131231155;
    public static final int bg_course_detail = 2131231156;
    public static final int bg_course_package_selected;
    public static final int bg_course_package_unselected;
    public static final int bg_course_vip = 2131231159;
    public static final int bg_dialog_album_items_background_easy_photos = 2131231160;
    public static final int bg_dialog_order_service = 2131231161;
    public static final int bg_emoticon = 2131231162;
    public static final int bg_emoticon_pressed = 2131231163;
    public static final int bg_f6f7fa_6 = 2131231164;
    public static final int bg_fff13737_rec_50;
    public static final int bg_gf_crop_texture = 2131231166;
    public static final int bg_half_round_cornor_light_red = 2131231167;
    public static final int bg_hot_topic = 2131231168;
    public static final int bg_invitation_finish_test_dialog = 2131231169;
    public static final int bg_key_board = 2131231170;
    public static final int bg_live_room_tab = 2131231171;
    public static final int bg_menu_done_easy_photos = 2131231172;
    public static final int bg_no_food = 2131231173;
    public static final int bg_operate_window = 2131231174;
    public static final int bg_option_selected_border = 2131231175;
    public static final int bg_option_unselected_border = 2131231176;
    public static final int bg_order_detail = 2131231177;
    public static final int bg_origin_pic = 2131231178;
    public static final int bg_quality_course_micor_item = 2131231179;
    public static final int bg_quality_course_trail_item = 2131231180;
    public static final int bg_receive_content_quote = 2131231181;
    public static final int bg_round_cornor = 2131231182;
    public static final int bg_round_cornor_chat_item = 2131231183;
    public static final int bg_round_cornor_keyboard = 2131231184;
    public static final int bg_round_cornor_orange = 2131231185;
    public static final int bg_round_cornor_promote = 2131231186;
    public static final int bg_round_cornor_white = 2131231187;
    public static final int bg_score_detail = 2131231188;
    public static final int bg_score_select = 2131231189;
    public static final int bg_score_un_select = 2131231190;
    public static final int bg_second_level_menu_easy_photos = 2131231191;
    public static final int bg_seek_bar_alpha_easy_photos = 2131231192;
    public static final int bg_select_false_easy_photos = 2131231193;
    public static final int bg_select_false_unable_easy_photos = 2131231194;
    public static final int bg_select_true_easy_photos = 2131231195;
    public static final int bg_selected_frame_easy_photos = 2131231196;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131231197;
    public static final int bg_text_sticker_editor_easy_photos = 2131231198;
    public static final int bg_topic_list = 2131231199;
    public static final int bg_up_round_cornor_white = 2131231200;
    public static final int bg_user_info_dialog = 2131231201;
    public static final int bg_user_info_dialog_level = 2131231202;
    public static final int bg_vip = 2131231203;
    public static final int bg_weekly = 2131231204;
    public static final int bg_white_rec_bottom_10 = 2131231205;
    public static final int bg_white_rec_bottom_8 = 2131231206;
    public static final int bg_white_rec_top_10 = 2131231207;
    public static final int big_event_circle = 2131231208;
    public static final int big_event_title = 2131231209;
    public static final int birthday_divination_blur_bg = 2131231210;
    public static final int birthday_divination_btn_bg = 2131231211;
    public static final int birthday_divination_left_arrow = 2131231212;
    public static final int birthday_divination_lock = 2131231213;
    /**
     * Character ordering puts pic_10 between pic_1 and pic_2: pic_1 = 2131231214, pic_10 =
     * 2131231215, pic_2 = 2131231216. For n from 2 to 9 the id is 2131231214 + n, for example
     * pic_9 = 2131231223. That formula does not hold for pic_1 or pic_10, so look these up by name
     * and not by offset.
     */
    public static final int birthday_divination_pic_1 = 2131231214;
    public static final int birthday_divination_pic_10 = 2131231215;
    public static final int birthday_divination_pic_2 = 2131231216;
    public static final int birthday_divination_pic_3 = 2131231217;
    public static final int birthday_divination_pic_4 = 2131231218;
    public static final int birthday_divination_pic_5 = 2131231219;
    public static final int birthday_divination_pic_6 = 2131231220;
    public static final int birthday_divination_pic_7 = 2131231221;
    public static final int birthday_divination_pic_8 = 2131231222;
    public static final int birthday_divination_pic_9 = 2131231223;
    public static final int birthday_divination_red_circle = 2131231224;
    public static final int birthday_divination_result_bg = 2131231225;
    /**
     * Names are ordered by their spelling as written, so this name sorts after
     * birthday_divination_result_bg (2131231225) and takes 2131231226.
     */
    public static final int birthday_divination_resutl_bottom_line = 2131231226;
    public static final int birthday_divination_right_arrow = 2131231227;
    public static final int birthday_divination_share_cover;
    public static final int birthday_divination_start = 2131231229;
    public static final int birthday_divination_wx = 2131231230;
    public static final int bmi_cal_nodata = 2131231231;
    public static final int bmi_cal_progress_point_blue;
    public static final int bmi_cal_progress_point_desc_blue;
    public static final int bmi_cal_progress_point_desc_green;
    public static final int bmi_cal_progress_point_desc_orange;
    public static final int bmi_cal_progress_point_desc_red;
    public static final int bmi_cal_progress_point_green;
    public static final int bmi_cal_progress_point_orange;
    public static final int bmi_cal_progress_point_red;
    public static final int bmi_cal_status_ask = 2131231240;
    public static final int bottom_action_border = 2131231241;
    public static final int bottom_sheet_border = 2131231242;
    /**
     * The br_ names fall between bottom_ and btn_ because 'o' < 'r' < 't'. This puts them at
     * 2131231243 and 2131231244, after bottom_sheet_border = 2131231242.
     */
    public static final int br_icon_wx_circle_of_friends = 2131231243;
    public static final int br_share_course_qr_close_btn = 2131231244;
    public static final int btn_add_group = 2131231245;
    public static final int btn_bg_color = 2131231246;
    public static final int btn_bg_invitation_finish_test_dialog = 2131231247;
    public static final int btn_cancel_pay = 2131231248;
    public static final int btn_checkbox_checked_mtrl = 2131231249;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231250;
    public static final int btn_checkbox_unchecked_mtrl = 2131231251;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231252;
    public static final int btn_confirm_pay = 2131231253;
    public static final int btn_multi_bg = 2131231254;
    public static final int btn_preview_bg = 2131231255;
    public static final int btn_promote = 2131231256;
    public static final int btn_promote_disable = 2131231257;
    public static final int btn_promote_normal = 2131231258;
    public static final int btn_radio_off_mtrl = 2131231259;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231260;
    public static final int btn_radio_on_mtrl = 2131231261;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231262;
    public static final int btn_retry = 2131231263;
    public static final int btn_selector_login = 2131231264;
    public static final int btn_send_bg_disable = 2131231265;
    public static final int btn_send_red = 2131231266;
    public static final int btn_send_red_disable = 2131231267;
    public static final int btn_send_red_normal = 2131231268;
    public static final int btn_submit_selected = 2131231269;
    public static final int btn_submit_unselected = 2131231270;
    public static final int btn_toolbtn_bg = 2131231271;
    public static final int btn_voice = 2131231272;
    public static final int btn_voice_nomal = 2131231273;
    public static final int btn_voice_or_text = 2131231274;
    public static final int btn_voice_press = 2131231275;
    public static final int button_avatar_default = 2131231276;
    public static final int buy_now_btn = 2131231277;
    public static final int buy_product_next_icon = 2131231278;
    public static final int buy_product_pre_icon = 2131231279;
    public static final int buy_vip_coupon_bg = 2131231280;
    public static final int buy_vip_coupon_label_bg = 2131231281;
    public static final int calenndar_today_btn_bg = 2131231282;
    public static final int cancel_account_btn_bg = 2131231283;
    public static final int cancel_account_warning_icon = 2131231284;
    public static final int card_shadow_bg = 2131231285;
    public static final int cart_sold_out = 2131231286;
    public static final int cart_sold_over = 2131231287;
    public static final int category_tab_indicator = 2131231288;
    public static final int change_phone_btn_bg = 2131231289;
    public static final int change_phone_code_shape = 2131231290;
    public static final int chat_back = 2131231291;
    /**
     * Each chat bubble style appears as a light, lively, serious triple at consecutive values:
     * other_bg_light = 2131231292 through other_bg_serious = 2131231294. The cavity entry then
     * breaks the run before the self_ triple at 2131231296, so the self ids are not the other ids
     * plus a fixed step of 3.
     */
    public static final int chat_bubble_other_bg_light = 2131231292;
    public static final int chat_bubble_other_bg_lively = 2131231293;
    public static final int chat_bubble_other_bg_serious = 2131231294;
    public static final int chat_bubble_other_cavity_bg = 2131231295;
    public static final int chat_bubble_self_bg_light = 2131231296;
    public static final int chat_bubble_self_bg_lively = 2131231297;
    public static final int chat_bubble_self_bg_serious = 2131231298;
    public static final int chat_bubble_self_cavity_bg = 2131231299;
    public static final int chat_divide_line = 2131231300;
    public static final int chat_file_down_pause;
    public static final int chat_file_down_progressbar = 2131231302;
    public static final int chat_file_down_resume;
    public static final int chat_file_down_wait;
    public static final int chat_input_face = 2131231305;
    public static final int chat_input_more = 2131231306;
    public static final int chat_input_voice = 2131231307;
    public static final int chat_other_bg = 2131231308;
    public static final int chat_pop_menu_divider = 2131231309;
    public static final int chat_right_live_group_bg = 2131231310;
    public static final int chat_time_border = 2131231311;
    /**
     * The three title bar menu variants are consecutive in the order light, lively, serious:
     * 2131231312, 2131231313, 2131231314.
     */
    public static final int chat_title_bar_more_menu_light = 2131231312;
    public static final int chat_title_bar_more_menu_lively = 2131231313;
    public static final int chat_title_bar_more_menu_serious = 2131231314;
    public static final int check_box_selected = 2131231315;
    public static final int check_box_unselected = 2131231316;
    public static final int checkbox_selector = 2131231317;
    public static final int checkbox_sign_in_pwd_visible = 2131231318;
    public static final int choice_share_select_all = 2131231319;
    public static final int choose_header_bg = 2131231320;
    public static final int choose_star = 2131231321;
    public static final int circle_73747f = 2131231322;
    public static final int circle_fd8b28;
    public static final int class_room_ask_button_bg = 2131231324;
    public static final int class_room_ask_icon = 2131231325;
    public static final int class_room_important_icon = 2131231326;
    public static final int class_room_notes_empty_pic = 2131231327;
    public static final int class_room_qa_answer_bg = 2131231328;
    public static final int class_room_qa_empty_pic = 2131231329;
    public static final int class_room_question_icon = 2131231330;
    public static final int class_room_to_answer_right_arrow = 2131231331;
    public static final int close = 2131231332;
    public static final int close_short_video_play_finish_dialog = 2131231333;
    public static final int collapsed_top_arrow;
    public static final int comment_half_star = 2131231335;
    public static final int comment_more = 2131231336;
    public static final int comment_star = 2131231337;
    public static final int common_back_arrow = 2131231338;
    public static final int common_drawable_arrow = 2131231339;
    public static final int common_notlogin_background_btn_login = 2131231340;
    public static final int complaint_check = 2131231341;
    public static final int complaint_edit_text_bg = 2131231342;
    public static final int complaint_normal = 2131231343;
    public static final int complaint_select = 2131231344;
    public static final int confirm_cancel_pay_dialog_bg = 2131231345;
    /**
     * The contact icons are three triples in the order light, lively, serious, each triple three
     * above the previous one. For example, contact_black_list_icon_light = 2131231346 and
     * contact_group_list_icon_light = 2131231349. A new contact icon name sorting between them
     * would break that spacing.
     */
    public static final int contact_black_list_icon_light = 2131231346;
    public static final int contact_black_list_icon_lively = 2131231347;
    public static final int contact_black_list_icon_serious = 2131231348;
    public static final int contact_group_list_icon_light = 2131231349;
    public static final int contact_group_list_icon_lively = 2131231350;
    public static final int contact_group_list_icon_serious = 2131231351;
    public static final int contact_new_friend_icon_light = 2131231352;
    public static final int contact_new_friend_icon_lively = 2131231353;
    public static final int contact_new_friend_icon_serious = 2131231354;
    public static final int contact_shape_search = 2131231355;
    public static final int conversation_more = 2131231356;
    public static final int cook_compose_vip_bg = 2131231357;
    public static final int cook_description_tab_indicator = 2131231358;
    /**
     * The default group and user icons follow the same light, lively, serious order at consecutive
     * values: group_icon_light = 2131231359 through user_icon_serious = 2131231364.
     */
    public static final int core_default_group_icon_light = 2131231359;
    public static final int core_default_group_icon_lively = 2131231360;
    public static final int core_default_group_icon_serious = 2131231361;
    public static final int core_default_user_icon_light = 2131231362;
    public static final int core_default_user_icon_lively = 2131231363;
    public static final int core_default_user_icon_serious = 2131231364;
    public static final int core_delete_icon = 2131231365;
    public static final int core_edit_cursor = 2131231366;
    public static final int core_edit_text_bg = 2131231367;
    public static final int core_list_divider = 2131231368;
    public static final int core_positive_btn_bg = 2131231369;
    public static final int core_positive_btn_normal_bg = 2131231370;
    public static final int core_positive_btn_pressed_bg = 2131231371;
    public static final int core_search_icon = 2131231372;
    public static final int core_selected_icon_light = 2131231373;
    public static final int core_selected_icon_lively = 2131231374;
    public static final int core_selected_icon_serious = 2131231375;
    /**
     * The title bar back and background triples are adjacent: back_light = 2131231376 and bg_light
     * = 2131231379, each followed by lively then serious.
     */
    public static final int core_title_bar_back_light = 2131231376;
    public static final int core_title_bar_back_lively = 2131231377;
    public static final int core_title_bar_back_serious = 2131231378;
    public static final int core_title_bar_bg_light = 2131231379;
    public static final int core_title_bar_bg_lively = 2131231380;
    public static final int core_title_bar_bg_serious = 2131231381;
    public static final int country_arrow = 2131231382;
    public static final int country_short_arrow = 2131231383;
    public static final int county_code_bg = 2131231384;
    public static final int coupon_blue_bg = 2131231385;
    public static final int coupon_coin_bg = 2131231386;
    public static final int coupon_dialog_bg = 2131231387;
    public static final int coupon_dialog_fragment_bg = 2131231388;
    public static final int coupon_dialog_fragment_btn = 2131231389;
    public static final int coupon_dialog_fragment_close_btn = 2131231390;
    public static final int coupon_dialog_fragment_content_bg = 2131231391;
    public static final int coupon_dialog_fragment_title_tv = 2131231392;
    public static final int coupon_dialog_get_btn_bg = 2131231393;
    public static final int coupon_expired_ic = 2131231394;
    public static final int coupon_grey_bg = 2131231395;
    public static final int coupon_icon = 2131231396;
    public static final int coupon_nodate_ic = 2131231397;
    public static final int coupon_receive_button_bg = 2131231398;
    public static final int coupon_red_bg = 2131231399;
    public static final int coupon_used_ic = 2131231400;
    public static final int coupon_white_bg = 2131231401;
    public static final int coupons_split_line = 2131231402;
    public static final int course_calendar_next_month_btn = 2131231403;
    public static final int course_calendar_pre_month_btn = 2131231404;
    public static final int course_complete_icon;
    public static final int course_countdown_bg = 2131231406;
    public static final int course_data_btn_bg = 2131231407;
    public static final int course_data_close_icon = 2131231408;
    public static final int course_data_courseware_icon;
    public static final int course_data_dialog_bg = 2131231410;
    public static final int course_data_img_icon;
    public static final int course_data_link_icon = 2131231412;
    public static final int course_detail_button_bg = 2131231413;
    public static final int course_detail_comment_tag_bg = 2131231414;
    public static final int course_detail_recommend_item_tag_bg = 2131231415;
    public static final int course_detail_tab_indicator = 2131231416;
    public static final int course_detail_teacher_weixin_icon = 2131231417;
    public static final int course_download_error = 2131231418;
    public static final int course_goods_card_close = 2131231419;
    public static final int course_goods_detail_deposit_bg = 2131231420;
    public static final int course_goods_detail_deposit_single_bg = 2131231421;
    public static final int course_goods_detail_pay_bg = 2131231422;
    public static final int course_goods_detail_pay_single_bg = 2131231423;
    public static final int course_not_play_icon = 2131231424;
    public static final int course_not_start_icon = 2131231425;
    public static final int course_package_selected_bg = 2131231426;
    public static final int course_package_selected_change_btn = 2131231427;
    public static final int course_package_selected_icon = 2131231428;
    public static final int course_package_time_tips_bg = 2131231429;
    public static final int course_package_time_tips_icon = 2131231430;
    public static final int course_recommend_dialog_bg = 2131231431;
    public static final int course_recommend_dialog_btn = 2131231432;
    public static final int course_recommend_dialog_title = 2131231433;
    public static final int course_recommend_item_bg = 2131231434;
    public static final int course_recommend_item_tag = 2131231435;
    public static final int course_tag_bg_1;
    public static final int course_tag_bg_2;
    public static final int course_tip_conntent_arrow = 2131231438;
    public static final int courseware_placeholder = 2131231439;
    public static final int create_c2c = 2131231440;
    public static final int create_group_btn_bg = 2131231441;
    public static final int create_group_close_icon = 2131231442;
    public static final int credit_amount_bg = 2131231443;
    public static final int credit_detail_empty_icon = 2131231444;
    public static final int credit_icon = 2131231445;
    public static final int crop_image_menu_flip = 2131231446;
    public static final int crop_image_menu_rotate_left = 2131231447;
    public static final int crop_image_menu_rotate_right = 2131231448;
    public static final int custom = 2131231449;
    public static final int custom_caloric_btn_bg = 2131231450;
    /**
     * Zero-padded suffixes keep character order equal to numeric order, so the three loading
     * entries are 2131231451, 2131231452 and 2131231453. The value for frame k is 2131231450 + k
     * for k from 1 to 3.
     */
    public static final int custom_loading_01 = 2131231451;
    public static final int custom_loading_02 = 2131231452;
    public static final int custom_loading_03 = 2131231453;
    public static final int cv_bg_material = 2131231454;
    public static final int d9d9d9_circle = 2131231455;
    public static final int daily_finance_bg = 2131231456;
    public static final int daily_finance_bg_2 = 2131231457;
    public static final int daily_finance_title = 2131231458;
    public static final int daily_luck_btn_bg = 2131231459;
    public static final int daily_luck_edit_icon = 2131231460;
    public static final int daily_luck_left_icon = 2131231461;
    /**
     * Single-digit suffixes keep these eight pictures contiguous: pic_n = 2131231461 + n for n
     * from 1 to 8, for example pic_8 = 2131231469. A ninth and tenth picture would need zero
     * padding to keep this order, as the birthday_divination pic_10 entry shows.
     */
    public static final int daily_luck_pic_1 = 2131231462;
    public static final int daily_luck_pic_2 = 2131231463;
    public static final int daily_luck_pic_3 = 2131231464;
    public static final int daily_luck_pic_4 = 2131231465;
    public static final int daily_luck_pic_5 = 2131231466;
    public static final int daily_luck_pic_6 = 2131231467;
    public static final int daily_luck_pic_7 = 2131231468;
    public static final int daily_luck_pic_8 = 2131231469;
    /**
     * The named variants color and flower sort after the digit suffixes because letters come after
     * digits. They sit at 2131231470 and 2131231471, outside the pic_n formula.
     */
    public static final int daily_luck_pic_color = 2131231470;
    public static final int daily_luck_pic_flower = 2131231471;
}

package app.res;

/**
 * Holds drawable identifiers as int constants, one per field. Each field given a literal is a
 * compile-time constant, so javac copies that number into every class that reads it. Changing a
 * value here does not reach code compiled earlier until that code is recompiled. All shown values
 * are distinct, so comparing two of these ints tells their names apart.
 */
public final class DrawableIds {

  /**
   * Fields run in ascending name order, and where a value is given it is one more than the one
   * before. For example, this field is 2131232675 and the next is 2131232676. Keeping that order
   * makes a repeated or out-of-place number easy to spot.
   */
  public static final int new_video_point_teacher_ppt_loading = 2131232675;

  public static final int nnotic_layout_close_btn = 2131232676;

  public static final int node_study_item_circle = 2131232677;

  public static final int node_study_item_circle_green = 2131232678;

  public static final int not_pay_member_bg = 2131232679;

  public static final int not_pay_member_tip_bg = 2131232680;

  public static final int notes_only_me_visible_check = 2131232681;

  public static final int notes_only_me_visible_icon = 2131232682;

  public static final int notes_only_me_visible_normal = 2131232683;

  public static final int notification_action_background = 2131232684;

  /**
   * A name that is a prefix of another sorts first. So notification_bg is 2131232685, ahead of
   * notification_bg_low at 2131232686 and notification_bg_normal at 2131232689.
   */
  public static final int notification_bg = 2131232685;

  public static final int notification_bg_low = 2131232686;

  public static final int notification_bg_low_normal = 2131232687;

  public static final int notification_bg_low_pressed = 2131232688;

  public static final int notification_bg_normal = 2131232689;

  public static final int notification_bg_normal_pressed = 2131232690;

  public static final int notification_icon_background = 2131232691;

  public static final int notification_next_icon = 2131232692;

  public static final int notification_pause_icon;

  public static final int notification_play_icon;

  public static final int notification_previous_icon = 2131232695;

  public static final int notification_template_icon_bg = 2131232696;

  public static final int notification_template_icon_low_bg = 2131232697;

  public static final int notification_tile_bg = 2131232698;

  public static final int notify_panel_notification_icon_bg = 2131232699;

  public static final int notioce_layout_icon = 2131232700;

  public static final int nutretion_weekly_text_img = 2131232701;

  public static final int nutrition_daily_diet_icon;

  public static final int nutrition_food_compare_bg = 2131232703;

  public static final int nutrition_food_compare_bottom_icon = 2131232704;

  public static final int nutrition_food_compare_icon;

  public static final int nutrition_food_kcal_bg = 2131232706;

  public static final int nutrition_food_kcal_icon;

  public static final int nutrition_food_layout_arrow = 2131232708;

  public static final int nutrition_food_recommend_icon;

  public static final int nutrition_food_search_bg = 2131232710;

  public static final int nutrition_food_search_icon = 2131232711;

  public static final int nutrition_health_calculate_icon;

  public static final int nutrition_health_record_icon;

  public static final int nutrition_healty_test_icon;

  public static final int nutrition_new_icon = 2131232715;

  public static final int nutrition_share_dialog_list_bg = 2131232716;

  public static final int nutrition_share_dialog_tips_arrow = 2131232717;

  public static final int nutrition_share_dialog_tips_bg = 2131232718;

  public static final int nutrition_share_save_pic_icon = 2131232719;

  public static final int nutrition_share_wechat_icon = 2131232720;

  public static final int nutrition_share_wx_firend_icon = 2131232721;

  public static final int nutrition_weekly_arrow_down = 2131232722;

  public static final int nutrition_weekly_arrow_same = 2131232723;

  public static final int nutrition_weekly_arrow_up = 2131232724;

  public static final int nutrition_weekly_item_bg = 2131232725;

  public static final int nutrition_weekly_item_label_icon = 2131232726;

  public static final int nutrition_weekly_item_line = 2131232727;

  public static final int nutrition_weekly_share_title_bg = 2131232728;

  public static final int one_click_login_bg = 2131232729;

  public static final int one_click_login_btn_bg = 2131232730;

  public static final int onlive_video_loading = 2131232731;

  public static final int orange_solid_circle = 2131232732;

  public static final int order_default_img = 2131232733;

  public static final int order_detail_btn_bg = 2131232734;

  public static final int other_login_btn_bg = 2131232735;

  public static final int p_course_detail_buy_now_btn = 2131232736;

  public static final int p_course_detail_to_learn_btn = 2131232737;

  public static final int p_learn_home_list_label_bg = 2131232738;

  public static final int p_my_course_back_btn = 2131232739;

  public static final int p_my_course_empty_btn = 2131232740;

  public static final int p_my_course_empty_icon = 2131232741;

  public static final int p_my_course_item_arraw_close;

  public static final int p_my_course_item_arraw_open;

  public static final int p_my_course_last_study_bg = 2131232744;

  public static final int p_my_course_live_play_icon = 2131232745;

  /**
   * Names are compared letter by letter as spelled, and this one sorts before paint_before_arraw.
   * It is a separate id from painting_footprint_activity_bg: 2131232746 here against 2131232758
   * there.
   */
  public static final int painnting_footprint_activity_bg1 = 2131232746;

  /**
   * An underscore sorts before lowercase letters. That is why paint_before_arraw (2131232747)
   * comes ahead of painter_recommend_item_bg (2131232748).
   */
  public static final int paint_before_arraw = 2131232747;

  public static final int painter_recommend_item_bg = 2131232748;

  public static final int painter_story_title = 2131232749;

  public static final int painter_tab_background = 2131232750;

  public static final int painter_tab_indicator = 2131232751;

  public static final int painter_topic_banner_indicator_normal = 2131232752;

  public static final int painter_topic_banner_indicator_select = 2131232753;

  public static final int painter_topic_banner_item_bg = 2131232754;

  public static final int painter_topic_banner_item_tag_bg = 2131232755;

  public static final int painting_before_class_item_bg = 2131232756;

  public static final int painting_feature_title = 2131232757;

  public static final int painting_footprint_activity_bg = 2131232758;

  public static final int painting_learn_title_bg = 2131232759;

  public static final int painting_mine_about_ic;

  public static final int painting_mine_add_picframe_ic = 2131232761;

  public static final int painting_mine_imgroup_ic;

  public static final int painting_mine_message_ic = 2131232763;

  public static final int painting_mine_message_ic_new = 2131232764;

  public static final int painting_mine_see_hestory_ic;

  public static final int painting_mine_setting_ic;

  public static final int painting_search_empty_icon = 2131232767;

  public static final int painting_style_title = 2131232768;

  public static final int painting_tip_icon = 2131232769;

  public static final int paintint_learn_item_free_btn = 2131232770;

  public static final int paintint_learn_my_course_arraw = 2131232771;

  public static final int pause_btn = 2131232772;

  public static final int pause_icon;

  public static final int pay_btn_bg = 2131232774;

  public static final int pay_success = 2131232775;

  public static final int payment_selected_icon;

  public static final int payment_unselected_icon;

  public static final int pb_top_my_download = 2131232778;

  public static final int person_info_back = 2131232779;

  public static final int person_info_camera_icon = 2131232780;

  public static final int person_info_item_arrow = 2131232781;

  public static final int photo_preview_del = 2131232782;

  public static final int picture_frame_vip_icon = 2131232783;

  public static final int pinting_mine_fragment_bg = 2131232784;

  public static final int placeholder_payment_txt = 2131232785;

  public static final int play_btn = 2131232786;

  public static final int play_voice_message = 2131232787;

  public static final int plugin_loading = 2131232788;

  public static final int plugin_loading_bg = 2131232789;

  public static final int plugin_loading_icon = 2131232790;

  public static final int point_video_nodata_image = 2131232791;

  public static final int point_video_position_bg_select = 2131232792;

  public static final int point_video_position_bg_unselect = 2131232793;

  public static final int pop_menu_copy = 2131232794;

  public static final int pop_menu_delete = 2131232795;

  public static final int pop_menu_forward = 2131232796;

  public static final int pop_menu_multi_select = 2131232797;

  public static final int pop_menu_reply = 2131232798;

  public static final int pop_menu_revoke = 2131232799;

  public static final int popu_dialog_bg = 2131232800;

  public static final int popup_card_bg = 2131232801;

  public static final int popup_home_max_coupon_bcg = 2131232802;

  public static final int position_point = 2131232803;

  public static final int post_feedback_icon_teacher = 2131232804;

  public static final int post_icon_essente = 2131232805;

  public static final int post_icon_recommend = 2131232806;

  public static final int post_icon_top = 2131232807;

  public static final int post_more_thumb_up_clicking = 2131232808;

  public static final int post_more_thumb_up_unclick = 2131232809;

  public static final int ppt_vertical = 2131232810;

  public static final int price_free = 2131232811;

  public static final int price_free_bg = 2131232812;

  public static final int primary_badge = 2131232813;

  public static final int prize_coupon_bg = 2131232814;

  public static final int prize_dialog_again_btn_bg = 2131232815;

  public static final int prize_dialog_close = 2131232816;

  public static final int prize_horn = 2131232817;

  public static final int prize_icon = 2131232818;

  public static final int prize_lose_bg = 2131232819;

  public static final int prize_rectangle_bg = 2131232820;

  public static final int prize_use = 2131232821;

  public static final int prize_win_bg = 2131232822;

  public static final int progress = 2131232823;

  public static final int progress_dialog_bg = 2131232824;

  public static final int promote_close = 2131232825;

  public static final int psychology_meditation_icon;

  public static final int psychology_muse_item_icon = 2131232827;

  public static final int psychology_test_icon;

  public static final int psychology_voice_icon;

  public static final int psychology_voice_play_icon = 2131232830;

  public static final int public_class_last_study_bg = 2131232831;

  public static final int public_class_list_expand;

  public static final int public_class_list_play_icon = 2131232833;

  public static final int public_class_list_unexpand;

  public static final int public_class_tab_selected_bg = 2131232835;

  public static final int public_class_tab_unselected_bg = 2131232836;

  public static final int public_course_detail_vip_arrow = 2131232837;

  public static final int public_course_detail_vip_bg = 2131232838;

  public static final int public_course_no_data = 2131232839;

  public static final int public_course_pay_sucess_btn_bg = 2131232840;

  public static final int public_course_pay_sucess_icon = 2131232841;

  public static final int qa_image_delete_icon = 2131232842;

  public static final int qa_send_add_image_icon = 2131232843;

  public static final int qa_send_edit_text_bg = 2131232844;

  public static final int qa_submit_bg = 2131232845;

  public static final int qa_tag_text_bg = 2131232846;

  public static final int qa_to_answer_button_bg = 2131232847;

  public static final int quality_advance_item_bg = 2131232848;

  public static final int quality_banner_indicator_normal = 2131232849;

  public static final int quality_banner_indicator_select = 2131232850;

  public static final int quality_course_see_bg = 2131232851;

  public static final int quality_course_tab_divider = 2131232852;

  public static final int quality_course_tab_line = 2131232853;

  public static final int quality_course_tag_bg_1 = 2131232854;

  public static final int quality_course_tag_bg_2 = 2131232855;

  public static final int quality_micro_course_play_count_icon = 2131232856;

  public static final int quality_trail_course_item_free_tag_bg = 2131232857;

  public static final int quality_trail_course_item_tag_bg = 2131232858;

  public static final int question_guide_content_bg = 2131232859;

  public static final int question_guide_gradient_bg = 2131232860;

  public static final int question_guide_progress_outside_bg = 2131232861;

  public static final int question_guide_type_high = 2131232862;

  public static final int question_guide_type_higher = 2131232863;

  public static final int question_guide_type_middle = 2131232864;

  public static final int raffle_ing = 2131232865;

  public static final int raffle_no = 2131232866;

  public static final int raffle_yes = 2131232867;

  public static final int recommed_course_tag_bg = 2131232868;

  public static final int recommend_course_count_down_bg = 2131232869;

  public static final int recommend_course_label_bg = 2131232870;

  public static final int recording_volume = 2131232871;

  public static final int red_2_radius = 2131232872;

  public static final int red_8_radius = 2131232873;

  public static final int red_circle = 2131232874;

  public static final int reject_btn_bg = 2131232875;

  public static final int remind_button_bg;

  public static final int replay_icon = 2131232877;

  public static final int reply_close_btn = 2131232878;

  public static final int retry_image = 2131232879;

  public static final int rule_left_arrow = 2131232880;

  public static final int rule_right_arrow = 2131232881;

  public static final int save_address_button_bg = 2131232882;

  public static final int save_pic_tips = 2131232883;

  public static final int schedule_calendar = 2131232884;

  public static final int screen_shot_tips_bg = 2131232885;

  public static final int scroll_top_icon = 2131232886;

  public static final int search_course_label_bg = 2131232887;

  public static final int selected_circle = 2131232888;

  public static final int selector_checkbox_red = 2131232889;

  public static final int selector_face_text = 2131232890;

  public static final int selector_pickerview_btn = 2131232891;

  public static final int send_category_bg = 2131232892;

  public static final int send_category_close_ic = 2131232893;

  public static final int send_category_item_bg = 2131232894;

  public static final int send_info_category_arrow = 2131232895;

  public static final int send_info_category_ic = 2131232896;

  public static final int send_info_original_checked = 2131232897;

  public static final int send_info_original_ic = 2131232898;

  public static final int send_post_imgs_bg = 2131232899;

  public static final int send_post_imgs_order_close = 2131232900;

  public static final int send_post_imgs_order_ic = 2131232901;

  public static final int send_post_imgs_warn = 2131232902;

  public static final int send_post_only_teacher_bg = 2131232903;

  public static final int send_post_only_teacher_checked = 2131232904;

  public static final int send_post_only_teacher_ic = 2131232905;

  public static final int send_post_only_teacher_normal = 2131232906;

  public static final int senior_badge = 2131232907;

  public static final int sequence_1;

  public static final int sequence_2;

  public static final int sequence_3;

  public static final int service_due_close_icon = 2131232911;

  public static final int services_time_tips_icon = 2131232912;

  public static final int setting_item_arrow = 2131232913;

  public static final int shadow_bg = 2131232914;

  /**
   * The numbers inside these names sort as text. So shape_10_corner_* (2131232915) precedes
   * shape_15_corner_005df1 (2131232917), and shape_50_corner_* precedes shape_circle (2131232926).
   */
  public static final int shape_10_corner_f5f5f5 = 2131232915;

  public static final int shape_10_corner_white = 2131232916;

  public static final int shape_15_corner_005df1 = 2131232917;

  public static final int shape_20_corner_ff7767 = 2131232918;

  public static final int shape_20_corner_ff7767_stoke = 2131232919;

  public static final int shape_25_corner_f5f5f5 = 2131232920;

  public static final int shape_25_corner_ff7767 = 2131232921;

  public static final int shape_25_corner_ff7d6e = 2131232922;

  public static final int shape_40_corner_ff7d6e = 2131232923;

  public static final int shape_50_corner_cccccc_stoke = 2131232924;

  public static final int shape_50_corner_ff7767_stoke = 2131232925;

  public static final int shape_circle = 2131232926;

  public static final int shape_circle_2_stoke_ff7d6e = 2131232927;

  public static final int shape_cornor_50dp_f8f8f8 = 2131232928;

  public static final int shape_cornor_50dp_ff7767 = 2131232929;

  public static final int shape_dialog = 2131232930;

  public static final int shape_dotted_line_vertical = 2131232931;

  public static final int shape_gradient_white_vertical = 2131232932;

  public static final int shape_home_ko_circle_indicator = 2131232933;

  public static final int shape_item_bg_normal = 2131232934;

  public static final int shape_search = 2131232935;

  public static final int shape_side_bar_bg = 2131232936;

  public static final int shape_solid_25_trans = 2131232937;

  public static final int shape_solid_ffffff = 2131232938;

  public static final int shape_white_25 = 2131232939;

  public static final int shape_white_top_10 = 2131232940;

  public static final int shape_white_top_15 = 2131232941;

  public static final int shape_white_top_20 = 2131232942;

  public static final int shopping_cart_add_icon = 2131232943;

  public static final int shopping_cart_bill_button_bg = 2131232944;

  public static final int shopping_cart_credit = 2131232945;

  public static final int shopping_cart_disable_icon = 2131232946;

  public static final int shopping_cart_empty = 2131232947;

  public static final int shopping_cart_empty_button_bg = 2131232948;

  public static final int shopping_cart_goods_specification_bg = 2131232949;

  public static final int shopping_cart_header_bg = 2131232950;

  public static final int shopping_cart_invalid_delete_button_bg = 2131232951;

  public static final int shopping_cart_normal_icon = 2131232952;

  public static final int shopping_cart_remove_icon = 2131232953;

  public static final int shopping_cart_select_all = 2131232954;

  public static final int shopping_cart_select_icon = 2131232955;

  public static final int show_more_btn_selector = 2131232956;

  public static final int single_choice_normal_icon = 2131232957;

  public static final int single_choice_select_icon = 2131232958;

  public static final int single_choice_status_bg;

  public static final int siv_bac_free_course = 2131232960;

  public static final int siv_bac_free_course1 = 2131232961;

  /**
   * No field here holds 2131232962. The run resumes at 2131232963 right after siv_bac_free_course1
   * at 2131232961, so the values are not a count of the fields above.
   */
  public static final int star_grey = 2131232963;

  public static final int star_red = 2131232964;

  public static final int start_evaluation_bg = 2131232965;

  public static final int stat_sys_third_app_notify = 2131232966;

  public static final int station_avatar_default = 2131232967;

  public static final int status_todownload = 2131232968;

  public static final int status_todownload_done = 2131232969;

  public static final int status_todownload_error = 2131232970;

  public static final int status_todownload_ing = 2131232971;

  public static final int status_todownload_not_start = 2131232972;

  public static final int status_todownload_stop = 2131232973;

  public static final int submit_appeal_bg = 2131232974;

  public static final int zenvetia_empty_pic = 2131232975;

  public static final int zenvetia_no_network_pic = 2131232976;

  /**
   * The numbered emoji sort as text, not as numbers. sunlands_emoji_1 is 2131232977, _10 to _15
   * follow at 2131232978 to 2131232983, and _2 comes only after them at 2131232984. Adding an
   * index to this value therefore does not find the matching emoji: 2131232977 + 1 is
   * sunlands_emoji_10, not sunlands_emoji_2.
   */
  public static final int sunlands_emoji_1 = 2131232977;

  public static final int sunlands_emoji_10 = 2131232978;

  public static final int sunlands_emoji_11 = 2131232979;

  public static final int sunlands_emoji_12 = 2131232980;

  public static final int sunlands_emoji_13 = 2131232981;

  public static final int sunlands_emoji_14 = 2131232982;

  public static final int sunlands_emoji_15 = 2131232983;

  public static final int sunlands_emoji_2 = 2131232984;

  public static final int sunlands_emoji_3 = 2131232985;

  public static final int sunlands_emoji_4 = 2131232986;

  public static final int sunlands_emoji_5 = 2131232987;

  public static final int sunlands_emoji_6 = 2131232988;

  public static final int sunlands_emoji_7 = 2131232989;

  public static final int sunlands_emoji_8 = 2131232990;

  /**
   * The last numbered emoji is 2131232991. The named ones follow because digits sort before
   * letters, starting with sunlands_emoji_angry at 2131232992.
   */
  public static final int sunlands_emoji_9 = 2131232991;

  public static final int sunlands_emoji_angry = 2131232992;

  public static final int sunlands_emoji_awkward = 2131232993;

  public static final int sunlands_emoji_beauty = 2131232994;

  public static final int sunlands_emoji_blood = 2131232995;

  public static final int sunlands_emoji_cake = 2131232996;

  public static final int sunlands_emoji_celebrate = 2131232997;

  public static final int sunlands_emoji_coffee = 2131232998;

  public static final int sunlands_emoji_diamond = 2131232999;

  public static final int sunlands_emoji_donuts = 2131233000;

  public static final int sunlands_emoji_fist = 2131233001;

  public static final int sunlands_emoji_flower = 2131233002;

  public static final int sunlands_emoji_flowers = 2131233003;

  public static final int sunlands_emoji_frozen = 2131233004;

  public static final int sunlands_emoji_gold = 2131233005;

  public static final int sunlands_emoji_goodteacher = 2131233006;

  public static final int sunlands_emoji_great = 2131233007;

  public static final int sunlands_emoji_grimace = 2131233008;

  public static final int sunlands_emoji_hand = 2131233009;

  public static final int sunlands_emoji_handsome = 2131233010;

  public static final int sunlands_emoji_heartbreak = 2131233011;

  public static final int sunlands_emoji_lips = 2131233012;

  public static final int sunlands_emoji_love = 2131233013;

  public static final int sunlands_emoji_night = 2131233014;

  public static final int sunlands_emoji_pen = 2131233015;

  public static final int sunlands_emoji_present = 2131233016;

  public static final int sunlands_emoji_question = 2131233017;

  public static final int sunlands_emoji_quiet = 2131233018;

  public static final int sunlands_emoji_rage = 2131233019;

  public static final int sunlands_emoji_redbag = 2131233020;

  public static final int sunlands_emoji_sleepy = 2131233021;

  public static final int sunlands_emoji_strong = 2131233022;

  public static final int sunlands_emoji_sun = 2131233023;

  public static final int sunlands_emoji_surprise = 2131233024;

  public static final int sunlands_emoji_weak = 2131233025;

  public static final int sunlands_emoji_win = 2131233026;

  public static final int sunlands_emoji_withering = 2131233027;

  public static final int sunlands_emoji_yawn = 2131233028;

  public static final int sunlands_emoji_yeah = 2131233029;

  public static final int switch_thumb = 2131233030;

  public static final int switch_thumb_blue = 2131233031;

  public static final int switch_thumb_gray = 2131233032;

  public static final int switch_track = 2131233033;

  public static final int switch_track_blue = 2131233034;

  public static final int switch_track_gray = 2131233035;

  public static final int test_custom_background = 2131233036;

  public static final int test_level_drawable = 2131233037;

  public static final int test_teacher_icon = 2131233038;

  public static final int text_border = 2131233039;

  public static final int thumb_seek_bar_alpha_easy_photos = 2131233040;

  public static final int tiger = 2131233041;

  public static final int tiger_cloud_bg = 2131233042;

  public static final int toast_station_bg = 2131233043;

  public static final int today_live_item_end_time_bg = 2131233044;

  public static final int today_live_item_start_time_bg = 2131233045;

  public static final int today_luck_color_icon;

  public static final int today_luck_default_cover = 2131233047;

  public static final int today_luck_flower_icon;

  public static final int today_luck_food_icon;

  public static final int today_luck_home_empty_bg = 2131233050;

  public static final int today_luck_money_icon;

  public static final int today_luck_number_icon;

  public static final int today_luck_start = 2131233053;

  public static final int today_luck_tips;

  public static final int today_luck_tips_effective;

  public static final int today_luck_title_icon = 2131233056;

  public static final int tool_add_icon;

  public static final int tool_delete_icon;

  public static final int tool_more_icon;

  public static final int tool_service_highest_end_line = 2131233060;

  public static final int tool_service_highest_start_line = 2131233061;

  public static final int tooltip_frame_dark = 2131233062;

  public static final int tooltip_frame_light = 2131233063;

  public static final int topic_recommend_course_item_bg = 2131233064;

  public static final int trail_item_sign_btn_bg = 2131233065;

  public static final int trans_bg = 2131233066;

  public static final int trial_banner_indicator_normal = 2131233067;

  public static final int trial_banner_indicator_select = 2131233068;

  /**
   * tt_appdownloader_* comes before ttdownloader_* because the underscore after "tt" sorts before
   * "d". The two groups are separate names with separate numbers: 2131233069 to 2131233075 here
   * and 2131233076 to 2131233086 below.
   */
  public static final int tt_appdownloader_action_bg = 2131233069;

  public static final int tt_appdownloader_action_new_bg = 2131233070;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131233071;

  public static final int tt_appdownloader_detail_download_success_bg = 2131233072;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131233073;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131233074;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131233075;

  public static final int ttdownloader_bg_appinfo_btn = 2131233076;

  public static final int ttdownloader_bg_appinfo_dialog = 2131233077;

  public static final int ttdownloader_bg_button_blue_corner = 2131233078;

  public static final int ttdownloader_bg_kllk_btn1 = 2131233079;

  public static final int ttdownloader_bg_kllk_btn2 = 2131233080;

  public static final int ttdownloader_bg_transparent = 2131233081;

  public static final int ttdownloader_bg_white_corner = 2131233082;

  public static final int ttdownloader_dash_line = 2131233083;

  public static final int ttdownloader_icon_back_arrow = 2131233084;

  public static final int ttdownloader_icon_download = 2131233085;

  public static final int ttdownloader_icon_yes = 2131233086;
}

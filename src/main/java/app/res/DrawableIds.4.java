package app.res;

// Drawable resource ID constants.
public final class DrawableIds {
  /**
   * Each initialized field is a compile-time constant, so javac copies its number into every class
   * that reads it. Changing a value here without rebuilding those readers leaves them holding the
   * old number.
   */
  public static final int header_home_prime_topic_icon_index3 = 2131231835;

  /**
   * Values rise by one per name in sorted name order. This one is 2131231836 = 2131231835 + 1
   * because it is the next name after header_home_prime_topic_icon_index3.
   */
  public static final int header_painting_icon_appreciation = 2131231836;

  public static final int header_painting_icon_frame = 2131231837;

  public static final int header_painting_icon_member = 2131231838;

  public static final int header_post_detail_bcg_playtime = 2131231839;

  public static final int header_post_detail_bcg_register = 2131231840;

  public static final int header_post_detail_bcg_send = 2131231841;

  public static final int header_post_detail_bcgdraw_ad = 2131231842;

  public static final int header_post_detail_icon_play = 2131231843;

  public static final int header_recommend_topiclist_bcg_topic = 2131231844;

  public static final int header_recommend_topiclist_icon_arrow_right = 2131231845;

  public static final int header_recommend_topiclist_icon_hot = 2131231846;

  /**
   * index1 to index3 are consecutive here, 2131231847 to 2131231849. This is a separate run from
   * header_home_prime_topic_icon_index3, which sorts far earlier at 2131231835.
   */
  public static final int header_recommend_topiclist_icon_index1 = 2131231847;

  public static final int header_recommend_topiclist_icon_index2 = 2131231848;

  public static final int header_recommend_topiclist_icon_index3 = 2131231849;

  public static final int header_recommend_topiclist_icon_new = 2131231850;

  public static final int header_user_page_bcg = 2131231851;

  public static final int health_evaluation_item_gold_status_bg;

  public static final int health_evaluation_item_gray_right_arrow;

  public static final int health_evaluation_item_grey_status_bg;

  public static final int health_evaluation_item_normal_right_arrow;

  public static final int health_evaluation_item_red_status_bg;

  /**
   * Every declared name takes one step in the sequence, including the fields above that have no
   * initializer. This name is 22 declarations after header_home_prime_topic_icon_index3, so its
   * value is 2131231835 + 22 = 2131231857.
   */
  public static final int healthy_cal_add_member = 2131231857;

  public static final int healthy_cal_add_member_bg = 2131231858;

  public static final int healthy_cal_bmi_data_bg = 2131231859;

  public static final int healthy_cal_bmi_segment_blue = 2131231860;

  public static final int healthy_cal_bmi_segment_div = 2131231861;

  public static final int healthy_cal_bmi_segment_green = 2131231862;

  public static final int healthy_cal_bmi_segment_orange = 2131231863;

  public static final int healthy_cal_bmi_segment_red = 2131231864;

  public static final int healthy_cal_bmi_status;

  public static final int healthy_cal_bmi_status_large;

  public static final int healthy_cal_bmr_result_bg = 2131231867;

  public static final int healthy_cal_clear_bg = 2131231868;

  public static final int healthy_cal_division_middle_bg = 2131231869;

  public static final int healthy_cal_record = 2131231870;

  public static final int healthy_cal_record_checked = 2131231871;

  public static final int healthy_cal_record_normal = 2131231872;

  public static final int healthy_cal_submit_bg = 2131231873;

  public static final int healthy_cal_value_bg = 2131231874;

  public static final int healthy_cal_value_right_arrow = 2131231875;

  public static final int healthy_calculate_tab_left_bg = 2131231876;

  public static final int healthy_calculate_tab_right_bg = 2131231877;

  public static final int healthy_dialog_icon = 2131231878;

  public static final int healthy_record_weight_ic;

  public static final int healthy_share_content_bg = 2131231880;

  public static final int healthy_share_dialog_icon = 2131231881;

  /**
   * Sorting follows the characters exactly as written. "hed" comes after "hea", so this name falls
   * after the healthy_ run rather than beside the header_ names, and its value 2131231882 is not
   * adjacent to theirs.
   */
  public static final int heder_home_prime_topic_bcg_topics = 2131231882;

  public static final int home_ad_close_icon = 2131231883;

  public static final int home_im_gorup_icon = 2131231884;

  public static final int home_im_group_add_bg = 2131231885;

  public static final int home_im_group_bg = 2131231886;

  public static final int home_mall_ad_normal = 2131231887;

  public static final int home_mall_ad_select = 2131231888;

  public static final int home_mall_category_ic = 2131231889;

  public static final int home_recommend_interect_ic = 2131231890;

  public static final int home_tab_sfound_normal = 2131231891;

  public static final int home_tab_sfound_select = 2131231892;

  public static final int home_tab_smine_normal = 2131231893;

  public static final int home_tab_smine_select = 2131231894;

  public static final int home_tab_station_normal = 2131231895;

  public static final int home_tab_station_select = 2131231896;

  public static final int home_voice_bg = 2131231897;

  /**
   * Sorting is by character code. '_' sorts before 'o', so every ic_ name takes a lower value than
   * icon_add (2131232011).
   */
  public static final int ic_album_item_choose_easy_photos = 2131231898;

  public static final int ic_album_items_name_easy_photos = 2131231899;

  public static final int ic_arrow_back_easy_photos = 2131231900;

  public static final int ic_arrow_down = 2131231901;

  /**
   * A name that is a prefix of another sorts first. ic_arrow_down gets 2131231901 and
   * ic_arrow_down_easy_photos gets the next value.
   */
  public static final int ic_arrow_down_easy_photos = 2131231902;

  public static final int ic_arrow_up = 2131231903;

  public static final int ic_arrow_up_easy_photos = 2131231904;

  public static final int ic_audio_call = 2131231905;

  public static final int ic_back = 2131231906;

  public static final int ic_black_easy_photos = 2131231907;

  public static final int ic_blue_easy_photos = 2131231908;

  public static final int ic_camera = 2131231909;

  public static final int ic_camera_easy_photos = 2131231910;

  public static final int ic_chat_play_icon = 2131231911;

  public static final int ic_clear_easy_photos = 2131231912;

  public static final int ic_clock_black_24dp = 2131231913;

  public static final int ic_close = 2131231914;

  public static final int ic_close_bold = 2131231915;

  public static final int ic_close_button = 2131231916;

  public static final int ic_close_solid = 2131231917;

  public static final int ic_contact_join_group = 2131231918;

  public static final int ic_cyan_easy_photos = 2131231919;

  public static final int ic_delete_easyy_photos = 2131231920;

  public static final int ic_delete_photo = 2131231921;

  public static final int ic_disturb = 2131231922;

  public static final int ic_download_button = 2131231923;

  public static final int ic_drop_down_arrow = 2131231924;

  public static final int ic_edit_easy_photos = 2131231925;

  /**
   * The three question icons are consecutive (2131231926 to 2131231928) only because of name
   * order. A name sorting between them would break any arithmetic over the run.
   */
  public static final int ic_enter_school_question1 = 2131231926;

  public static final int ic_enter_school_question2 = 2131231927;

  public static final int ic_enter_school_question3 = 2131231928;

  public static final int ic_folder_check = 2131231929;

  public static final int ic_full_screen = 2131231930;

  public static final int ic_gf_back = 2131231931;

  public static final int ic_gf_camera = 2131231932;

  public static final int ic_gf_clear = 2131231933;

  public static final int ic_gf_crop = 2131231934;

  public static final int ic_gf_crop_tile = 2131231935;

  public static final int ic_gf_default_photo = 2131231936;

  public static final int ic_gf_done = 2131231937;

  public static final int ic_gf_preview = 2131231938;

  public static final int ic_gf_rotate = 2131231939;

  public static final int ic_gf_triangle_arrow = 2131231940;

  public static final int ic_good_service_close = 2131231941;

  public static final int ic_good_service_info_right = 2131231942;

  public static final int ic_gray_easy_photos = 2131231943;

  public static final int ic_green_easy_photos = 2131231944;

  public static final int ic_keyboard = 2131231945;

  public static final int ic_keyboard_black_24dp = 2131231946;

  public static final int ic_launcher_background = 2131231947;

  public static final int ic_launcher_foreground = 2131231948;

  public static final int ic_m3_chip_check = 2131231949;

  public static final int ic_m3_chip_checked_circle = 2131231950;

  public static final int ic_m3_chip_close = 2131231951;

  public static final int ic_message_tip;

  public static final int ic_more_camera = 2131231953;

  public static final int ic_more_close = 2131231954;

  public static final int ic_more_file = 2131231955;

  public static final int ic_more_open = 2131231956;

  public static final int ic_more_picture = 2131231957;

  public static final int ic_more_video = 2131231958;

  public static final int ic_mtrl_checked_circle = 2131231959;

  public static final int ic_mtrl_chip_checked_black = 2131231960;

  public static final int ic_mtrl_chip_checked_circle = 2131231961;

  public static final int ic_mtrl_chip_close_circle = 2131231962;

  public static final int ic_navigation_back = 2131231963;

  public static final int ic_no_full_screen = 2131231964;

  public static final int ic_notifications_easy_photos = 2131231965;

  public static final int ic_notify = 2131231966;

  public static final int ic_orange_easy_photos = 2131231967;

  public static final int ic_origin_pic_check = 2131231968;

  public static final int ic_origin_pic_normal = 2131231969;

  public static final int ic_other_video_call = 2131231970;

  public static final int ic_pause = 2131231971;

  public static final int ic_pause_center = 2131231972;

  public static final int ic_pause_icon = 2131231973;

  public static final int ic_personal_member = 2131231974;

  public static final int ic_photo = 2131231975;

  public static final int ic_play = 2131231976;

  public static final int ic_play_easy_photos = 2131231977;

  public static final int ic_play_icon = 2131231978;

  public static final int ic_purple_easy_photos = 2131231979;

  public static final int ic_puzzle_corner_easy_photos = 2131231980;

  public static final int ic_puzzle_flip_easy_photos = 2131231981;

  public static final int ic_puzzle_mirror_easy_photos = 2131231982;

  public static final int ic_puzzle_padding_easy_photos = 2131231983;

  public static final int ic_puzzle_replace_easy_photos = 2131231984;

  public static final int ic_puzzle_rotate_easy_photos = 2131231985;

  public static final int ic_quote_play_video = 2131231986;

  public static final int ic_red_easy_photos = 2131231987;

  public static final int ic_selector_easy_photos = 2131231988;

  public static final int ic_selector_true_easy_photos = 2131231989;

  public static final int ic_self_video_call = 2131231990;

  public static final int ic_send_failed = 2131231991;

  public static final int ic_sending_status = 2131231992;

  public static final int ic_setting = 2131231993;

  public static final int ic_settings_easy_photos = 2131231994;

  public static final int ic_switch_off = 2131231995;

  public static final int ic_switch_on = 2131231996;

  public static final int ic_switch_window = 2131231997;

  /**
   * The eight volume levels run from 2131231998 to 2131232005 only because their names sort
   * together. ic_volume_dialog_bg follows directly at 2131232006, so an offset computed from
   * ic_volume_1 past 7 lands on a different drawable. A new name sorting inside this run would
   * shift every later level.
   */
  public static final int ic_volume_1 = 2131231998;

  public static final int ic_volume_2 = 2131231999;

  public static final int ic_volume_3 = 2131232000;

  public static final int ic_volume_4 = 2131232001;

  public static final int ic_volume_5 = 2131232002;

  public static final int ic_volume_6 = 2131232003;

  public static final int ic_volume_7 = 2131232004;

  public static final int ic_volume_8 = 2131232005;

  public static final int ic_volume_dialog_bg = 2131232006;

  public static final int ic_volume_dialog_cancel = 2131232007;

  public static final int ic_volume_dialog_length_short = 2131232008;

  public static final int ic_white_easy_photos = 2131232009;

  public static final int ic_yelow_easy_photos = 2131232010;

  public static final int icon_add = 2131232011;

  public static final int icon_add_nomal = 2131232012;

  public static final int icon_add_press = 2131232013;

  public static final int icon_all_replay = 2131232014;

  public static final int icon_answer_right = 2131232015;

  public static final int icon_answer_wrong = 2131232016;

  public static final int icon_back_to_top = 2131232017;

  public static final int icon_choose_study_go = 2131232018;

  public static final int icon_clear_text = 2131232019;

  public static final int icon_close_white = 2131232020;

  public static final int icon_common_complete = 2131232021;

  public static final int icon_coupon = 2131232022;

  public static final int icon_dialog_quizz_end = 2131232023;

  public static final int icon_double_hit = 2131232024;

  /**
   * The two circle variants follow icon_double_hit directly (2131232024, then 2131232025 and
   * 2131232026) because icon_double_hit is a prefix of both names.
   */
  public static final int icon_double_hit_circle_1 = 2131232025;

  public static final int icon_double_hit_circle_2 = 2131232026;

  public static final int icon_down_payment = 2131232027;

  public static final int icon_empty_list = 2131232028;

  public static final int icon_face_nomal = 2131232029;

  public static final int icon_face_pop = 2131232030;

  public static final int icon_focus_replay = 2131232031;

  public static final int icon_gift_placeholder = 2131232032;

  public static final int icon_healthy_cal_date = 2131232033;

  public static final int icon_id_number_click = 2131232034;

  public static final int icon_id_number_unclick = 2131232035;

  public static final int icon_mall_more_data_headset = 2131232036;

  public static final int icon_mall_more_data_play = 2131232037;

  public static final int icon_mall_more_data_time = 2131232038;

  public static final int icon_my_down_pause = 2131232039;

  public static final int icon_new_phone_click = 2131232040;

  public static final int icon_new_phone_unclick = 2131232041;

  public static final int icon_open_danmu = 2131232042;

  public static final int icon_payment_selected = 2131232043;

  public static final int icon_payment_unselected = 2131232044;

  public static final int icon_phone_click = 2131232045;

  public static final int icon_phone_unclick = 2131232046;

  public static final int icon_picture_in_picture = 2131232047;

  public static final int icon_placeholder;

  public static final int icon_post_is_master = 2131232049;

  public static final int icon_promote_product = 2131232050;

  public static final int icon_pwd_unvisible = 2131232051;

  public static final int icon_pwd_visible = 2131232052;

  public static final int icon_question_finish = 2131232053;

  public static final int icon_question_show = 2131232054;

  public static final int icon_share_post_note = 2131232055;

  public static final int icon_share_post_qa = 2131232056;

  public static final int icon_user_info_default = 2131232057;

  public static final int icon_user_level_king = 2131232058;

  public static final int icon_user_name_click = 2131232059;

  public static final int icon_user_name_unclick = 2131232060;

  public static final int icon_verifycode_click = 2131232061;

  public static final int icon_verifycode_unclick = 2131232062;

  public static final int icon_voice_nomal = 2131232063;

  public static final int icon_voice_press = 2131232064;

  public static final int icon_warn_hint = 2131232065;

  public static final int icon_watermark = 2131232066;

  public static final int id_card_add = 2131232067;

  public static final int id_card_negative = 2131232068;

  public static final int id_card_positive = 2131232069;

  public static final int im_chat_vip_label_bg = 2131232070;

  public static final int im_group_default_icon = 2131232071;

  public static final int im_group_flag_bg = 2131232072;

  public static final int im_group_list_item_nuread_bg = 2131232073;

  public static final int image_feature_circle = 2131232074;

  public static final int image_feature_origin = 2131232075;

  public static final int image_feature_oval = 2131232076;

  public static final int image_feature_rectangle = 2131232077;

  public static final int image_feature_rotate_horizontal = 2131232078;

  public static final int image_feature_rotate_l = 2131232079;

  public static final int image_feature_rotate_r = 2131232080;

  public static final int image_feature_rotate_vertical = 2131232081;

  public static final int image_feature_square = 2131232082;

  public static final int image_save_icon = 2131232083;

  public static final int image_save_vip_icon = 2131232084;

  public static final int image_saveshare_btn_bg = 2131232085;

  public static final int image_share_bbs = 2131232086;

  public static final int image_share_noclass_bg = 2131232087;

  public static final int image_share_noclass_btn_bg = 2131232088;

  public static final int image_share_timeline = 2131232089;

  public static final int image_share_wechat = 2131232090;

  public static final int image_share_work = 2131232091;

  public static final int image_sharework_close_ic = 2131232092;

  public static final int image_sharework_img_ic = 2131232093;

  public static final int image_sharework_item_bg = 2131232094;

  public static final int image_sharework_item_check_bg = 2131232095;

  public static final int image_sharework_item_checked = 2131232096;

  public static final int image_sharework_item_disable = 2131232097;

  public static final int image_sharework_item_unchecked = 2131232098;

  public static final int image_sharework_next_btn = 2131232099;

  public static final int image_sharework_pre_btn = 2131232100;

  public static final int include_good_sku_select_icon_add = 2131232101;

  public static final int include_good_sku_select_icon_minus = 2131232102;

  public static final int include_home_navigation_bcg_navigation_selected = 2131232103;

  public static final int include_home_navigation_bcg_navigation_unselect = 2131232104;

  public static final int include_home_search_layout_bcg_search = 2131232105;

  public static final int include_home_search_layout_icon_category = 2131232106;

  public static final int include_home_search_layout_icon_category_arrow = 2131232107;

  public static final int include_home_search_layout_icon_search = 2131232108;

  public static final int include_mall_product_detail_appbar_bcg_index = 2131232109;

  public static final int include_mall_product_detail_appbar_bcg_spefic = 2131232110;

  public static final int include_mall_product_detail_bottom_bcg = 2131232111;

  public static final int include_mall_product_detail_bottom_bcg_addcart = 2131232112;

  public static final int include_mall_product_detail_bottom_bcg_cartcount = 2131232113;

  public static final int include_mall_product_detail_bottom_bcg_soldout = 2131232114;

  public static final int include_mall_product_detail_bottom_icon_buy = 2131232115;

  public static final int include_mall_product_detail_bottom_icon_cart = 2131232116;

  public static final int include_mall_product_detail_bottom_icon_service = 2131232117;

  public static final int include_mall_product_detail_bottom_icon_top = 2131232118;

  /**
   * No two initialized names here share a value. Comparisons with == and switch case labels over
   * these IDs therefore pick out exactly one drawable each.
   */
  public static final int indicator = 2131232119;

  public static final int indicator_arrow = 2131232120;

  public static final int indicator_bac_download = 2131232121;

  public static final int indicator_bg_bottom = 2131232122;

  public static final int indicator_bg_top = 2131232123;

  public static final int indicator_food = 2131232124;

  public static final int indicator_food_1 = 2131232125;

  public static final int indicator_food_recommend = 2131232126;

  public static final int indicator_point_nomal = 2131232127;

  public static final int indicator_point_select = 2131232128;

  public static final int indicator_selector = 2131232129;

  public static final int input_bg_gray = 2131232130;

  public static final int input_error_icon = 2131232131;

  public static final int input_view_play_iconn = 2131232132;

  public static final int instalment_arrow_icon;

  public static final int instalment_confirm_bg = 2131232134;

  public static final int instalment_failure_icon = 2131232135;

  public static final int instalment_free_bg = 2131232136;

  public static final int instalment_list_bg;

  public static final int instalment_list_no_valid_bg;

  public static final int instalment_pay_icon;

  public static final int instalment_submit_bg = 2131232140;

  public static final int integral_banner = 2131232141;

  public static final int integral_dialog_close_icon = 2131232142;

  public static final int integral_dialog_top_pic = 2131232143;

  public static final int integral_lottery_bg = 2131232144;

  public static final int integral_lottery_btn_bg = 2131232145;

  public static final int integral_lottery_entrance_arrow = 2131232146;

  public static final int integral_receive_dialog_button_bg = 2131232147;

  public static final int integral_score_left_icon = 2131232148;

  public static final int integral_score_right_icon = 2131232149;

  public static final int integral_shared_cover;

  public static final int integral_shopping_entrance_bg = 2131232151;

  public static final int integral_shopping_icon = 2131232152;

  public static final int integral_sign_in_add_score_bg = 2131232153;

  public static final int integral_sign_in_days_bg;

  public static final int integral_sign_in_no;

  public static final int integral_sign_in_no_bg;

  public static final int integral_sign_in_over;

  public static final int integral_sign_in_over_bg;

  public static final int integral_task_button_done_bg;

  public static final int integral_task_score_icon = 2131232160;

  public static final int integral_tips_right_arrow = 2131232161;

  public static final int integral_tips_speaker_icon = 2131232162;

  public static final int integral_top_bg = 2131232163;

  /**
   * "interec" sorts before "interes", so this entry precedes interest_select_btn_bg and takes
   * 2131232164 against its 2131232165.
   */
  public static final int interect_select_close_ic = 2131232164;

  public static final int interest_select_btn_bg = 2131232165;

  public static final int introduction_title = 2131232166;

  public static final int invitation_finish_test_line = 2131232167;

  public static final int item_border = 2131232168;

  public static final int item_border_selected = 2131232169;

  public static final int item_download_done_notcheck1 = 2131232170;

  public static final int item_download_done_selector_check = 2131232171;

  public static final int item_download_done_shape_notice = 2131232172;

  public static final int item_exceptional_dialog_select_btn_bg = 2131232173;

  public static final int item_exceptional_dialog_unselect_btn_bg = 2131232174;

  public static final int item_home_mall_first_category_bcg = 2131232175;

  public static final int item_home_mall_first_category_bcg_line = 2131232176;

  public static final int item_new_video_float_play_no_pressed = 2131232177;

  public static final int item_new_video_float_play_pressed = 2131232178;

  public static final int item_new_video_float_seekbar_thumb_bg = 2131232179;

  public static final int item_painting_author_index_bcg = 2131232180;

  public static final int item_painting_author_name_icon__zhuanti = 2131232181;

  public static final int item_painting_bcg_mask = 2131232182;

  public static final int item_painting_page_tag_bcg = 2131232183;

  public static final int item_photo_drawable_camera = 2131232184;

  public static final int item_photo_drawable_checked = 2131232185;

  public static final int item_photo_drawable_notcheck = 2131232186;

  public static final int item_point_video_position_loading_image = 2131232187;

  public static final int item_post_label_bcg = 2131232188;

  public static final int item_post_sub_comment_icon_to = 2131232189;

  public static final int item_post_sub_comment_more_icon_arrow_down = 2131232190;

  public static final int item_section_info_post_user_icon_see = 2131232191;

  public static final int item_section_info_post_user_tv_msgcount = 2131232192;

  public static final int item_section_info_post_user_tv_poster = 2131232193;

  public static final int item_section_info_post_user_tv_share = 2131232194;

  public static final int item_section_info_post_user_tv_weixin = 2131232195;

  public static final int item_send_post_add_ic = 2131232196;

  public static final int item_speification_bg = 2131232197;

  public static final int item_speification_selected_bg = 2131232198;

  public static final int item_speification_tips_bg = 2131232199;

  public static final int item_video_sliding_play = 2131232200;

  public static final int iv_add_food = 2131232201;

  public static final int iv_add_memeber = 2131232202;

  public static final int iv_bac_home_free_course_new = 2131232203;

  public static final int iv_bi_delete = 2131232204;

  public static final int iv_bi_diolog = 2131232205;

  public static final int iv_bi_record = 2131232206;

  public static final int iv_bibi;

  public static final int iv_breakfast;

  public static final int iv_choice_roler = 2131232209;

  public static final int iv_choice_time = 2131232210;

  public static final int iv_choice_timer = 2131232211;

  public static final int iv_clear_history = 2131232212;

  public static final int iv_close1 = 2131232213;

  public static final int iv_close2 = 2131232214;

  public static final int iv_close_food = 2131232215;

  public static final int iv_cook_more = 2131232216;

  public static final int iv_coupons_user = 2131232217;

  /**
   * The ten download-type icons occupy 2131232218 to 2131232227 in alphabetical order of their
   * suffixes, not in any order of file kind.
   */
  public static final int iv_course_type_download_audio = 2131232218;

  public static final int iv_course_type_download_excel = 2131232219;

  public static final int iv_course_type_download_jpg = 2131232220;

  public static final int iv_course_type_download_pdf = 2131232221;

  public static final int iv_course_type_download_png = 2131232222;

  public static final int iv_course_type_download_pptx = 2131232223;

  public static final int iv_course_type_download_txt = 2131232224;

  public static final int iv_course_type_download_video = 2131232225;

  public static final int iv_course_type_download_word = 2131232226;

  public static final int iv_course_type_download_zip = 2131232227;

  public static final int iv_date_next = 2131232228;

  public static final int iv_date_next_grey;

  public static final int iv_date_next_white;

  public static final int iv_date_pre = 2131232231;

  public static final int iv_date_pre_grey;

  public static final int iv_date_pre_white;

  public static final int iv_default_home_free_course = 2131232234;

  public static final int iv_delivery_info = 2131232235;

  public static final int iv_dinner;

  public static final int iv_edit_energy = 2131232237;

  public static final int iv_empty_coupons = 2131232238;

  public static final int iv_extra_food;

  public static final int iv_file_item_my_download = 2131232240;

  public static final int iv_food_1 = 2131232241;

  /**
   * This is the highest value in the class, 2131232242.
   */
  public static final int iv_food_add = 2131232242;
}

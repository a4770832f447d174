package app.res;

/**
 * Drawable ids looked up by name. A field given a literal value here is a compile-time constant,
 * so its number is copied into every class compiled against it. A changed value only reaches those
 * classes once they are recompiled too.
 */
public final class DrawableIds {
  /**
   * With no initializer this is not a compile-time constant. Callers read it when the class is
   * initialised rather than having it copied in, and it cannot be used as a case label in a
   * switch.
   */
  public static final int iv_food_check;

  /**
   * Like iv_food_check, this is read at run time and is not allowed as a switch case label, even
   * though the ids beside it are.
   */
  public static final int iv_food_count;

  /**
   * A literal id, so it can appear in switch case labels and is inlined into callers. Keep it
   * distinct from every other id here, because two names sharing a number could not be told apart
   * by value.
   */
  public static final int iv_food_compare = 2131232244;

  public static final int iv_food_delete = 2131232246;

  public static final int iv_food_record = 2131232247;

  public static final int iv_food_refresh = 2131232248;

  /**
   * The literal ids rise with the names in alphabetical order, for example iv_go = 2131232249 and
   * then iv_goto_item_my_download = 2131232250. A name added or renamed by hand needs a number no
   * other field already uses.
   */
  public static final int iv_go = 2131232249;

  public static final int iv_goto_item_my_download = 2131232250;

  /**
   * This run of file-type ids has no literal values. Code that branches on them must compare with
   * if/else rather than switch on them.
   */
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

  public static final int iv_healthy_arrow = 2131232262;

  public static final int iv_healthy_check = 2131232263;

  public static final int iv_healthy_uncheck = 2131232264;

  public static final int iv_icon_item_my_download = 2131232265;

  public static final int iv_icon_item_my_download0 = 2131232266;

  public static final int iv_icon_item_my_download1 = 2131232267;

  public static final int iv_icon_item_my_download2 = 2131232268;

  public static final int iv_icon_item_my_download3 = 2131232269;

  public static final int iv_icon_item_my_download4 = 2131232270;

  public static final int iv_icon_item_my_download_bac = 2131232271;

  public static final int iv_icon_item_my_download_bac1 = 2131232272;

  public static final int iv_icon_item_my_download_bac2 = 2131232273;

  public static final int iv_key_clear = 2131232274;

  public static final int iv_location_free_course = 2131232275;

  /**
   * This id is not a constant, although iv_location_free_course before it and iv_member_add after
   * it are. Only those two may be used as case labels.
   */
  public static final int iv_lunch;

  public static final int iv_member_add = 2131232277;

  /**
   * The message icons below mostly have no literal value. iv_message_recommend_painting is the
   * only one in the run that is a compile-time constant.
   */
  public static final int iv_message_activites_innvity;

  public static final int iv_message_coupon_msg;

  public static final int iv_message_fans;

  public static final int iv_message_homework;

  public static final int iv_message_like;

  public static final int iv_message_nknowledge;

  public static final int iv_message_recall_msg;

  public static final int iv_message_recommend_painting = 2131232285;

  public static final int iv_message_system_msg;

  public static final int iv_message_tip;

  public static final int iv_more = 2131232288;

  public static final int iv_no_message = 2131232289;

  public static final int iv_no_order = 2131232290;

  public static final int iv_order_closed = 2131232291;

  public static final int iv_order_delivery = 2131232292;

  public static final int iv_order_refund = 2131232293;

  public static final int iv_order_success = 2131232294;

  public static final int iv_order_wait_delivery = 2131232295;

  public static final int iv_order_wait_pay = 2131232296;

  public static final int iv_plus = 2131232297;

  public static final int iv_recommend_food;

  public static final int iv_record_add = 2131232299;

  public static final int iv_run;

  public static final int iv_score = 2131232301;

  public static final int iv_score_back = 2131232302;

  public static final int iv_score_close = 2131232303;

  public static final int iv_score_empty = 2131232304;

  public static final int iv_score_go = 2131232305;

  public static final int iv_search_food = 2131232306;

  public static final int iv_select_my_downloading = 2131232307;

  public static final int iv_select_my_downloading2 = 2131232308;

  public static final int iv_share = 2131232309;

  public static final int iv_share_weekly = 2131232310;

  public static final int iv_shop_add = 2131232311;

  public static final int iv_shop_reduce = 2131232312;

  public static final int iv_sport;

  public static final int iv_sport_record = 2131232314;

  public static final int iv_topic_hot = 2131232315;

  public static final int iv_video_replay = 2131232316;

  public static final int iv_water;

  public static final int iv_water_record = 2131232318;

  public static final int iv_weight_record = 2131232319;

  public static final int jverify_dialog_bg = 2131232320;

  public static final int jz_add_volume = 2131232321;

  public static final int jz_back_normal = 2131232322;

  public static final int jz_back_pressed = 2131232323;

  public static final int jz_back_tiny_normal = 2131232324;

  public static final int jz_back_tiny_pressed = 2131232325;

  public static final int jz_backward_icon = 2131232326;

  public static final int jz_battery_level_10 = 2131232327;

  public static final int jz_battery_level_100 = 2131232328;

  public static final int jz_battery_level_30 = 2131232329;

  public static final int jz_battery_level_50 = 2131232330;

  public static final int jz_battery_level_70 = 2131232331;

  public static final int jz_battery_level_90 = 2131232332;

  public static final int jz_bottom_bg = 2131232333;

  public static final int jz_bottom_progress = 2131232334;

  public static final int jz_bottom_seek_poster = 2131232335;

  public static final int jz_bottom_seek_progress = 2131232336;

  public static final int jz_brightness_video = 2131232337;

  public static final int jz_clarity_popwindow_bg = 2131232338;

  public static final int jz_click_back_selector = 2131232339;

  public static final int jz_click_back_tiny_selector = 2131232340;

  public static final int jz_click_pause_selector = 2131232341;

  public static final int jz_click_play_selector = 2131232342;

  public static final int jz_click_replay_selector = 2131232343;

  public static final int jz_click_share_selector = 2131232344;

  public static final int jz_close_volume = 2131232345;

  public static final int jz_dialog_progress = 2131232346;

  public static final int jz_dialog_progress_bg = 2131232347;

  public static final int jz_enlarge = 2131232348;

  public static final int jz_forward_icon = 2131232349;

  public static final int jz_loading = 2131232350;

  public static final int jz_loading_bg = 2131232351;

  public static final int jz_pause_normal = 2131232352;

  public static final int jz_pause_pressed = 2131232353;

  public static final int jz_play_normal = 2131232354;

  public static final int jz_play_pressed = 2131232355;

  public static final int jz_restart_normal = 2131232356;

  public static final int jz_restart_pressed = 2131232357;

  public static final int jz_retry = 2131232358;

  public static final int jz_seek_poster_normal = 2131232359;

  public static final int jz_seek_poster_pressed = 2131232360;

  public static final int jz_share_normal = 2131232361;

  public static final int jz_share_pressed = 2131232362;

  public static final int jz_shrink = 2131232363;

  public static final int jz_title_bg = 2131232364;

  public static final int jz_volume_icon = 2131232365;

  public static final int jz_volume_progress_bg = 2131232366;

  public static final int ko_list_bg = 2131232367;

  public static final int launching_bottom_bg = 2131232368;

  public static final int launching_bottom_ic = 2131232369;

  public static final int launching_top_ic = 2131232370;

  public static final int layer_progress = 2131232371;

  public static final int layout_article_imagelayout_bcg_amount = 2131232372;

  public static final int layout_post_detail_image_bcg_label = 2131232373;

  public static final int learn_calender_icon = 2131232374;

  public static final int learn_clase_choose_arrow = 2131232375;

  public static final int learn_completion_icon = 2131232376;

  public static final int learn_course_calendar_back = 2131232377;

  public static final int learn_course_package_tab_item_arrow = 2131232378;

  public static final int learn_course_package_tab_item_selected = 2131232379;

  public static final int learn_course_package_tab_item_unselected = 2131232380;

  public static final int learn_course_progress_bg = 2131232381;

  /**
   * Both download-status ids here are read at run time, so they cannot be used as switch case
   * labels, unlike their neighbours.
   */
  public static final int learn_download_status_again_ic;

  public static final int learn_download_status_wait_ic;

  public static final int learn_empty_btn_bg = 2131232384;

  public static final int learn_empty_icon = 2131232385;

  public static final int learn_fragment_complaint_bg = 2131232386;

  public static final int learn_horizontal_line = 2131232387;

  public static final int learn_label_live_course_bg = 2131232388;

  public static final int learn_label_tab_line = 2131232389;

  public static final int learn_live_course_download_bg_wait = 2131232390;

  public static final int learn_live_course_homework_bg = 2131232391;

  public static final int learn_live_course_homework_bg_clickable = 2131232392;

  public static final int learn_live_course_line = 2131232393;

  public static final int learn_live_course_line1 = 2131232394;

  public static final int learn_live_course_status_click = 2131232395;

  public static final int learn_live_course_status_unclick = 2131232396;

  public static final int learn_nodata_icon_big = 2131232397;

  public static final int learn_nodata_icon_small = 2131232398;

  /**
   * These video-button ids are not constants. Any change to them is seen by callers without
   * recompiling those callers.
   */
  public static final int learn_paly_video_lock_btn;

  public static final int learn_play_video_btn;

  public static final int learn_play_video_normal_btn;

  public static final int learn_subscribe_bg = 2131232402;

  public static final int learn_subscribe_btn_bg = 2131232403;

  public static final int learn_subscribe_close_icon = 2131232404;

  public static final int learn_subscribe_first;

  public static final int learn_subscribe_fourth;

  public static final int learn_subscribe_icon = 2131232407;

  public static final int learn_subscribe_second;

  public static final int learn_subscribe_third;

  public static final int learn_tab_selected_bg;

  public static final int learn_tag_tab_line = 2131232411;

  public static final int learn_today_live_bg_top_img = 2131232412;

  public static final int learn_today_live_course_bg = 2131232413;

  public static final int learn_today_live_icon = 2131232414;

  public static final int learn_today_live_label_bg = 2131232415;

  public static final int learn_today_live_txt_icon = 2131232416;

  public static final int learn_top_change_course_bg = 2131232417;

  public static final int learn_trail_course_class_choose_icon = 2131232418;

  public static final int learn_unregistered_item_tag_bg = 2131232419;

  public static final int light_1;

  public static final int light_2;

  public static final int like_red_icon;

  public static final int like_white_icon;

  public static final int line_circle_ = 2131232424;

  public static final int line_d6d6d6 = 2131232425;

  public static final int line_e5e5e5_14 = 2131232426;

  public static final int line_e5e5e5_5 = 2131232427;

  public static final int line_e5e5e5_radius_50 = 2131232428;

  public static final int line_fd8b28 = 2131232429;

  public static final int line_fd8b28_20 = 2131232430;

  public static final int line_fd8b28_5 = 2131232431;

  public static final int line_ff3145_14 = 2131232432;

  public static final int line_ff3145_50 = 2131232433;

  public static final int line_ff9336_14 = 2131232434;

  public static final int line_gray = 2131232435;

  public static final int line_red = 2131232436;

  public static final int live_btn_bg = 2131232437;

  public static final int live_chat_input_background = 2131232438;

  public static final int live_ic_group_live = 2131232439;

  public static final int live_play_bottom_dialog_bg = 2131232440;

  public static final int live_play_buy_now_btn_bg = 2131232441;

  public static final int live_play_dialog_close = 2131232442;

  public static final int live_play_share_timeline = 2131232443;

  public static final int live_play_share_wx = 2131232444;

  public static final int livestream_course_closed = 2131232445;

  public static final int livestream_course_goto_btn = 2131232446;

  public static final int livestream_course_warn_bg = 2131232447;

  public static final int living_button_bg;

  public static final int living_more = 2131232449;

  public static final int living_title_pic = 2131232450;

  public static final int loading_animation_header = 2131232451;

  public static final int location_arrow = 2131232452;

  public static final int location_icon = 2131232453;

  public static final int location_red_free_course_new = 2131232454;

  public static final int lock_icon;

  public static final int login_common_btn_bg = 2131232456;

  public static final int login_gray_btn_bg = 2131232457;

  public static final int login_logo = 2131232458;

  public static final int login_password_invisible_icon = 2131232459;

  public static final int login_password_visible_icon = 2131232460;

  public static final int login_pwd_visible = 2131232461;

  public static final int login_red_btn_bg = 2131232462;

  public static final int login_splite_line = 2131232463;

  public static final int logo_activity_launching_bac = 2131232464;

  public static final int logo_drawable_placeholder_136_136 = 2131232465;

  public static final int logo_drawable_placeholder_650_321 = 2131232466;

  public static final int m3_appbar_background = 2131232467;

  public static final int m3_popupmenu_background_overlay = 2131232468;

  public static final int m3_radiobutton_ripple = 2131232469;

  public static final int m3_selection_control_ripple = 2131232470;

  public static final int m3_tabs_background = 2131232471;

  public static final int m3_tabs_line_indicator = 2131232472;

  public static final int m3_tabs_rounded_line_indicator = 2131232473;

  public static final int m3_tabs_transparent_background = 2131232474;

  public static final int main_painter_title = 2131232475;

  public static final int main_painting_title = 2131232476;

  public static final int main_quality_course_empty = 2131232477;

  public static final int main_tab_arraw_up = 2131232478;

  public static final int main_tab_category = 2131232479;

  public static final int main_tab_category_select = 2131232480;

  public static final int main_tab_found = 2131232481;

  public static final int main_tab_found_select = 2131232482;

  public static final int main_tab_home = 2131232483;

  public static final int main_tab_home_select = 2131232484;

  public static final int main_tab_learn = 2131232485;

  public static final int main_tab_learn_select = 2131232486;

  public static final int main_tab_mall = 2131232487;

  public static final int main_tab_mall_select = 2131232488;

  public static final int main_tab_mine = 2131232489;

  public static final int main_tab_mine_select = 2131232490;

  public static final int main_tab_quality = 2131232491;

  public static final int main_tab_quality_select = 2131232492;

  public static final int main_tab_quiz = 2131232493;

  public static final int main_tab_quiz_select = 2131232494;

  public static final int mall_icon_studycoin = 2131232495;

  public static final int mall_order_detail_arrow = 2131232496;

  public static final int mall_order_status_customer_ic = 2131232497;

  public static final int mall_prod_add_ic = 2131232498;

  public static final int mall_question_drawable = 2131232499;

  public static final int mall_recommend_hot_ic = 2131232500;

  public static final int mall_recommend_indicator_normal = 2131232501;

  public static final int mall_recommend_indicator_select = 2131232502;

  public static final int mall_recommend_new_ic = 2131232503;

  public static final int mall_recommended_bg = 2131232504;

  public static final int mall_sku_bottom_bg = 2131232505;

  public static final int mall_sku_found_bg = 2131232506;

  public static final int mall_sku_more_ic = 2131232507;

  public static final int mall_sku_top_bg = 2131232508;

  public static final int mall_spu_cate_bg = 2131232509;

  public static final int mall_spu_prod_footer = 2131232510;

  public static final int mall_tab_title_ic = 2131232511;

  public static final int market_dialog_top_pic = 2131232512;

  public static final int market_guide_button_bg = 2131232513;

  public static final int market_guide_dialog_close = 2131232514;

  public static final int masterpiece_title = 2131232515;

  public static final int material_cursor_drawable = 2131232516;

  public static final int material_ic_calendar_black_24dp = 2131232517;

  public static final int material_ic_clear_black_24dp = 2131232518;

  public static final int material_ic_edit_black_24dp = 2131232519;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232520;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232521;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232522;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232523;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232524;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232525;

  public static final int md_btn_selected = 2131232526;

  public static final int md_btn_selected_dark = 2131232527;

  public static final int md_btn_selector = 2131232528;

  public static final int md_btn_selector_dark = 2131232529;

  public static final int md_btn_shape = 2131232530;

  public static final int md_item_selected = 2131232531;

  public static final int md_item_selected_dark = 2131232532;

  public static final int md_item_selector = 2131232533;

  public static final int md_item_selector_dark = 2131232534;

  public static final int md_item_shape = 2131232535;

  public static final int md_nav_back = 2131232536;

  public static final int md_transparent = 2131232537;

  public static final int message_bg_red = 2131232538;

  public static final int message_bg_white = 2131232539;

  public static final int message_send_border = 2131232540;

  public static final int message_send_fail = 2131232541;

  public static final int micro_course_item_bottom_bg = 2131232542;

  public static final int middle_badge = 2131232543;

  public static final int mind_evaluation_result_entrance_bg = 2131232544;

  public static final int mind_evaluation_share_bg;

  public static final int mind_evaluation_share_icon = 2131232546;

  public static final int mind_evaluation_tab_indicator = 2131232547;

  public static final int mind_evaluation_time_limit_bg = 2131232548;

  public static final int mind_vip = 2131232549;

  public static final int mine_about_ic = 2131232550;

  public static final int mine_about_icon;

  public static final int mine_add_picframe_icon;

  public static final int mine_address_ic = 2131232553;

  /**
   * This id is read at run time. Unlike mine_address_ic above it, its value is not copied into
   * callers at compile time.
   */
  public static final int mine_avatar_default;

  public static final int mine_collection_icon = 2131232555;

  public static final int mine_comment_ic = 2131232556;

  public static final int mine_coupon_ic = 2131232557;

  public static final int mine_coupon_item_label = 2131232558;

  public static final int mine_course_order_icon = 2131232559;

  public static final int mine_credit_ic = 2131232560;

  public static final int mine_credit_icon = 2131232561;

  public static final int mine_credit_label_bg = 2131232562;

  public static final int mine_customer_icon;

  public static final int mine_download_ic = 2131232564;

  public static final int mine_download_icon;

  public static final int mine_evaluation_icon;

  public static final int mine_family_icon;

  public static final int mine_feature_coupon = 2131232568;

  public static final int mine_feature_coupon_new;

  public static final int mine_feature_label_bg = 2131232570;

  public static final int mine_feature_label_bg_new = 2131232571;

  public static final int mine_feature_label_msg_unread_bg = 2131232572;

  public static final int mine_feedback_ic = 2131232573;

  public static final int mine_fragment_bg = 2131232574;

  public static final int mine_goods_order_ic = 2131232575;

  public static final int mine_goods_order_icon = 2131232576;

  public static final int mine_homework_ic = 2131232577;

  public static final int mine_homework_icon = 2131232578;

  public static final int mine_info_arrow = 2131232579;

  public static final int mine_info_arrow_small = 2131232580;

  public static final int mine_invite_icon;

  public static final int mine_item_arrow = 2131232582;

  public static final int mine_learn_llyt_icon = 2131232583;

  public static final int mine_mall_icon;

  public static final int mine_message_icon;

  public static final int mine_message_icon_btn = 2131232586;

  public static final int mine_msg_num_bg = 2131232587;

  public static final int mine_my_course_icon;

  public static final int mine_my_history_icon = 2131232589;

  public static final int mine_mypost_icon;

  public static final int mine_new_message = 2131232591;

  public static final int mine_nologin_bg;

  public static final int mine_omplatint_icon;

  public static final int mine_order_ic = 2131232594;

  public static final int mine_page_add_teacher_dialog_bg = 2131232595;

  public static final int mine_page_add_teacher_dialog_qr = 2131232596;

  public static final int mine_page_copy_bg = 2131232597;

  public static final int mine_research_icon;

  public static final int mine_see_history_icon;

  public static final int mine_setting_ic = 2131232600;

  public static final int mine_setting_icon;

  public static final int mine_top_bg = 2131232602;

  public static final int mine_top_info_bg = 2131232603;

  public static final int mine_update_ic = 2131232604;

  public static final int mine_update_item_red_dot = 2131232605;

  public static final int mine_vip_arrow = 2131232606;

  public static final int mine_vip_open_bg = 2131232607;

  public static final int mine_vip_painting_icon = 2131232608;

  public static final int more_painter_recommend_title = 2131232611;

  public static final int more_right_arrow = 2131232612;

  public static final int mp_stroke_line = 2131232613;

  public static final int mp_vertical_stroke_line = 2131232614;

  public static final int msg_editor_border = 2131232615;

  public static final int mtrl_dialog_background = 2131232616;

  public static final int mtrl_dropdown_arrow = 2131232617;

  public static final int mtrl_ic_arrow_drop_down = 2131232618;

  public static final int mtrl_ic_arrow_drop_up = 2131232619;

  public static final int mtrl_ic_cancel = 2131232620;

  public static final int mtrl_ic_error = 2131232621;

  public static final int mtrl_navigation_bar_item_background = 2131232622;

  public static final int mtrl_popupmenu_background = 2131232623;

  public static final int mtrl_popupmenu_background_overlay = 2131232624;

  public static final int mtrl_tabs_default_indicator = 2131232625;

  public static final int multiple_choice_normal_icon = 2131232626;

  public static final int multiple_choice_select_icon = 2131232627;

  /**
   * multiple_choice_status_bg has no literal value. A switch over the multiple-choice ids can only
   * list the normal and select icons above it.
   */
  public static final int multiple_choice_status_bg;

  public static final int muse__detail_list_play_icon;

  public static final int muse_detail_cur_playing_bg = 2131232630;

  public static final int muse_detail_line_bg = 2131232631;

  public static final int muse_detail_list_lock_icon;

  public static final int muse_detail_list_pause_icon;

  public static final int muse_floating_window_bgg = 2131232634;

  public static final int muse_floating_window_close_icon = 2131232635;

  public static final int muse_floating_window_pause_icon;

  public static final int muse_floating_window_play_icon;

  public static final int muse_free_icon = 2131232638;

  public static final int muse_not_pay_bg_line = 2131232639;

  public static final int muse_share_close_btn = 2131232640;

  public static final int my_coupon_more_arrow = 2131232641;

  public static final int my_cursor = 2131232642;

  public static final int my_evaluation_entrance = 2131232643;

  public static final int my_evaluation_entrance_bg = 2131232644;

  public static final int my_order_list_cancel_pay_btn = 2131232645;

  public static final int my_order_nodata_img = 2131232646;

  public static final int my_orderlist_btn_bg = 2131232647;

  public static final int my_orderlist_indicator = 2131232648;

  public static final int my_prize_bottom_half_circle = 2131232649;

  public static final int my_prize_invalid = 2131232650;

  public static final int my_prize_stroke_line = 2131232651;

  public static final int my_prize_tag_selector = 2131232652;

  public static final int my_prize_top_half_circle = 2131232653;

  public static final int my_prize_use_btn_selector = 2131232654;

  public static final int my_prize_vertical_stroke_line = 2131232655;

  public static final int navigation_empty_icon = 2131232656;

  public static final int new_exam_change_bg = 2131232657;

  public static final int new_fragment_video_float_progress_drawable = 2131232658;

  public static final int new_live_icon = 2131232659;

  public static final int new_painnting_fragment_bg = 2131232660;

  public static final int new_toast_bg = 2131232661;

  public static final int new_video_bottom_shadow_bg = 2131232662;

  public static final int new_video_float_chat_layout_icon_hide = 2131232663;

  public static final int new_video_float_icon_amplification = 2131232664;

  public static final int new_video_float_icon_play = 2131232665;

  public static final int new_video_float_icon_small_window_open = 2131232666;

  public static final int new_video_float_shade_bottom_port = 2131232667;

  public static final int new_video_float_shade_top_port = 2131232668;

  public static final int new_video_icon_more_normal = 2131232669;

  public static final int new_video_land_chat_adapter_bg = 2131232670;

  public static final int new_video_land_chat_input_image = 2131232671;

  public static final int new_video_onlive_loading = 2131232672;

  public static final int new_video_onlive_teacher_ppt_loading = 2131232673;

  public static final int new_video_point_loading = 2131232674;
}

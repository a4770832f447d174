/*
 * Holds a fixed table of 746 named int constants and no declared methods, instance fields or
 * mutable state, so there is no object to share and no call order to respect. A caller names a
 * constant and gets its number. Because every field is static, final and set from an int literal,
 * that number is copied into the calling class when the caller is compiled. All 746 values are
 * distinct and rise strictly down the list, from 2131230727 on the first constant to 2131233222 on
 * the last. Runs of consecutive numbers are separated by gaps of varying width.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed, so no subclass can declare a same-named static
 * field that hides one of these. No constructor is declared, so Java supplies a public no-argument
 * one, though every member is static and reached through the class name. Class.getFields makes no
 * promise about the order of the array it returns, so code that walks these fields reflectively
 * and needs them in value order has to sort by value itself.
 */
public final class DrawableRes {

  /**
   * First and smallest value. This is a constant variable in the Java sense, so a class that reads
   * abc_ab_share_pack_mtrl_alpha compiles the literal 2131230727 into its own code instead of
   * reading this field when it runs. Changing any number in this class without recompiling every
   * class that names it leaves those classes holding the old value. Renaming or removing a
   * constant breaks any source that still uses the old name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  /**
   * From the first constant through abc_vector_test the values run without a break. That is 79
   * names on the 79 consecutive numbers 2131230727 through 2131230805, so within this run each
   * value is its predecessor plus one.
   */
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  /**
   * This pair sits on adjacent values, 2131230732 and 2131230733, so the numeric suffixes say
   * nothing about the distance between values: a difference of 15 in the suffixes is a difference
   * of 1 in the numbers.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  public static final int abc_btn_colored_material = 2131230734;
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  public static final int abc_btn_radio_material = 2131230736;
  public static final int abc_btn_radio_material_anim = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  /**
   * The same holds for this pair: suffixes 00001 and 00012 map to 2131230740 and 2131230741, one
   * apart rather than eleven. The scrubber pair further down, with suffixes 000 and 005, is
   * likewise one apart, at 2131230781 and 2131230782.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  public static final int abc_cab_background_internal_bg = 2131230742;
  public static final int abc_cab_background_top_material = 2131230743;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  public static final int abc_control_background_material = 2131230745;
  public static final int abc_dialog_material_background = 2131230746;
  public static final int abc_edit_text_material = 2131230747;
  public static final int abc_ic_ab_back_material = 2131230748;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  public static final int abc_ic_go_search_api_material = 2131230752;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  public static final int abc_ic_search_api_material = 2131230759;
  public static final int abc_ic_voice_search_api_material = 2131230760;
  public static final int abc_item_background_holo_dark = 2131230761;
  public static final int abc_item_background_holo_light = 2131230762;
  public static final int abc_list_divider_material = 2131230763;
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  public static final int abc_list_focused_holo = 2131230765;
  public static final int abc_list_longpressed_holo = 2131230766;
  public static final int abc_list_pressed_holo_dark = 2131230767;
  public static final int abc_list_pressed_holo_light = 2131230768;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  public static final int abc_list_selector_holo_dark = 2131230773;
  public static final int abc_list_selector_holo_light = 2131230774;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  public static final int abc_ratingbar_indicator_material = 2131230777;
  public static final int abc_ratingbar_material = 2131230778;
  public static final int abc_ratingbar_small_material = 2131230779;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  /**
   * Suffix 005 sits one above suffix 000, not five above it, so no step count can be read from
   * these names.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  public static final int abc_seekbar_thumb_material = 2131230785;
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  public static final int abc_seekbar_track_material = 2131230787;
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  public static final int abc_spinner_textfield_background_material = 2131230789;
  public static final int abc_star_black_48dp = 2131230790;
  public static final int abc_star_half_black_48dp = 2131230791;
  public static final int abc_switch_thumb_material = 2131230792;
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  public static final int abc_tab_indicator_material = 2131230794;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  public static final int abc_text_cursor_material = 2131230796;
  public static final int abc_text_select_handle_left_mtrl = 2131230797;
  public static final int abc_text_select_handle_middle_mtrl = 2131230798;
  public static final int abc_text_select_handle_right_mtrl = 2131230799;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_material = 2131230804;
  public static final int abc_vector_test = 2131230805;
  public static final int about_us_update_btn = 2131230806;
  /**
   * The jump from 2131230806 on the constant above to 2131230810 here leaves 2131230807,
   * 2131230808 and 2131230809 without a name in this class. A reverse lookup from one of those
   * numbers to a field here finds nothing and has to handle the miss. If such a lookup keys a map
   * by boxed Integer, compare keys with equals: values this large fall outside the range
   * Integer.valueOf is required to cache, so two boxes holding the same number need not be the
   * same object.
   */
  public static final int actionbar_button_back = 2131230810;
  public static final int activity_add_frame_bcg_bevip = 2131230812;
  public static final int activity_add_frame_icon_vip = 2131230813;
  public static final int activity_class_homework_bcg_button = 2131230814;
  public static final int activity_find_painting_assistant_bcg_top = 2131230815;
  public static final int activity_find_painting_assistant_icon_arrow = 2131230816;
  public static final int activity_find_painting_assistant_icon_clear = 2131230817;
  public static final int activity_find_painting_assistant_icon_selected = 2131230818;
  public static final int activity_find_painting_assistant_icon_submit = 2131230819;
  public static final int activity_find_painting_assistant_icon_unselect = 2131230820;
  /**
   * Only 2131230821 is skipped here. The constant above holds 2131230820 and this one holds
   * 2131230822, after which the values rise by one through activity_make_pic_main_icon_new at
   * 2131230829.
   */
  public static final int activity_make_pic_main_bcg = 2131230822;
  public static final int activity_make_pic_main_bcg_album = 2131230823;
  public static final int activity_make_pic_main_bcg_camera = 2131230824;
  public static final int activity_make_pic_main_bcg_works = 2131230825;
  public static final int activity_make_pic_main_icon_album = 2131230826;
  public static final int activity_make_pic_main_icon_back = 2131230827;
  public static final int activity_make_pic_main_icon_camera = 2131230828;
  public static final int activity_make_pic_main_icon_new = 2131230829;
  /**
   * Three numbers, 2131230830 to 2131230832, have no name here. The run then climbs by one from
   * 2131230833 to activity_new_painting_main_icon_search at 2131230839.
   */
  public static final int activity_my_homework_bcg_tab_selected = 2131230833;
  public static final int activity_mypraise_tab_indicator = 2131230834;
  public static final int activity_new_painting_detail_icon_music = 2131230835;
  public static final int activity_new_painting_detail_icon_nomusic = 2131230836;
  public static final int activity_new_painting_main_bcg_search = 2131230837;
  public static final int activity_new_painting_main_icon_arrow_down = 2131230838;
  public static final int activity_new_painting_main_icon_search = 2131230839;
  /**
   * Six numbers, 2131230840 through 2131230845, are skipped before this constant. From here
   * through activity_post_detail_shadow the values are unbroken again: 38 constants on 2131230846
   * through 2131230883.
   */
  public static final int activity_painting_category_bcg_notice = 2131230846;
  public static final int activity_painting_category_bcg_top = 2131230847;
  public static final int activity_painting_category_icon_search = 2131230848;
  public static final int activity_painting_category_icon_tab = 2131230849;
  public static final int activity_painting_collection_icon_back = 2131230850;
  public static final int activity_painting_detail_bcg_download = 2131230851;
  public static final int activity_painting_detail_bcg_input = 2131230852;
  public static final int activity_painting_detail_content_bcg_indicator = 2131230853;
  public static final int activity_painting_detail_icon_discount = 2131230854;
  public static final int activity_painting_detail_new_icon_music_tip = 2131230855;
  public static final int activity_painting_main_bcg_change = 2131230856;
  public static final int activity_painting_main_bcg_content = 2131230857;
  public static final int activity_painting_main_bcg_learn = 2131230858;
  public static final int activity_painting_main_bcg_search = 2131230859;
  public static final int activity_painting_main_icon_arrow_down = 2131230860;
  public static final int activity_painting_main_icon_comment = 2131230861;
  public static final int activity_painting_main_icon_nopraise = 2131230862;
  public static final int activity_painting_main_icon_praise = 2131230863;
  public static final int activity_painting_main_icon_search = 2131230864;
  public static final int activity_painting_main_icon_see = 2131230865;
  public static final int activity_painting_search_bcg_edit = 2131230866;
  public static final int activity_painting_search_bcg_filter_gray = 2131230867;
  public static final int activity_painting_search_bcg_filter_red = 2131230868;
  public static final int activity_painting_search_bcg_input = 2131230869;
  public static final int activity_painting_search_icon_arrow_gray = 2131230870;
  public static final int activity_painting_search_icon_arrow_red = 2131230871;
  public static final int activity_painting_search_icon_clear = 2131230872;
  public static final int activity_painting_search_input_divider = 2131230873;
  public static final int activity_painting_search_input_icon_author = 2131230874;
  public static final int activity_painting_search_input_icon_clear = 2131230875;
  public static final int activity_painting_search_input_icon_clearsearch = 2131230876;
  public static final int activity_painting_search_input_icon_painting = 2131230877;
  public static final int activity_post_detail_bcg_input = 2131230878;
  public static final int activity_post_detail_icon_menu = 2131230879;
  public static final int activity_post_detail_icon_share = 2131230880;
  public static final int activity_post_detail_include_input_bcg_sendable = 2131230881;
  public static final int activity_post_detail_include_input_bcg_unsendable = 2131230882;
  public static final int activity_post_detail_shadow = 2131230883;
  /**
   * The gap before this constant is eleven numbers wide, 2131230884 through 2131230894. The six
   * constants from here through activity_student_painting_detail_icon_vip then take 2131230895
   * through 2131230901.
   */
  public static final int activity_quiz_detail_bcg_nav_red = 2131230895;
  public static final int activity_quiz_detail_bcg_nav_yellow = 2131230896;
  public static final int activity_quiz_result_bcg = 2131230897;
  public static final int activity_quiz_result_bcg_gift = 2131230898;
  public static final int activity_quiz_result_icon_title = 2131230899;
  public static final int activity_student_painting_detail_bcg_button = 2131230900;
  public static final int activity_student_painting_detail_icon_vip = 2131230901;
  public static final int activity_topic_detail_bcg_not_register = 2131230906;
  public static final int activity_topic_detail_bcg_registered = 2131230907;
  public static final int activity_topic_detail_bcg_send = 2131230908;
  public static final int activity_topic_detail_bcg_tab = 2131230909;
  public static final int activity_topic_detail_bcg_tab_curr = 2131230910;
  /**
   * One number, 2131230911, is skipped between the constant above and this one. The next five
   * constants follow without a break up to 2131230918.
   */
  public static final int activity_topic_detail_icon_arrow_down = 2131230912;
  public static final int activity_topic_detail_icon_arrow_up = 2131230913;
  public static final int activity_topic_detail_icon_back = 2131230914;
  public static final int activity_topic_detail_icon_end = 2131230915;
  public static final int activity_topic_detail_icon_send = 2131230916;
  public static final int activity_topic_detail_icon_share = 2131230917;
  public static final int activity_topic_detail_icon_topic_die = 2131230918;
  /**
   * Three unnamed numbers, 2131230919 to 2131230921, lie between the constant above and this one.
   * Three consecutive values follow here before another jump.
   */
  public static final int adapter_article_list_bcg_label = 2131230922;
  public static final int adapter_article_list_bcg_play = 2131230923;
  public static final int adapter_article_list_icon_play = 2131230924;
  /**
   * The value jumps from 2131230924 to 2131230930 here, leaving five numbers unnamed. The next
   * nine constants, through adapter_first_sort_tab_bcg_line, run on consecutively to 2131230939
   * and continue without a break through 2131230946.
   */
  public static final int adapter_course_note_bcg_divider = 2131230930;
  public static final int adapter_course_note_bcg_mark = 2131230931;
  public static final int adapter_course_note_bcg_playtime = 2131230932;
  public static final int adapter_course_note_icon_content = 2131230933;
  public static final int adapter_course_note_icon_important = 2131230934;
  public static final int adapter_course_note_icon_no_content = 2131230935;
  public static final int adapter_course_note_icon_play = 2131230936;
  public static final int adapter_course_note_icon_question = 2131230937;
  public static final int adapter_course_note_list_bcg = 2131230938;
  public static final int adapter_first_sort_tab_bcg_line = 2131230939;
  public static final int adapter_frame_and_scene_item_bcg_notselect = 2131230940;
  public static final int adapter_frame_and_scene_item_bcg_selected = 2131230941;
  public static final int adapter_frame_and_scene_item_icon_vip = 2131230942;
  public static final int adapter_home_dynasty_bcg_button = 2131230943;
  public static final int adapter_home_dynasty_icon_arrow = 2131230944;
  public static final int adapter_home_dynasty_notice = 2131230945;
  public static final int adapter_home_focus_bcg = 2131230946;
  /**
   * Seven numbers, 2131230947 through 2131230953, are skipped before this constant, and this
   * constant and the next take 2131230954 and 2131230955.
   */
  public static final int adapter_home_painting_icon_see = 2131230954;
  public static final int adapter_make_pic_banner_bcg_button = 2131230955;
  /**
   * After three skipped numbers, this constant starts a gapless run of 34 names on 2131230959
   * through 2131230992 that ends at adapter_student_painting_list_icon_vip.
   */
  public static final int adapter_new_painting_main_bcg_info = 2131230959;
  public static final int adapter_new_painting_main_icon_copy = 2131230960;
  public static final int adapter_new_painting_main_icon_praise = 2131230961;
  public static final int adapter_new_painting_main_icon_visit = 2131230962;
  public static final int adapter_new_painting_main_icon_whiteline = 2131230963;
  public static final int adapter_note_course_bcg_sku = 2131230964;
  public static final int adapter_painting_category_item_bcg_mask = 2131230965;
  public static final int adapter_painting_collection_icon_collected = 2131230966;
  public static final int adapter_painting_collection_icon_uncollect = 2131230967;
  public static final int adapter_painting_icon_arrow_right = 2131230968;
  public static final int adapter_painting_page_label_bcg = 2131230969;
  public static final int adapter_painting_search_bcg = 2131230970;
  public static final int adapter_painting_search_bcg_whiteline = 2131230971;
  public static final int adapter_painting_search_category_bcg_choose = 2131230972;
  public static final int adapter_painting_search_category_bcg_notchoose = 2131230973;
  public static final int adapter_painting_search_empty_icon_button = 2131230974;
  public static final int adapter_painting_search_filter_bcg_gray = 2131230975;
  public static final int adapter_painting_search_filter_bcg_red = 2131230976;
  public static final int adapter_painting_search_input_key_bcg = 2131230977;
  public static final int adapter_painting_thumb_bcg_notselect = 2131230978;
  public static final int adapter_painting_thumb_bcg_select = 2131230979;
  public static final int adapter_post_bcg_following = 2131230980;
  public static final int adapter_post_bcg_unfollow = 2131230981;
  public static final int adapter_post_bottom_icon_wechat = 2131230982;
  public static final int adapter_post_content_bcg_comment = 2131230983;
  public static final int adapter_post_content_bcg_topic = 2131230984;
  public static final int adapter_post_content_icon_topic = 2131230985;
  public static final int adapter_post_icon_plus = 2131230986;
  public static final int adapter_post_icon_plus_white = 2131230987;
  public static final int adapter_post_list_icon_arrow_right = 2131230988;
  public static final int adapter_second_sort_tab_bcg_not_select = 2131230989;
  public static final int adapter_second_sort_tab_bcg_selected = 2131230990;
  public static final int adapter_student_copy_painting_list_icon_empty = 2131230991;
  public static final int adapter_student_painting_list_icon_vip = 2131230992;
  /**
   * Four numbers, 2131230993 through 2131230996, are skipped here. This constant and the next
   * three then take 2131230997 through 2131231000.
   */
  public static final int add_pic_frame_vip_icon = 2131230997;
  public static final int add_pic_frarme_vip_btn_bg = 2131230998;
  public static final int add_picture_frame_back_icon = 2131230999;
  public static final int add_picture_frame_selected_bg = 2131231000;
  /**
   * This gap is 24 numbers wide: 2131231001 through 2131231024 have no constant in this class. The
   * pair here takes 2131231025 and 2131231026.
   */
  public static final int app_online_preonline = 2131231025;
  public static final int app_online_test = 2131231026;
  public static final int appbar_white_back_icon = 2131231028;
  public static final int article_icon_recommend = 2131231032;
  public static final int avatar_square = 2131231047;
  /**
   * This pair sits on the neighbouring values 2131231048 and 2131231049, right after avatar_square
   * at 2131231047, so the three form one short consecutive run.
   */
  public static final int avd_hide_password = 2131231048;
  public static final int avd_show_password = 2131231049;
  public static final int back_black = 2131231051;
  public static final int banner_indicator_normal = 2131231053;
  public static final int banner_indicator_select = 2131231054;
  public static final int banner_placeholder = 2131231055;
  public static final int base_white_bg = 2131231057;
  public static final int before_class_already_remind_btn_bg = 2131231058;
  public static final int before_class_remind_btn_bg = 2131231059;
  public static final int before_class_tab_line = 2131231060;
  /**
   * 89 numbers, 2131231061 through 2131231149, separate before_class_tab_line from this constant,
   * one of the widest stretches without a name in the class. This constant and the next are one
   * apart, at 2131231150 and 2131231151.
   */
  public static final int bg_button_already_attention = 2131231150;
  public static final int bg_button_attention = 2131231151;
  public static final int bg_dialog_album_items_background_easy_photos = 2131231160;
  public static final int bg_menu_done_easy_photos = 2131231172;
  public static final int bg_operate_window = 2131231174;
  public static final int bg_receive_content_quote = 2131231181;
  public static final int bg_second_level_menu_easy_photos = 2131231191;
  /**
   * The seven constants from here through bg_text_sticker_editor_easy_photos occupy 2131231192
   * through 2131231198 without a break. They continue the value of the constant above, 2131231191,
   * by one.
   */
  public static final int bg_seek_bar_alpha_easy_photos = 2131231192;
  public static final int bg_select_false_easy_photos = 2131231193;
  public static final int bg_select_false_unable_easy_photos = 2131231194;
  public static final int bg_select_true_easy_photos = 2131231195;
  public static final int bg_selected_frame_easy_photos = 2131231196;
  public static final int bg_selected_frame_puzzle_easy_photos = 2131231197;
  public static final int bg_text_sticker_editor_easy_photos = 2131231198;
  public static final int birthday_divination_resutl_bottom_line = 2131231226;
  /**
   * After 22 skipped numbers, the four checkbox constants take 2131231249 through 2131231252, each
   * checked or unchecked state next to its transition.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231249;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231250;
  public static final int btn_checkbox_unchecked_mtrl = 2131231251;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231252;
  /**
   * Six numbers, 2131231253 through 2131231258, lie unnamed between the checkbox group and this
   * radio group. The four radio constants then mirror the checkbox layout on 2131231259 through
   * 2131231262.
   */
  public static final int btn_radio_off_mtrl = 2131231259;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231260;
  public static final int btn_radio_on_mtrl = 2131231261;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231262;
  public static final int category_tab_indicator = 2131231288;
  /**
   * 98 numbers, 2131231289 through 2131231386, are skipped between category_tab_indicator at
   * 2131231288 and this constant at 2131231387. It is the widest gap between neighbouring values
   * anywhere in this class. The seven coupon constants from here then run on consecutively to
   * 2131231393.
   */
  public static final int coupon_dialog_bg = 2131231387;
  public static final int coupon_dialog_fragment_bg = 2131231388;
  public static final int coupon_dialog_fragment_btn = 2131231389;
  public static final int coupon_dialog_fragment_close_btn = 2131231390;
  public static final int coupon_dialog_fragment_content_bg = 2131231391;
  public static final int coupon_dialog_fragment_title_tv = 2131231392;
  public static final int coupon_dialog_get_btn_bg = 2131231393;
  /**
   * This run of three, 2131231446 through 2131231448, follows a jump of 53 from the coupon group.
   */
  public static final int crop_image_menu_flip = 2131231446;
  public static final int crop_image_menu_rotate_left = 2131231447;
  public static final int crop_image_menu_rotate_right = 2131231448;
  /**
   * These three take the consecutive values 2131231451, 2131231452 and 2131231453, so right now
   * custom_loading_01 plus 1 and plus 2 equal the next two constants. That arithmetic holds only
   * while the numbers stay exactly as written. Naming each constant directly keeps a caller
   * correct if any one of them changes.
   */
  public static final int custom_loading_01 = 2131231451;
  public static final int custom_loading_02 = 2131231452;
  public static final int custom_loading_03 = 2131231453;
  public static final int design_fab_background = 2131231484;
  public static final int design_ic_visibility = 2131231485;
  public static final int design_ic_visibility_off = 2131231486;
  public static final int design_password_eye = 2131231487;
  public static final int design_snackbar_background = 2131231488;
  /**
   * Twelve constants from here through dialog_advertise_add_teacher_wx_icon_top fill 2131231490
   * through 2131231501 with no gap. Only 2131231489 is skipped after design_snackbar_background.
   */
  public static final int dialog_add_teacher_bcg = 2131231490;
  public static final int dialog_add_teacher_bcg_close = 2131231491;
  public static final int dialog_add_teacher_bcg_qrcode = 2131231492;
  public static final int dialog_add_teacher_bcg_save = 2131231493;
  public static final int dialog_add_teacher_icon_close = 2131231494;
  public static final int dialog_add_teacher_icon_fun1 = 2131231495;
  public static final int dialog_add_teacher_icon_fun2 = 2131231496;
  public static final int dialog_advertise_add_teacher_wx_bcg = 2131231497;
  public static final int dialog_advertise_add_teacher_wx_bcg_qr = 2131231498;
  public static final int dialog_advertise_add_teacher_wx_icon_button = 2131231499;
  public static final int dialog_advertise_add_teacher_wx_icon_close = 2131231500;
  public static final int dialog_advertise_add_teacher_wx_icon_top = 2131231501;
  public static final int dialog_choose_send_type_icon_article = 2131231507;
  public static final int dialog_choose_send_type_icon_close = 2131231508;
  public static final int dialog_choose_send_type_icon_free = 2131231509;
  public static final int dialog_choose_send_type_icon_normal = 2131231510;
  public static final int dialog_choose_send_type_icon_pay = 2131231511;
  public static final int dialog_choose_send_type_icon_question = 2131231512;
  public static final int dialog_common_bg = 2131231514;
  /**
   * From here through dialog_find_painting_select_time_bcg_submit, thirteen constants occupy
   * 2131231519 through 2131231531 consecutively. Two differently prefixed groups share one
   * unbroken run.
   */
  public static final int dialog_dub_poster_bcg_content = 2131231519;
  public static final int dialog_dub_poster_bcg_dotline = 2131231520;
  public static final int dialog_dub_poster_bcg_input = 2131231521;
  public static final int dialog_dub_poster_icon_arrow = 2131231522;
  public static final int dialog_dub_poster_icon_close = 2131231523;
  public static final int dialog_dub_poster_icon_halfcircle_left = 2131231524;
  public static final int dialog_dub_poster_icon_halfcircle_right = 2131231525;
  public static final int dialog_dub_poster_icon_notice = 2131231526;
  public static final int dialog_find_painting_qr_bcg = 2131231527;
  public static final int dialog_find_painting_qr_bcg_qrcode = 2131231528;
  public static final int dialog_find_painting_qr_icon_close = 2131231529;
  public static final int dialog_find_painting_select_time_bcg = 2131231530;
  public static final int dialog_find_painting_select_time_bcg_submit = 2131231531;
  /**
   * Thirteen consecutive values, 2131231540 through 2131231552, run from here through
   * dialog_menu_select_bcg_cancel, after eight skipped numbers.
   */
  public static final int dialog_homework_poster_bcg_bottom = 2131231540;
  public static final int dialog_homework_poster_bcg_bottom_yuanhua = 2131231541;
  public static final int dialog_homework_poster_bcg_content = 2131231542;
  public static final int dialog_homework_poster_bcg_content_yuanhua = 2131231543;
  public static final int dialog_homework_poster_bcg_edittext = 2131231544;
  public static final int dialog_homework_poster_bcg_share = 2131231545;
  public static final int dialog_homework_poster_icon_close = 2131231546;
  public static final int dialog_homework_poster_icon_notice_painting = 2131231547;
  public static final int dialog_homework_poster_icon_notice_shufa = 2131231548;
  public static final int dialog_homework_poster_icon_notice_yuanhua = 2131231549;
  public static final int dialog_loading_background = 2131231550;
  public static final int dialog_menu_select_bcg = 2131231551;
  public static final int dialog_menu_select_bcg_cancel = 2131231552;
  /**
   * From here through dialog_painting_vip_balance_icon_mask, 33 constants sit on 2131231555
   * through 2131231587 without a break, the second longest gapless run in the class.
   */
  public static final int dialog_painting_dailycard_bcg = 2131231555;
  public static final int dialog_painting_dailycard_icon_close = 2131231556;
  public static final int dialog_painting_detail_buy_bcg = 2131231557;
  public static final int dialog_painting_detail_buy_bcg_button = 2131231558;
  public static final int dialog_painting_detail_buy_bcg_product = 2131231559;
  public static final int dialog_painting_detail_buy_icon_app = 2131231560;
  public static final int dialog_painting_detail_buy_icon_buyvip = 2131231561;
  public static final int dialog_painting_detail_buy_icon_close = 2131231562;
  public static final int dialog_painting_detail_buy_icon_free = 2131231563;
  public static final int dialog_painting_detail_buy_icon_product = 2131231564;
  public static final int dialog_painting_detail_buy_icon_rights = 2131231565;
  public static final int dialog_painting_detail_info_bcg = 2131231566;
  public static final int dialog_painting_detail_info_bcg_upload = 2131231567;
  public static final int dialog_painting_gift_course_bcg = 2131231568;
  public static final int dialog_painting_gift_course_bcg_button = 2131231569;
  public static final int dialog_painting_gift_course_bcg_course = 2131231570;
  public static final int dialog_painting_gift_course_icon_1 = 2131231571;
  public static final int dialog_painting_gift_course_icon_2 = 2131231572;
  public static final int dialog_painting_gift_course_icon_close = 2131231573;
  public static final int dialog_painting_gift_course_icon_head = 2131231574;
  public static final int dialog_painting_search_category_bcg = 2131231575;
  public static final int dialog_painting_search_category_bcg_clear = 2131231576;
  public static final int dialog_painting_search_category_bcg_submit = 2131231577;
  public static final int dialog_painting_search_category_icon_close = 2131231578;
  public static final int dialog_painting_search_filter_bcg = 2131231579;
  public static final int dialog_painting_search_filter_bcg_button_gray = 2131231580;
  public static final int dialog_painting_search_filter_bcg_button_red = 2131231581;
  public static final int dialog_painting_search_filter_icon_close = 2131231582;
  public static final int dialog_painting_vip_balance_bcg = 2131231583;
  public static final int dialog_painting_vip_balance_bcg_negative = 2131231584;
  public static final int dialog_painting_vip_balance_bcg_positive = 2131231585;
  public static final int dialog_painting_vip_balance_icon_close = 2131231586;
  public static final int dialog_painting_vip_balance_icon_mask = 2131231587;
  /**
   * One number, 2131231588, is skipped before this constant. The next four constants continue by
   * one to 2131231593.
   */
  public static final int dialog_quiz_result_share_bcg = 2131231589;
  public static final int dialog_quiz_result_share_icon_timeline = 2131231590;
  public static final int dialog_quiz_result_share_icon_wechat = 2131231591;
  public static final int dialog_service_qrcode_bcg = 2131231592;
  public static final int dialog_service_qrcode_icon_close = 2131231593;
  /**
   * This constant stands alone between two gaps: 24 unnamed numbers before it and 41 after it, up
   * to famous_artists_half_bg at 2131231660.
   */
  public static final int drawable_watermark = 2131231618;
  public static final int famous_artists_half_bg = 2131231660;
  public static final int famous_artists_item_white_bg = 2131231661;
  public static final int fragment_collection_icon_empty = 2131231695;
  public static final int fragment_home_bcg = 2131231700;
  public static final int fragment_home_discovery_icon_tab = 2131231701;
  public static final int fragment_home_focus_icon_empty = 2131231702;
  public static final int fragment_home_icon_add_frame = 2131231703;
  public static final int fragment_home_icon_appreciation_title = 2131231704;
  public static final int fragment_home_icon_assistant = 2131231705;
  public static final int fragment_home_icon_collection = 2131231706;
  public static final int fragment_home_icon_quiz = 2131231707;
  public static final int fragment_home_icon_service = 2131231708;
  public static final int fragment_home_icon_subject_more = 2131231709;
  public static final int fragment_home_icon_subject_title = 2131231710;
  /**
   * Twenty-five constants from here through fragment_painting_page_icon_uncollect take 2131231717
   * through 2131231741 consecutively. Only 2131231742 is skipped before fragment_quiz_bcg.
   */
  public static final int fragment_main_mine_new_bcg_menu_left = 2131231717;
  public static final int fragment_main_mine_new_bcg_menu_middle = 2131231718;
  public static final int fragment_main_mine_new_bcg_menu_right = 2131231719;
  public static final int fragment_new_painting_main_bcg_footprint = 2131231720;
  public static final int fragment_painting_collection_bcg_top = 2131231721;
  public static final int fragment_painting_collection_icon_tab = 2131231722;
  public static final int fragment_painting_detail_info_bcg_mask = 2131231723;
  public static final int fragment_painting_detail_info_icon_arrow = 2131231724;
  public static final int fragment_painting_page_bcg_button = 2131231725;
  public static final int fragment_painting_page_bcg_button_switch = 2131231726;
  public static final int fragment_painting_page_bcg_course_free_tip = 2131231727;
  public static final int fragment_painting_page_bcg_course_play = 2131231728;
  public static final int fragment_painting_page_bcg_down = 2131231729;
  public static final int fragment_painting_page_bcg_mask_bottom = 2131231730;
  public static final int fragment_painting_page_bcg_mask_top = 2131231731;
  public static final int fragment_painting_page_icon_collected = 2131231732;
  public static final int fragment_painting_page_icon_comment = 2131231733;
  public static final int fragment_painting_page_icon_copy = 2131231734;
  public static final int fragment_painting_page_icon_free = 2131231735;
  public static final int fragment_painting_page_icon_notpraise = 2131231736;
  public static final int fragment_painting_page_icon_praise = 2131231737;
  public static final int fragment_painting_page_icon_share = 2131231738;
  public static final int fragment_painting_page_icon_slide_left = 2131231739;
  public static final int fragment_painting_page_icon_slide_right = 2131231740;
  public static final int fragment_painting_page_icon_uncollect = 2131231741;
  /**
   * Fifteen consecutive values, 2131231743 through 2131231757, run from here through
   * fragment_quiz_icon_text.
   */
  public static final int fragment_quiz_bcg = 2131231743;
  public static final int fragment_quiz_detail_bcg = 2131231744;
  public static final int fragment_quiz_detail_bcg_intro = 2131231745;
  public static final int fragment_quiz_detail_bcg_option_right = 2131231746;
  public static final int fragment_quiz_detail_bcg_option_wrong = 2131231747;
  public static final int fragment_quiz_detail_icon_arrow_right = 2131231748;
  public static final int fragment_quiz_detail_icon_index = 2131231749;
  public static final int fragment_quiz_detail_icon_item_question = 2131231750;
  public static final int fragment_quiz_detail_icon_item_yellow = 2131231751;
  public static final int fragment_quiz_detail_icon_right = 2131231752;
  public static final int fragment_quiz_detail_icon_wrong = 2131231753;
  public static final int fragment_quiz_detail_icon_zoom = 2131231754;
  public static final int fragment_quiz_icon_resume = 2131231755;
  public static final int fragment_quiz_icon_start = 2131231756;
  public static final int fragment_quiz_icon_text = 2131231757;
  public static final int fragment_topic_rule_icon_useravatar = 2131231759;
  public static final int framgent_home_bcg_top = 2131231784;
  /**
   * This constant and the next hold the adjacent values 2131231800 and 2131231801, with fifteen
   * numbers skipped before them.
   */
  public static final int free_learn = 2131231800;
  public static final int free_lgoin_back = 2131231801;
  public static final int header_home_focus_icon_arrow1 = 2131231829;
  public static final int header_home_focus_icon_arrow2 = 2131231830;
  public static final int header_home_prime_bcg_navbutton = 2131231831;
  public static final int header_home_prime_icon_arrow_right = 2131231832;
  /**
   * Here the numeric suffixes happen to match value order: index1, index2 and index3 are
   * 2131231833, 2131231834 and 2131231835. The same is not true of every suffixed family in this
   * class, so suffix order cannot be assumed to track value order in general.
   */
  public static final int header_home_prime_topic_icon_index1 = 2131231833;
  public static final int header_home_prime_topic_icon_index2 = 2131231834;
  public static final int header_home_prime_topic_icon_index3 = 2131231835;
  /**
   * Three numbers, 2131231836 through 2131231838, are skipped here, and the following four
   * constants rise by one to 2131231843.
   */
  public static final int header_post_detail_bcg_playtime = 2131231839;
  public static final int header_post_detail_bcg_register = 2131231840;
  public static final int header_post_detail_bcg_send = 2131231841;
  public static final int header_post_detail_bcgdraw_ad = 2131231842;
  public static final int header_post_detail_icon_play = 2131231843;
  public static final int header_recommend_topiclist_icon_arrow_right = 2131231845;
  public static final int header_recommend_topiclist_icon_hot = 2131231846;
  public static final int header_recommend_topiclist_icon_new = 2131231850;
  public static final int header_user_page_bcg = 2131231851;
  public static final int heder_home_prime_topic_bcg_topics = 2131231882;
  public static final int home_ad_close_icon = 2131231883;
  public static final int home_im_gorup_icon = 2131231884;
  public static final int home_im_group_add_bg = 2131231885;
  public static final int home_im_group_bg = 2131231886;
  public static final int home_recommend_interect_ic = 2131231890;
  /**
   * Each tab name here is followed by its selected form on the next value. For example,
   * home_tab_sfound_normal is 2131231891 and home_tab_sfound_select is 2131231892, and the other
   * two pairs follow the same pattern up to 2131231896.
   */
  public static final int home_tab_sfound_normal = 2131231891;
  public static final int home_tab_sfound_select = 2131231892;
  public static final int home_tab_smine_normal = 2131231893;
  public static final int home_tab_smine_select = 2131231894;
  public static final int home_tab_station_normal = 2131231895;
  public static final int home_tab_station_select = 2131231896;
  public static final int ic_album_item_choose_easy_photos = 2131231898;
  public static final int ic_album_items_name_easy_photos = 2131231899;
  public static final int ic_arrow_back_easy_photos = 2131231900;
  public static final int ic_arrow_down_easy_photos = 2131231902;
  public static final int ic_arrow_up_easy_photos = 2131231904;
  public static final int ic_black_easy_photos = 2131231907;
  public static final int ic_blue_easy_photos = 2131231908;
  public static final int ic_camera_easy_photos = 2131231910;
  public static final int ic_clear_easy_photos = 2131231912;
  public static final int ic_clock_black_24dp = 2131231913;
  public static final int ic_cyan_easy_photos = 2131231919;
  /**
   * Callers, and any lookup by name through reflection, must use this field's spelling exactly as
   * declared. Class.getField with any other spelling throws NoSuchFieldException rather than
   * returning a near match.
   */
  public static final int ic_delete_easyy_photos = 2131231920;
  public static final int ic_edit_easy_photos = 2131231925;
  public static final int ic_gray_easy_photos = 2131231943;
  public static final int ic_green_easy_photos = 2131231944;
  public static final int ic_keyboard_black_24dp = 2131231946;
  public static final int ic_m3_chip_check = 2131231949;
  public static final int ic_m3_chip_checked_circle = 2131231950;
  public static final int ic_m3_chip_close = 2131231951;
  /**
   * Four constants from here take 2131231959 through 2131231962 consecutively, after seven skipped
   * numbers.
   */
  public static final int ic_mtrl_checked_circle = 2131231959;
  public static final int ic_mtrl_chip_checked_black = 2131231960;
  public static final int ic_mtrl_chip_checked_circle = 2131231961;
  public static final int ic_mtrl_chip_close_circle = 2131231962;
  public static final int ic_notifications_easy_photos = 2131231965;
  public static final int ic_orange_easy_photos = 2131231967;
  public static final int ic_play_easy_photos = 2131231977;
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
  public static final int ic_settings_easy_photos = 2131231994;
  public static final int ic_white_easy_photos = 2131232009;
  /**
   * Like the other name-sensitive entries, this field is found only by its exact declared
   * spelling. Its value, 2131232010, is one below icon_add.
   */
  public static final int ic_yelow_easy_photos = 2131232010;
  public static final int icon_add = 2131232011;
  public static final int icon_empty_list = 2131232028;
  public static final int icon_placeholder = 2131232048;
  public static final int icon_post_is_master = 2131232049;
  public static final int icon_share_post_note = 2131232055;
  public static final int icon_share_post_qa = 2131232056;
  public static final int icon_watermark = 2131232066;
  public static final int im_chat_vip_label_bg = 2131232070;
  public static final int im_group_list_item_nuread_bg = 2131232073;
  /**
   * Twenty-seven constants from here through image_sharework_pre_btn occupy 2131232074 through
   * 2131232100 with no gap.
   */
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
  public static final int include_home_navigation_bcg_navigation_selected = 2131232103;
  public static final int include_home_navigation_bcg_navigation_unselect = 2131232104;
  public static final int include_home_search_layout_bcg_search = 2131232105;
  public static final int include_home_search_layout_icon_category = 2131232106;
  public static final int include_home_search_layout_icon_category_arrow = 2131232107;
  public static final int include_home_search_layout_icon_search = 2131232108;
  public static final int interect_select_close_ic = 2131232164;
  public static final int interest_select_btn_bg = 2131232165;
  public static final int item_painting_author_index_bcg = 2131232180;
  public static final int item_painting_author_name_icon__zhuanti = 2131232181;
  public static final int item_painting_bcg_mask = 2131232182;
  public static final int item_painting_page_tag_bcg = 2131232183;
  public static final int item_post_label_bcg = 2131232188;
  public static final int item_post_sub_comment_icon_to = 2131232189;
  public static final int item_post_sub_comment_more_icon_arrow_down = 2131232190;
  public static final int item_section_info_post_user_icon_see = 2131232191;
  public static final int item_section_info_post_user_tv_msgcount = 2131232192;
  public static final int item_section_info_post_user_tv_poster = 2131232193;
  public static final int item_section_info_post_user_tv_share = 2131232194;
  public static final int item_section_info_post_user_tv_weixin = 2131232195;
  public static final int item_send_post_add_ic = 2131232196;
  /**
   * 92 numbers, 2131232197 through 2131232288, are skipped before this constant, and 31 more
   * follow it before the next run begins.
   */
  public static final int iv_no_message = 2131232289;
  /**
   * Forty-six constants, from here through jz_volume_progress_bg, sit on 2131232321 through
   * 2131232366 without a break. It is the second longest unbroken run in the class after the
   * opening one.
   */
  public static final int jz_add_volume = 2131232321;
  public static final int jz_back_normal = 2131232322;
  public static final int jz_back_pressed = 2131232323;
  public static final int jz_back_tiny_normal = 2131232324;
  public static final int jz_back_tiny_pressed = 2131232325;
  public static final int jz_backward_icon = 2131232326;
  /**
   * Here the suffix order differs from the value order. jz_battery_level_10 is 2131232327 and
   * jz_battery_level_100 is 2131232328, and only then come 30, 50, 70 and 90 on 2131232329 through
   * 2131232332. So jz_battery_level_10 plus 1 is the 100 constant, not the 30 one, and any mapping
   * from a level to one of these has to name each constant rather than step from the first.
   */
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
  public static final int layout_article_imagelayout_bcg_amount = 2131232372;
  public static final int layout_post_detail_image_bcg_label = 2131232373;
  public static final int learn_tab_selected_bg = 2131232410;
  public static final int line_ff9336_14 = 2131232434;
  public static final int live_play_bottom_dialog_bg = 2131232440;
  public static final int live_play_dialog_close = 2131232442;
  public static final int live_play_share_timeline = 2131232443;
  public static final int live_play_share_wx = 2131232444;
  public static final int loading_animation_header = 2131232451;
  public static final int logo_activity_launching_bac = 2131232464;
  /**
   * Nine consecutive values, 2131232466 through 2131232474, run from here through
   * m3_tabs_transparent_background. Only 2131232465 is skipped before this constant.
   */
  public static final int logo_drawable_placeholder_650_321 = 2131232466;
  public static final int m3_appbar_background = 2131232467;
  public static final int m3_popupmenu_background_overlay = 2131232468;
  public static final int m3_radiobutton_ripple = 2131232469;
  public static final int m3_selection_control_ripple = 2131232470;
  public static final int m3_tabs_background = 2131232471;
  public static final int m3_tabs_line_indicator = 2131232472;
  public static final int m3_tabs_rounded_line_indicator = 2131232473;
  public static final int m3_tabs_transparent_background = 2131232474;
  /**
   * Sixteen constants from here through main_tab_quiz_select fill 2131232479 through 2131232494.
   * Each plain tab name is followed by its select form on the next value, for example
   * main_tab_home at 2131232483 and main_tab_home_select at 2131232484. All of them are distinct
   * constant expressions, so any of them can appear together as case labels in one switch on an
   * int.
   */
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
  public static final int market_dialog_top_pic = 2131232512;
  public static final int market_guide_button_bg = 2131232513;
  public static final int market_guide_dialog_close = 2131232514;
  /**
   * Twenty-two constants from here through md_transparent take 2131232516 through 2131232537
   * consecutively.
   */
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
  /**
   * 78 numbers, 2131232538 through 2131232615, are skipped before this constant. The ten constants
   * from here through mtrl_tabs_default_indicator then run on to 2131232625.
   */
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
  public static final int navigation_empty_icon = 2131232656;
  public static final int new_painnting_fragment_bg = 2131232660;
  public static final int new_toast_bg = 2131232661;
  /**
   * Eight consecutive values, 2131232684 through 2131232691, run from here through
   * notification_icon_background.
   */
  public static final int notification_action_background = 2131232684;
  public static final int notification_bg = 2131232685;
  public static final int notification_bg_low = 2131232686;
  public static final int notification_bg_low_normal = 2131232687;
  public static final int notification_bg_low_pressed = 2131232688;
  public static final int notification_bg_normal = 2131232689;
  public static final int notification_bg_normal_pressed = 2131232690;
  public static final int notification_icon_background = 2131232691;
  /**
   * Four numbers, 2131232692 through 2131232695, are skipped here. The four constants from here
   * through notify_panel_notification_icon_bg then take 2131232696 through 2131232699.
   */
  public static final int notification_template_icon_bg = 2131232696;
  public static final int notification_template_icon_low_bg = 2131232697;
  public static final int notification_tile_bg = 2131232698;
  public static final int notify_panel_notification_icon_bg = 2131232699;
  /**
   * This name and the next differ only in one letter of the painting stem, yet both are declared,
   * with the distinct values 2131232746 and 2131232758. Mistyping one for the other still compiles
   * and silently yields the other number, so a caller must check which of the two it names.
   */
  public static final int painnting_footprint_activity_bg1 = 2131232746;
  public static final int painting_footprint_activity_bg = 2131232758;
  public static final int painting_search_empty_icon = 2131232767;
  public static final int photo_preview_del = 2131232782;
  public static final int picture_frame_vip_icon = 2131232783;
  /**
   * Six constants from here through post_more_thumb_up_unclick occupy 2131232804 through
   * 2131232809 without a break.
   */
  public static final int post_feedback_icon_teacher = 2131232804;
  public static final int post_icon_essente = 2131232805;
  public static final int post_icon_recommend = 2131232806;
  public static final int post_icon_top = 2131232807;
  public static final int post_more_thumb_up_clicking = 2131232808;
  public static final int post_more_thumb_up_unclick = 2131232809;
  public static final int public_class_tab_selected_bg = 2131232835;
  public static final int public_class_tab_unselected_bg = 2131232836;
  public static final int scroll_top_icon = 2131232886;
  public static final int search_course_label_bg = 2131232887;
  /**
   * Sixteen consecutive values, 2131232891 through 2131232906, run from here through
   * send_post_only_teacher_normal.
   */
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
  public static final int shape_15_corner_005df1 = 2131232917;
  public static final int shape_home_ko_circle_indicator = 2131232933;
  public static final int station_avatar_default = 2131232967;
  /**
   * This constant and the next break the alphabetical order of names that otherwise holds down the
   * list: they sit between station_avatar_default and the test_ constants because of their values,
   * 2131232975 and 2131232976. The list is sorted by value, so a new constant belongs where its
   * number fits, not where its name would fall alphabetically.
   */
  public static final int zenvetia_empty_pic = 2131232975;
  public static final int zenvetia_no_network_pic = 2131232976;
  /**
   * Fifty-nine numbers, 2131232977 through 2131233035, are skipped before this constant. It and
   * the next take 2131233036 and 2131233037.
   */
  public static final int test_custom_background = 2131233036;
  public static final int test_level_drawable = 2131233037;
  public static final int thumb_seek_bar_alpha_easy_photos = 2131233040;
  public static final int toast_station_bg = 2131233043;
  public static final int tooltip_frame_dark = 2131233062;
  public static final int tooltip_frame_light = 2131233063;
  /**
   * Eighteen constants from here through ttdownloader_icon_yes fill 2131233069 through 2131233086
   * consecutively, even though they use two different name prefixes.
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
  /**
   * Twenty-three numbers are skipped before this constant. This constant and the next take
   * 2131233110 and 2131233111.
   */
  public static final int update_btn_bg = 2131233110;
  public static final int update_close = 2131233111;
  public static final int user_interest_text_bg = 2131233113;
  public static final int version_update_header_pic = 2131233123;
  /**
   * Sixty-four numbers, 2131233124 through 2131233187, are skipped before this constant.
   */
  public static final int vip_coupon_dialog_close_btn = 2131233188;
  public static final int voicd_and_muse_tab_line_bg = 2131233201;
  public static final int white_10_radius = 2131233212;
  /**
   * Last and largest value. The class spans 2131230727 to 2131233222, which is 2496 integers, of
   * which 746 are named and 1750 are not. An array indexed by value minus the first constant would
   * need length 2496. Every value is positive and 16250425 below Integer.MAX_VALUE. Each value is
   * far above Short.MAX_VALUE, so a cast to short or char drops high bits, and two different
   * constants can then end up equal.
   */
  public static final int white_radius_8 = 2131233222;

}

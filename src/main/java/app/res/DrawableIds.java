package app.res;

// Drawable resource ids.
public final class DrawableIds {

    /**
     * Each initialized value here is a compile-time constant, so Java copies the number into every
     * class that reads it, and a changed value reaches those classes only when they are recompiled
     * too. The numbers start at 2131230727 and rise by exactly one per entry, in the order the
     * names sort.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    /**
     * This is one step of the sequence: 2131230727 + 1 = 2131230728.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * The numeric suffixes sort as text, digit by digit, so 00001 comes before 00012 and the two
     * ids are 2131230740 and 2131230741.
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

    /**
     * The abc_ group ends here and the other names continue with no gap: 2131230805 above,
     * 2131230806 here. Adding a name in the middle of this sequence pushes every later value up by
     * one. Classes still compiled against the old numbers would then reach the wrong drawable.
     */
    public static final int about_us_update_btn = 2131230806;

    public static final int action_audio_selector = 2131230807;

    public static final int action_face_selector = 2131230808;

    public static final int action_more_selector = 2131230809;

    public static final int actionbar_button_back = 2131230810;

    public static final int actionbar_button_back_white;

    public static final int activity_add_frame_bcg_bevip = 2131230812;

    public static final int activity_add_frame_icon_vip = 2131230813;

    public static final int activity_class_homework_bcg_button = 2131230814;

    public static final int activity_find_painting_assistant_bcg_top = 2131230815;

    public static final int activity_find_painting_assistant_icon_arrow = 2131230816;

    public static final int activity_find_painting_assistant_icon_clear = 2131230817;

    public static final int activity_find_painting_assistant_icon_selected = 2131230818;

    public static final int activity_find_painting_assistant_icon_submit = 2131230819;

    public static final int activity_find_painting_assistant_icon_unselect = 2131230820;

    public static final int activity_launching_timer = 2131230821;

    public static final int activity_make_pic_main_bcg = 2131230822;

    public static final int activity_make_pic_main_bcg_album = 2131230823;

    public static final int activity_make_pic_main_bcg_camera = 2131230824;

    public static final int activity_make_pic_main_bcg_works = 2131230825;

    public static final int activity_make_pic_main_icon_album = 2131230826;

    public static final int activity_make_pic_main_icon_back = 2131230827;

    public static final int activity_make_pic_main_icon_camera = 2131230828;

    public static final int activity_make_pic_main_icon_new = 2131230829;

    public static final int activity_mall_product_detail_bcg_soldout = 2131230830;

    public static final int activity_mall_product_detail_icon_arrow = 2131230831;

    public static final int activity_mall_product_detail_icon_service = 2131230832;

    public static final int activity_my_homework_bcg_tab_selected = 2131230833;

    public static final int activity_mypraise_tab_indicator = 2131230834;

    public static final int activity_new_painting_detail_icon_music = 2131230835;

    public static final int activity_new_painting_detail_icon_nomusic = 2131230836;

    public static final int activity_new_painting_main_bcg_search = 2131230837;

    public static final int activity_new_painting_main_icon_arrow_down = 2131230838;

    public static final int activity_new_painting_main_icon_search = 2131230839;

    public static final int activity_order_detail_bcg_card2 = 2131230840;

    public static final int activity_order_detail_bcg_downcard = 2131230841;

    public static final int activity_order_detail_bcg_top = 2131230842;

    public static final int activity_order_detail_bcg_topcard = 2131230843;

    public static final int activity_order_detail_icon_notselect = 2131230844;

    public static final int activity_order_detail_icon_select = 2131230845;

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

    public static final int activity_protocol_background_orders = 2131230884;

    public static final int activity_protocol_confirm_background_btns = 2131230885;

    public static final int activity_protocol_confirm_drawable_warn = 2131230886;

    public static final int activity_protocol_drawable_attention = 2131230887;

    public static final int activity_protocol_drawable_checkbox_checked;

    public static final int activity_protocol_drawable_checkbox_notcheck;

    public static final int activity_protocol_drawable_downarrow = 2131230890;

    public static final int activity_protocol_drawable_questionmark = 2131230891;

    public static final int activity_protocol_drawable_star = 2131230892;

    public static final int activity_protocol_shape_submit_enable;

    public static final int activity_protocol_shape_submit_enabless;

    public static final int activity_quiz_detail_bcg_nav_red = 2131230895;

    public static final int activity_quiz_detail_bcg_nav_yellow = 2131230896;

    public static final int activity_quiz_result_bcg = 2131230897;

    public static final int activity_quiz_result_bcg_gift = 2131230898;

    public static final int activity_quiz_result_icon_title = 2131230899;

    public static final int activity_student_painting_detail_bcg_button = 2131230900;

    public static final int activity_student_painting_detail_icon_vip = 2131230901;

    public static final int activity_teacher_qrcode_bcg_big_circle = 2131230902;

    public static final int activity_teacher_qrcode_bcg_button = 2131230903;

    public static final int activity_teacher_qrcode_bcg_dot = 2131230904;

    public static final int activity_teacher_qrcode_bcg_small_circle = 2131230905;

    public static final int activity_topic_detail_bcg_not_register = 2131230906;

    public static final int activity_topic_detail_bcg_registered = 2131230907;

    public static final int activity_topic_detail_bcg_send;

    public static final int activity_topic_detail_bcg_tab = 2131230909;

    public static final int activity_topic_detail_bcg_tab_curr = 2131230910;

    public static final int activity_topic_detail_drawable_share = 2131230911;

    public static final int activity_topic_detail_icon_arrow_down = 2131230912;

    public static final int activity_topic_detail_icon_arrow_up = 2131230913;

    public static final int activity_topic_detail_icon_back = 2131230914;

    public static final int activity_topic_detail_icon_end = 2131230915;

    public static final int activity_topic_detail_icon_send = 2131230916;

    public static final int activity_topic_detail_icon_share = 2131230917;

    public static final int activity_topic_detail_icon_topic_die = 2131230918;

    public static final int activity_video_background_tab_notselect = 2131230919;

    public static final int activity_video_background_tab_selected = 2131230920;

    public static final int activity_web_background_progressbar = 2131230921;

    public static final int adapter_article_list_bcg_label = 2131230922;

    public static final int adapter_article_list_bcg_play = 2131230923;

    public static final int adapter_article_list_icon_play = 2131230924;

    public static final int adapter_coupon_list_bcg_button = 2131230925;

    public static final int adapter_coupon_list_bcg_label = 2131230926;

    public static final int adapter_coupon_list_bcg_leftpart = 2131230927;

    public static final int adapter_coupon_list_bcg_rightpart = 2131230928;

    public static final int adapter_coupon_list_icon_divider = 2131230929;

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

    public static final int adapter_home_mall_category_bcg = 2131230947;

    public static final int adapter_home_mall_first_bcg_line = 2131230948;

    public static final int adapter_home_mall_first_category_bcg_selected = 2131230949;

    public static final int adapter_home_mall_good_bcg_coupon;

    public static final int adapter_home_mall_good_bcg_label;

    public static final int adapter_home_mall_good_divider_label = 2131230952;

    public static final int adapter_home_mall_good_icon_add = 2131230953;

    public static final int adapter_home_painting_icon_see = 2131230954;

    public static final int adapter_make_pic_banner_bcg_button = 2131230955;

    public static final int adapter_mall_product_coupon_bcg = 2131230956;

    public static final int adapter_mall_product_coupon_bcg_icon = 2131230957;

    public static final int adapter_mall_product_label_bcg = 2131230958;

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
     * Sorting goes character by character, and "add" comes after "ada" because 'd' follows 'a'.
     * That is why this name follows every adapter_ entry: 2131230992 above, 2131230993 here.
     */
    public static final int add_group_icon = 2131230993;

    public static final int add_group_member = 2131230994;

    public static final int add_member_seletct_btn = 2131230995;

    public static final int add_member_unseletct_btn = 2131230996;

    public static final int add_pic_frame_vip_icon = 2131230997;

    public static final int add_pic_frarme_vip_btn_bg = 2131230998;

    public static final int add_picture_frame_back_icon = 2131230999;

    public static final int add_picture_frame_selected_bg = 2131231000;

    public static final int add_teacher_button_bg = 2131231001;

    public static final int add_teacher_dialog_bg = 2131231002;

    public static final int add_teacher_dialog_close = 2131231003;

    public static final int add_teacher_dialog_header = 2131231004;

    /**
     * "address" sorts after "add_teacher…" because '_' comes before 'r' in character order. That
     * puts this entry at 2131231005, right after add_teacher_dialog_header at 2131231004.
     */
    public static final int address_edit_icon = 2131231005;

    public static final int address_empty_pic = 2131231006;

    /**
     * Callers use the name exactly as spelled here. "advacen" sorts before "advance" because 'c'
     * comes before 'n'. So 2131231007 and 2131231008 come before advance_payment_btn_bg at
     * 2131231009.
     */
    public static final int advacen_payment_alipay_icon = 2131231007;

    public static final int advacen_payment_wechat_icon = 2131231008;

    public static final int advance_payment_btn_bg = 2131231009;

    public static final int agree_btn_bg = 2131231010;

    public static final int agreement_icon_bg = 2131231011;

    public static final int agreement_icon_selected = 2131231012;

    public static final int agreement_icon_unselect = 2131231013;

    public static final int ai_push_dialog_close = 2131231014;

    public static final int alert_bg = 2131231015;

    public static final int alipay_icon;

    public static final int anim_video_onlive_gift_arrow = 2131231017;

    public static final int anim_video_onlive_gift_bule_flower = 2131231018;

    public static final int anim_video_onlive_gift_clapping = 2131231019;

    public static final int anim_video_onlive_gift_ferrari = 2131231020;

    public static final int anim_video_onlive_gift_likeyou = 2131231021;

    public static final int anim_video_onlive_gift_lollipop = 2131231022;

    public static final int answer_progress_bg = 2131231023;

    public static final int answer_progress_dialog_close = 2131231024;

    public static final int app_online_preonline = 2131231025;

    public static final int app_online_test = 2131231026;

    public static final int app_pay_bg = 2131231027;

    public static final int appbar_white_back_icon = 2131231028;

    public static final int apply_now_btn = 2131231029;

    public static final int arrow_right = 2131231030;

    public static final int art_style_title = 2131231031;

    public static final int article_icon_recommend = 2131231032;

    public static final int audio_back_off_icon = 2131231033;

    public static final int audio_course_icon = 2131231034;

    public static final int audio_forward_icon = 2131231035;

    public static final int audio_notification_bg = 2131231036;

    public static final int audio_order_mode_icon;

    public static final int audio_pause_icon;

    public static final int audio_play_icon;

    public static final int audio_player_bottom_bg = 2131231040;

    public static final int audio_player_seek_bar_bg = 2131231041;

    public static final int audio_player_seek_bar_thumb = 2131231042;

    public static final int audio_share_icon = 2131231043;

    public static final int audio_single_loop_mode_close_icon;

    public static final int audio_single_loop_mode_open_icon;

    public static final int audio_single_mode_icon;

    public static final int avatar_square = 2131231047;

    public static final int avd_hide_password = 2131231048;

    public static final int avd_show_password = 2131231049;

    public static final int bac_select_my_downloading = 2131231050;

    public static final int back_black;

    public static final int back_white;

    public static final int banner_indicator_normal = 2131231053;

    public static final int banner_indicator_select = 2131231054;

    public static final int banner_placeholder = 2131231055;

    public static final int base_close = 2131231056;

    public static final int base_white_bg = 2131231057;

    public static final int before_class_already_remind_btn_bg = 2131231058;

    public static final int before_class_remind_btn_bg = 2131231059;

    public static final int before_class_tab_line = 2131231060;

    public static final int before_class_zhouyi_sex_selector = 2131231061;

    /**
     * The bf_ names follow every "be…" name because 'f' comes after 'e'. The bf_ run starts here
     * at 2131231062, right after before_class_zhouyi_sex_selector at 2131231061.
     */
    public static final int bf_add_teacher_wx_icon = 2131231062;

    public static final int bf_add_teacher_wx_tip = 2131231063;

    public static final int bf_bg_course_goods_card_new = 2131231064;

    public static final int bf_bg_send_barrage_tips = 2131231065;

    public static final int bf_bg_tv_deposit_buy = 2131231066;

    public static final int bf_bg_view_all_course_title_index = 2131231067;

    public static final int bf_buy_product_dialog_bg = 2131231068;

    /**
     * A name that is a prefix of another sorts first. So bf_buy_product_dialog_bg is 2131231068
     * and this longer name is 2131231069.
     */
    public static final int bf_buy_product_dialog_bg1 = 2131231069;

    public static final int bf_buy_product_img_default = 2131231070;

    public static final int bf_course_goods_card_buy_button_bg = 2131231071;

    public static final int bf_default_qrcode = 2131231072;

    public static final int bf_deposit_bg = 2131231073;

    public static final int bf_deposit_btn_bg = 2131231074;

    public static final int bf_deposit_ic_ph = 2131231075;

    public static final int bf_evaluate_teacher_close_bt = 2131231076;

    public static final int bf_evaluation_teacher_bottom_bg = 2131231077;

    /**
     * This is the last entry. From 2131230727 up to 2131231078 is a span of 351, which matches 352
     * names declared one apart. No two of the numbers given here are equal, so each name maps to
     * its own drawable.
     */
    public static final int bf_evaluation_teacher_item_bg = 2131231078;
}

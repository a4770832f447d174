/*
 * Gives drawable names fixed int ids through public static final fields that other code reads by
 * name. Most fields get their value in their own declaration, as a decimal literal or, in one run,
 * a hexadecimal literal. Those fields are compile-time constants, which javac copies into every
 * class that reads them. The remaining fields are blank finals that the static initializer at the
 * end assigns, once, when DrawableIds is initialized. Together the values form one ascending
 * numbering, mostly one per field, and the initializer's values fill the slots that the declared
 * literals leave open. The class has no methods and no mutable state, so there is no call order to
 * keep; the one ordering rule is Java's own, that reading a blank final first forces the class to
 * be initialized.
 */
package app.res;

// Drawable resource ids.
public final class DrawableIds {

    /**
     * Declared with a constant initializer, so this is a compile-time constant: javac copies
     * 2131230727 into every class that reads it, and that read does not initialize DrawableIds. A
     * new number written here therefore reaches only the classes recompiled against it. The
     * declarations below mostly continue upward by one from here: 2131230728, 2131230729 and so
     * on.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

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

    public static final int about_us_update_btn = 2131230806;

    public static final int action_audio_selector = 2131230807;

    public static final int action_face_selector = 2131230808;

    public static final int action_more_selector = 2131230809;

    public static final int actionbar_button_back = 2131230810;

    /**
     * Blank final with no value here; the static initializer assigns it 2131230811, the number
     * between the 2131230810 above and the 2131230812 below. It is not a constant variable, so
     * other classes read it at run time, the first such read initializes DrawableIds, and it
     * cannot serve as a switch case label.
     */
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

    /**
     * This field and the next are blank finals set in the static initializer to 2131230888 and
     * 2131230889, which fill the two values between the 2131230887 above and the 2131230890 below.
     * Renaming or removing either field also means editing its assignment at the bottom, or the
     * class no longer compiles.
     */
    public static final int activity_protocol_drawable_checkbox_checked;

    public static final int activity_protocol_drawable_checkbox_notcheck;

    public static final int activity_protocol_drawable_downarrow = 2131230890;

    public static final int activity_protocol_drawable_questionmark = 2131230891;

    public static final int activity_protocol_drawable_star = 2131230892;

    /**
     * Blank finals again: the static initializer gives this field 2131230893 and the next
     * 2131230894, continuing from the 2131230892 just above. The declaration after them resumes at
     * the literal 2131230895.
     */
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

    /**
     * Set in the static initializer to 2131230908, between the 2131230907 above and the 2131230909
     * below. Unlike its literal-initialized neighbours, this field cannot appear where Java
     * requires a constant expression, such as a case label or an annotation element value.
     */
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

    /**
     * Blank final paired with the next field; the static initializer assigns 2131230950 here and
     * 2131230951 there, between the 2131230949 above and the 2131230952 below.
     */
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

    public static final int address_edit_icon = 2131231005;

    public static final int address_empty_pic = 2131231006;

    public static final int advacen_payment_alipay_icon = 2131231007;

    public static final int advacen_payment_wechat_icon = 2131231008;

    public static final int advance_payment_btn_bg = 2131231009;

    public static final int agree_btn_bg = 2131231010;

    public static final int agreement_icon_bg = 2131231011;

    public static final int agreement_icon_selected = 2131231012;

    public static final int agreement_icon_unselect = 2131231013;

    public static final int ai_push_dialog_close = 2131231014;

    public static final int alert_bg = 2131231015;

    /**
     * Assigned 2131231016 in the static initializer, the value between 2131231015 above and
     * 2131231017 below. A read from another class first initializes DrawableIds, and that
     * initializer assigns only literals, so the reader gets this number rather than the default 0.
     */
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

    /**
     * First of three blank finals: the static initializer assigns 2131231037, 2131231038 and
     * 2131231039 to this field and the next two. That covers the whole range between the
     * 2131231036 above and the 2131231040 below.
     */
    public static final int audio_order_mode_icon;

    public static final int audio_pause_icon;

    public static final int audio_play_icon;

    public static final int audio_player_bottom_bg = 2131231040;

    public static final int audio_player_seek_bar_bg = 2131231041;

    public static final int audio_player_seek_bar_thumb = 2131231042;

    public static final int audio_share_icon = 2131231043;

    /**
     * First of three more blank finals, given 2131231044, 2131231045 and 2131231046 in the static
     * initializer. With them the numbering runs without a break from the 2131231043 above to the
     * 2131231047 below.
     */
    public static final int audio_single_loop_mode_close_icon;

    public static final int audio_single_loop_mode_open_icon;

    public static final int audio_single_mode_icon;

    public static final int avatar_square = 2131231047;

    public static final int avd_hide_password = 2131231048;

    public static final int avd_show_password = 2131231049;

    public static final int bac_select_my_downloading = 2131231050;

    /**
     * This field and the next are blank finals that receive 2131231051 and 2131231052 from the
     * static initializer, between 2131231050 and 2131231053. Being final, they keep those values
     * once initialization has run.
     */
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

    public static final int bf_add_teacher_wx_icon = 2131231062;

    public static final int bf_add_teacher_wx_tip = 2131231063;

    public static final int bf_bg_course_goods_card_new = 2131231064;

    public static final int bf_bg_send_barrage_tips = 2131231065;

    public static final int bf_bg_tv_deposit_buy = 2131231066;

    public static final int bf_bg_view_all_course_title_index = 2131231067;

    public static final int bf_buy_product_dialog_bg = 2131231068;

    public static final int bf_buy_product_dialog_bg1 = 2131231069;

    public static final int bf_buy_product_img_default = 2131231070;

    public static final int bf_course_goods_card_buy_button_bg = 2131231071;

    public static final int bf_default_qrcode = 2131231072;

    public static final int bf_deposit_bg = 2131231073;

    public static final int bf_deposit_btn_bg = 2131231074;

    public static final int bf_deposit_ic_ph = 2131231075;

    public static final int bf_evaluate_teacher_close_bt = 2131231076;

    public static final int bf_evaluation_teacher_bottom_bg = 2131231077;

    public static final int bf_evaluation_teacher_item_bg = 2131231078;

    /**
    * Drawable resource ids, keyed by drawable name.
    */
    public static final int bf_evaluation_teacher_top_bg = 2131231079;
    /**
     * No blank lines separate the declarations from here on, but each still takes the next number:
     * 2131231080 here follows the 2131231079 declared just above.
     */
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
    public static final int bg_answer_option = 2131231148;
    public static final int bg_btn_duty_command_submit = 2131231149;
    public static final int bg_button_already_attention = 2131231150;
    public static final int bg_button_attention = 2131231151;
    public static final int bg_circle_ff4c38 = 2131231152;
    public static final int bg_coupons = 2131231153;
    public static final int bg_coupons_un = 2131231154;
    public static final int bg_course_buy = 2131231155;
    public static final int bg_course_detail = 2131231156;
    /**
     * Blank finals: the static initializer sets this field to 2131231157 and the next to
     * 2131231158, which slots them between the 2131231156 above and the 2131231159 below.
     */
    public static final int bg_course_package_selected;
    public static final int bg_course_package_unselected;
    public static final int bg_course_vip = 2131231159;
    public static final int bg_dialog_album_items_background_easy_photos = 2131231160;
    public static final int bg_dialog_order_service = 2131231161;
    public static final int bg_emoticon = 2131231162;
    public static final int bg_emoticon_pressed = 2131231163;
    public static final int bg_f6f7fa_6 = 2131231164;
    /**
     * Assigned 2131231165 in the static initializer, between the 2131231164 above and the
     * 2131231166 below.
     */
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
    public static final int birthday_divination_resutl_bottom_line = 2131231226;
    public static final int birthday_divination_right_arrow = 2131231227;
    /**
     * Blank final set to 2131231228 in the static initializer; it follows the 2131231227 above and
     * precedes the 2131231229 below.
     */
    public static final int birthday_divination_share_cover;
    public static final int birthday_divination_start = 2131231229;
    public static final int birthday_divination_wx = 2131231230;
    public static final int bmi_cal_nodata = 2131231231;
    /**
     * First of eight blank finals that run through the red progress point. The static initializer
     * assigns them 2131231232 to 2131231239 in the same order as they are declared here. They fill
     * the whole range between the 2131231231 above and the 2131231240 below.
     */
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
    public static final int chat_bubble_other_bg_light = 2131231292;
    public static final int chat_bubble_other_bg_lively = 2131231293;
    public static final int chat_bubble_other_bg_serious = 2131231294;
    public static final int chat_bubble_other_cavity_bg = 2131231295;
    public static final int chat_bubble_self_bg_light = 2131231296;
    public static final int chat_bubble_self_bg_lively = 2131231297;
    public static final int chat_bubble_self_bg_serious = 2131231298;
    public static final int chat_bubble_self_cavity_bg = 2131231299;
    public static final int chat_divide_line = 2131231300;
    /**
     * Blank final set to 2131231301. The next field keeps the literal 2131231302, and the two
     * after it are blank finals set to 2131231303 and 2131231304. The declarations and the static
     * initializer thus interleave within one run of consecutive numbers.
     */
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
    /**
     * Blank final assigned 2131231323 by the static initializer, between the 2131231322 above and
     * the 2131231324 below.
     */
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
    /**
     * Blank final assigned 2131231334 by the static initializer, between the 2131231333 above and
     * the 2131231335 below.
     */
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
    /**
     * Blank final assigned 2131231405 in the static initializer; it comes next after the
     * 2131231404 above and before the 2131231406 below.
     */
    public static final int course_complete_icon;
    public static final int course_countdown_bg = 2131231406;
    public static final int course_data_btn_bg = 2131231407;
    public static final int course_data_close_icon = 2131231408;
    /**
     * Blank final assigned 2131231409. The next field keeps the literal 2131231410, and the one
     * after it is another blank final given 2131231411. The run alternates between the two kinds
     * of initialization but stays consecutive.
     */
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
    /**
     * Two blank finals, assigned 2131231436 and 2131231437 in the static initializer, between the
     * 2131231435 above and the 2131231438 below.
     */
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
    public static final int daily_luck_pic_1 = 2131231462;
    public static final int daily_luck_pic_2 = 2131231463;
    public static final int daily_luck_pic_3 = 2131231464;
    public static final int daily_luck_pic_4 = 2131231465;
    public static final int daily_luck_pic_5 = 2131231466;
    public static final int daily_luck_pic_6 = 2131231467;
    public static final int daily_luck_pic_7 = 2131231468;
    public static final int daily_luck_pic_8 = 2131231469;
    public static final int daily_luck_pic_color = 2131231470;
    public static final int daily_luck_pic_flower = 2131231471;

    /**
    * Drawable resource IDs.
    */
    public static final int daily_luck_pic_food=0x7f0802f0;
    /**
     * The literals are hexadecimal in this run, but they continue the same numbering. 0x7f0802f1
     * is 2131231473, because 0x7f080000 is 2131230720 and 0x2f1 is 753. The first hex value,
     * 0x7f0802f0 on the line above, is 2131231472, one more than the decimal 2131231471 before it.
     * Each literal stays below 0x7fffffff, so each is a positive int.
     */
    public static final int daily_luck_pic_money=0x7f0802f1;
    public static final int daily_luck_pic_number=0x7f0802f2;
    public static final int daily_luck_result_item_bg=0x7f0802f3;
    public static final int daily_luck_result_sex_selector=0x7f0802f4;
    public static final int daily_luck_right_icon=0x7f0802f5;
    /**
     * Blank final inside the hex run; the static initializer assigns it 2131231478 in decimal.
     * That is 0x7f0802f6, the value between 0x7f0802f5 above and 0x7f0802f7 below.
     */
    public static final int daily_luck_share_cover;
    public static final int default_loading_pic=0x7f0802f7;
    public static final int default_ptr_flip=0x7f0802f8;
    public static final int default_ptr_rotate=0x7f0802f9;
    public static final int del_group_member=0x7f0802fa;
    public static final int delete_address_button_bg=0x7f0802fb;
    public static final int design_fab_background=0x7f0802fc;
    public static final int design_ic_visibility=0x7f0802fd;
    public static final int design_ic_visibility_off=0x7f0802fe;
    public static final int design_password_eye=0x7f0802ff;
    /**
     * 0x7f080300 is 2131231488. Going from 0x7f0802ff on the line above carries into the next hex
     * digit, yet the value still rises by exactly one.
     */
    public static final int design_snackbar_background=0x7f080300;
    public static final int detail_right_arrow=0x7f080301;
    public static final int dialog_add_teacher_bcg=0x7f080302;
    public static final int dialog_add_teacher_bcg_close=0x7f080303;
    public static final int dialog_add_teacher_bcg_qrcode=0x7f080304;
    public static final int dialog_add_teacher_bcg_save=0x7f080305;
    public static final int dialog_add_teacher_icon_close=0x7f080306;
    public static final int dialog_add_teacher_icon_fun1=0x7f080307;
    public static final int dialog_add_teacher_icon_fun2=0x7f080308;
    public static final int dialog_advertise_add_teacher_wx_bcg=0x7f080309;
    public static final int dialog_advertise_add_teacher_wx_bcg_qr=0x7f08030a;
    public static final int dialog_advertise_add_teacher_wx_icon_button=0x7f08030b;
    public static final int dialog_advertise_add_teacher_wx_icon_close=0x7f08030c;
    public static final int dialog_advertise_add_teacher_wx_icon_top=0x7f08030d;
    public static final int dialog_bg_white_6_radius=0x7f08030e;
    public static final int dialog_buy_vip_invite_bcg=0x7f08030f;
    public static final int dialog_buy_vip_invite_bcg_button=0x7f080310;
    public static final int dialog_buy_vip_invite_icon_close=0x7f080311;
    public static final int dialog_cancel_btn_ds_bg=0x7f080312;
    public static final int dialog_choose_send_type_icon_article=0x7f080313;
    public static final int dialog_choose_send_type_icon_close=0x7f080314;
    public static final int dialog_choose_send_type_icon_free=0x7f080315;
    public static final int dialog_choose_send_type_icon_normal=0x7f080316;
    public static final int dialog_choose_send_type_icon_pay=0x7f080317;
    public static final int dialog_choose_send_type_icon_question=0x7f080318;
    public static final int dialog_class_choose_bg=0x7f080319;
    public static final int dialog_common_bg=0x7f08031a;
    public static final int dialog_common_btn=0x7f08031b;
    public static final int dialog_coupon_list_bcg=0x7f08031c;
    public static final int dialog_coupon_list_bcg_coupon=0x7f08031d;
    public static final int dialog_coupon_list_icon_close=0x7f08031e;
    public static final int dialog_dub_poster_bcg_content=0x7f08031f;
    public static final int dialog_dub_poster_bcg_dotline=0x7f080320;
    public static final int dialog_dub_poster_bcg_input=0x7f080321;
    public static final int dialog_dub_poster_icon_arrow=0x7f080322;
    public static final int dialog_dub_poster_icon_close=0x7f080323;
    public static final int dialog_dub_poster_icon_halfcircle_left=0x7f080324;
    public static final int dialog_dub_poster_icon_halfcircle_right=0x7f080325;
    public static final int dialog_dub_poster_icon_notice=0x7f080326;
    public static final int dialog_find_painting_qr_bcg=0x7f080327;
    public static final int dialog_find_painting_qr_bcg_qrcode=0x7f080328;
    public static final int dialog_find_painting_qr_icon_close=0x7f080329;
    public static final int dialog_find_painting_select_time_bcg=0x7f08032a;
    public static final int dialog_find_painting_select_time_bcg_submit=0x7f08032b;
    public static final int dialog_good_sku_select_bcg=0x7f08032c;
    public static final int dialog_good_sku_select_bcg_addcart=0x7f08032d;
    public static final int dialog_good_sku_select_bcg_buy=0x7f08032e;
    public static final int dialog_home_free_course_guide1_bcg=0x7f08032f;
    public static final int dialog_home_free_course_guide2_bcg=0x7f080330;
    public static final int dialog_home_free_course_guide_bcg_button_know=0x7f080331;
    public static final int dialog_home_free_course_guide_bcg_button_see=0x7f080332;
    public static final int dialog_home_free_course_guide_bcg_tab=0x7f080333;
    public static final int dialog_homework_poster_bcg_bottom=0x7f080334;
    public static final int dialog_homework_poster_bcg_bottom_yuanhua=0x7f080335;
    public static final int dialog_homework_poster_bcg_content=0x7f080336;
    public static final int dialog_homework_poster_bcg_content_yuanhua=0x7f080337;
    public static final int dialog_homework_poster_bcg_edittext=0x7f080338;
    public static final int dialog_homework_poster_bcg_share=0x7f080339;
    public static final int dialog_homework_poster_icon_close=0x7f08033a;
    public static final int dialog_homework_poster_icon_notice_painting=0x7f08033b;
    public static final int dialog_homework_poster_icon_notice_shufa=0x7f08033c;
    public static final int dialog_homework_poster_icon_notice_yuanhua=0x7f08033d;
    public static final int dialog_loading_background=0x7f08033e;
    public static final int dialog_menu_select_bcg=0x7f08033f;
    public static final int dialog_menu_select_bcg_cancel=0x7f080340;
    public static final int dialog_nutrition_weekly_share_close_btn=0x7f080341;
    public static final int dialog_order_service=0x7f080342;
    public static final int dialog_painting_dailycard_bcg=0x7f080343;
    public static final int dialog_painting_dailycard_icon_close=0x7f080344;
    public static final int dialog_painting_detail_buy_bcg=0x7f080345;
    public static final int dialog_painting_detail_buy_bcg_button=0x7f080346;
    public static final int dialog_painting_detail_buy_bcg_product=0x7f080347;
    public static final int dialog_painting_detail_buy_icon_app=0x7f080348;
    public static final int dialog_painting_detail_buy_icon_buyvip=0x7f080349;
    public static final int dialog_painting_detail_buy_icon_close=0x7f08034a;
    public static final int dialog_painting_detail_buy_icon_free=0x7f08034b;
    public static final int dialog_painting_detail_buy_icon_product=0x7f08034c;
    public static final int dialog_painting_detail_buy_icon_rights=0x7f08034d;
    public static final int dialog_painting_detail_info_bcg=0x7f08034e;
    public static final int dialog_painting_detail_info_bcg_upload=0x7f08034f;
    public static final int dialog_painting_gift_course_bcg=0x7f080350;
    public static final int dialog_painting_gift_course_bcg_button=0x7f080351;
    public static final int dialog_painting_gift_course_bcg_course=0x7f080352;
    public static final int dialog_painting_gift_course_icon_1=0x7f080353;
    public static final int dialog_painting_gift_course_icon_2=0x7f080354;
    public static final int dialog_painting_gift_course_icon_close=0x7f080355;
    public static final int dialog_painting_gift_course_icon_head=0x7f080356;
    public static final int dialog_painting_search_category_bcg=0x7f080357;
    public static final int dialog_painting_search_category_bcg_clear=0x7f080358;
    public static final int dialog_painting_search_category_bcg_submit=0x7f080359;
    public static final int dialog_painting_search_category_icon_close=0x7f08035a;
    public static final int dialog_painting_search_filter_bcg=0x7f08035b;
    public static final int dialog_painting_search_filter_bcg_button_gray=0x7f08035c;
    public static final int dialog_painting_search_filter_bcg_button_red=0x7f08035d;
    public static final int dialog_painting_search_filter_icon_close=0x7f08035e;
    public static final int dialog_painting_vip_balance_bcg=0x7f08035f;
    public static final int dialog_painting_vip_balance_bcg_negative=0x7f080360;
    public static final int dialog_painting_vip_balance_bcg_positive=0x7f080361;
    public static final int dialog_painting_vip_balance_icon_close=0x7f080362;
    public static final int dialog_painting_vip_balance_icon_mask=0x7f080363;
    public static final int dialog_privacy_bg=0x7f080364;
    public static final int dialog_quiz_result_share_bcg=0x7f080365;
    public static final int dialog_quiz_result_share_icon_timeline=0x7f080366;
    public static final int dialog_quiz_result_share_icon_wechat=0x7f080367;
    public static final int dialog_service_qrcode_bcg=0x7f080368;
    public static final int dialog_service_qrcode_icon_close=0x7f080369;
    public static final int dialog_speification_add_icon=0x7f08036a;
    public static final int dialog_speification_bg=0x7f08036b;
    public static final int dialog_speification_close_btn=0x7f08036c;
    public static final int dialog_speification_lose_icon=0x7f08036d;
    public static final int dialog_speification_red_btn=0x7f08036e;
    public static final int dialog_speification_yellow_btn=0x7f08036f;
    public static final int dialog_top_white_radius12_bg=0x7f080370;
    public static final int dialog_video_evaluation_bcg=0x7f080371;
    public static final int dialog_video_evaluation_bcg_item=0x7f080372;
    public static final int dialog_video_evaluation_bcg_item_land=0x7f080373;
    public static final int dialog_vip_coupon_bg=0x7f080374;
    public static final int dialog_vip_coupon_close=0x7f080375;
    public static final int dialog_vip_coupon_submit=0x7f080376;
    public static final int dialog_vip_coupon_title_bg=0x7f080377;
    public static final int dialog_vip_coupon_value_bg=0x7f080378;
    public static final int discuss_star_select=0x7f080379;
    public static final int divination_record_sex_selector=0x7f08037a;
    public static final int down_loading_done=0x7f08037b;
    /**
     * Blank final assigned 2131231612 in decimal by the static initializer. That is 0x7f08037c,
     * the value between 0x7f08037b above and 0x7f08037d below.
     */
    public static final int down_loading_done_old;
    public static final int down_loading_error=0x7f08037d;
    public static final int down_loading_stop=0x7f08037e;
    public static final int down_loading_wait=0x7f08037f;
    public static final int download_empty_pic=0x7f080380;
    public static final int download_floater=0x7f080381;
    public static final int drawable_watermark=0x7f080382;
    public static final int dynasty_item_bg=0x7f080383;
    public static final int dynasty_painter_item_bg=0x7f080384;
    /**
     * Two blank finals, given 2131231621 and 2131231622 in the static initializer. These are
     * 0x7f080385 and 0x7f080386, between 0x7f080384 above and 0x7f080387 below.
     */
    public static final int dynasty_painting_like_normal_icon;
    public static final int dynasty_painting_like_red_icon;
    public static final int dynasty_tab_indicator=0x7f080387;
    public static final int dynasty_title=0x7f080388;
    public static final int editor_border_gray=0x7f080389;
    public static final int edittext_cursor_shape=0x7f08038a;
    public static final int emoji_default=0x7f08038b;
    public static final int empty_image_holder=0x7f08038c;
    public static final int evaluate_teacher_start_select=0x7f08038d;
    public static final int evaluate_teacher_start_unselect=0x7f08038e;
    /**
     * Blank final given 2131231631, which is 0x7f08038f, between 0x7f08038e above and 0x7f080390
     * below.
     */
    public static final int evaluation_guide_add_member;
    public static final int evaluation_guide_buy_vip_btn_bg=0x7f080390;
    public static final int evaluation_guide_member_bg=0x7f080391;
    public static final int evaluation_item_number_bg=0x7f080392;
    public static final int evaluation_left_vip_bg=0x7f080393;
    public static final int evaluation_previous_bg=0x7f080394;
    public static final int evaluation_progress_bar=0x7f080395;
    public static final int evaluation_question_option_bg=0x7f080396;
    public static final int evaluation_result_again_btn_bg=0x7f080397;
    public static final int evaluation_result_share=0x7f080398;
    public static final int evaluation_right_pay_bg=0x7f080399;
    public static final int evaluation_share_bg=0x7f08039a;
    /**
     * Blank final given 2131231643, which is 0x7f08039b, between 0x7f08039a above and 0x7f08039c
     * below.
     */
    public static final int evaluation_share_blue_triangle;
    public static final int evaluation_share_close=0x7f08039c;
    public static final int evaluation_share_orange_triangle=0x7f08039d;
    public static final int evaluation_vip_bug_bg=0x7f08039e;
    public static final int exam_fill_blank=0x7f08039f;
    public static final int exam_setting_close=0x7f0803a0;
    public static final int exam_setting_open=0x7f0803a1;
    /**
     * Blank final given 2131231650, which is 0x7f0803a2, between 0x7f0803a1 above and 0x7f0803a3
     * below.
     */
    public static final int expand_down_arrow;
    public static final int f8f8f8_4_up=0x7f0803a3;
    public static final int f9f9f9_8_radius=0x7f0803a4;
    public static final int face_delete=0x7f0803a5;
    /**
     * Two blank finals, 2131231654 and 2131231655, which are 0x7f0803a6 and 0x7f0803a7, between
     * 0x7f0803a5 above and 0x7f0803a8 below.
     */
    public static final int fade_blue;
    public static final int fade_orange;
    public static final int family_delete_icon=0x7f0803a8;
    /**
     * Blank final given 2131231657 (0x7f0803a9). The next field keeps the hex literal 0x7f0803aa,
     * and the one after it is a blank final given 2131231659 (0x7f0803ab).
     */
    public static final int family_female_icon;
    public static final int family_item_line=0x7f0803aa;
    public static final int family_male_icon;
    public static final int famous_artists_half_bg=0x7f0803ac;
    public static final int famous_artists_item_white_bg=0x7f0803ad;
    public static final int fast_auth_button_bg=0x7f0803ae;
    public static final int fast_auth_button_disable_bg=0x7f0803af;
    public static final int fast_auth_button_progress_bar=0x7f0803b0;
    public static final int fast_auth_button_selected_bg=0x7f0803b1;
    public static final int fast_auth_button_unselect_bg=0x7f0803b2;
    public static final int fast_auth_dialog_bg=0x7f0803b3;
    public static final int feedback_btn_bg=0x7f0803b4;
    public static final int feedback_input_bg=0x7f0803b5;
    public static final int ff7767_circle=0x7f0803b6;
    public static final int file_icon=0x7f0803b7;
    public static final int finance_knowledge_bg=0x7f0803b8;
    public static final int find_account_dialog_down_btn_bg=0x7f0803b9;
    public static final int find_account_dialog_top_btn_bg=0x7f0803ba;
    public static final int find_account_remark_et_bg=0x7f0803bb;
    public static final int find_fragment_tab_line_bg=0x7f0803bc;
    public static final int find_paint_more_img=0x7f0803bd;
    public static final int find_paint_title_img=0x7f0803be;
    public static final int finish_test_icon=0x7f0803bf;
    public static final int food_detail_left_half_circle=0x7f0803c0;
    public static final int food_detail_right_half_circle=0x7f0803c1;
    public static final int food_detail_split_line=0x7f0803c2;
    public static final int food_detail_split_line_1=0x7f0803c3;
    /**
     * Three blank finals, given 2131231684 to 2131231686 (0x7f0803c4 to 0x7f0803c6) in declaration
     * order, between 0x7f0803c3 above and 0x7f0803c7 below.
     */
    public static final int food_detail_tips_green_bg;
    public static final int food_detail_tips_red_bg;
    public static final int food_detail_tips_yellow_bg;
    public static final int food_empty_pic=0x7f0803c7;
    /**
     * Three more blank finals, given 2131231688 to 2131231690 (0x7f0803c8 to 0x7f0803ca), between
     * 0x7f0803c7 above and 0x7f0803cb below.
     */
    public static final int food_item_health_light_green;
    public static final int food_item_health_light_red;
    public static final int food_item_health_light_yellow;
    public static final int food_item_img_bg=0x7f0803cb;
    public static final int footer_loading_anim=0x7f0803cc;
    public static final int frag_video_cur_play_bg=0x7f0803cd;
    public static final int frag_video_cur_play_bg_def=0x7f0803ce;
    public static final int fragment_collection_icon_empty=0x7f0803cf;
    public static final int fragment_find_bcg_send=0x7f0803d0;
    public static final int fragment_find_icon_send=0x7f0803d1;
    public static final int fragment_gallery_background_down=0x7f0803d2;
    public static final int fragment_gallery_drawable_error_grey=0x7f0803d3;
    public static final int fragment_home_bcg=0x7f0803d4;
    public static final int fragment_home_discovery_icon_tab=0x7f0803d5;
    public static final int fragment_home_focus_icon_empty=0x7f0803d6;
    public static final int fragment_home_icon_add_frame=0x7f0803d7;
    public static final int fragment_home_icon_appreciation_title=0x7f0803d8;
    public static final int fragment_home_icon_assistant=0x7f0803d9;
    public static final int fragment_home_icon_collection=0x7f0803da;
    public static final int fragment_home_icon_quiz=0x7f0803db;
    public static final int fragment_home_icon_service=0x7f0803dc;
    public static final int fragment_home_icon_subject_more=0x7f0803dd;
    public static final int fragment_home_icon_subject_title=0x7f0803de;
    public static final int fragment_home_mall_bcg_cart=0x7f0803df;
    public static final int fragment_home_mall_bcg_cartnumber=0x7f0803e0;
    public static final int fragment_home_mall_icon_cart=0x7f0803e1;
    public static final int fragment_home_mall_icon_empty=0x7f0803e2;
    public static final int fragment_home_teacher_background_webview=0x7f0803e3;
    public static final int fragment_home_teacher_drawable_cancel=0x7f0803e4;
    /**
     * Three blank finals, given 2131231717 to 2131231719 (0x7f0803e5 to 0x7f0803e7), between
     * 0x7f0803e4 above and 0x7f0803e8 below.
     */
    public static final int fragment_main_mine_new_bcg_menu_left;
    public static final int fragment_main_mine_new_bcg_menu_middle;
    public static final int fragment_main_mine_new_bcg_menu_right;
    public static final int fragment_new_painting_main_bcg_footprint=0x7f0803e8;
    public static final int fragment_painting_collection_bcg_top=0x7f0803e9;
    public static final int fragment_painting_collection_icon_tab=0x7f0803ea;
    public static final int fragment_painting_detail_info_bcg_mask=0x7f0803eb;
    public static final int fragment_painting_detail_info_icon_arrow=0x7f0803ec;
    public static final int fragment_painting_page_bcg_button=0x7f0803ed;
    public static final int fragment_painting_page_bcg_button_switch=0x7f0803ee;
    public static final int fragment_painting_page_bcg_course_free_tip=0x7f0803ef;
    public static final int fragment_painting_page_bcg_course_play=0x7f0803f0;
    public static final int fragment_painting_page_bcg_down=0x7f0803f1;
    public static final int fragment_painting_page_bcg_mask_bottom=0x7f0803f2;
    public static final int fragment_painting_page_bcg_mask_top=0x7f0803f3;
    public static final int fragment_painting_page_icon_collected=0x7f0803f4;
    public static final int fragment_painting_page_icon_comment=0x7f0803f5;
    public static final int fragment_painting_page_icon_copy=0x7f0803f6;
    public static final int fragment_painting_page_icon_free=0x7f0803f7;
    public static final int fragment_painting_page_icon_notpraise=0x7f0803f8;
    public static final int fragment_painting_page_icon_praise=0x7f0803f9;
    public static final int fragment_painting_page_icon_share=0x7f0803fa;
    public static final int fragment_painting_page_icon_slide_left=0x7f0803fb;
    public static final int fragment_painting_page_icon_slide_right=0x7f0803fc;
    public static final int fragment_painting_page_icon_uncollect=0x7f0803fd;
    public static final int fragment_question_dialog_close=0x7f0803fe;
    public static final int fragment_quiz_bcg=0x7f0803ff;
    /**
     * 0x7f080400 is 2131231744. The hex digits carry again here, and the value still rises by
     * exactly one from 0x7f0803ff above.
     */
    public static final int fragment_quiz_detail_bcg=0x7f080400;
    public static final int fragment_quiz_detail_bcg_intro=0x7f080401;
    public static final int fragment_quiz_detail_bcg_option_right=0x7f080402;
    public static final int fragment_quiz_detail_bcg_option_wrong=0x7f080403;
    public static final int fragment_quiz_detail_icon_arrow_right=0x7f080404;
    public static final int fragment_quiz_detail_icon_index=0x7f080405;
    public static final int fragment_quiz_detail_icon_item_question=0x7f080406;
    public static final int fragment_quiz_detail_icon_item_yellow=0x7f080407;
    public static final int fragment_quiz_detail_icon_right=0x7f080408;
    public static final int fragment_quiz_detail_icon_wrong=0x7f080409;
    public static final int fragment_quiz_detail_icon_zoom=0x7f08040a;
    public static final int fragment_quiz_icon_resume=0x7f08040b;
    public static final int fragment_quiz_icon_start=0x7f08040c;
    public static final int fragment_quiz_icon_text=0x7f08040d;
    public static final int fragment_sliding_layout=0x7f08040e;
    public static final int fragment_topic_rule_icon_useravatar=0x7f08040f;
    public static final int fragment_video_card_bg=0x7f080410;
    public static final int fragment_video_chatroom_background_message=0x7f080411;
    public static final int fragment_video_chatroom_background_send=0x7f080412;
    public static final int fragment_video_chatroom_drawable_emoji=0x7f080413;
    public static final int fragment_video_control_bcg_bottom=0x7f080414;
    public static final int fragment_video_control_bcg_top=0x7f080415;
    public static final int fragment_video_control_icon_change=0x7f080416;
    public static final int fragment_video_float_background_bottom=0x7f080417;
    public static final int fragment_video_float_background_sound=0x7f080418;
    public static final int fragment_video_float_background_top=0x7f080419;
    public static final int fragment_video_float_drawable_change_big=0x7f08041a;
    public static final int fragment_video_float_drawable_change_small=0x7f08041b;
    public static final int fragment_video_float_drawable_danmaku_off=0x7f08041c;
    public static final int fragment_video_float_drawable_danmaku_on=0x7f08041d;
    public static final int fragment_video_float_drawable_fullscreen=0x7f08041e;
    public static final int fragment_video_float_drawable_pause=0x7f08041f;
    public static final int fragment_video_float_drawable_play=0x7f080420;
    public static final int fragment_video_float_drawable_smallscreen=0x7f080421;
    public static final int fragment_video_float_drawable_soundon=0x7f080422;
    public static final int fragment_video_float_drawable_switchup=0x7f080423;
    public static final int fragment_video_float_drawable_thumb=0x7f080424;
    public static final int fragment_video_float_progress_drawable=0x7f080425;
    public static final int fragment_video_portrait_chatroom_background_message=0x7f080426;
    public static final int fragment_video_portrait_chatroom_background_message_inputtype=0x7f080427;
    public static final int framgent_home_bcg_top=0x7f080428;
    public static final int free_add_teacher_dialog_close_btn=0x7f080429;
    public static final int free_add_teacher_dialog_title_bg=0x7f08042a;
    /**
     * Blank final given 2131231787, which is 0x7f08042b, between 0x7f08042a above and 0x7f08042c
     * below.
     */
    public static final int free_add_teacher_wechat_btn_bg;
    public static final int free_course_item_bg=0x7f08042c;
    public static final int free_course_qr=0x7f08042d;
    public static final int free_guide_bg_0=0x7f08042e;
    public static final int free_guide_bg_1=0x7f08042f;
    public static final int free_guide_bg_2=0x7f080430;
    public static final int free_guide_good_icon=0x7f080431;
    public static final int free_guide_hand_icon=0x7f080432;
    public static final int free_guide_hi_icon=0x7f080433;
    public static final int free_guide_prize_icon=0x7f080434;
    public static final int free_guide_study_icon=0x7f080435;
    public static final int free_guide_thumb_icon=0x7f080436;
    public static final int free_guide_title_icon=0x7f080437;
    public static final int free_learn=0x7f080438;
    public static final int free_lgoin_back=0x7f080439;
    public static final int free_video_course_detail_placeholder=0x7f08043a;
    public static final int fund_date_bg=0x7f08043b;
    public static final int fund_empty_icon_img=0x7f08043c;
    public static final int fund_empty_img=0x7f08043d;
    /**
     * Two blank finals, given 2131231806 and 2131231807 (0x7f08043e and 0x7f08043f), between
     * 0x7f08043d above and 0x7f080440 below.
     */
    public static final int fund_first_item_bg;
    public static final int fund_first_item_bg_normal;
    public static final int fund_list_bg=0x7f080440;
    public static final int fund_not_pay_img=0x7f080441;
    public static final int fund_temp_arraw=0x7f080442;
    public static final int fund_temp_enter_icon=0x7f080443;
    public static final int fund_top_mode_arrow_icon=0x7f080444;
    public static final int fund_top_mode_bg=0x7f080445;
    public static final int fund_top_mode_tip_icon=0x7f080446;
    public static final int fund_top_mode_txt=0x7f080447;
    public static final int gf_activity_photo_select_bcg_btn=0x7f080448;
    public static final int gift_show_view_bg=0x7f080449;
    public static final int good_service_info_bg=0x7f08044a;
    public static final int good_service_info_button=0x7f08044b;
    public static final int gray_btn_bg=0x7f08044c;
    public static final int gray_circle=0x7f08044d;
    public static final int group_add_icon_light=0x7f08044e;
    public static final int group_add_icon_lively=0x7f08044f;
    public static final int group_add_icon_serious=0x7f080450;
    public static final int group_icon=0x7f080451;
    public static final int group_info_layout_add_icon=0x7f080452;
    public static final int group_info_layout_home_iconn=0x7f080453;
    public static final int group_list_divider=0x7f080454;
    public static final int header_home_focus_icon_arrow1=0x7f080455;
    public static final int header_home_focus_icon_arrow2=0x7f080456;
    public static final int header_home_prime_bcg_navbutton=0x7f080457;
    public static final int header_home_prime_icon_arrow_right=0x7f080458;
    public static final int header_home_prime_topic_icon_index1=0x7f080459;
    public static final int header_home_prime_topic_icon_index2=0x7f08045a;

    // Drawable resource ID constants.
  public static final int header_home_prime_topic_icon_index3 = 2131231835;

  /**
   * Decimal literals resume here. The last hex value, 0x7f08045a, is 2131231834, so the decimal
   * 2131231835 on the line above follows it directly and this 2131231836 continues the sequence.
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

  public static final int header_recommend_topiclist_icon_index1 = 2131231847;

  public static final int header_recommend_topiclist_icon_index2 = 2131231848;

  public static final int header_recommend_topiclist_icon_index3 = 2131231849;

  public static final int header_recommend_topiclist_icon_new = 2131231850;

  public static final int header_user_page_bcg = 2131231851;

  /**
   * First of five blank finals in a row, through the red status background. The static initializer
   * assigns them 2131231852 to 2131231856 in declaration order, between the 2131231851 above and
   * the 2131231857 below.
   */
  public static final int health_evaluation_item_gold_status_bg;

  public static final int health_evaluation_item_gray_right_arrow;

  public static final int health_evaluation_item_grey_status_bg;

  public static final int health_evaluation_item_normal_right_arrow;

  public static final int health_evaluation_item_red_status_bg;

  public static final int healthy_cal_add_member = 2131231857;

  public static final int healthy_cal_add_member_bg = 2131231858;

  public static final int healthy_cal_bmi_data_bg = 2131231859;

  public static final int healthy_cal_bmi_segment_blue = 2131231860;

  public static final int healthy_cal_bmi_segment_div = 2131231861;

  public static final int healthy_cal_bmi_segment_green = 2131231862;

  public static final int healthy_cal_bmi_segment_orange = 2131231863;

  public static final int healthy_cal_bmi_segment_red = 2131231864;

  /**
   * Blank finals: this field and the next are given 2131231865 and 2131231866, between the
   * 2131231864 above and the 2131231867 below.
   */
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

  /**
   * Blank final given 2131231879 in the static initializer, between the 2131231878 above and the
   * 2131231880 below.
   */
  public static final int healthy_record_weight_ic;

  public static final int healthy_share_content_bg = 2131231880;

  public static final int healthy_share_dialog_icon = 2131231881;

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

  public static final int ic_album_item_choose_easy_photos = 2131231898;

  public static final int ic_album_items_name_easy_photos = 2131231899;

  public static final int ic_arrow_back_easy_photos = 2131231900;

  public static final int ic_arrow_down = 2131231901;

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

  /**
   * Blank final given 2131231952 in the static initializer, between the 2131231951 above and the
   * 2131231953 below.
   */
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

  /**
   * Blank final given 2131232048 in the static initializer, between the 2131232047 above and the
   * 2131232049 below.
   */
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

  /**
   * Blank final given 2131232133 in the static initializer, between the 2131232132 above and the
   * 2131232134 below.
   */
  public static final int instalment_arrow_icon;

  public static final int instalment_confirm_bg = 2131232134;

  public static final int instalment_failure_icon = 2131232135;

  public static final int instalment_free_bg = 2131232136;

  /**
   * Three blank finals, given 2131232137 to 2131232139 in declaration order, between the
   * 2131232136 above and the 2131232140 below.
   */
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

  /**
   * Blank final given 2131232150 in the static initializer, between the 2131232149 above and the
   * 2131232151 below.
   */
  public static final int integral_shared_cover;

  public static final int integral_shopping_entrance_bg = 2131232151;

  public static final int integral_shopping_icon = 2131232152;

  public static final int integral_sign_in_add_score_bg = 2131232153;

  /**
   * First of six blank finals in a row. The static initializer gives them 2131232154 through
   * 2131232159 in declaration order, between the 2131232153 above and the 2131232160 below.
   */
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

  /**
   * Two blank finals, given 2131232207 and 2131232208, between the 2131232206 above and the
   * 2131232209 below.
   */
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

  /**
   * Two blank finals, given 2131232229 and 2131232230. The literal after them is 2131232231,
   * followed by two more blank finals given 2131232232 and 2131232233.
   */
  public static final int iv_date_next_grey;

  public static final int iv_date_next_white;

  public static final int iv_date_pre = 2131232231;

  public static final int iv_date_pre_grey;

  public static final int iv_date_pre_white;

  public static final int iv_default_home_free_course = 2131232234;

  public static final int iv_delivery_info = 2131232235;

  /**
   * Blank final given 2131232236 in the static initializer, between the 2131232235 above and the
   * 2131232237 below.
   */
  public static final int iv_dinner;

  public static final int iv_edit_energy = 2131232237;

  public static final int iv_empty_coupons = 2131232238;

  /**
   * Blank final given 2131232239 in the static initializer, between the 2131232238 above and the
   * 2131232240 below.
   */
  public static final int iv_extra_food;

  public static final int iv_file_item_my_download = 2131232240;

  public static final int iv_food_1 = 2131232241;

  public static final int iv_food_add = 2131232242;

  /**
   * Blank final given 2131232243. The next blank final gets 2131232245, and the literal declared
   * after it is 2131232244. So the numbers here follow the alphabetical order of the names (check,
   * compare, count), not the order of these three declarations.
   */
  public static final int iv_food_check;

  public static final int iv_food_count;

  /**
   * Declared after the count field yet numbered lower: 2131232244 sits between the 2131232243 and
   * 2131232245 that the static initializer gives the two blank finals above.
   */
  public static final int iv_food_compare = 2131232244;

  public static final int iv_food_delete = 2131232246;

  public static final int iv_food_record = 2131232247;

  public static final int iv_food_refresh = 2131232248;

  public static final int iv_go = 2131232249;

  public static final int iv_goto_item_my_download = 2131232250;

  /**
   * First of eleven blank finals, running through the zip entry. The static initializer assigns
   * them 2131232251 to 2131232261 in declaration order, between the 2131232250 above and the
   * 2131232262 below.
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
   * Blank final given 2131232276 in the static initializer, between the 2131232275 above and the
   * 2131232277 below.
   */
  public static final int iv_lunch;

  public static final int iv_member_add = 2131232277;

  /**
   * First of seven blank finals, given 2131232278 to 2131232284. The literal 2131232285 follows,
   * then two more blank finals given 2131232286 and 2131232287, before the literal 2131232288.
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

  /**
   * Blank final given 2131232298, between the 2131232297 above and the 2131232299 below. The next
   * blank final, two declarations down, gets 2131232300.
   */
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

  /**
   * Blank final given 2131232313 in the static initializer, between the 2131232312 above and the
   * 2131232314 below.
   */
  public static final int iv_sport;

  public static final int iv_sport_record = 2131232314;

  public static final int iv_topic_hot = 2131232315;

  public static final int iv_video_replay = 2131232316;

  /**
   * Blank final given 2131232317 in the static initializer, between the 2131232316 above and the
   * 2131232318 below.
   */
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
   * Two blank finals, given 2131232382 and 2131232383, between the 2131232381 above and the
   * 2131232384 below.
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
   * Three blank finals, given 2131232399 to 2131232401 in declaration order, between the
   * 2131232398 above and the 2131232402 below.
   */
  public static final int learn_paly_video_lock_btn;

  public static final int learn_play_video_btn;

  public static final int learn_play_video_normal_btn;

  public static final int learn_subscribe_bg = 2131232402;

  public static final int learn_subscribe_btn_bg = 2131232403;

  public static final int learn_subscribe_close_icon = 2131232404;

  /**
   * Blank finals given 2131232405 here and 2131232406 on the next field. After the literal
   * 2131232407 come three more, given 2131232408 to 2131232410, before the literal 2131232411.
   */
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

  /**
   * Four blank finals in a row, given 2131232420 to 2131232423, between the 2131232419 above and
   * the 2131232424 below.
   */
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

  /**
   * Blank final given 2131232448 in the static initializer, between the 2131232447 above and the
   * 2131232449 below.
   */
  public static final int living_button_bg;

  public static final int living_more = 2131232449;

  public static final int living_title_pic = 2131232450;

  public static final int loading_animation_header = 2131232451;

  public static final int location_arrow = 2131232452;

  public static final int location_icon = 2131232453;

  public static final int location_red_free_course_new = 2131232454;

  /**
   * Blank final given 2131232455 in the static initializer, between the 2131232454 above and the
   * 2131232456 below.
   */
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

  /**
   * Blank final given 2131232545 in the static initializer, between the 2131232544 above and the
   * 2131232546 below.
   */
  public static final int mind_evaluation_share_bg;

  public static final int mind_evaluation_share_icon = 2131232546;

  public static final int mind_evaluation_tab_indicator = 2131232547;

  public static final int mind_evaluation_time_limit_bg = 2131232548;

  public static final int mind_vip = 2131232549;

  public static final int mine_about_ic = 2131232550;

  /**
   * Blank finals given 2131232551 here and 2131232552 next. Then comes the literal 2131232553, and
   * after it another blank final given 2131232554.
   */
  public static final int mine_about_icon;

  public static final int mine_add_picframe_icon;

  public static final int mine_address_ic = 2131232553;

  public static final int mine_avatar_default;

  public static final int mine_collection_icon = 2131232555;

  public static final int mine_comment_ic = 2131232556;

  public static final int mine_coupon_ic = 2131232557;

  public static final int mine_coupon_item_label = 2131232558;

  public static final int mine_course_order_icon = 2131232559;

  public static final int mine_credit_ic = 2131232560;

  public static final int mine_credit_icon = 2131232561;

  public static final int mine_credit_label_bg = 2131232562;

  /**
   * Blank final given 2131232563, between the 2131232562 above and the 2131232564 below. Three
   * more blank finals follow that literal, given 2131232565 to 2131232567.
   */
  public static final int mine_customer_icon;

  public static final int mine_download_ic = 2131232564;

  public static final int mine_download_icon;

  public static final int mine_evaluation_icon;

  public static final int mine_family_icon;

  public static final int mine_feature_coupon = 2131232568;

  /**
   * Blank final given 2131232569 in the static initializer, between the 2131232568 above and the
   * 2131232570 below.
   */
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

  /**
   * Blank final given 2131232581 in the static initializer, between the 2131232580 above and the
   * 2131232582 below.
   */
  public static final int mine_invite_icon;

  public static final int mine_item_arrow = 2131232582;

  public static final int mine_learn_llyt_icon = 2131232583;

  /**
   * Blank finals given 2131232584 and 2131232585, between the 2131232583 above and the 2131232586
   * below.
   */
  public static final int mine_mall_icon;

  public static final int mine_message_icon;

  public static final int mine_message_icon_btn = 2131232586;

  public static final int mine_msg_num_bg = 2131232587;

  /**
   * Blank final given 2131232588. The next blank final, two declarations on, gets 2131232590, with
   * the literal 2131232589 between them.
   */
  public static final int mine_my_course_icon;

  public static final int mine_my_history_icon = 2131232589;

  public static final int mine_mypost_icon;

  public static final int mine_new_message = 2131232591;

  /**
   * Blank finals given 2131232592 and 2131232593, between the 2131232591 above and the 2131232594
   * below.
   */
  public static final int mine_nologin_bg;

  public static final int mine_omplatint_icon;

  public static final int mine_order_ic = 2131232594;

  public static final int mine_page_add_teacher_dialog_bg = 2131232595;

  public static final int mine_page_add_teacher_dialog_qr = 2131232596;

  public static final int mine_page_copy_bg = 2131232597;

  /**
   * Blank finals given 2131232598 and 2131232599, between the 2131232597 above and the 2131232600
   * below. One more, given 2131232601, follows that literal.
   */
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
   * Blank finals given 2131232628 here and 2131232629 on the next field, between the 2131232627
   * above and the 2131232630 below.
   */
  public static final int multiple_choice_status_bg;

  public static final int muse__detail_list_play_icon;

  public static final int muse_detail_cur_playing_bg = 2131232630;

  public static final int muse_detail_line_bg = 2131232631;

  /**
   * Blank finals given 2131232632 and 2131232633, between the 2131232631 above and the 2131232634
   * below.
   */
  public static final int muse_detail_list_lock_icon;

  public static final int muse_detail_list_pause_icon;

  public static final int muse_floating_window_bgg = 2131232634;

  public static final int muse_floating_window_close_icon = 2131232635;

  /**
   * Blank finals given 2131232636 and 2131232637, between the 2131232635 above and the 2131232638
   * below.
   */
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

  public static final int notification_bg = 2131232685;

  public static final int notification_bg_low = 2131232686;

  public static final int notification_bg_low_normal = 2131232687;

  public static final int notification_bg_low_pressed = 2131232688;

  public static final int notification_bg_normal = 2131232689;

  public static final int notification_bg_normal_pressed = 2131232690;

  public static final int notification_icon_background = 2131232691;

  public static final int notification_next_icon = 2131232692;

  /**
   * Blank finals given 2131232693 and 2131232694, between the 2131232692 above and the 2131232695
   * below.
   */
  public static final int notification_pause_icon;

  public static final int notification_play_icon;

  public static final int notification_previous_icon = 2131232695;

  public static final int notification_template_icon_bg = 2131232696;

  public static final int notification_template_icon_low_bg = 2131232697;

  public static final int notification_tile_bg = 2131232698;

  public static final int notify_panel_notification_icon_bg = 2131232699;

  public static final int notioce_layout_icon = 2131232700;

  public static final int nutretion_weekly_text_img = 2131232701;

  /**
   * Blank final given 2131232702 in the static initializer, between the 2131232701 above and the
   * 2131232703 below.
   */
  public static final int nutrition_daily_diet_icon;

  public static final int nutrition_food_compare_bg = 2131232703;

  public static final int nutrition_food_compare_bottom_icon = 2131232704;

  /**
   * Blank final given 2131232705. The next two blank finals, on alternate declarations, get
   * 2131232707 and 2131232709, interleaved with the literals 2131232706 and 2131232708.
   */
  public static final int nutrition_food_compare_icon;

  public static final int nutrition_food_kcal_bg = 2131232706;

  public static final int nutrition_food_kcal_icon;

  public static final int nutrition_food_layout_arrow = 2131232708;

  public static final int nutrition_food_recommend_icon;

  public static final int nutrition_food_search_bg = 2131232710;

  public static final int nutrition_food_search_icon = 2131232711;

  /**
   * Three blank finals, given 2131232712 to 2131232714 in declaration order, between the
   * 2131232711 above and the 2131232715 below.
   */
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

  /**
   * Blank finals given 2131232742 and 2131232743, between the 2131232741 above and the 2131232744
   * below.
   */
  public static final int p_my_course_item_arraw_close;

  public static final int p_my_course_item_arraw_open;

  public static final int p_my_course_last_study_bg = 2131232744;

  public static final int p_my_course_live_play_icon = 2131232745;

  public static final int painnting_footprint_activity_bg1 = 2131232746;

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

  /**
   * Blank final given 2131232760. After the literal 2131232761 comes another blank final, given
   * 2131232762.
   */
  public static final int painting_mine_about_ic;

  public static final int painting_mine_add_picframe_ic = 2131232761;

  public static final int painting_mine_imgroup_ic;

  public static final int painting_mine_message_ic = 2131232763;

  public static final int painting_mine_message_ic_new = 2131232764;

  /**
   * Blank finals given 2131232765 and 2131232766, between the 2131232764 above and the 2131232767
   * below.
   */
  public static final int painting_mine_see_hestory_ic;

  public static final int painting_mine_setting_ic;

  public static final int painting_search_empty_icon = 2131232767;

  public static final int painting_style_title = 2131232768;

  public static final int painting_tip_icon = 2131232769;

  public static final int paintint_learn_item_free_btn = 2131232770;

  public static final int paintint_learn_my_course_arraw = 2131232771;

  public static final int pause_btn = 2131232772;

  /**
   * Blank final given 2131232773 in the static initializer, between the 2131232772 above and the
   * 2131232774 below.
   */
  public static final int pause_icon;

  public static final int pay_btn_bg = 2131232774;

  public static final int pay_success = 2131232775;

  /**
   * Blank finals given 2131232776 and 2131232777, between the 2131232775 above and the 2131232778
   * below.
   */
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

  /**
   * Blank final given 2131232826. After the literal 2131232827, two more blank finals follow,
   * given 2131232828 and 2131232829.
   */
  public static final int psychology_meditation_icon;

  public static final int psychology_muse_item_icon = 2131232827;

  public static final int psychology_test_icon;

  public static final int psychology_voice_icon;

  public static final int psychology_voice_play_icon = 2131232830;

  public static final int public_class_last_study_bg = 2131232831;

  /**
   * Blank finals on alternate declarations: 2131232832 here and 2131232834 two declarations down,
   * with the literal 2131232833 between them.
   */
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

  /**
   * Blank final given 2131232876 in the static initializer, between the 2131232875 above and the
   * 2131232877 below.
   */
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

  /**
   * Three blank finals, given 2131232908 to 2131232910 in declaration order, between the
   * 2131232907 above and the 2131232911 below.
   */
  public static final int sequence_1;

  public static final int sequence_2;

  public static final int sequence_3;

  public static final int service_due_close_icon = 2131232911;

  public static final int services_time_tips_icon = 2131232912;

  public static final int setting_item_arrow = 2131232913;

  public static final int shadow_bg = 2131232914;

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

  /**
   * Blank final given 2131232959 in the static initializer, between the 2131232958 above and the
   * 2131232960 below.
   */
  public static final int single_choice_status_bg;

  public static final int siv_bac_free_course = 2131232960;

  public static final int siv_bac_free_course1 = 2131232961;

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

  /**
   * Seven blank finals are spread through this group, and each takes the number that the literals
   * around it skip: 2131233046, 2131233048, 2131233049, 2131233051, 2131233052, 2131233054 and
   * 2131233055. The literals 2131233047, 2131233050, 2131233053 and 2131233056 sit between them.
   */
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

  /**
   * Three blank finals, given 2131233057 to 2131233059, between the 2131233056 above and the
   * 2131233060 below.
   */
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
     * Blank final given 2131233209. After the literal 2131233210 comes the last blank final
     * declared in the class, given 2131233211.
     */
    public static final int wechat_pay_icon;
    public static final int wheel_hight_bg = 2131233210;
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
    /**
     * Highest id declared, 2131233236. The first field holds 2131230727, so the numbering spans
     * 2510 values counting both ends.
     */
    public static final int zhouyi_time_switch_selector = 2131233236;

    static {
        // Runs once, when DrawableIds is initialized, and assigns each blank final declared above.
        // Java requires every such field to be definitely assigned exactly once by the end of this
        // block, so leaving one out, or assigning one twice, stops compilation. Only int literals
        // are assigned, and they are listed in ascending value order, from 2131230811 here to
        // 2131233211 at the end.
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
        // The field assigned here is declared inside the hexadecimal run. 2131231478 in hex is
        // 0x7f0802f6, which is why the decimal values here and the hex literals above compare
        // directly.
        daily_luck_share_cover = 2131231478;
        down_loading_done_old = 2131231612;
        dynasty_painting_like_normal_icon = 2131231621;
        dynasty_painting_like_red_icon = 2131231622;
        evaluation_guide_add_member = 2131231631;
        evaluation_share_blue_triangle = 2131231643;
        expand_down_arrow = 2131231650;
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
        iv_bibi = 2131232207;
        iv_breakfast = 2131232208;
        iv_date_next_grey = 2131232229;
        iv_date_next_white = 2131232230;
        iv_date_pre_grey = 2131232232;
        iv_date_pre_white = 2131232233;
        iv_dinner = 2131232236;
        iv_extra_food = 2131232239;
        // These two assignments, 2131232243 and 2131232245, leave 2131232244 to the literal on the
        // compare icon's declaration, even though that field is declared after both fields
        // assigned here.
        iv_food_check = 2131232243;
        iv_food_count = 2131232245;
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
        // 2131233209 and, next, 2131233211 are the two largest values assigned in this block. The
        // declared literal 2131233210 sits between them, and the declared literals after it run up
        // to 2131233236.
        wechat_pay_icon = 2131233209;
        wheel_hight_transparent_bg = 2131233211;
    }
}

/*
 * Holds drawable resource IDs as public static int fields, one per name, and a private constructor
 * keeps the class from being instantiated. The fields are not final, so they are not compile-time
 * constants: any code can reassign them, reads see the current value, and they cannot serve as
 * switch case labels. Values rise in declaration order, which follows the alphabetical order of
 * the names, but there are gaps between runs. So look each ID up by its name and never compute it
 * from a neighbour.
 */
package res.drawable_ids;

public final class DrawableIds {
    /**
     * Starts one unbroken run that ends at abc_vector_test, 2131230926: 79 entries, each one above
     * the one before.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230848;
    public static int abc_action_bar_item_background_material = 2131230849;
    public static int abc_btn_borderless_material = 2131230850;
    public static int abc_btn_check_material = 2131230851;
    public static int abc_btn_check_material_anim = 2131230852;
    /**
     * The 000 and 015 frames sit on adjacent IDs, 2131230853 and 2131230854; the suffix is part of
     * the name, not an offset.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230853;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230854;
    public static int abc_btn_colored_material = 2131230855;
    public static int abc_btn_default_mtrl_shape = 2131230856;
    public static int abc_btn_radio_material = 2131230857;
    public static int abc_btn_radio_material_anim = 2131230858;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230859;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230860;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230861;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230862;
    public static int abc_cab_background_internal_bg = 2131230863;
    public static int abc_cab_background_top_material = 2131230864;
    public static int abc_cab_background_top_mtrl_alpha = 2131230865;
    public static int abc_control_background_material = 2131230866;
    public static int abc_dialog_material_background = 2131230867;
    public static int abc_edit_text_material = 2131230868;
    public static int abc_ic_ab_back_material = 2131230869;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230870;
    public static int abc_ic_clear_material = 2131230871;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230872;
    public static int abc_ic_go_search_api_material = 2131230873;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230874;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230875;
    public static int abc_ic_menu_overflow_material = 2131230876;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230877;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230878;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230879;
    public static int abc_ic_search_api_material = 2131230880;
    public static int abc_ic_voice_search_api_material = 2131230881;
    public static int abc_item_background_holo_dark = 2131230882;
    public static int abc_item_background_holo_light = 2131230883;
    public static int abc_list_divider_material = 2131230884;
    public static int abc_list_divider_mtrl_alpha = 2131230885;
    public static int abc_list_focused_holo = 2131230886;
    public static int abc_list_longpressed_holo = 2131230887;
    public static int abc_list_pressed_holo_dark = 2131230888;
    public static int abc_list_pressed_holo_light = 2131230889;
    public static int abc_list_selector_background_transition_holo_dark = 2131230890;
    public static int abc_list_selector_background_transition_holo_light = 2131230891;
    public static int abc_list_selector_disabled_holo_dark = 2131230892;
    public static int abc_list_selector_disabled_holo_light = 2131230893;
    public static int abc_list_selector_holo_dark = 2131230894;
    public static int abc_list_selector_holo_light = 2131230895;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230896;
    public static int abc_popup_background_mtrl_mult = 2131230897;
    public static int abc_ratingbar_indicator_material = 2131230898;
    public static int abc_ratingbar_material = 2131230899;
    public static int abc_ratingbar_small_material = 2131230900;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230901;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230902;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230903;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230904;
    public static int abc_scrubber_track_mtrl_alpha = 2131230905;
    public static int abc_seekbar_thumb_material = 2131230906;
    public static int abc_seekbar_tick_mark_material = 2131230907;
    public static int abc_seekbar_track_material = 2131230908;
    public static int abc_spinner_mtrl_am_alpha = 2131230909;
    public static int abc_spinner_textfield_background_material = 2131230910;
    public static int abc_star_black_48dp = 2131230911;
    public static int abc_star_half_black_48dp = 2131230912;
    public static int abc_switch_thumb_material = 2131230913;
    public static int abc_switch_track_mtrl_alpha = 2131230914;
    public static int abc_tab_indicator_material = 2131230915;
    public static int abc_tab_indicator_mtrl_alpha = 2131230916;
    public static int abc_text_cursor_material = 2131230917;
    public static int abc_text_select_handle_left_mtrl = 2131230918;
    public static int abc_text_select_handle_middle_mtrl = 2131230919;
    public static int abc_text_select_handle_right_mtrl = 2131230920;
    public static int abc_textfield_activated_mtrl_alpha = 2131230921;
    public static int abc_textfield_default_mtrl_alpha = 2131230922;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230923;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230924;
    public static int abc_textfield_search_material = 2131230925;
    public static int abc_vector_test = 2131230926;
    /**
     * After abc_vector_test at 2131230926 the values jump by 8, so adding 1 to the last abc ID
     * does not reach this one.
     */
    public static int avd_hide_password = 2131230934;
    public static int avd_show_password = 2131230935;
    /**
     * Eight contiguous IDs, 2131230993 to 2131231000, with checkbox entries before radio entries
     * and each static state followed by its transition.
     */
    public static int btn_checkbox_checked_mtrl = 2131230993;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230994;
    public static int btn_checkbox_unchecked_mtrl = 2131230995;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230996;
    public static int btn_radio_off_mtrl = 2131230997;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230998;
    public static int btn_radio_on_mtrl = 2131230999;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231000;
    /**
     * Five contiguous IDs, 2131231022 to 2131231026.
     */
    public static int design_fab_background = 2131231022;
    public static int design_ic_visibility = 2131231023;
    public static int design_ic_visibility_off = 2131231024;
    public static int design_password_eye = 2131231025;
    public static int design_snackbar_background = 2131231026;
    public static int ic_arrow_back_black_24 = 2131231080;
    /**
     * The day and night icons come just before the numbered set, at 2131231083 and 2131231084.
     */
    public static int ic_base_constell_day_sun = 2131231083;
    public static int ic_base_constell_night_moon = 2131231084;
    /**
     * Alphabetical order puts 10_capricorn at 2131231085 ahead of 1_aries at 2131231088, and
     * 9_sagittarius ends the set at 2131231096. A sign number n therefore cannot be mapped to
     * 2131231085 + n − 1: for n = 1 that gives capricorn.
     */
    public static int ic_base_constellation_10_capricorn = 2131231085;
    public static int ic_base_constellation_11_aquarius = 2131231086;
    public static int ic_base_constellation_12_pisces = 2131231087;
    public static int ic_base_constellation_1_aries = 2131231088;
    public static int ic_base_constellation_2_taurus = 2131231089;
    public static int ic_base_constellation_3_gemini = 2131231090;
    public static int ic_base_constellation_4_cancer = 2131231091;
    public static int ic_base_constellation_5_leo = 2131231092;
    public static int ic_base_constellation_6_virgo = 2131231093;
    public static int ic_base_constellation_7_libra = 2131231094;
    public static int ic_base_constellation_8_scorpio = 2131231095;
    public static int ic_base_constellation_9_sagittarius = 2131231096;
    /**
     * Six contiguous IDs, 2131231126 to 2131231131, with each normal variant followed by its low
     * one.
     */
    public static int ic_call_answer = 2131231126;
    public static int ic_call_answer_low = 2131231127;
    public static int ic_call_answer_video = 2131231128;
    public static int ic_call_answer_video_low = 2131231129;
    public static int ic_call_decline = 2131231130;
    public static int ic_call_decline_low = 2131231131;
    public static int ic_clear_black_24 = 2131231133;
    public static int ic_clock_black_24dp = 2131231134;
    /**
     * The run from 2131231137 to 2131231149 holds 13 names: twelve signs plus ic_con_change_type
     * at 2131231141, between capricorn and gemini, so gemini is 2131231142 and not 2131231141.
     * This set spells one sign ic_con_scorprio, while the set above spells it scorpio, so use each
     * spelling exactly as declared.
     */
    public static int ic_con_aquarius = 2131231137;
    public static int ic_con_aries = 2131231138;
    public static int ic_con_cancer = 2131231139;
    public static int ic_con_capricorn = 2131231140;
    public static int ic_con_change_type = 2131231141;
    public static int ic_con_gemini = 2131231142;
    public static int ic_con_leo = 2131231143;
    public static int ic_con_libra = 2131231144;
    public static int ic_con_pisces = 2131231145;
    public static int ic_con_sagittarius = 2131231146;
    public static int ic_con_scorprio = 2131231147;
    public static int ic_con_taurus = 2131231148;
    public static int ic_con_virgo = 2131231149;
    /**
     * Isolated value; the nearest declared IDs are 2131231149 below and 2131231292 above.
     */
    public static int ic_keyboard_black_24dp = 2131231269;
    /**
     * Three contiguous IDs, 2131231292 to 2131231294, followed by a gap before the ic_mtrl entries
     * start at 2131231303.
     */
    public static int ic_m3_chip_check = 2131231292;
    public static int ic_m3_chip_checked_circle = 2131231293;
    public static int ic_m3_chip_close = 2131231294;
    public static int ic_mtrl_checked_circle = 2131231303;
    public static int ic_mtrl_chip_checked_black = 2131231304;
    public static int ic_mtrl_chip_checked_circle = 2131231305;
    public static int ic_mtrl_chip_close_circle = 2131231306;
    /**
     * Isolated value, 2131231325; the next declared ID is 2131231405.
     */
    public static int ic_search_black_24 = 2131231325;
    public static int indeterminate_static = 2131231405;
    /**
     * Eleven contiguous IDs, 2131231408 to 2131231418.
     */
    public static int m3_avd_hide_password = 2131231408;
    public static int m3_avd_show_password = 2131231409;
    public static int m3_bottom_sheet_drag_handle = 2131231410;
    public static int m3_password_eye = 2131231411;
    public static int m3_popupmenu_background_overlay = 2131231412;
    public static int m3_radiobutton_ripple = 2131231413;
    public static int m3_selection_control_ripple = 2131231414;
    public static int m3_tabs_background = 2131231415;
    public static int m3_tabs_line_indicator = 2131231416;
    public static int m3_tabs_rounded_line_indicator = 2131231417;
    public static int m3_tabs_transparent_background = 2131231418;
    /**
     * Starts one unbroken run of 48 IDs, 2131231433 to 2131231480. It holds the material_ and
     * mtrl_ entries and ends with navigation_empty_icon.
     */
    public static int material_cursor_drawable = 2131231433;
    public static int material_ic_calendar_black_24dp = 2131231434;
    public static int material_ic_clear_black_24dp = 2131231435;
    public static int material_ic_edit_black_24dp = 2131231436;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231437;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231438;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231439;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231440;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231441;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231442;
    public static int mtrl_bottomsheet_drag_handle = 2131231443;
    /**
     * The names that follow join two states with the first state before the second, so
     * checked_unchecked and unchecked_checked are separate drawables with separate IDs.
     */
    public static int mtrl_checkbox_button = 2131231444;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231445;
    public static int mtrl_checkbox_button_icon = 2131231446;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231447;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231448;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231449;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231450;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231451;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231452;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231453;
    public static int mtrl_dialog_background = 2131231454;
    public static int mtrl_dropdown_arrow = 2131231455;
    public static int mtrl_ic_arrow_drop_down = 2131231456;
    public static int mtrl_ic_arrow_drop_up = 2131231457;
    public static int mtrl_ic_cancel = 2131231458;
    public static int mtrl_ic_check_mark = 2131231459;
    public static int mtrl_ic_checkbox_checked = 2131231460;
    public static int mtrl_ic_checkbox_unchecked = 2131231461;
    public static int mtrl_ic_error = 2131231462;
    public static int mtrl_ic_indeterminate = 2131231463;
    public static int mtrl_navigation_bar_item_background = 2131231464;
    public static int mtrl_popupmenu_background = 2131231465;
    public static int mtrl_popupmenu_background_overlay = 2131231466;
    /**
     * Ten contiguous IDs, 2131231467 to 2131231476, for the thumb and its state pairs; the track
     * entries follow directly.
     */
    public static int mtrl_switch_thumb = 2131231467;
    public static int mtrl_switch_thumb_checked = 2131231468;
    public static int mtrl_switch_thumb_checked_pressed = 2131231469;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231470;
    public static int mtrl_switch_thumb_pressed = 2131231471;
    public static int mtrl_switch_thumb_pressed_checked = 2131231472;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231473;
    public static int mtrl_switch_thumb_unchecked = 2131231474;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231475;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231476;
    public static int mtrl_switch_track = 2131231477;
    public static int mtrl_switch_track_decoration = 2131231478;
    public static int mtrl_tabs_default_indicator = 2131231479;
    public static int navigation_empty_icon = 2131231480;
    /**
     * Thirteen contiguous IDs, 2131231483 to 2131231495, including
     * notify_panel_notification_icon_bg as the last one.
     */
    public static int notification_action_background = 2131231483;
    public static int notification_bg = 2131231484;
    public static int notification_bg_low = 2131231485;
    public static int notification_bg_low_normal = 2131231486;
    public static int notification_bg_low_pressed = 2131231487;
    public static int notification_bg_normal = 2131231488;
    public static int notification_bg_normal_pressed = 2131231489;
    public static int notification_icon_background = 2131231490;
    public static int notification_oversize_large_icon_bg = 2131231491;
    public static int notification_template_icon_bg = 2131231492;
    public static int notification_template_icon_low_bg = 2131231493;
    public static int notification_tile_bg = 2131231494;
    public static int notify_panel_notification_icon_bg = 2131231495;
    /**
     * 2131231560; the tooltip frames that follow skip one value and take 2131231562 and
     * 2131231563.
     */
    public static int test_level_drawable = 2131231560;
    public static int tooltip_frame_dark = 2131231562;
    public static int tooltip_frame_light = 2131231563;

    /**
     * Every member is static, so no instance is needed; the private constructor blocks creation
     * from outside the class.
     */
    private DrawableIds() {
    }

}

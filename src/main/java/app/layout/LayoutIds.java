/*
 * Gives each layout name a fixed int value through public static fields that callers read directly
 * by class and field name; the class has no methods and no lookup logic. The fields are sorted by
 * name, so underscore-prefixed names come first, and their initial values rise strictly in the
 * same order. No two initial values are equal, so each declared value points back to exactly one
 * name. The 280 fields spread over the values 2131558400 to 2131558866, which span 467 numbers,
 * leaving 187 of them unassigned in gaps between blocks.
 */
package app.layout;

/*
    R ids for layouts
 */
public final class LayoutIds {
	/**
	 * Each field is public static but not final, so any code can reassign it at run time. Its
	 * value is also not a compile-time constant, so it cannot be used as a switch case label or an
	 * annotation argument. This first block of 35 underscore-prefixed names starts at the lowest
	 * value in the class, 2131558400.
	 */
	public static int _base_activity_air_quality_map = 2131558400;
	/**
	 * The value jumps here from 2131558400 to 2131558406, leaving five numbers unused. From this
	 * field on, the block runs without gaps to 2131558439, which gives 1 plus 34, the 35 fields of
	 * the block.
	 */
	public static int _base_dialog_fragment_web_view = 2131558406;
	public static int _base_view_air_quality_card = 2131558407;
	public static int _base_view_air_quality_page = 2131558408;
	public static int _base_view_air_quality_page_daily = 2131558409;
	public static int _base_view_air_quality_page_daily_item = 2131558410;
	public static int _base_view_air_quality_page_google_map = 2131558411;
	public static int _base_view_air_quality_page_main = 2131558412;
	public static int _base_view_alert_page = 2131558413;
	public static int _base_view_alert_page_item = 2131558414;
	public static int _base_view_earthquake_card = 2131558415;
	public static int _base_view_earthquake_scene = 2131558416;
	public static int _base_view_earthquake_scene_item = 2131558417;
	public static int _base_view_go_weather_map_type_item = 2131558418;
	public static int _base_view_go_weather_map_widgets = 2131558419;
	public static int _base_view_go_weather_radar_map_card = 2131558420;
	public static int _base_view_go_weather_radar_map_page = 2131558421;
	public static int _base_view_jma_earthquake_card = 2131558422;
	public static int _base_view_jma_earthquake_item = 2131558423;
	public static int _base_view_jma_earthquake_page = 2131558424;
	public static int _base_view_jma_map_card = 2131558425;
	public static int _base_view_jma_map_web_type_item = 2131558426;
	public static int _base_view_jma_map_web_widgets = 2131558427;
	public static int _base_view_jma_report_card = 2131558428;
	public static int _base_view_jma_report_page = 2131558429;
	public static int _base_view_jma_report_web_widgets = 2131558430;
	public static int _base_view_jp_typhoon_page = 2131558431;
	public static int _base_view_life_index_page = 2131558432;
	public static int _base_view_life_index_page_item = 2131558433;
	public static int _base_view_map_view = 2131558434;
	public static int _base_view_msn_radar_map_card = 2131558435;
	public static int _base_view_msn_radar_map_page = 2131558436;
	public static int _base_view_msn_radar_map_widget = 2131558437;
	public static int _base_view_news = 2131558438;
	public static int _base_view_news_item = 2131558439;
	/**
	 * Underscore names sort before lowercase letters, so this block follows the first one in both
	 * name and value. The values jump from 2131558439 to 2131558448, leaving eight numbers unused,
	 * and the 28 fields of this block then run consecutively to 2131558475.
	 */
	public static int abc_action_bar_title_item = 2131558448;
	public static int abc_action_bar_up_container = 2131558449;
	public static int abc_action_menu_item_layout = 2131558450;
	public static int abc_action_menu_layout = 2131558451;
	public static int abc_action_mode_bar = 2131558452;
	public static int abc_action_mode_close_item_material = 2131558453;
	public static int abc_activity_chooser_view = 2131558454;
	public static int abc_activity_chooser_view_list_item = 2131558455;
	public static int abc_alert_dialog_button_bar_material = 2131558456;
	public static int abc_alert_dialog_material = 2131558457;
	public static int abc_alert_dialog_title_material = 2131558458;
	public static int abc_cascading_menu_item_layout = 2131558459;
	public static int abc_dialog_title_material = 2131558460;
	public static int abc_expanded_menu_layout = 2131558461;
	public static int abc_list_menu_item_checkbox = 2131558462;
	public static int abc_list_menu_item_icon = 2131558463;
	public static int abc_list_menu_item_layout = 2131558464;
	public static int abc_list_menu_item_radio = 2131558465;
	public static int abc_popup_menu_header_item_layout = 2131558466;
	public static int abc_popup_menu_item_layout = 2131558467;
	public static int abc_screen_content_include = 2131558468;
	public static int abc_screen_simple = 2131558469;
	public static int abc_screen_simple_overlay_action_mode = 2131558470;
	public static int abc_screen_toolbar = 2131558471;
	public static int abc_search_dropdown_item_icons_2line = 2131558472;
	public static int abc_search_view = 2131558473;
	public static int abc_select_dialog_material = 2131558474;
	public static int abc_tooltip = 2131558475;
	/**
	 * Gaps grow from here on. 2131558475 is followed by 2131558483 and then 2131558491, so single
	 * fields or short runs sit between stretches of unused numbers. Inserting a field means
	 * picking a free value between its sorted neighbours to keep the ascending order.
	 */
	public static int activity_common_empty_fragment = 2131558483;
	public static int activity_exit_rate = 2131558491;
	public static int activity_gift = 2131558492;
	public static int activity_gift_list = 2131558493;
	public static int activity_gift_with_game = 2131558494;
	public static int activity_launcher = 2131558501;
	public static int activity_privacy = 2131558505;
	public static int activity_promotion_interstitial = 2131558506;
	public static int activity_promotion_interstitial_without_banner = 2131558507;
	/**
	 * This field's value, 2131558516, is followed by 2131558563 on the next field, so the 46
	 * numbers from 2131558517 to 2131558562 are unassigned.
	 */
	public static int activity_weather_radar_base = 2131558516;
	public static int base_pager_empty = 2131558563;
	public static int browser_actions_context_menu_page = 2131558564;
	public static int browser_actions_context_menu_row = 2131558565;
	public static int brvah_quick_view_load_more = 2131558566;
	public static int com_dialog_wind_force_list = 2131558573;
	public static int com_item_wind_force_list = 2131558577;
	public static int common_dialog_uv_level_explain_new = 2131558580;
	public static int component_datasource_change_layout = 2131558581;
	public static int component_view_setting_radio_buttton = 2131558583;
	public static int custom_dialog = 2131558584;
	/**
	 * The 15 design-prefixed fields run consecutively from 2131558586 to 2131558600. The single
	 * number 2131558585 between the previous field and this block is unused.
	 */
	public static int design_bottom_navigation_item = 2131558586;
	public static int design_bottom_sheet_dialog = 2131558587;
	public static int design_layout_snackbar = 2131558588;
	public static int design_layout_snackbar_include = 2131558589;
	public static int design_layout_tab_icon = 2131558590;
	public static int design_layout_tab_text = 2131558591;
	public static int design_menu_item_action_area = 2131558592;
	public static int design_navigation_item = 2131558593;
	public static int design_navigation_item_header = 2131558594;
	public static int design_navigation_item_separator = 2131558595;
	public static int design_navigation_item_subheader = 2131558596;
	public static int design_navigation_menu = 2131558597;
	public static int design_navigation_menu_item = 2131558598;
	public static int design_text_input_end_icon = 2131558599;
	public static int design_text_input_start_icon = 2131558600;
	/**
	 * This field continues straight on from the design block at 2131558601, although its name
	 * starts a different prefix group.
	 */
	public static int dialog_alarm_push = 2131558601;
	public static int dialog_uv_level_explain = 2131558604;
	public static int empty_loadding_layout = 2131558605;
	public static int fragment_gift_game = 2131558609;
	public static int grid_view_gift_item = 2131558611;
	public static int item_exit_fullscreen_gift = 2131558618;
	public static int item_gift_game = 2131558619;
	public static int item_gift_list = 2131558620;
	public static int item_gift_rate = 2131558621;
	public static int item_main_weather_datasource_change = 2131558638;
	public static int item_realistic_daily = 2131558647;
	public static int item_realistic_hourly = 2131558648;
	public static int item_simple_white_daily = 2131558649;
	public static int item_simple_white_hourly = 2131558650;
	public static int layout_aqi_value = 2131558654;
	public static int layout_common_title = 2131558655;
	public static int layout_daily_realistic = 2131558660;
	public static int layout_daily_simple_white = 2131558661;
	public static int layout_dialog_bottom_exit = 2131558662;
	public static int layout_dialog_bottom_exit_rate = 2131558663;
	public static int layout_dialog_bottom_exit_rate_random = 2131558664;
	public static int layout_dialog_bottom_rate = 2131558665;
	public static int layout_dialog_rewarded_video = 2131558666;
	public static int layout_dialog_start = 2131558667;
	public static int layout_dialog_start_up = 2131558668;
	public static int layout_dialog_start_up_without_banner = 2131558669;
	public static int layout_dialog_update = 2131558671;
	public static int layout_dialog_video_editor_ad = 2131558672;
	public static int layout_hourly_simple_white = 2131558675;
	public static int layout_navigation_gift_badge = 2131558682;
	public static int layout_rate_for_us = 2131558685;
	public static int layout_realistic_hourly = 2131558686;
	public static int layout_toolbar_gift_app_item = 2131558688;
	public static int layout_toolbar_gift_item = 2131558689;
	public static int layout_toolbar_hot_app = 2131558690;
	public static int layout_toolbar_switch_view = 2131558691;
	public static int layout_wind_from = 2131558694;
	public static int loading_dialog = 2131558695;
	/**
	 * The three m3-prefixed fields take 2131558696 to 2131558698. The next block starts at
	 * 2131558701, so 2131558699 and 2131558700 are unused.
	 */
	public static int m3_alert_dialog = 2131558696;
	public static int m3_alert_dialog_actions = 2131558697;
	public static int m3_alert_dialog_title = 2131558698;
	/**
	 * These 14 fields run consecutively from 2131558701 to 2131558714. The mtrl block then
	 * continues from 2131558715 with no gap.
	 */
	public static int material_chip_input_combo = 2131558701;
	public static int material_clock_display = 2131558702;
	public static int material_clock_display_divider = 2131558703;
	public static int material_clock_period_toggle = 2131558704;
	public static int material_clock_period_toggle_land = 2131558705;
	public static int material_clockface_textview = 2131558706;
	public static int material_clockface_view = 2131558707;
	public static int material_radial_view_group = 2131558708;
	public static int material_textinput_timepicker = 2131558709;
	public static int material_time_chip = 2131558710;
	public static int material_time_input = 2131558711;
	public static int material_timepicker = 2131558712;
	public static int material_timepicker_dialog = 2131558713;
	public static int material_timepicker_textinput_display = 2131558714;
	/**
	 * This block of 29 fields takes 2131558715 to 2131558720 and then, after skipping 2131558721,
	 * runs from 2131558722 to 2131558744. The skipped number falls between the singlechoice item
	 * and the calendar day field.
	 */
	public static int mtrl_alert_dialog = 2131558715;
	public static int mtrl_alert_dialog_actions = 2131558716;
	public static int mtrl_alert_dialog_title = 2131558717;
	public static int mtrl_alert_select_dialog_item = 2131558718;
	public static int mtrl_alert_select_dialog_multichoice = 2131558719;
	public static int mtrl_alert_select_dialog_singlechoice = 2131558720;
	public static int mtrl_calendar_day = 2131558722;
	public static int mtrl_calendar_day_of_week = 2131558723;
	public static int mtrl_calendar_days_of_week = 2131558724;
	public static int mtrl_calendar_horizontal = 2131558725;
	public static int mtrl_calendar_month = 2131558726;
	public static int mtrl_calendar_month_labeled = 2131558727;
	public static int mtrl_calendar_month_navigation = 2131558728;
	public static int mtrl_calendar_months = 2131558729;
	public static int mtrl_calendar_vertical = 2131558730;
	public static int mtrl_calendar_year = 2131558731;
	public static int mtrl_layout_snackbar = 2131558732;
	public static int mtrl_layout_snackbar_include = 2131558733;
	public static int mtrl_navigation_rail_item = 2131558734;
	public static int mtrl_picker_actions = 2131558735;
	public static int mtrl_picker_dialog = 2131558736;
	public static int mtrl_picker_fullscreen = 2131558737;
	public static int mtrl_picker_header_dialog = 2131558738;
	public static int mtrl_picker_header_fullscreen = 2131558739;
	public static int mtrl_picker_header_selection_text = 2131558740;
	public static int mtrl_picker_header_title_text = 2131558741;
	public static int mtrl_picker_header_toggle = 2131558742;
	public static int mtrl_picker_text_input_date = 2131558743;
	public static int mtrl_picker_text_input_date_range = 2131558744;
	/**
	 * The 23 notification-prefixed fields take 2131558747 to 2131558761, skip 2131558762, and
	 * continue from 2131558763 to 2131558770. The skip falls between the background group and the
	 * system group.
	 */
	public static int notification_action = 2131558747;
	public static int notification_action_tombstone = 2131558748;
	public static int notification_remote_root = 2131558749;
	public static int notification_template_custom_big = 2131558750;
	public static int notification_template_icon_group = 2131558751;
	public static int notification_template_part_chronometer = 2131558752;
	public static int notification_template_part_time = 2131558753;
	public static int notification_theme_background_alarm = 2131558754;
	public static int notification_theme_background_daily = 2131558755;
	public static int notification_theme_background_daily_large = 2131558756;
	public static int notification_theme_background_hourly = 2131558757;
	public static int notification_theme_background_hourly_large = 2131558758;
	public static int notification_theme_background_list_daily = 2131558759;
	public static int notification_theme_background_list_hourly = 2131558760;
	public static int notification_theme_background_list_item = 2131558761;
	public static int notification_theme_system_alarm = 2131558763;
	public static int notification_theme_system_daily = 2131558764;
	public static int notification_theme_system_daily_large = 2131558765;
	public static int notification_theme_system_hourly = 2131558766;
	public static int notification_theme_system_hourly_large = 2131558767;
	public static int notification_theme_system_list_daily = 2131558768;
	public static int notification_theme_system_list_hourly = 2131558769;
	public static int notification_theme_system_list_item = 2131558770;
	/**
	 * This single field at 2131558773 sits between two gaps: 2131558771 and 2131558772 before it
	 * are unused.
	 */
	public static int play_icon_layout = 2131558773;
	/**
	 * The 14 promotion-prefixed fields run from 2131558774 to 2131558781, skip 2131558782 after
	 * the fullscreen type 2 field, and then run from 2131558783 to 2131558788.
	 */
	public static int promotion_activity_feedback = 2131558774;
	public static int promotion_ads_activity_app_open_ads = 2131558775;
	public static int promotion_ads_admob_layout_native_item_type = 2131558776;
	public static int promotion_ads_layout_native_content_banner_type = 2131558777;
	public static int promotion_ads_layout_native_content_details_type = 2131558778;
	public static int promotion_ads_layout_native_content_exit_type = 2131558779;
	public static int promotion_ads_layout_native_content_fullscreen_type_1 = 2131558780;
	public static int promotion_ads_layout_native_content_fullscreen_type_2 = 2131558781;
	public static int promotion_ads_layout_native_content_item_type = 2131558783;
	public static int promotion_ads_layout_native_content_medium_type_1 = 2131558784;
	public static int promotion_ads_layout_native_content_medium_type_2 = 2131558785;
	public static int promotion_ads_layout_native_content_small_type = 2131558786;
	public static int promotion_icon_layout = 2131558787;
	public static int promotion_item_feedback_image = 2131558788;
	public static int remove_ads = 2131558791;
	public static int select_dialog_item_material = 2131558792;
	public static int select_dialog_multichoice_material = 2131558793;
	public static int select_dialog_singlechoice_material = 2131558794;
	/**
	 * The value jumps from 2131558794 on the previous field to 2131558806, leaving eleven numbers
	 * unused. The next few fields then run consecutively up to 2131558812.
	 */
	public static int support_simple_spinner_dropdown_item = 2131558806;
	public static int unlock_ads = 2131558807;
	public static int view_main_navigation_item = 2131558808;
	public static int view_quick_setting_switch = 2131558809;
	public static int view_setting_item_arrow = 2131558810;
	public static int view_setting_item_switch = 2131558811;
	public static int view_unify_radar_webview_holder = 2131558812;
	/**
	 * The 41 widget-prefixed fields sit in four consecutive runs: 2131558814 to 2131558825 (12
	 * fields), 2131558827 to 2131558831 (5), 2131558834 to 2131558837 (4) and 2131558839 to
	 * 2131558858 (20). The numbers 2131558826, 2131558832, 2131558833 and 2131558838 are skipped.
	 */
	public static int widget_5x2_black_calendar = 2131558814;
	public static int widget_5x2_black_calendar_daily_item = 2131558815;
	public static int widget_5x2_black_calendar_text_clock = 2131558816;
	public static int widget_5x2_colorful_calendar_1 = 2131558817;
	public static int widget_5x2_colorful_calendar_1_text_clock = 2131558818;
	public static int widget_5x2_colorful_calendar_2 = 2131558819;
	public static int widget_5x2_colorful_calendar_3 = 2131558820;
	public static int widget_5x2_cute_3d = 2131558821;
	public static int widget_5x2_cute_3d_image_temp = 2131558822;
	public static int widget_5x2_flat_landscape = 2131558823;
	public static int widget_5x2_green_city = 2131558824;
	public static int widget_5x2_illustration = 2131558825;
	/**
	 * The gap at 2131558826 falls just before this field, so its value is two above the previous
	 * field rather than one.
	 */
	public static int widget_5x2_illustration_daily_item = 2131558827;
	public static int widget_5x2_metal = 2131558828;
	public static int widget_5x2_metal_daily_item = 2131558829;
	public static int widget_5x2_metal_text_clock = 2131558830;
	public static int widget_5x2_nature = 2131558831;
	/**
	 * The value skips from 2131558831 to 2131558834 here, leaving two numbers unused between this
	 * field and the one above.
	 */
	public static int widget_5x2_stamp = 2131558834;
	public static int widget_5x2_stamp_daily_item = 2131558835;
	public static int widget_5x2_summer = 2131558836;
	public static int widget_5x2_tech = 2131558837;
	/**
	 * The value skips from 2131558837 to 2131558839 here. From this field on, every value to the
	 * end of the class is consecutive.
	 */
	public static int widget_5x2_wafu = 2131558839;
	public static int widget_5x2_wafu_daily_item = 2131558840;
	public static int widget_5x2_warm_cabin = 2131558841;
	public static int widget_5x2_warm_cabin_text_clock_1 = 2131558842;
	public static int widget_5x2_warm_cabin_text_clock_2 = 2131558843;
	public static int widget_auto_background = 2131558844;
	public static int widget_auto_base = 2131558845;
	public static int widget_auto_base_daily_item = 2131558846;
	public static int widget_auto_base_hourly_item = 2131558847;
	public static int widget_auto_transparent = 2131558848;
	public static int widget_remote_clickable_div = 2131558849;
	public static int widget_remote_image_button = 2131558850;
	public static int widget_remote_message_need_vip = 2131558851;
	public static int widget_remote_message_no_city = 2131558852;
	public static int widget_remote_message_updating = 2131558853;
	public static int widget_remote_message_zip_need_update = 2131558854;
	public static int widget_remote_root = 2131558855;
	public static int widget_remote_string_bitmap = 2131558856;
	public static int widget_remote_text_clock = 2131558857;
	public static int widget_remote_text_clock_slim = 2131558858;
	/**
	 * The seven wrv-prefixed fields run consecutively from 2131558859 to 2131558865, directly
	 * after the widget block.
	 */
	public static int wrv_activity_widget_configuration = 2131558859;
	public static int wrv_fragment_widget_theme = 2131558860;
	public static int wrv_fragment_widget_theme_menu_item = 2131558861;
	public static int wrv_fragment_widget_theme_rv_item = 2131558862;
	public static int wrv_fragment_widget_theme_rv_title = 2131558863;
	public static int wrv_fragment_widget_tutorial = 2131558864;
	public static int wrv_fragment_widget_tutorial_page = 2131558865;
	/**
	 * This is the last name in sort order and the highest value in the class, 2131558866. A field
	 * added after it would need a larger value to continue the ascending order.
	 */
	public static int z_loading_dialog = 2131558866;

	/**
	 * The constructor is private and empty. Since the class is also final, it can be neither
	 * instantiated nor subclassed from outside, and every use goes through the static fields.
	 */
	private LayoutIds() {}
}

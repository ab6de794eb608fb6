package com.fenvaro.weather;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static int base_cp_item_weather_report_list = 0x7f0d01e7;

    public static int _base_activity_air_quality_map = 0x7f0d0000;

    public static int _base_activity_pic_background_settings = 0x7f0d0001;

    public static int _base_activity_pic_background_settings_item = 0x7f0d0002;

    public static int _base_activity_pic_background_settings_title = 0x7f0d0003;

    public static int _base_activity_platinum_promote = 0x7f0d0004;

    public static int _base_activity_search_city_map = 0x7f0d0005;

    public static int _base_dialog_fragment_web_view = 0x7f0d0006;

    public static int _base_view_air_quality_card = 0x7f0d0007;

    public static int _base_view_air_quality_page = 0x7f0d0008;

    public static int _base_view_air_quality_page_daily = 0x7f0d0009;

    public static int _base_view_air_quality_page_daily_item = 0x7f0d000a;

    public static int _base_view_air_quality_page_google_map = 0x7f0d000b;

    public static int _base_view_air_quality_page_main = 0x7f0d000c;

    public static int _base_view_alert_page = 0x7f0d000d;

    public static int _base_view_alert_page_item = 0x7f0d000e;

    public static int _base_view_earthquake_card = 0x7f0d000f;

    public static int _base_view_earthquake_scene = 0x7f0d0010;

    public static int _base_view_earthquake_scene_item = 0x7f0d0011;

    public static int _base_view_go_weather_map_type_item = 0x7f0d0012;

    public static int _base_view_go_weather_map_widgets = 0x7f0d0013;

    public static int _base_view_go_weather_radar_map_card = 0x7f0d0014;

    public static int _base_view_go_weather_radar_map_page = 0x7f0d0015;

    public static int _base_view_jma_earthquake_card = 0x7f0d0016;

    public static int _base_view_jma_earthquake_item = 0x7f0d0017;

    public static int _base_view_jma_earthquake_page = 0x7f0d0018;

    public static int _base_view_jma_map_card = 0x7f0d0019;

    public static int _base_view_jma_map_web_type_item = 0x7f0d001a;

    public static int _base_view_jma_map_web_widgets = 0x7f0d001b;

    public static int _base_view_jma_report_card = 0x7f0d001c;

    public static int _base_view_jma_report_page = 0x7f0d001d;

    public static int _base_view_jma_report_web_widgets = 0x7f0d001e;

    public static int _base_view_jp_typhoon_page = 0x7f0d001f;

    public static int _base_view_life_index_page = 0x7f0d0020;

    public static int _base_view_life_index_page_item = 0x7f0d0021;

    public static int _base_view_map_view = 0x7f0d0022;

    public static int _base_view_msn_radar_map_card = 0x7f0d0023;

    public static int _base_view_msn_radar_map_page = 0x7f0d0024;

    public static int _base_view_msn_radar_map_widget = 0x7f0d0025;

    public static int _base_view_news = 0x7f0d0026;

    public static int _base_view_news_item = 0x7f0d0027;

    public static int _base_view_radar_card = 0x7f0d0028;

    public static int _base_view_radar_page = 0x7f0d0029;

    public static int _base_view_radar_widget = 0x7f0d002a;

    public static int _base_view_windy_radar_map_card = 0x7f0d002b;

    public static int _base_view_windy_radar_map_page = 0x7f0d002c;

    public static int _base_view_windy_radar_map_widget = 0x7f0d002d;

    public static int _base_view_windy_radar_map_widget_layer = 0x7f0d002e;

    public static int _base_view_windy_radar_map_widget_layer_dialog = 0x7f0d002f;

    public static int abc_action_bar_title_item = 0x7f0d0030;

    public static int abc_action_bar_up_container = 0x7f0d0031;

    public static int abc_action_menu_item_layout = 0x7f0d0032;

    public static int abc_action_menu_layout = 0x7f0d0033;

    public static int abc_action_mode_bar = 0x7f0d0034;

    public static int abc_action_mode_close_item_material = 0x7f0d0035;

    public static int abc_activity_chooser_view = 0x7f0d0036;

    public static int abc_activity_chooser_view_list_item = 0x7f0d0037;

    public static int abc_alert_dialog_button_bar_material = 0x7f0d0038;

    public static int abc_alert_dialog_material = 0x7f0d0039;

    public static int abc_alert_dialog_title_material = 0x7f0d003a;

    public static int abc_cascading_menu_item_layout = 0x7f0d003b;

    public static int abc_dialog_title_material = 0x7f0d003c;

    public static int abc_expanded_menu_layout = 0x7f0d003d;

    public static int abc_list_menu_item_checkbox = 0x7f0d003e;

    public static int abc_list_menu_item_icon = 0x7f0d003f;

    public static int abc_list_menu_item_layout = 0x7f0d0040;

    public static int abc_list_menu_item_radio = 0x7f0d0041;

    public static int abc_popup_menu_header_item_layout = 0x7f0d0042;

    public static int abc_popup_menu_item_layout = 0x7f0d0043;

    public static int abc_screen_content_include = 0x7f0d0044;

    public static int abc_screen_simple = 0x7f0d0045;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0046;

    public static int abc_screen_toolbar = 0x7f0d0047;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0048;

    public static int abc_search_view = 0x7f0d0049;

    public static int abc_select_dialog_material = 0x7f0d004a;

    public static int abc_tooltip = 0x7f0d004b;

    public static int ac_constellation_analysis_introduce = 0x7f0d004c;

    public static int ac_constellation_horoscope = 0x7f0d004d;

    public static int ac_constellation_select_setting = 0x7f0d004e;

    public static int activity_app_widget = 0x7f0d004f;

    public static int activity_aqi_detail = 0x7f0d0050;

    public static int activity_city_list_manager = 0x7f0d0051;

    public static int activity_city_search = 0x7f0d0052;

    public static int activity_common_empty_fragment = 0x7f0d0053;

    public static int activity_common_empty_layout = 0x7f0d0054;

    public static int activity_common_with_title_ad_layout = 0x7f0d0055;

    public static int activity_current = 0x7f0d0056;

    public static int activity_datasource_change = 0x7f0d0057;

    public static int activity_earth_quake = 0x7f0d0058;

    public static int activity_every_day = 0x7f0d0059;

    public static int activity_every_hour = 0x7f0d005a;

    public static int activity_exit_rate = 0x7f0d005b;

    public static int activity_gift = 0x7f0d005c;

    public static int activity_gift_list = 0x7f0d005d;

    public static int activity_gift_with_game = 0x7f0d005e;

    public static int activity_health = 0x7f0d005f;

    public static int activity_japan_city_select = 0x7f0d0060;

    public static int activity_jp_weather_info = 0x7f0d0061;

    public static int activity_launch_guide = 0x7f0d0062;

    public static int activity_launch_location = 0x7f0d0063;

    public static int activity_launch_quick_setting = 0x7f0d0064;

    public static int activity_launcher = 0x7f0d0065;

    public static int activity_main = 0x7f0d0066;

    public static int activity_mars = 0x7f0d0067;

    public static int activity_notification_style = 0x7f0d0068;

    public static int activity_privacy = 0x7f0d0069;

    public static int activity_promotion_interstitial = 0x7f0d006a;

    public static int activity_promotion_interstitial_without_banner = 0x7f0d006b;

    public static int activity_select_time = 0x7f0d006c;

    public static int activity_setting = 0x7f0d006d;

    public static int activity_setting_select_dialog = 0x7f0d006e;

    public static int activity_test = 0x7f0d006f;

    public static int activity_test_icon = 0x7f0d0070;

    public static int activity_typhoon_path_show = 0x7f0d0071;

    public static int activity_weather_alert_list = 0x7f0d0072;

    public static int activity_weather_radar = 0x7f0d0073;

    public static int activity_weather_radar_base = 0x7f0d0074;

    public static int activity_weather_trend = 0x7f0d0075;

    public static int admob_empty_layout = 0x7f0d0076;

    public static int base_cp_activity_library_sun_info = 0x7f0d0077;

    public static int base_cp_activity_moon_phase = 0x7f0d0078;

    public static int base_cp_comon_weather_video = 0x7f0d0079;

    public static int base_cp_dialog_typhoon_info = 0x7f0d007a;

    public static int base_cp_empty_city_hot_item = 0x7f0d007b;

    public static int base_cp_empty_city_tips_view = 0x7f0d007c;

    public static int base_cp_fragment_other = 0x7f0d007d;

    public static int base_cp_fragment_report = 0x7f0d007e;

    public static int base_cp_fragment_sun_info = 0x7f0d007f;

    public static int base_cp_fragment_typhoon = 0x7f0d0080;

    public static int base_cp_fragment_volcano_eq = 0x7f0d0081;

    public static int base_cp_item_moon_7_day_list = 0x7f0d0082;

    public static int base_cp_item_moon_calendar_page_layout = 0x7f0d0083;

    public static int base_cp_item_moon_day_list = 0x7f0d0084;

    public static int base_cp_item_moon_info_list = 0x7f0d0085;

    public static int base_cp_item_moon_week_title = 0x7f0d0086;

    public static int base_cp_item_select_time_list = 0x7f0d0087;

    public static int base_cp_item_typhoon_info_list = 0x7f0d0088;

    public static int base_cp_item_weather_release_list = 0x7f0d0089;

    public static int base_cp_item_weather_volcano_eq_list = 0x7f0d008a;

    public static int base_cp_jp_city_select_item = 0x7f0d008b;

    public static int base_cp_moon_calendar_layout = 0x7f0d008c;

    public static int base_cp_other_country_typhoon_layout = 0x7f0d008d;

    public static int base_cp_other_weather_info_card = 0x7f0d008e;

    public static int base_cp_other_weather_info_page = 0x7f0d008f;

    public static int base_cp_typhoon_card = 0x7f0d0090;

    public static int base_cp_typhoon_page = 0x7f0d0091;

    public static int base_cp_weather_photograph_card = 0x7f0d0092;

    public static int base_cp_weather_photograph_card_style2 = 0x7f0d0093;

    public static int base_cp_weather_release_card = 0x7f0d0094;

    public static int base_cp_weather_release_page = 0x7f0d0095;

    public static int base_cp_weather_volcano_card = 0x7f0d0096;

    public static int base_cp_weather_volcano_page = 0x7f0d0097;

    public static int base_fg_constellation_introdution = 0x7f0d0098;

    public static int base_horoscope_detail_panel = 0x7f0d0099;

    public static int base_horoscope_item_common = 0x7f0d009a;

    public static int base_horoscope_item_luck = 0x7f0d009b;

    public static int base_item_constellation_select_list = 0x7f0d009c;

    public static int base_item_holder_horoscope = 0x7f0d009d;

    public static int base_layout_common_title_bar = 0x7f0d009e;

    public static int base_layout_complex_curve_chart = 0x7f0d009f;

    public static int base_layout_complex_curve_chart_item = 0x7f0d00a0;

    public static int base_layout_main_holder_title = 0x7f0d00a1;

    public static int base_main_holder_title_space = 0x7f0d00a2;

    public static int base_pager_empty = 0x7f0d00a3;

    public static int browser_actions_context_menu_page = 0x7f0d00a4;

    public static int browser_actions_context_menu_row = 0x7f0d00a5;

    public static int brvah_quick_view_load_more = 0x7f0d00a6;

    public static int chart_holder_multiple = 0x7f0d00a7;

    public static int chart_holder_single = 0x7f0d00a8;

    public static int chart_holder_title = 0x7f0d00a9;

    public static int com_dialog_datasource_weather_type_select = 0x7f0d00aa;

    public static int com_dialog_loading_progress_layout = 0x7f0d00ab;

    public static int com_dialog_location_permission_tips = 0x7f0d00ac;

    public static int com_dialog_wind_force_list = 0x7f0d00ad;

    public static int com_item_datasource_overview_condition = 0x7f0d00ae;

    public static int com_item_datasource_with_weather_list = 0x7f0d00af;

    public static int com_item_typhoon_list = 0x7f0d00b0;

    public static int com_item_wind_force_list = 0x7f0d00b1;

    public static int com_view_custom_typhoon_map = 0x7f0d00b2;

    public static int com_view_layout_location_city = 0x7f0d00b3;

    public static int common_dialog_uv_level_explain_new = 0x7f0d00b4;

    public static int component_datasource_change_layout = 0x7f0d00b5;

    public static int component_datasource_with_weather_info_layout = 0x7f0d00b6;

    public static int component_view_setting_radio_buttton = 0x7f0d00b7;

    public static int custom_dialog = 0x7f0d00b8;

    public static int custom_view_moon_phase = 0x7f0d00b9;

    public static int design_bottom_navigation_item = 0x7f0d00ba;

    public static int design_bottom_sheet_dialog = 0x7f0d00bb;

    public static int design_layout_snackbar = 0x7f0d00bc;

    public static int design_layout_snackbar_include = 0x7f0d00bd;

    public static int design_layout_tab_icon = 0x7f0d00be;

    public static int design_layout_tab_text = 0x7f0d00bf;

    public static int design_menu_item_action_area = 0x7f0d00c0;

    public static int design_navigation_item = 0x7f0d00c1;

    public static int design_navigation_item_header = 0x7f0d00c2;

    public static int design_navigation_item_separator = 0x7f0d00c3;

    public static int design_navigation_item_subheader = 0x7f0d00c4;

    public static int design_navigation_menu = 0x7f0d00c5;

    public static int design_navigation_menu_item = 0x7f0d00c6;

    public static int design_text_input_end_icon = 0x7f0d00c7;

    public static int design_text_input_start_icon = 0x7f0d00c8;

    public static int dialog_alarm_push = 0x7f0d00c9;

    public static int dialog_edit_city_name_from_map = 0x7f0d00ca;

    public static int dialog_layout_rain_prop = 0x7f0d00cb;

    public static int dialog_uv_level_explain = 0x7f0d00cc;

    public static int empty_loadding_layout = 0x7f0d00cd;

    public static int fragment_city_location_select = 0x7f0d00ce;

    public static int fragment_every_day = 0x7f0d00cf;

    public static int fragment_every_hour = 0x7f0d00d0;

    public static int fragment_gift_game = 0x7f0d00d1;

    public static int fragment_single_city_2 = 0x7f0d00d2;

    public static int grid_view_gift_item = 0x7f0d00d3;

    public static int ime_base_split_test_activity = 0x7f0d00d4;

    public static int ime_secondary_split_test_activity = 0x7f0d00d5;

    public static int include_toolbar_back_title = 0x7f0d01d3;

    public static int item_base_guide_location_layout = 0x7f0d00d6;

    public static int item_base_guide_pic_layout = 0x7f0d00d7;

    public static int item_city_search_result = 0x7f0d00d8;

    public static int item_cur_conditions_detail = 0x7f0d00d9;

    public static int item_exit_fullscreen_gift = 0x7f0d00da;

    public static int item_gift_game = 0x7f0d00db;

    public static int item_gift_list = 0x7f0d00dc;

    public static int item_gift_rate = 0x7f0d00dd;

    public static int item_main_holder_aqi = 0x7f0d00de;

    public static int item_main_holder_earth_quake = 0x7f0d00df;

    public static int item_main_holder_every_day = 0x7f0d00e0;

    public static int item_main_holder_every_hour = 0x7f0d00e1;

    public static int item_main_holder_overview = 0x7f0d00e2;

    public static int item_main_holder_rain_prob = 0x7f0d00e3;

    public static int item_main_large_ad_view = 0x7f0d00e4;

    public static int item_main_layout_empty_class = 0x7f0d00e5;

    public static int item_main_list_every_day = 0x7f0d00e6;

    public static int item_main_list_every_hour = 0x7f0d00e7;

    public static int item_main_list_rain_prob_item = 0x7f0d00e8;

    public static int item_main_weather_alarm = 0x7f0d00e9;

    public static int item_main_weather_aqi_uv = 0x7f0d00ea;

    public static int item_main_weather_banner_ad = 0x7f0d00eb;

    public static int item_main_weather_constellation = 0x7f0d00ec;

    public static int item_main_weather_current_conditions = 0x7f0d00ed;

    public static int item_main_weather_datasource_change = 0x7f0d00ee;

    public static int item_main_weather_holder_widgets = 0x7f0d00ef;

    public static int item_main_weather_jp_other_info = 0x7f0d00f0;

    public static int item_main_weather_jp_report = 0x7f0d00f1;

    public static int item_main_weather_jp_typhoon = 0x7f0d00f2;

    public static int item_main_weather_jp_volcano_earthquake = 0x7f0d00f3;

    public static int item_main_weather_native_ad = 0x7f0d00f4;

    public static int item_main_weather_radar = 0x7f0d00f5;

    public static int item_main_weather_sunrise = 0x7f0d00f6;

    public static int item_realistic_daily = 0x7f0d00f7;

    public static int item_realistic_hourly = 0x7f0d00f8;

    public static int item_simple_white_daily = 0x7f0d00f9;

    public static int item_simple_white_hourly = 0x7f0d00fa;

    public static int item_test_icon_view = 0x7f0d00fb;

    public static int item_weather_daily_header_list = 0x7f0d00fc;

    public static int item_weather_health_recycler_linear_item = 0x7f0d00fd;

    public static int layout_aqi_value = 0x7f0d00fe;

    public static int layout_common_title = 0x7f0d00ff;

    public static int layout_current_weather_sun_moon_info = 0x7f0d0100;

    public static int layout_daily_page_item_day = 0x7f0d0101;

    public static int layout_daily_page_item_night = 0x7f0d0102;

    public static int layout_daily_push_dialog = 0x7f0d0103;

    public static int layout_daily_realistic = 0x7f0d0104;

    public static int layout_daily_simple_white = 0x7f0d0105;

    public static int layout_dialog_bottom_exit = 0x7f0d0106;

    public static int layout_dialog_bottom_exit_rate = 0x7f0d0107;

    public static int layout_dialog_bottom_exit_rate_random = 0x7f0d0108;

    public static int layout_dialog_bottom_rate = 0x7f0d0109;

    public static int layout_dialog_rewarded_video = 0x7f0d010a;

    public static int layout_dialog_start = 0x7f0d010b;

    public static int layout_dialog_start_up = 0x7f0d010c;

    public static int layout_dialog_start_up_without_banner = 0x7f0d010d;

    public static int layout_dialog_term_of_service = 0x7f0d010e;

    public static int layout_dialog_update = 0x7f0d010f;

    public static int layout_dialog_video_editor_ad = 0x7f0d0110;

    public static int layout_holder_common_title_with_subtitle = 0x7f0d0111;

    public static int layout_hourly_item_header = 0x7f0d0112;

    public static int layout_hourly_simple_white = 0x7f0d0113;

    public static int layout_launcher_anim_view = 0x7f0d0114;

    public static int layout_main_menu_item = 0x7f0d0115;

    public static int layout_main_weather_info_page = 0x7f0d0116;

    public static int layout_main_weather_nav = 0x7f0d0117;

    public static int layout_main_weather_toolbar = 0x7f0d0118;

    public static int layout_manage_location_item = 0x7f0d0119;

    public static int layout_navigation_gift_badge = 0x7f0d011a;

    public static int layout_pager_title = 0x7f0d011b;

    public static int layout_push_daily_item = 0x7f0d011c;

    public static int layout_rate_for_us = 0x7f0d011d;

    public static int layout_realistic_hourly = 0x7f0d011e;

    public static int layout_sun_moon_rise = 0x7f0d011f;

    public static int layout_toolbar_gift_app_item = 0x7f0d0120;

    public static int layout_toolbar_gift_item = 0x7f0d0121;

    public static int layout_toolbar_hot_app = 0x7f0d0122;

    public static int layout_toolbar_switch_view = 0x7f0d0123;

    public static int layout_weather_current_rv_item = 0x7f0d0124;

    public static int layout_weather_hourly_item = 0x7f0d0125;

    public static int layout_wind_from = 0x7f0d0126;

    public static int loading_dialog = 0x7f0d0127;

    public static int m3_alert_dialog = 0x7f0d0128;

    public static int m3_alert_dialog_actions = 0x7f0d0129;

    public static int m3_alert_dialog_title = 0x7f0d012a;

    public static int m3_auto_complete_simple_item = 0x7f0d012b;

    public static int m3_side_sheet_dialog = 0x7f0d012c;

    public static int material_chip_input_combo = 0x7f0d012d;

    public static int material_clock_display = 0x7f0d012e;

    public static int material_clock_display_divider = 0x7f0d012f;

    public static int material_clock_period_toggle = 0x7f0d0130;

    public static int material_clock_period_toggle_land = 0x7f0d0131;

    public static int material_clockface_textview = 0x7f0d0132;

    public static int material_clockface_view = 0x7f0d0133;

    public static int material_radial_view_group = 0x7f0d0134;

    public static int material_textinput_timepicker = 0x7f0d0135;

    public static int material_time_chip = 0x7f0d0136;

    public static int material_time_input = 0x7f0d0137;

    public static int material_timepicker = 0x7f0d0138;

    public static int material_timepicker_dialog = 0x7f0d0139;

    public static int material_timepicker_textinput_display = 0x7f0d013a;

    public static int mtrl_alert_dialog = 0x7f0d013b;

    public static int mtrl_alert_dialog_actions = 0x7f0d013c;

    public static int mtrl_alert_dialog_title = 0x7f0d013d;

    public static int mtrl_alert_select_dialog_item = 0x7f0d013e;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d013f;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0140;

    public static int mtrl_auto_complete_simple_item = 0x7f0d0141;

    public static int mtrl_calendar_day = 0x7f0d0142;

    public static int mtrl_calendar_day_of_week = 0x7f0d0143;

    public static int mtrl_calendar_days_of_week = 0x7f0d0144;

    public static int mtrl_calendar_horizontal = 0x7f0d0145;

    public static int mtrl_calendar_month = 0x7f0d0146;

    public static int mtrl_calendar_month_labeled = 0x7f0d0147;

    public static int mtrl_calendar_month_navigation = 0x7f0d0148;

    public static int mtrl_calendar_months = 0x7f0d0149;

    public static int mtrl_calendar_vertical = 0x7f0d014a;

    public static int mtrl_calendar_year = 0x7f0d014b;

    public static int mtrl_layout_snackbar = 0x7f0d014c;

    public static int mtrl_layout_snackbar_include = 0x7f0d014d;

    public static int mtrl_navigation_rail_item = 0x7f0d014e;

    public static int mtrl_picker_actions = 0x7f0d014f;

    public static int mtrl_picker_dialog = 0x7f0d0150;

    public static int mtrl_picker_fullscreen = 0x7f0d0151;

    public static int mtrl_picker_header_dialog = 0x7f0d0152;

    public static int mtrl_picker_header_fullscreen = 0x7f0d0153;

    public static int mtrl_picker_header_selection_text = 0x7f0d0154;

    public static int mtrl_picker_header_title_text = 0x7f0d0155;

    public static int mtrl_picker_header_toggle = 0x7f0d0156;

    public static int mtrl_picker_text_input_date = 0x7f0d0157;

    public static int mtrl_picker_text_input_date_range = 0x7f0d0158;

    public static int mtrl_search_bar = 0x7f0d0159;

    public static int mtrl_search_view = 0x7f0d015a;

    public static int notification_action = 0x7f0d015b;

    public static int notification_action_tombstone = 0x7f0d015c;

    public static int notification_remote_root = 0x7f0d015d;

    public static int notification_template_custom_big = 0x7f0d015e;

    public static int notification_template_icon_group = 0x7f0d015f;

    public static int notification_template_part_chronometer = 0x7f0d0160;

    public static int notification_template_part_time = 0x7f0d0161;

    public static int notification_theme_background_alarm = 0x7f0d0162;

    public static int notification_theme_background_daily = 0x7f0d0163;

    public static int notification_theme_background_daily_large = 0x7f0d0164;

    public static int notification_theme_background_hourly = 0x7f0d0165;

    public static int notification_theme_background_hourly_large = 0x7f0d0166;

    public static int notification_theme_background_list_daily = 0x7f0d0167;

    public static int notification_theme_background_list_hourly = 0x7f0d0168;

    public static int notification_theme_background_list_item = 0x7f0d0169;

    public static int notification_theme_background_list_item_daily = 0x7f0d016a;

    public static int notification_theme_system_alarm = 0x7f0d016b;

    public static int notification_theme_system_daily = 0x7f0d016c;

    public static int notification_theme_system_daily_large = 0x7f0d016d;

    public static int notification_theme_system_hourly = 0x7f0d016e;

    public static int notification_theme_system_hourly_large = 0x7f0d016f;

    public static int notification_theme_system_list_daily = 0x7f0d0170;

    public static int notification_theme_system_list_hourly = 0x7f0d0171;

    public static int notification_theme_system_list_item = 0x7f0d0172;

    public static int notification_theme_system_list_item_daily = 0x7f0d0173;

    public static int offline_ads_dialog = 0x7f0d0174;

    public static int play_icon_layout = 0x7f0d0175;

    public static int promotion_activity_feedback = 0x7f0d0176;

    public static int promotion_ads_activity_app_open_ads = 0x7f0d0177;

    public static int promotion_ads_admob_layout_native_item_type = 0x7f0d0178;

    public static int promotion_ads_layout_native_content_banner_type = 0x7f0d0179;

    public static int promotion_ads_layout_native_content_details_type = 0x7f0d017a;

    public static int promotion_ads_layout_native_content_exit_type = 0x7f0d017b;

    public static int promotion_ads_layout_native_content_fullscreen_type_1 = 0x7f0d017c;

    public static int promotion_ads_layout_native_content_fullscreen_type_2 = 0x7f0d017d;

    public static int promotion_ads_layout_native_content_in_app = 0x7f0d017e;

    public static int promotion_ads_layout_native_content_item_type = 0x7f0d017f;

    public static int promotion_ads_layout_native_content_medium_type_1 = 0x7f0d0180;

    public static int promotion_ads_layout_native_content_medium_type_2 = 0x7f0d0181;

    public static int promotion_ads_layout_native_content_small_type = 0x7f0d0182;

    public static int promotion_icon_layout = 0x7f0d0183;

    public static int promotion_item_feedback_image = 0x7f0d0184;

    public static int promotion_layout_dialog_exit_ads = 0x7f0d0185;

    public static int promotion_layout_dialog_rate = 0x7f0d0186;

    public static int remove_ads = 0x7f0d0187;

    public static int select_dialog_item_material = 0x7f0d0188;

    public static int select_dialog_multichoice_material = 0x7f0d0189;

    public static int select_dialog_singlechoice_material = 0x7f0d018a;

    public static int smart_alert_remind_layout = 0x7f0d018b;

    public static int smart_alert_remind_list_item = 0x7f0d018c;

    public static int smart_cloth_detail_layout = 0x7f0d018d;

    public static int smart_cloth_recommend_list_item = 0x7f0d018e;

    public static int smart_comprehensive_horizonal_view = 0x7f0d018f;

    public static int smart_comprehensive_list_item_ad = 0x7f0d0190;

    public static int smart_comprehensive_list_item_tips = 0x7f0d0191;

    public static int smart_comprehensive_list_item_tips_pic = 0x7f0d0192;

    public static int smart_comprehensive_setting_list_item = 0x7f0d0193;

    public static int smart_home_remind_alert_tips_layout = 0x7f0d0194;

    public static int smart_home_remind_alert_vertical_item_tips = 0x7f0d0195;

    public static int support_simple_spinner_dropdown_item = 0x7f0d0196;

    public static int unlock_ads = 0x7f0d0197;

    public static int view_main_navigation_item = 0x7f0d0198;

    public static int view_quick_setting_switch = 0x7f0d0199;

    public static int view_setting_item_arrow = 0x7f0d019a;

    public static int view_setting_item_switch = 0x7f0d019b;

    public static int view_unify_radar_webview_holder = 0x7f0d019c;

    public static int widget_5x2_25d = 0x7f0d019d;

    public static int widget_5x2_black_calendar = 0x7f0d019e;

    public static int widget_5x2_black_calendar_daily_item = 0x7f0d019f;

    public static int widget_5x2_black_calendar_text_clock = 0x7f0d01a0;

    public static int widget_5x2_colorful_calendar_1 = 0x7f0d01a1;

    public static int widget_5x2_colorful_calendar_1_text_clock = 0x7f0d01a2;

    public static int widget_5x2_colorful_calendar_2 = 0x7f0d01a3;

    public static int widget_5x2_colorful_calendar_3 = 0x7f0d01a4;

    public static int widget_5x2_cute_3d = 0x7f0d01a5;

    public static int widget_5x2_cute_3d_image_temp = 0x7f0d01a6;

    public static int widget_5x2_flat_landscape = 0x7f0d01a7;

    public static int widget_5x2_green_city = 0x7f0d01a8;

    public static int widget_5x2_illustration = 0x7f0d01a9;

    public static int widget_5x2_illustration2 = 0x7f0d01aa;

    public static int widget_5x2_illustration_daily_item = 0x7f0d01ab;

    public static int widget_5x2_metal = 0x7f0d01ac;

    public static int widget_5x2_metal_daily_item = 0x7f0d01ad;

    public static int widget_5x2_metal_text_clock = 0x7f0d01ae;

    public static int widget_5x2_nature = 0x7f0d01af;

    public static int widget_5x2_notebook = 0x7f0d01b0;

    public static int widget_5x2_realistic = 0x7f0d01b1;

    public static int widget_5x2_stamp = 0x7f0d01b2;

    public static int widget_5x2_stamp_daily_item = 0x7f0d01b3;

    public static int widget_5x2_summer = 0x7f0d01b4;

    public static int widget_5x2_tech = 0x7f0d01b5;

    public static int widget_5x2_tech2 = 0x7f0d01b6;

    public static int widget_5x2_wafu = 0x7f0d01b7;

    public static int widget_5x2_wafu_daily_item = 0x7f0d01b8;

    public static int widget_5x2_warm_cabin = 0x7f0d01b9;

    public static int widget_5x2_warm_cabin_text_clock_1 = 0x7f0d01ba;

    public static int widget_5x2_warm_cabin_text_clock_2 = 0x7f0d01bb;

    public static int widget_auto_background = 0x7f0d01bc;

    public static int widget_auto_base = 0x7f0d01bd;

    public static int widget_auto_base_daily_item = 0x7f0d01be;

    public static int widget_auto_base_hourly_item = 0x7f0d01bf;

    public static int widget_auto_transparent = 0x7f0d01c0;

    public static int widget_remote_clickable_div = 0x7f0d01c1;

    public static int widget_remote_image_button = 0x7f0d01c2;

    public static int widget_remote_message_need_vip = 0x7f0d01c3;

    public static int widget_remote_message_no_city = 0x7f0d01c4;

    public static int widget_remote_message_updating = 0x7f0d01c5;

    public static int widget_remote_message_zip_need_update = 0x7f0d01c6;

    public static int widget_remote_root = 0x7f0d01c7;

    public static int widget_remote_string_bitmap = 0x7f0d01c8;

    public static int widget_remote_text_clock = 0x7f0d01c9;

    public static int widget_remote_text_clock_slim = 0x7f0d01ca;

    public static int wrv_activity_widget_configuration = 0x7f0d01cb;

    public static int wrv_fragment_widget_theme = 0x7f0d01cc;

    public static int wrv_fragment_widget_theme_menu_item = 0x7f0d01cd;

    public static int wrv_fragment_widget_theme_rv_item = 0x7f0d01ce;

    public static int wrv_fragment_widget_theme_rv_title = 0x7f0d01cf;

    public static int wrv_fragment_widget_tutorial = 0x7f0d01d0;

    public static int wrv_fragment_widget_tutorial_page = 0x7f0d01d1;

    public static int z_loading_dialog = 0x7f0d01d2;
  }

  public static final class anim {
    private anim() {}

    public static int anim_ac_launch_enter_no = 0x7f010010;

    public static int anim_ac_launch_exit = 0x7f010011;

    public static int anim_translate = 0x7f01001f;
  }

  public static final class array {
    private array() {}

    public static int promotion_terms_of_service_permissions = 0x7f030000;
  }

  public static final class attr {
    private attr() {}

    public static int promotionFeedbackSelectImageBgColor = 0x7f0402b2;
  }
  /**
   * Each field holds the int ID of one color resource, and that ID must match an entry in the
   * resource table packaged with the app. Resources.getColor and ContextCompat.getColor find the
   * color by this number. If a value here is changed by hand, it no longer matches the table, and
   * the lookup throws Resources.NotFoundException or returns a different color. Every ID splits as
   * 0xPPTTEEEE: package 0x7f, type 0x06 for every field in this class, and a 16-bit entry index. The
   * first field, 0x7f060000, is entry 0 and the last, 0x7f0603e8, is entry 1000, so the class lists
   * 1001 colors. The top bit is clear, so every ID is a positive int. None is 0, which the platform
   * reserves for "no resource".
   */
  public static final class color {
    /**
     * Entry indices follow the ascending character order of the names, with no gaps, starting here
     * at 0. Adding or removing one color renumbers every entry that sorts after it. An ID saved by
     * one build, for example in preferences or a database, can therefore name a different color in
     * the next build. Persist the resource name and resolve it with Resources.getIdentifier, or
     * refer to the field in code, rather than storing the number.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

    /**
     * The fields are public static but not final, so a caller reads the current value at run time
     * instead of getting a copy fixed into its own code. Because a field is not a constant
     * expression, it cannot be a case label in a Java switch; callers need if/else chains. Any code
     * can also assign to these fields. Later lookups then use the new number, and without
     * synchronization another thread may keep seeing the old one.
     */
    public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

    public static int abc_btn_colored_borderless_text_material = 0x7f060002;

    public static int abc_btn_colored_text_material = 0x7f060003;

    public static int abc_color_highlight_material = 0x7f060004;

    public static int abc_decor_view_status_guard = 0x7f060005;

    public static int abc_decor_view_status_guard_light = 0x7f060006;

    public static int abc_hint_foreground_material_dark = 0x7f060007;

    public static int abc_hint_foreground_material_light = 0x7f060008;

    public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

    public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

    public static int abc_primary_text_material_dark = 0x7f06000b;

    public static int abc_primary_text_material_light = 0x7f06000c;

    public static int abc_search_url_text = 0x7f06000d;

    public static int abc_search_url_text_normal = 0x7f06000e;

    public static int abc_search_url_text_pressed = 0x7f06000f;

    public static int abc_search_url_text_selected = 0x7f060010;

    public static int abc_secondary_text_material_dark = 0x7f060011;

    public static int abc_secondary_text_material_light = 0x7f060012;

    public static int abc_tint_btn_checkable = 0x7f060013;

    public static int abc_tint_default = 0x7f060014;

    public static int abc_tint_edittext = 0x7f060015;

    public static int abc_tint_seek_thumb = 0x7f060016;

    public static int abc_tint_spinner = 0x7f060017;

    public static int abc_tint_switch_track = 0x7f060018;

    public static int accent_material_dark = 0x7f060019;

    public static int accent_material_light = 0x7f06001a;

    /**
     * air_level_0 through air_level_6 are seven consecutive entries, 0x1b to 0x21 (27 to 33), only
     * because their names sort next to each other. air_level_0 + n gives air_level_n for n from 0 to
     * 6 only while no other name sorts inside that run. For n = 7 it already gives
     * androidx_core_ripple_material_light. Put the fields in an array and index that instead.
     */
    public static int air_level_0 = 0x7f06001b;

    public static int air_level_1 = 0x7f06001c;

    public static int air_level_2 = 0x7f06001d;

    public static int air_level_3 = 0x7f06001e;

    public static int air_level_4 = 0x7f06001f;

    public static int air_level_5 = 0x7f060020;

    public static int air_level_6 = 0x7f060021;

    public static int androidx_core_ripple_material_light = 0x7f060022;

    public static int androidx_core_secondary_text_default_material_light = 0x7f060023;

    public static int app_black_main = 0x7f060024;

    public static int app_main_color = 0x7f060025;

    public static int app_main_subcolor = 0x7f060026;

    public static int background_floating_material_dark = 0x7f060027;

    public static int background_floating_material_light = 0x7f060028;

    public static int background_material_dark = 0x7f060029;

    public static int background_material_light = 0x7f06002a;

    public static int base_constellation_text_color_blue = 0x7f06002b;

    public static int base_cp_moon_page_bg = 0x7f06002c;

    public static int base_cp_photography_blue_time_bg = 0x7f06002d;

    public static int base_cp_photography_gold_time_bg = 0x7f06002e;

    public static int base_cp_sub_white = 0x7f06002f;

    public static int base_cp_white = 0x7f060030;

    public static int base_jp_detail_bg = 0x7f060031;

    public static int base_jp_detail_loading_color = 0x7f060032;

    public static int base_jp_report_list_main_text_color = 0x7f060033;

    public static int base_jp_report_list_subtext_color = 0x7f060034;

    public static int bg_holder_w8 = 0x7f060035;

    public static int big_ad_bg_color = 0x7f060036;

    /**
     * black holds 0x7f060037, entry 55, which is an ID and not an ARGB value. Pass it through
     * ContextCompat.getColor or Resources.getColor before handing it to a method that expects a
     * color. Given straight to View.setBackgroundColor, the ID's own bits would be painted as a
     * color.
     */
    public static int black = 0x7f060037;

    public static int black_070A0F = 0x7f060038;

    public static int black_181818 = 0x7f060039;

    public static int black_1E2329 = 0x7f06003a;

    public static int black_202121 = 0x7f06003b;

    public static int black_80000000 = 0x7f06003c;

    public static int blue = 0x7f06003d;

    public static int blue_367EEB = 0x7f06003e;

    public static int blue_4C75E0 = 0x7f06003f;

    public static int blue_4FB6F0 = 0x7f060040;

    public static int bright_foreground_disabled_material_dark = 0x7f060041;

    public static int bright_foreground_disabled_material_light = 0x7f060042;

    public static int bright_foreground_inverse_material_dark = 0x7f060043;

    public static int bright_foreground_inverse_material_light = 0x7f060044;

    public static int bright_foreground_material_dark = 0x7f060045;

    public static int bright_foreground_material_light = 0x7f060046;

    public static int browser_actions_bg_grey = 0x7f060047;

    public static int browser_actions_divider_color = 0x7f060048;

    public static int browser_actions_text_color = 0x7f060049;

    public static int browser_actions_title_color = 0x7f06004a;

    public static int button_material_dark = 0x7f06004b;

    public static int button_material_light = 0x7f06004c;

    public static int call_notification_answer_color = 0x7f06004d;

    public static int call_notification_decline_color = 0x7f06004e;

    public static int cardview_dark_background = 0x7f06004f;

    public static int cardview_light_background = 0x7f060050;

    public static int cardview_shadow_end_color = 0x7f060051;

    public static int cardview_shadow_start_color = 0x7f060052;

    /**
     * colorNavigationBar sorts before color_air_0 because names compare by character code: at the
     * sixth character, 'N' (0x4E) is lower than '_' (0x5F). Uppercase letters sort ahead of
     * underscore and lowercase, and that decides where a new camel-case name lands and which entries
     * it pushes down.
     */
    public static int colorNavigationBar = 0x7f060053;

    /**
     * color_air_0 to color_air_6 take entries 0x54 to 0x5a (84 to 90). That is a run of seven, like
     * air_level_0 to air_level_6 at 27 to 33, but they are separate resources 57 entries apart. That
     * gap is only where the names happen to fall, so neither run can be reached from the other by a
     * fixed offset.
     */
    public static int color_air_0 = 0x7f060054;

    public static int color_air_1 = 0x7f060055;

    public static int color_air_2 = 0x7f060056;

    public static int color_air_3 = 0x7f060057;

    public static int color_air_4 = 0x7f060058;

    public static int color_air_5 = 0x7f060059;

    public static int color_air_6 = 0x7f06005a;

    public static int color_exit_activity_rate_btn_text = 0x7f06005b;

    public static int color_yellow = 0x7f06005c;

    /**
     * A name that is a prefix of another sorts first. common_google_signin_btn_text_dark (0x5d)
     * therefore comes directly before common_google_signin_btn_text_dark_default (0x5e), and the
     * _light group follows the whole _dark group.
     */
    public static int common_google_signin_btn_text_dark = 0x7f06005d;

    public static int common_google_signin_btn_text_dark_default = 0x7f06005e;

    public static int common_google_signin_btn_text_dark_disabled = 0x7f06005f;

    public static int common_google_signin_btn_text_dark_focused = 0x7f060060;

    public static int common_google_signin_btn_text_dark_pressed = 0x7f060061;

    public static int common_google_signin_btn_text_light = 0x7f060062;

    public static int common_google_signin_btn_text_light_default = 0x7f060063;

    public static int common_google_signin_btn_text_light_disabled = 0x7f060064;

    public static int common_google_signin_btn_text_light_focused = 0x7f060065;

    public static int common_google_signin_btn_text_light_pressed = 0x7f060066;

    public static int common_google_signin_btn_tint = 0x7f060067;

    public static int cp_base_main_text_color = 0x7f060068;

    public static int cp_base_sub_text_color = 0x7f060069;

    public static int cyan_FF2ACBCB = 0x7f06006a;

    public static int cyan_FF49FFFF = 0x7f06006b;

    public static int design_bottom_navigation_shadow_color = 0x7f06006c;

    public static int design_box_stroke_color = 0x7f06006d;

    public static int design_dark_default_color_background = 0x7f06006e;

    public static int design_dark_default_color_error = 0x7f06006f;

    public static int design_dark_default_color_on_background = 0x7f060070;

    public static int design_dark_default_color_on_error = 0x7f060071;

    public static int design_dark_default_color_on_primary = 0x7f060072;

    public static int design_dark_default_color_on_secondary = 0x7f060073;

    public static int design_dark_default_color_on_surface = 0x7f060074;

    public static int design_dark_default_color_primary = 0x7f060075;

    public static int design_dark_default_color_primary_dark = 0x7f060076;

    public static int design_dark_default_color_primary_variant = 0x7f060077;

    public static int design_dark_default_color_secondary = 0x7f060078;

    public static int design_dark_default_color_secondary_variant = 0x7f060079;

    public static int design_dark_default_color_surface = 0x7f06007a;

    public static int design_default_color_background = 0x7f06007b;

    public static int design_default_color_error = 0x7f06007c;

    public static int design_default_color_on_background = 0x7f06007d;

    public static int design_default_color_on_error = 0x7f06007e;

    public static int design_default_color_on_primary = 0x7f06007f;

    public static int design_default_color_on_secondary = 0x7f060080;

    public static int design_default_color_on_surface = 0x7f060081;

    public static int design_default_color_primary = 0x7f060082;

    public static int design_default_color_primary_dark = 0x7f060083;

    public static int design_default_color_primary_variant = 0x7f060084;

    public static int design_default_color_secondary = 0x7f060085;

    public static int design_default_color_secondary_variant = 0x7f060086;

    public static int design_default_color_surface = 0x7f060087;

    public static int design_error = 0x7f060088;

    public static int design_fab_shadow_end_color = 0x7f060089;

    public static int design_fab_shadow_mid_color = 0x7f06008a;

    public static int design_fab_shadow_start_color = 0x7f06008b;

    public static int design_fab_stroke_end_inner_color = 0x7f06008c;

    public static int design_fab_stroke_end_outer_color = 0x7f06008d;

    public static int design_fab_stroke_top_inner_color = 0x7f06008e;

    public static int design_fab_stroke_top_outer_color = 0x7f06008f;

    public static int design_icon_tint = 0x7f060090;

    public static int design_snackbar_background_color = 0x7f060091;

    public static int dim_foreground_disabled_material_dark = 0x7f060092;

    public static int dim_foreground_disabled_material_light = 0x7f060093;

    public static int dim_foreground_material_dark = 0x7f060094;

    public static int dim_foreground_material_light = 0x7f060095;

    public static int error_color_material_dark = 0x7f060096;

    public static int error_color_material_light = 0x7f060097;

    public static int exit_text_defaust = 0x7f060098;

    public static int exit_text_select = 0x7f060099;

    public static int foreground_material_dark = 0x7f06009a;

    public static int foreground_material_light = 0x7f06009b;

    public static int gold_66ffbb33 = 0x7f06009c;

    public static int gold_FA9E2B = 0x7f06009d;

    public static int gold_FFFFCD1E = 0x7f06009e;

    public static int gold_ffffbb33 = 0x7f06009f;

    public static int highlighted_text_material_dark = 0x7f0600a0;

    public static int highlighted_text_material_light = 0x7f0600a1;

    public static int item_weather_icon_color = 0x7f0600a2;

    public static int light_alpha_20 = 0x7f0600a3;

    public static int line_color_bottom = 0x7f0600a4;

    public static int line_color_daily_header_divider = 0x7f0600a5;

    public static int line_color_hourly_header_divider = 0x7f0600a6;

    public static int line_color_top = 0x7f0600a7;

    public static int linght_blue = 0x7f0600a8;

    public static int loading_bg = 0x7f0600a9;

    public static int m3_appbar_overlay_color = 0x7f0600aa;

    public static int m3_assist_chip_icon_tint_color = 0x7f0600ab;

    public static int m3_assist_chip_stroke_color = 0x7f0600ac;

    public static int m3_bottom_sheet_drag_handle_color = 0x7f0600ad;

    public static int m3_button_background_color_selector = 0x7f0600ae;

    public static int m3_button_foreground_color_selector = 0x7f0600af;

    public static int m3_button_outline_color_selector = 0x7f0600b0;

    public static int m3_button_ripple_color = 0x7f0600b1;

    public static int m3_button_ripple_color_selector = 0x7f0600b2;

    public static int m3_calendar_item_disabled_text = 0x7f0600b3;

    public static int m3_calendar_item_stroke_color = 0x7f0600b4;

    public static int m3_card_foreground_color = 0x7f0600b5;

    public static int m3_card_ripple_color = 0x7f0600b6;

    public static int m3_card_stroke_color = 0x7f0600b7;

    public static int m3_checkbox_button_icon_tint = 0x7f0600b8;

    public static int m3_checkbox_button_tint = 0x7f0600b9;

    public static int m3_chip_assist_text_color = 0x7f0600ba;

    public static int m3_chip_background_color = 0x7f0600bb;

    public static int m3_chip_ripple_color = 0x7f0600bc;

    public static int m3_chip_stroke_color = 0x7f0600bd;

    public static int m3_chip_text_color = 0x7f0600be;

    public static int m3_dark_default_color_primary_text = 0x7f0600bf;

    public static int m3_dark_default_color_secondary_text = 0x7f0600c0;

    public static int m3_dark_highlighted_text = 0x7f0600c1;

    public static int m3_dark_hint_foreground = 0x7f0600c2;

    public static int m3_dark_primary_text_disable_only = 0x7f0600c3;

    public static int m3_default_color_primary_text = 0x7f0600c4;

    public static int m3_default_color_secondary_text = 0x7f0600c5;

    public static int m3_dynamic_dark_default_color_primary_text = 0x7f0600c6;

    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0600c7;

    public static int m3_dynamic_dark_highlighted_text = 0x7f0600c8;

    public static int m3_dynamic_dark_hint_foreground = 0x7f0600c9;

    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0600ca;

    public static int m3_dynamic_default_color_primary_text = 0x7f0600cb;

    public static int m3_dynamic_default_color_secondary_text = 0x7f0600cc;

    public static int m3_dynamic_highlighted_text = 0x7f0600cd;

    public static int m3_dynamic_hint_foreground = 0x7f0600ce;

    public static int m3_dynamic_primary_text_disable_only = 0x7f0600cf;

    public static int m3_efab_ripple_color_selector = 0x7f0600d0;

    public static int m3_elevated_chip_background_color = 0x7f0600d1;

    public static int m3_fab_efab_background_color_selector = 0x7f0600d2;

    public static int m3_fab_efab_foreground_color_selector = 0x7f0600d3;

    public static int m3_fab_ripple_color_selector = 0x7f0600d4;

    public static int m3_filled_icon_button_container_color_selector = 0x7f0600d5;

    public static int m3_highlighted_text = 0x7f0600d6;

    public static int m3_hint_foreground = 0x7f0600d7;

    public static int m3_icon_button_icon_color_selector = 0x7f0600d8;

    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600d9;

    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600da;

    public static int m3_navigation_bar_ripple_color_selector = 0x7f0600db;

    public static int m3_navigation_item_background_color = 0x7f0600dc;

    public static int m3_navigation_item_icon_tint = 0x7f0600dd;

    public static int m3_navigation_item_ripple_color = 0x7f0600de;

    public static int m3_navigation_item_text_color = 0x7f0600df;

    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0600e0;

    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0600e1;

    public static int m3_navigation_rail_ripple_color_selector = 0x7f0600e2;

    public static int m3_popupmenu_overlay_color = 0x7f0600e3;

    public static int m3_primary_text_disable_only = 0x7f0600e4;

    public static int m3_radiobutton_button_tint = 0x7f0600e5;

    public static int m3_radiobutton_ripple_tint = 0x7f0600e6;

    public static int m3_ref_palette_black = 0x7f0600e7;

    /**
     * Numeric suffixes sort as text, not as numbers. The order here is neutral0, neutral10,
     * neutral100, neutral12, then later neutral30, neutral4, neutral40. Stepping through these IDs
     * in order does not visit the suffixes in numeric order. The same holds for every palette run
     * below and for the material_dynamic runs.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f0600e8;

    public static int m3_ref_palette_dynamic_neutral10 = 0x7f0600e9;

    public static int m3_ref_palette_dynamic_neutral100 = 0x7f0600ea;

    public static int m3_ref_palette_dynamic_neutral12 = 0x7f0600eb;

    public static int m3_ref_palette_dynamic_neutral17 = 0x7f0600ec;

    public static int m3_ref_palette_dynamic_neutral20 = 0x7f0600ed;

    public static int m3_ref_palette_dynamic_neutral22 = 0x7f0600ee;

    public static int m3_ref_palette_dynamic_neutral24 = 0x7f0600ef;

    public static int m3_ref_palette_dynamic_neutral30 = 0x7f0600f0;

    public static int m3_ref_palette_dynamic_neutral4 = 0x7f0600f1;

    public static int m3_ref_palette_dynamic_neutral40 = 0x7f0600f2;

    public static int m3_ref_palette_dynamic_neutral50 = 0x7f0600f3;

    public static int m3_ref_palette_dynamic_neutral6 = 0x7f0600f4;

    public static int m3_ref_palette_dynamic_neutral60 = 0x7f0600f5;

    public static int m3_ref_palette_dynamic_neutral70 = 0x7f0600f6;

    public static int m3_ref_palette_dynamic_neutral80 = 0x7f0600f7;

    public static int m3_ref_palette_dynamic_neutral87 = 0x7f0600f8;

    public static int m3_ref_palette_dynamic_neutral90 = 0x7f0600f9;

    public static int m3_ref_palette_dynamic_neutral92 = 0x7f0600fa;

    public static int m3_ref_palette_dynamic_neutral94 = 0x7f0600fb;

    public static int m3_ref_palette_dynamic_neutral95 = 0x7f0600fc;

    public static int m3_ref_palette_dynamic_neutral96 = 0x7f0600fd;

    public static int m3_ref_palette_dynamic_neutral98 = 0x7f0600fe;

    public static int m3_ref_palette_dynamic_neutral99 = 0x7f0600ff;

    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060100;

    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060101;

    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060102;

    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f060103;

    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f060104;

    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060105;

    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f060106;

    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f060107;

    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060108;

    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f060109;

    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06010a;

    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06010b;

    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f06010c;

    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06010d;

    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06010e;

    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06010f;

    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060110;

    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060111;

    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060112;

    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f060113;

    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060114;

    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f060115;

    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f060116;

    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060117;

    public static int m3_ref_palette_dynamic_primary0 = 0x7f060118;

    public static int m3_ref_palette_dynamic_primary10 = 0x7f060119;

    public static int m3_ref_palette_dynamic_primary100 = 0x7f06011a;

    public static int m3_ref_palette_dynamic_primary20 = 0x7f06011b;

    public static int m3_ref_palette_dynamic_primary30 = 0x7f06011c;

    public static int m3_ref_palette_dynamic_primary40 = 0x7f06011d;

    public static int m3_ref_palette_dynamic_primary50 = 0x7f06011e;

    public static int m3_ref_palette_dynamic_primary60 = 0x7f06011f;

    public static int m3_ref_palette_dynamic_primary70 = 0x7f060120;

    public static int m3_ref_palette_dynamic_primary80 = 0x7f060121;

    public static int m3_ref_palette_dynamic_primary90 = 0x7f060122;

    public static int m3_ref_palette_dynamic_primary95 = 0x7f060123;

    public static int m3_ref_palette_dynamic_primary99 = 0x7f060124;

    public static int m3_ref_palette_dynamic_secondary0 = 0x7f060125;

    public static int m3_ref_palette_dynamic_secondary10 = 0x7f060126;

    public static int m3_ref_palette_dynamic_secondary100 = 0x7f060127;

    public static int m3_ref_palette_dynamic_secondary20 = 0x7f060128;

    public static int m3_ref_palette_dynamic_secondary30 = 0x7f060129;

    public static int m3_ref_palette_dynamic_secondary40 = 0x7f06012a;

    public static int m3_ref_palette_dynamic_secondary50 = 0x7f06012b;

    public static int m3_ref_palette_dynamic_secondary60 = 0x7f06012c;

    public static int m3_ref_palette_dynamic_secondary70 = 0x7f06012d;

    public static int m3_ref_palette_dynamic_secondary80 = 0x7f06012e;

    public static int m3_ref_palette_dynamic_secondary90 = 0x7f06012f;

    public static int m3_ref_palette_dynamic_secondary95 = 0x7f060130;

    public static int m3_ref_palette_dynamic_secondary99 = 0x7f060131;

    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060132;

    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f060133;

    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f060134;

    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f060135;

    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f060136;

    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f060137;

    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f060138;

    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f060139;

    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f06013a;

    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f06013b;

    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f06013c;

    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f06013d;

    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f06013e;

    public static int m3_ref_palette_error0 = 0x7f06013f;

    public static int m3_ref_palette_error10 = 0x7f060140;

    public static int m3_ref_palette_error100 = 0x7f060141;

    public static int m3_ref_palette_error20 = 0x7f060142;

    public static int m3_ref_palette_error30 = 0x7f060143;

    public static int m3_ref_palette_error40 = 0x7f060144;

    public static int m3_ref_palette_error50 = 0x7f060145;

    public static int m3_ref_palette_error60 = 0x7f060146;

    public static int m3_ref_palette_error70 = 0x7f060147;

    public static int m3_ref_palette_error80 = 0x7f060148;

    public static int m3_ref_palette_error90 = 0x7f060149;

    public static int m3_ref_palette_error95 = 0x7f06014a;

    public static int m3_ref_palette_error99 = 0x7f06014b;

    public static int m3_ref_palette_neutral0 = 0x7f06014c;

    public static int m3_ref_palette_neutral10 = 0x7f06014d;

    public static int m3_ref_palette_neutral100 = 0x7f06014e;

    public static int m3_ref_palette_neutral12 = 0x7f06014f;

    public static int m3_ref_palette_neutral17 = 0x7f060150;

    public static int m3_ref_palette_neutral20 = 0x7f060151;

    public static int m3_ref_palette_neutral22 = 0x7f060152;

    public static int m3_ref_palette_neutral24 = 0x7f060153;

    public static int m3_ref_palette_neutral30 = 0x7f060154;

    public static int m3_ref_palette_neutral4 = 0x7f060155;

    public static int m3_ref_palette_neutral40 = 0x7f060156;

    public static int m3_ref_palette_neutral50 = 0x7f060157;

    public static int m3_ref_palette_neutral6 = 0x7f060158;

    public static int m3_ref_palette_neutral60 = 0x7f060159;

    public static int m3_ref_palette_neutral70 = 0x7f06015a;

    public static int m3_ref_palette_neutral80 = 0x7f06015b;

    public static int m3_ref_palette_neutral87 = 0x7f06015c;

    public static int m3_ref_palette_neutral90 = 0x7f06015d;

    public static int m3_ref_palette_neutral92 = 0x7f06015e;

    public static int m3_ref_palette_neutral94 = 0x7f06015f;

    public static int m3_ref_palette_neutral95 = 0x7f060160;

    public static int m3_ref_palette_neutral96 = 0x7f060161;

    public static int m3_ref_palette_neutral98 = 0x7f060162;

    public static int m3_ref_palette_neutral99 = 0x7f060163;

    public static int m3_ref_palette_neutral_variant0 = 0x7f060164;

    public static int m3_ref_palette_neutral_variant10 = 0x7f060165;

    public static int m3_ref_palette_neutral_variant100 = 0x7f060166;

    public static int m3_ref_palette_neutral_variant20 = 0x7f060167;

    public static int m3_ref_palette_neutral_variant30 = 0x7f060168;

    public static int m3_ref_palette_neutral_variant40 = 0x7f060169;

    public static int m3_ref_palette_neutral_variant50 = 0x7f06016a;

    public static int m3_ref_palette_neutral_variant60 = 0x7f06016b;

    public static int m3_ref_palette_neutral_variant70 = 0x7f06016c;

    public static int m3_ref_palette_neutral_variant80 = 0x7f06016d;

    public static int m3_ref_palette_neutral_variant90 = 0x7f06016e;

    public static int m3_ref_palette_neutral_variant95 = 0x7f06016f;

    public static int m3_ref_palette_neutral_variant99 = 0x7f060170;

    public static int m3_ref_palette_primary0 = 0x7f060171;

    public static int m3_ref_palette_primary10 = 0x7f060172;

    public static int m3_ref_palette_primary100 = 0x7f060173;

    public static int m3_ref_palette_primary20 = 0x7f060174;

    public static int m3_ref_palette_primary30 = 0x7f060175;

    public static int m3_ref_palette_primary40 = 0x7f060176;

    public static int m3_ref_palette_primary50 = 0x7f060177;

    public static int m3_ref_palette_primary60 = 0x7f060178;

    public static int m3_ref_palette_primary70 = 0x7f060179;

    public static int m3_ref_palette_primary80 = 0x7f06017a;

    public static int m3_ref_palette_primary90 = 0x7f06017b;

    public static int m3_ref_palette_primary95 = 0x7f06017c;

    public static int m3_ref_palette_primary99 = 0x7f06017d;

    public static int m3_ref_palette_secondary0 = 0x7f06017e;

    public static int m3_ref_palette_secondary10 = 0x7f06017f;

    public static int m3_ref_palette_secondary100 = 0x7f060180;

    public static int m3_ref_palette_secondary20 = 0x7f060181;

    public static int m3_ref_palette_secondary30 = 0x7f060182;

    public static int m3_ref_palette_secondary40 = 0x7f060183;

    public static int m3_ref_palette_secondary50 = 0x7f060184;

    public static int m3_ref_palette_secondary60 = 0x7f060185;

    public static int m3_ref_palette_secondary70 = 0x7f060186;

    public static int m3_ref_palette_secondary80 = 0x7f060187;

    public static int m3_ref_palette_secondary90 = 0x7f060188;

    public static int m3_ref_palette_secondary95 = 0x7f060189;

    public static int m3_ref_palette_secondary99 = 0x7f06018a;

    public static int m3_ref_palette_tertiary0 = 0x7f06018b;

    public static int m3_ref_palette_tertiary10 = 0x7f06018c;

    public static int m3_ref_palette_tertiary100 = 0x7f06018d;

    public static int m3_ref_palette_tertiary20 = 0x7f06018e;

    public static int m3_ref_palette_tertiary30 = 0x7f06018f;

    public static int m3_ref_palette_tertiary40 = 0x7f060190;

    public static int m3_ref_palette_tertiary50 = 0x7f060191;

    public static int m3_ref_palette_tertiary60 = 0x7f060192;

    public static int m3_ref_palette_tertiary70 = 0x7f060193;

    public static int m3_ref_palette_tertiary80 = 0x7f060194;

    public static int m3_ref_palette_tertiary90 = 0x7f060195;

    public static int m3_ref_palette_tertiary95 = 0x7f060196;

    public static int m3_ref_palette_tertiary99 = 0x7f060197;

    public static int m3_ref_palette_white = 0x7f060198;

    public static int m3_selection_control_ripple_color_selector = 0x7f060199;

    public static int m3_simple_item_ripple_color = 0x7f06019a;

    public static int m3_slider_active_track_color = 0x7f06019b;

    public static int m3_slider_active_track_color_legacy = 0x7f06019c;

    public static int m3_slider_halo_color_legacy = 0x7f06019d;

    public static int m3_slider_inactive_track_color = 0x7f06019e;

    public static int m3_slider_inactive_track_color_legacy = 0x7f06019f;

    public static int m3_slider_thumb_color = 0x7f0601a0;

    public static int m3_slider_thumb_color_legacy = 0x7f0601a1;

    public static int m3_switch_thumb_tint = 0x7f0601a2;

    public static int m3_switch_track_tint = 0x7f0601a3;

    public static int m3_sys_color_dark_background = 0x7f0601a4;

    public static int m3_sys_color_dark_error = 0x7f0601a5;

    public static int m3_sys_color_dark_error_container = 0x7f0601a6;

    public static int m3_sys_color_dark_inverse_on_surface = 0x7f0601a7;

    public static int m3_sys_color_dark_inverse_primary = 0x7f0601a8;

    public static int m3_sys_color_dark_inverse_surface = 0x7f0601a9;

    public static int m3_sys_color_dark_on_background = 0x7f0601aa;

    public static int m3_sys_color_dark_on_error = 0x7f0601ab;

    public static int m3_sys_color_dark_on_error_container = 0x7f0601ac;

    public static int m3_sys_color_dark_on_primary = 0x7f0601ad;

    public static int m3_sys_color_dark_on_primary_container = 0x7f0601ae;

    public static int m3_sys_color_dark_on_secondary = 0x7f0601af;

    public static int m3_sys_color_dark_on_secondary_container = 0x7f0601b0;

    public static int m3_sys_color_dark_on_surface = 0x7f0601b1;

    public static int m3_sys_color_dark_on_surface_variant = 0x7f0601b2;

    public static int m3_sys_color_dark_on_tertiary = 0x7f0601b3;

    public static int m3_sys_color_dark_on_tertiary_container = 0x7f0601b4;

    public static int m3_sys_color_dark_outline = 0x7f0601b5;

    public static int m3_sys_color_dark_outline_variant = 0x7f0601b6;

    public static int m3_sys_color_dark_primary = 0x7f0601b7;

    public static int m3_sys_color_dark_primary_container = 0x7f0601b8;

    public static int m3_sys_color_dark_secondary = 0x7f0601b9;

    public static int m3_sys_color_dark_secondary_container = 0x7f0601ba;

    public static int m3_sys_color_dark_surface = 0x7f0601bb;

    public static int m3_sys_color_dark_surface_bright = 0x7f0601bc;

    public static int m3_sys_color_dark_surface_container = 0x7f0601bd;

    public static int m3_sys_color_dark_surface_container_high = 0x7f0601be;

    public static int m3_sys_color_dark_surface_container_highest = 0x7f0601bf;

    public static int m3_sys_color_dark_surface_container_low = 0x7f0601c0;

    public static int m3_sys_color_dark_surface_container_lowest = 0x7f0601c1;

    public static int m3_sys_color_dark_surface_dim = 0x7f0601c2;

    public static int m3_sys_color_dark_surface_variant = 0x7f0601c3;

    public static int m3_sys_color_dark_tertiary = 0x7f0601c4;

    public static int m3_sys_color_dark_tertiary_container = 0x7f0601c5;

    public static int m3_sys_color_dynamic_dark_background = 0x7f0601c6;

    public static int m3_sys_color_dynamic_dark_error = 0x7f0601c7;

    public static int m3_sys_color_dynamic_dark_error_container = 0x7f0601c8;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601c9;

    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601ca;

    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601cb;

    public static int m3_sys_color_dynamic_dark_on_background = 0x7f0601cc;

    public static int m3_sys_color_dynamic_dark_on_error = 0x7f0601cd;

    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f0601ce;

    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f0601cf;

    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601d0;

    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601d1;

    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601d2;

    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f0601d3;

    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601d4;

    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601d5;

    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601d6;

    public static int m3_sys_color_dynamic_dark_outline = 0x7f0601d7;

    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f0601d8;

    public static int m3_sys_color_dynamic_dark_primary = 0x7f0601d9;

    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0601da;

    public static int m3_sys_color_dynamic_dark_secondary = 0x7f0601db;

    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601dc;

    public static int m3_sys_color_dynamic_dark_surface = 0x7f0601dd;

    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f0601de;

    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f0601df;

    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0601e0;

    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0601e1;

    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0601e2;

    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0601e3;

    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f0601e4;

    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601e5;

    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f0601e6;

    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0601e7;

    public static int m3_sys_color_dynamic_light_background = 0x7f0601e8;

    public static int m3_sys_color_dynamic_light_error = 0x7f0601e9;

    public static int m3_sys_color_dynamic_light_error_container = 0x7f0601ea;

    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0601eb;

    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f0601ec;

    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f0601ed;

    public static int m3_sys_color_dynamic_light_on_background = 0x7f0601ee;

    public static int m3_sys_color_dynamic_light_on_error = 0x7f0601ef;

    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f0601f0;

    public static int m3_sys_color_dynamic_light_on_primary = 0x7f0601f1;

    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f0601f2;

    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f0601f3;

    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0601f4;

    public static int m3_sys_color_dynamic_light_on_surface = 0x7f0601f5;

    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0601f6;

    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f0601f7;

    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0601f8;

    public static int m3_sys_color_dynamic_light_outline = 0x7f0601f9;

    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f0601fa;

    public static int m3_sys_color_dynamic_light_primary = 0x7f0601fb;

    public static int m3_sys_color_dynamic_light_primary_container = 0x7f0601fc;

    public static int m3_sys_color_dynamic_light_secondary = 0x7f0601fd;

    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f0601fe;

    public static int m3_sys_color_dynamic_light_surface = 0x7f0601ff;

    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060200;

    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060201;

    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060202;

    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060203;

    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060204;

    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060205;

    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f060206;

    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f060207;

    public static int m3_sys_color_dynamic_light_tertiary = 0x7f060208;

    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f060209;

    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06020a;

    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06020b;

    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06020c;

    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06020d;

    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f06020e;

    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f06020f;

    public static int m3_sys_color_dynamic_primary_fixed = 0x7f060210;

    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060211;

    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060212;

    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060213;

    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060214;

    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060215;

    public static int m3_sys_color_light_background = 0x7f060216;

    public static int m3_sys_color_light_error = 0x7f060217;

    public static int m3_sys_color_light_error_container = 0x7f060218;

    public static int m3_sys_color_light_inverse_on_surface = 0x7f060219;

    public static int m3_sys_color_light_inverse_primary = 0x7f06021a;

    public static int m3_sys_color_light_inverse_surface = 0x7f06021b;

    public static int m3_sys_color_light_on_background = 0x7f06021c;

    public static int m3_sys_color_light_on_error = 0x7f06021d;

    public static int m3_sys_color_light_on_error_container = 0x7f06021e;

    public static int m3_sys_color_light_on_primary = 0x7f06021f;

    public static int m3_sys_color_light_on_primary_container = 0x7f060220;

    public static int m3_sys_color_light_on_secondary = 0x7f060221;

    public static int m3_sys_color_light_on_secondary_container = 0x7f060222;

    public static int m3_sys_color_light_on_surface = 0x7f060223;

    public static int m3_sys_color_light_on_surface_variant = 0x7f060224;

    public static int m3_sys_color_light_on_tertiary = 0x7f060225;

    public static int m3_sys_color_light_on_tertiary_container = 0x7f060226;

    public static int m3_sys_color_light_outline = 0x7f060227;

    public static int m3_sys_color_light_outline_variant = 0x7f060228;

    public static int m3_sys_color_light_primary = 0x7f060229;

    public static int m3_sys_color_light_primary_container = 0x7f06022a;

    public static int m3_sys_color_light_secondary = 0x7f06022b;

    public static int m3_sys_color_light_secondary_container = 0x7f06022c;

    public static int m3_sys_color_light_surface = 0x7f06022d;

    public static int m3_sys_color_light_surface_bright = 0x7f06022e;

    public static int m3_sys_color_light_surface_container = 0x7f06022f;

    public static int m3_sys_color_light_surface_container_high = 0x7f060230;

    public static int m3_sys_color_light_surface_container_highest = 0x7f060231;

    public static int m3_sys_color_light_surface_container_low = 0x7f060232;

    public static int m3_sys_color_light_surface_container_lowest = 0x7f060233;

    public static int m3_sys_color_light_surface_dim = 0x7f060234;

    public static int m3_sys_color_light_surface_variant = 0x7f060235;

    public static int m3_sys_color_light_tertiary = 0x7f060236;

    public static int m3_sys_color_light_tertiary_container = 0x7f060237;

    public static int m3_sys_color_on_primary_fixed = 0x7f060238;

    public static int m3_sys_color_on_primary_fixed_variant = 0x7f060239;

    public static int m3_sys_color_on_secondary_fixed = 0x7f06023a;

    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06023b;

    public static int m3_sys_color_on_tertiary_fixed = 0x7f06023c;

    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f06023d;

    public static int m3_sys_color_primary_fixed = 0x7f06023e;

    public static int m3_sys_color_primary_fixed_dim = 0x7f06023f;

    public static int m3_sys_color_secondary_fixed = 0x7f060240;

    public static int m3_sys_color_secondary_fixed_dim = 0x7f060241;

    public static int m3_sys_color_tertiary_fixed = 0x7f060242;

    public static int m3_sys_color_tertiary_fixed_dim = 0x7f060243;

    public static int m3_tabs_icon_color = 0x7f060244;

    public static int m3_tabs_icon_color_secondary = 0x7f060245;

    public static int m3_tabs_ripple_color = 0x7f060246;

    public static int m3_tabs_ripple_color_secondary = 0x7f060247;

    public static int m3_tabs_text_color = 0x7f060248;

    public static int m3_tabs_text_color_secondary = 0x7f060249;

    public static int m3_text_button_background_color_selector = 0x7f06024a;

    public static int m3_text_button_foreground_color_selector = 0x7f06024b;

    public static int m3_text_button_ripple_color_selector = 0x7f06024c;

    public static int m3_textfield_filled_background_color = 0x7f06024d;

    public static int m3_textfield_indicator_text_color = 0x7f06024e;

    public static int m3_textfield_input_text_color = 0x7f06024f;

    public static int m3_textfield_label_color = 0x7f060250;

    public static int m3_textfield_stroke_color = 0x7f060251;

    public static int m3_timepicker_button_background_color = 0x7f060252;

    public static int m3_timepicker_button_ripple_color = 0x7f060253;

    public static int m3_timepicker_button_text_color = 0x7f060254;

    public static int m3_timepicker_clock_text_color = 0x7f060255;

    public static int m3_timepicker_display_background_color = 0x7f060256;

    public static int m3_timepicker_display_ripple_color = 0x7f060257;

    public static int m3_timepicker_display_text_color = 0x7f060258;

    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f060259;

    public static int m3_timepicker_secondary_text_button_text_color = 0x7f06025a;

    public static int m3_timepicker_time_input_stroke_color = 0x7f06025b;

    public static int m3_tonal_button_ripple_color_selector = 0x7f06025c;

    public static int material_blue_grey_800 = 0x7f06025d;

    public static int material_blue_grey_900 = 0x7f06025e;

    public static int material_blue_grey_950 = 0x7f06025f;

    public static int material_cursor_color = 0x7f060260;

    public static int material_deep_teal_200 = 0x7f060261;

    public static int material_deep_teal_500 = 0x7f060262;

    public static int material_divider_color = 0x7f060263;

    public static int material_dynamic_color_dark_error = 0x7f060264;

    public static int material_dynamic_color_dark_error_container = 0x7f060265;

    public static int material_dynamic_color_dark_on_error = 0x7f060266;

    public static int material_dynamic_color_dark_on_error_container = 0x7f060267;

    public static int material_dynamic_color_light_error = 0x7f060268;

    public static int material_dynamic_color_light_error_container = 0x7f060269;

    public static int material_dynamic_color_light_on_error = 0x7f06026a;

    public static int material_dynamic_color_light_on_error_container = 0x7f06026b;

    public static int material_dynamic_neutral0 = 0x7f06026c;

    public static int material_dynamic_neutral10 = 0x7f06026d;

    public static int material_dynamic_neutral100 = 0x7f06026e;

    public static int material_dynamic_neutral20 = 0x7f06026f;

    public static int material_dynamic_neutral30 = 0x7f060270;

    public static int material_dynamic_neutral40 = 0x7f060271;

    public static int material_dynamic_neutral50 = 0x7f060272;

    public static int material_dynamic_neutral60 = 0x7f060273;

    public static int material_dynamic_neutral70 = 0x7f060274;

    public static int material_dynamic_neutral80 = 0x7f060275;

    public static int material_dynamic_neutral90 = 0x7f060276;

    public static int material_dynamic_neutral95 = 0x7f060277;

    public static int material_dynamic_neutral99 = 0x7f060278;

    public static int material_dynamic_neutral_variant0 = 0x7f060279;

    public static int material_dynamic_neutral_variant10 = 0x7f06027a;

    public static int material_dynamic_neutral_variant100 = 0x7f06027b;

    public static int material_dynamic_neutral_variant20 = 0x7f06027c;

    public static int material_dynamic_neutral_variant30 = 0x7f06027d;

    public static int material_dynamic_neutral_variant40 = 0x7f06027e;

    public static int material_dynamic_neutral_variant50 = 0x7f06027f;

    public static int material_dynamic_neutral_variant60 = 0x7f060280;

    public static int material_dynamic_neutral_variant70 = 0x7f060281;

    public static int material_dynamic_neutral_variant80 = 0x7f060282;

    public static int material_dynamic_neutral_variant90 = 0x7f060283;

    public static int material_dynamic_neutral_variant95 = 0x7f060284;

    public static int material_dynamic_neutral_variant99 = 0x7f060285;

    public static int material_dynamic_primary0 = 0x7f060286;

    public static int material_dynamic_primary10 = 0x7f060287;

    public static int material_dynamic_primary100 = 0x7f060288;

    public static int material_dynamic_primary20 = 0x7f060289;

    public static int material_dynamic_primary30 = 0x7f06028a;

    public static int material_dynamic_primary40 = 0x7f06028b;

    public static int material_dynamic_primary50 = 0x7f06028c;

    public static int material_dynamic_primary60 = 0x7f06028d;

    public static int material_dynamic_primary70 = 0x7f06028e;

    public static int material_dynamic_primary80 = 0x7f06028f;

    public static int material_dynamic_primary90 = 0x7f060290;

    public static int material_dynamic_primary95 = 0x7f060291;

    public static int material_dynamic_primary99 = 0x7f060292;

    public static int material_dynamic_secondary0 = 0x7f060293;

    public static int material_dynamic_secondary10 = 0x7f060294;

    public static int material_dynamic_secondary100 = 0x7f060295;

    public static int material_dynamic_secondary20 = 0x7f060296;

    public static int material_dynamic_secondary30 = 0x7f060297;

    public static int material_dynamic_secondary40 = 0x7f060298;

    public static int material_dynamic_secondary50 = 0x7f060299;

    public static int material_dynamic_secondary60 = 0x7f06029a;

    public static int material_dynamic_secondary70 = 0x7f06029b;

    public static int material_dynamic_secondary80 = 0x7f06029c;

    public static int material_dynamic_secondary90 = 0x7f06029d;

    public static int material_dynamic_secondary95 = 0x7f06029e;

    public static int material_dynamic_secondary99 = 0x7f06029f;

    public static int material_dynamic_tertiary0 = 0x7f0602a0;

    public static int material_dynamic_tertiary10 = 0x7f0602a1;

    public static int material_dynamic_tertiary100 = 0x7f0602a2;

    public static int material_dynamic_tertiary20 = 0x7f0602a3;

    public static int material_dynamic_tertiary30 = 0x7f0602a4;

    public static int material_dynamic_tertiary40 = 0x7f0602a5;

    public static int material_dynamic_tertiary50 = 0x7f0602a6;

    public static int material_dynamic_tertiary60 = 0x7f0602a7;

    public static int material_dynamic_tertiary70 = 0x7f0602a8;

    public static int material_dynamic_tertiary80 = 0x7f0602a9;

    public static int material_dynamic_tertiary90 = 0x7f0602aa;

    public static int material_dynamic_tertiary95 = 0x7f0602ab;

    public static int material_dynamic_tertiary99 = 0x7f0602ac;

    public static int material_grey_100 = 0x7f0602ad;

    public static int material_grey_300 = 0x7f0602ae;

    public static int material_grey_50 = 0x7f0602af;

    public static int material_grey_600 = 0x7f0602b0;

    public static int material_grey_800 = 0x7f0602b1;

    public static int material_grey_850 = 0x7f0602b2;

    public static int material_grey_900 = 0x7f0602b3;

    public static int material_harmonized_color_error = 0x7f0602b4;

    public static int material_harmonized_color_error_container = 0x7f0602b5;

    public static int material_harmonized_color_on_error = 0x7f0602b6;

    public static int material_harmonized_color_on_error_container = 0x7f0602b7;

    public static int material_on_background_disabled = 0x7f0602b8;

    public static int material_on_background_emphasis_high_type = 0x7f0602b9;

    public static int material_on_background_emphasis_medium = 0x7f0602ba;

    public static int material_on_primary_disabled = 0x7f0602bb;

    public static int material_on_primary_emphasis_high_type = 0x7f0602bc;

    public static int material_on_primary_emphasis_medium = 0x7f0602bd;

    public static int material_on_surface_disabled = 0x7f0602be;

    public static int material_on_surface_emphasis_high_type = 0x7f0602bf;

    public static int material_on_surface_emphasis_medium = 0x7f0602c0;

    public static int material_on_surface_stroke = 0x7f0602c1;

    public static int material_personalized__highlighted_text = 0x7f0602c2;

    public static int material_personalized__highlighted_text_inverse = 0x7f0602c3;

    public static int material_personalized_color_background = 0x7f0602c4;

    public static int material_personalized_color_control_activated = 0x7f0602c5;

    public static int material_personalized_color_control_highlight = 0x7f0602c6;

    public static int material_personalized_color_control_normal = 0x7f0602c7;

    public static int material_personalized_color_error = 0x7f0602c8;

    public static int material_personalized_color_error_container = 0x7f0602c9;

    public static int material_personalized_color_on_background = 0x7f0602ca;

    public static int material_personalized_color_on_error = 0x7f0602cb;

    public static int material_personalized_color_on_error_container = 0x7f0602cc;

    public static int material_personalized_color_on_primary = 0x7f0602cd;

    public static int material_personalized_color_on_primary_container = 0x7f0602ce;

    public static int material_personalized_color_on_secondary = 0x7f0602cf;

    public static int material_personalized_color_on_secondary_container = 0x7f0602d0;

    public static int material_personalized_color_on_surface = 0x7f0602d1;

    public static int material_personalized_color_on_surface_inverse = 0x7f0602d2;

    public static int material_personalized_color_on_surface_variant = 0x7f0602d3;

    public static int material_personalized_color_on_tertiary = 0x7f0602d4;

    public static int material_personalized_color_on_tertiary_container = 0x7f0602d5;

    public static int material_personalized_color_outline = 0x7f0602d6;

    public static int material_personalized_color_outline_variant = 0x7f0602d7;

    public static int material_personalized_color_primary = 0x7f0602d8;

    public static int material_personalized_color_primary_container = 0x7f0602d9;

    public static int material_personalized_color_primary_inverse = 0x7f0602da;

    public static int material_personalized_color_primary_text = 0x7f0602db;

    public static int material_personalized_color_primary_text_inverse = 0x7f0602dc;

    public static int material_personalized_color_secondary = 0x7f0602dd;

    public static int material_personalized_color_secondary_container = 0x7f0602de;

    public static int material_personalized_color_secondary_text = 0x7f0602df;

    public static int material_personalized_color_secondary_text_inverse = 0x7f0602e0;

    public static int material_personalized_color_surface = 0x7f0602e1;

    public static int material_personalized_color_surface_bright = 0x7f0602e2;

    public static int material_personalized_color_surface_container = 0x7f0602e3;

    public static int material_personalized_color_surface_container_high = 0x7f0602e4;

    public static int material_personalized_color_surface_container_highest = 0x7f0602e5;

    public static int material_personalized_color_surface_container_low = 0x7f0602e6;

    public static int material_personalized_color_surface_container_lowest = 0x7f0602e7;

    public static int material_personalized_color_surface_dim = 0x7f0602e8;

    public static int material_personalized_color_surface_inverse = 0x7f0602e9;

    public static int material_personalized_color_surface_variant = 0x7f0602ea;

    public static int material_personalized_color_tertiary = 0x7f0602eb;

    public static int material_personalized_color_tertiary_container = 0x7f0602ec;

    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f0602ed;

    public static int material_personalized_color_text_primary_inverse = 0x7f0602ee;

    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f0602ef;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f0602f0;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f0602f1;

    public static int material_personalized_hint_foreground = 0x7f0602f2;

    public static int material_personalized_hint_foreground_inverse = 0x7f0602f3;

    public static int material_personalized_primary_inverse_text_disable_only = 0x7f0602f4;

    public static int material_personalized_primary_text_disable_only = 0x7f0602f5;

    public static int material_slider_active_tick_marks_color = 0x7f0602f6;

    public static int material_slider_active_track_color = 0x7f0602f7;

    public static int material_slider_halo_color = 0x7f0602f8;

    public static int material_slider_inactive_tick_marks_color = 0x7f0602f9;

    public static int material_slider_inactive_track_color = 0x7f0602fa;

    public static int material_slider_thumb_color = 0x7f0602fb;

    public static int material_timepicker_button_background = 0x7f0602fc;

    public static int material_timepicker_button_stroke = 0x7f0602fd;

    public static int material_timepicker_clock_text_color = 0x7f0602fe;

    public static int material_timepicker_clockface = 0x7f0602ff;

    public static int material_timepicker_modebutton_tint = 0x7f060300;

    public static int mtrl_btn_bg_color_selector = 0x7f060301;

    public static int mtrl_btn_ripple_color = 0x7f060302;

    public static int mtrl_btn_stroke_color_selector = 0x7f060303;

    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060304;

    public static int mtrl_btn_text_btn_ripple_color = 0x7f060305;

    public static int mtrl_btn_text_color_disabled = 0x7f060306;

    public static int mtrl_btn_text_color_selector = 0x7f060307;

    public static int mtrl_btn_transparent_bg_color = 0x7f060308;

    public static int mtrl_calendar_item_stroke_color = 0x7f060309;

    public static int mtrl_calendar_selected_range = 0x7f06030a;

    public static int mtrl_card_view_foreground = 0x7f06030b;

    public static int mtrl_card_view_ripple = 0x7f06030c;

    public static int mtrl_chip_background_color = 0x7f06030d;

    public static int mtrl_chip_close_icon_tint = 0x7f06030e;

    public static int mtrl_chip_surface_color = 0x7f06030f;

    public static int mtrl_chip_text_color = 0x7f060310;

    public static int mtrl_choice_chip_background_color = 0x7f060311;

    public static int mtrl_choice_chip_ripple_color = 0x7f060312;

    public static int mtrl_choice_chip_text_color = 0x7f060313;

    public static int mtrl_error = 0x7f060314;

    public static int mtrl_fab_bg_color_selector = 0x7f060315;

    public static int mtrl_fab_icon_text_color_selector = 0x7f060316;

    public static int mtrl_fab_ripple_color = 0x7f060317;

    public static int mtrl_filled_background_color = 0x7f060318;

    public static int mtrl_filled_icon_tint = 0x7f060319;

    public static int mtrl_filled_stroke_color = 0x7f06031a;

    public static int mtrl_indicator_text_color = 0x7f06031b;

    public static int mtrl_navigation_bar_colored_item_tint = 0x7f06031c;

    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f06031d;

    public static int mtrl_navigation_bar_item_tint = 0x7f06031e;

    public static int mtrl_navigation_bar_ripple_color = 0x7f06031f;

    public static int mtrl_navigation_item_background_color = 0x7f060320;

    public static int mtrl_navigation_item_icon_tint = 0x7f060321;

    public static int mtrl_navigation_item_text_color = 0x7f060322;

    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060323;

    public static int mtrl_on_surface_ripple_color = 0x7f060324;

    public static int mtrl_outlined_icon_tint = 0x7f060325;

    public static int mtrl_outlined_stroke_color = 0x7f060326;

    public static int mtrl_popupmenu_overlay_color = 0x7f060327;

    public static int mtrl_scrim_color = 0x7f060328;

    public static int mtrl_switch_thumb_icon_tint = 0x7f060329;

    public static int mtrl_switch_thumb_tint = 0x7f06032a;

    public static int mtrl_switch_track_decoration_tint = 0x7f06032b;

    public static int mtrl_switch_track_tint = 0x7f06032c;

    public static int mtrl_tabs_colored_ripple_color = 0x7f06032d;

    public static int mtrl_tabs_icon_color_selector = 0x7f06032e;

    public static int mtrl_tabs_icon_color_selector_colored = 0x7f06032f;

    public static int mtrl_tabs_legacy_text_color_selector = 0x7f060330;

    public static int mtrl_tabs_ripple_color = 0x7f060331;

    public static int mtrl_text_btn_text_color_selector = 0x7f060332;

    public static int mtrl_textinput_default_box_stroke_color = 0x7f060333;

    public static int mtrl_textinput_disabled_color = 0x7f060334;

    public static int mtrl_textinput_filled_box_default_background_color = 0x7f060335;

    public static int mtrl_textinput_focused_box_stroke_color = 0x7f060336;

    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060337;

    public static int notification_action_color_filter = 0x7f060338;

    public static int notification_icon_bg_color = 0x7f060339;

    public static int notification_realistic_theme_text_color = 0x7f06033a;

    public static int notification_white_theme_iv_color_tint = 0x7f06033b;

    public static int notification_white_theme_text_color = 0x7f06033c;

    public static int primary_dark_material_dark = 0x7f06033d;

    public static int primary_dark_material_light = 0x7f06033e;

    public static int primary_material_dark = 0x7f06033f;

    public static int primary_material_light = 0x7f060340;

    public static int primary_text_default_material_dark = 0x7f060341;

    public static int primary_text_default_material_light = 0x7f060342;

    public static int primary_text_disabled_material_dark = 0x7f060343;

    public static int primary_text_disabled_material_light = 0x7f060344;

    public static int promotion_ads_app_open_ads_background = 0x7f060345;

    public static int promotion_bottom_exit_dialog_bg_color = 0x7f060346;

    public static int promotion_bottom_exit_dialog_content_bg = 0x7f060347;

    public static int promotion_bottom_exit_dialog_line_color = 0x7f060348;

    public static int promotion_bottom_rate_dialog_bg_rate_btn = 0x7f060349;

    public static int promotion_color_bottom_rate_dialog_rate_button = 0x7f06034a;

    public static int promotion_color_feedback_submit = 0x7f06034b;

    public static int promotion_color_feedback_submit_night = 0x7f06034c;

    public static int promotion_color_rate_dialog_rate_button = 0x7f06034d;

    public static int promotion_exit_ads_dialog_ad_bg_color = 0x7f06034e;

    public static int promotion_exit_ads_dialog_bg_color = 0x7f06034f;

    public static int promotion_exit_ads_dialog_text_color = 0x7f060350;

    public static int promotion_exit_dialog_background_color = 0x7f060351;

    public static int promotion_exit_dialog_btn_bg_color = 0x7f060352;

    public static int promotion_exit_dialog_btn_bg_disable = 0x7f060353;

    public static int promotion_exit_dialog_btn_bg_pressed_color = 0x7f060354;

    public static int promotion_exit_dialog_btn_text_color = 0x7f060355;

    public static int promotion_exit_dialog_btn_text_color_disable = 0x7f060356;

    public static int promotion_exit_dialog_gift_bg_color = 0x7f060357;

    public static int promotion_exit_dialog_gift_bg_pressed_color = 0x7f060358;

    public static int promotion_exit_dialog_text_color_primary = 0x7f060359;

    public static int promotion_exit_dialog_text_color_secondary = 0x7f06035a;

    public static int promotion_exit_rate_btn_bg_color = 0x7f06035b;

    public static int promotion_exit_rate_btn_bg_pressed_color = 0x7f06035c;

    public static int promotion_exit_rate_window_background_color = 0x7f06035d;

    public static int promotion_feedback_color_accent = 0x7f06035e;

    public static int promotion_feedback_color_accent_dark = 0x7f06035f;

    public static int promotion_feedback_color_accent_dark_night = 0x7f060360;

    /**
     * promotion_feedback_color_accent_night and promotion_feedback_color_accent are two distinct
     * entries with their own IDs. Resource lookup never swaps one for the other on its own; only
     * configuration-qualified variants under a single ID are chosen that way. Whichever field the
     * caller passes is the color that is resolved.
     */
    public static int promotion_feedback_color_accent_night = 0x7f060361;

    public static int promotion_feedback_color_submit_disable = 0x7f060362;

    public static int promotion_feedback_color_submit_disable_night = 0x7f060363;

    public static int promotion_feedback_select_image_background_color = 0x7f060364;

    public static int promotion_feedback_select_image_background_color_night = 0x7f060365;

    public static int promotion_feedback_submit_text_color = 0x7f060366;

    public static int promotion_feedback_submit_text_color_disable = 0x7f060367;

    public static int promotion_feedback_submit_text_color_disable_night = 0x7f060368;

    public static int promotion_feedback_submit_text_color_night = 0x7f060369;

    public static int promotion_feedback_window_background_color = 0x7f06036a;

    public static int promotion_feedback_window_background_color_night = 0x7f06036b;

    public static int promotion_launch_loading_tint_color = 0x7f06036c;

    public static int promotion_native_ads_ad_bg_color = 0x7f06036d;

    public static int promotion_native_ads_ad_color = 0x7f06036e;

    public static int promotion_native_ads_advertiser = 0x7f06036f;

    public static int promotion_native_ads_bg_color = 0x7f060370;

    public static int promotion_native_ads_body_color = 0x7f060371;

    public static int promotion_native_ads_btn_bg_color = 0x7f060372;

    public static int promotion_native_ads_btn_pressed_bg_color = 0x7f060373;

    public static int promotion_native_ads_btn_text_color = 0x7f060374;

    public static int promotion_native_ads_fullscreen_landscape_bg_color = 0x7f060375;

    public static int promotion_native_ads_fullscreen_portrait_bg_color = 0x7f060376;

    public static int promotion_native_ads_header_color = 0x7f060377;

    public static int promotion_native_ads_item_text_color = 0x7f060378;

    public static int promotion_native_ads_item_text_color_secondary = 0x7f060379;

    public static int promotion_privacy_loading_color = 0x7f06037a;

    public static int promotion_privacy_reload_color = 0x7f06037b;

    public static int promotion_privacy_reload_pressed_color = 0x7f06037c;

    public static int promotion_privacy_reload_text_color = 0x7f06037d;

    public static int promotion_rate_dialog_bg_end_color = 0x7f06037e;

    public static int promotion_rate_dialog_bg_rate_btn_color = 0x7f06037f;

    public static int promotion_rate_dialog_bg_rate_btn_disable_color = 0x7f060380;

    public static int promotion_rate_dialog_bg_rate_btn_pressed_color = 0x7f060381;

    public static int promotion_rate_dialog_bg_start_color = 0x7f060382;

    public static int promotion_rate_dialog_gift_stroke_color = 0x7f060383;

    public static int promotion_rate_dialog_line_color = 0x7f060384;

    public static int promotion_rate_dialog_text_color_disable = 0x7f060385;

    public static int promotion_rate_dialog_text_color_primary = 0x7f060386;

    public static int promotion_rate_dialog_text_color_secondary = 0x7f060387;

    public static int promotion_terms_of_service_content_background_color = 0x7f060388;

    public static int purple_200 = 0x7f060389;

    public static int purple_500 = 0x7f06038a;

    public static int purple_700 = 0x7f06038b;

    public static int purple_7968E7 = 0x7f06038c;

    public static int purple_B5D2FD = 0x7f06038d;

    public static int purple_FFBC87FF = 0x7f06038e;

    public static int rate_bg = 0x7f06038f;

    public static int rate_text_color = 0x7f060390;

    public static int ripple_material_dark = 0x7f060391;

    public static int ripple_material_light = 0x7f060392;

    public static int secondary_text_default_material_dark = 0x7f060393;

    public static int secondary_text_default_material_light = 0x7f060394;

    public static int secondary_text_disabled_material_dark = 0x7f060395;

    public static int secondary_text_disabled_material_light = 0x7f060396;

    public static int smart_color_setting_checkbox_bg = 0x7f060397;

    /**
     * The splash names sort among themselves by character code. splashButtonEndColor is followed by
     * the five splashButtonExit fields, and the splashButtonPressed pair comes before
     * splashButtonStartColor and splashButtonTextColor. All of them sort after
     * smart_color_setting_checkbox_bg because 'p' is higher than 'm'.
     */
    public static int splashButtonEndColor = 0x7f060398;

    public static int splashButtonExitEndColor = 0x7f060399;

    public static int splashButtonExitPressedEndColor = 0x7f06039a;

    public static int splashButtonExitPressedStartColor = 0x7f06039b;

    public static int splashButtonExitStartColor = 0x7f06039c;

    public static int splashButtonExitTextColor = 0x7f06039d;

    public static int splashButtonPressedEndColor = 0x7f06039e;

    public static int splashButtonPressedStartColor = 0x7f06039f;

    public static int splashButtonStartColor = 0x7f0603a0;

    public static int splashButtonTextColor = 0x7f0603a1;

    public static int splashPrivacyTextColor = 0x7f0603a2;

    public static int splashTermOfServiceContentTextColor = 0x7f0603a3;

    public static int splashTermOfServiceTextColor = 0x7f0603a4;

    public static int switch_thumb_disabled_material_dark = 0x7f0603a5;

    public static int switch_thumb_disabled_material_light = 0x7f0603a6;

    public static int switch_thumb_material_dark = 0x7f0603a7;

    public static int switch_thumb_material_light = 0x7f0603a8;

    public static int switch_thumb_normal_material_dark = 0x7f0603a9;

    public static int switch_thumb_normal_material_light = 0x7f0603aa;

    public static int teal_200 = 0x7f0603ab;

    public static int teal_700 = 0x7f0603ac;

    /**
     * temp_color_change_5 gets the last entry of this run, 0x7f0603b9, after temp_color_change_45,
     * because the character '5' sorts after '4'. For the same reason _0_down_10 and _0_down_100 sit
     * between _0 and _10, and _100 comes right after _10 and before _18. Code that chooses one of
     * these by the number in its name has to name each field, not step through IDs.
     */
    public static int temp_color_change_0 = 0x7f0603ad;

    public static int temp_color_change_0_down_10 = 0x7f0603ae;

    public static int temp_color_change_0_down_100 = 0x7f0603af;

    public static int temp_color_change_10 = 0x7f0603b0;

    public static int temp_color_change_100 = 0x7f0603b1;

    public static int temp_color_change_18 = 0x7f0603b2;

    public static int temp_color_change_24 = 0x7f0603b3;

    public static int temp_color_change_28 = 0x7f0603b4;

    public static int temp_color_change_32 = 0x7f0603b5;

    public static int temp_color_change_36 = 0x7f0603b6;

    public static int temp_color_change_40 = 0x7f0603b7;

    public static int temp_color_change_45 = 0x7f0603b8;

    public static int temp_color_change_5 = 0x7f0603b9;

    public static int toolbarAdColor = 0x7f0603ba;

    public static int tooltip_background_dark = 0x7f0603bb;

    public static int tooltip_background_light = 0x7f0603bc;

    public static int tract_color = 0x7f0603bd;

    /**
     * The digits in these tt_ names are only part of each name. Each field still holds an entry
     * index, 0x7f0603be up to 0x7f0603cc. Two names that look alike, such as tt_000000 and
     * tt_00000000, are separate entries with different IDs.
     */
    public static int tt_000000 = 0x7f0603be;

    public static int tt_00000000 = 0x7f0603bf;

    public static int tt_1e000000 = 0x7f0603c0;

    public static int tt_2a90d7 = 0x7f0603c1;

    public static int tt_4a90e2 = 0x7f0603c2;

    public static int tt_72000000 = 0x7f0603c3;

    public static int tt_7f2a90d7 = 0x7f0603c4;

    public static int tt_88000000 = 0x7f0603c5;

    public static int tt_b2000000 = 0x7f0603c6;

    public static int tt_e0e0e0 = 0x7f0603c7;

    public static int tt_e4ffffff = 0x7f0603c8;

    public static int tt_fde6e6e6 = 0x7f0603c9;

    public static int tt_fdffffff = 0x7f0603ca;

    public static int tt_ff1a1a1a = 0x7f0603cb;

    public static int tt_ffffff = 0x7f0603cc;

    /**
     * uv_level_0 to uv_level_5 are six consecutive entries, 0x3cd to 0x3d2 (973 to 978). uv_level_0
     * + n holds only for n from 0 to 5, and only while no new name sorts inside that run.
     */
    public static int uv_level_0 = 0x7f0603cd;

    public static int uv_level_1 = 0x7f0603ce;

    public static int uv_level_2 = 0x7f0603cf;

    public static int uv_level_3 = 0x7f0603d0;

    public static int uv_level_4 = 0x7f0603d1;

    public static int uv_level_5 = 0x7f0603d2;

    public static int video_editor_promote_negative_color = 0x7f0603d3;

    public static int view_setting_item_switch_thumb_color_false = 0x7f0603d4;

    public static int view_setting_item_switch_thumb_color_true = 0x7f0603d5;

    public static int view_setting_item_switch_tract_color_false = 0x7f0603d6;

    public static int view_setting_item_switch_tract_color_true = 0x7f0603d7;

    public static int view_setting_item_text_color = 0x7f0603d8;

    public static int view_setting_item_text_subcolor = 0x7f0603d9;

    public static int waiting_color = 0x7f0603da;

    /**
     * white (0x3db, entry 987) and white_FFFFFF (0x3e4, entry 996) are separate entries with
     * different IDs. Whether they resolve to the same color is decided by the resource files, not
     * here. Comparing two IDs never tells whether two colors match; compare the resolved values.
     */
    public static int white = 0x7f0603db;

    public static int white_14FFFFFF = 0x7f0603dc;

    public static int white_1AFFFFFF = 0x7f0603dd;

    public static int white_33FFFFFF = 0x7f0603de;

    public static int white_40FFFFFF = 0x7f0603df;

    public static int white_4DFFFFFF = 0x7f0603e0;

    public static int white_80FFFFFF = 0x7f0603e1;

    public static int white_99FFFFFF = 0x7f0603e2;

    public static int white_B3FFFFFF = 0x7f0603e3;

    public static int white_FFFFFF = 0x7f0603e4;

    public static int yellow = 0x7f0603e5;

    public static int yellow_light = 0x7f0603e6;

    public static int z_dialog_bg_color = 0x7f0603e7;

    /**
     * z_transparent holds the highest entry, 0x3e8 = 1000, because no other name here sorts after
     * it. A new color whose name sorts after it would take 0x7f0603e9 and leave every existing ID
     * unchanged. A name sorting anywhere earlier shifts everything after that point by one.
     */
    public static int z_transparent = 0x7f0603e8;

    /**
     * The private constructor keeps the class from being instantiated, since it only groups static
     * IDs. Being final, the class also cannot be subclassed to get an instance another way.
     */
    private color() {}
  }

  public static final class dimen {
    private dimen() {}

    public static int dp_18 = 0x7f070000;
  }

  public static final class drawable {
    private drawable() {}

    public static int _base_air_quality_daily_btn_bg_dark_off = 0x7f080000;

    public static int _base_air_quality_daily_btn_bg_dark_on = 0x7f080001;

    public static int _base_air_quality_daily_btn_bg_off = 0x7f080002;

    public static int _base_air_quality_daily_btn_bg_on = 0x7f080003;

    public static int _base_radar_settings_close = 0x7f080004;

    public static int background_rect_round_item_white = 0x7f0800d8;

    public static int baseline_arrow_back_24 = 0x7f0800d9;

    public static int baseline_check_circle_24 = 0x7f0800da;

    public static int baseline_unchecked_circle_24 = 0x7f0800db;

    public static int bg_guide_page_01 = 0x7f0800dc;

    public static int bg_guide_page_02 = 0x7f0800dd;

    public static int bg_guide_page_03 = 0x7f0800de;

    public static int bg_guide_page_b_04 = 0x7f0800df;

    public static int bg_local_guide_next_button_bg = 0x7f0800e0;

    public static int bg_wind_force_00 = 0x7f0800e1;

    public static int bg_wind_force_01 = 0x7f0800e2;

    public static int bg_wind_force_02 = 0x7f0800e3;

    public static int bg_wind_force_03 = 0x7f0800e4;

    public static int bg_wind_force_04 = 0x7f0800e5;

    public static int bg_wind_force_05 = 0x7f0800e6;

    public static int bg_wind_force_06 = 0x7f0800e7;

    public static int bg_wind_force_07 = 0x7f0800e8;

    public static int bg_wind_force_08 = 0x7f0800e9;

    public static int bg_wind_force_09 = 0x7f0800ea;

    public static int bg_wind_force_10 = 0x7f0800eb;

    public static int bg_wind_force_11 = 0x7f0800ec;

    public static int bg_wind_force_12 = 0x7f0800ed;

    public static int gift_default_icon = 0x7f080133;

    public static int ic_add_pic = 0x7f080160;

    public static int ic_base_desktop_icon_daily = 0x7f080179;

    public static int ic_base_desktop_icon_hourly = 0x7f08017a;

    public static int ic_base_desktop_icon_today = 0x7f08017b;

    public static int ic_base_desktop_icon_widgets = 0x7f08017c;

    public static int ic_base_horoscope_emotions = 0x7f08017d;

    public static int ic_base_horoscope_health = 0x7f08017e;

    public static int ic_base_horoscope_personal = 0x7f08017f;

    public static int ic_base_horoscope_profession = 0x7f080180;

    public static int ic_base_horoscope_travel = 0x7f080181;

    public static int ic_base_notification_notify = 0x7f080186;

    public static int ic_base_sun_constellation_page_bg = 0x7f08018c;

    public static int ic_base_typhoon = 0x7f08018d;

    public static int ic_base_constellation_aries = 0x7f08019f;

    public static int ic_base_constellation_taurus = 0x7f0801a0;

    public static int ic_base_constellation_gemini = 0x7f0801a1;

    public static int ic_base_constellation_cancer = 0x7f0801a2;

    public static int ic_base_constellation_leo = 0x7f0801a3;

    public static int ic_base_constellation_virgo = 0x7f0801a4;

    public static int ic_base_constellation_libra = 0x7f0801a5;

    public static int ic_base_constellation_scorpio = 0x7f0801a6;

    public static int ic_base_constellation_sagittarius = 0x7f0801a7;

    public static int ic_base_constellation_capricorn = 0x7f0801a8;

    public static int ic_base_constellation_aquarius = 0x7f0801a9;

    public static int ic_base_constellation_pisces = 0x7f0801aa;

    public static int ic_data_010_feels_like_temp = 0x7f0801af;

    public static int ic_data_013_wind_speed = 0x7f0801b2;

    public static int ic_data_021_humidity = 0x7f0801b8;

    public static int ic_data_022_visibility = 0x7f0801b9;

    public static int ic_data_026_rain_probability = 0x7f0801bd;

    public static int ic_data_027_rain_quantity = 0x7f0801be;

    public static int ic_data_072_air_pressure = 0x7f0801d5;

    public static int ic_drawer_07_widgets = 0x7f0801d7;

    public static int ic_dynamic_anim_bg_rain_day = 0x7f0801d8;

    public static int ic_dynamic_anim_bg_rain_night = 0x7f0801d9;

    public static int ic_dynamic_anim_bg_star_2 = 0x7f0801da;

    public static int ic_dynamic_anim_snow1 = 0x7f0801db;

    public static int ic_dynamic_anim_snow2 = 0x7f0801dc;

    public static int ic_dynamic_anim_snow3 = 0x7f0801dd;

    public static int ic_dynamic_anim_snow4 = 0x7f0801de;

    public static int ic_setting_arrow = 0x7f080005;

    public static int ic_smart_coats = 0x7f08025e;

    public static int ic_smart_warning = 0x7f08025f;

    public static int ic_trend_wind_direction = 0x7f080260;

    public static int ic_warning = 0x7f080261;

    public static int ic_weather_15_sunrise = 0x7f080262;

    public static int ic_weather_16_sunset = 0x7f080263;

    public static int ic_weather_code_00_unknown = 0x7f08026c;

    public static int ic_weather_code_01_sunny_day = 0x7f08026d;

    public static int ic_weather_code_02_sunny_night = 0x7f08026e;

    public static int ic_weather_code_03_partly_cloudy_day = 0x7f08026f;

    public static int ic_weather_code_04_partly_cloudy_night = 0x7f080270;

    public static int ic_weather_code_05_overcast = 0x7f080271;

    public static int ic_weather_code_06_rainy = 0x7f080272;

    public static int ic_weather_code_07_thundery_rainy = 0x7f080273;

    public static int ic_weather_code_08_snowy = 0x7f080274;

    public static int ic_weather_code_09_thundery_snowy = 0x7f080275;

    public static int ic_weather_code_10_haily = 0x7f080276;

    public static int ic_weather_code_11_foggy = 0x7f080277;

    public static int ic_weather_code_12_hot = 0x7f080278;

    public static int ic_weather_code_13_cold = 0x7f080279;

    public static int ic_weather_code_14_windy = 0x7f08027a;

    public static int icon_uv_index = 0x7f08027b;

    public static int main_bg_day_cloudy = 0x7f0802bb;

    public static int main_bg_day_rain = 0x7f0802bc;

    public static int main_bg_day_smog = 0x7f0802bd;

    public static int main_bg_day_snow = 0x7f0802be;

    public static int main_bg_day_sunny = 0x7f0802bf;

    public static int main_bg_night_cloudy = 0x7f0802c0;

    public static int main_bg_night_rain = 0x7f0802c1;

    public static int main_bg_night_smog = 0x7f0802c2;

    public static int main_bg_night_snow = 0x7f0802c3;

    public static int main_bg_night_sunny = 0x7f0802c4;

    public static int selector_item_radio = 0x7f080308;

    public static int shape_dialog_loading_bg = 0x7f080309;

    public static int shape_main_rect_holder_item_bg = 0x7f08030a;

    public static int shape_rect_orange_r20 = 0x7f08030b;

    public static int shape_rect_orange_r6 = 0x7f08030c;

    public static int smart_promote_full_moon = 0x7f08030d;

    public static int wrv_settings_tutorial_step01 = 0x7f08034c;

    public static int wrv_settings_tutorial_step02 = 0x7f08034d;

    public static int wrv_settings_tutorial_step03 = 0x7f08034e;

    public static int wrv_settings_tutorial_step04 = 0x7f08034f;
  }

  public static final class id {
    public static int iv_feedback_image = 0x7f0a0697;
    public static int iv_feedback_delete = 0x7f0a0698;
    public static int datasource_label = 0x7f0a0670;
    public static int datasource_current_item = 0x7f0a0671;
    public static int datasource_first_item = 0x7f0a0672;
    public static int datasource_second_item = 0x7f0a0673;
    public static int iv_trend_icon = 0x7f0a01b1;
    public static int switch_trend = 0x7f0a01b2;
    public static int tv_trend_title = 0x7f0a01b3;
    private id() {}

    public static int ad_banner_layout = 0x7f0a000b;

    public static int ad_placeholder = 0x7f0a0656;

    public static int add_location_tv = 0x7f0a000c;

    public static int ads_body_text_view = 0x7f0a000d;

    public static int ads_headline_text_view = 0x7f0a000e;

    public static int ads_text_view = 0x7f0a000f;

    public static int air_quiltity_view = 0x7f0a0010;

    public static int allow_location_btn = 0x7f0a0011;

    public static int am_pm_wheel_view = 0x7f0a0012;

    public static int app_bar = 0x7f0a0013;

    public static int back_btn = 0x7f0a0014;

    public static int bar_chart_view = 0x7f0a0015;

    public static int bar_title = 0x7f0a0016;

    public static int base_air_quality_DashBridgeView = 0x7f0a0017;

    public static int base_air_quality_ProgressBar = 0x7f0a0018;

    public static int base_air_quality_daily_DashBarView_max = 0x7f0a0019;

    public static int base_air_quality_daily_DashBarView_min = 0x7f0a001a;

    public static int base_air_quality_daily_DashCurveView = 0x7f0a001b;

    public static int base_air_quality_daily_RecyclerView = 0x7f0a001c;

    public static int base_air_quality_daily_btn_o3 = 0x7f0a001d;

    public static int base_air_quality_daily_btn_pm10 = 0x7f0a001e;

    public static int base_air_quality_daily_btn_pm25 = 0x7f0a001f;

    public static int base_air_quality_daily_tv_date = 0x7f0a0020;

    public static int base_air_quality_daily_tv_title = 0x7f0a0021;

    public static int base_air_quality_daily_tv_week = 0x7f0a0022;

    public static int base_air_quality_iv_color_co = 0x7f0a0023;

    public static int base_air_quality_iv_color_no2 = 0x7f0a0024;

    public static int base_air_quality_iv_color_o3 = 0x7f0a0025;

    public static int base_air_quality_iv_color_pm10 = 0x7f0a0026;

    public static int base_air_quality_iv_color_pm25 = 0x7f0a0027;

    public static int base_air_quality_iv_color_so2 = 0x7f0a0028;

    public static int base_air_quality_tv_aqi = 0x7f0a0029;

    public static int base_air_quality_tv_category = 0x7f0a002a;

    public static int base_air_quality_tv_des = 0x7f0a002b;

    public static int base_air_quality_tv_key_co = 0x7f0a002c;

    public static int base_air_quality_tv_key_no2 = 0x7f0a002d;

    public static int base_air_quality_tv_key_o3 = 0x7f0a002e;

    public static int base_air_quality_tv_key_pm10 = 0x7f0a002f;

    public static int base_air_quality_tv_key_pm25 = 0x7f0a0030;

    public static int base_air_quality_tv_key_so2 = 0x7f0a0031;

    public static int base_air_quality_tv_value_co = 0x7f0a0032;

    public static int base_air_quality_tv_value_no2 = 0x7f0a0033;

    public static int base_air_quality_tv_value_o3 = 0x7f0a0034;

    public static int base_air_quality_tv_value_pm10 = 0x7f0a0035;

    public static int base_air_quality_tv_value_pm25 = 0x7f0a0036;

    public static int base_air_quality_tv_value_so2 = 0x7f0a0037;

    public static int base_earthquake_div_details = 0x7f0a0038;

    public static int base_earthquake_iv_depth = 0x7f0a0039;

    public static int base_earthquake_iv_location = 0x7f0a003a;

    public static int base_earthquake_line_1 = 0x7f0a003b;

    public static int base_earthquake_line_2 = 0x7f0a003c;

    public static int base_earthquake_tv_depth_key = 0x7f0a003d;

    public static int base_earthquake_tv_depth_value = 0x7f0a003e;

    public static int base_earthquake_tv_detail = 0x7f0a003f;

    public static int base_earthquake_tv_location_key = 0x7f0a0040;

    public static int base_earthquake_tv_location_value = 0x7f0a0041;

    public static int base_earthquake_tv_mag = 0x7f0a0042;

    public static int base_earthquake_tv_time = 0x7f0a0043;

    public static int base_earthquake_tv_title = 0x7f0a0044;

    public static int base_google_map_GmsMapView = 0x7f0a0045;

    public static int base_google_map_btn_fullscreen = 0x7f0a0046;

    public static int base_google_map_btn_reset = 0x7f0a0047;

    public static int base_jma_web_btn_refresh = 0x7f0a0048;

    public static int base_layout_banner_ads = 0x7f0a0049;

    public static int base_platinum_btn_back = 0x7f0a004a;

    public static int base_platinum_btn_goto_play_store = 0x7f0a004b;

    public static int base_platinum_fg = 0x7f0a004c;

    public static int base_platinum_iv_platinum_icon = 0x7f0a004d;

    public static int base_radar_map_btn_fullscreen = 0x7f0a004e;

    public static int base_radar_map_rv_layers = 0x7f0a004f;

    public static int base_view_air_quality_page_daily = 0x7f0a0050;

    public static int base_view_air_quality_page_google_map = 0x7f0a0051;

    public static int base_view_air_quality_page_main = 0x7f0a0052;

    public static int base_view_radar_map_MapView = 0x7f0a0053;

    public static int bg_anim_view = 0x7f0a0054;

    public static int bottom_card = 0x7f0a0652;

    public static int btn_add_city = 0x7f0a0055;

    public static int btn_back = 0x7f0a0056;

    public static int btn_cancel = 0x7f0a0057;

    public static int btn_change = 0x7f0a0058;

    public static int btn_close = 0x7f0a0059;

    public static int btn_install = 0x7f0a005a;

    public static int btn_manage = 0x7f0a005b;

    public static int btn_ok = 0x7f0a005c;

    public static int btn_search = 0x7f0a005d;

    public static int btn_select_city_from_map = 0x7f0a005e;

    public static int cb_abstract_layout = 0x7f0a005f;

    public static int cb_baseLayout = 0x7f0a0060;

    public static int cb_center_layout = 0x7f0a0061;

    public static int cb_content_root = 0x7f0a0062;

    public static int cb_location_fail = 0x7f0a0063;

    public static int chart_holder_card_title = 0x7f0a0064;

    public static int chart_holder_curve_parent = 0x7f0a0065;

    public static int chart_holder_curve_parent_1 = 0x7f0a0066;

    public static int chart_holder_curve_parent_2 = 0x7f0a0067;

    public static int chart_holder_tv_now_value = 0x7f0a0068;

    public static int circle_indicator = 0x7f0a0069;

    public static int circle_point = 0x7f0a006a;

    public static int city_name_tv = 0x7f0a006b;

    public static int cl_air_main_layout = 0x7f0a006c;

    public static int cl_air_main_layout2 = 0x7f0a006d;

    public static int cl_bar_end_layout = 0x7f0a006e;

    public static int cl_main_uv_layout = 0x7f0a006f;

    public static int cl_main_uv_layout2 = 0x7f0a0070;

    public static int comprehensiveTipsView = 0x7f0a0071;

    public static int comprehensive_progressBar = 0x7f0a0072;

    public static int con_horoscope_holder = 0x7f0a0073;

    public static int condition_1 = 0x7f0a0074;

    public static int condition_2 = 0x7f0a0075;

    public static int condition_3 = 0x7f0a0076;

    public static int condition_4 = 0x7f0a0077;

    public static int condition_5 = 0x7f0a0078;

    public static int condition_6 = 0x7f0a0079;

    public static int condition_rain_prop = 0x7f0a007a;

    public static int condition_temp = 0x7f0a007b;

    public static int condition_visible = 0x7f0a007c;

    public static int condition_wind = 0x7f0a007d;

    public static int confirmButton = 0x7f0a007e;

    public static int container_layout = 0x7f0a007f;

    public static int content_title_bar = 0x7f0a0080;

    public static int coordinator = 0x7f0a0081;

    public static int cp_radar = 0x7f0a0082;

    public static int ct_title = 0x7f0a0083;

    public static int cursor_view = 0x7f0a0651;

    public static int daily_day = 0x7f0a0084;

    public static int daily_night = 0x7f0a0085;

    public static int daily_rv = 0x7f0a0086;

    public static int datasource_change_layout = 0x7f0a0087;

    public static int date_tv = 0x7f0a0088;

    public static int date_view = 0x7f0a0089;

    public static int date_week_tv = 0x7f0a008a;

    public static int day_chart_bar = 0x7f0a01de;

    public static int day_count_tv = 0x7f0a01df;

    public static int day_title_tv = 0x7f0a01e0;

    public static int desc_tv = 0x7f0a01e1;

    public static int detail = 0x7f0a0654;

    public static int detail_btn = 0x7f0a01e2;

    public static int detail_icon_iv = 0x7f0a01e3;

    public static int detail_name_tv = 0x7f0a01e4;

    public static int detail_value_tv = 0x7f0a01e5;

    public static int dialog_view = 0x7f0a01e6;

    public static int div_action_list = 0x7f0a01e7;

    public static int div_anim_element = 0x7f0a01fe;

    public static int div_bottom_layout = 0x7f0a01ff;

    public static int div_card_1 = 0x7f0a0207;

    public static int div_card_2 = 0x7f0a0208;

    public static int div_card_lucky_Alphabets = 0x7f0a0209;

    public static int div_card_lucky_color = 0x7f0a020a;

    public static int div_card_lucky_number = 0x7f0a020b;

    public static int div_card_tips_for_Couples = 0x7f0a020c;

    public static int div_card_tips_for_Singles = 0x7f0a020d;

    public static int div_card_view = 0x7f0a020e;

    public static int div_clickview = 0x7f0a020f;

    public static int div_content = 0x7f0a0215;

    public static int div_hour_or_day = 0x7f0a021c;

    public static int div_item_day = 0x7f0a021d;

    public static int div_item_night = 0x7f0a021e;

    public static int div_item_temp_layout = 0x7f0a021f;

    public static int div_main_scroll = 0x7f0a0220;

    public static int div_overview = 0x7f0a0226;

    public static int div_overview_condication = 0x7f0a0227;

    public static int div_temp_change = 0x7f0a0228;

    public static int div_temp_indicator = 0x7f0a0229;

    public static int div_title = 0x7f0a022a;

    public static int div_title_bar = 0x7f0a022b;

    public static int div_title_parent = 0x7f0a022c;

    public static int div_top = 0x7f0a022d;

    public static int div_top_abstract_layout = 0x7f0a022e;

    public static int div_top_root = 0x7f0a022f;

    public static int div_top_weather_sunmary = 0x7f0a0230;

    public static int div_try_again = 0x7f0a0231;

    public static int div_weather_desc = 0x7f0a023a;

    public static int earth_layout = 0x7f0a023e;

    public static int earth_quake_card = 0x7f0a023f;

    public static int edit_btn = 0x7f0a0240;

    public static int et_input_search = 0x7f0a0241;

    public static int exit_button = 0x7f0a0242;

    public static int feel_like_temp_tv = 0x7f0a0243;

    public static int fragment_layout = 0x7f0a0244;

    public static int health_more_iv = 0x7f0a0245;

    public static int holder_detail = 0x7f0a0246;

    public static int horoscope_title = 0x7f0a0247;

    public static int hour_wheel_view = 0x7f0a0248;

    public static int icon_image = 0x7f0a02a5;

    public static int icon_life = 0x7f0a02a6;

    public static int include_emotions = 0x7f0a02a7;

    public static int include_health = 0x7f0a02a8;

    public static int include_lucky = 0x7f0a02b3;

    public static int include_personal = 0x7f0a02b4;

    public static int include_profession = 0x7f0a02b5;

    public static int include_title = 0x7f0a02b6;

    public static int include_toolbar = 0x7f0a02b7;

    public static int include_travel = 0x7f0a02b8;

    public static int item_bezier_temp = 0x7f0a02b9;

    public static int item_city_view = 0x7f0a02ba;

    public static int item_content = 0x7f0a02bb;

    public static int item_content_view = 0x7f0a02bc;

    public static int item_curve_temp = 0x7f0a02bd;

    public static int item_date_tv = 0x7f0a02be;

    public static int item_icon = 0x7f0a02bf;

    public static int item_iv_hour = 0x7f0a02c0;

    public static int item_move_btn = 0x7f0a02c1;

    public static int item_notice_iv = 0x7f0a02c2;

    public static int item_notify_btn = 0x7f0a02c3;

    public static int item_remove_btn = 0x7f0a02c4;

    public static int item_tv_date = 0x7f0a02c5;

    public static int item_tv_prob = 0x7f0a02c6;

    public static int item_tv_time = 0x7f0a02c7;

    public static int item_weather_desc_tv = 0x7f0a02c8;

    public static int item_weather_icon = 0x7f0a02c9;

    public static int item_weather_temp = 0x7f0a02ca;

    public static int item_weather_temp_tv = 0x7f0a02cb;

    public static int item_weather_today_temp = 0x7f0a02cc;

    public static int iv_air_more = 0x7f0a02cd;

    public static int iv_anim = 0x7f0a02ce;

    public static int iv_app_name_icon = 0x7f0a02cf;

    public static int iv_back = 0x7f0a02f3;

    public static int iv_bg = 0x7f0a02f4;

    public static int iv_checkbox = 0x7f0a02f9;

    public static int iv_clear = 0x7f0a02fa;

    public static int iv_close = 0x7f0a02fc;

    public static int iv_constellation = 0x7f0a02fd;

    public static int iv_day = 0x7f0a02fe;

    public static int iv_end = 0x7f0a02ff;

    public static int iv_gift_icon = 0x7f0a0300;

    public static int iv_gift_loading = 0x7f0a0301;

    public static int iv_hour_icon = 0x7f0a0312;

    public static int iv_icon = 0x7f0a0313;

    public static int iv_item_icon = 0x7f0a0314;

    public static int iv_location_current_position = 0x7f0a0317;

    public static int iv_location_fail = 0x7f0a0318;

    public static int iv_location_loading = 0x7f0a0319;

    public static int iv_main_ic = 0x7f0a031a;

    public static int iv_menu_more = 0x7f0a031f;

    public static int iv_more = 0x7f0a0323;

    public static int iv_new = 0x7f0a0324;

    public static int iv_night = 0x7f0a0328;

    public static int iv_search = 0x7f0a032d;

    public static int iv_setting_icon = 0x7f0a032e;

    public static int iv_snow_rain_day = 0x7f0a032f;

    public static int iv_snow_rain_night = 0x7f0a0330;

    public static int iv_static_bg_pic = 0x7f0a0331;

    public static int iv_temp = 0x7f0a0332;

    public static int iv_uv_flag = 0x7f0a0339;

    public static int iv_uv_level = 0x7f0a033a;

    public static int iv_uv_more = 0x7f0a033b;

    public static int iv_weather_icon = 0x7f0a033d;

    public static int iv_weather_icon2 = 0x7f0a033e;

    public static int iv_widget_1 = 0x7f0a033f;

    public static int iv_widget_2 = 0x7f0a0340;

    public static int iv_wind_force_icon = 0x7f0a0341;

    public static int jp_city_select_view = 0x7f0a0342;

    public static int largeNativeAdView = 0x7f0a0343;

    public static int larger_banner = 0x7f0a0344;

    public static int layout_banner = 0x7f0a0345;

    public static int layout_content = 0x7f0a0346;

    public static int layout_curve_ComplexCurveChartAxisYView = 0x7f0a0347;

    public static int layout_curve_ComplexCurveChartItemView = 0x7f0a0348;

    public static int layout_curve_RecyclerView = 0x7f0a0349;

    public static int layout_curve_tv_item_name = 0x7f0a034a;

    public static int layout_gift = 0x7f0a034b;

    public static int layout_health_btn = 0x7f0a034c;

    public static int list_rv = 0x7f0a034d;

    public static int ll_about_layout = 0x7f0a034e;

    public static int ll_alert_warm = 0x7f0a036e;

    public static int ll_content_layout = 0x7f0a036f;

    public static int ll_data_expired_tips = 0x7f0a0370;

    public static int ll_display_layout = 0x7f0a0371;

    public static int ll_notication_layout = 0x7f0a0374;

    public static int ll_push_layout = 0x7f0a0375;

    public static int ll_radar_parent = 0x7f0a0376;

    public static int ll_root_layout = 0x7f0a0377;

    public static int ll_unit_layout = 0x7f0a0378;

    public static int ll_weather_abstract_layout = 0x7f0a0379;

    public static int loading_progress = 0x7f0a0382;

    public static int locate_btn = 0x7f0a0385;

    public static int locating_anim_view = 0x7f0a0386;

    public static int location_empty_view = 0x7f0a0387;

    public static int location_list_view = 0x7f0a0388;

    public static int location_map = 0x7f0a0389;

    public static int location_tips_tv = 0x7f0a038a;

    public static int location_view = 0x7f0a0659;

    public static int long_desc_tv = 0x7f0a038b;

    public static int main_menu = 0x7f0a038c;

    public static int main_wind_from_close_btn = 0x7f0a038d;

    public static int main_wind_from_title = 0x7f0a038e;

    public static int max_temp_tv = 0x7f0a038f;

    public static int min_temp_tv = 0x7f0a0390;

    public static int minu_wheel_view = 0x7f0a0391;

    public static int msn_title = 0x7f0a0392;

    public static int native_ad = 0x7f0a0657;

    public static int native_ad2 = 0x7f0a0658;

    public static int native_view = 0x7f0a0393;

    public static int navigation_date_view = 0x7f0a0394;

    public static int nested_scroll_view = 0x7f0a0395;

    public static int new_icon = 0x7f0a0396;

    public static int next = 0x7f0a0655;

    public static int night_chart_bar = 0x7f0a0397;

    public static int night_title_tv = 0x7f0a0398;

    public static int other_card = 0x7f0a0399;

    public static int other_title = 0x7f0a039a;

    public static int panel_lucky_alphabets_list = 0x7f0a039b;

    public static int panel_lucky_color_list = 0x7f0a039c;

    public static int panel_lucky_number_list = 0x7f0a039d;

    public static int progressBar = 0x7f0a039e;

    public static int progress_bar = 0x7f0a0434;

    public static int progress_bar_loadding = 0x7f0a0435;

    public static int quick_item_notification = 0x7f0a0436;

    public static int quick_item_temp = 0x7f0a0437;

    public static int quick_item_time = 0x7f0a0438;

    public static int quick_item_wind = 0x7f0a0439;

    public static int radar_content = 0x7f0a043a;

    public static int radio_group = 0x7f0a043b;

    public static int recycler_health = 0x7f0a043c;

    public static int report_card = 0x7f0a043d;

    public static int report_title = 0x7f0a043e;

    public static int request_location_iv = 0x7f0a043f;

    public static int rl_item = 0x7f0a0440;

    public static int root_view = 0x7f0a0441;

    public static int rv_city_list = 0x7f0a0442;

    public static int rv_cloth_recommend_list = 0x7f0a0443;

    public static int rv_every_hour = 0x7f0a0444;

    public static int rv_gift_game = 0x7f0a0445;

    public static int rv_hour_or_daily = 0x7f0a0446;

    public static int rv_list = 0x7f0a0474;

    public static int rv_recycler_view = 0x7f0a0477;

    public static int rv_search_result = 0x7f0a0478;

    public static int rv_trend_list = 0x7f0a0479;

    public static int rv_wind_force_list = 0x7f0a047d;

    public static int scrollview_layout = 0x7f0a047e;

    public static int search_view = 0x7f0a047f;

    public static int setting_checkbox = 0x7f0a0480;

    public static int setting_display_check_for_update = 0x7f0a0481;

    public static int setting_display_datasource = 0x7f0a0482;

    public static int setting_display_feedback = 0x7f0a0483;

    public static int setting_display_font_size = 0x7f0a0484;

    public static int setting_display_privacy_policy = 0x7f0a0485;

    public static int setting_display_use_24_hour = 0x7f0a0486;

    public static int setting_display_use_anim = 0x7f0a0487;

    public static int setting_notication_allow = 0x7f0a0488;

    public static int setting_notification_smart_info = 0x7f0a0489;

    public static int setting_notification_style = 0x7f0a048a;

    public static int setting_push_daily = 0x7f0a048b;

    public static int setting_push_severe_alters = 0x7f0a048c;

    public static int setting_push_temp_change = 0x7f0a048d;

    public static int setting_rate_for_us = 0x7f0a048e;

    public static int setting_share = 0x7f0a048f;

    public static int setting_unit_date_format = 0x7f0a0490;

    public static int setting_unit_precipitation = 0x7f0a0491;

    public static int setting_unit_pressure = 0x7f0a0492;

    public static int setting_unit_temperature = 0x7f0a0493;

    public static int setting_unit_visibility = 0x7f0a0494;

    public static int setting_unit_wind_speed = 0x7f0a0495;

    public static int skip_btn = 0x7f0a0496;

    public static int small_banner_ads = 0x7f0a0497;

    public static int small_horizon_banner_ad = 0x7f0a0498;

    public static int space_center = 0x7f0a04c8;

    public static int space_condition = 0x7f0a04c9;

    public static int start_button = 0x7f0a04ca;

    public static int status_bar = 0x7f0a04e0;

    public static int status_bar_view = 0x7f0a04e1;

    public static int sun_moon = 0x7f0a04e9;

    public static int sun_moon_layout = 0x7f0a04ea;

    public static int sun_moon_title = 0x7f0a04eb;

    public static int sun_view = 0x7f0a04ec;

    public static int switch_change_btn = 0x7f0a04ed;

    public static int tabLayout = 0x7f0a04ee;

    public static int tc_date_week_time = 0x7f0a04ef;

    public static int temp_tv = 0x7f0a04f0;

    public static int term_of_service_content_text_view = 0x7f0a04f1;

    public static int term_of_service_scroll_view = 0x7f0a04f2;

    public static int title = 0x7f0a04f3;

    public static int titleView = 0x7f0a04f4;

    public static int title_bar = 0x7f0a051f;

    public static int title_detail = 0x7f0a0653;

    public static int title_tv = 0x7f0a0520;

    public static int title_view = 0x7f0a0521;

    public static int tl_content = 0x7f0a0522;

    public static int toolbar = 0x7f0a0523;

    public static int tv_air_title = 0x7f0a0538;

    public static int tv_app_name = 0x7f0a0539;

    public static int tv_aqi_value_data = 0x7f0a053a;

    public static int tv_aqi_value_desc = 0x7f0a053b;

    public static int tv_btn_left = 0x7f0a0548;

    public static int tv_btn_right = 0x7f0a0549;

    public static int tv_calculate_your_constellation = 0x7f0a054a;

    public static int tv_city = 0x7f0a054d;

    public static int tv_city_country = 0x7f0a054e;

    public static int tv_city_more_info = 0x7f0a054f;

    public static int tv_city_name = 0x7f0a0550;

    public static int tv_click_tips = 0x7f0a0551;

    public static int tv_cloth_recommend = 0x7f0a0552;

    public static int tv_comfirm = 0x7f0a0553;

    public static int tv_constellation_name = 0x7f0a0554;

    public static int tv_content = 0x7f0a0555;

    public static int tv_data_title = 0x7f0a0561;

    public static int tv_datasource_title = 0x7f0a0562;

    public static int tv_date = 0x7f0a0564;

    public static int tv_day_rain_snow_prob = 0x7f0a0569;

    public static int tv_desc = 0x7f0a056a;

    public static int tv_description = 0x7f0a056b;

    public static int tv_dont_remind = 0x7f0a056c;

    public static int tv_end_title = 0x7f0a056d;

    public static int tv_fail_tips = 0x7f0a056e;

    public static int tv_fall_time = 0x7f0a056f;

    public static int tv_fall_title = 0x7f0a0570;

    public static int tv_gift_title = 0x7f0a0571;

    public static int tv_how_hour = 0x7f0a0586;

    public static int tv_item_content = 0x7f0a0587;

    public static int tv_item_name = 0x7f0a0588;

    public static int tv_life_category = 0x7f0a0589;

    public static int tv_life_name = 0x7f0a058a;

    public static int tv_life_text = 0x7f0a058b;

    public static int tv_loading = 0x7f0a058c;

    public static int tv_loading_city = 0x7f0a058d;

    public static int tv_location_state = 0x7f0a058e;

    public static int tv_main_describe = 0x7f0a058f;

    public static int tv_main_temp = 0x7f0a0590;

    public static int tv_max_tamp = 0x7f0a0591;

    public static int tv_max_temp = 0x7f0a0592;

    public static int tv_min_tamp = 0x7f0a0593;

    public static int tv_min_temp = 0x7f0a0594;

    public static int tv_moon_phase = 0x7f0a05a0;

    public static int tv_name = 0x7f0a05a3;

    public static int tv_negative = 0x7f0a065b;

    public static int tv_night_desc = 0x7f0a05a4;

    public static int tv_night_rain_snow_prob = 0x7f0a05a5;

    public static int tv_no_exclusive_constellation = 0x7f0a05a6;

    public static int tv_no_found = 0x7f0a05a7;

    public static int tv_num = 0x7f0a05a9;

    public static int tv_positive = 0x7f0a065a;

    public static int tv_prediction_cosmic_tips = 0x7f0a05aa;

    public static int tv_rain_precipitation = 0x7f0a05af;

    public static int tv_refresh = 0x7f0a05b0;

    public static int tv_retry = 0x7f0a05b1;

    public static int tv_rise_time = 0x7f0a05b2;

    public static int tv_rise_title = 0x7f0a05b3;

    public static int tv_setting_name = 0x7f0a05b4;

    public static int tv_step = 0x7f0a05c3;

    public static int tv_temp = 0x7f0a05ca;

    public static int tv_temp_unit_F = 0x7f0a05cb;

    public static int tv_temp_unit_c = 0x7f0a05cc;

    public static int tv_temperature = 0x7f0a05cd;

    public static int tv_time = 0x7f0a05d3;

    public static int tv_tips = 0x7f0a05d4;

    public static int tv_tips_for_couples = 0x7f0a05d5;

    public static int tv_tips_for_singles = 0x7f0a05d6;

    public static int tv_title = 0x7f0a05dd;

    public static int tv_title_tips = 0x7f0a05e2;

    public static int tv_top_city = 0x7f0a05e3;

    public static int tv_uv_descript = 0x7f0a05e8;

    public static int tv_uv_level = 0x7f0a05e9;

    public static int tv_uv_title = 0x7f0a05ea;

    public static int tv_value = 0x7f0a05eb;

    public static int tv_weather_date = 0x7f0a05ec;

    public static int tv_weather_desc = 0x7f0a05ed;

    public static int tv_weather_temp = 0x7f0a05ee;

    public static int tv_week = 0x7f0a05f2;

    public static int tv_wind = 0x7f0a05f3;

    public static int tv_wind_di = 0x7f0a05f4;

    public static int tv_wind_force_descript = 0x7f0a05f5;

    public static int tv_wind_force_range = 0x7f0a05f6;

    public static int typhoon_card = 0x7f0a05f7;

    public static int typhoon_title = 0x7f0a05f8;

    public static int typhoon_view = 0x7f0a05f9;

    public static int uv_line_index_view = 0x7f0a05fa;

    public static int video_bg = 0x7f0a05fb;

    public static int view_back = 0x7f0a05fc;

    public static int view_back_root = 0x7f0a05fd;

    public static int view_date_pager = 0x7f0a05fe;

    public static int view_header = 0x7f0a060f;

    public static int view_health_content = 0x7f0a0610;

    public static int view_health_detail = 0x7f0a0611;

    public static int view_hour_weather_rv = 0x7f0a0612;

    public static int view_line = 0x7f0a0613;

    public static int view_pager = 0x7f0a0617;

    public static int view_pager2 = 0x7f0a0618;

    public static int view_search_tv = 0x7f0a0619;

    public static int view_snow_rain_day = 0x7f0a061a;

    public static int view_snow_rain_night = 0x7f0a061b;

    public static int view_space = 0x7f0a061c;

    public static int volcano_card = 0x7f0a0628;

    public static int volcano_title = 0x7f0a0629;

    public static int weather_desc_tv = 0x7f0a062a;

    public static int weather_icon_iv = 0x7f0a062b;

    public static int weather_page = 0x7f0a062c;

    public static int week_tv = 0x7f0a0630;

    public static int wind_direction_view = 0x7f0a0631;

    public static int wrv_fg_theme_item_ProgressBar = 0x7f0a0632;

    public static int wrv_fg_theme_item_div_progress_bar = 0x7f0a0633;

    public static int wrv_fg_theme_item_iv_check_mark = 0x7f0a0634;

    public static int wrv_fg_theme_item_iv_vip_mark = 0x7f0a0635;

    public static int wrv_fg_theme_item_name = 0x7f0a0636;

    public static int wrv_fragment_widget_tutorial_ViewPager = 0x7f0a0637;

    public static int wrv_fragment_widget_tutorial_WidgetTutorialNavigatorView = 0x7f0a0638;

    public static int wrv_fragment_widget_tutorial_iv_next = 0x7f0a0639;

    public static int wrv_fragment_widget_tutorial_iv_previous = 0x7f0a063a;

    public static int wrv_fragment_widget_tutorial_tv_steps = 0x7f0a063b;

    public static int wrv_main_text_clock_HHMM_0 = 0x7f0a063c;

    public static int wrv_main_text_clock_HHMM_1 = 0x7f0a063d;

    public static int wrv_main_text_clock_HHMM_2 = 0x7f0a063e;

    public static int wrv_main_text_clock_HH_0 = 0x7f0a063f;

    public static int wrv_main_text_clock_HH_1 = 0x7f0a0640;

    public static int wrv_main_text_clock_HH_2 = 0x7f0a0641;

    public static int wrv_main_text_clock_MMDD_0 = 0x7f0a0642;

    public static int wrv_main_text_clock_MMDD_1 = 0x7f0a0643;

    public static int wrv_main_text_clock_MMDD_2 = 0x7f0a0644;

    public static int wrv_main_text_clock_MMDD_EEEE_0 = 0x7f0a0645;

    public static int wrv_main_text_clock_MMDD_EEEE_1 = 0x7f0a0646;

    public static int wrv_main_text_clock_MMDD_EEEE_2 = 0x7f0a0647;

    public static int wrv_main_text_clock_MMDD_EE_0 = 0x7f0a0648;

    public static int wrv_main_text_clock_MMDD_EE_1 = 0x7f0a0649;

    public static int wrv_main_text_clock_MMDD_EE_2 = 0x7f0a064a;

    public static int wrv_main_text_clock_MM_0 = 0x7f0a064b;

    public static int wrv_main_text_clock_MM_1 = 0x7f0a064c;

    public static int wrv_main_text_clock_MM_2 = 0x7f0a064d;

    public static int wrv_remote_ImageView = 0x7f0a064e;

    public static int wrv_remote_Size = 0x7f0a064f;

    public static int wrv_remote_string_bitmap = 0x7f0a0650;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_moonrise = 0x7f0f0000;

    public static int ic_sunset = 0x7f0f0001;

    public static int ic_trend_precipitation = 0x7f0f0002;

    public static int ic_trend_visibility = 0x7f0f0003;

    public static int icon_data_01_feels_like_temp = 0x7f0f0004;

    public static int icon_data_02_wind_speed = 0x7f0f0005;

    public static int icon_data_03_time_format = 0x7f0f0006;

    public static int icon_data_04_notification_switch = 0x7f0f0007;

    public static int icon_home_top_wind = 0x7f0f0008;

    public static int icon_trend_feels_like_temperature = 0x7f0f0009;

    public static int permission_bg2 = 0x7f0f000a;

    public static int wrv_5x2_25d = 0x7f0f000b;

    public static int wrv_5x2_black_calendar = 0x7f0f000c;

    public static int wrv_5x2_colorful_calendar_1 = 0x7f0f000d;

    public static int wrv_5x2_colorful_calendar_2 = 0x7f0f000e;

    public static int wrv_5x2_colorful_calendar_3 = 0x7f0f000f;

    public static int wrv_5x2_cute_3d = 0x7f0f0010;

    public static int wrv_5x2_flat_landscape = 0x7f0f0011;

    public static int wrv_5x2_green_city = 0x7f0f0012;

    public static int wrv_5x2_illustration = 0x7f0f0013;

    public static int wrv_5x2_illustration2 = 0x7f0f0014;

    public static int wrv_5x2_metal = 0x7f0f0015;

    public static int wrv_5x2_nature = 0x7f0f0016;

    public static int wrv_5x2_notebook = 0x7f0f0017;

    public static int wrv_5x2_realistic = 0x7f0f0018;

    public static int wrv_5x2_stamp = 0x7f0f0019;

    public static int wrv_5x2_summer = 0x7f0f001a;

    public static int wrv_5x2_tech = 0x7f0f001b;

    public static int wrv_5x2_tech2 = 0x7f0f001c;

    public static int wrv_5x2_wafu = 0x7f0f001d;

    public static int wrv_5x2_warm_cabin = 0x7f0f001e;
  }

  public static final class raw {
    private raw() {}

    public static int bg_day_cloudy = 0x7f120000;

    public static int bg_day_fog = 0x7f120001;

    public static int bg_day_rain = 0x7f120002;

    public static int bg_day_snow = 0x7f120003;

    public static int bg_day_sunny = 0x7f120004;

    public static int bg_day_thunder_storm = 0x7f120005;

    public static int bg_night_cloudy = 0x7f120006;

    public static int bg_night_fog = 0x7f120007;

    public static int bg_night_rain = 0x7f120008;

    public static int bg_night_snow = 0x7f120009;

    public static int bg_night_sunny = 0x7f12000a;

    public static int bg_night_thunder_storm = 0x7f12000b;
  }

  public static final class string {
    private string() {}

    public static int co_air_level_1 = 0x7f13013e;

    public static int co_air_level_2 = 0x7f13013f;

    public static int co_air_level_3 = 0x7f130140;

    public static int co_air_level_4 = 0x7f130141;

    public static int co_air_level_5 = 0x7f130142;

    public static int co_air_level_6 = 0x7f130143;

    public static int Accu_AirQuality = 0x7f130002;

    public static int Accu_AirQualityDescription = 0x7f130005;

    public static int Accu_Alert = 0x7f13000b;

    public static int Accu_CurrentWeather = 0x7f130014;

    public static int Accu_Daily = 0x7f130015;

    public static int Accu_DailyForecast_Abbr20 = 0x7f130016;

    public static int Accu_DateFormat = 0x7f130018;

    public static int Accu_Day = 0x7f130019;

    public static int Accu_Hourly = 0x7f130021;

    public static int Accu_HourlyForecast = 0x7f130022;

    public static int Accu_Ice = 0x7f130023;

    public static int Accu_Loading = 0x7f13002c;

    public static int Accu_Night = 0x7f130035;

    public static int Accu_Radar = 0x7f130042;

    public static int Accu_Rain = 0x7f130044;

    public static int Accu_SearchingCurrentLocation = 0x7f13004c;

    public static int Accu_SevereWeatherAlerts = 0x7f130050;

    public static int Accu_Share = 0x7f130051;

    public static int Accu_Snow = 0x7f130052;

    public static int Accu_TapToAddLocation = 0x7f130059;

    public static int Accu_TimeFormat = 0x7f13005f;

    public static int Accu_UVIndex = 0x7f130064;

    public static int Accu_UV_Extreme = 0x7f130065;

    public static int Accu_UV_High = 0x7f130066;

    public static int Accu_UV_Low = 0x7f130067;

    public static int Accu_UV_Moderate = 0x7f130068;

    public static int Accu_UV_VeryHigh = 0x7f130069;

    public static int Wech_bb_today_tab_title = 0x7f13008b;

    public static int Wech_display_stale_data_toast = 0x7f130091;

    public static int Wech_health_activities = 0x7f130096;

    public static int Wech_toolbar_trending_conditions = 0x7f1300a3;

    public static int Wech_typhoon = 0x7f1300a4;

    public static int Wech_updatingData = 0x7f1300a6;

    public static int Wech_widget_setup_title = 0x7f1300a9;

    public static int Yahoo_location_limit_hit = 0x7f1300ad;

    public static int Yahoo_pick_location_title = 0x7f1300af;

    public static int Yahoo_setting_weather_notification_title = 0x7f1300b2;

    public static int Yahoo_temperture_change_notification_settings_row_label = 0x7f1300bb;

    public static int app_name = 0x7f1300f5;

    public static int city_exists = 0x7f1300f6;

    public static int co_10_days = 0x7f130110;

    public static int co_add_city = 0x7f13011e;

    public static int co_add_wg_step1 = 0x7f130121;

    public static int co_add_wg_step2 = 0x7f130122;

    public static int co_add_wg_step3 = 0x7f130123;

    public static int co_add_wg_step4 = 0x7f130124;

    public static int co_after_days = 0x7f130125;

    public static int co_after_hours = 0x7f130126;

    public static int co_apply_success = 0x7f130158;

    public static int co_background_notification = 0x7f13015e;

    public static int co_cancel = 0x7f130163;

    public static int co_current_conditions = 0x7f130188;

    public static int co_daily_weather = 0x7f13018c;

    public static int co_downloading = 0x7f1301a6;

    public static int co_earthquake = 0x7f1301a9;

    public static int co_feels_like = 0x7f1301b0;

    public static int co_hourly_weather = 0x7f1301f7;

    public static int co_humidity = 0x7f1301f8;

    public static int co_loading_2 = 0x7f130215;

    public static int co_locating = 0x7f130216;

    public static int co_locating_failure = 0x7f130217;

    public static int co_locating_success = 0x7f130218;

    public static int co_moon_Distance = 0x7f13022e;

    public static int co_moon_phase_full_moon = 0x7f130235;

    public static int co_moonrise_moonset = 0x7f13023e;

    public static int co_more = 0x7f130240;

    public static int co_no_cities = 0x7f130261;

    public static int co_notification_weather = 0x7f130265;

    public static int co_now = 0x7f130268;

    public static int co_ok = 0x7f13026b;

    public static int co_open_app_settings = 0x7f13026d;

    public static int co_overview = 0x7f130273;

    public static int co_precipitation = 0x7f130298;

    public static int co_precipitation_probavility = 0x7f130299;

    public static int co_precipitation_unit = 0x7f13029a;

    public static int co_pressure = 0x7f1302a5;

    public static int co_pressure_unit = 0x7f1302a7;

    public static int co_rain = 0x7f1302b0;

    public static int co_rain_probability = 0x7f1302b5;

    public static int co_search_empty_tip = 0x7f1302ce;

    public static int co_searching = 0x7f1302cf;

    public static int co_set_notify_success = 0x7f1302dd;

    public static int co_settings = 0x7f1302de;

    public static int co_sunrise_sunset = 0x7f130309;

    public static int co_temp10d = 0x7f130312;

    public static int co_temp5d = 0x7f130313;

    public static int co_temp6d = 0x7f130314;

    public static int co_temp7d = 0x7f130315;

    public static int co_temp8d = 0x7f130316;

    public static int co_temp9d = 0x7f130317;

    public static int co_temp_unit = 0x7f13031c;

    public static int co_temperature = 0x7f13031d;

    public static int co_text_FontSize = 0x7f130320;

    public static int co_text_scale_Large = 0x7f130323;

    public static int co_text_scale_LargeVery = 0x7f130324;

    public static int co_text_scale_Largest = 0x7f130325;

    public static int co_text_scale_MatchSystem = 0x7f130326;

    public static int co_text_scale_Normal = 0x7f130327;

    public static int co_text_scale_Small = 0x7f130328;

    public static int co_tips = 0x7f13033d;

    public static int co_today = 0x7f130343;

    public static int co_try_again = 0x7f130348;

    public static int co_update_weather_fail = 0x7f13035f;

    public static int co_visibility = 0x7f13036b;

    public static int co_visibility_unit = 0x7f13036c;

    public static int co_weather_alert_push_dialog = 0x7f130372;

    public static int co_weather_alert_push_notification = 0x7f130373;

    public static int co_weather_datasource = 0x7f130376;

    public static int co_wind_class_1 = 0x7f130390;

    public static int co_wind_class_10 = 0x7f130391;

    public static int co_wind_class_11 = 0x7f130392;

    public static int co_wind_class_12 = 0x7f130393;

    public static int co_wind_class_13 = 0x7f130394;

    public static int co_wind_class_2 = 0x7f130395;

    public static int co_wind_class_3 = 0x7f130396;

    public static int co_wind_class_4 = 0x7f130397;

    public static int co_wind_class_5 = 0x7f130398;

    public static int co_wind_class_6 = 0x7f130399;

    public static int co_wind_class_7 = 0x7f13039a;

    public static int co_wind_class_8 = 0x7f13039b;

    public static int co_wind_class_9 = 0x7f13039c;

    public static int co_wind_direction = 0x7f13039e;

    public static int co_wind_level_12 = 0x7f1303a9;

    public static int co_wind_speed = 0x7f1303ba;

    public static int co_wind_speed_unit = 0x7f1303bb;

    public static int common_unit_km = 0x7f1303d7;

    public static int common_unit_miles = 0x7f1303d8;

    public static int constellation_exclusive_set_tips = 0x7f1303d9;

    public static int constellation_horoscope_title = 0x7f1303da;

    public static int constellation_aries = 0x7f1303dc;

    public static int constellation_taurus = 0x7f1303dd;

    public static int constellation_gemini = 0x7f1303de;

    public static int constellation_cancer = 0x7f1303df;

    public static int constellation_leo = 0x7f1303e0;

    public static int constellation_virgo = 0x7f1303e1;

    public static int constellation_libra = 0x7f1303e2;

    public static int constellation_scorpio = 0x7f1303e3;

    public static int constellation_sagittarius = 0x7f1303e4;

    public static int constellation_capricorn = 0x7f1303e5;

    public static int constellation_aquarius = 0x7f1303e6;

    public static int constellation_pisces = 0x7f1303e7;

    public static int feedback_failed = 0x7f1303db;

    public static int fenvaro_capital_off = 0x7f1304a0;

    public static int fenvaro_download_failed = 0x7f130504;

    public static int fenvaro_fail_to_load = 0x7f130547;

    public static int fenvaro_learn_more = 0x7f1305ba;

    public static int fenvaro_loading = 0x7f1305d0;

    public static int fenvaro_low_internal_storage = 0x7f1305dd;

    public static int fenvaro_next = 0x7f130631;

    public static int fenvaro_now_string_shortest = 0x7f13064b;

    public static int fenvaro_setting_privacypolicy_title = 0x7f130781;

    public static int fenvaro_start = 0x7f1307b8;

    public static int fenvaro_unknown = 0x7f130820;

    public static int fenvaro_your_feedback_useful = 0x7f130863;

    public static int horoscope_cycle_month = 0x7f130865;

    public static int horoscope_cycle_today = 0x7f130866;

    public static int horoscope_cycle_tomorrow = 0x7f130867;

    public static int horoscope_cycle_week = 0x7f130868;

    public static int horoscope_cycle_year = 0x7f130869;

    public static int horoscope_title_emotions = 0x7f13086a;

    public static int horoscope_title_health = 0x7f13086b;

    public static int horoscope_title_personal = 0x7f13086c;

    public static int horoscope_title_profession = 0x7f13086d;

    public static int horoscope_title_travel = 0x7f13086e;

    public static int lc_city_exists = 0x7f130895;

    public static int lc_custom_japan_city_select_title = 0x7f130896;

    public static int lc_location_limit = 0x7f130897;

    public static int lc_moonrise = 0x7f130898;

    public static int lc_moonset = 0x7f130899;

    public static int lc_network_connection_error = 0x7f13089a;

    public static int lc_replace_TapToAddLocation = 0x7f13089b;

    public static int lc_sunrise = 0x7f13089c;

    public static int lc_sunset = 0x7f13089d;

    public static int lc_updating_failed = 0x7f13089e;

    public static int local_exclude_char_and = 0x7f13089f;

    public static int location_limit = 0x7f1308a0;

    public static int network_connection_error = 0x7f1308a1;

    public static int promotion_term_of_service_permission = 0x7f1308a2;

    public static int promotion_term_of_service_privacy_policy = 0x7f1308a3;

    public static int quick_tip_default = 0x7f130003;

    public static int quick_tip_fog = 0x7f130004;

    public static int quick_tip_rain_start = 0x7f130006;

    public static int quick_tip_rain_stop = 0x7f130007;

    public static int quick_tip_snow = 0x7f130008;

    public static int quick_tip_temp_drop = 0x7f130009;

    public static int quick_tip_temp_rise = 0x7f13000a;

    public static int quick_tip_thunder = 0x7f13000c;

    public static int quick_tip_uv = 0x7f13000d;

    public static int quick_tip_wind = 0x7f13000e;

    public static int rain_unit_cm = 0x7f1308a4;

    public static int rain_unit_in = 0x7f1308a5;

    public static int rain_unit_mm = 0x7f1308a6;

    public static int setting_transition_name_item = 0x7f130944;

    public static int setting_transition_name_item_title = 0x7f130945;

    public static int temperature_unit_c = 0x7f13094e;

    public static int temperature_unit_f = 0x7f13094f;

    public static int updating_failed = 0x7f130950;

    public static int w_common_cancel = 0x7f130951;

    public static int w_common_sure = 0x7f130952;

    public static int w_launch_guide_detail_8_1 = 0x7f130953;

    public static int w_launch_guide_detail_8_2 = 0x7f130954;

    public static int w_launch_guide_detail_8_3 = 0x7f130955;

    public static int w_launch_guide_detail_8_4 = 0x7f130956;

    public static int w_launch_guide_title_8_1 = 0x7f130957;

    public static int w_launch_guide_title_8_2 = 0x7f130958;

    public static int w_launch_guide_title_8_3 = 0x7f130959;

    public static int w_launch_guide_title_8_4 = 0x7f13095a;

    public static int w_smart_cloth_average_temp = 0x7f13095b;

    public static int w_smart_cloth_boots_5_down = 0x7f13095c;

    public static int w_smart_cloth_other_hat_10_down = 0x7f13095d;

    public static int w_smart_cloth_other_rain_tips = 0x7f13095e;

    public static int w_smart_cloth_other_scarf = 0x7f13095f;

    public static int w_smart_cloth_pants_10_20 = 0x7f130960;

    public static int w_smart_cloth_pants_10_down = 0x7f130961;

    public static int w_smart_cloth_pants_20_30_thin_pants = 0x7f130962;

    public static int w_smart_cloth_pants_20_skirt = 0x7f130963;

    public static int w_smart_cloth_pants_25_shorts_skirts = 0x7f130964;

    public static int w_smart_cloth_pants_25_thin_skirt = 0x7f130965;

    public static int w_smart_cloth_recommend_title = 0x7f130966;

    public static int w_smart_cloth_tips_cold = 0x7f130967;

    public static int w_smart_cloth_tips_cool = 0x7f130968;

    public static int w_smart_cloth_tips_extremely_cold = 0x7f130969;

    public static int w_smart_cloth_tips_hot = 0x7f13096a;

    public static int w_smart_cloth_tips_need_jacket = 0x7f13096b;

    public static int w_smart_cloth_tips_warm = 0x7f13096c;

    public static int w_smart_cloth_top_0 = 0x7f13096d;

    public static int w_smart_cloth_top_0_down = 0x7f13096e;

    public static int w_smart_cloth_top_10 = 0x7f13096f;

    public static int w_smart_cloth_top_15 = 0x7f130970;

    public static int w_smart_cloth_top_20 = 0x7f130971;

    public static int w_smart_cloth_top_25 = 0x7f130972;

    public static int w_smart_cloth_top_30 = 0x7f130973;

    public static int w_smart_cloth_top_5 = 0x7f130974;

    public static int w_smart_common_click_to_more = 0x7f130975;

    public static int w_smart_common_setting_horoscope = 0x7f130976;

    public static int w_smart_common_setting_title = 0x7f130977;

    public static int w_smart_modifier_delimiter = 0x7f130978;

    public static int w_smart_time_after_a_while = 0x7f130979;

    public static int w_smart_time_current = 0x7f13097a;

    public static int w_smart_time_midnight = 0x7f13097b;

    public static int w_smart_time_the_day_after_tomorrow = 0x7f13097c;

    public static int w_smart_time_today = 0x7f13097d;

    public static int w_smart_time_today_afternoon = 0x7f13097e;

    public static int w_smart_time_today_early_morning = 0x7f13097f;

    public static int w_smart_time_today_morning = 0x7f130980;

    public static int w_smart_time_today_night = 0x7f130981;

    public static int w_smart_time_today_noon = 0x7f130982;

    public static int w_smart_time_tomorrow = 0x7f130983;

    public static int w_smart_time_tomorrow_afternoon = 0x7f130984;

    public static int w_smart_time_tomorrow_early_morning = 0x7f130985;

    public static int w_smart_time_tomorrow_morning = 0x7f130986;

    public static int w_smart_time_tomorrow_night = 0x7f130987;

    public static int w_smart_time_tomorrow_noon = 0x7f130988;

    public static int w_smart_time_xx_hour_later = 0x7f130989;

    public static int weather_jp_other_info = 0x7f130a85;

    public static int weather_jp_report = 0x7f130a86;

    public static int weather_jp_typhoon = 0x7f130a87;

    public static int weather_jp_volcano_earthquake = 0x7f130a88;

    public static int wind_unit_km_h = 0x7f130a8d;

    public static int wind_unit_m_s = 0x7f130a8e;

    public static int wind_unit_miles_h = 0x7f130a8f;
  }

  public static final class style {
    private style() {}

    public static int AppTheme_FullScreenDialogFragment = 0x7f140000;

    public static int AppTheme_FullScreenDialogFragment_Anim = 0x7f140001;

    public static int AppTheme_Dialog_Location_For_Select_City = 0x7f140002;

    public static int dialog_item_loadding_enter_anim_style = 0x7f140003;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ChartBar = new int[]{0x7f040001, 0x7f040002, 0x7f040003, 0x7f04001c, 0x7f0402b3, 0x7f0402b4};

    public static int ChartBar_barColor = 0;

    public static int ChartBar_barGradientColor = 1;

    public static int ChartBar_bar_width = 2;

    public static int ChartBar_gradientShow = 3;

    public static int ChartBar_text_Color = 4;

    public static int ChartBar_text_Size = 5;

    public static int[] ColorConstrainLayout = new int[]{0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007};

    public static int ColorConstrainLayout_cl_color_radius = 0;

    public static int ColorConstrainLayout_cl_color_radius_bottom = 1;

    public static int ColorConstrainLayout_cl_color_radius_top = 2;

    public static int ColorConstrainLayout_cl_match_stroke_color = 3;

    public static int[] ColorLinearLayout = new int[]{0x7f040004, 0x7f040005, 0x7f040006};

    public static int ColorLinearLayout_cl_color_radius = 0;

    public static int ColorLinearLayout_cl_color_radius_bottom = 1;

    public static int ColorLinearLayout_cl_color_radius_top = 2;

    public static int[] CurveView = new int[]{0x7f040000, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b};

    public static int CurveView_background_view_color = 0;

    public static int CurveView_curve_color = 1;

    public static int CurveView_curve_color_2 = 2;

    public static int CurveView_curve_dash_style = 3;

    public static int CurveView_curve_dash_style_2 = 4;

    public static int CurveView_curve_draw_out_point = 5;

    public static int CurveView_curve_draw_out_point_2 = 6;

    public static int CurveView_curve_draw_point = 7;

    public static int CurveView_curve_draw_point_2 = 8;

    public static int CurveView_curve_draw_value_text = 9;

    public static int CurveView_curve_draw_value_unit = 10;

    public static int CurveView_curve_height = 11;

    public static int CurveView_curve_line_stroke = 12;

    public static int CurveView_curve_point_color = 13;

    public static int CurveView_curve_point_color_2 = 14;

    public static int CurveView_curve_point_radius = 15;

    public static int CurveView_curve_text_bold = 16;

    public static int CurveView_curve_text_color = 17;

    public static int CurveView_curve_text_color_2 = 18;

    public static int CurveView_curve_text_size = 19;

    public static int CurveView_curve_width = 20;

    public static int[] SmallHorizonBannerAdView = new int[]{0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f0402b1};

    public static int SmallHorizonBannerAdView_is_auto_destroy = 0;

    public static int SmallHorizonBannerAdView_is_auto_load = 1;

    public static int SmallHorizonBannerAdView_is_main_page_ads = 2;

    public static int SmallHorizonBannerAdView_is_show_collapsible = 3;
    public static int[] CirclePointIndicator = new int[]{0x7f040022, 0x7f040024, 0x7f040025};

    public static int CirclePointIndicator_dark_color = 0;

    public static int CirclePointIndicator_light_color = 1;

    public static int CirclePointIndicator_point_radius = 2;

    public static int[] SettingItemView = new int[]{0x7f040026};

    public static int SettingItemView_setting_title = 0;

    public static int[] _NotificationRootView = new int[]{0x7f040023};

    public static int _NotificationRootView_largeLayout = 0;

    public static int[] _RemoteClockAnchorView = new int[]{0x7f040021};

    public static int _RemoteClockAnchorView_clockLayout = 0;

    public static int[] _WidgetRoundImageView = new int[]{0x7f040020};

    public static int _WidgetRoundImageView_card_radius = 0;

    public static int[] CommonNormalTitleView = new int[]{0x7f040027, 0x7f040028, 0x7f040029};

    public static int CommonNormalTitleView_back_img = 0;

    public static int CommonNormalTitleView_end_img = 1;

    public static int CommonNormalTitleView_title = 2;

  }
}

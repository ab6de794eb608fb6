package com.fenvaro.weather;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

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
}

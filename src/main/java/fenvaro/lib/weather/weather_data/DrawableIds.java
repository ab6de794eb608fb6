/*
 * Lists drawable resource ids, one public static int per drawable, grouped by name prefix. The
 * groups cover support-library widget art, checkbox and radio buttons, sign-in buttons,
 * weather-condition icons, activity index icons, notification backgrounds, tooltips and
 * weather-data field icons. The fields are not final, so they are not compile-time constants: they
 * cannot serve as switch case labels, and any code can reassign them at runtime. Declaration order
 * does not follow value order across groups. For example, the weather-code icons start at
 * 0x7f08026c, yet they are declared before the index icons, which start lower at 0x7f0801f3.
 */
package fenvaro.lib.weather.weather_data;

/**
 * Final with a private constructor, so it can neither be subclassed nor instantiated; access is
 * only through its static fields.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    /**
     * The abc_ group runs from 0x7f080080 to 0x7f0800ce, rising by one with each declaration,
     * which gives 79 consecutive ids in name order.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080080;
    public static int abc_action_bar_item_background_material = 0x7f080081;
    public static int abc_btn_borderless_material = 0x7f080082;
    public static int abc_btn_check_material = 0x7f080083;
    public static int abc_btn_check_material_anim = 0x7f080084;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080085;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080086;
    public static int abc_btn_colored_material = 0x7f080087;
    public static int abc_btn_default_mtrl_shape = 0x7f080088;
    public static int abc_btn_radio_material = 0x7f080089;
    public static int abc_btn_radio_material_anim = 0x7f08008a;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08008b;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08008c;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08008d;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08008e;
    public static int abc_cab_background_internal_bg = 0x7f08008f;
    public static int abc_cab_background_top_material = 0x7f080090;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080091;
    public static int abc_control_background_material = 0x7f080092;
    public static int abc_dialog_material_background= 0x7f080093;
    public static int abc_edit_text_material = 0x7f080094;
    public static int abc_ic_ab_back_material = 0x7f080095;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080096;
    public static int abc_ic_clear_material = 0x7f080097;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080098;
    public static int abc_ic_go_search_api_material = 0x7f080099;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08009a;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08009b;
    public static int abc_ic_menu_overflow_material = 0x7f08009c;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08009d;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08009e;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f08009f;
    public static int abc_ic_search_api_material = 0x7f0800a0;
    public static int abc_ic_voice_search_api_material = 0x7f0800a1;
    public static int abc_item_background_holo_dark = 0x7f0800a2;
    public static int abc_item_background_holo_light = 0x7f0800a3;
    public static int abc_list_divider_material = 0x7f0800a4;
    public static int abc_list_divider_mtrl_alpha = 0x7f0800a5;
    public static int abc_list_focused_holo = 0x7f0800a6;
    public static int abc_list_longpressed_holo = 0x7f0800a7;
    public static int abc_list_pressed_holo_dark = 0x7f0800a8;
    public static int abc_list_pressed_holo_light = 0x7f0800a9;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f0800aa;
    public static int abc_list_selector_background_transition_holo_light = 0x7f0800ab;
    public static int abc_list_selector_disabled_holo_dark = 0x7f0800ac;
    public static int abc_list_selector_disabled_holo_light = 0x7f0800ad;
    public static int abc_list_selector_holo_dark = 0x7f0800ae;
    public static int abc_list_selector_holo_light = 0x7f0800af;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800b0;
    public static int abc_popup_background_mtrl_mult = 0x7f0800b1;
    public static int abc_ratingbar_indicator_material = 0x7f0800b2;
    public static int abc_ratingbar_material = 0x7f0800b3;
    public static int abc_ratingbar_small_material = 0x7f0800b4;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b5;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b6;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b7;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f0800b8;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f0800b9;
    public static int abc_seekbar_thumb_material = 0x7f0800ba;
    public static int abc_seekbar_tick_mark_material = 0x7f0800bb;
    public static int abc_seekbar_track_material = 0x7f0800bc;
    public static int abc_spinner_mtrl_am_alpha = 0x7f0800bd;
    public static int abc_spinner_textfield_background_material = 0x7f0800be;
    public static int abc_star_black_48dp = 0x7f0800bf;
    public static int abc_star_half_black_48dp = 0x7f0800c0;
    public static int abc_switch_thumb_material = 0x7f0800c1;
    public static int abc_switch_track_mtrl_alpha = 0x7f0800c2;
    public static int abc_tab_indicator_material = 0x7f0800c3;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f0800c4;
    public static int abc_text_cursor_material = 0x7f0800c5;
    public static int abc_text_select_handle_left_mtrl = 0x7f0800c6;
    public static int abc_text_select_handle_middle_mtrl = 0x7f0800c7;
    public static int abc_text_select_handle_right_mtrl = 0x7f0800c8;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f0800c9;
    public static int abc_textfield_default_mtrl_alpha = 0x7f0800ca;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800cb;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800cc;
    public static int abc_textfield_search_material = 0x7f0800cd;
    public static int abc_vector_test = 0x7f0800ce;
    /**
     * Eight consecutive ids, 0x7f080111 to 0x7f080118, cover checkbox and radio states and the
     * animations between them.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080111;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080112;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080113;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080114;
    public static int btn_radio_off_mtrl = 0x7f080115;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080116;
    public static int btn_radio_on_mtrl = 0x7f080117;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080118;
    /**
     * The sign-in group that follows runs from 0x7f08011c to 0x7f08012d, giving icon and text
     * variants in dark and light, each with focused, normal and normal-background forms, plus a
     * disabled form.
     */
    public static int common_full_open_on_phone = 0x7f08011b;
    public static int common_google_signin_btn_icon_dark = 0x7f08011c;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f08011d;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f08011e;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08011f;
    public static int common_google_signin_btn_icon_disabled = 0x7f080120;
    public static int common_google_signin_btn_icon_light = 0x7f080121;
    public static int common_google_signin_btn_icon_light_focused = 0x7f080122;
    public static int common_google_signin_btn_icon_light_normal = 0x7f080123;
    public static int common_google_signin_btn_icon_light_normal_background = 0x7f080124;
    public static int common_google_signin_btn_text_dark = 0x7f080125;
    public static int common_google_signin_btn_text_dark_focused = 0x7f080126;
    public static int common_google_signin_btn_text_dark_normal = 0x7f080127;
    public static int common_google_signin_btn_text_dark_normal_background = 0x7f080128;
    public static int common_google_signin_btn_text_disabled = 0x7f080129;
    public static int common_google_signin_btn_text_light = 0x7f08012a;
    public static int common_google_signin_btn_text_light_focused = 0x7f08012b;
    public static int common_google_signin_btn_text_light_normal = 0x7f08012c;
    public static int common_google_signin_btn_text_light_normal_background = 0x7f08012d;
    /**
     * Two consecutive ids, 0x7f08015e and 0x7f08015f.
     */
    public static int googleg_disabled_color_18 = 0x7f08015e;
    public static int googleg_standard_color_18 = 0x7f08015f;
    /**
     * Codes 00 to 14 are consecutive, so code n sits n above the 00 entry; e.g. 05 overcast is
     * 0x7f08026c + 5 = 0x7f080271.
     */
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
    /**
     * Numbers 01 to 21 sit at 0x7f0801f3 plus the number minus one; no 22 exists, so 23 takes
     * 0x7f080208, right after 21, and the offset shifts by one from there up to 44 at 0x7f08021d.
     */
    public static int ic_index_01_running_forecast = 0x7f0801f3;
    public static int ic_index_02_jogging = 0x7f0801f4;
    public static int ic_index_03_hiking_forecast = 0x7f0801f5;
    public static int ic_index_04_bicycling_forecast = 0x7f0801f6;
    public static int ic_index_05_golf_weather = 0x7f0801f7;
    public static int ic_index_06_tennis_forecast = 0x7f0801f8;
    public static int ic_index_07_skatebodarding = 0x7f0801f9;
    public static int ic_index_08_outdoor_oncert = 0x7f0801fa;
    public static int ic_index_09_kite_flying = 0x7f0801fb;
    public static int ic_index_10_beach_index = 0x7f0801fc;
    public static int ic_index_11_sailing = 0x7f0801fd;
    public static int ic_index_12_stargazing_forecast = 0x7f0801fe;
    public static int ic_index_13_fishing_forecast = 0x7f0801ff;
    public static int ic_index_14_construction = 0x7f080200;
    public static int ic_index_15_ski_weather = 0x7f080201;
    public static int ic_index_16_healthy_heart_fitness = 0x7f080202;
    public static int ic_index_17_mosquito_activity = 0x7f080203;
    public static int ic_index_18_dust_dander = 0x7f080204;
    public static int ic_index_19_snow_days = 0x7f080205;
    public static int ic_index_20_hunting = 0x7f080206;
    /**
     * Arthritis at 0x7f080207 and asthma at 0x7f080208 are adjacent even though their names skip a
     * number.
     */
    public static int ic_index_21_arthritis_pain = 0x7f080207;
    public static int ic_index_23_asthma = 0x7f080208;
    public static int ic_index_24_outdoor_barbecue = 0x7f080209;
    public static int ic_index_25_common_cold = 0x7f08020a;
    public static int ic_index_26_flu_forecast = 0x7f08020b;
    public static int ic_index_27_migraine_headache = 0x7f08020c;
    public static int ic_index_28_lawnmowing = 0x7f08020d;
    public static int ic_index_29_outdoor_activity = 0x7f08020e;
    public static int ic_index_30_sinusheadache = 0x7f08020f;
    public static int ic_index_31_figingtravel = 0x7f080210;
    public static int ic_index_32_field_readiness = 0x7f080211;
    public static int ic_index_33_grass_growing = 0x7f080212;
    public static int ic_index_34_soilmoisture = 0x7f080213;
    public static int ic_index_35_morningschoolbus = 0x7f080214;
    public static int ic_index_36_home_energy_efficiency = 0x7f080215;
    public static int ic_index_37_fuel_economy = 0x7f080216;
    public static int ic_index_38_composting = 0x7f080217;
    public static int ic_index_39_shopping = 0x7f080218;
    public static int ic_index_40_driving_travel = 0x7f080219;
    public static int ic_index_41_thirst_forecast = 0x7f08021a;
    public static int ic_index_42_hair_frizz = 0x7f08021b;
    public static int ic_index_43_dog_walking_comfort = 0x7f08021c;
    public static int ic_index_44_copd_forecast = 0x7f08021d;
    /**
     * These two are declared last in the index group, yet their values, 0x7f0801f1 and 0x7f0801f2,
     * lie just below the 01 entry.
     */
    public static int ic_index_002_indooractivity = 0x7f0801f1;
    public static int ic_index_003_flight_delays = 0x7f0801f2;
    /**
     * Notification ids run from 0x7f0802fb to 0x7f080302 and then from 0x7f080304 to 0x7f080307;
     * 0x7f080303 is not in this table.
     */
    public static int notification_action_background = 0x7f0802fb;
    public static int notification_bg = 0x7f0802fc;
    public static int notification_bg_low = 0x7f0802fd;
    public static int notification_bg_low_normal = 0x7f0802fe;
    public static int notification_bg_low_pressed = 0x7f0802ff;
    public static int notification_bg_normal = 0x7f080300;
    public static int notification_bg_normal_pressed = 0x7f080301;
    public static int notification_icon_background = 0x7f080302;
    public static int notification_template_icon_bg = 0x7f080304;
    public static int notification_template_icon_low_bg = 0x7f080305;
    public static int notification_tile_bg = 0x7f080306;
    public static int notify_panel_notification_icon_bg = 0x7f080307;
    /**
     * A single entry, not consecutive with its neighbours.
     */
    public static int test_level_drawable = 0x7f080348;
    /**
     * Dark and light tooltip frames take two consecutive ids.
     */
    public static int tooltip_frame_dark = 0x7f08034a;
    public static int tooltip_frame_light = 0x7f08034b;
    /**
     * These 40 ids run consecutively from 0x7f0801af to 0x7f0801d6 in declaration order, while the
     * numbers in the names skip values (016, 020, 041 to 050 and others), so a name's number is
     * not an offset from the first entry.
     */
    public static int ic_data_010_feels_like_temp=0x7f0801af;
    public static int ic_data_011_wet_bulb_temp=0x7f0801b0;
    public static int ic_data_012_dew_point=0x7f0801b1;
    public static int ic_data_013_wind_speed=0x7f0801b2;
    public static int ic_data_014_wind_direction_degree=0x7f0801b3;
    public static int ic_data_015_wind_direction_text=0x7f0801b4;
    /**
     * The name numbering jumps from 015 to 017 here, but the value still rises by one from the
     * previous entry.
     */
    public static int ic_data_017_wind_gust_speed=0x7f0801b5;
    public static int ic_data_018_wind_gust_direction_degree=0x7f0801b6;
    public static int ic_data_019_wind_gust_direction_text=0x7f0801b7;
    public static int ic_data_021_relative_humidity=0x7f0801b8;
    public static int ic_data_022_visibility=0x7f0801b9;
    public static int ic_data_023_ceiling=0x7f0801ba;
    public static int ic_data_024_cloud_cover=0x7f0801bb;
    public static int ic_data_025_total_precipitation=0x7f0801bc;
    public static int ic_data_026_rain_probability=0x7f0801bd;
    public static int ic_data_027_rain_quantity=0x7f0801be;
    public static int ic_data_028_snow_probability=0x7f0801bf;
    public static int ic_data_029_snow_quantity=0x7f0801c0;
    public static int ic_data_030_ice_probability=0x7f0801c1;
    public static int ic_data_031_ice_quantity=0x7f0801c2;
    public static int ic_data_032_uv_index=0x7f0801c3;
    public static int ic_data_033_uv_level=0x7f0801c4;
    public static int ic_data_034_chance_of_fog=0x7f0801c5;
    public static int ic_data_035_chance_of_wind=0x7f0801c6;
    public static int ic_data_036_chance_of_overcast=0x7f0801c7;
    public static int ic_data_037_chance_of_sunshine=0x7f0801c8;
    public static int ic_data_038_chance_of_high_temp=0x7f0801c9;
    public static int ic_data_039_heat_index_temp=0x7f0801ca;
    public static int ic_data_040_wind_chill_temp=0x7f0801cb;
    /**
     * The names jump from 040 to 051, while the value stays consecutive at 0x7f0801cc.
     */
    public static int ic_data_051_max_feels_like_temp=0x7f0801cc;
    public static int ic_data_052_min_feels_like_temp=0x7f0801cd;
    public static int ic_data_057_air_quality_index=0x7f0801ce;
    public static int ic_data_058_air_quality_category=0x7f0801cf;
    public static int ic_data_067_thunderstorm_probability=0x7f0801d0;
    public static int ic_data_068_hours_of_precipitation=0x7f0801d1;
    public static int ic_data_069_hours_of_rain=0x7f0801d2;
    public static int ic_data_070_hours_of_snow=0x7f0801d3;
    public static int ic_data_071_hours_of_ice=0x7f0801d4;
    /**
     * The last two entries, pressure and pressure tendency, close the group at 0x7f0801d5 and
     * 0x7f0801d6.
     */
    public static int ic_data_072_air_pressure=0x7f0801d5;
    public static int ic_data_073_air_pressure_tendency=0x7f0801d6;
}

/*
 * Supplies a flat table of named int values, one public static field per name, which other code
 * reads directly as StringIds.fieldName with no method in between. The class has no behavior of
 * its own: the final modifier and a private constructor leave the static fields as its whole
 * surface, and no call order or setup is needed before reading them. All but one field carry the
 * co_ prefix, and in declaration order their names map to one unbroken run of ascending values;
 * search_city_hint stands apart with a much larger value. No field is final, so the table is
 * shared static state that any code in the program can reassign at runtime, and every reader sees
 * the change.
 */
package app.res2;

/**
 * Declared final so no subclass can add or shadow members; with the private constructor below,
 * StringIds is only ever used through its static fields, never as an object.
 */
public final class StringIds {
    /**
     * Private and empty so no code outside the class can create an instance; nothing inside calls
     * it either, so an instance never exists and every field is reached statically.
     */
    private StringIds(){}
    /**
     * Starts the co_ run at 2131951888. The 692 co_ fields from here to co_world_scenery take the
     * values 2131951888 through 2131952579, one per field, rising by one per declaration, so a
     * field's value equals 2131951888 plus its zero-based position in the list; for example
     * co_cold, the 113th field and so position 112, holds 2131951888 + 112 = 2131952000.
     */
    public static int co_10_days=2131951888;
    /**
     * Names are ordered by character code, so digits and the underscore decide placement:
     * co_10_days precedes co_10d_forecast because the underscore (code 95) is below the letter d
     * (code 100), and co_12 precedes co_12_hours because a name that is a prefix of another sorts
     * first. The values follow that order, not any numeric meaning in the names.
     */
    public static int co_10d_forecast=2131951889;
    /**
     * None of these fields is final, so none is a compile-time constant: each use reads the
     * current static value at runtime instead of having the number copied into the calling code,
     * and none of them can serve as a case label in a switch statement, which requires constant
     * expressions. A branch on these values has to be written as an if-else chain comparing
     * against the fields.
     */
    public static int co_12=2131951890;
    /**
     * Each value is written as its own literal, so adding, removing or reordering a field never
     * shifts another field's number; keeping the values distinct is what lets two names be told
     * apart by comparing their ints.
     */
    public static int co_12_hours=2131951891;
    public static int co_15d_forecast=2131951892;
    public static int co_24=2131951893;
    public static int co_24_hours=2131951894;
    public static int co_24_hours_forecast=2131951895;
    public static int co_25d_style=2131951896;
    public static int co_3_days_free_trial=2131951897;
    public static int co_48_hours=2131951898;
    public static int co_6_days=2131951899;
    public static int co_72_hours=2131951900;
    public static int co_about=2131951901;
    public static int co_add_city=2131951902;
    public static int co_add_to_apply=2131951903;
    public static int co_add_to_home_screen=2131951904;
    /**
     * The four step fields are consecutive in step order, 2131951905 through 2131951908, because
     * single-digit suffixes sort numerically; step n from 1 to 4 holds 2131951904 + n, which is
     * also co_add_to_home_screen's value plus n.
     */
    public static int co_add_wg_step1=2131951905;
    public static int co_add_wg_step2=2131951906;
    public static int co_add_wg_step3=2131951907;
    public static int co_add_wg_step4=2131951908;
    public static int co_after_days=2131951909;
    public static int co_after_hours=2131951910;
    public static int co_ago_days=2131951911;
    public static int co_ago_hours=2131951912;
    public static int co_agree_privacy=2131951913;
    /**
     * The six co_air_detail_ fields take 2131951914 to 2131951919 in spelling order, so
     * co_air_detail_hazardous sits second and co_air_detail_very_unhealthy last; their position
     * says nothing beyond alphabetical rank.
     */
    public static int co_air_detail_good=2131951914;
    public static int co_air_detail_hazardous=2131951915;
    public static int co_air_detail_moderate=2131951916;
    public static int co_air_detail_unhealthy=2131951917;
    public static int co_air_detail_unhealthy_to_sensitive_people=2131951918;
    public static int co_air_detail_very_unhealthy=2131951919;
    public static int co_air_general=2131951920;
    public static int co_air_good=2131951921;
    /**
     * The range-named co_air_info_ fields sort as text, not as numbers: 0_50, 101_150, 151_200,
     * 201_250, 251_300 and only then 51_100. So co_air_info_51_100 holds 2131951927, right after
     * co_air_info_251_300 at 2131951926, rather than following co_air_info_0_50 at 2131951922, and
     * ordering these by value does not match ordering by the numbers in their names.
     */
    public static int co_air_info_0_50=2131951922;
    public static int co_air_info_101_150=2131951923;
    public static int co_air_info_151_200=2131951924;
    public static int co_air_info_201_250=2131951925;
    public static int co_air_info_251_300=2131951926;
    public static int co_air_info_51_100=2131951927;
    public static int co_air_info_dangerous=2131951928;
    public static int co_air_info_good=2131951929;
    public static int co_air_info_medium=2131951930;
    public static int co_air_info_not_good_to_sensitive_people=2131951931;
    public static int co_air_info_unhealthy=2131951932;
    public static int co_air_info_very_unhealthy=2131951933;
    /**
     * co_air_level_1 to co_air_level_6 are consecutive in level order, 2131951934 to 2131951939,
     * because all six suffixes are single digits; level n holds 2131951933 + n, so co_air_level_4
     * is 2131951937.
     */
    public static int co_air_level_1=2131951934;
    public static int co_air_level_2=2131951935;
    public static int co_air_level_3=2131951936;
    public static int co_air_level_4=2131951937;
    public static int co_air_level_5=2131951938;
    public static int co_air_level_6=2131951939;
    public static int co_air_poor=2131951940;
    public static int co_air_pressure=2131951941;
    public static int co_air_quality=2131951942;
    public static int co_air_quality_index=2131951943;
    public static int co_air_quality_o3=2131951944;
    public static int co_alarm=2131951945;
    public static int co_alert_title=2131951946;
    public static int co_allow_alert=2131951947;
    public static int co_allow_notification_background=2131951948;
    public static int co_already_notify_remind=2131951949;
    public static int co_always_ready=2131951950;
    public static int co_always_ready_desc=2131951951;
    public static int co_animation=2131951952;
    /**
     * The bare co_app_name comes first at 2131951953 because it is a prefix of the others; the
     * suffixes 14, 14_2, 16, 17, 21 and 27 then sort as text, so co_app_name_14_2 falls between
     * co_app_name_14 and co_app_name_16 and the group reads 2131951954 to 2131951959 in that
     * order.
     */
    public static int co_app_name=2131951953;
    public static int co_app_name_14=2131951954;
    public static int co_app_name_14_2=2131951955;
    public static int co_app_name_16=2131951956;
    public static int co_app_name_17=2131951957;
    public static int co_app_name_21=2131951958;
    public static int co_app_name_27=2131951959;
    public static int co_apply_success=2131951960;
    public static int co_area=2131951961;
    public static int co_atm=2131951962;
    public static int co_attention=2131951963;
    public static int co_automatic=2131951964;
    public static int co_automatic_describe=2131951965;
    public static int co_background_notification=2131951966;
    public static int co_background_opacity=2131951967;
    public static int co_background_source=2131951968;
    public static int co_bar=2131951969;
    public static int co_black_style=2131951970;
    public static int co_cancel=2131951971;
    public static int co_cant_get_satillite_cloud_photograph=2131951972;
    public static int co_ceiling=2131951973;
    public static int co_ceiling_unit=2131951974;
    /**
     * The nine co_chance_of_ fields form one block, 2131951975 to 2131951983, in spelling order
     * from cloudy to windy, so a caller can test membership in the block with a single range check
     * against its two ends.
     */
    public static int co_chance_of_cloudy=2131951975;
    public static int co_chance_of_fog=2131951976;
    public static int co_chance_of_high_temp=2131951977;
    public static int co_chance_of_ice=2131951978;
    public static int co_chance_of_rain=2131951979;
    public static int co_chance_of_remdry=2131951980;
    public static int co_chance_of_snow=2131951981;
    public static int co_chance_of_sunny=2131951982;
    public static int co_chance_of_windy=2131951983;
    public static int co_change_notification_theme=2131951984;
    public static int co_cities=2131951985;
    public static int co_city_exists=2131951986;
    public static int co_city_has_removed=2131951987;
    public static int co_city_name=2131951988;
    public static int co_city_no_found=2131951989;
    public static int co_city_not_searched=2131951990;
    public static int co_clear=2131951991;
    public static int co_clear_read_which=2131951992;
    public static int co_click_to_select=2131951993;
    public static int co_cloud_cover=2131951994;
    public static int co_cloudy=2131951995;
    public static int co_cm=2131951996;
    /**
     * The _sub_title fields do not form a block: co_co_sub_title is 2131951997, co_no_2_sub_title
     * 2131952224, co_o_3_sub_title 2131952234, co_pm_10_sub_title 2131952274, co_pm_25_sub_title
     * 2131952275 and co_so_2_sub_title 2131952364, so only the two co_pm_ entries are adjacent and
     * the set has to be listed name by name.
     */
    public static int co_co_sub_title=2131951997;
    public static int co_coat=2131951998;
    public static int co_coat_equipment=2131951999;
    public static int co_cold=2131952000;
    public static int co_common=2131952001;
    public static int co_confirm_delete=2131952002;
    public static int co_confirm_skip_upgrade=2131952003;
    public static int co_cooling=2131952004;
    public static int co_cooling_remind=2131952005;
    public static int co_curation=2131952006;
    public static int co_current=2131952007;
    public static int co_current_conditions=2131952008;
    public static int co_current_used=2131952009;
    public static int co_daily=2131952010;
    public static int co_daily_push=2131952011;
    public static int co_daily_weather=2131952012;
    public static int co_dark=2131952013;
    public static int co_data_upgrade_failed=2131952014;
    public static int co_data_upgrading=2131952015;
    public static int co_datasource_problem=2131952016;
    public static int co_date_format=2131952017;
    public static int co_day=2131952018;
    public static int co_day_light=2131952019;
    public static int co_delete=2131952020;
    public static int co_deploy=2131952021;
    public static int co_depth=2131952022;
    public static int co_des_ice=2131952023;
    public static int co_des_rain=2131952024;
    public static int co_des_snow=2131952025;
    public static int co_detail=2131952026;
    public static int co_dew_point=2131952027;
    public static int co_disable_24_date_format=2131952028;
    public static int co_disallow_alert=2131952029;
    public static int co_disallow_notification_background=2131952030;
    public static int co_display=2131952031;
    public static int co_don_show_again=2131952032;
    public static int co_done=2131952033;
    public static int co_dont_remind=2131952034;
    public static int co_download_completed=2131952035;
    public static int co_download_failed=2131952036;
    public static int co_download_weather_pro=2131952037;
    public static int co_downloading=2131952038;
    public static int co_dynamic_wallpaper=2131952039;
    public static int co_earth_style=2131952040;
    public static int co_earthquake=2131952041;
    public static int co_edit_location=2131952042;
    public static int co_enable_24_date_format=2131952043;
    public static int co_end_time=2131952044;
    public static int co_error_sys_time_error=2131952045;
    public static int co_excellent=2131952046;
    public static int co_exit=2131952047;
    public static int co_feels_like=2131952048;
    public static int co_find_my_location=2131952049;
    public static int co_flurries=2131952050;
    public static int co_fog=2131952051;
    public static int co_forecast=2131952052;
    public static int co_freezing_rain=2131952053;
    /**
     * The three-letter fields co_fri (2131952054), co_mon (2131952171), co_sat (2131952331),
     * co_sun (2131952379), co_thu (2131952440), co_tue (2131952457) and co_wed (2131952506) are
     * scattered through the list by spelling, so no arithmetic on one of them reaches another;
     * relating them to any index needs an explicit mapping.
     */
    public static int co_fri=2131952054;
    public static int co_frozen=2131952055;
    public static int co_frozen_probability=2131952056;
    public static int co_game_center=2131952057;
    public static int co_game_center_desc=2131952058;
    public static int co_game_center_title=2131952059;
    public static int co_grant_overlay=2131952060;
    public static int co_green_city_style=2131952061;
    public static int co_guss_blur_background=2131952062;
    public static int co_hazy_moonlight=2131952063;
    public static int co_hazy_sunshine=2131952064;
    public static int co_health_life_index=2131952065;
    public static int co_heat_index_temp=2131952066;
    public static int co_heating=2131952067;
    public static int co_heating_remind=2131952068;
    public static int co_history=2131952069;
    /**
     * Capitalized suffixes sort before lowercase ones because uppercase letters have lower
     * character codes, so co_horoscope_Career_Horoscope through co_horoscope_Wealth_Horoscope
     * (2131952070 to 2131952077) all precede co_horoscope_color_apricot at 2131952078, and within
     * the co_horoscope_ group placement goes by case first, then spelling.
     */
    public static int co_horoscope_Career_Horoscope=2131952070;
    public static int co_horoscope_General_Horoscope=2131952071;
    public static int co_horoscope_Health_Horoscope=2131952072;
    public static int co_horoscope_Love_Horoscope=2131952073;
    public static int co_horoscope_Lucky_Color=2131952074;
    public static int co_horoscope_Lucky_Item=2131952075;
    public static int co_horoscope_Lucky_Number=2131952076;
    public static int co_horoscope_Wealth_Horoscope=2131952077;
    /**
     * The fourteen co_horoscope_color_ fields are consecutive in spelling order, 2131952078 for
     * apricot through 2131952091 for yellow, with no other field between them.
     */
    public static int co_horoscope_color_apricot=2131952078;
    public static int co_horoscope_color_black=2131952079;
    public static int co_horoscope_color_blue=2131952080;
    public static int co_horoscope_color_brown=2131952081;
    public static int co_horoscope_color_green=2131952082;
    public static int co_horoscope_color_grey=2131952083;
    public static int co_horoscope_color_orange=2131952084;
    public static int co_horoscope_color_pink=2131952085;
    public static int co_horoscope_color_purples=2131952086;
    public static int co_horoscope_color_red=2131952087;
    public static int co_horoscope_color_sky=2131952088;
    public static int co_horoscope_color_tea=2131952089;
    public static int co_horoscope_color_white=2131952090;
    public static int co_horoscope_color_yellow=2131952091;
    /**
     * The five co_horoscope_fortune_ fields take 2131952092 to 2131952096 in spelling order, Bad,
     * Fair, Great, Lucky, Normal; the values only reflect alphabetical position, so any other
     * ordering among them has to come from elsewhere.
     */
    public static int co_horoscope_fortune_Bad=2131952092;
    public static int co_horoscope_fortune_Fair=2131952093;
    public static int co_horoscope_fortune_Great=2131952094;
    public static int co_horoscope_fortune_Lucky=2131952095;
    public static int co_horoscope_fortune_Normal=2131952096;
    public static int co_horoscope_match_sign=2131952097;
    public static int co_horoscope_ranking_list=2131952098;
    /**
     * The twelve co_horoscope_sign_ fields take 2131952099 to 2131952110 in spelling order,
     * Aquarius first and Virgo last, so an index in any other order cannot simply be added to
     * co_horoscope_sign_Aquarius and needs its own mapping.
     */
    public static int co_horoscope_sign_Aquarius=2131952099;
    public static int co_horoscope_sign_Aries=2131952100;
    public static int co_horoscope_sign_Cancer=2131952101;
    public static int co_horoscope_sign_Capricornus=2131952102;
    public static int co_horoscope_sign_Gemini=2131952103;
    public static int co_horoscope_sign_Leo=2131952104;
    public static int co_horoscope_sign_Libra=2131952105;
    public static int co_horoscope_sign_Pisces=2131952106;
    public static int co_horoscope_sign_Sagittarius=2131952107;
    public static int co_horoscope_sign_Scorpio=2131952108;
    public static int co_horoscope_sign_Taurus=2131952109;
    public static int co_horoscope_sign_Virgo=2131952110;
    public static int co_horoscope_switch_sign=2131952111;
    public static int co_horoscope_this_month=2131952112;
    public static int co_horoscope_this_week=2131952113;
    public static int co_horoscope_zodiac=2131952114;
    public static int co_hot=2131952115;
    public static int co_hour=2131952116;
    public static int co_hour_of_precipitation=2131952117;
    public static int co_hourly=2131952118;
    public static int co_hourly_weather=2131952119;
    public static int co_hours_of_frozen=2131952120;
    public static int co_hours_of_rainfall=2131952121;
    public static int co_hours_of_snowfall=2131952122;
    public static int co_how_add_widget=2131952123;
    public static int co_hpa=2131952124;
    public static int co_humidity=2131952125;
    public static int co_humidity_wd=2131952126;
    public static int co_ice_probability=2131952127;
    public static int co_illustration_style=2131952128;
    public static int co_in_queue=2131952129;
    public static int co_index=2131952130;
    public static int co_index_forecast=2131952131;
    public static int co_intermittent_clouds=2131952132;
    public static int co_japanese_style=2131952133;
    public static int co_jma_maps=2131952134;
    public static int co_jma_report=2131952135;
    public static int co_jma_typhoon=2131952136;
    public static int co_jma_volcano_earthquake=2131952137;
    public static int co_km=2131952138;
    public static int co_kmph=2131952139;
    public static int co_kpa=2131952140;
    /**
     * The spelled-out suffixes sort alphabetically, not by the number they spell: co_level_five is
     * 2131952142, co_level_four 2131952143, co_level_one 2131952144, co_level_three 2131952145 and
     * co_level_two 2131952146, all after the bare co_level at 2131952141.
     */
    public static int co_level=2131952141;
    public static int co_level_five=2131952142;
    public static int co_level_four=2131952143;
    public static int co_level_one=2131952144;
    public static int co_level_three=2131952145;
    public static int co_level_two=2131952146;
    public static int co_light=2131952147;
    public static int co_loading_1=2131952148;
    public static int co_loading_2=2131952149;
    public static int co_locating=2131952150;
    public static int co_locating_failure=2131952151;
    public static int co_locating_success=2131952152;
    public static int co_location=2131952153;
    public static int co_location_permission=2131952154;
    public static int co_location_permission_explain=2131952155;
    public static int co_magnitude=2131952156;
    public static int co_manage_city=2131952157;
    public static int co_map_auto_style=2131952158;
    public static int co_map_pale_style=2131952159;
    public static int co_map_style=2131952160;
    public static int co_marker_style=2131952161;
    public static int co_mars_weather=2131952162;
    public static int co_max_city_number=2131952163;
    public static int co_maximum=2131952164;
    public static int co_mb=2131952165;
    public static int co_metal_style=2131952166;
    public static int co_mileph=2131952167;
    public static int co_miles=2131952168;
    public static int co_minimum=2131952169;
    public static int co_mm=2131952170;
    public static int co_mon=2131952171;
    public static int co_monthly=2131952172;
    /**
     * The capitalized co_moon_ fields, AzimuthAngle through VerticalAngle at 2131952173 to
     * 2131952178, sort ahead of co_moon_phase at 2131952179 because uppercase letters come before
     * lowercase ones.
     */
    public static int co_moon_AzimuthAngle=2131952173;
    public static int co_moon_Distance=2131952174;
    public static int co_moon_Luminance=2131952175;
    public static int co_moon_Moonage=2131952176;
    public static int co_moon_ObservingIndex=2131952177;
    public static int co_moon_VerticalAngle=2131952178;
    public static int co_moon_phase=2131952179;
    /**
     * Within co_moon_phase_ the digit suffix 1st_quarter sorts first because digits precede
     * letters, and the eight fields then follow spelling, 2131952180 through 2131952187, ending
     * with waxing_gibbous.
     */
    public static int co_moon_phase_1st_quarter=2131952180;
    public static int co_moon_phase_full_moon=2131952181;
    public static int co_moon_phase_last_quarter=2131952182;
    public static int co_moon_phase_new_moon=2131952183;
    public static int co_moon_phase_waning_crescent=2131952184;
    public static int co_moon_phase_waning_gibbous=2131952185;
    public static int co_moon_phase_waxing_crescent=2131952186;
    public static int co_moon_phase_waxing_gibbous=2131952187;
    public static int co_moonfall=2131952188;
    public static int co_moonrise=2131952189;
    public static int co_moonrise_moonset=2131952190;
    public static int co_moonset=2131952191;
    public static int co_more=2131952192;
    public static int co_more_apps=2131952193;
    public static int co_mostly_clear=2131952194;
    public static int co_mostly_cloudy=2131952195;
    public static int co_mostly_cloudy_flurries=2131952196;
    public static int co_mostly_cloudy_showers=2131952197;
    public static int co_mostly_cloudy_snow=2131952198;
    public static int co_mostly_cloudy_storms=2131952199;
    public static int co_mostly_sunny=2131952200;
    public static int co_mps=2131952201;
    public static int co_multi_datasource=2131952202;
    public static int co_my_membership=2131952203;
    public static int co_name_current=2131952204;
    public static int co_name_daily_list=2131952205;
    public static int co_name_hourly_list=2131952206;
    /**
     * co_name_notification_1 to co_name_notification_4 are consecutive, 2131952207 to 2131952210,
     * so notification n from 1 to 4 holds 2131952206 + n.
     */
    public static int co_name_notification_1=2131952207;
    public static int co_name_notification_2=2131952208;
    public static int co_name_notification_3=2131952209;
    public static int co_name_notification_4=2131952210;
    public static int co_need_coat=2131952211;
    public static int co_need_sunscreen=2131952212;
    public static int co_need_umbrella=2131952213;
    public static int co_need_umbrella_coat=2131952214;
    public static int co_need_update=2131952215;
    public static int co_network=2131952216;
    public static int co_network_not_available=2131952217;
    public static int co_news_load_failed=2131952218;
    public static int co_news_load_more_data=2131952219;
    public static int co_news_load_no_result=2131952220;
    public static int co_news_load_succeed=2131952221;
    public static int co_news_title=2131952222;
    public static int co_night_light=2131952223;
    public static int co_no_2_sub_title=2131952224;
    public static int co_no_cities=2131952225;
    public static int co_note_style=2131952226;
    public static int co_notification=2131952227;
    public static int co_notification_style=2131952228;
    public static int co_notification_weather=2131952229;
    public static int co_notifications_upper=2131952230;
    public static int co_notify_remind=2131952231;
    public static int co_now=2131952232;
    public static int co_nowadays=2131952233;
    public static int co_o_3_sub_title=2131952234;
    public static int co_ok=2131952235;
    public static int co_on_going_notification=2131952236;
    public static int co_open_app_settings=2131952237;
    public static int co_open_location_mode=2131952238;
    public static int co_open_location_permission=2131952239;
    public static int co_open_location_service=2131952240;
    public static int co_other=2131952241;
    public static int co_overcast=2131952242;
    public static int co_overview=2131952243;
    public static int co_pa=2131952244;
    public static int co_particle_pollution=2131952245;
    public static int co_partly_cloudy=2131952246;
    public static int co_partly_cloudy_showers=2131952247;
    public static int co_partly_cloudy_storms=2131952248;
    public static int co_partly_sunny=2131952249;
    public static int co_partly_sunny_flurries=2131952250;
    public static int co_partly_sunny_showers=2131952251;
    public static int co_partly_sunny_storms=2131952252;
    public static int co_past_24_hour_of_max_temperature=2131952253;
    public static int co_past_24_hour_of_min_temperature=2131952254;
    public static int co_past_24_hours_of_precipitation=2131952255;
    public static int co_photographic_CapturePreciousMoments=2131952256;
    public static int co_photographic_Evening=2131952257;
    public static int co_photographic_Morning=2131952258;
    public static int co_photographic_PerfectPhotographicLight=2131952259;
    public static int co_pick_city=2131952260;
    /**
     * Under co_platinum_ the capitalized names come first, and co_platinum_PlatinumEdition sorts
     * before co_platinum_PlatinumEdition_feature because it is a prefix of it; the lowercase
     * co_platinum_promotion_27 and co_platinum_rendering_ fields follow from 2131952266 onward.
     */
    public static int co_platinum_AdFree=2131952261;
    public static int co_platinum_PlatinumEdition=2131952262;
    public static int co_platinum_PlatinumEdition_feature=2131952263;
    public static int co_platinum_Purchase=2131952264;
    public static int co_platinum_PurchasePlatinumEdition=2131952265;
    public static int co_platinum_promotion_27=2131952266;
    public static int co_platinum_rendering_ItRainsWeekend=2131952267;
    public static int co_platinum_rendering_NewYork=2131952268;
    public static int co_platinum_rendering_StPetersburg=2131952269;
    public static int co_platinum_rendering_Sunny=2131952270;
    public static int co_platinum_rendering_Tokyo=2131952271;
    public static int co_please_wait=2131952272;
    public static int co_please_wait_download=2131952273;
    public static int co_pm_10_sub_title=2131952274;
    public static int co_pm_25_sub_title=2131952275;
    public static int co_popular_cities=2131952276;
    public static int co_post_delete_tv_d=2131952277;
    public static int co_post_delete_tv_s=2131952278;
    public static int co_prec_in_12hours=2131952279;
    public static int co_precipitation=2131952280;
    public static int co_precipitation_probavility=2131952281;
    public static int co_precipitation_unit=2131952282;
    public static int co_premium_free_trial=2131952283;
    public static int co_premium_subscribe_to_premium=2131952284;
    public static int co_premium_unlock_datasource=2131952285;
    public static int co_premium_unlock_earthquake=2131952286;
    public static int co_premium_unlock_features=2131952287;
    public static int co_premium_unlock_radar=2131952288;
    public static int co_prepare_coat=2131952289;
    public static int co_prepare_coat_umbrella=2131952290;
    public static int co_prepare_sunscreens=2131952291;
    public static int co_prepare_umbrella=2131952292;
    public static int co_pressure=2131952293;
    public static int co_pressure_tendency=2131952294;
    public static int co_pressure_unit=2131952295;
    public static int co_preview_ClickSwitchDatasource=2131952296;
    public static int co_privacy_policy=2131952297;
    public static int co_privacy_policy_underline=2131952298;
    public static int co_probability=2131952299;
    public static int co_probability_rainfall=2131952300;
    public static int co_probability_to_rain=2131952301;
    public static int co_push=2131952302;
    public static int co_radar_map=2131952303;
    public static int co_rain=2131952304;
    public static int co_rain_and_snow=2131952305;
    public static int co_rain_intermittently=2131952306;
    public static int co_rain_keep_6h=2131952307;
    public static int co_rain_no_rain=2131952308;
    public static int co_rain_probability=2131952309;
    public static int co_rain_start_in_6h=2131952310;
    public static int co_rain_stop_in_6h=2131952311;
    public static int co_rain_up_coming=2131952312;
    public static int co_rainfall=2131952313;
    public static int co_rainfall_value=2131952314;
    public static int co_rate_comments=2131952315;
    public static int co_rate_for_us=2131952316;
    public static int co_ready_jacket=2131952317;
    public static int co_ready_sunscreens=2131952318;
    public static int co_ready_umbrella=2131952319;
    public static int co_ready_which=2131952320;
    public static int co_real_feel=2131952321;
    public static int co_real_feel_temp=2131952322;
    public static int co_real_time_push_alert=2131952323;
    public static int co_real_time_push_alert_notify=2131952324;
    public static int co_realistic_style=2131952325;
    public static int co_recommended=2131952326;
    public static int co_relative_humidity=2131952327;
    public static int co_remove_city=2131952328;
    public static int co_remove_city_msg=2131952329;
    public static int co_restart=2131952330;
    public static int co_sat=2131952331;
    public static int co_sceneries=2131952332;
    public static int co_search=2131952333;
    public static int co_search_empty_tip=2131952334;
    public static int co_searching=2131952335;
    public static int co_seismic_intensity=2131952336;
    /**
     * The ten co_seismic_intensity_ fields run from 2131952337 to 2131952346, with 5plus and 6plus
     * placed right after 5 and 6 because a shorter prefix sorts first. So co_seismic_intensity_6
     * is 2131952344, and adding 6 to co_seismic_intensity_0 gives 2131952343, which is
     * co_seismic_intensity_5plus; digit arithmetic holds only from 0 through 5.
     */
    public static int co_seismic_intensity_0=2131952337;
    public static int co_seismic_intensity_1=2131952338;
    public static int co_seismic_intensity_2=2131952339;
    public static int co_seismic_intensity_3=2131952340;
    public static int co_seismic_intensity_4=2131952341;
    public static int co_seismic_intensity_5=2131952342;
    public static int co_seismic_intensity_5plus=2131952343;
    public static int co_seismic_intensity_6=2131952344;
    public static int co_seismic_intensity_6plus=2131952345;
    public static int co_seismic_intensity_7=2131952346;
    public static int co_select_widgets=2131952347;
    public static int co_serious_pollution=2131952348;
    public static int co_set_notify_success=2131952349;
    public static int co_settings=2131952350;
    public static int co_settings_drag_to_adjust_sort_components=2131952351;
    public static int co_settings_set_priority_to_day_night=2131952352;
    public static int co_severe_weather_alerts=2131952353;
    public static int co_share=2131952354;
    public static int co_show_animated_weather=2131952355;
    public static int co_showers=2131952356;
    public static int co_skip=2131952357;
    public static int co_skip_upgrade_to_app=2131952358;
    public static int co_sleet=2131952359;
    public static int co_sleet_probability=2131952360;
    public static int co_snow=2131952361;
    public static int co_snow_probability=2131952362;
    public static int co_snowfall=2131952363;
    public static int co_so_2_sub_title=2131952364;
    public static int co_source=2131952365;
    public static int co_splash_start=2131952366;
    public static int co_stamp_style=2131952367;
    public static int co_start_time=2131952368;
    public static int co_storage_insufficient=2131952369;
    public static int co_storms=2131952370;
    public static int co_style_circular=2131952371;
    public static int co_style_cute_3d=2131952372;
    public static int co_style_flat_landscape=2131952373;
    public static int co_style_simple=2131952374;
    public static int co_style_square=2131952375;
    public static int co_subscription_disable_ads=2131952376;
    public static int co_summary=2131952377;
    public static int co_summer_style=2131952378;
    public static int co_sun=2131952379;
    /**
     * The capitalized co_sun_moon_ fields, BlueHour through Sun at 2131952380 to 2131952390, sit
     * between co_sun and co_sunny because the underscore after co_sun has a lower code than the
     * letter n.
     */
    public static int co_sun_moon_BlueHour=2131952380;
    public static int co_sun_moon_BlueHour_details=2131952381;
    public static int co_sun_moon_Dawn=2131952382;
    public static int co_sun_moon_Dusk=2131952383;
    public static int co_sun_moon_GoldenHour=2131952384;
    public static int co_sun_moon_GoldenHour_details=2131952385;
    public static int co_sun_moon_Maritime=2131952386;
    public static int co_sun_moon_Moon=2131952387;
    public static int co_sun_moon_Onshore=2131952388;
    public static int co_sun_moon_Photography=2131952389;
    public static int co_sun_moon_Sun=2131952390;
    public static int co_sunny=2131952391;
    public static int co_sunrise=2131952392;
    public static int co_sunrise_sunset=2131952393;
    public static int co_sunscreens=2131952394;
    public static int co_sunscreens_equipment=2131952395;
    public static int co_sunset=2131952396;
    public static int co_t_air_quality=2131952397;
    public static int co_t_max_temp=2131952398;
    public static int co_t_min_temp=2131952399;
    public static int co_technological_style=2131952400;
    public static int co_temp=2131952401;
    /**
     * co_temp10d sorts before co_temp5d because the character 1 has a lower code than 5, so these
     * six fields run 10d, 5d, 6d, 7d, 8d, 9d at 2131952402 to 2131952407, and the 10d value is the
     * smallest of the six, not the largest.
     */
    public static int co_temp10d=2131952402;
    public static int co_temp5d=2131952403;
    public static int co_temp6d=2131952404;
    public static int co_temp7d=2131952405;
    public static int co_temp8d=2131952406;
    public static int co_temp9d=2131952407;
    /**
     * The underscore sorts after digits, so co_temp_c and co_temp_f come after all the co_temp
     * digit fields, at 2131952408 and 2131952409, and the other co_temp_ names follow them.
     */
    public static int co_temp_c=2131952408;
    public static int co_temp_f=2131952409;
    public static int co_temp_remind=2131952410;
    public static int co_temp_short=2131952411;
    public static int co_temp_unit=2131952412;
    public static int co_temperature_drop_range=2131952413;
    public static int co_tendency=2131952414;
    public static int co_text=2131952415;
    public static int co_text_FontSize=2131952416;
    public static int co_text_copied=2131952417;
    /**
     * The eight co_text_scale_ fields are consecutive in spelling order, Default at 2131952418
     * through Standard at 2131952425, and all sort after co_text_FontSize and co_text_copied.
     */
    public static int co_text_scale_Default=2131952418;
    public static int co_text_scale_Large=2131952419;
    public static int co_text_scale_LargeVery=2131952420;
    public static int co_text_scale_Largest=2131952421;
    public static int co_text_scale_MatchSystem=2131952422;
    public static int co_text_scale_Normal=2131952423;
    public static int co_text_scale_Small=2131952424;
    public static int co_text_scale_Standard=2131952425;
    public static int co_text_temps_for_days=2131952426;
    public static int co_the_data_has_expired_tips=2131952427;
    public static int co_theme=2131952428;
    public static int co_theme_animals=2131952429;
    public static int co_theme_default=2131952430;
    public static int co_theme_flowers=2131952431;
    public static int co_theme_food=2131952432;
    public static int co_theme_ocean=2131952433;
    public static int co_theme_pure_color=2131952434;
    public static int co_theme_random=2131952435;
    public static int co_theme_rural=2131952436;
    public static int co_theme_style=2131952437;
    public static int co_theme_universe=2131952438;
    public static int co_theme_vehicles=2131952439;
    public static int co_thu=2131952440;
    public static int co_thunder=2131952441;
    public static int co_thunderstorm_probability=2131952442;
    public static int co_time=2131952443;
    public static int co_time_format=2131952444;
    public static int co_tips=2131952445;
    public static int co_title_humidity=2131952446;
    public static int co_title_humidity_short=2131952447;
    public static int co_title_ice=2131952448;
    public static int co_title_rain=2131952449;
    public static int co_title_snow=2131952450;
    public static int co_today=2131952451;
    public static int co_today_detail=2131952452;
    public static int co_today_index=2131952453;
    public static int co_tomorrow=2131952454;
    public static int co_trend=2131952455;
    public static int co_try_again=2131952456;
    public static int co_tue=2131952457;
    public static int co_two_day_forecast=2131952458;
    public static int co_ultraviolet=2131952459;
    /**
     * The co_ultraviolet_ suffixes follow spelling, so co_ultraviolet_high (2131952460) precedes
     * co_ultraviolet_intensity and co_ultraviolet_level_text, then co_ultraviolet_low (2131952463)
     * and co_ultraviolet_mid (2131952464), with co_ultraviolet_very_high last at 2131952465.
     */
    public static int co_ultraviolet_high=2131952460;
    public static int co_ultraviolet_intensity=2131952461;
    public static int co_ultraviolet_level_text=2131952462;
    public static int co_ultraviolet_low=2131952463;
    public static int co_ultraviolet_mid=2131952464;
    public static int co_ultraviolet_very_high=2131952465;
    public static int co_umbrella=2131952466;
    public static int co_umbrella_equipment=2131952467;
    public static int co_unit=2131952468;
    public static int co_unlock=2131952469;
    public static int co_unlock_10_days=2131952470;
    public static int co_unlock_48_hours=2131952471;
    public static int co_unlock_daily_weather=2131952472;
    public static int co_unlock_hourly_weather=2131952473;
    public static int co_unlock_hourly_weather_72=2131952474;
    public static int co_unlock_over_widget=2131952475;
    public static int co_update_radar_map_failed=2131952476;
    public static int co_update_to_vip=2131952477;
    public static int co_update_to_vip_remind=2131952478;
    public static int co_update_weather_fail=2131952479;
    public static int co_update_weather_success=2131952480;
    public static int co_update_weather_up_to_date=2131952481;
    public static int co_update_weather_up_to_date_at_hours_ago=2131952482;
    public static int co_update_weather_up_to_date_at_minutes_ago=2131952483;
    public static int co_updated_on=2131952484;
    public static int co_updating_radar_map=2131952485;
    public static int co_updating_weather=2131952486;
    public static int co_use_24_date_format=2131952487;
    public static int co_using_failure=2131952488;
    public static int co_uv=2131952489;
    public static int co_uv_index=2131952490;
    public static int co_visibility=2131952491;
    public static int co_visibility_unit=2131952492;
    public static int co_warm_cabin_style=2131952493;
    public static int co_warming_range=2131952494;
    public static int co_weather_10day=2131952495;
    public static int co_weather_72hour=2131952496;
    public static int co_weather_alert_push=2131952497;
    public static int co_weather_alert_push_dialog=2131952498;
    public static int co_weather_alert_push_notification=2131952499;
    public static int co_weather_bgm=2131952500;
    public static int co_weather_bgm_t_storms_only=2131952501;
    public static int co_weather_datasource=2131952502;
    public static int co_weather_datasource_watch_video=2131952503;
    public static int co_weather_pro_no_ads=2131952504;
    public static int co_weather_pro_radar_map=2131952505;
    public static int co_wed=2131952506;
    public static int co_wet_bulb_temp=2131952507;
    public static int co_widget_auto=2131952508;
    public static int co_widget_download_fail_retry=2131952509;
    public static int co_widget_download_now=2131952510;
    public static int co_widget_error=2131952511;
    public static int co_widget_n_notification=2131952512;
    public static int co_widget_no_resource=2131952513;
    public static int co_widget_no_storage=2131952514;
    public static int co_widget_only_be_one=2131952515;
    public static int co_widget_retry_download=2131952516;
    public static int co_widget_settings=2131952517;
    public static int co_widget_style=2131952518;
    public static int co_widget_update_to_vip=2131952519;
    public static int co_widget_update_to_vip_remind=2131952520;
    public static int co_widget_updating=2131952521;
    public static int co_widget_using_content=2131952522;
    public static int co_widgets=2131952523;
    public static int co_widgets_upper=2131952524;
    public static int co_wind=2131952525;
    public static int co_wind_angle=2131952526;
    public static int co_wind_chill_temp=2131952527;
    /**
     * Two-digit suffixes sort as text: co_wind_class_1 is 2131952528, then 10 through 13 take
     * 2131952529 to 2131952532, and co_wind_class_2 only follows at 2131952533. Adding n - 1 to
     * co_wind_class_1 therefore reaches the right field for n = 1 alone; for n = 2 it lands on
     * co_wind_class_10.
     */
    public static int co_wind_class_1=2131952528;
    public static int co_wind_class_10=2131952529;
    public static int co_wind_class_11=2131952530;
    public static int co_wind_class_12=2131952531;
    public static int co_wind_class_13=2131952532;
    public static int co_wind_class_2=2131952533;
    public static int co_wind_class_3=2131952534;
    public static int co_wind_class_4=2131952535;
    public static int co_wind_class_5=2131952536;
    public static int co_wind_class_6=2131952537;
    public static int co_wind_class_7=2131952538;
    public static int co_wind_class_8=2131952539;
    public static int co_wind_class_9=2131952540;
    public static int co_wind_condition=2131952541;
    public static int co_wind_direction=2131952542;
    /**
     * The fifteen short-suffix fields co_wind_e, co_wind_ese and co_wind_n through co_wind_wsw are
     * not one block: co_wind_e and co_wind_ese (2131952543, 2131952544) are cut off from co_wind_n
     * (2131952563) by the force, gust and level fields, so covering all fifteen takes more than
     * one range check.
     */
    public static int co_wind_e=2131952543;
    public static int co_wind_ese=2131952544;
    public static int co_wind_force=2131952545;
    public static int co_wind_force_list=2131952546;
    public static int co_wind_gust=2131952547;
    public static int co_wind_gust_direction=2131952548;
    /**
     * co_wind_level_0 (2131952549) and co_wind_level_1 (2131952550) sit where their digits
     * suggest, but 10, 11 and 12 come next at 2131952551 to 2131952553, so for n from 2 to 9
     * co_wind_level_n holds 2131952552 + n; co_wind_level_9 is 2131952561.
     */
    public static int co_wind_level_0=2131952549;
    public static int co_wind_level_1=2131952550;
    public static int co_wind_level_10=2131952551;
    public static int co_wind_level_11=2131952552;
    public static int co_wind_level_12=2131952553;
    public static int co_wind_level_2=2131952554;
    public static int co_wind_level_3=2131952555;
    public static int co_wind_level_4=2131952556;
    public static int co_wind_level_5=2131952557;
    public static int co_wind_level_6=2131952558;
    public static int co_wind_level_7=2131952559;
    public static int co_wind_level_8=2131952560;
    public static int co_wind_level_9=2131952561;
    public static int co_wind_level_title=2131952562;
    public static int co_wind_n=2131952563;
    public static int co_wind_ne=2131952564;
    public static int co_wind_nne=2131952565;
    public static int co_wind_nnw=2131952566;
    public static int co_wind_nw=2131952567;
    public static int co_wind_s=2131952568;
    public static int co_wind_se=2131952569;
    /**
     * co_wind_speed and co_wind_speed_unit land inside the short-suffix group because sp sorts
     * between se and ss, splitting it at 2131952570 and 2131952571 between co_wind_se and
     * co_wind_sse.
     */
    public static int co_wind_speed=2131952570;
    public static int co_wind_speed_unit=2131952571;
    public static int co_wind_sse=2131952572;
    public static int co_wind_ssw=2131952573;
    public static int co_wind_sw=2131952574;
    public static int co_wind_w=2131952575;
    public static int co_wind_wnw=2131952576;
    public static int co_wind_wsw=2131952577;
    public static int co_windy=2131952578;
    /**
     * Ends the co_ run at 2131952579, which is 691 above co_10_days at 2131951888 and so matches
     * the 692 co_ fields counted inclusively.
     */
    public static int co_world_scenery=2131952579;
    /**
     * Lies outside the co_ run: its value 2131953986 is 1407 above co_world_scenery's 2131952579,
     * no field here uses any number in between, and it is the only name without the co_ prefix. A
     * check that an int belongs to this table by testing the co_ bounds 2131951888 to 2131952579
     * would therefore not match this field.
     */
    public static int search_city_hint=2131953986;
}

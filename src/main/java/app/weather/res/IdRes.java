/*
 * Holds 104 named int values as public static fields that are not final, so any code may reassign
 * them and none can be a switch case label. The values rise strictly in the same order as the
 * names sort by character code. As a result, no two fields share a value, and each value's
 * position matches its name's sorted position.
 */
package app.weather.res;

public final class IdRes {
    /**
     * day_1 to day_7 are consecutive, so while none is reassigned, day_n equals day_1 plus n minus
     * 1. For example, day_1 + 3 = 0x7f0a01da, which is day_4, so code can step through the seven
     * by offset.
     */
    public static int day_1 = 0x7f0a01d7;
    public static int day_2 = 0x7f0a01d8;
    public static int day_3 = 0x7f0a01d9;
    public static int day_4 = 0x7f0a01da;
    public static int day_5 = 0x7f0a01db;
    public static int day_6 = 0x7f0a01dc;
    public static int day_7 = 0x7f0a01dd;
    public static int div_ad = 0x7f0a01fc;
    public static int div_ad_layout = 0x7f0a01fd;
    public static int div_calendar = 0x7f0a0206;
    public static int div_content = 0x7f0a0215;
    /**
     * The four fields from div_detail_root to div_goto_detail also run one apart, 0x7f0a0218 to
     * 0x7f0a021b.
     */
    public static int div_detail_root = 0x7f0a0218;
    public static int div_function_layout = 0x7f0a0219;
    public static int div_gold_layout = 0x7f0a021a;
    public static int div_goto_detail = 0x7f0a021b;
    public static int div_moon = 0x7f0a0224;
    public static int div_moonset_time_layout = 0x7f0a0225;
    public static int div_typhoon_root = 0x7f0a0239;
    public static int div_weblayout_parent = 0x7f0a023b;
    public static int div_weblayout_root = 0x7f0a023c;
    public static int div_webview_root = 0x7f0a023d;
    public static int ic_reset = 0x7f0a02a4;
    public static int include_info_layout = 0x7f0a02b2;
    public static int iv_auto_scroll = 0x7f0a02f2;
    public static int iv_back = 0x7f0a02f3;
    public static int iv_blue_time_line = 0x7f0a02f5;
    public static int iv_blue_time_line_2 = 0x7f0a02f6;
    public static int iv_caledar_select = 0x7f0a02f7;
    public static int iv_camera = 0x7f0a02f8;
    public static int iv_close = 0x7f0a02fc;
    public static int iv_gold_time_line = 0x7f0a030f;
    public static int iv_gold_time_line_2 = 0x7f0a0310;
    public static int iv_himawari = 0x7f0a0311;
    public static int iv_jp_earth_quake = 0x7f0a0316;
    public static int iv_menu_more = 0x7f0a031f;
    public static int iv_moon = 0x7f0a0321;
    public static int iv_moon_fun_list = 0x7f0a0322;
    public static int iv_next_full_moon = 0x7f0a0326;
    public static int iv_next_new_moon = 0x7f0a0327;
    public static int iv_refresh = 0x7f0a032c;
    public static int iv_tide_height = 0x7f0a0335;
    public static int iv_typhoon = 0x7f0a0338;
    public static int iv_volcano = 0x7f0a033c;
    public static int ll_ads = 0x7f0a036d;
    public static int ll_list = 0x7f0a0373;
    /**
     * The three loading fields run one apart, 0x7f0a0380 to 0x7f0a0382.
     */
    public static int loading_detail_progress = 0x7f0a0380;
    public static int loading_list_progress = 0x7f0a0381;
    public static int loading_progress = 0x7f0a0382;
    public static int progress_bar = 0x7f0a0434;
    public static int rv_list = 0x7f0a0474;
    public static int rv_moon_info = 0x7f0a0476;
    public static int rv_week_list = 0x7f0a047c;
    public static int space_1 = 0x7f0a04c6;
    public static int space_2 = 0x7f0a04c7;
    public static int starts_twink_view = 0x7f0a04df;
    public static int sunMovePathView = 0x7f0a04e8;
    public static int title_bar = 0x7f0a051f;
    /**
     * tv_Civil_time sorts before tv_blue_time because an uppercase letter has a lower character
     * code than any lowercase one, which is why its smaller value comes first.
     */
    public static int tv_Civil_time = 0x7f0a0537;
    /**
     * The five tv_blue_time fields run one apart, 0x7f0a0543 to 0x7f0a0547.
     */
    public static int tv_blue_time = 0x7f0a0543;
    public static int tv_blue_time_evening = 0x7f0a0544;
    public static int tv_blue_time_evening_tips = 0x7f0a0545;
    public static int tv_blue_time_morning = 0x7f0a0546;
    public static int tv_blue_time_morning_tips = 0x7f0a0547;
    public static int tv_camera_subtitle = 0x7f0a054b;
    public static int tv_camera_title = 0x7f0a054c;
    public static int tv_cur_time = 0x7f0a055e;
    public static int tv_data_come_from = 0x7f0a0560;
    public static int tv_date = 0x7f0a0564;
    public static int tv_date_month = 0x7f0a0565;
    public static int tv_date_year = 0x7f0a0567;
    public static int tv_day = 0x7f0a0568;
    public static int tv_description = 0x7f0a056b;
    public static int tv_go_to_detail = 0x7f0a057e;
    /**
     * The seven fields from tv_gold_desc to tv_gold_title run one apart, 0x7f0a057f to 0x7f0a0585.
     */
    public static int tv_gold_desc = 0x7f0a057f;
    public static int tv_gold_time = 0x7f0a0580;
    public static int tv_gold_time_evening = 0x7f0a0581;
    public static int tv_gold_time_evening_tips = 0x7f0a0582;
    public static int tv_gold_time_morning = 0x7f0a0583;
    public static int tv_gold_time_morning_tips = 0x7f0a0584;
    public static int tv_gold_title = 0x7f0a0585;
    /**
     * tv_moon_phase through tv_name run one apart, 0x7f0a05a0 to 0x7f0a05a3.
     */
    public static int tv_moon_phase = 0x7f0a05a0;
    public static int tv_moon_rise = 0x7f0a05a1;
    public static int tv_moon_set = 0x7f0a05a2;
    public static int tv_name = 0x7f0a05a3;
    public static int tv_num = 0x7f0a05a9;
    public static int tv_status = 0x7f0a05c2;
    /**
     * The four tv_sunrise and tv_sunset fields run one apart, 0x7f0a05c6 to 0x7f0a05c9.
     */
    public static int tv_sunrise_time = 0x7f0a05c6;
    public static int tv_sunrise_title = 0x7f0a05c7;
    public static int tv_sunset_time = 0x7f0a05c8;
    public static int tv_sunset_title = 0x7f0a05c9;
    public static int tv_time = 0x7f0a05d3;
    public static int tv_title = 0x7f0a05dd;
    public static int tv_title_blue_time = 0x7f0a05df;
    public static int tv_title_gold_time = 0x7f0a05e1;
    public static int tv_twilight_time = 0x7f0a05e6;
    public static int tv_typhoon_name = 0x7f0a05e7;
    public static int tv_value = 0x7f0a05eb;
    public static int tv_week = 0x7f0a05f2;
    public static int view_foreground = 0x7f0a060e;
    public static int view_line = 0x7f0a0613;
    public static int view_menu_more_holder = 0x7f0a0615;
    public static int view_moon_black = 0x7f0a0616;
    public static int viewpage_date_select = 0x7f0a0627;
    public static int weather_view_video = 0x7f0a062f;

    /**
     * Private, so the class is never instantiated and only serves its static fields.
     */
    private IdRes() {
    }
}

/*
 * Holds 45 named int values as public static, non-final fields. The values rise strictly in the
 * same order as the names sort, so no two fields share a value, and a private constructor blocks
 * instances.
 */
package app.weather.res;

public final class DrawableRes {
    public static int ic_base_library_calendar_month_24 = 0x7f080185;
    public static int ic_base_shape_rect_popup_list_black = 0x7f080188;
    public static int ic_base_shape_rect_white_ffffff_r4 = 0x7f080189;
    public static int ic_base_shape_typhoon_dialog_btn_bg = 0x7f08018a;
    public static int ic_base_shape_typhoon_dialog_page_bg = 0x7f08018b;
    /**
     * This field skips 0x7f08018c after the previous value, and several later fields leave similar
     * gaps. No field here holds the skipped numbers.
     */
    public static int ic_base_typhoon = 0x7f08018d;
    public static int ic_base_typhoon_webp = 0x7f08018e;
    public static int ic_baseline_photo_camera_24 = 0x7f080194;
    public static int ic_country_module_refresh_black = 0x7f0801ae;
    public static int ic_full_moon = 0x7f0801eb;
    public static int ic_full_moon_small = 0x7f0801ec;
    /**
     * The five jp fields run one apart, 0x7f080220 to 0x7f080224.
     */
    public static int ic_jp_earthquake = 0x7f080220;
    public static int ic_jp_himawari = 0x7f080221;
    public static int ic_jp_tide_height = 0x7f080222;
    public static int ic_jp_typhoon = 0x7f080223;
    public static int ic_jp_volcano = 0x7f080224;
    public static int ic_library_arrow_down = 0x7f080227;
    public static int ic_library_arrow_left = 0x7f080228;
    public static int ic_library_arrow_right = 0x7f080229;
    public static int ic_library_auto_rotate_btn = 0x7f08022a;
    public static int ic_library_auto_rotate_btn_pressed = 0x7f08022b;
    public static int ic_library_full_moon_bg_small = 0x7f08022c;
    public static int ic_library_menu_more = 0x7f08022d;
    public static int ic_library_moon_function_close = 0x7f08022e;
    public static int ic_library_moon_function_open = 0x7f08022f;
    public static int ic_library_moonrise = 0x7f080230;
    public static int ic_library_moonset = 0x7f080231;
    public static int ic_library_nav_back = 0x7f080232;
    public static int ic_library_nav_close = 0x7f080233;
    public static int ic_library_new_moon_btn = 0x7f080234;
    public static int ic_library_sun_icon = 0x7f080235;
    public static int ic_library_today_reset_btn = 0x7f080236;
    /**
     * These four hold consecutive values, so while none is reassigned the n-th equals the first
     * plus n minus 1; for example, 0x7f080237 + 2 = 0x7f080239.
     */
    public static int ic_library_typhoon_notification_1 = 0x7f080237;
    public static int ic_library_typhoon_notification_2 = 0x7f080238;
    public static int ic_library_typhoon_notification_3 = 0x7f080239;
    public static int ic_library_typhoon_notification_4 = 0x7f08023a;
    public static int ic_library_wallpaper_moon_setting = 0x7f08023b;
    /**
     * The eight fields from here to the end of the list also hold consecutive values, one apart in
     * declaration order.
     */
    public static int ic_moon_crescent_moon = 0x7f08023f;
    public static int ic_moon_first_quarter_moon = 0x7f080240;
    public static int ic_moon_full_moon = 0x7f080241;
    public static int ic_moon_last_quarter_moon = 0x7f080242;
    public static int ic_moon_new_moon = 0x7f080243;
    public static int ic_moon_waning_gibbous = 0x7f080244;
    public static int ic_moon_waning_moon = 0x7f080245;
    public static int ic_moon_waxing_gibbous = 0x7f080246;

    /**
     * Private, so the class serves only as a holder for its static fields.
     */
    private DrawableRes() {
    }
}

/*
 * Holds 32 named int values as public static, non-final fields, rising strictly in the order the
 * names sort. A private constructor prevents instances.
 */
package app.weather.res;

public final class LayoutRes {
    /**
     * The first four fields run one apart, 0x7f0d0077 to 0x7f0d007a.
     */
    public static int base_cp_activity_library_sun_info = 0x7f0d0077;
    public static int base_cp_activity_moon_phase = 0x7f0d0078;
    public static int base_cp_comon_weather_video = 0x7f0d0079;
    public static int base_cp_dialog_typhoon_info = 0x7f0d007a;
    /**
     * The values skip 0x7f0d007b and 0x7f0d007c here. From this field to
     * base_cp_weather_volcano_page, the 27 values run one apart, 0x7f0d007d to 0x7f0d0097.
     */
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
    /**
     * A larger jump follows, to 0x7f0d00b9, so this value cannot be reached by stepping from the
     * others.
     */
    public static int custom_view_moon_phase = 0x7f0d00b9;

    /**
     * Private, so no instance is made and callers only read the static fields.
     */
    private LayoutRes() {
    }
}

/*
 * Holds eleven named int values in public static, non-final fields, in two runs one apart:
 * 0x7f130892 to 0x7f130894 and 0x7f130a85 to 0x7f130a8c.
 */
package app.weather.res;

public final class StringRes {
    public static int jp_cancel = 0x7f130892;
    public static int jp_ok = 0x7f130893;
    public static int jp_weather_open_by_other_apps = 0x7f130894;
    public static int weather_jp_other_info = 0x7f130a85;
    public static int weather_jp_report = 0x7f130a86;
    public static int weather_jp_typhoon = 0x7f130a87;
    public static int weather_jp_volcano_earthquake = 0x7f130a88;
    public static int weather_library_jp_city_list = 0x7f130a89;
    public static int weather_library_jp_hot_city = 0x7f130a8a;
    public static int weather_library_moon_full = 0x7f130a8b;
    public static int weather_library_moon_new = 0x7f130a8c;

    /**
     * Private, so the class only serves its static fields.
     */
    private StringRes() {
    }
}

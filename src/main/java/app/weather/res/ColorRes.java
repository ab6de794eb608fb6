/*
 * Holds nine named int values in public static fields that are not final, so any code can reassign
 * them and none can serve as a switch case label.
 */
package app.weather.res;

public final class ColorRes {
    public static int base_cp_moon_page_bg = 0x7f06002c;
    public static int base_cp_photography_blue_time_bg = 0x7f06002d;
    public static int base_cp_photography_gold_time_bg = 0x7f06002e;
    public static int base_cp_sub_white = 0x7f06002f;
    public static int base_cp_white = 0x7f060030;
    public static int base_jp_detail_bg = 0x7f060031;
    public static int base_jp_detail_loading_color = 0x7f060032;
    public static int base_jp_report_list_main_text_color = 0x7f060033;
    public static int base_jp_report_list_subtext_color = 0x7f060034;

    private ColorRes() {
    }
}

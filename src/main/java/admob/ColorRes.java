/*
 * Table of public int ids, one per named color entry. Every id shares the high half 0x7f06 and
 * differs only in the low 16 bits, which rise in step with the alphabetical order of the field
 * names. The fields are static but not final, so they can be reassigned at runtime, and a reader
 * always gets the current value rather than a compile-time constant. The private constructor means
 * the class is never instantiated, so all access goes through the static fields.
 */
package admob;

public final class ColorRes {
    /**
     * The first entry has low half 0x0000, and the abc_ names run without gaps from here up to
     * 0x0018 (entry 24).
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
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
     * The low half jumps from 0x001a on the line above to 0x0022 here, so the ids are not
     * contiguous across the table and no id can be derived from a neighbour by adding an offset.
     */
    public static int androidx_core_ripple_material_light = 0x7f060022;
    public static int androidx_core_secondary_text_default_material_light = 0x7f060023;
    public static int background_floating_material_dark = 0x7f060027;
    public static int background_floating_material_light = 0x7f060028;
    public static int background_material_dark = 0x7f060029;
    public static int background_material_light = 0x7f06002a;
    /**
     * Another gap: the ids go from 0x002a on the line above straight to 0x0041.
     */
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
    public static int cardview_dark_background = 0x7f06004f;
    public static int cardview_light_background = 0x7f060050;
    public static int cardview_shadow_end_color = 0x7f060051;
    public static int cardview_shadow_start_color = 0x7f060052;
    /**
     * The common_google_signin fields take eleven consecutive ids, 0x005d through 0x0067.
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
    /**
     * The low half jumps from 0x0067 to 0x0092 between these groups.
     */
    public static int dim_foreground_disabled_material_dark = 0x7f060092;
    public static int dim_foreground_disabled_material_light = 0x7f060093;
    public static int dim_foreground_material_dark = 0x7f060094;
    public static int dim_foreground_material_light = 0x7f060095;
    public static int error_color_material_dark = 0x7f060096;
    public static int error_color_material_light = 0x7f060097;
    public static int foreground_material_dark = 0x7f06009a;
    public static int foreground_material_light = 0x7f06009b;
    public static int highlighted_text_material_dark = 0x7f0600a0;
    public static int highlighted_text_material_light = 0x7f0600a1;
    /**
     * The ids jump from 0x00a1 to 0x025d here, still under the same 0x7f06 high half; only the low
     * half grows.
     */
    public static int material_blue_grey_800 = 0x7f06025d;
    public static int material_blue_grey_900 = 0x7f06025e;
    public static int material_blue_grey_950 = 0x7f06025f;
    public static int material_deep_teal_200 = 0x7f060261;
    public static int material_deep_teal_500 = 0x7f060262;
    /**
     * The material_grey ids follow text order, not numeric shade order: grey_50 (0x02af) comes
     * after grey_300 (0x02ae) because "50" sorts after "300" as a string.
     */
    public static int material_grey_100 = 0x7f0602ad;
    public static int material_grey_300 = 0x7f0602ae;
    public static int material_grey_50 = 0x7f0602af;
    public static int material_grey_600 = 0x7f0602b0;
    public static int material_grey_800 = 0x7f0602b1;
    public static int material_grey_850 = 0x7f0602b2;
    public static int material_grey_900 = 0x7f0602b3;
    public static int notification_action_color_filter = 0x7f060338;
    public static int notification_icon_bg_color = 0x7f060339;
    public static int primary_dark_material_dark = 0x7f06033d;
    public static int primary_dark_material_light = 0x7f06033e;
    public static int primary_material_dark = 0x7f06033f;
    public static int primary_material_light = 0x7f060340;
    public static int primary_text_default_material_dark = 0x7f060341;
    public static int primary_text_default_material_light = 0x7f060342;
    public static int primary_text_disabled_material_dark = 0x7f060343;
    public static int primary_text_disabled_material_light = 0x7f060344;
    /**
     * The promotion_native_ads fields take thirteen consecutive ids, 0x036d through 0x0379.
     */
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
    /**
     * The low half jumps from 0x0379 to 0x0391 before the ripple entries.
     */
    public static int ripple_material_dark = 0x7f060391;
    public static int ripple_material_light = 0x7f060392;
    public static int secondary_text_default_material_dark = 0x7f060393;
    public static int secondary_text_default_material_light = 0x7f060394;
    public static int secondary_text_disabled_material_dark = 0x7f060395;
    public static int secondary_text_disabled_material_light = 0x7f060396;
    public static int switch_thumb_disabled_material_dark = 0x7f0603a5;
    public static int switch_thumb_disabled_material_light = 0x7f0603a6;
    public static int switch_thumb_material_dark = 0x7f0603a7;
    public static int switch_thumb_material_light = 0x7f0603a8;
    public static int switch_thumb_normal_material_dark = 0x7f0603a9;
    public static int switch_thumb_normal_material_light = 0x7f0603aa;
    /**
     * tooltip_background_light at 0x03bc is the largest id in the table.
     */
    public static int tooltip_background_dark = 0x7f0603bb;
    public static int tooltip_background_light = 0x7f0603bc;

    /**
     * The constructor is private, so no instance can be made.
     */
    private ColorRes() {
    }
}

/*
 * Checks that resource ids, from the app's R class and from holder classes spread over other
 * packages, point in the loaded resources at the type and entry name their fields are named for;
 * an id whose number pointed elsewhere would give a different name or throw
 * Resources.NotFoundException.
 */
package com.fenvaro.weather;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ids from R and from the id holders resolve, in the resources the app loads, to their own names. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /**
     * Joins type and entry name as type/name on both sides so one assertion checks both, and a
     * failure message shows expected and actual together.
     */
    private static void assertNamed(String type, String name, int id) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(type + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
    }

    @Test
    public void rIdsResolveToTheirNames() {
        assertNamed("anim", "anim_ac_launch_exit", R.anim.anim_ac_launch_exit);
        assertNamed("array", "promotion_terms_of_service_permissions", R.array.promotion_terms_of_service_permissions);
        assertNamed("attr", "promotionFeedbackSelectImageBgColor", R.attr.promotionFeedbackSelectImageBgColor);
        assertNamed("color", "app_main_color", R.color.app_main_color);
        assertNamed("color", "abc_background_cache_hint_selector_material_dark", R.color.abc_background_cache_hint_selector_material_dark);
        assertNamed("dimen", "dp_18", R.dimen.dp_18);
        assertNamed("drawable", "background_rect_round_item_white", R.drawable.background_rect_round_item_white);
        assertNamed("id", "ad_banner_layout", R.id.ad_banner_layout);
        assertNamed("layout", "activity_aqi_detail", R.layout.activity_aqi_detail);
        assertNamed("layout", "z_loading_dialog", R.layout.z_loading_dialog);
        assertNamed("mipmap", "ic_moonrise", R.mipmap.ic_moonrise);
        assertNamed("raw", "bg_day_sunny", R.raw.bg_day_sunny);
        assertNamed("string", "Accu_AirQuality", R.string.Accu_AirQuality);
        // The R field replaces the style's dots with underscores, while the entry name keeps the
        // dots, so the expected name is written with them.
        assertNamed("style", "AppTheme.FullScreenDialogFragment.Anim", R.style.AppTheme_FullScreenDialogFragment_Anim);
        // R.styleable.ChartBar is an array of attr ids and ChartBar_barColor an index into it, so
        // the element looked up is itself an attr id.
        assertNamed("attr", "barColor", R.styleable.ChartBar[R.styleable.ChartBar_barColor]);
        assertNamed("attr", "text_Size", R.styleable.ChartBar[R.styleable.ChartBar_text_Size]);
    }

    /**
     * The holders live in several packages, two of them each with a class named StringIds, and
     * each id is checked against the same app resources as R.
     */
    @Test
    public void holderIdsResolveToTheirNames() {
        assertNamed("anim", "item_animation_from_bottom", app.res.Anim.item_animation_from_bottom);
        assertNamed("color", "base_jp_detail_loading_color", app.weather.res.ColorRes.base_jp_detail_loading_color);
        assertNamed("drawable", "ic_base_typhoon", app.weather.res.DrawableRes.ic_base_typhoon);
        assertNamed("id", "day_1", app.weather.res.IdRes.day_1);
        assertNamed("layout", "base_pager_empty", app.layout.LayoutIds.base_pager_empty);
        assertNamed("layout", "base_cp_activity_moon_phase", app.weather.res.LayoutRes.base_cp_activity_moon_phase);
        assertNamed("raw", "top_city_list", fenvaro.lib.weather.weather_data.RawIds.top_city_list);
        assertNamed("string", "co_moon_phase", app.res3.StringIds.co_moon_phase);
        assertNamed("string", "co_dynamic_wallpaper", app.res2.StringIds.co_dynamic_wallpaper);
        assertNamed("string", "co_seismic_intensity_0", fenvaro.lib.weather.weather_data.WeatherDataStringIds.co_seismic_intensity_0);
        assertNamed("attr", "is_need_blur_mask",
                app.weather.res.StyleableRes.MoonPhaseLayout[app.weather.res.StyleableRes.MoonPhaseLayout_is_need_blur_mask]);
    }
}

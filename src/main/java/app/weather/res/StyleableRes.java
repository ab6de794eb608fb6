/*
 * Holds a one-element int array and an int of zero, neither of them final.
 */
package app.weather.res;

public final class StyleableRes {
    public static int[] MoonPhaseLayout = new int[]{0x7f0402b0};
    public static int MoonPhaseLayout_is_need_blur_mask = 0x00000000;

    private StyleableRes() {
    }
}

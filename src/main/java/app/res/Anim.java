/*
 * Holds a flat table of named integer identifiers for animation resources, with one public static
 * int field per name and no methods or other state. Callers read a field such as Anim.abc_fade_in
 * to get its number; nothing here loads or checks what that number refers to. The class cannot be
 * instantiated, so every use is a static field read.
 */
package app.res;

/**
 * Declared final and given only a private constructor, so the type serves purely as a namespace:
 * it cannot be subclassed or instantiated from outside.
 */
public final class Anim {
    /**
     * Fields are static but not final, so they are not compile-time constants: they cannot be used
     * as switch case labels, and any code with access may reassign them at run time. Each value is
     * one greater than the field before it, in declaration order, except at the gaps noted below.
     * Keep the values distinct, since two names sharing a number could not be told apart.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    public static int ac_base_open_enter = 2130771980;
    public static int ac_base_open_exit = 2130771981;
    /**
     * Numbering skips two values here: the previous field is 2130771981 and this one is
     * 2130771984, so 2130771982 and 2130771983 are not used in this class.
     */
    public static int anim_ac_launch_enter_no = 2130771984;
    public static int anim_ac_launch_exit = 2130771985;
    public static int anim_alpha = 2130771986;
    public static int anim_bottom_exit_rate_dialog_bottom_enter = 2130771987;
    public static int anim_bottom_exit_rate_dialog_bottom_exit = 2130771988;
    public static int anim_dialog_alpha_enter = 2130771989;
    public static int anim_dialog_alpha_exit = 2130771990;
    public static int anim_exit_dialog_enter_switch_image = 2130771991;
    public static int anim_exit_dialog_exit_switch_image = 2130771992;
    public static int anim_item_from_in_bottom = 2130771993;
    public static int anim_item_from_in_left = 2130771994;
    public static int anim_item_from_in_right = 2130771995;
    /**
     * One value is skipped before this field: anim_item_from_in_right is 2130771995 and this field
     * is 2130771997, which leaves 2130771996 unassigned here.
     */
    public static int anim_item_from_in_top = 2130771997;
    public static int anim_native_translate_enter = 2130771998;
    public static int anim_translate = 2130771999;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130772000;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772001;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130772002;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772003;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772004;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772005;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772006;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772007;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772008;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772009;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772010;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772011;
    public static int cp_item_animation_from_bottom_20 = 2130772012;
    public static int cp_layout_anim_item_from_bottom_20 = 2130772013;
    public static int design_bottom_sheet_slide_in = 2130772014;
    public static int design_bottom_sheet_slide_out = 2130772015;
    public static int design_snackbar_in = 2130772016;
    public static int design_snackbar_out = 2130772017;
    public static int flashanimation = 2130772018;
    public static int fragment_fast_out_extra_slow_in = 2130772019;
    public static int item_animation_alpha_0_1 = 2130772020;
    public static int item_animation_from_bottom = 2130772021;
    public static int item_animation_from_bottom_10 = 2130772022;
    public static int item_animation_from_bottom_20 = 2130772023;
    public static int item_animation_from_left = 2130772024;
    public static int item_animation_from_right = 2130772025;
    /**
     * Another single gap: item_animation_from_right is 2130772025 and this field is 2130772027, so
     * 2130772026 does not appear.
     */
    public static int item_animation_from_top = 2130772027;
    public static int item_animation_scale_from_center = 2130772028;
    public static int item_dialog_enter_from_bottom = 2130772029;
    public static int item_dialog_exit_to_bottom = 2130772030;
    public static int layout_anim_item_alpha = 2130772031;
    public static int layout_anim_item_from_bottom = 2130772032;
    public static int layout_anim_item_from_bottom_10 = 2130772033;
    public static int layout_anim_item_from_bottom_20 = 2130772034;
    public static int layout_anim_item_from_center = 2130772035;
    public static int layout_anim_item_from_left = 2130772036;
    public static int layout_anim_item_from_right = 2130772037;
    public static int layout_anim_item_from_top = 2130772038;
    public static int linear_indeterminate_line1_head_interpolator = 2130772039;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772040;
    public static int linear_indeterminate_line2_head_interpolator = 2130772041;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772042;
    public static int load_animation = 2130772043;
    public static int loading = 2130772044;
    public static int m3_bottom_sheet_slide_in = 2130772045;
    public static int m3_bottom_sheet_slide_out = 2130772046;
    public static int m3_motion_fade_enter = 2130772047;
    public static int m3_motion_fade_exit = 2130772048;
    public static int m3_side_sheet_enter_from_left = 2130772049;
    public static int m3_side_sheet_enter_from_right = 2130772050;
    public static int m3_side_sheet_exit_to_left = 2130772051;
    public static int m3_side_sheet_exit_to_right = 2130772052;
    public static int mtrl_bottom_sheet_slide_in = 2130772053;
    public static int mtrl_bottom_sheet_slide_out = 2130772054;
    public static int mtrl_card_lowers_interpolator = 2130772055;
    public static int newcount_in = 2130772056;
    /**
     * Last and highest value in the table, 2130772057. Nothing in this class checks that a newly
     * added field's value is unused or kept in order.
     */
    public static int rotate_radar_progress_anim = 2130772057;

    /**
     * A private constructor blocks instantiation from outside the class, and its body is empty
     * because the class keeps no instance state.
     */
    private Anim() {
    }
}

/*
 * Holds integer resource IDs for layouts, one public static field per layout name, so other code
 * can pick a layout by field instead of by a literal number. The class has no behaviour: a caller
 * reads a field and passes the value to whatever inflates or looks up the layout. Values rise
 * strictly in declaration order, so no two fields share an ID. A private constructor keeps the
 * class from being instantiated.
 */
package app.resource.layout;

/**
 * The fields are static but not final, so the compiler does not inline them into callers. Each
 * read fetches the field's current value at run time, and an assignment anywhere changes what
 * every later reader sees.
 */
public final class LayoutIds {
   /**
    * The abc_ group runs from 2131558448 to 2131558475 in steps of one: 28 IDs with no gap.
    */
   public static int abc_action_bar_title_item = 2131558448;
   public static int abc_action_bar_up_container = 2131558449;
   public static int abc_action_menu_item_layout = 2131558450;
   public static int abc_action_menu_layout = 2131558451;
   public static int abc_action_mode_bar = 2131558452;
   public static int abc_action_mode_close_item_material = 2131558453;
   public static int abc_activity_chooser_view = 2131558454;
   public static int abc_activity_chooser_view_list_item = 2131558455;
   public static int abc_alert_dialog_button_bar_material = 2131558456;
   public static int abc_alert_dialog_material = 2131558457;
   public static int abc_alert_dialog_title_material = 2131558458;
   public static int abc_cascading_menu_item_layout = 2131558459;
   public static int abc_dialog_title_material = 2131558460;
   public static int abc_expanded_menu_layout = 2131558461;
   public static int abc_list_menu_item_checkbox = 2131558462;
   public static int abc_list_menu_item_icon = 2131558463;
   public static int abc_list_menu_item_layout = 2131558464;
   public static int abc_list_menu_item_radio = 2131558465;
   public static int abc_popup_menu_header_item_layout = 2131558466;
   public static int abc_popup_menu_item_layout = 2131558467;
   public static int abc_screen_content_include = 2131558468;
   public static int abc_screen_simple = 2131558469;
   public static int abc_screen_simple_overlay_action_mode = 2131558470;
   public static int abc_screen_toolbar = 2131558471;
   public static int abc_search_dropdown_item_icons_2line = 2131558472;
   public static int abc_search_view = 2131558473;
   public static int abc_select_dialog_material = 2131558474;
   public static int abc_tooltip = 2131558475;
   /**
    * Between 2131558475 and 2131558491 there is a jump of 16, so the 15 values in between have no
    * field in this class. The activity_ IDs run from 2131558491 to 2131558494, then take
    * 2131558501, 2131558505, 2131558506 and 2131558507.
    */
   public static int activity_exit_rate = 2131558491;
   public static int activity_gift = 2131558492;
   public static int activity_gift_list = 2131558493;
   public static int activity_gift_with_game = 2131558494;
   public static int activity_launcher = 2131558501;
   public static int activity_privacy = 2131558505;
   public static int activity_promotion_interstitial = 2131558506;
   public static int activity_promotion_interstitial_without_banner = 2131558507;
   /**
    * base_layout_common_title_bar and custom_dialog each stand alone after a gap, before the
    * design_ run starts at 2131558586.
    */
   public static int base_layout_common_title_bar = 2131558558;
   public static int custom_dialog = 2131558584;
   /**
    * The design_ group is contiguous from 2131558586 to 2131558600: 15 IDs.
    */
   public static int design_bottom_navigation_item = 2131558586;
   public static int design_bottom_sheet_dialog = 2131558587;
   public static int design_layout_snackbar = 2131558588;
   public static int design_layout_snackbar_include = 2131558589;
   public static int design_layout_tab_icon = 2131558590;
   public static int design_layout_tab_text = 2131558591;
   public static int design_menu_item_action_area = 2131558592;
   public static int design_navigation_item = 2131558593;
   public static int design_navigation_item_header = 2131558594;
   public static int design_navigation_item_separator = 2131558595;
   public static int design_navigation_item_subheader = 2131558596;
   public static int design_navigation_menu = 2131558597;
   public static int design_navigation_menu_item = 2131558598;
   public static int design_text_input_end_icon = 2131558599;
   public static int design_text_input_start_icon = 2131558600;
   /**
    * fragment_gift_game, grid_view_gift_item and the two ime_ layouts sit at 2131558609,
    * 2131558611, 2131558612 and 2131558613, and 2131558610 has no field here.
    */
   public static int fragment_gift_game = 2131558609;
   public static int grid_view_gift_item = 2131558611;
   public static int ime_base_split_test_activity = 2131558612;
   public static int ime_secondary_split_test_activity = 2131558613;
   /**
    * The four item_ IDs run from 2131558618 to 2131558621 without a gap.
    */
   public static int item_exit_fullscreen_gift = 2131558618;
   public static int item_gift_game = 2131558619;
   public static int item_gift_list = 2131558620;
   public static int item_gift_rate = 2131558621;
   /**
    * The layout_dialog_ IDs are contiguous from 2131558662 to 2131558672: eleven entries. The 40
    * values between 2131558621 and 2131558662 have no field in this class.
    */
   public static int layout_dialog_bottom_exit = 2131558662;
   public static int layout_dialog_bottom_exit_rate = 2131558663;
   public static int layout_dialog_bottom_exit_rate_random = 2131558664;
   public static int layout_dialog_bottom_rate = 2131558665;
   public static int layout_dialog_rewarded_video = 2131558666;
   public static int layout_dialog_start = 2131558667;
   public static int layout_dialog_start_up = 2131558668;
   public static int layout_dialog_start_up_without_banner = 2131558669;
   public static int layout_dialog_term_of_service = 2131558670;
   public static int layout_dialog_update = 2131558671;
   public static int layout_dialog_video_editor_ad = 2131558672;
   /**
    * layout_navigation_gift_badge stands alone at 2131558682, and the three toolbar layouts follow
    * at 2131558689 to 2131558691.
    */
   public static int layout_navigation_gift_badge = 2131558682;
   public static int layout_toolbar_gift_item = 2131558689;
   public static int layout_toolbar_hot_app = 2131558690;
   public static int layout_toolbar_switch_view = 2131558691;
   /**
    * loading_dialog at 2131558695 differs from z_loading_dialog at the end of the class, so the
    * two names never resolve to the same layout.
    */
   public static int loading_dialog = 2131558695;
   /**
    * The m3_ IDs run from 2131558696 to 2131558700, and the material_ and mtrl_ groups continue
    * the same count without a break up to 2131558746.
    */
   public static int m3_alert_dialog = 2131558696;
   public static int m3_alert_dialog_actions = 2131558697;
   public static int m3_alert_dialog_title = 2131558698;
   public static int m3_auto_complete_simple_item = 2131558699;
   public static int m3_side_sheet_dialog = 2131558700;
   /**
    * The material_ run covers 14 IDs, from 2131558701 to 2131558714.
    */
   public static int material_chip_input_combo = 2131558701;
   public static int material_clock_display = 2131558702;
   public static int material_clock_display_divider = 2131558703;
   public static int material_clock_period_toggle = 2131558704;
   public static int material_clock_period_toggle_land = 2131558705;
   public static int material_clockface_textview = 2131558706;
   public static int material_clockface_view = 2131558707;
   public static int material_radial_view_group = 2131558708;
   public static int material_textinput_timepicker = 2131558709;
   public static int material_time_chip = 2131558710;
   public static int material_time_input = 2131558711;
   public static int material_timepicker = 2131558712;
   public static int material_timepicker_dialog = 2131558713;
   public static int material_timepicker_textinput_display = 2131558714;
   /**
    * The mtrl_ run covers 32 IDs, from 2131558715 to 2131558746.
    */
   public static int mtrl_alert_dialog = 2131558715;
   public static int mtrl_alert_dialog_actions = 2131558716;
   public static int mtrl_alert_dialog_title = 2131558717;
   public static int mtrl_alert_select_dialog_item = 2131558718;
   public static int mtrl_alert_select_dialog_multichoice = 2131558719;
   public static int mtrl_alert_select_dialog_singlechoice = 2131558720;
   public static int mtrl_auto_complete_simple_item = 2131558721;
   public static int mtrl_calendar_day = 2131558722;
   public static int mtrl_calendar_day_of_week = 2131558723;
   public static int mtrl_calendar_days_of_week = 2131558724;
   public static int mtrl_calendar_horizontal = 2131558725;
   public static int mtrl_calendar_month = 2131558726;
   public static int mtrl_calendar_month_labeled = 2131558727;
   public static int mtrl_calendar_month_navigation = 2131558728;
   public static int mtrl_calendar_months = 2131558729;
   public static int mtrl_calendar_vertical = 2131558730;
   public static int mtrl_calendar_year = 2131558731;
   public static int mtrl_layout_snackbar = 2131558732;
   public static int mtrl_layout_snackbar_include = 2131558733;
   public static int mtrl_navigation_rail_item = 2131558734;
   public static int mtrl_picker_actions = 2131558735;
   public static int mtrl_picker_dialog = 2131558736;
   public static int mtrl_picker_fullscreen = 2131558737;
   public static int mtrl_picker_header_dialog = 2131558738;
   public static int mtrl_picker_header_fullscreen = 2131558739;
   public static int mtrl_picker_header_selection_text = 2131558740;
   public static int mtrl_picker_header_title_text = 2131558741;
   public static int mtrl_picker_header_toggle = 2131558742;
   public static int mtrl_picker_text_input_date = 2131558743;
   public static int mtrl_picker_text_input_date_range = 2131558744;
   public static int mtrl_search_bar = 2131558745;
   public static int mtrl_search_view = 2131558746;
   /**
    * The notification_ IDs are 2131558747 and 2131558748, then 2131558750 to 2131558753;
    * 2131558749 has no field here.
    */
   public static int notification_action = 2131558747;
   public static int notification_action_tombstone = 2131558748;
   public static int notification_template_custom_big = 2131558750;
   public static int notification_template_icon_group = 2131558751;
   public static int notification_template_part_chronometer = 2131558752;
   public static int notification_template_part_time = 2131558753;
   /**
    * play_icon_layout, the promotion_ group and remove_ads run from 2131558773 to 2131558791, with
    * two holes at 2131558776 and 2131558782.
    */
   public static int play_icon_layout = 2131558773;
   public static int promotion_activity_feedback = 2131558774;
   public static int promotion_ads_activity_app_open_ads = 2131558775;
   public static int promotion_ads_layout_native_content_banner_type = 2131558777;
   public static int promotion_ads_layout_native_content_details_type = 2131558778;
   public static int promotion_ads_layout_native_content_exit_type = 2131558779;
   public static int promotion_ads_layout_native_content_fullscreen_type_1 = 2131558780;
   public static int promotion_ads_layout_native_content_fullscreen_type_2 = 2131558781;
   public static int promotion_ads_layout_native_content_item_type = 2131558783;
   public static int promotion_ads_layout_native_content_medium_type_1 = 2131558784;
   public static int promotion_ads_layout_native_content_medium_type_2 = 2131558785;
   public static int promotion_ads_layout_native_content_small_type = 2131558786;
   public static int promotion_icon_layout = 2131558787;
   public static int promotion_item_feedback_image = 2131558788;
   public static int promotion_layout_dialog_exit_ads = 2131558789;
   public static int promotion_layout_dialog_rate = 2131558790;
   public static int remove_ads = 2131558791;
   /**
    * The three select_dialog_ IDs are contiguous from 2131558792 to 2131558794.
    * support_simple_spinner_dropdown_item follows at 2131558806, after a gap of eleven values.
    */
   public static int select_dialog_item_material = 2131558792;
   public static int select_dialog_multichoice_material = 2131558793;
   public static int select_dialog_singlechoice_material = 2131558794;
   public static int support_simple_spinner_dropdown_item = 2131558806;
   /**
    * unlock_ads at 2131558807 and z_loading_dialog at 2131558866 are the two largest IDs. The
    * largest still sits 15924781 below Integer.MAX_VALUE, so every value here is a positive int
    * and none equals zero.
    */
   public static int unlock_ads = 2131558807;
   public static int z_loading_dialog = 2131558866;

   /**
    * Because the constructor is private, no code outside this class can create an instance, and
    * the fields are reached only through the class name.
    */
   private LayoutIds() {
   }
}

/*
 * Holds integer identifiers for layout resources as public static fields, one per layout name, so
 * code can refer to a layout by name. The private constructor keeps the class from being
 * instantiated. The fields are not final, so any code can reassign them at runtime and every
 * reader sees the current value rather than a constant inlined at compile time. The entries fall
 * into groups by prefix: action bar, menu, dialog and search widgets, notification templates,
 * promotion content layouts, and selection dialog items.
 */
package app.resids;

/** Layout resources. */
public final class LayoutIds {
  /**
   * Only static fields are used, so no instance is ever needed.
   */
  private LayoutIds() {}

  /**
   * Names starting with abc_ cover the action bar, action mode, menu, popup, alert dialog, search
   * view and tooltip layouts.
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
  public static int custom_dialog = 2131558584;
  /**
   * The notification_ entries name action and template layouts used when building notifications.
   */
  public static int notification_action = 2131558747;
  public static int notification_action_tombstone = 2131558748;
  public static int notification_template_custom_big = 2131558750;
  public static int notification_template_icon_group = 2131558751;
  public static int notification_template_part_chronometer = 2131558752;
  public static int notification_template_part_time = 2131558753;
  /**
   * The promotion_ads_ entries name content layouts for several placements: app open, banner,
   * details, exit, fullscreen, in-app, item, medium and small.
   */
  public static int promotion_ads_activity_app_open_ads = 2131558775;
  public static int promotion_ads_layout_native_content_banner_type = 2131558777;
  public static int promotion_ads_layout_native_content_details_type = 2131558778;
  public static int promotion_ads_layout_native_content_exit_type = 2131558779;
  public static int promotion_ads_layout_native_content_fullscreen_type_1 = 2131558780;
  public static int promotion_ads_layout_native_content_fullscreen_type_2 = 2131558781;
  public static int promotion_ads_layout_native_content_in_app = 2131558782;
  public static int promotion_ads_layout_native_content_item_type = 2131558783;
  public static int promotion_ads_layout_native_content_medium_type_1 = 2131558784;
  public static int promotion_ads_layout_native_content_medium_type_2 = 2131558785;
  public static int promotion_ads_layout_native_content_small_type = 2131558786;
  /**
   * The select_dialog_ entries name list item layouts for plain, multiple-choice and single-choice
   * selection dialogs.
   */
  public static int select_dialog_item_material = 2131558792;
  public static int select_dialog_multichoice_material = 2131558793;
  public static int select_dialog_singlechoice_material = 2131558794;
  public static int support_simple_spinner_dropdown_item = 2131558806;
}

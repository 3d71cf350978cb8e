/*
 * Defines a fixed table of named int constants, one per drawable name, in a class that cannot be
 * instantiated or subclassed. Code reads a value by its field name and never changes it. Every
 * value shares the high half 0x7f07 and differs only in the low half, and fields are declared in
 * alphabetical order with values that rise in the same order. Most fields get their value in their
 * declaration, but the four shadow_ fields are assigned in a static initializer, which changes how
 * the compiler treats them.
 */
package com.qmuiteam.qmui.arch;

/**
 * Being final with a private constructor, the class is only a holder for static fields; no
 * instance or subclass can exist.
 */
public final class R$drawable {
  /**
   * This field and every other field whose declaration carries its value is a compile-time
   * constant, so the compiler copies the number into each class that reads it. Changing a value
   * here therefore has no effect on already-compiled callers until they are rebuilt too. These
   * constants may also appear in switch case labels and annotation values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  /**
   * Values rise with the alphabetical order of names, but each step is not always one: 0x7f070018
   * here follows 0x7f070017 directly, yet further down the numbering skips. Code must look values
   * up by field name rather than compute one from another.
   */
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  public static final int abc_item_background_holo_dark = 0x7f070028;
  public static final int abc_item_background_holo_light = 0x7f070029;
  public static final int abc_list_divider_material = 0x7f07002a;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  public static final int abc_list_focused_holo = 0x7f07002c;
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  public static final int abc_list_selector_holo_light = 0x7f070035;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  public static final int abc_ratingbar_material = 0x7f070039;
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  public static final int abc_seekbar_track_material = 0x7f070042;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  /**
   * The numbering jumps here: the previous field holds 0x7f070044 and this one holds 0x7f070047, a
   * step of 3. So 0x7f070045 and 0x7f070046 do not appear in this class, and adding 1 to a known
   * value does not give the next field.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  public static final int abc_tab_indicator_material = 0x7f070049;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  public static final int abc_text_cursor_material = 0x7f07004b;
  /**
   * The numbering skips again: 0x7f07004b is followed by 0x7f07004f, a step of 4.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  public static final int abc_textfield_search_material = 0x7f070053;
  public static final int abc_vector_test = 0x7f070054;
  /**
   * The two avd_ fields keep the same rule as the abc_ fields above: they are compile-time
   * constants placed after them both by name and by value.
   */
  public static final int avd_hide_password = 0x7f070055;
  public static final int avd_show_password = 0x7f070056;
  /**
   * The btn_ values start at 0x7f070063 after 0x7f070056 for the previous field, a step of 0x0d,
   * or 13.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070063;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070064;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070065;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070066;
  /**
   * 0x7f070067 falls between the checkbox and radio fields and is not assigned to any field here.
   */
  public static final int btn_radio_off_mtrl = 0x7f070068;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070069;
  public static final int btn_radio_on_mtrl = 0x7f07006a;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006b;
  /**
   * The design_ fields take five consecutive values, 0x7f070076 through 0x7f07007a, so each step
   * in this run is exactly 1.
   */
  public static final int design_fab_background = 0x7f070076;
  public static final int design_ic_visibility = 0x7f070077;
  public static final int design_ic_visibility_off = 0x7f070078;
  public static final int design_password_eye = 0x7f070079;
  public static final int design_snackbar_background = 0x7f07007a;
  /**
   * The numbering jumps from 0x7f07007a to 0x7f0700da, a step of 0x60, or 96, between the design_
   * and ic_mtrl_ fields.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700da;
  public static final int ic_mtrl_chip_checked_black = 0x7f0700db;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700dc;
  public static final int ic_mtrl_chip_close_circle = 0x7f0700dd;
  /**
   * The mtrl_ run starts at 0x7f07015f and is contiguous up to 0x7f070164, then skips 0x7f070165
   * before mtrl_popupmenu_background.
   */
  public static final int mtrl_dialog_background = 0x7f07015f;
  public static final int mtrl_dropdown_arrow = 0x7f070160;
  public static final int mtrl_ic_arrow_drop_down = 0x7f070161;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070162;
  public static final int mtrl_ic_cancel = 0x7f070163;
  public static final int mtrl_ic_error = 0x7f070164;
  public static final int mtrl_popupmenu_background = 0x7f070166;
  public static final int mtrl_popupmenu_background_dark = 0x7f070167;
  public static final int mtrl_tabs_default_indicator = 0x7f070168;
  public static final int navigation_empty_icon = 0x7f070169;
  /**
   * The notification_ and notify_ fields form one unbroken run from 0x7f07016a to 0x7f070175,
   * continuing directly from navigation_empty_icon at 0x7f070169.
   */
  public static final int notification_action_background = 0x7f07016a;
  public static final int notification_bg = 0x7f07016b;
  public static final int notification_bg_low = 0x7f07016c;
  public static final int notification_bg_low_normal = 0x7f07016d;
  public static final int notification_bg_low_pressed = 0x7f07016e;
  public static final int notification_bg_normal = 0x7f07016f;
  public static final int notification_bg_normal_pressed = 0x7f070170;
  public static final int notification_icon_background = 0x7f070171;
  public static final int notification_template_icon_bg = 0x7f070172;
  public static final int notification_template_icon_low_bg = 0x7f070173;
  public static final int notification_tile_bg = 0x7f070174;
  public static final int notify_panel_notification_icon_bg = 0x7f070175;
  /**
   * The qmui_ fields run without gaps from 0x7f070179 to 0x7f070199, 33 values in all, still in
   * alphabetical order.
   */
  public static final int qmui_divider = 0x7f070179;
  public static final int qmui_divider_bottom_bitmap = 0x7f07017a;
  public static final int qmui_divider_top_bitmap = 0x7f07017b;
  public static final int qmui_icon_checkbox_checked = 0x7f07017c;
  public static final int qmui_icon_checkbox_normal = 0x7f07017d;
  public static final int qmui_icon_checkmark = 0x7f07017e;
  public static final int qmui_icon_chevron = 0x7f07017f;
  public static final int qmui_icon_notify_done = 0x7f070180;
  public static final int qmui_icon_notify_error = 0x7f070181;
  public static final int qmui_icon_notify_info = 0x7f070182;
  public static final int qmui_icon_popup_close = 0x7f070183;
  public static final int qmui_icon_popup_close_with_bg = 0x7f070184;
  public static final int qmui_icon_pull_down = 0x7f070185;
  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f070186;
  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f070187;
  public static final int qmui_icon_scroll_bar = 0x7f070188;
  public static final int qmui_icon_switch_checked = 0x7f070189;
  public static final int qmui_icon_switch_normal = 0x7f07018a;
  public static final int qmui_icon_tip_new = 0x7f07018b;
  public static final int qmui_icon_topbar_back = 0x7f07018c;
  public static final int qmui_popup_arrow_down = 0x7f07018d;
  public static final int qmui_popup_bg = 0x7f07018e;
  public static final int qmui_s_checkbox = 0x7f07018f;
  public static final int qmui_s_icon_switch = 0x7f070190;
  public static final int qmui_s_list_item_bg_1 = 0x7f070191;
  public static final int qmui_s_list_item_bg_2 = 0x7f070192;
  public static final int qmui_s_switch_thumb = 0x7f070193;
  public static final int qmui_s_switch_track = 0x7f070194;
  public static final int qmui_switch_thumb = 0x7f070195;
  public static final int qmui_switch_thumb_checked = 0x7f070196;
  public static final int qmui_switch_track = 0x7f070197;
  public static final int qmui_switch_track_checked = 0x7f070198;
  public static final int qmui_tips_point = 0x7f070199;
  /**
   * These four fields are blank finals with no value in the declaration. Because of that they are
   * not compile-time constants: callers read them at run time instead of having the number copied
   * in, they cannot be used as switch case labels or annotation values, and reading one first runs
   * the static initializer below.
   */
  public static final int shadow_bottom;
  public static final int shadow_left;
  public static final int shadow_right;
  public static final int shadow_top;
  /**
   * This and the following fields again carry their values inline. Their values sit above the
   * shadow_ values, so rising order by name and by value still holds across the static block.
   */
  public static final int test_custom_background = 0x7f0701ac;
  public static final int tooltip_frame_dark = 0x7f0701ae;
  public static final int tooltip_frame_light = 0x7f0701af;

  static {
    // The static initializer gives each blank final exactly one value, as the language requires
    // before class initialization completes. The values continue the rising sequence: 0x7f07019b
    // for shadow_bottom through 0x7f07019e for shadow_top, each one above the last. They follow
    // qmui_tips_point at 0x7f070199 with 0x7f07019a skipped. Reordering these assignments changes
    // nothing, since no other field depends on them.
    shadow_bottom = 0x7f07019b;
    shadow_left = 0x7f07019c;
    shadow_right = 0x7f07019d;
    shadow_top = 0x7f07019e;
  }

  /**
   * The private constructor blocks instantiation from outside. Because the class is also final, no
   * subclass can add an accessible constructor.
   */
  private R$drawable() {}
}

/*
 * Declares int constants that identify string resources by name, so code can pass them to Android
 * resource lookups such as Resources.getString instead of using raw numbers. The class only holds
 * fields and cannot be instantiated, so callers read the constants statically. The values are
 * distinct and rise with declaration order. Their sequence has gaps, for example 0x7f0f001b is
 * followed by 0x7f0f001d, so no value can be derived from its position in the list.
 */
package com.flyco.tablayout;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so it serves only as a holder for the static constants below.
 */
public final class R$string {
    /**
     * Each field is a static final int with a constant initializer, so Java treats it as a
     * compile-time constant and copies its value into every class that reads it. Changing a value
     * here has no effect on already-built callers until they are recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0001;
    public static final int abc_action_bar_up_description = 0x7f0f0002;
    public static final int abc_action_menu_overflow_description = 0x7f0f0003;
    public static final int abc_action_mode_done = 0x7f0f0004;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
    public static final int abc_capital_off = 0x7f0f0007;
    public static final int abc_capital_on = 0x7f0f0008;
    /**
     * The abc_menu_*_shortcut_label entries run as one consecutive block from 0x7f0f0009 to
     * 0x7f0f0011, and abc_prepend_shortcut_label follows at 0x7f0f0012.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f000c;
    public static final int abc_menu_function_shortcut_label = 0x7f0f000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f000f;
    public static final int abc_menu_space_shortcut_label = 0x7f0f0010;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f0011;
    public static final int abc_prepend_shortcut_label = 0x7f0f0012;
    public static final int abc_search_hint = 0x7f0f0013;
    public static final int abc_searchview_description_clear = 0x7f0f0014;
    public static final int abc_searchview_description_query = 0x7f0f0015;
    public static final int abc_searchview_description_search = 0x7f0f0016;
    public static final int abc_searchview_description_submit = 0x7f0f0017;
    public static final int abc_searchview_description_voice = 0x7f0f0018;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;
    public static final int abc_toolbar_collapse_description = 0x7f0f001b;
    /**
     * These *_behavior identifiers sit among the string resources, so they are looked up with the
     * same string calls as the labels around them.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0f001d;
    public static final int bottom_sheet_behavior = 0x7f0f001e;
    /**
     * Numbering jumps from 0x7f0f001e to 0x7f0f0025 here, and again after 0x7f0f0029 to
     * 0x7f0f0047, so neighbouring fields need not hold adjacent values.
     */
    public static final int character_counter_content_description = 0x7f0f0025;
    public static final int character_counter_overflowed_content_description = 0x7f0f0026;
    public static final int character_counter_pattern = 0x7f0f0027;
    public static final int chip_text = 0x7f0f0028;
    public static final int clear_text_end_icon_content_description = 0x7f0f0029;
    public static final int error_icon_content_description = 0x7f0f0047;
    public static final int exposed_dropdown_menu_content_description = 0x7f0f0048;
    public static final int fab_transformation_scrim_behavior = 0x7f0f0049;
    public static final int fab_transformation_sheet_behavior = 0x7f0f004a;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0076;
    public static final int icon_content_description = 0x7f0f007e;
    public static final int item_view_role_description = 0x7f0f0081;
    /**
     * The range_end constant, 0x7f0f008f, is declared before range_start, 0x7f0f0090, because
     * fields follow the value order rather than any start-then-end pairing.
     */
    public static final int material_slider_range_end = 0x7f0f008f;
    public static final int material_slider_range_start = 0x7f0f0090;
    public static final int mtrl_badge_numberless_content_description = 0x7f0f0098;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f0099;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f009a;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f009b;
    /**
     * The mtrl_picker_* constants form the longest unbroken run, from 0x7f0f009c to 0x7f0f00ba,
     * each one exactly one above the field before it.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f0f009c;
    public static final int mtrl_picker_a11y_prev_month = 0x7f0f009d;
    public static final int mtrl_picker_announce_current_selection = 0x7f0f009e;
    public static final int mtrl_picker_cancel = 0x7f0f009f;
    public static final int mtrl_picker_confirm = 0x7f0f00a0;
    public static final int mtrl_picker_date_header_selected = 0x7f0f00a1;
    public static final int mtrl_picker_date_header_title = 0x7f0f00a2;
    public static final int mtrl_picker_date_header_unselected = 0x7f0f00a3;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f0f00a4;
    public static final int mtrl_picker_invalid_format = 0x7f0f00a5;
    public static final int mtrl_picker_invalid_format_example = 0x7f0f00a6;
    public static final int mtrl_picker_invalid_format_use = 0x7f0f00a7;
    public static final int mtrl_picker_invalid_range = 0x7f0f00a8;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f0f00a9;
    public static final int mtrl_picker_out_of_range = 0x7f0f00aa;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f00ab;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f00ac;
    public static final int mtrl_picker_range_header_selected = 0x7f0f00ad;
    public static final int mtrl_picker_range_header_title = 0x7f0f00ae;
    public static final int mtrl_picker_range_header_unselected = 0x7f0f00af;
    public static final int mtrl_picker_save = 0x7f0f00b0;
    public static final int mtrl_picker_text_input_date_hint = 0x7f0f00b1;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f00b2;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f00b3;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f0f00b4;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f0f00b5;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f0f00b6;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f00b7;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f00b8;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f00b9;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f00ba;
    /**
     * After the picker block the values resume at 0x7f0f00be, leaving 0x7f0f00bb to 0x7f0f00bd
     * unused by any field in this class.
     */
    public static final int password_toggle_content_description = 0x7f0f00be;
    public static final int path_password_eye = 0x7f0f00bf;
    public static final int path_password_eye_mask_strike_through = 0x7f0f00c0;
    public static final int path_password_eye_mask_visible = 0x7f0f00c1;
    public static final int path_password_strike_through = 0x7f0f00c2;
    /**
     * The last two constants, 0x7f0f00ca and 0x7f0f00cb, are the highest values in the class,
     * which keeps the ascending order through to the end of the list.
     */
    public static final int search_menu_title = 0x7f0f00ca;
    public static final int status_bar_notification_info_overflow = 0x7f0f00cb;

    /**
     * The private constructor stops any outside code from creating an instance, so every use goes
     * through the static fields.
     */
    private R$string() {
    }
}

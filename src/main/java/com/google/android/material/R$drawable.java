/*
 * Holds one public static final int per drawable of this package, so other code can name a
 * drawable by field instead of by a raw number when calling Android resource lookups. Most fields
 * get their value inline as a constant expression, which makes them compile-time constants that
 * the Java compiler copies into every class that reads them. Nine fields are blank finals that the
 * static initializer at the end fills in; they hold the same kind of value but are read from this
 * class at run time. Nothing is mutable, and the only ordering is ordinary class initialization,
 * which the JVM completes before the first read of a non-constant field.
 */
package com.google.android.material;

/**
 * Final, so it cannot be subclassed, and it declares no methods. Its only behaviour is setting its
 * fields. Every value is distinct, and each one is larger than the one listed before it, so
 * numeric order matches the alphabetical order of the field names, including the nine fields
 * assigned later in the static block.
 */
public final class R$drawable {
    /**
     * Lowest value in the class. The abc_ run climbs by exactly one per field down to
     * abc_vector_test, with no gaps: 79 fields take 78 steps, and 0x7f080067 plus 78 gives
     * 0x7f0800b5.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080067;
    public static final int abc_action_bar_item_background_material = 0x7f080068;
    public static final int abc_btn_borderless_material = 0x7f080069;
    public static final int abc_btn_check_material = 0x7f08006a;
    public static final int abc_btn_check_material_anim = 0x7f08006b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08006c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006d;
    public static final int abc_btn_colored_material = 0x7f08006e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08006f;
    public static final int abc_btn_radio_material = 0x7f080070;
    public static final int abc_btn_radio_material_anim = 0x7f080071;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080072;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080073;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080074;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080075;
    public static final int abc_cab_background_internal_bg = 0x7f080076;
    public static final int abc_cab_background_top_material = 0x7f080077;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080078;
    public static final int abc_control_background_material = 0x7f080079;
    public static final int abc_dialog_material_background = 0x7f08007a;
    public static final int abc_edit_text_material = 0x7f08007b;
    public static final int abc_ic_ab_back_material = 0x7f08007c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007d;
    public static final int abc_ic_clear_material = 0x7f08007e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007f;
    public static final int abc_ic_go_search_api_material = 0x7f080080;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080081;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080082;
    public static final int abc_ic_menu_overflow_material = 0x7f080083;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080084;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080085;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080086;
    public static final int abc_ic_search_api_material = 0x7f080087;
    public static final int abc_ic_voice_search_api_material = 0x7f080088;
    public static final int abc_item_background_holo_dark = 0x7f080089;
    public static final int abc_item_background_holo_light = 0x7f08008a;
    public static final int abc_list_divider_material = 0x7f08008b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08008c;
    public static final int abc_list_focused_holo = 0x7f08008d;
    public static final int abc_list_longpressed_holo = 0x7f08008e;
    public static final int abc_list_pressed_holo_dark = 0x7f08008f;
    public static final int abc_list_pressed_holo_light = 0x7f080090;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080091;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080092;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080093;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080094;
    public static final int abc_list_selector_holo_dark = 0x7f080095;
    public static final int abc_list_selector_holo_light = 0x7f080096;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080097;
    public static final int abc_popup_background_mtrl_mult = 0x7f080098;
    public static final int abc_ratingbar_indicator_material = 0x7f080099;
    public static final int abc_ratingbar_material = 0x7f08009a;
    public static final int abc_ratingbar_small_material = 0x7f08009b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08009c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08009e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08009f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800a0;
    public static final int abc_seekbar_thumb_material = 0x7f0800a1;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800a2;
    public static final int abc_seekbar_track_material = 0x7f0800a3;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a4;
    public static final int abc_spinner_textfield_background_material = 0x7f0800a5;
    public static final int abc_star_black_48dp = 0x7f0800a6;
    public static final int abc_star_half_black_48dp = 0x7f0800a7;
    public static final int abc_switch_thumb_material = 0x7f0800a8;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800a9;
    public static final int abc_tab_indicator_material = 0x7f0800aa;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ab;
    public static final int abc_text_cursor_material = 0x7f0800ac;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800ad;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800ae;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800af;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800b0;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b1;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b2;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b3;
    public static final int abc_textfield_search_material = 0x7f0800b4;
    public static final int abc_vector_test = 0x7f0800b5;
    /**
     * The sequence jumps here from 0x7f0800b5 to 0x7f0800bc, a skip of seven. Similar jumps recur
     * further down, for example 0x7f0800bd to 0x7f0800d2 on the next block. Because of these gaps,
     * one drawable ID can never be derived by adding an offset to another.
     */
    public static final int avd_hide_password = 0x7f0800bc;
    public static final int avd_show_password = 0x7f0800bd;
    /**
     * The btn_ fields are contiguous again: eight fields take 0x7f0800d2 through 0x7f0800d9, one
     * value each.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d2;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d3;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d4;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d5;
    public static final int btn_radio_off_mtrl = 0x7f0800d6;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d7;
    public static final int btn_radio_on_mtrl = 0x7f0800d8;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d9;
    /**
     * Another jump, from 0x7f0800d9 to 0x7f0800ee, before the design_ group, which then runs
     * 0x7f0800ee to 0x7f0800f2 without a hole once design_password_eye is counted.
     */
    public static final int design_fab_background = 0x7f0800ee;
    public static final int design_ic_visibility = 0x7f0800ef;
    public static final int design_ic_visibility_off = 0x7f0800f0;
    /**
     * Declared without a value. The static initializer assigns 0x7f0800f1, which falls between
     * design_ic_visibility_off (0x7f0800f0) and design_snackbar_background (0x7f0800f2), so the
     * ascending order still holds. A blank static final must be assigned exactly once in a static
     * initializer, or the class does not compile.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f0800f2;
    /**
     * Jumps from 0x7f0800f2 to 0x7f080107. The ic_ entries that follow are spread out (0x7f08010e,
     * 0x7f08010f, 0x7f08011e, then 0x7f080122), so neighbouring names here do not imply
     * neighbouring values.
     */
    public static final int ic_arrow_back_black_24 = 0x7f080107;
    public static final int ic_clear_black_24 = 0x7f08010e;
    public static final int ic_clock_black_24dp = 0x7f08010f;
    public static final int ic_keyboard_black_24dp = 0x7f08011e;
    public static final int ic_m3_chip_check = 0x7f080122;
    public static final int ic_m3_chip_checked_circle = 0x7f080123;
    public static final int ic_m3_chip_close = 0x7f080124;
    public static final int ic_mtrl_checked_circle = 0x7f080129;
    public static final int ic_mtrl_chip_checked_black = 0x7f08012a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08012b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08012c;
    public static final int ic_search_black_24 = 0x7f08013d;
    public static final int m3_appbar_background = 0x7f08014e;
    public static final int m3_avd_hide_password = 0x7f08014f;
    public static final int m3_avd_show_password = 0x7f080150;
    public static final int m3_password_eye = 0x7f080151;
    public static final int m3_popupmenu_background_overlay = 0x7f080152;
    public static final int m3_radiobutton_ripple = 0x7f080153;
    public static final int m3_selection_control_ripple = 0x7f080154;
    public static final int m3_tabs_background = 0x7f080155;
    public static final int m3_tabs_line_indicator = 0x7f080156;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080157;
    public static final int m3_tabs_transparent_background = 0x7f080158;
    public static final int material_cursor_drawable = 0x7f080159;
    /**
     * Blank final; the static block gives it 0x7f08015a, between 0x7f080159 above and 0x7f08015b
     * below.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f08015b;
    /**
     * Blank final; assigned 0x7f08015c in the static block, filling the slot between 0x7f08015b
     * and 0x7f08015d.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08015d;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08015e;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08015f;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080160;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080161;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080162;
    /**
     * Follows 0x7f080162 with 0x7f080164. No field in this class holds 0x7f080163.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080164;
    /**
     * This field and the next two are blank finals that receive 0x7f080165, 0x7f080166 and
     * 0x7f080167 in the static block. The inline value 0x7f080168 on the fourth line then
     * continues the run.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080168;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080169;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08016a;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08016b;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08016c;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08016d;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08016e;
    public static final int mtrl_dialog_background = 0x7f08016f;
    /**
     * Blank final; assigned 0x7f080170, between mtrl_dialog_background (0x7f08016f) and
     * mtrl_ic_arrow_drop_down (0x7f080171).
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080171;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080172;
    /**
     * Blank final; assigned 0x7f080173, between 0x7f080172 and 0x7f080174.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 0x7f080174;
    public static final int mtrl_ic_checkbox_checked = 0x7f080175;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080176;
    public static final int mtrl_ic_error = 0x7f080177;
    public static final int mtrl_ic_indeterminate = 0x7f080178;
    public static final int mtrl_navigation_bar_item_background = 0x7f080179;
    public static final int mtrl_popupmenu_background = 0x7f08017a;
    public static final int mtrl_popupmenu_background_overlay = 0x7f08017b;
    /**
     * The ten mtrl_switch_thumb fields are contiguous from 0x7f08017c to 0x7f080185, nine steps of
     * one. The track and tab entries carry the run on to 0x7f080188.
     */
    public static final int mtrl_switch_thumb = 0x7f08017c;
    public static final int mtrl_switch_thumb_checked = 0x7f08017d;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f08017e;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08017f;
    public static final int mtrl_switch_thumb_pressed = 0x7f080180;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080181;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080182;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080183;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080184;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080185;
    public static final int mtrl_switch_track = 0x7f080186;
    public static final int mtrl_switch_track_decoration = 0x7f080187;
    public static final int mtrl_tabs_default_indicator = 0x7f080188;
    /**
     * Blank final; assigned 0x7f080189, directly after mtrl_tabs_default_indicator (0x7f080188)
     * and before notification_action_background (0x7f08018a).
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f08018a;
    public static final int notification_bg = 0x7f08018b;
    public static final int notification_bg_low = 0x7f08018c;
    public static final int notification_bg_low_normal = 0x7f08018d;
    public static final int notification_bg_low_pressed = 0x7f08018e;
    public static final int notification_bg_normal = 0x7f08018f;
    public static final int notification_bg_normal_pressed = 0x7f080190;
    public static final int notification_icon_background = 0x7f080191;
    public static final int notification_template_icon_bg = 0x7f080192;
    public static final int notification_template_icon_low_bg = 0x7f080193;
    public static final int notification_tile_bg = 0x7f080194;
    public static final int notify_panel_notification_icon_bg = 0x7f080195;
    /**
     * Jumps from 0x7f080195 to 0x7f0801a4. The last three fields then take 0x7f0801a4 through
     * 0x7f0801a6.
     */
    public static final int test_level_drawable = 0x7f0801a4;
    public static final int tooltip_frame_dark = 0x7f0801a5;
    /**
     * Highest value in the class.
     */
    public static final int tooltip_frame_light = 0x7f0801a6;

    static {
        // Runs once, when the class is initialized, before any code can read these fields. Because
        // the values come from here and not from the declarations, these fields are not constant
        // expressions. Readers load them from this class at run time instead of having the number
        // copied in, and they cannot be used as case labels in a switch statement.
        design_password_eye = 0x7f0800f1;
        material_ic_calendar_black_24dp = 0x7f08015a;
        material_ic_edit_black_24dp = 0x7f08015c;
        mtrl_checkbox_button = 0x7f080165;
        mtrl_checkbox_button_checked_unchecked = 0x7f080166;
        mtrl_checkbox_button_icon = 0x7f080167;
        mtrl_dropdown_arrow = 0x7f080170;
        mtrl_ic_cancel = 0x7f080173;
        // Ninth and last assignment, one for each blank final declared above. Every field in the
        // class now has a value.
        navigation_empty_icon = 0x7f080189;
    }
}

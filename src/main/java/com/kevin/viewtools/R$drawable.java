/*
 * Holds integer identifiers for drawable resources, one public constant per drawable name, so code
 * in this package can pass a drawable to Android resource lookups by ID instead of by name. The
 * class has no state or behaviour beyond these fields, and callers simply read a field and hand
 * its value to whatever API takes a drawable ID. Every field is a static final int set from a
 * literal, so each is a compile-time constant that the Java compiler copies into any class that
 * reads it. A changed value is therefore seen by callers only after they are rebuilt.
 */
package com.kevin.viewtools;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and all access goes through the static fields.
 */
public final class R$drawable {
    /**
     * Private and empty, so no instance of this holder is created from outside; there is nothing
     * to set up because every member is static.
     */
    private R$drawable() {
    }

    /**
     * Values rise strictly from line to line in the order shown, starting here at 2131230768 and
     * stepping by one through the first run of names, so abc_action_bar_item_background_material
     * on the next line is 2131230769. Treat each value as an opaque handle: compare it only for
     * equality and never derive one ID from another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;
    public static final int abc_action_bar_item_background_material = 2131230769;
    public static final int abc_btn_borderless_material = 2131230770;
    public static final int abc_btn_check_material = 2131230771;
    public static final int abc_btn_check_material_anim = 2131230772;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230773;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230774;
    public static final int abc_btn_colored_material = 2131230775;
    public static final int abc_btn_default_mtrl_shape = 2131230776;
    public static final int abc_btn_radio_material = 2131230777;
    public static final int abc_btn_radio_material_anim = 2131230778;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230779;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230780;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230781;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230782;
    public static final int abc_cab_background_internal_bg = 2131230783;
    public static final int abc_cab_background_top_material = 2131230784;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230785;
    public static final int abc_control_background_material = 2131230786;
    public static final int abc_dialog_material_background = 2131230787;
    public static final int abc_edit_text_material = 2131230788;
    public static final int abc_ic_ab_back_material = 2131230789;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230790;
    public static final int abc_ic_clear_material = 2131230791;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230792;
    public static final int abc_ic_go_search_api_material = 2131230793;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230795;
    public static final int abc_ic_menu_overflow_material = 2131230796;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230798;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230799;
    public static final int abc_ic_search_api_material = 2131230800;
    public static final int abc_ic_voice_search_api_material = 2131230801;
    public static final int abc_item_background_holo_dark = 2131230802;
    public static final int abc_item_background_holo_light = 2131230803;
    public static final int abc_list_divider_material = 2131230804;
    public static final int abc_list_divider_mtrl_alpha = 2131230805;
    public static final int abc_list_focused_holo = 2131230806;
    public static final int abc_list_longpressed_holo = 2131230807;
    public static final int abc_list_pressed_holo_dark = 2131230808;
    public static final int abc_list_pressed_holo_light = 2131230809;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230810;
    public static final int abc_list_selector_background_transition_holo_light = 2131230811;
    public static final int abc_list_selector_disabled_holo_dark = 2131230812;
    public static final int abc_list_selector_disabled_holo_light = 2131230813;
    public static final int abc_list_selector_holo_dark = 2131230814;
    public static final int abc_list_selector_holo_light = 2131230815;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230816;
    public static final int abc_popup_background_mtrl_mult = 2131230817;
    public static final int abc_ratingbar_indicator_material = 2131230818;
    public static final int abc_ratingbar_material = 2131230819;
    public static final int abc_ratingbar_small_material = 2131230820;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230821;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230824;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230825;
    public static final int abc_seekbar_thumb_material = 2131230826;
    public static final int abc_seekbar_tick_mark_material = 2131230827;
    public static final int abc_seekbar_track_material = 2131230828;
    public static final int abc_spinner_mtrl_am_alpha = 2131230829;
    public static final int abc_spinner_textfield_background_material = 2131230830;
    public static final int abc_star_black_48dp = 2131230831;
    public static final int abc_star_half_black_48dp = 2131230832;
    public static final int abc_switch_thumb_material = 2131230833;
    public static final int abc_switch_track_mtrl_alpha = 2131230834;
    public static final int abc_tab_indicator_material = 2131230835;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230836;
    public static final int abc_text_cursor_material = 2131230837;
    public static final int abc_text_select_handle_left_mtrl = 2131230838;
    public static final int abc_text_select_handle_middle_mtrl = 2131230839;
    public static final int abc_text_select_handle_right_mtrl = 2131230840;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230841;
    public static final int abc_textfield_default_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_material = 2131230845;
    /**
     * abc_vector_test ends the first unbroken run at 2131230846, and the next field,
     * avd_hide_password, jumps to 2131230854. Consecutive fields therefore do not always differ by
     * one, and adding an offset to a known ID cannot be relied on to reach a neighbouring
     * drawable.
     */
    public static final int abc_vector_test = 2131230846;
    public static final int avd_hide_password = 2131230854;
    public static final int avd_show_password = 2131230855;
    public static final int btn_checkbox_checked_mtrl = 2131230865;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230866;
    public static final int btn_checkbox_unchecked_mtrl = 2131230867;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230868;
    public static final int btn_radio_off_mtrl = 2131230869;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230870;
    public static final int btn_radio_on_mtrl = 2131230871;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230872;
    /**
     * Being compile-time constants, button_no_207 at 2131230873 and button_ok_207 at 2131230874
     * can serve as case labels in a switch over a drawable ID, which a non-final or computed field
     * could not.
     */
    public static final int button_no_207 = 2131230873;
    public static final int button_ok_207 = 2131230874;
    public static final int design_fab_background = 2131230876;
    public static final int design_ic_visibility = 2131230877;
    public static final int design_ic_visibility_off = 2131230878;
    public static final int design_password_eye = 2131230879;
    public static final int design_snackbar_background = 2131230880;
    /**
     * The step from design_snackbar_background at 2131230880 to ic_clock_black_24dp at 2131231006
     * is 126, the largest gap in the class, another reason to look IDs up by field name rather
     * than by position.
     */
    public static final int ic_clock_black_24dp = 2131231006;
    public static final int ic_keyboard_black_24dp = 2131231007;
    public static final int ic_mtrl_checked_circle = 2131231008;
    public static final int ic_mtrl_chip_checked_black = 2131231009;
    public static final int ic_mtrl_chip_checked_circle = 2131231010;
    public static final int ic_mtrl_chip_close_circle = 2131231011;
    /**
     * Renaming a field here breaks every caller that names it at compile time, while callers
     * already compiled keep the old inlined number, so both sides must be rebuilt together.
     */
    public static final int material_cursor_drawable = 2131231056;
    public static final int material_ic_calendar_black_24dp = 2131231057;
    public static final int material_ic_clear_black_24dp = 2131231058;
    public static final int material_ic_edit_black_24dp = 2131231059;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231060;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231061;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231062;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231063;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231064;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231065;
    public static final int mtrl_dialog_background = 2131231079;
    public static final int mtrl_dropdown_arrow = 2131231080;
    public static final int mtrl_ic_arrow_drop_down = 2131231081;
    public static final int mtrl_ic_arrow_drop_up = 2131231082;
    public static final int mtrl_ic_cancel = 2131231083;
    public static final int mtrl_ic_error = 2131231084;
    public static final int mtrl_navigation_bar_item_background = 2131231085;
    public static final int mtrl_popupmenu_background = 2131231086;
    public static final int mtrl_popupmenu_background_dark = 2131231087;
    public static final int mtrl_tabs_default_indicator = 2131231088;
    /**
     * No two fields share a value, so an ID read back from a view or a saved state maps to at most
     * one name in this class.
     */
    public static final int navigation_empty_icon = 2131231090;
    public static final int notification_action_background = 2131231091;
    public static final int notification_bg = 2131231092;
    public static final int notification_bg_low = 2131231093;
    public static final int notification_bg_low_normal = 2131231094;
    public static final int notification_bg_low_pressed = 2131231095;
    public static final int notification_bg_normal = 2131231096;
    public static final int notification_bg_normal_pressed = 2131231097;
    public static final int notification_icon_background = 2131231098;
    public static final int notification_template_icon_bg = 2131231099;
    public static final int notification_template_icon_low_bg = 2131231100;
    public static final int notification_tile_bg = 2131231101;
    public static final int notify_panel_notification_icon_bg = 2131231102;
    public static final int test_custom_background = 2131231133;
    public static final int tooltip_frame_dark = 2131231135;
    /**
     * tooltip_frame_light at 2131231136 is the last and largest value, so every field lies between
     * 2131230768 and 2131231136 inclusive, all well within the positive int range. A caller that
     * range-checks an ID against this class can use those two bounds.
     */
    public static final int tooltip_frame_light = 2131231136;
}

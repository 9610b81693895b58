/*
 * Maps names to int ids, one public static final field per name, and callers read them directly as
 * DrawableIds.name. Every value has the same high half, 0x7f08. The low halves rise in the same
 * order as the alphabetically sorted names, from 0x0007 to 0x0117, with gaps. Most fields get
 * their value inline and are compile-time constants, while three are left blank and filled by the
 * static block at the end, which changes how they can be used. Nothing is reassigned after
 * initialization, so there is no mutable state and no call order to respect.
 */
package app.databinding6;

/**
 * Final, so it cannot be subclassed; every member is static, so no caller needs an instance to
 * read an id.
 */
public final class DrawableIds {
    /**
     * The smallest value in the class; each later field's value is larger than the one declared
     * before it, and no two fields share a value, so an entry added in name order has to take a
     * value between its two neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * These two take the adjacent ids 0x7f080014 and 0x7f080015 even though their name suffixes
     * 00001 and 00012 differ by eleven, so digits inside a name say nothing about its value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    public static final int avd_hide_password = 0x7f08005d;
    public static final int avd_show_password = 0x7f08005e;
    /**
     * The low half jumps from 0x5e to 0x63, skipping four numbers, so an id cannot be worked out
     * by counting fields from the first one or by adding an offset to a neighbour.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080063;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080064;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080065;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080066;
    /**
     * Another gap: 0x66 is followed by 0x68, leaving 0x67 unassigned in this list.
     */
    public static final int btn_radio_off_mtrl = 0x7f080068;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080069;
    public static final int btn_radio_on_mtrl = 0x7f08006a;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006b;
    /**
     * Values 0x6c to 0x6e are skipped before this entry, so the next name in order starts at 0x6f
     * rather than right after 0x6b.
     */
    public static final int contact_input_bg = 0x7f08006f;
    public static final int design_bottom_navigation_item_background = 0x7f080070;
    public static final int design_fab_background = 0x7f080071;
    public static final int design_ic_visibility = 0x7f080072;
    public static final int design_ic_visibility_off = 0x7f080073;
    public static final int design_password_eye = 0x7f080074;
    public static final int design_snackbar_background = 0x7f080075;
    public static final int ic_mtrl_chip_checked_black = 0x7f08007a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08007b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08007c;
    /**
     * The ls_ names begin at 0x80 and run up to 0xfe, interleaved with gaps of varying size
     * between neighbouring names.
     */
    public static final int ls_bg_dialog_selector = 0x7f080080;
    public static final int ls_bg_item = 0x7f080081;
    public static final int ls_blue_shape_def = 0x7f080082;
    /**
     * The low half jumps from 0x82 to 0x90 here, a gap of thirteen numbers between two
     * alphabetically adjacent names.
     */
    public static final int ls_button_def_bg = 0x7f080090;
    public static final int ls_button_focus_bg = 0x7f080091;
    public static final int ls_button_little_circle_def_bg = 0x7f080092;
    public static final int ls_button_little_circle_focus_bg = 0x7f080093;
    public static final int ls_button_little_circle_selector = 0x7f080094;
    public static final int ls_button_selector = 0x7f080099;
    public static final int ls_buttor_focus_corner = 0x7f08009a;
    public static final int ls_check_box = 0x7f08009c;
    public static final int ls_circle_corner = 0x7f08009f;
    public static final int ls_click_to_see_def_bg = 0x7f0800a0;
    public static final int ls_click_to_see_focus_bg = 0x7f0800a1;
    public static final int ls_click_to_see_selector = 0x7f0800a2;
    public static final int ls_delete_contact_bg = 0x7f0800a3;
    public static final int ls_detail = 0x7f0800a4;
    public static final int ls_device_bind = 0x7f0800a5;
    public static final int ls_device_select = 0x7f0800a6;
    public static final int ls_dialog_white_title = 0x7f0800a7;
    /**
     * Both sides of this entry have gaps: it jumps from 0xa7 to 0xad, and the next entry jumps
     * again to 0xb4.
     */
    public static final int ls_emotionstore_progresscancelbtn = 0x7f0800ad;
    public static final int ls_focus_dialog_title = 0x7f0800b4;
    public static final int ls_fuwushangjia_selector = 0x7f0800b5;
    public static final int ls_golden_circle_radius = 0x7f0800b6;
    /**
     * A blank final with no initializer, so it is not a compile-time constant. The static block
     * gives it 0x7f0800c3, which still fits between its neighbours 0xb6 and 0xce. Because it is
     * not constant, it cannot be used as a switch case label. Its value is also read at run time
     * instead of being copied into the class that uses it.
     */
    public static final int ls_jkez_czwxz;
    /**
     * Also blank, and it receives 0x7f0800c4 in the static block, one above the field before it,
     * which keeps the ascending order.
     */
    public static final int ls_jkez_czxz;
    public static final int ls_laonianchaoshi_selector = 0x7f0800ce;
    public static final int ls_loading_bar = 0x7f0800cf;
    public static final int ls_login_bg = 0x7f0800d2;
    public static final int ls_login_edit_bg = 0x7f0800d3;
    public static final int ls_login_input_bg = 0x7f0800d4;
    public static final int ls_login_register_bg = 0x7f0800d5;
    public static final int ls_no_img = 0x7f0800da;
    public static final int ls_org_score_shape = 0x7f0800df;
    public static final int ls_role_operate_circle_corner = 0x7f0800e4;
    public static final int ls_server_address = 0x7f0800e7;
    public static final int ls_sidebar_background = 0x7f0800eb;
    /**
     * The third blank final. The static block sets it to 0x7f0800f0, between 0xeb above and 0xf6
     * below, so it follows the same switch-label and run-time-read rules as the other two.
     */
    public static final int ls_title_bg;
    public static final int ls_wallet_shape = 0x7f0800f6;
    public static final int ls_welcome = 0x7f0800f7;
    public static final int ls_welcome_logo = 0x7f0800f8;
    public static final int ls_wheel_bg = 0x7f0800f9;
    public static final int ls_wheel_val = 0x7f0800fa;
    public static final int ls_white_circle_corner_shape = 0x7f0800fb;
    public static final int ls_yanglao_selector = 0x7f0800fe;
    /**
     * Here 0xff is followed by 0x100: the low half is a full 16-bit field, so ids carry into a
     * third hex digit without changing the 0x7f08 prefix.
     */
    public static final int mtrl_snackbar_background = 0x7f0800ff;
    public static final int mtrl_tabs_default_indicator = 0x7f080100;
    public static final int navigation_empty_icon = 0x7f080101;
    public static final int notification_action_background = 0x7f080103;
    public static final int notification_bg = 0x7f080104;
    public static final int notification_bg_low = 0x7f080105;
    public static final int notification_bg_low_normal = 0x7f080106;
    public static final int notification_bg_low_pressed = 0x7f080107;
    public static final int notification_bg_normal = 0x7f080108;
    public static final int notification_bg_normal_pressed = 0x7f080109;
    public static final int notification_icon_background = 0x7f08010a;
    public static final int notification_template_icon_bg = 0x7f08010b;
    public static final int notification_template_icon_low_bg = 0x7f08010c;
    public static final int notification_tile_bg = 0x7f08010d;
    public static final int notify_panel_notification_icon_bg = 0x7f08010e;
    public static final int select_map_content = 0x7f080114;
    public static final int tooltip_frame_dark = 0x7f080115;
    public static final int tooltip_frame_light = 0x7f080116;
    /**
     * The largest value in the class, 0x0117 in the low half; any name that sorts after this one
     * would need a higher value to keep the order.
     */
    public static final int version_tips_content = 0x7f080117;

    static {
        // Runs once, when the class is initialized, and any outside read of these three fields
        // triggers that initialization first. Each blank final has to be assigned here exactly
        // once, or the class does not compile.
        ls_jkez_czwxz = 0x7f0800c3;
        ls_jkez_czxz = 0x7f0800c4;
        ls_title_bg = 0x7f0800f0;
    }
}

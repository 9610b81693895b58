/*
 * Declares a flat table of named int constants with no methods or logic, for other code to read as
 * identifiers. Names run in alphabetical order across the whole table and values ascend alongside
 * them, but not contiguously: 2131230727 through 2131230814 run without a break, then the next
 * value is 2131230819. Every field but one is a compile-time constant, so javac copies its value
 * into each class that reads it. news_line_bg alone is assigned in the static initializer, so it
 * is read from this class at run time once the class has been initialised.
 */
package app.ids;

/**
 * Final and without a declared constructor, so Java supplies a public no-argument one; nothing
 * here needs an instance, since every member is static.
 */
public final class DrawableIds {
    /**
     * Opens the longest unbroken run: from here to avd_show_password each field is exactly one
     * above the field before it, so any new value placed inside this run would collide with an
     * existing one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 pair takes two adjacent values, 2131230732 and 2131230733; the same
     * two-value pattern repeats for the radio pair below and, with other suffixes, for the switch
     * and scrubber pairs.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * These two take 2131230740 and 2131230741; their values follow their position in the table
     * and not their numeric suffixes.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The avd_ pair at 2131230813 and 2131230814 closes the run begun at
     * abc_ab_share_pack_mtrl_alpha, 88 consecutive values in all.
     */
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * The value jumps from 2131230814 to 2131230819 here, so nothing in this class uses the four
     * integers between them; similar jumps come before btn_radio_off_mtrl,
     * design_bottom_navigation_item_background, ic_mtrl_chip_checked_black and
     * ls_bg_dialog_selector.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230819;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230820;
    public static final int btn_checkbox_unchecked_mtrl = 2131230821;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230822;
    public static final int btn_radio_off_mtrl = 2131230824;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230825;
    public static final int btn_radio_on_mtrl = 2131230826;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230827;
    public static final int design_bottom_navigation_item_background = 2131230832;
    public static final int design_fab_background = 2131230833;
    public static final int design_ic_visibility = 2131230834;
    public static final int design_ic_visibility_off = 2131230835;
    public static final int design_password_eye = 2131230836;
    public static final int design_snackbar_background = 2131230837;
    public static final int ic_mtrl_chip_checked_black = 2131230842;
    public static final int ic_mtrl_chip_checked_circle = 2131230843;
    public static final int ic_mtrl_chip_close_circle = 2131230844;
    /**
     * The ls_ prefixed fields span 2131230848 to 2131230974 with uneven gaps, for example
     * 2131230874 followed by 2131230876, and 2131230971 followed by 2131230974.
     */
    public static final int ls_bg_dialog_selector = 2131230848;
    public static final int ls_blue_shape_def = 2131230850;
    public static final int ls_button_def_bg = 2131230864;
    public static final int ls_button_focus_bg = 2131230865;
    public static final int ls_button_little_circle_def_bg = 2131230866;
    public static final int ls_button_little_circle_focus_bg = 2131230867;
    public static final int ls_button_little_circle_selector = 2131230868;
    public static final int ls_button_selector = 2131230873;
    public static final int ls_buttor_focus_corner = 2131230874;
    public static final int ls_check_box = 2131230876;
    public static final int ls_circle_corner = 2131230879;
    public static final int ls_click_to_see_def_bg = 2131230880;
    public static final int ls_click_to_see_focus_bg = 2131230881;
    public static final int ls_click_to_see_selector = 2131230882;
    public static final int ls_detail = 2131230884;
    public static final int ls_dialog_white_title = 2131230887;
    public static final int ls_emotionstore_progresscancelbtn = 2131230893;
    public static final int ls_focus_dialog_title = 2131230900;
    public static final int ls_fuwushangjia_selector = 2131230901;
    public static final int ls_golden_circle_radius = 2131230902;
    public static final int ls_jkez_czwxz = 2131230915;
    public static final int ls_jkez_czxz = 2131230916;
    public static final int ls_laonianchaoshi_selector = 2131230926;
    public static final int ls_loading_bar = 2131230927;
    public static final int ls_login_bg = 2131230930;
    public static final int ls_login_edit_bg = 2131230931;
    public static final int ls_login_input_bg = 2131230932;
    public static final int ls_login_register_bg = 2131230933;
    public static final int ls_no_img = 2131230938;
    public static final int ls_org_score_shape = 2131230943;
    public static final int ls_server_address = 2131230951;
    public static final int ls_sidebar_background = 2131230955;
    public static final int ls_title_bg = 2131230960;
    public static final int ls_wallet_shape = 2131230966;
    public static final int ls_welcome = 2131230967;
    public static final int ls_welcome_logo = 2131230968;
    public static final int ls_wheel_bg = 2131230969;
    public static final int ls_wheel_val = 2131230970;
    public static final int ls_white_circle_corner_shape = 2131230971;
    public static final int ls_yanglao_selector = 2131230974;
    /**
     * From here to notify_panel_notification_icon_bg the values are again consecutive, 2131230975
     * through 2131230990, counting the 2131230978 that the static block gives news_line_bg.
     */
    public static final int mtrl_snackbar_background = 2131230975;
    public static final int mtrl_tabs_default_indicator = 2131230976;
    public static final int navigation_empty_icon = 2131230977;
    /**
     * Declared blank final with no initializer, so the compiler requires exactly one assignment in
     * the static initializer below; because its value is not a constant expression, it cannot
     * serve as a switch case label and is not copied into other classes at compile time, unlike
     * every other field here.
     */
    public static final int news_line_bg;
    public static final int notification_action_background = 2131230979;
    public static final int notification_bg = 2131230980;
    public static final int notification_bg_low = 2131230981;
    public static final int notification_bg_low_normal = 2131230982;
    public static final int notification_bg_low_pressed = 2131230983;
    public static final int notification_bg_normal = 2131230984;
    public static final int notification_bg_normal_pressed = 2131230985;
    public static final int notification_icon_background = 2131230986;
    public static final int notification_template_icon_bg = 2131230987;
    public static final int notification_template_icon_low_bg = 2131230988;
    public static final int notification_tile_bg = 2131230989;
    public static final int notify_panel_notification_icon_bg = 2131230990;
    /**
     * After 2131230990 the sequence resumes at 2131230996 and then runs one by one up to
     * version_tips_content at 2131230999, the largest value in the table.
     */
    public static final int select_map_content = 2131230996;
    public static final int tooltip_frame_dark = 2131230997;
    public static final int tooltip_frame_light = 2131230998;
    public static final int version_tips_content = 2131230999;

    static {
        // Runs once when the class is initialised; reading news_line_bg triggers that, while reads
        // of the constant fields do not. The assigned 2131230978 sits exactly between
        // navigation_empty_icon and notification_action_background, keeping the ascending order.
        news_line_bg = 2131230978;
    }
}

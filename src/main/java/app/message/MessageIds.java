/*
 * Holds integer resource ids for the module's drawables as public static final fields, so code can
 * refer to each image by a field name. Most fields get their value in their declaration, but five
 * are blank finals that the static block assigns. No field can change after the class is
 * initialized.
 */
package app.message;

/**
 * Drawable resource ids of the message module.
 */
public final class MessageIds {

    public static final int ls_baidu_logo = 0x7f0e000b;
    public static final int ls_empty_data = 0x7f0e000e;
    public static final int ls_gaode_logo = 0x7f0e000f;
    public static final int ls_jkez_add = 0x7f0e0010;
    public static final int ls_jkez_back = 0x7f0e0014;
    public static final int ls_jkez_black_back = 0x7f0e001a;
    /**
     * This field is declared blank and assigned in the static block. A blank final assigned there
     * is not a compile-time constant, so callers read it at run time instead of having the value
     * copied into them, and it cannot be used as a switch case label.
     */
    public static final int ls_jkez_bltx;
    public static final int ls_jkez_cash_way = 0x7f0e003b;
    public static final int ls_jkez_close = 0x7f0e0040;
    public static final int ls_jkez_dh = 0x7f0e0043;
    public static final int ls_jkez_dt = 0x7f0e0046;
    public static final int ls_jkez_fwtx;
    public static final int ls_jkez_integral_way = 0x7f0e005d;
    public static final int ls_jkez_jktx;
    public static final int ls_jkez_pic_warn = 0x7f0e00ab;
    public static final int ls_jkez_position_golden = 0x7f0e00b2;
    public static final int ls_jkez_right_jt = 0x7f0e00b9;
    public static final int ls_jkez_rqsx = 0x7f0e00ba;
    public static final int ls_jkez_sc = 0x7f0e00bd;
    public static final int ls_jkez_sftx;
    public static final int ls_jkez_sjjt = 0x7f0e00cc;
    public static final int ls_jkez_spinner_jt = 0x7f0e00da;
    public static final int ls_jkez_spinner_jto = 0x7f0e00db;
    public static final int ls_jkez_ss = 0x7f0e00de;
    public static final int ls_jkez_tstx;
    public static final int ls_jkez_wechat_way = 0x7f0e00ff;
    public static final int ls_jkez_white_settting_icon = 0x7f0e0100;
    public static final int ls_jkez_wz = 0x7f0e0102;
    public static final int ls_jkez_zbjt = 0x7f0e0111;
    public static final int ls_jkez_zhifubao_way = 0x7f0e0112;
    public static final int ls_no_organization_image = 0x7f0e0118;
    public static final int ls_page_indicator = 0x7f0e0119;
    public static final int ls_page_indicator_focused = 0x7f0e011a;
    public static final int ls_pic_head_default = 0x7f0e013d;
    public static final int ls_pic_inputbox = 0x7f0e013e;
    public static final int ls_pic_login_check_focus = 0x7f0e0148;
    public static final int ls_pic_warn = 0x7f0e0163;
    public static final int ls_red_point = 0x7f0e0169;
    public static final int qrcode_default_grid_scan_line = 0x7f0e016b;
    public static final int qrcode_default_scan_line = 0x7f0e016c;
    public static final int xlistview_arrow = 0x7f0e016d;

    static {
        // Runs once when the class is initialized and gives each of the five blank finals the
        // single assignment it must have. Removing any of these lines is a compile error.
        ls_jkez_bltx = 0x7f0e001b;
        ls_jkez_fwtx = 0x7f0e0051;
        ls_jkez_jktx = 0x7f0e0060;
        ls_jkez_sftx = 0x7f0e00c9;
        ls_jkez_tstx = 0x7f0e00e7;
    }
}

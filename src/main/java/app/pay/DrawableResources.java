/*
 * Gives fixed int identifiers readable names; there is no logic, shared state or required call
 * order, only constants.
 */
package app.pay;

/**
 * Being final, the class cannot be subclassed, and because every member is static it works as a
 * namespace rather than as something to instantiate.
 */
public final class DrawableResources {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant that
     * javac copies into every class that uses it; changing a value here takes effect elsewhere
     * only once those classes are recompiled.
     */
    public static final int ls_baidu_logo = 0x7F0E000B;
    public static final int ls_empty_data = 0x7F0E000E;
    public static final int ls_gaode_logo = 0x7F0E000F;
    public static final int ls_jkez_add = 0x7F0E0010;
    public static final int ls_jkez_back = 0x7F0E0014;
    public static final int ls_jkez_black_back = 0x7F0E001A;
    public static final int ls_jkez_cash_way = 0x7F0E003B;
    public static final int ls_jkez_close = 0x7F0E0040;
    public static final int ls_jkez_czjl = 0x7F0E0042;
    public static final int ls_jkez_dh = 0x7F0E0043;
    public static final int ls_jkez_dt = 0x7F0E0046;
    public static final int ls_jkez_ewm = 0x7F0E004B;
    public static final int ls_jkez_integral_way = 0x7F0E005D;
    public static final int ls_jkez_jf = 0x7F0E005E;
    public static final int ls_jkez_kh = 0x7F0E0062;
    public static final int ls_jkez_mm = 0x7F0E0068;
    public static final int ls_jkez_money_input = 0x7F0E0069;
    public static final int ls_jkez_pic_warn = 0x7F0E00AB;
    public static final int ls_jkez_position_golden = 0x7F0E00B2;
    public static final int ls_jkez_qb = 0x7F0E00B5;
    public static final int ls_jkez_right_jt = 0x7F0E00B9;
    public static final int ls_jkez_rqsx = 0x7F0E00BA;
    public static final int ls_jkez_sc = 0x7F0E00BD;
    public static final int ls_jkez_sjjt = 0x7F0E00CC;
    /**
     * Neighbouring names such as spinner_jt and spinner_jto still get distinct values (DA and DB);
     * no value repeats anywhere in the list, so an == comparison never confuses two names.
     */
    public static final int ls_jkez_spinner_jt = 0x7F0E00DA;
    public static final int ls_jkez_spinner_jto = 0x7F0E00DB;
    public static final int ls_jkez_ss = 0x7F0E00DE;
    public static final int ls_jkez_wechat_way = 0x7F0E00FF;
    public static final int ls_jkez_white_settting_icon = 0x7F0E0100;
    public static final int ls_jkez_wz = 0x7F0E0102;
    public static final int ls_jkez_xfjl = 0x7F0E0104;
    public static final int ls_jkez_ylzd = 0x7F0E010E;
    public static final int ls_jkez_zbjt = 0x7F0E0111;
    public static final int ls_jkez_zhifubao_way = 0x7F0E0112;
    public static final int ls_no_organization_image = 0x7F0E0118;
    public static final int ls_page_indicator = 0x7F0E0119;
    public static final int ls_page_indicator_focused = 0x7F0E011A;
    public static final int ls_pic_head_default = 0x7F0E013D;
    public static final int ls_pic_inputbox = 0x7F0E013E;
    public static final int ls_pic_login_check_focus = 0x7F0E0148;
    public static final int ls_pic_warn = 0x7F0E0163;
    /**
     * Values rise strictly down the list, matching the names' alphabetical order: ls_pic_warn at
     * 0x7F0E0163 comes just before qrcode_default_grid_scan_line at 0x7F0E016B.
     */
    public static final int qrcode_default_grid_scan_line = 0x7F0E016B;
    public static final int qrcode_default_scan_line = 0x7F0E016C;
    public static final int xlistview_arrow = 0x7F0E016D;
}

/*
 * Holds int identifiers for image resources as public static fields, whose values rise in
 * declaration order from 2131623947 to 2131624301. Most fields are compile-time constants, and the
 * compiler copies their literal values into any class that reads them. Eight fields are blank
 * finals that the static block sets. Reads of those eight go through this class at runtime, and
 * the first such read initializes the class.
 */
package app;

// Fields without an initializer are assigned in the static block below.
public final class DrawableRes2 {
    public static final int ls_baidu_logo = 2131623947;
    public static final int ls_empty_data = 2131623950;
    public static final int ls_gaode_logo = 2131623951;
    public static final int ls_jkez_add = 2131623952;
    public static final int ls_jkez_back = 2131623956;
    public static final int ls_jkez_black_back = 2131623962;
    public static final int ls_jkez_cash_way = 2131623995;
    public static final int ls_jkez_close = 2131624000;
    public static final int ls_jkez_dh = 2131624003;
    public static final int ls_jkez_dr_sanjiao = 2131624005;
    public static final int ls_jkez_dt = 2131624006;
    /**
     * Because ls_jkez_dzbl is a blank final and not a constant expression, it can't serve as a
     * switch case label or an annotation value, while its neighbours ls_jkez_dt and ls_jkez_fhdb
     * can.
     */
    public static final int ls_jkez_dzbl;
    public static final int ls_jkez_fhdb = 2131624013;
    public static final int ls_jkez_integral_way = 2131624029;
    public static final int ls_jkez_lssj;
    public static final int ls_jkez_nl = 2131624042;
    public static final int ls_jkez_pic_warn = 2131624107;
    public static final int ls_jkez_position_golden = 2131624114;
    public static final int ls_jkez_right_jt = 2131624121;
    public static final int ls_jkez_rqsx;
    public static final int ls_jkez_sc = 2131624125;
    public static final int ls_jkez_sfjl;
    public static final int ls_jkez_sjjt = 2131624140;
    public static final int ls_jkez_sjz;
    public static final int ls_jkez_spinner_jt = 2131624154;
    public static final int ls_jkez_spinner_jto = 2131624155;
    public static final int ls_jkez_ss = 2131624158;
    public static final int ls_jkez_tjbg;
    public static final int ls_jkez_tjjl;
    public static final int ls_jkez_wechat_way = 2131624191;
    public static final int ls_jkez_white_settting_icon = 2131624192;
    public static final int ls_jkez_wz = 2131624194;
    public static final int ls_jkez_xm = 2131624198;
    public static final int ls_jkez_yyjl;
    public static final int ls_jkez_zbjt = 2131624209;
    public static final int ls_jkez_zhifubao_way = 2131624210;
    public static final int ls_no_organization_image = 2131624216;
    public static final int ls_page_indicator = 2131624217;
    public static final int ls_page_indicator_focused = 2131624218;
    public static final int ls_pic_head_default = 2131624253;
    public static final int ls_pic_inputbox = 2131624254;
    public static final int ls_pic_login_check_focus = 2131624264;
    public static final int ls_pic_warn = 2131624291;
    public static final int qrcode_default_grid_scan_line = 2131624299;
    public static final int qrcode_default_scan_line = 2131624300;
    public static final int xlistview_arrow = 2131624301;

    static {
        // The value 2131624008 fits between ls_jkez_dt (2131624006) and ls_jkez_fhdb (2131624013),
        // so the values still rise in declaration order.
        ls_jkez_dzbl = 2131624008;
        ls_jkez_lssj = 2131624039;
        ls_jkez_rqsx = 2131624122;
        ls_jkez_sfjl = 2131624136;
        ls_jkez_sjz = 2131624153;
        ls_jkez_tjbg = 2131624161;
        ls_jkez_tjjl = 2131624162;
        // Each blank final must be assigned exactly once in this block. The compiler rejects the
        // class if an assignment is dropped or repeated, so a new deferred field needs a matching
        // line here.
        ls_jkez_yyjl = 2131624208;
    }
}

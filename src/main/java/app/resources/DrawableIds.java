/*
 * Declares named int constants for images in one final class that has no methods, so callers read
 * them statically. The values rise strictly with each declaration, from 2131623947 to 2131624301,
 * so no two names share a value. Because they are static final ints, Java inlines them into the
 * code that uses them, and a changed value only reaches callers that are recompiled.
 */
package app.resources;

// App 图片资源 ID 映射表
public final class DrawableIds {

    /**
     * This whole range sits above every value in ViewIds, whose largest is 2131297614, so no int
     * declared here equals one declared there.
     */
    public static final int ls_baidu_logo = 2131623947;

    public static final int ls_empty_data = 2131623950;

    public static final int ls_gaode_logo = 2131623951;

    public static final int ls_jkez_add = 2131623952;

    /**
     * ls_jkez_add_account (2131623953) and ViewIds.add_account (2131296326) share a stem but hold
     * different values. Both are plain int, so passing one where the other belongs still compiles.
     */
    public static final int ls_jkez_add_account = 2131623953;

    /**
     * The values are not contiguous: ls_jkez_add_account is 2131623953 and ls_jkez_back jumps to
     * 2131623956. A neighbour's value therefore can't be found by adding one.
     */
    public static final int ls_jkez_back = 2131623956;

    public static final int ls_jkez_bgt = 2131623961;

    public static final int ls_jkez_black_back = 2131623962;

    public static final int ls_jkez_cash_way = 2131623995;

    public static final int ls_jkez_close = 2131624000;

    public static final int ls_jkez_dh = 2131624003;

    public static final int ls_jkez_dqdd = 2131624004;

    public static final int ls_jkez_dt = 2131624006;

    public static final int ls_jkez_dzfp = 2131624009;

    public static final int ls_jkez_dzgll = 2131624010;

    public static final int ls_jkez_fk = 2131624014;

    public static final int ls_jkez_grzl = 2131624022;

    public static final int ls_jkez_gywm = 2131624023;

    public static final int ls_jkez_integral_way = 2131624029;

    public static final int ls_jkez_lsdd = 2131624038;

    /**
     * This is a different constant from ls_pic_warn further down (2131624107 against 2131624291),
     * despite the similar names.
     */
    public static final int ls_jkez_pic_warn = 2131624107;

    public static final int ls_jkez_position_golden = 2131624114;

    public static final int ls_jkez_qhzh = 2131624118;

    public static final int ls_jkez_qkhc = 2131624119;

    public static final int ls_jkez_qtsz = 2131624120;

    public static final int ls_jkez_right_jt = 2131624121;

    public static final int ls_jkez_rqsx = 2131624122;

    public static final int ls_jkez_sc = 2131624125;

    public static final int ls_jkez_sjjt = 2131624140;

    public static final int ls_jkez_spinner_jt = 2131624154;

    public static final int ls_jkez_spinner_jto = 2131624155;

    public static final int ls_jkez_ss = 2131624158;

    public static final int ls_jkez_tsdd = 2131624166;

    public static final int ls_jkez_wdfwz = 2131624188;

    public static final int ls_jkez_wdjg = 2131624189;

    public static final int ls_jkez_wdys = 2131624190;

    public static final int ls_jkez_wechat_way = 2131624191;

    public static final int ls_jkez_white_settting_icon = 2131624192;

    public static final int ls_jkez_wz = 2131624194;

    public static final int ls_jkez_xgmm = 2131624197;

    public static final int ls_jkez_zbjt = 2131624209;

    public static final int ls_jkez_zhifubao_way = 2131624210;

    public static final int ls_jkez_znsb = 2131624211;

    public static final int ls_jkez_zxpx = 2131624213;

    public static final int ls_no_organization_image = 2131624216;

    /**
     * ls_page_indicator and ls_page_indicator_focused are adjacent values, 2131624217 and
     * 2131624218. ls_jkez_spinner_jt and ls_jkez_spinner_jto are adjacent in the same way
     * (2131624154, 2131624155).
     */
    public static final int ls_page_indicator = 2131624217;

    public static final int ls_page_indicator_focused = 2131624218;

    public static final int ls_pic_head_default = 2131624253;

    public static final int ls_pic_inputbox = 2131624254;

    public static final int ls_pic_login_check_focus = 2131624264;

    public static final int ls_pic_warn = 2131624291;

    /**
     * The last three constants run 2131624299, 2131624300 and 2131624301 without a gap. Any
     * constant added after them must stay larger to keep the ascending order.
     */
    public static final int qrcode_default_grid_scan_line = 2131624299;

    public static final int qrcode_default_scan_line = 2131624300;

    public static final int xlistview_arrow = 2131624301;

}

/*
 * Gives names to int values so that other code can refer to a number by name instead of writing it
 * out. Values rise strictly in declaration order, and declaration order follows the names' text
 * order, so no two fields share a value. One field, ls_jkez_position_golden, is declared blank and
 * set in the static block at the end, so callers read it at run time instead of having it copied
 * in.
 */
package app.res;

public final class DrawableIds {
    public static final int ls_baidu_logo = 2131623947;// 地图标志
    public static final int ls_empty_data = 2131623950;
    public static final int ls_gaode_logo = 2131623951;// 地图标志

    /**
     * The numbers are not contiguous: ls_gaode_logo is 2131623951 and this one is 2131623952, but
     * ls_jkez_back jumps to 2131623956. A new value therefore cannot be found by adding one to a
     * neighbor.
     */
    public static final int ls_jkez_add = 2131623952;// 加
    public static final int ls_jkez_back = 2131623956;// 返回
    public static final int ls_jkez_black_back = 2131623962;// 黑色返回
    public static final int ls_jkez_cash_way = 2131623995;// 现金支付方式
    public static final int ls_jkez_close = 2131624000;// 关闭
    public static final int ls_jkez_dh = 2131624003;
    public static final int ls_jkez_dt = 2131624006;
    public static final int ls_jkez_integral_way = 2131624029;// 积分支付方式
    public static final int ls_jkez_pic_warn = 2131624107;
    /**
     * Its static value 2131624114 lies between ls_jkez_pic_warn (2131624107) and ls_jkez_right_jt
     * (2131624121), so the ascending order holds. Unlike its neighbors, it cannot serve as a
     * switch case label.
     */
    public static final int ls_jkez_position_golden;// 位置
    public static final int ls_jkez_right_jt = 2131624121;
    public static final int ls_jkez_rqsx = 2131624122;
    public static final int ls_jkez_sc = 2131624125;
    public static final int ls_jkez_sjjt = 2131624140;
    public static final int ls_jkez_spinner_jt = 2131624154;// 下拉列表箭头
    public static final int ls_jkez_spinner_jto = 2131624155;// 下拉列表箭头
    public static final int ls_jkez_ss = 2131624158;
    public static final int ls_jkez_wechat_way = 2131624191;// 微信支付方式
    public static final int ls_jkez_white_settting_icon = 2131624192;// 白色设置图标
    public static final int ls_jkez_wz = 2131624194;
    public static final int ls_jkez_zbjt = 2131624209;
    public static final int ls_jkez_zhifubao_way = 2131624210;// 支付宝支付方式
    public static final int ls_no_organization_image = 2131624216;// 空组织图片
    public static final int ls_page_indicator = 2131624217;// 正常的标志
    public static final int ls_page_indicator_focused = 2131624218;// 选中的标志
    public static final int ls_pic_head_default = 2131624253;// 默认header
    public static final int ls_pic_inputbox = 2131624254;// 输入框
    public static final int ls_pic_login_check_focus = 2131624264;// 选中框
    public static final int ls_pic_warn = 2131624291;

    public static final int qrcode_default_grid_scan_line = 2131624299;
    public static final int qrcode_default_scan_line = 2131624300;
    public static final int xlistview_arrow = 2131624301;

    // Assigned at class initialization, so this is not a compile-time constant
    static {
        ls_jkez_position_golden = 2131624114;
    }
}

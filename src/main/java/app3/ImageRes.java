/*
 * Follows the same pattern as DrawableRes: public static final int fields that name fixed
 * identifiers, all literal-initialized except six blank finals set in the static block at the end.
 * Values rise in declaration order from 2131623947 to 2131624301, all above the largest value in
 * DrawableRes, so no number appears in both classes.
 */
package app3;

public final class ImageRes {
  public static final int ls_baidu_logo = 2131623947;

  public static final int ls_empty_data = 2131623950;

  public static final int ls_gaode_logo = 2131623951;

  public static final int ls_jkez_add = 2131623952;

  /**
   * A blank final; the static block gives it 2131623954 and gives ls_jkez_address_sc 2131623955.
   * That fills the gap between ls_jkez_add (2131623952) and ls_jkez_back (2131623956). It is not a
   * compile-time constant, so it cannot be used as a switch case label.
   */
  public static final int ls_jkez_address_bj;

  public static final int ls_jkez_address_sc;

  public static final int ls_jkez_back = 2131623956;

  public static final int ls_jkez_black_back = 2131623962;

  public static final int ls_jkez_cash_way = 2131623995;

  public static final int ls_jkez_close = 2131624000;

  public static final int ls_jkez_czjl = 2131624002;

  public static final int ls_jkez_dh = 2131624003;

  public static final int ls_jkez_dt = 2131624006;

  public static final int ls_jkez_ewm = 2131624011;

  public static final int ls_jkez_integral_way = 2131624029;

  public static final int ls_jkez_jf = 2131624030;

  public static final int ls_jkez_kh = 2131624034;

  public static final int ls_jkez_mm = 2131624040;

  public static final int ls_jkez_money_input = 2131624041;

  public static final int ls_jkez_pic_warn = 2131624107;

  public static final int ls_jkez_position_golden;

  public static final int ls_jkez_qb = 2131624117;

  public static final int ls_jkez_right_jt = 2131624121;

  public static final int ls_jkez_rqsx = 2131624122;

  public static final int ls_jkez_sc = 2131624125;

  public static final int ls_jkez_sjjt = 2131624140;

  /**
   * These three are blank finals set to 2131624154, 2131624155 and 2131624158. They sit between
   * ls_jkez_sjjt (2131624140) and ls_jkez_sxdw (2131624160).
   */
  public static final int ls_jkez_spinner_jt;

  public static final int ls_jkez_spinner_jto;

  public static final int ls_jkez_ss;

  public static final int ls_jkez_sxdw = 2131624160;

  public static final int ls_jkez_wechat_way = 2131624191;

  public static final int ls_jkez_white_settting_icon = 2131624192;

  public static final int ls_jkez_wjx = 2131624193;

  public static final int ls_jkez_wz = 2131624194;

  public static final int ls_jkez_xfjl = 2131624196;

  public static final int ls_jkez_ylzd = 2131624206;

  public static final int ls_jkez_zbjt = 2131624209;

  public static final int ls_jkez_zhifubao_way = 2131624210;

  public static final int ls_no_bind_manager = 2131624215;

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
    // Assigns the six blank finals when the class is first initialized, each exactly once as the
    // compiler requires. The values match their fields' positions in the ascending order above.
    ls_jkez_address_bj = 2131623954;
    ls_jkez_address_sc = 2131623955;
    ls_jkez_position_golden = 2131624114;
    ls_jkez_spinner_jt = 2131624154;
    ls_jkez_spinner_jto = 2131624155;
    ls_jkez_ss = 2131624158;
  }
}

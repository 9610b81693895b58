/*
 * Holds one int constant per drawable name, so code can refer to a drawable by name instead of
 * writing out its number. Each field is a compile-time constant, so the Java compiler copies the
 * value into every class that reads it. A changed value only reaches those classes once they are
 * recompiled.
 */
package app.databinding2;

/**
 * Resource ids of the app's drawables.
 */
public final class DrawableIds {
  /**
   * Values rise strictly down the file, from this first one, 2131623936, to xlistview_arrow's
   * 2131624301, so no two drawable fields share a value.
   */
  public static final int btn_cj_bg = 2131623936;

  public static final int cj_mins = 2131623937;

  public static final int ic_launcher = 2131623938;

  public static final int icon_hit = 2131623939;

  public static final int icon_loading = 2131623940;

  public static final int icon_right = 2131623941;

  public static final int icon_userinfo = 2131623942;

  public static final int icon_white_arrow = 2131623943;

  public static final int icon_zhibiao = 2131623944;

  public static final int input_bg_big = 2131623945;

  public static final int logo_box = 2131623946;

  public static final int ls_baidu_logo = 2131623947;

  /**
   * Ids are not contiguous: ls_baidu_logo is 2131623947 and this one is 2131623950, a step of
   * three. An id therefore can't be reached by adding an offset to a neighbour and must be read by
   * name.
   */
  public static final int ls_empty_data = 2131623950;

  public static final int ls_gaode_logo = 2131623951;

  public static final int ls_jkez_add = 2131623952;

  public static final int ls_jkez_back = 2131623956;

  public static final int ls_jkez_black_back = 2131623962;

  public static final int ls_jkez_cash_way = 2131623995;

  public static final int ls_jkez_close = 2131624000;

  public static final int ls_jkez_dh = 2131624003;

  public static final int ls_jkez_dt = 2131624006;

  public static final int ls_jkez_integral_way = 2131624029;

  public static final int ls_jkez_pic_warn = 2131624107;

  public static final int ls_jkez_position_golden = 2131624114;

  public static final int ls_jkez_right_jt = 2131624121;

  public static final int ls_jkez_rqsx = 2131624122;

  public static final int ls_jkez_sc = 2131624125;

  public static final int ls_jkez_sjjt = 2131624140;

  public static final int ls_jkez_spinner_jt = 2131624154;

  public static final int ls_jkez_spinner_jto = 2131624155;

  public static final int ls_jkez_ss = 2131624158;

  public static final int ls_jkez_wechat_way = 2131624191;

  public static final int ls_jkez_white_settting_icon = 2131624192;

  public static final int ls_jkez_wz = 2131624194;

  public static final int ls_jkez_zbjt = 2131624209;

  public static final int ls_jkez_zhifubao_way = 2131624210;

  public static final int ls_no_organization_image = 2131624216;

  public static final int ls_page_indicator = 2131624217;

  public static final int ls_page_indicator_focused = 2131624218;

  /**
   * Each time-of-day picture has its own _focus entry exactly one higher, for example
   * ls_pic_afternoon 2131624220 and ls_pic_afternoon_focus 2131624221. The pairing exists only in
   * the values, and callers must pick between the two names themselves.
   */
  public static final int ls_pic_afternoon = 2131624220;

  public static final int ls_pic_afternoon_focus = 2131624221;

  public static final int ls_pic_allday = 2131624222;

  public static final int ls_pic_allday_gray = 2131624223;

  public static final int ls_pic_ameal = 2131624224;

  public static final int ls_pic_ameal_focus = 2131624225;

  public static final int ls_pic_before_dawn = 2131624226;

  public static final int ls_pic_before_dawn_focus = 2131624227;

  public static final int ls_pic_bmeal = 2131624228;

  public static final int ls_pic_bmeal_focus = 2131624229;

  public static final int ls_pic_evening = 2131624244;

  public static final int ls_pic_evening_focus = 2131624245;

  public static final int ls_pic_head_default = 2131624253;

  public static final int ls_pic_inputbox = 2131624254;

  public static final int ls_pic_login_check_focus = 2131624264;

  public static final int ls_pic_morning = 2131624265;

  public static final int ls_pic_morning_focus = 2131624266;

  public static final int ls_pic_noon = 2131624267;

  public static final int ls_pic_noon_focus = 2131624268;

  public static final int ls_pic_warn = 2131624291;

  public static final int qrcode_default_grid_scan_line = 2131624299;

  public static final int qrcode_default_scan_line = 2131624300;

  /**
   * Last and largest drawable id; a constant added after it keeps the ascending order only if its
   * value is above 2131624301.
   */
  public static final int xlistview_arrow = 2131624301;
}

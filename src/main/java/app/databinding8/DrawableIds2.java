/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state. Each
 * value is a literal of the form 0x7f0e followed by a 16-bit low half, and code elsewhere reads
 * these constants by name. Because they are static final primitives set from literals, Java copies
 * the values into any class that uses them when that class is compiled. Changing a value here
 * therefore takes effect only after those callers are recompiled.
 */
package app.databinding8;

/**
 * The class is final and every member is static, so it serves only as a namespace; nothing here
 * creates an instance or keeps per-object data.
 */
public final class DrawableIds2 {
  /**
   * The fields form two runs, each ascending on its own: the first runs from here to
   * xlistview_arrow, and the second from ls_jkez_pic_age_black to the end. Checked value by value,
   * no low half appears twice across both runs, so each name maps to a distinct id. A new entry
   * must take a low half that no constant here already uses.
   */
  public static final int btn_cj_bg = 0x7f0e0000;

  public static final int cj_mins = 0x7f0e0001;

  public static final int ic_launcher = 0x7f0e0002;

  public static final int icon_hit = 0x7f0e0003;

  public static final int icon_loading = 0x7f0e0004;

  public static final int icon_right = 0x7f0e0005;

  public static final int icon_userinfo = 0x7f0e0006;

  public static final int icon_white_arrow = 0x7f0e0007;

  public static final int icon_zhibiao = 0x7f0e0008;

  public static final int input_bg_big = 0x7f0e0009;

  public static final int logo_box = 0x7f0e000a;

  public static final int ls_baidu_logo = 0x7f0e000b;

  /**
   * The first run jumps from 0x7f0e000b to 0x7f0e000e, so 0x000c and 0x000d are held by no
   * constant in this class; gaps like this recur throughout the first run.
   */
  public static final int ls_empty_data = 0x7f0e000e;

  public static final int ls_gaode_logo = 0x7f0e000f;

  public static final int ls_jkez_add = 0x7f0e0010;

  public static final int ls_jkez_back = 0x7f0e0014;

  public static final int ls_jkez_black_back = 0x7f0e001a;

  public static final int ls_jkez_cash_way = 0x7f0e003b;

  public static final int ls_jkez_close = 0x7f0e0040;

  public static final int ls_jkez_dh = 0x7f0e0043;

  public static final int ls_jkez_dt = 0x7f0e0046;

  public static final int ls_jkez_health_data_bg = 0x7f0e005a;

  public static final int ls_jkez_integral_way = 0x7f0e005d;

  public static final int ls_jkez_pic_all_day = 0x7f0e0073;

  public static final int ls_jkez_pic_bil_white = 0x7f0e0078;

  public static final int ls_jkez_pic_bld_white = 0x7f0e007b;

  public static final int ls_jkez_pic_glu_white = 0x7f0e008a;

  public static final int ls_jkez_pic_ket_white = 0x7f0e008d;

  public static final int ls_jkez_pic_leu_white = 0x7f0e0092;

  public static final int ls_jkez_pic_nit_white = 0x7f0e0097;

  public static final int ls_jkez_pic_ph_white = 0x7f0e009a;

  public static final int ls_jkez_pic_pro_white = 0x7f0e009d;

  public static final int ls_jkez_pic_sg_white = 0x7f0e00a2;

  public static final int ls_jkez_pic_ubg_white = 0x7f0e00a5;

  public static final int ls_jkez_pic_vc_white = 0x7f0e00a8;

  public static final int ls_jkez_pic_warn = 0x7f0e00ab;

  public static final int ls_jkez_position_golden = 0x7f0e00b2;

  public static final int ls_jkez_right_jt = 0x7f0e00b9;

  public static final int ls_jkez_rqsx = 0x7f0e00ba;

  public static final int ls_jkez_sc = 0x7f0e00bd;

  public static final int ls_jkez_sjjt = 0x7f0e00cc;

  public static final int ls_jkez_spinner_jt = 0x7f0e00da;

  public static final int ls_jkez_spinner_jto = 0x7f0e00db;

  public static final int ls_jkez_ss = 0x7f0e00de;

  public static final int ls_jkez_wechat_way = 0x7f0e00ff;

  public static final int ls_jkez_wz = 0x7f0e0102;

  public static final int ls_jkez_zbjt = 0x7f0e0111;

  public static final int ls_jkez_zhifubao_way = 0x7f0e0112;

  public static final int ls_no_organization_image = 0x7f0e0118;

  public static final int ls_page_indicator = 0x7f0e0119;

  public static final int ls_page_indicator_focused = 0x7f0e011a;

  public static final int ls_pic_afternoon = 0x7f0e011c;

  public static final int ls_pic_afternoon_focus = 0x7f0e011d;

  public static final int ls_pic_ameal = 0x7f0e0120;

  public static final int ls_pic_ameal_focus = 0x7f0e0121;

  public static final int ls_pic_before_dawn = 0x7f0e0122;

  public static final int ls_pic_before_dawn_focus = 0x7f0e0123;

  public static final int ls_pic_bmeal = 0x7f0e0124;

  public static final int ls_pic_bmeal_focus = 0x7f0e0125;

  public static final int ls_pic_evening = 0x7f0e0134;

  public static final int ls_pic_evening_focus = 0x7f0e0135;

  public static final int ls_pic_head_default = 0x7f0e013d;

  public static final int ls_pic_inputbox = 0x7f0e013e;

  public static final int ls_pic_login_check_focus = 0x7f0e0148;

  public static final int ls_pic_morning = 0x7f0e0149;

  public static final int ls_pic_morning_focus = 0x7f0e014a;

  public static final int ls_pic_noon = 0x7f0e014b;

  public static final int ls_pic_noon_focus = 0x7f0e014c;

  public static final int ls_pic_tchdl_black = 0x7f0e0155;

  public static final int ls_pic_tchdl_gray = 0x7f0e0156;

  public static final int ls_pic_warn = 0x7f0e0163;

  public static final int qrcode_default_grid_scan_line = 0x7f0e016b;

  public static final int qrcode_default_scan_line = 0x7f0e016c;

  /**
   * This is the highest value in the class, 0x7f0e016d, and it closes the first run.
   */
  public static final int xlistview_arrow = 0x7f0e016d;

  /**
   * The second run restarts at 0x7f0e0071, below the end of the first run, and fills holes the
   * first run left. For example, 0x0071 and 0x0072 sit just below ls_jkez_pic_all_day's 0x0073,
   * and ls_jkez_pic_all_day_focus takes 0x0074 just above it.
   */
  public static final int ls_jkez_pic_age_black = 0x7f0e0071;

  public static final int ls_jkez_pic_age_gray = 0x7f0e0072;

  public static final int ls_jkez_pic_all_day_focus = 0x7f0e0074;

  public static final int ls_jkez_pic_all_day_gray = 0x7f0e0075;

  /**
   * In this stretch, names that share a stem sit on adjacent values, with the black name one below
   * the gray one, such as 0x0076 and 0x0077. The white variant with that stem comes from the first
   * run, here 0x0078.
   */
  public static final int ls_jkez_pic_bil_black = 0x7f0e0076;

  public static final int ls_jkez_pic_bil_gray = 0x7f0e0077;

  public static final int ls_jkez_pic_bld_black = 0x7f0e0079;

  public static final int ls_jkez_pic_bld_gray = 0x7f0e007a;

  public static final int ls_jkez_pic_bmi_black = 0x7f0e007c;

  public static final int ls_jkez_pic_bmi_gray = 0x7f0e007d;

  public static final int ls_jkez_pic_bmr_back = 0x7f0e007e;

  public static final int ls_jkez_pic_bmr_gray = 0x7f0e007f;

  public static final int ls_jkez_pic_bone_black = 0x7f0e0080;

  public static final int ls_jkez_pic_bone_gray = 0x7f0e0081;

  public static final int ls_jkez_pic_date_black = 0x7f0e0082;

  /**
   * This pair ends in _black and _blue rather than _gray. The values after it, 0x0084 and 0x0085,
   * are used by no constant here.
   */
  public static final int ls_jkez_pic_date_blue = 0x7f0e0083;

  public static final int ls_jkez_pic_fat_black = 0x7f0e0086;

  public static final int ls_jkez_pic_fat_gray = 0x7f0e0087;

  public static final int ls_jkez_pic_glu_black = 0x7f0e0088;

  public static final int ls_jkez_pic_glu_gray = 0x7f0e0089;

  public static final int ls_jkez_pic_ket_black = 0x7f0e008b;

  public static final int ls_jkez_pic_ket_gray = 0x7f0e008c;

  public static final int ls_jkez_pic_lanscape = 0x7f0e008e;

  public static final int ls_jkez_pic_lanscape_focus = 0x7f0e008f;

  public static final int ls_jkez_pic_leu_black = 0x7f0e0090;

  public static final int ls_jkez_pic_leu_gray = 0x7f0e0091;

  public static final int ls_jkez_pic_muscle_black = 0x7f0e0093;

  public static final int ls_jkez_pic_muscle_gray = 0x7f0e0094;

  public static final int ls_jkez_pic_nit_black = 0x7f0e0095;

  public static final int ls_jkez_pic_nit_gray = 0x7f0e0096;

  public static final int ls_jkez_pic_ph_black = 0x7f0e0098;

  public static final int ls_jkez_pic_ph_gray = 0x7f0e0099;

  public static final int ls_jkez_pic_pro_black = 0x7f0e009b;

  public static final int ls_jkez_pic_pro_gray = 0x7f0e009c;

  public static final int ls_jkez_pic_score_black = 0x7f0e009e;

  public static final int ls_jkez_pic_score_gray = 0x7f0e009f;

  public static final int ls_jkez_pic_sg_black = 0x7f0e00a0;

  public static final int ls_jkez_pic_sg_gray = 0x7f0e00a1;

  public static final int ls_jkez_pic_ubg_black = 0x7f0e00a3;

  public static final int ls_jkez_pic_ubg_gray = 0x7f0e00a4;

  public static final int ls_jkez_pic_vc_black = 0x7f0e00a6;

  public static final int ls_jkez_pic_vc_gray = 0x7f0e00a7;

  public static final int ls_jkez_pic_visceral_black = 0x7f0e00a9;

  public static final int ls_jkez_pic_visceral_gray = 0x7f0e00aa;

  public static final int ls_jkez_pic_water_black = 0x7f0e00ac;

  public static final int ls_jkez_pic_water_gray = 0x7f0e00ad;

  public static final int ls_jkez_pic_weight_black = 0x7f0e00ae;

  public static final int ls_jkez_pic_weight_gray = 0x7f0e00af;

  public static final int ls_jkez_pulse_focus = 0x7f0e00b3;

  public static final int ls_jkez_pulse_normal = 0x7f0e00b4;

  /**
   * These twelve names take the contiguous values 0x00cd through 0x00d8, right after the first
   * run's ls_jkez_sjjt at 0x00cc.
   */
  public static final int ls_jkez_sjns = 0x7f0e00cd;

  public static final int ls_jkez_sjny = 0x7f0e00ce;

  public static final int ls_jkez_sjsm = 0x7f0e00cf;

  public static final int ls_jkez_sjtw = 0x7f0e00d0;

  public static final int ls_jkez_sjtz = 0x7f0e00d1;

  public static final int ls_jkez_sjxd = 0x7f0e00d2;

  public static final int ls_jkez_sjxl = 0x7f0e00d3;

  public static final int ls_jkez_sjxt = 0x7f0e00d4;

  public static final int ls_jkez_sjxy = 0x7f0e00d5;

  public static final int ls_jkez_sjxya = 0x7f0e00d6;

  public static final int ls_jkez_sjxz = 0x7f0e00d7;

  public static final int ls_jkez_sjyd = 0x7f0e00d8;

  public static final int ls_jkez_spo2h_focus = 0x7f0e00dc;

  public static final int ls_jkez_spo2h_normal = 0x7f0e00dd;

  /**
   * This matching group has thirteen names, 0x00e9 through 0x00f5, because it includes
   * ls_jkez_tytzh, which has no sj counterpart. ls_jkez_tzh then skips 0x00f6 and lands on 0x00f7.
   */
  public static final int ls_jkez_tyns = 0x7f0e00e9;

  public static final int ls_jkez_tyny = 0x7f0e00ea;

  public static final int ls_jkez_tysm = 0x7f0e00eb;

  public static final int ls_jkez_tytw = 0x7f0e00ec;

  public static final int ls_jkez_tytz = 0x7f0e00ed;

  public static final int ls_jkez_tytzh = 0x7f0e00ee;

  public static final int ls_jkez_tyxd = 0x7f0e00ef;

  public static final int ls_jkez_tyxl = 0x7f0e00f0;

  public static final int ls_jkez_tyxt = 0x7f0e00f1;

  public static final int ls_jkez_tyxy = 0x7f0e00f2;

  public static final int ls_jkez_tyxya = 0x7f0e00f3;

  public static final int ls_jkez_tyxz = 0x7f0e00f4;

  public static final int ls_jkez_tyyd = 0x7f0e00f5;

  public static final int ls_jkez_tzh = 0x7f0e00f7;

  /**
   * Here 0x0100 fills the slot between the first run's ls_jkez_wechat_way at 0x00ff and ls_jkez_wz
   * at 0x0102.
   */
  public static final int ls_jkez_white_settting_icon = 0x7f0e0100;

  /**
   * From here to the end, each plain name is followed by its _gray name at exactly one value
   * higher, for example 0x011e and 0x011f. The same holds for the _black and _gray pairs below.
   */
  public static final int ls_pic_allday = 0x7f0e011e;

  public static final int ls_pic_allday_gray = 0x7f0e011f;

  public static final int ls_pic_chol_black = 0x7f0e0127;

  public static final int ls_pic_chol_gray = 0x7f0e0128;

  public static final int ls_pic_deepsleep = 0x7f0e012d;

  public static final int ls_pic_deepsleep_gray = 0x7f0e012e;

  public static final int ls_pic_distance = 0x7f0e0131;

  public static final int ls_pic_distance_gray = 0x7f0e0132;

  public static final int ls_pic_fallasleep = 0x7f0e0136;

  public static final int ls_pic_fallasleep_gray = 0x7f0e0137;

  public static final int ls_pic_hdl_black = 0x7f0e013b;

  public static final int ls_pic_hdl_gray = 0x7f0e013c;

  public static final int ls_pic_kcal = 0x7f0e013f;

  public static final int ls_pic_kcal_gray = 0x7f0e0140;

  public static final int ls_pic_latentsleep = 0x7f0e0141;

  public static final int ls_pic_latentsleep_gray = 0x7f0e0142;

  /**
   * 0x0143 is skipped between ls_pic_latentsleep_gray and this entry. 0x0146 and 0x0147 are also
   * unused before the first run's ls_pic_login_check_focus at 0x0148.
   */
  public static final int ls_pic_ldl_black = 0x7f0e0144;

  public static final int ls_pic_ldl_gray = 0x7f0e0145;

  /**
   * Values from 0x014d to 0x0154 are contiguous across four pairs, wedged between the first run's
   * ls_pic_noon_focus at 0x014c and ls_pic_tchdl_black at 0x0155.
   */
  public static final int ls_pic_protein_black = 0x7f0e014d;

  public static final int ls_pic_protein_gray = 0x7f0e014e;

  public static final int ls_pic_sober = 0x7f0e014f;

  public static final int ls_pic_sober_gray = 0x7f0e0150;

  public static final int ls_pic_spendtime = 0x7f0e0151;

  public static final int ls_pic_spendtime_gray = 0x7f0e0152;

  public static final int ls_pic_step = 0x7f0e0153;

  public static final int ls_pic_step_gray = 0x7f0e0154;

  public static final int ls_pic_tg_black = 0x7f0e0157;

  public static final int ls_pic_tg_gray = 0x7f0e0158;

  public static final int ls_pic_wakeup = 0x7f0e0161;

  /**
   * This last field, 0x0162, sits just below the first run's ls_pic_warn at 0x0163, so the class's
   * top value is still xlistview_arrow's 0x016d.
   */
  public static final int ls_pic_wakeup_gray = 0x7f0e0162;
}

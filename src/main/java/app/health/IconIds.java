/*
 * Names icon ids from R.mipmap for this package, each copied from the R field of the same name, so
 * a missing resource fails compilation here. The icons come in pairs that share a stem and differ
 * in the last word: black and gray for eleven stems, and focus and normal for two.
 */
package app.health;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.mipmap) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class IconIds {
    /**
     * Eleven black and gray pairs follow, sorted by stem from bil to vc, with the black field
     * first in each pair.
     */
    public static final int ls_jkez_pic_bil_black = R.mipmap.ls_jkez_pic_bil_black;
    public static final int ls_jkez_pic_bil_gray = R.mipmap.ls_jkez_pic_bil_gray;
    public static final int ls_jkez_pic_bld_black = R.mipmap.ls_jkez_pic_bld_black;
    public static final int ls_jkez_pic_bld_gray = R.mipmap.ls_jkez_pic_bld_gray;
    public static final int ls_jkez_pic_glu_black = R.mipmap.ls_jkez_pic_glu_black;
    public static final int ls_jkez_pic_glu_gray = R.mipmap.ls_jkez_pic_glu_gray;
    public static final int ls_jkez_pic_ket_black = R.mipmap.ls_jkez_pic_ket_black;
    public static final int ls_jkez_pic_ket_gray = R.mipmap.ls_jkez_pic_ket_gray;
    public static final int ls_jkez_pic_leu_black = R.mipmap.ls_jkez_pic_leu_black;
    public static final int ls_jkez_pic_leu_gray = R.mipmap.ls_jkez_pic_leu_gray;
    public static final int ls_jkez_pic_nit_black = R.mipmap.ls_jkez_pic_nit_black;
    public static final int ls_jkez_pic_nit_gray = R.mipmap.ls_jkez_pic_nit_gray;
    public static final int ls_jkez_pic_ph_black = R.mipmap.ls_jkez_pic_ph_black;
    public static final int ls_jkez_pic_ph_gray = R.mipmap.ls_jkez_pic_ph_gray;
    public static final int ls_jkez_pic_pro_black = R.mipmap.ls_jkez_pic_pro_black;
    public static final int ls_jkez_pic_pro_gray = R.mipmap.ls_jkez_pic_pro_gray;
    public static final int ls_jkez_pic_sg_black = R.mipmap.ls_jkez_pic_sg_black;
    public static final int ls_jkez_pic_sg_gray = R.mipmap.ls_jkez_pic_sg_gray;
    public static final int ls_jkez_pic_ubg_black = R.mipmap.ls_jkez_pic_ubg_black;
    public static final int ls_jkez_pic_ubg_gray = R.mipmap.ls_jkez_pic_ubg_gray;
    public static final int ls_jkez_pic_vc_black = R.mipmap.ls_jkez_pic_vc_black;
    public static final int ls_jkez_pic_vc_gray = R.mipmap.ls_jkez_pic_vc_gray;
    /**
     * Two focus and normal pairs, for the pulse and spo2h stems, close the list. They are the only
     * entries without "pic" in their names.
     */
    public static final int ls_jkez_pulse_focus = R.mipmap.ls_jkez_pulse_focus;
    public static final int ls_jkez_pulse_normal = R.mipmap.ls_jkez_pulse_normal;
    public static final int ls_jkez_spo2h_focus = R.mipmap.ls_jkez_spo2h_focus;
    public static final int ls_jkez_spo2h_normal = R.mipmap.ls_jkez_spo2h_normal;
}

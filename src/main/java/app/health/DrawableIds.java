/*
 * Gives drawable resource ids constant names in this package. Each field copies the R field of the
 * same name, so renaming or deleting a resource breaks the build at this class instead of leaving
 * a stale number behind. Every field but ls_no_img comes from R.mipmap.
 */
package app.health;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.drawable, R.mipmap) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class DrawableIds {
    public static final int ls_da_marker_red = R.mipmap.ls_da_marker_red;
    public static final int ls_jkez_sjns = R.mipmap.ls_jkez_sjns;
    /**
     * The ls_jkez_sj and ls_jkez_ty groups below use the same suffixes (ns, ny, sm, tw, tz, xd,
     * xl, xt, xy, xya, xz, yd). Only the ty group has an extra tzh entry, and a lone ls_jkez_tzh
     * follows both groups.
     */
    public static final int ls_jkez_sjny = R.mipmap.ls_jkez_sjny;
    public static final int ls_jkez_sjsm = R.mipmap.ls_jkez_sjsm;
    public static final int ls_jkez_sjtw = R.mipmap.ls_jkez_sjtw;
    public static final int ls_jkez_sjtz = R.mipmap.ls_jkez_sjtz;
    public static final int ls_jkez_sjxd = R.mipmap.ls_jkez_sjxd;
    public static final int ls_jkez_sjxl = R.mipmap.ls_jkez_sjxl;
    public static final int ls_jkez_sjxt = R.mipmap.ls_jkez_sjxt;
    public static final int ls_jkez_sjxy = R.mipmap.ls_jkez_sjxy;
    public static final int ls_jkez_sjxya = R.mipmap.ls_jkez_sjxya;
    public static final int ls_jkez_sjxz = R.mipmap.ls_jkez_sjxz;
    public static final int ls_jkez_sjyd = R.mipmap.ls_jkez_sjyd;
    public static final int ls_jkez_tyns = R.mipmap.ls_jkez_tyns;
    public static final int ls_jkez_tyny = R.mipmap.ls_jkez_tyny;
    public static final int ls_jkez_tysm = R.mipmap.ls_jkez_tysm;
    public static final int ls_jkez_tytw = R.mipmap.ls_jkez_tytw;
    public static final int ls_jkez_tytz = R.mipmap.ls_jkez_tytz;
    public static final int ls_jkez_tytzh = R.mipmap.ls_jkez_tytzh;
    public static final int ls_jkez_tyxd = R.mipmap.ls_jkez_tyxd;
    public static final int ls_jkez_tyxl = R.mipmap.ls_jkez_tyxl;
    public static final int ls_jkez_tyxt = R.mipmap.ls_jkez_tyxt;
    public static final int ls_jkez_tyxy = R.mipmap.ls_jkez_tyxy;
    public static final int ls_jkez_tyxya = R.mipmap.ls_jkez_tyxya;
    public static final int ls_jkez_tyxz = R.mipmap.ls_jkez_tyxz;
    public static final int ls_jkez_tyyd = R.mipmap.ls_jkez_tyyd;
    public static final int ls_jkez_tzh = R.mipmap.ls_jkez_tzh;
    public static final int ls_marker = R.mipmap.ls_marker;
    /**
     * This is the only id taken from R.drawable rather than R.mipmap. Moving the resource between
     * those folders changes which R class holds it.
     */
    public static final int ls_no_img = R.drawable.ls_no_img;
    public static final int ls_pic_gps = R.mipmap.ls_pic_gps;
    public static final int ls_pic_lbs = R.mipmap.ls_pic_lbs;
    public static final int ls_pic_wifi = R.mipmap.ls_pic_wifi;
}

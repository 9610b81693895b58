package app.common;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.mipmap) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class CommonDrawables {
    public static final int ls_jkez_cash_way = R.mipmap.ls_jkez_cash_way;
    public static final int ls_jkez_integral_way = R.mipmap.ls_jkez_integral_way;
    public static final int ls_jkez_wechat_way = R.mipmap.ls_jkez_wechat_way;
    public static final int ls_jkez_zhifubao_way = R.mipmap.ls_jkez_zhifubao_way;
}

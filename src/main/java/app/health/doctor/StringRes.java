/*
 * Names thirteen string resource ids for the doctor package, each copied from the R.string field
 * of the same name, so a deleted or renamed string fails the build here.
 */
package app.health.doctor;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.string) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class StringRes {
    /**
     * The fields are sorted by name, so the ls_jkez entries sit between ls_fun_info and
     * ls_mr_info.
     */
    public static final int ls_emr = R.string.ls_emr;
    public static final int ls_family_doctor = R.string.ls_family_doctor;
    public static final int ls_fun_info = R.string.ls_fun_info;
    public static final int ls_jkez_czjl_item = R.string.ls_jkez_czjl_item;
    public static final int ls_jkez_ewm = R.string.ls_jkez_ewm;
    public static final int ls_jkez_hyk = R.string.ls_jkez_hyk;
    public static final int ls_jkez_my_wallet = R.string.ls_jkez_my_wallet;
    public static final int ls_jkez_no_data_code = R.string.ls_jkez_no_data_code;
    public static final int ls_jkez_pay_psd_set = R.string.ls_jkez_pay_psd_set;
    public static final int ls_jkez_xfjl_item = R.string.ls_jkez_xfjl_item;
    public static final int ls_jkez_ylyzd = R.string.ls_jkez_ylyzd;
    public static final int ls_mr_info = R.string.ls_mr_info;
    public static final int ls_my_doctor = R.string.ls_my_doctor;
}

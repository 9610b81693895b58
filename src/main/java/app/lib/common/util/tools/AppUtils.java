/*
 * Forwards short helper calls to CommonUtils and returns each result unchanged, adding no checks
 * of its own. Only getAppName and getDimenPx work directly on the Context.
 */
package app.lib.common.util.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.util2.CommonUtils;

/**
 * Short names for the common helpers of CommonUtils that the order and payment screens call.
 */
public class AppUtils {

    public static void toast(Context context, String msg) {
        CommonUtils.showToast(context, msg);
    }

    public static AlertDialog showMessage(Context context, String msg) {
        return CommonUtils.showMessageDialog(context, msg);
    }

    public static AlertDialog showDialog(Context context, String msg, DialogInterface.OnClickListener confirmListener) {
        return CommonUtils.showConfirmDialog(context, msg, confirmListener);
    }

    public static boolean isEmpty(String value) {
        return CommonUtils.isBlankString(value);
    }

    public static String encode(String value) {
        return CommonUtils.urlEncodeUtf8(value);
    }

    /**
     * payWay is passed on as is; the values it accepts are those CommonUtils handles.
     */
    public static String getPayWayName(int payWay) {
        return CommonUtils.getPaymentMethodName(payWay);
    }

    public static String getPayKey(Context context) {
        return CommonUtils.getPayKey2(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }

    public static String formatDate(String dateStr, String rawFormat, String targetFormat) {
        return CommonUtils.reformatDate(dateStr, rawFormat, targetFormat);
    }

    /**
     * The application's label.
     */
    public static String getAppName(Context context) {
        // loadLabel returns a CharSequence from the package manager, so toString flattens any
        // styled label to plain text. The context must not be null.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int getDimenPx(Context context, int dimenRes) {
        // getDimensionPixelSize rounds the dimension to whole pixels for the current density and
        // raises any non-zero size below one pixel to one. An unknown id throws
        // Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}

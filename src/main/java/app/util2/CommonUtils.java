/*
 * Static helpers for a health and payments app: lenient string and number parsing, address join
 * and split, code-to-label and code-to-color lookups, Android UI and system calls, an MD5-based
 * request signature, and network calls through Retrofit with RxJava. The largest group rates
 * health readings, turning a measurement and optionally a sex or age band into a small integer
 * level by picking thresholds and passing them to a few generic range classifiers
 * (rateRangeThreeLevels, rateRangeFiveLevels, the B, C and Alt variants, and compareIntToFloat).
 * Many of these ratings return 0 when the measurement itself is 0. callServiceMethod finds a
 * Retrofit service method by reflection and passes its Observable to subscribeIoObserveMain, which
 * runs the work on the IO scheduler and delivers results on the main thread. The class keeps no
 * per-instance state; it reads static application state such as AppContext.context and the
 * GlobalConfig ids.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.welrino.payment.result.PayEntryResult;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.user.cache.bean.App;
import com.welrino.utils.ConnectUtils;

import core.app.common.AppColors;
import core.framework.app.AppContext;
import app.prefs.CacheUtils;
import core.framework.global.config.GlobalConfig;
import d.f.p.j.presenter.ConfigEntry;
import d.f.p.j.presenter.OrgSmsCountCallback;
import d.f.p.j.presenter.OrgSmsCountListener;
import common.network.ErrorObserver;
import common.network.RetrofitClient;
import app.common.utils.LogUtils;
import data.ParseConfig;
import core.app.user.SyncLock;
import pay.request.PayRequest;
import core.ident.source.reader.impl.IdentifierReader;
import app.text.UrlBuilder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

public class CommonUtils {

    /**
     * Holds a function that turns a Callable supplying a Scheduler into a Scheduler; volatile so a
     * value set on one thread is seen by readers on other threads.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> ioSchedulerMapper;
    /**
     * Holds a function that maps one Scheduler to another; volatile for the same cross-thread
     * visibility as the field above.
     */
    public static volatile Function<Scheduler, Scheduler> mainSchedulerMapper;

    public CommonUtils() {
        super();
    }

    public static void cacheInstall(boolean flag) {
        // The cmid and csid ids are read from GlobalConfig at call time, so they must be set
        // before this runs; the cached entry is replaced on each call.
        CacheUtils.saveData("InstallCache", new App(flag, GlobalConfig.cmid, GlobalConfig.csid));
    }

    public static boolean appDataDirExists(String packageName) {
        try {
            // Builds the path as /data/data/ plus the package name and only checks that it exists;
            // any exception, such as a SecurityException, is reported as false.
            return new File("/data/data/" + packageName).exists();
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public static boolean makeDir(String path) {
        try {
            // File.mkdir creates only the last path component, so it returns false when the
            // directory already exists or its parent is missing.
            return new File(path).mkdir();
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public static double parseDoubleSafe(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Non-numeric input, including the literal text "null" and the empty string, ends in
            // the catch below and yields 0, the same value as a null input.
            return Double.parseDouble(value);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            return 0;
        }

    }

    public static float parseFloatSafe(String value) {
        // Blank input (null, "null", empty or whitespace-only) gives 0; unlike parseDoubleSafe,
        // other non-numeric text is not caught, so a NumberFormatException reaches the caller.
        if (isBlankString(value))
            return 0;
        return Float.parseFloat(value);
    }

    /**
     * The same as parseFloatSafe (the health upload models call it by this name).
     */
    public static float toFloat(String value) {
        return parseFloatSafe(value);
    }

    public static int roundUpToPowerOfTwo(int i) {
        // Works by shifting 1 left by the bit length of i - 1: for i = 5, i - 1 = 4 has 29 leading
        // zeros, 32 - 29 = 3 and 1 << 3 = 8; for i = 8 the result is also 8. For i = 1,
        // numberOfLeadingZeros(0) is 32 and Java masks the shift count to 0, so the result is 1.
        // The result is meaningful only for 1 to 2^30.
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }

    public static int parseIntSafe(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Decimals such as "12.5" and values outside the int range both throw
            // NumberFormatException and therefore return 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    public static String urlEncodeUtf8(String value) {
        if (value == null) {
            return "";
        }
        try {
            // Uses form encoding, so a space becomes "+" and reserved characters are
            // percent-escaped: "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "utf-8");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    @SuppressLint("DefaultLocale")
    public static String buildSignature(String url, String params) {
        // The signature is MD5 over the joined url and params followed by the salt, written as
        // uppercase hexadecimal, so the salt must match on both sides for signatures to agree.
        StringBuilder builder = new StringBuilder();
        StringBuilder encryptBuilder = UrlBuilder.joinToBuilder(url, params);
        // The signing salt is appended to the request parts before hashing
        encryptBuilder.append("SIGN_SALT_PLACEHOLDER");

        builder.append(md5Hex(encryptBuilder.toString()));
        return builder.toString().toUpperCase();
    }

    public static String formatCurrentDate(String pattern) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe; the
        // result uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    public static String joinAddressParts(AddressInfoData data, String splitStr) {
        String province = data.getProvince();
        String city = data.getCity();
        String district = data.getDistrict();
        String street = data.getStreet();

        String detailAddress = data.getDetailAddress();
        // Each non-blank part is appended with a separator after it, so blank or "null" parts
        // leave no empty slots: province "A", blank city, district "C" and separator "-" give
        // "A-C-" before the trim below.
        final StringBuffer buffer = new StringBuffer();
        buffer.append(CommonUtils.isBlankString(province) ? "" : province);
        buffer.append(CommonUtils.isBlankString(province) ? "" : splitStr);
        buffer.append(CommonUtils.isBlankString(city) ? "" : city);
        buffer.append(CommonUtils.isBlankString(city) ? "" : splitStr);
        buffer.append(CommonUtils.isBlankString(district) ? "" : district);
        buffer.append(CommonUtils.isBlankString(district) ? "" : splitStr);
        buffer.append(CommonUtils.isBlankString(street) ? "" : street);
        buffer.append(isBlankString(street) ? "" : splitStr);
        buffer.append(isBlankString(detailAddress) ? "" : detailAddress);
        buffer.append(isBlankString(detailAddress) ? "" : splitStr);
        // Drop the trailing separator
        if (buffer.length() > 0) {
            // Deletes exactly one character, so the trim only removes the whole separator when
            // splitStr is a single character.
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    public static AddressInfoData parseAddressData(AddressInfoData data, String address, String splitStr) {
        if (data == null) {
            data = new AddressInfoData();
        }
        if (address == null) {
            return data;
        }
        // String.split treats splitStr as a regular expression, so characters such as "|" or "."
        // must be escaped by the caller; trailing empty parts are dropped and anything past the
        // fifth part is ignored.
        String[] parts = address.split(splitStr);
        String province = parts.length > 0 ? parts[0] : null;
        String city = parts.length > 1 ? parts[1] : null;
        String district = parts.length > 2 ? parts[2] : null;
        String street = parts.length > 3 ? parts[3] : null;
        String detailAddress = parts.length > 4 ? parts[4] : null;
        // Missing parts are stored as null, which overwrites any earlier value on the passed-in
        // object.
        data.setProvince(province);
        data.setCity(city);
        data.setDistrict(district);
        data.setStreet(street);
        data.setDetailAddress(detailAddress);
        // The level is computed from the raw address string, so it can differ from the number of
        // non-empty fields set above.
        data.setAdcodeRole(countPathSegments(address, splitStr));
        // The coordinates come from the location already stored on the object, not from the
        // address string.
        String loc = data.getLocation();
        if (!isBlankString(loc)) {
            String[] lonLat = loc.split(",");
            if (lonLat.length >= 2) {
                // The location is read as "longitude,latitude": the first item goes to lng and the
                // second to lat, and values with fewer than two items are left untouched.
                data.setLat(lonLat[1]);
                data.setLng(lonLat[0]);
            }
        }
        return data;
    }

    public static boolean isBlankString(String value) {
        if (value == null) {
            return true;
        }
        // The literal text "null" counts as blank, so a null that was turned into a string earlier
        // is treated like a missing value.
        if ("null".equals(value))
            return true;
        return value.equals("") || value.trim().length() == 0;
    }

    public static boolean isEmpty(String value) {
        return isBlankString(value);
    }

    public static String urlEncode(String value) {
        return urlEncodeUtf8(value);
    }

    public static int countPathSegments(@NonNull String address, String splitStr) {
        // Uses the same regex split as parseAddressData, so both see the same parts for a given
        // separator.
        String[] parts = address.split(splitStr);
        String A = parts.length > 0 ? parts[0] : null;
        String B = parts.length > 1 ? parts[1] : null;
        String C = parts.length > 2 ? parts[2] : null;
        String D = parts.length > 3 ? parts[3] : null;
        String E = parts.length > 4 ? parts[4] : null;
        // Only the first three parts decide the level
        if (A != null && B != null && C != null) {
            // For example "A-B-C" and "A-B-C-D" both give 4 and "A-B" gives 3; a non-empty string
            // with no separator gives 2.
            return 4;
        }
        if (A != null && B != null) {
            return 3;
        }
        if (A != null) {
            return 2;
        }
        // Reached only when the split produces no parts at all, such as an address made only of
        // separators.
        return 1;
    }

    public static String getNetworkTypeName(int type) {
        if (type == 0) {
            return "LBS";
        } else if (1 == type) {
            return "GPS";
        }
        // Any code other than 0 or 1, including negative values, is reported as "WIFI".
        return "WIFI";
    }

    public static PayEntryResult getPayEntryResult() {
        // Returns whatever object is cached under "PAY_RESULT", cast to PayEntryResult.
        return (PayEntryResult) CacheUtils.loadData("PAY_RESULT",
                PayEntryResult.class);
    }

    public static String getPayKey2(Context context) {
        try {
            // Any exception in the chain, including a NullPointerException when no pay data is
            // stored, is turned into an empty string.
            return PayRequest.getInstance(context).loadPayData().getPayKey();
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static String readIdentifier(Context context) {
        String identifier;
        // Synchronizes on the SyncLock class object, so reads through this method never overlap
        // with each other or with other code that locks the same class.
        synchronized (SyncLock.class) {
            identifier = IdentifierReader.read(context);
        }
        return identifier;
    }

    public static String getPaymentMethodName(int method) {
        if (method == 3) {
            // Codes 1 to 4 map to fixed Chinese labels for the payment method; any other code gets
            // the Chinese label meaning unknown.
            return "现金支付";
        } else if (method == 2) {
            return "支付宝支付";
        } else if (method == 1) {
            return "微信支付";
        } else if (method == 4) {
            return "钱包支付";
        }
        return "未知";
    }

    public static String getPaymentStatusText(int status) {
        if (status == 1) {
            // Codes 1 to 3 map to fixed Chinese labels for payment state; any other code gets the
            // unknown label.
            return "待缴费";
        } else if (status == 2) {
            return "已欠费";
        } else if (status == 3) {
            return "已缴费";
        }
        return "未知";
    }

    public static String getStatusText(int status) {
        if (status == 1) {
            // Codes 1 and 2 share the same label; 3 and 4 have their own, and other codes get the
            // unknown label.
            return "住院中";
        } else if (status == 2) {
            return "住院中";
        } else if (status == 3) {
            return "请假中";
        } else if (status == 4) {
            return "已出院";
        }
        return "未知";
    }

    public static int getPayStatusColor(int status) {
        if (status == 1) {
            // Each status 1 to 3 parses its own hex color; any other status falls through to red.
            return Color.parseColor("#6E96F8");
        } else if (status == 2) {
            return Color.parseColor("#f5a939");
        } else if (status == 3) {
            return Color.parseColor("#808080");
        }
        return Color.parseColor("#ff0000");
    }

    public static int getStatusColor(int status) {
        if (status == 1) {
            // Resolves colors through the static AppContext.context, which must be set before this
            // is called; statuses 1 and 2 share the accent color.
            return AppContext.context.getResources().getColor(AppColors.colorAccent);
        } else if (status == 2) {
            return AppContext.context.getResources().getColor(AppColors.colorAccent);
        } else if (status == 4) {
            return AppContext.context.getResources().getColor(AppColors.ls_server_golden);
        } else if (status == 3) {
            return AppContext.context.getResources().getColor(AppColors.ls_jkez_hint);
        }
        return AppContext.context.getResources().getColor(AppColors.ls_jkez_black);
    }

    public static <T> Disposable subscribeIoObserveMain(Observable<T> observable, Consumer<T> observer) {
        // Subscribing with only a Consumer gives no error callback here, so in RxJava 2 an error
        // is sent to the global RxJavaPlugins error handler instead of the caller.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void showToast(Context context, String msg) {
        // A null message or context is ignored silently rather than throwing.
        if (msg == null) {
            return;
        }
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static AlertDialog showConfirmDialog(Context context, String msg, DialogInterface.OnClickListener confirmListener) {
        // show() both builds and displays the dialog; with a null listener the positive button
        // simply dismisses it.
        return new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", confirmListener).show();
    }

    public static AlertDialog showMessageDialog(Context context, String msg) {
        // Passes a null listener, so the only button just closes the dialog.
        return showConfirmDialog(context, msg, null);
    }

    public static void enterImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        // Layout stable + fullscreen layout + hidden navigation + sticky immersive
        window.getDecorView().setSystemUiVisibility(5378);
        // 0 is a fully transparent color, which lets content drawn under the status bar show
        // through.
        window.setStatusBarColor(0);
    }

    public static void setTransparentStatusBar(Activity activity) {
        enterImmersiveMode(activity);
    }

    public static void saveBitmapAsPng(String filePath, Bitmap bitmap) {
        String state = Environment.getExternalStorageState();
        // Does nothing unless external storage is mounted, and never overwrites an existing file.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            return;
        }
        try {
            // A failure here is only logged; opening the stream below still creates the file when
            // it can.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.log("FileUtils", e.getMessage());
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtils.log("FileUtils", e.getMessage());
        }
        if (null != fos) {
            // Quality 100 is passed, but PNG is lossless, so Android ignores the quality value for
            // this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        if (null != fos) {
            try {
                // Flushes before closing; each step checks fos again because opening the stream
                // may have failed.
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.log("FileUtils", e.getMessage());
            }
        }
        if (null != fos) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.log("FileUtils", e.getMessage());
            }
        }
    }

    public static void requestManagerMsgCount(ConfigEntry entry, OrgSmsCountListener listener) {
        final String URL = UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/getManagerMsgCount");
        // Builds a form-style body of mo, cmid, csid and vs from the entry's name, value, remark
        // and code fields, in that order.
        StringBuilder sb = UrlBuilder.joinToBuilder("mo=");
        sb.append(entry.name).append("&cmid=").
                append(entry.value).append("&csid=").append(entry.remark).
                append("&vs=").append(entry.code);

        // Logs the full URL with the body appended as a query string.
        LogUtils.log("ManagerMsgCountAdapter", "URL:" + URL + "?" + sb.toString());
        ParseConfig config = new ParseConfig();
        // keys, values and url on the parse config are filled with fixed names that the XML
        // response handling uses; they are not request parameters.
        config.keys = new String[]{"managerMsgInfo"};
        config.values = new String[]{"count"};
        config.url = "success";

        // The call is asynchronous; the listener is wrapped in an OrgSmsCountCallback and this
        // method returns before any response arrives.
        ConnectUtils.postXmlAsync(URL, sb.toString().trim(),
                config, new OrgSmsCountCallback(listener));
    }

    public static float roundToTwoDecimals(float sourceValue) {
        // The float is widened to its exact binary value before rounding, so 2.675f (about
        // 2.67499995) rounds to 2.67 rather than 2.68 despite ROUND_HALF_UP.
        BigDecimal bigDecimal = new BigDecimal(sourceValue);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static Retrofit getCoreBridge() {
        return RetrofitClient.getInstance().retrofit;
    }

    public static String formatTwoDecimals(float value) {
        // DecimalFormat rounds HALF_EVEN by default and uses the default locale's decimal
        // separator, so 1.005f gives "1.00" or "1,00" depending on the device's locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    public static String formatOneDecimal(float value) {
        // Same default HALF_EVEN rounding and locale-dependent separator as formatTwoDecimals,
        // with a single digit after the decimal point.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }

    public static String reformatDate(String dateStr, String rawFormat, String targetFormat) {
        try {
            SimpleDateFormat rawDateFormat = new SimpleDateFormat(rawFormat);
            Date date = rawDateFormat.parse(dateStr);
            SimpleDateFormat targetDateFormat = new SimpleDateFormat(targetFormat);
            return targetDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails, the input string is returned unchanged, so callers cannot tell from
        // the result alone whether reformatting happened.
        return dateStr;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only Wi-Fi and mobile networks are checked; any other connection type reports false.
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isWifiConn = wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED;
        boolean isMobileConn = mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED;
        return isWifiConn || isMobileConn;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        int granted = ContextCompat.checkSelfPermission(context, permission);
        // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
        return granted == 0;
    }

    public static <S, R, T> Disposable callServiceMethod(Class<S> serviceClass, String methodName,
                                                  R methodParam,
                                                  final ErrorObserver<T> observer) {
        final Retrofit retrofit = RetrofitClient.getInstance().retrofit;
        // retrofit.create returns a dynamic proxy that implements the service interface, so the
        // interface methods appear as declared methods on the proxy's class.
        Object serviceInstance = retrofit.create(serviceClass);
        Observable<T> observal;
        try {
            Method method =
                    serviceInstance.getClass().getDeclaredMethod(methodName, methodParam.getClass());
            observal = (Observable<T>) method.invoke(serviceInstance, methodParam);
        } catch (Exception e) {
            e.printStackTrace();
            if (observer != null) {
                // On failure the observer gets the error and the method returns null, so callers
                // must be ready for a null Disposable.
                observer.onError(e);
            }
            return null;
        }

        // The ErrorObserver is passed as the Consumer for results, with IO subscription and
        // main-thread delivery.
        return CommonUtils.subscribeIoObserveMain(observal, observer);
    }

    public static <T, R> R applyFunction(Function<T, R> function, T input) {
        try {
            // RxJava's Function.apply declares a checked Exception, which is why the call is
            // wrapped.
            return function.apply(input);
        } catch (Throwable throwable) {
            // RxJava's propagate rethrows Errors and RuntimeExceptions unchanged and wraps
            // checked exceptions in a RuntimeException.
            throw Exceptions.propagate(throwable);
        }
    }

    public static String md5Hex(String message) {
        char md5String[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'
        };
        try {
            // getBytes uses the platform default charset (UTF-8 on Android), so the digest depends
            // on that encoding.
            byte[] btInput = message.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is widened to an int with sign extension, so the mask is needed: byte
                // 0xAB becomes 0xFFFFFFAB, and >>> 4 then & 0xf gives 0xA ('A') while & 0xf alone
                // gives 0xB ('B'). Sixteen digest bytes give 32 uppercase hex characters.
                str[k++] = md5String[byte0 >>> 4 & 0xf];
                str[k++] = md5String[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure gives null instead of a hash string.
            return null;
        }
    }

    public static RuntimeException toRuntimeException(Throwable exception) {
        // Never returns normally; the RuntimeException return type lets callers write "throw
        // toRuntimeException(e)" so the compiler sees the flow end.
        throw Exceptions.propagate(exception);
    }

    public static void rethrowFatalError(Throwable th) {
        // Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; for any other
        // Throwable the method returns and the caller handles it.
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
        if (th instanceof ThreadDeath) {
            throw (ThreadDeath) th;
        }
        if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }

    public static int compareIntToFloat(int value, float parent) {
        // Returns 1 when below, 2 when equal and 3 when above: 650 against 700 gives 1. Ints above
        // 2^24 may lose precision when converted to float.
        float floatValue = (float) value;
        if (floatValue < parent) {
            return 1;
        } else if (floatValue > parent) {
            return 3;
        } else {
            return 2;
        }
    }

    public static int rateRangeThreeLevels(float value, float left, float right) {
        int state = 1;
        // left is the upper bound and right the lower: with 7.8 and 3.9, a value of 8.0 gives 2,
        // 3.5 gives 0 and 5.0 gives 1.
        if (value > left) {
            state = 2;
        } else if (value < right) {
            state = 0;
        }
        // A zero reading gives 0, the same code as a value below the lower bound.
        return value == 0 ? 0 : state;
    }

    public static int rateRangeFiveLevels(float value, float a1, float a2, float a3, float a4) {
        int status = 0;
        // Upper bounds are inclusive and the codes do not rise in order: up to a1 gives 1, (a1,
        // a2] gives 3, (a2, a3] gives 2, (a3, a4] gives 4 and above a4 gives 5. NaN matches no
        // branch and stays 0.
        if (value <= a1) {
            status = 1;
        } else if (value > a1 && value <= a2) {
            status = 3;
        } else if (value > a2 && value <= a3) {
            status = 2;
        } else if (value > a3 && value <= a4) {
            status = 4;
        } else if (value > a4) {
            status = 5;
        }
        return status;
    }

    public static int rateRangeThreeLevelsC(float value, float left, float right) {
        int state = 2;
        // Both bounds are inclusive in the middle band: below left gives 1, above right gives 3,
        // and left through right gives 2.
        if (value < left) {
            state = 1;
        } else if (value > right) {
            state = 3;
        }
        return state;
    }

    public static int rateRangeThreeLevelsB(float value, float a1, float b1) {
        int fe = 1;
        // Same rule as rateRangeThreeLevelsC: below a1 gives 1, above b1 gives 3, and values from
        // a1 to b1 inclusive give 2.
        if (value < a1) {
            fe = 1;
        } else if (value > b1) {
            fe = 3;
        } else {
            fe = 2;
        }
        return fe;
    }

    public static int rateRangeThreeLevelsAlt(float value, float a1, float a2) {
        int fe = 1;
        // Same three-way split with inclusive bounds: below a1 gives 1, above a2 gives 3,
        // otherwise 2.
        if (value < a1) {
            fe = 1;
        } else if (value > a2) {
            fe = 3;
        } else {
            fe = 2;
        }
        return fe;
    }

    public static int rateBloodPressureLevel(int systolic, int diastolic) {
        int result = 0;

        // A systolic reading below 80 or a diastolic reading below 60 skips every band and returns
        // 0.
        if (systolic >= 80 && diastolic >= 60) {
            // A band matches only when both readings fall inside it: 130/85 gives 2.
            if (systolic >= 80 && systolic <= 119 &&
                    diastolic >= 60 && diastolic <= 79) {
                result = 1;
            } else if (systolic >= 120 && systolic <= 139 &&
                    diastolic >= 80 && diastolic <= 89) {
                result = 2;
            } else if (systolic >= 140 && systolic <= 159 &&
                    diastolic >= 90 && diastolic <= 99) {
                result = 3;
            } else if (systolic >= 160 && systolic <= 179 &&
                    diastolic >= 100 && diastolic <= 109) {
                result = 4;
            } else if (systolic >= 180 || diastolic >= 110) {
                result = 5;
            } else {
                // Mixed readings that fit no band are rated by systolic alone: 130/70 gives 2 and
                // 100/95 gives 1.
                if (systolic >= 80 && systolic <= 119) {
                    result = 1;
                } else if (systolic >= 120 && systolic <= 139) {
                    result = 2;
                } else if (systolic >= 140 && systolic <= 159) {
                    result = 3;
                } else if (systolic >= 160 && systolic <= 180) {
                    result = 4;
                }
            }
        }
        return result;
    }

    public static int rateLevelByBmiAndAge(float value, int sex, int age) {
        int levelBody = 3;
        if (sex == 1) {
            if (age <= 60) {
                // Below the lower cutoff gives 1, above the upper gives 3, and values between them
                // inclusive give 2: sex 1, age 40 and value 17 give 2.
                levelBody = value < 16 ? 1 : (value > 18 ? 3 : 2);
            } else {
                levelBody = value < 15 ? 1 : (value > 17 ? 3 : 2);
            }
        } else {
            if (age <= 60) {
                levelBody = value < 14 ? 1 : (value > 16 ? 3 : 2);
            } else {
                levelBody = value < 13 ? 1 : (value > 15 ? 3 : 2);
            }
        }
        // The zero check comes after the band choice, so a zero value always gives 0.
        return (0 == value) ? 0 : levelBody;
    }

    public static int rateLevelByRatio(float value, int sex) {
        int levelBody = 3;
        if (sex == 0) {
            // Values at or above the cutoff give 3, below it 2: 0.40 gives 3 for sex 0 (cutoff
            // 0.36) and 2 for any other sex (cutoff 0.42).
            levelBody = (0 == value) ? 0 : value >= 0.36f ? 3 : 2;
        } else {
            levelBody = (0 == value) ? 0 : value >= 0.42f ? 3 : 2;
        }
        return levelBody;
    }

    public static int rateLevelByAgeAndGender(float level, int value, int gender) {
        int status = 3;
        if (gender == 1) {
            // value is the age band here; any gender other than 1 uses the second table. For
            // example gender 1, age 25 and level 85 use bounds 72 and 82 and give 3.
            if (value <= 15) {
                status = rateRangeThreeLevelsB(level, 73, 83);
            } else if (value >= 16 && value <= 19) {
                status = rateRangeThreeLevelsB(level, 74, 84);
            } else if (value >= 20 && value <= 29) {
                status = rateRangeThreeLevelsB(level, 72, 82);
            } else if (value >= 30 && value <= 39) {
                status = rateRangeThreeLevelsB(level, 71, 81);
            } else if (value >= 40 && value <= 49) {
                status = rateRangeThreeLevelsB(level, 70, 80);
            } else if (value >= 50 && value <= 60) {
                status = rateRangeThreeLevelsB(level, 69, 79);
            } else {
                status = rateRangeThreeLevelsB(level, 66, 79);
            }
        } else {
            if (value <= 15) {
                status = rateRangeThreeLevelsB(level, 72, 82);
            } else if (value >= 16 && value <= 19) {
                status = rateRangeThreeLevelsB(level, 68, 78);
            } else if (value >= 20 && value <= 29) {
                status = rateRangeThreeLevelsB(level, 66, 76);
            } else if (value >= 30 && value <= 39) {
                status = rateRangeThreeLevelsB(level, 65, 75);
            } else if (value >= 40 && value <= 49) {
                status = rateRangeThreeLevelsB(level, 64, 74);
            } else if (value >= 50 && value <= 60) {
                status = rateRangeThreeLevelsB(level, 63, 73);
            } else {
                status = rateRangeThreeLevelsB(level, 62, 73);
            }
        }
        return (0 == level) ? 0 : status;
    }

    public static int rateLevelByAgeAndSex(int value, int sex, int age) {
        int levelBody = 3;
        if (sex == 1) {
            if (age <= 2) {
                // Each age band compares against one reference value through compareIntToFloat:
                // sex 1, age 10 and value 1200 compare with 1180 and give 3.
                levelBody = compareIntToFloat(value, 700);
            } else if (age >= 3 && age <= 5) {
                levelBody = compareIntToFloat(value, 860);
            } else if (age >= 6 && age <= 8) {
                levelBody = compareIntToFloat(value, 1000);
            } else if (age >= 9 && age <= 11) {
                levelBody = compareIntToFloat(value, 1180);
            } else if (age >= 12 && age <= 14) {
                levelBody = compareIntToFloat(value, 1340);
            } else if (age >= 15 && age <= 17) {
                levelBody = compareIntToFloat(value, 1300);
            } else if (age >= 18 && age <= 29) {
                levelBody = compareIntToFloat(value, 1210);
            } else if (age >= 30 && age <= 49) {
                levelBody = compareIntToFloat(value, 1170);
            } else if (age >= 50 && age <= 69) {
                levelBody = compareIntToFloat(value, 1110);
            } else {
                levelBody = compareIntToFloat(value, 1010);
            }
        } else {
            if (age <= 2) {
                levelBody = compareIntToFloat(value, 700);
            } else if (age >= 3 && age <= 5) {
                levelBody = compareIntToFloat(value, 900);
            } else if (age >= 6 && age <= 8) {
                levelBody = compareIntToFloat(value, 1090);
            } else if (age >= 9 && age <= 11) {
                levelBody = compareIntToFloat(value, 1290);
            } else if (age >= 12 && age <= 14) {
                levelBody = compareIntToFloat(value, 1480);
            } else if (age >= 15 && age <= 17) {
                levelBody = compareIntToFloat(value, 1610);
            } else if (age >= 18 && age <= 29) {
                levelBody = compareIntToFloat(value, 1550);
            } else if (age >= 30 && age <= 49) {
                levelBody = compareIntToFloat(value, 1500);
            } else if (age >= 50 && age <= 69) {
                levelBody = compareIntToFloat(value, 1350);
            } else {
                levelBody = compareIntToFloat(value, 1220);
            }
        }
        return (value == 0) ? 0 : levelBody;
    }

    public static int rateRangeLevelByAgeAndSex(float level, int value, int gender) {
        int status = 3;
        if (gender == 1) {
            // The first band includes 30, so the second band in practice covers 31 to 39; gender
            // 0, age 35 and level 58 use bounds 46 and 56 and give 3.
            if (value <= 30) {
                status = rateRangeThreeLevelsC(level, 53, 67);
            } else if (value >= 30 && value <= 39) {
                status = rateRangeThreeLevelsC(level, 52, 66);
            } else if (value >= 40 && value <= 49) {
                status = rateRangeThreeLevelsC(level, 51, 65);
            } else if (value >= 50 && value <= 60) {
                status = rateRangeThreeLevelsC(level, 50, 64);
            } else {
                status = rateRangeThreeLevelsC(level, 41, 55);
            }
        } else {
            if (value <= 30) {
                status = rateRangeThreeLevelsC(level, 47, 57);
            } else if (value >= 30 && value <= 39) {
                status = rateRangeThreeLevelsC(level, 46, 56);
            } else if (value >= 40 && value <= 49) {
                status = rateRangeThreeLevelsC(level, 45, 55);
            } else if (value >= 50 && value <= 60) {
                status = rateRangeThreeLevelsC(level, 44, 54);
            } else {
                status = rateRangeThreeLevelsC(level, 40, 48);
            }
        }
        return (0 == level) ? 0 : status;
    }

    public static int rateLevelByDays(int level) {
        int status = -1;
        // 0 gives 0, 1 to 7 gives 1, 8 to 14 gives 2 and more than 14 gives 3; negative values
        // also give 1.
        status = (0 == level) ? 0 : (level < 8 ? 1 : (level > 14 ? 3 : 2));
        return status;
    }

    public static int rateLevelByAge(int value) {
        int status = -1;
        // Under 60 gives 0, 60 to 100 inclusive gives 1 and over 100 gives 2.
        status = value < 60 ? 0 : (value >= 60 && value <= 100) ? 1 : 2;
        return status;
    }

    public static int rateLevelByPressure(float level, int type) {
        int status = 3;
        // The type only picks the upper bound, and types 2 and 4 share bounds; an unknown type
        // keeps 3 unless the level is 0.
        switch (type) {
            case 1:
                status = rateRangeThreeLevels(level, 7.8f, 3.9f);
                break;
            case 2:
                status = rateRangeThreeLevels(level, 6.1f, 3.9f);
                break;
            case 3:
                status = rateRangeThreeLevels(level, 11.1f, 3.9f);
                break;
            case 4:
                status = rateRangeThreeLevels(level, 6.1f, 3.9f);
                break;
        }
        return level == 0 ? 0 : status;
    }

    public static int rateLevelByCount(int count) {
        // 0 or above 100 gives 0, 94 to 100 gives 1 and below 94 (negative values included) gives
        // 2: 96 gives 1 and 90 gives 2.
        return count > 100 || count == 0 ? 0 : (count < 94 ? 2 : 1);
    }

    public static int rateLevelByWeightAndGender(float level, float age, int gender) {
        int status = 0;
        if (gender == 1) {
            // Age is a float and the bands meet at inclusive edges; gender 1, age 65 and level 2.9
            // use bounds 2.8 and 3.0 and give 2. A NaN age matches no band and leaves 0.
            if (age < 60) {
                status = rateRangeThreeLevelsAlt(level, 2.4f, 2.6f);
            } else if (age <= 75 && age >= 60) {
                status = rateRangeThreeLevelsAlt(level, 2.8f, 3.0f);
            } else if (age > 75) {
                status = rateRangeThreeLevelsAlt(level, 3.1f, 3.3f);
            }
        } else {
            if (age < 45) {
                status = rateRangeThreeLevelsAlt(level, 1.7f, 1.9f);
            } else if (age <= 60 && age >= 45) {
                status = rateRangeThreeLevelsAlt(level, 2.1f, 2.3f);
            } else if (age > 60) {
                status = rateRangeThreeLevelsAlt(level, 2.4f, 2.6f);
            }
        }
        return (0 == level) ? 0 : status;
    }

    public static int rateLevelByValueHigh(float level) {
        // 0 or values of 20 and above give 0; otherwise at or above 4.5 gives 3, below gives 1, so
        // 5.0 gives 3.
        return (0 == level || level >= 20) ? 0 : (level >= 4.5f ? 3 : 1);
    }

    public static int rateLevelByValueMid(float level) {
        // Same shape as rateLevelByValueHigh with a cutoff of 3.4.
        return (0 == level || level >= 20) ? 0 : (level >= 3.4f ? 3 : 1);
    }

    public static int rateLevelByValueLow(float level) {
        // Same shape as rateLevelByValueHigh with a cutoff of 5.2.
        return (0 == level || level >= 20) ? 0 : (level >= 5.2f ? 3 : 1);
    }

    public static int rateLevelByValueLowest(float level) {
        // Same shape as rateLevelByValueHigh with a cutoff of 1.7.
        return (0 == level || level >= 20) ? 0 : (level >= 1.7f ? 3 : 1);
    }

    public static int rateLevelByHeartRate(float level, int value, int gender) {
        int status = -1;
        // Each age band supplies four thresholds for rateRangeFiveLevels: gender 1, age 25 and
        // level 20 use 14.1, 19.1, 24.1 and 29.1, which puts 20 in (19.1, 24.1] and gives 2.
        if (gender == 1) {
            if (value <= 15) {
                status = rateRangeFiveLevels(level, 13.1f, 18.1f, 23.1f, 28.1f);
            } else if (value >= 16 && value <= 19) {
                status = rateRangeFiveLevels(level, 12.1f, 17.1f, 22.1f, 28.1f);
            } else if (value >= 20 && value <= 29) {
                status = rateRangeFiveLevels(level, 14.1f, 19.1f, 24.1f, 29.1f);
            } else if (value >= 30 && value <= 39) {
                status = rateRangeFiveLevels(level, 15.1f, 20.1f, 25.1f, 30.1f);
            } else if (value >= 40 && value <= 49) {
                status = rateRangeFiveLevels(level, 16.1f, 21.1f, 26.1f, 31.1f);
            } else if (value >= 50 && value <= 60) {
                status = rateRangeFiveLevels(level, 17.1f, 22.1f, 27.1f, 32.1f);
            } else {
                status = rateRangeFiveLevels(level, 18.1f, 22.1f, 30.1f, 33.1f);
            }
        } else {
            if (value <= 15) {
                status = rateRangeFiveLevels(level, 13.1f, 18.1f, 23.1f, 28.1f);
            } else if (value >= 16 && value <= 19) {
                status = rateRangeFiveLevels(level, 17.1f, 22.1f, 27.1f, 32.1f);
            } else if (value >= 20 && value <= 29) {
                status = rateRangeFiveLevels(level, 19.1f, 24.1f, 29.1f, 34.1f);
            } else if (value >= 30 && value <= 39) {
                status = rateRangeFiveLevels(level, 20.1f, 25.1f, 30.1f, 35.1f);
            } else if (value >= 40 && value <= 49) {
                status = rateRangeFiveLevels(level, 21.1f, 26.1f, 31.1f, 36.1f);
            } else if (value >= 50 && value <= 60) {
                status = rateRangeFiveLevels(level, 22.1f, 27.1f, 32.1f, 37.1f);
            } else {
                status = rateRangeFiveLevels(level, 22.1f, 27.1f, 32.1f, 37.1f);
            }
        }
        return (0 == level) ? 0 : status;
    }

    public static int rateTemperatureLevel(float value) {
        int levelStatus = 0;

        // Readings below 36 match no branch and give 0; 37.5 gives 2, 38.5 gives 3 and 40 gives 4.
        if (value >= 36 && value < 37.2f) {
            levelStatus = 1;
        } else if (value >= 37.2f && value <= 38) {
            levelStatus = 2;
        } else if (value > 38 && value <= 39) {
            levelStatus = 3;
        } else if (value > 39 && value <= 41) {
            levelStatus = 4;
        } else if (value > 41) {
            levelStatus = 5;
        }
        return levelStatus;
    }

    public static int rateBmiLevel(float value) {
        int levelBmi = 0;
        // The float is widened to double for the 18.5 comparisons; 22.0 gives 2 and 28 gives 4,
        // while NaN matches no branch and gives 0.
        if (value < 18.5) {
            levelBmi = 1;
        } else if (value >= 18.5 && value < 24) {
            levelBmi = 2;
        } else if (value >= 24 && value < 27) {
            levelBmi = 3;
        } else if (value >= 27 && value < 30) {
            levelBmi = 4;
        } else if (value >= 30) {
            levelBmi = 5;
        }
        return levelBmi;
    }
}

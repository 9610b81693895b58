package app.format;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrino.doctor.configure.FatType;

import java.util.regex.Pattern;

import app.common.utils.LogUtils;
import app.common.utils.TelephonyInfo;
import app.health.report.HealthReportHelper;
import app.util.image.CornerImageTarget;
import app.util.image.RadiusImageTarget;
import app.util2.CommonUtils;

/**
 * App-wide static helpers: date texts, dimensions in pixels, input checks, health status labels,
 * image loading, app and device info, the wake lock and view rotation.
 */
public class DateFormatter {

    /**
     * 服务器时间格式
     */
    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 特殊字符
     */
    public static final String SPECIAL_CHARS = "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥（）【】‘；：”“’。，、？]";

    /**
     * Held by acquireWakeLock; the activity that took it releases it and sets it back to null.
     */
    public static PowerManager.WakeLock wakeLock;

    /**
     * 蓝牙日志开关
     */
    public static boolean g;

    // ---------------------------------------------------------------- 日期

    /**
     * Rewrites a date text from one pattern to another; a text that does not parse is returned
     * unchanged.
     */
    public static String formatDate(String time, String fromPattern, String toPattern) {
        return CommonUtils.reformatDate(time, fromPattern, toPattern);
    }

    /**
     * Rewrites a server time (yyyy-MM-dd HH:mm:ss, milliseconds ignored) in the given pattern.
     */
    public static String formatDate(String time, String toPattern) {
        return formatDate(time, SERVER_PATTERN, toPattern);
    }

    /**
     * 当前时间
     */
    public static String formatCurrentDate(String pattern) {
        return CommonUtils.formatCurrentDate(pattern);
    }

    // ---------------------------------------------------------------- 尺寸

    /**
     * A dimension resource in whole pixels.
     */
    public static int dimenToPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    // ---------------------------------------------------------------- 输入检查

    /**
     * True when the text holds none of SPECIAL_CHARS.
     */
    public static boolean isWithoutSpecialChars(String text) {
        return !Pattern.compile(SPECIAL_CHARS).matcher(text).find();
    }

    /**
     * 纯数字
     */
    public static boolean isNumeric(String text) {
        return Pattern.matches("[0-9]+", text);
    }

    /**
     * 手机号码: 11 digits starting with 1.
     */
    public static boolean isMobileNumber(String text) {
        return Pattern.matches("1[0-9]{10}", text);
    }

    /**
     * 联系电话: a mobile number or a landline number of digits with an optional '-'.
     */
    public static boolean isValidNumber(String text) {
        return isMobileNumber(text) || Pattern.matches("[0-9]{3,4}-?[0-9]{7,8}", text);
    }

    // ---------------------------------------------------------------- 健康状态文字

    /**
     * 血压 0偏低 1理想 2正常 3轻度 4中度 5重度
     */
    public static String getBpStatusText(int type) {
        switch (type) {
            case 0:
                return "偏低";
            case 1:
                return "理想";
            case 2:
                return "正常";
            case 3:
                return "轻度";
            case 4:
                return "中度";
            case 5:
                return "重度";
            default:
                return "--";
        }
    }

    /**
     * 血糖 0偏低 1正常 2偏高
     */
    public static String getBsStatusText(int type) {
        switch (type) {
            case 0:
                return "偏低";
            case 1:
                return "正常";
            case 2:
                return "偏高";
            default:
                return "--";
        }
    }

    /**
     * 血氧 0为空 1正常 2偏低 3缺氧
     */
    public static String getBoStatusText(int type) {
        switch (type) {
            case 1:
                return "正常";
            case 2:
                return "偏低";
            case 3:
                return "缺氧";
            default:
                return "--";
        }
    }

    /**
     * 脉率 0偏低 1正常 2偏高
     */
    public static String getPulseStatusText(int type) {
        switch (type) {
            case 0:
                return "偏低";
            case 1:
                return "正常";
            case 2:
                return "偏高";
            default:
                return "--";
        }
    }

    /**
     * 胆固醇 0无效 1正常 2偏低 3偏高 (the same texts as CholView)
     */
    public static String getCholStatusText(int type) {
        switch (type) {
            case 0:
                return "无效";
            case 1:
                return "正常";
            case 2:
                return "偏低";
            case 3:
                return "偏高";
            default:
                return "--";
        }
    }

    public static String getCholTypeLabel(String type) {
        return getCholStatusText(CommonUtils.parseIntSafe(type));
    }

    /**
     * 尿酸 0未知 1偏低 2正常 3偏高
     */
    public static String getUaStatusText(int type) {
        switch (type) {
            case 1:
                return "偏低";
            case 2:
                return "正常";
            case 3:
                return "偏高";
            default:
                return "未知";
        }
    }

    /**
     * 体温 0为空 1正常 2至5依次升高
     */
    public static String getTptStatusText(int type) {
        switch (type) {
            case 1:
                return "正常";
            case 2:
                return "低热";
            case 3:
                return "中度发热";
            case 4:
                return "高热";
            case 5:
                return "超高热";
            default:
                return "--";
        }
    }

    /**
     * 尿常规 0阴性 其他阳性
     */
    public static String getLevelText(int level) {
        return level == 0 ? "阴性" : "阳性";
    }

    /**
     * 睡眠质量 1好 2不好
     */
    public static String sleepTypeLabel(int type) {
        return type == 1 ? "好" : "不好";
    }

    // 体脂秤各项: the level texts of HealthReportHelper.getFatLevelText

    public static String getBmiStatusText(int level) {
        return HealthReportHelper.getFatLevelText(FatType.BMI, level);
    }

    public static String getBodyFatLabel(int level) {
        return HealthReportHelper.getFatLevelText(FatType.BODYFAT, level);
    }

    public static String getMuscleLabel(int level) {
        return HealthReportHelper.getFatLevelText(FatType.MUSCLE, level);
    }

    public static String getProteinLabel(int level) {
        return HealthReportHelper.getFatLevelText(FatType.PROTEIN, level);
    }

    public static String getBodyWaterLabel(int level) {
        return HealthReportHelper.getFatLevelText(FatType.BODYWATER, level);
    }

    public static String getBoneLabel(int level) {
        return HealthReportHelper.getFatLevelText(FatType.BONE, level);
    }

    public static String getVisceralFatLabel(int level) {
        return HealthReportHelper.getFatLevelText(FatType.VISFAT, level);
    }

    public static String getBmrLabel(int level) {
        return HealthReportHelper.getFatLevelText(FatType.BMR, level);
    }

    // ---------------------------------------------------------------- 图片

    /**
     * Loads the url as a bitmap; a radius above 0 shows it with rounded corners.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).asBitmap().load(url)
                .into(new RadiusImageTarget(imageView, radius, context, imageView));
    }

    /**
     * As above, with a thumbnail of the given size multiplier shown first.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radius, float thumbnail) {
        Glide.with(context).asBitmap().load(url).thumbnail(thumbnail)
                .into(new CornerImageTarget(imageView, radius, context, imageView));
    }

    /**
     * As the first form, with the bitmap loaded at width x height.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int width, int height, int radius) {
        Glide.with(context).asBitmap().load(url).override(width, height)
                .into(new RadiusImageTarget(imageView, radius, context, imageView));
    }

    // ---------------------------------------------------------------- 应用和设备

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    /**
     * The telephony device id; where the system refuses it, the ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        try {
            return new TelephonyInfo(context).getDeviceId();
        } catch (SecurityException e) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * The cache key of the pay data (PayRequest saves it, the pay screens read it).
     */
    public static String getPrefKey(Context context) {
        return context.getPackageName() + "_PAY_DATA";
    }

    /**
     * Keeps the screen on while the activity measures; it releases wakeLock itself.
     */
    public static void acquireWakeLock(Activity activity) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, activity.getClass().getName());
            wakeLock.acquire();
        }
    }

    // ---------------------------------------------------------------- 动画

    /**
     * Turns the view from 0 to the given angle about its centre and keeps it there.
     */
    public static Animation rotateView(View view, float degrees) {
        RotateAnimation animation = new RotateAnimation(0, degrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        return animation;
    }

    // ---------------------------------------------------------------- 日志

    public static void log(String tag, String message) {
        LogUtils.log(tag, message);
    }

    /**
     * 蓝牙日志, printed only while g is on
     */
    public static void c(String tag, String message) {
        if (g) {
            Log.i(tag, message);
        }
    }
}

package core.framework.global.config;

import com.welrino.common.net.bean.AdminData;
import com.welrino.common.net.bean.PayData;
import com.welrino.common.pd.ManagerInfoData;
import com.welrino.common.pd.UserData;

import app.server.global.config.DeviceInfo;

/**
 * App-wide state shared by the screens and requests. Values set at runtime (the logged-in user,
 * the admin data, the pay data, the update found by the version check) are lost when the process
 * ends.
 */
public class GlobalConfig {

    /**
     * 调试开关, copied from the application at start.
     */
    public static boolean debug;

    /**
     * Defaults of the phone id (cmid), phone type (csid) and app version (vs) the requests send.
     * Nothing in the app fixes their values.
     */
    public static String defaultCmid = "01";
    public static String defaultCsid = "01";
    public static String defaultVs = "1.0";

    public static String cmid = defaultCmid; //手机id
    public static String csid = defaultCsid; //手机类型
    public static String vs = defaultVs;     //app版本号

    /**
     * The app type sent with the version check and register.
     */
    public static int appType = 0;

    /**
     * The phone's identity, cell and position.
     */
    public static final DeviceInfo deviceInfo = DeviceInfo.current;

    /**
     * 当前登录的用户, set by the login.
     */
    public static UserData userData;

    /**
     * The admin (institution) data of this app: customerId, workUnit ...
     */
    public static AdminData adminData;

    /**
     * The pay settings (pay key, merchant type, profit sharing, WeChat app id ...).
     */
    public static PayData payData;

    /**
     * The station manager the user is bound to.
     */
    public static ManagerInfoData boundManager;

    /**
     * Version number and download url of a newer version, set by the version check; null when
     * there is none.
     */
    public static String versionNum;
    public static String updateUrl;

    public static boolean enabled;

    public static class AnimConfig {
        /**
         * Start offset of the list entrance animation, in pixels.
         */
        public static float startOffset = 200f;
    }
}

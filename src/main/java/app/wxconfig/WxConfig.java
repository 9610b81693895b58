/*
 * Holds a static WeChat app id that PayRequest overwrites from pay data.
 */
package app.wxconfig;

/**
 * 微信相关的配置
 *
 */

public class WxConfig {
    public static String appId;

    static {
        appId = "YOUR_WECHAT_APP_ID";
    }
}

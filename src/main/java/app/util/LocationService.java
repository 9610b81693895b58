/*
 * Turns AMap location updates into calls on an optional LocationCallback. On success, the listener
 * reports the location together with a mode code from resolveLocationMode. On an error code or a
 * null location, it reports readable text through onLocationResult. The located field records
 * whether the latest update succeeded.
 */
package app.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import app.common.utils.LogUtils;

public class LocationService {

    /**
     * Reset to false at the start of each update, and set true only for error code 0.
     */
    public boolean located = false;
    public LocationCallback callback;

    /**
     * Maps the AMap location type to the codes in LocationCallback: 1 gives 2 (GPS), 5 gives 3
     * (WIFI), and anything else stays 1 (LBS). It logs the chosen mode each time.
     */
    public final int resolveLocationMode(int locationType) {
        int locationMode = 1;
        if (1 == locationType) {
            LogUtils.log("LocationUtils", "定位模式为：GPS");
            locationMode = 2;
        } else if (5 == locationType) {
            LogUtils.log("LocationUtils", "定位模式为：WIFI");
            locationMode = 3;
        } else {
            LogUtils.log("LocationUtils", "定位模式为：LBS");
        }
        return locationMode;
    }

    /**
     * callback is read on every update, so setting it later affects all updates that follow.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            located = false;
            if (null != location) {

                // Builds a multi-line report, appending each field as label, value and newline.
                StringBuffer sb = new StringBuffer();
                // 定位错误码 0 定位成功 其他失败
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType()
                            + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude()
                            + "\n");
                    sb.append("精    度    : " + location.getAccuracy()
                            + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");
                    sb.append("速    度    : " + location.getSpeed()
                            + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing()
                            + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : "
                            + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry()
                            + "\n");
                    sb.append("省            : " + location.getProvince()
                            + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode()
                            + "\n");
                    sb.append("区            : " + location.getDistrict()
                            + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                    located = true;

                } else {
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                    located = false;
                }

                // Success goes to onLocationType with the mode; only failures receive this text.
                String result = sb.toString();
                // With no callback set, the update is turned into text and goes nowhere.
                if (null != callback) {
                    if (!located) {
                        callback.onLocationResult(location, result);
                    } else {
                        callback.onLocationType(location, resolveLocationMode(location.getLocationType()));
                    }
                }

            } else {
                located = false;
                if (null != callback) {
                    // The location passed here is null, so implementations must check it before
                    // use.
                    callback.onLocationResult(location, "定位失败，location is null");
                }
            }
        }
    };


    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption clientOption = null;

    /**
     * Each update reaches exactly one of these two methods, depending on whether it succeeded.
     */
    public interface LocationCallback {

        void onLocationResult(AMapLocation location, String result);

        /**
         * @param location
         * @param locationType 定位模式：1、LBS；2、GPS；3、WIFI
         */
        void onLocationType(AMapLocation location, int locationType);
    }

}

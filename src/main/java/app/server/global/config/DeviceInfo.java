package app.server.global.config;

/**
 * The phone's identity and position as the requests send them: cmid, csid and vs, the IMEI and
 * IMSI, the cell (lac, cid), the last latitude and longitude, and the screen size. There is one
 * object, current; GlobalConfig.deviceInfo is the same object.
 */
public class DeviceInfo {

    public static final DeviceInfo current = new DeviceInfo();

    public String cmid;
    public String csid;
    public String vs;

    /**
     * The device id (IMEI).
     */
    public String imei;

    /**
     * The subscriber id (IMSI).
     */
    public String imsi;

    /**
     * Location area code of the serving cell.
     */
    public String lac;

    /**
     * Id of the serving cell.
     */
    public String cid;

    public double lat;
    public double lng;

    /**
     * Screen width and height in pixels.
     */
    public int width;
    public int height;

    public void setDeviceId(String deviceId) {
        this.imei = deviceId;
    }

    public void setSubscriberId(String subscriberId) {
        this.imsi = subscriberId;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setCellId(String cellId) {
        this.cid = cellId;
    }

    public void setLatitude(double latitude) {
        this.lat = latitude;
    }

    public void setLongitude(double longitude) {
        this.lng = longitude;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}

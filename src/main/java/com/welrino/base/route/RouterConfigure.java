/*
 * Holds route path strings for the app's screens as public string constants, grouped by feature,
 * so other code can share one spelling instead of repeating literals. Each group opens with a
 * MODULE constant that gives its first path segment with a slash on both sides. Every screen path
 * in the class starts with one of those prefixes, for example DEVICE_LIST begins with the /device/
 * of DEVICE_MODULE. The class has no methods and no state. Its values are compile-time constants,
 * so other compiled code holds copies of the text and must be rebuilt after a value changes.
 */
package com.welrino.base.route;

public class RouterConfigure {
    /**
     * Prefix of the base group. SCANNER is its only path and has one extra segment before the
     * screen name.
     */
    public static final String BASE_MODULE = "/base/";
    public static final String SCANNER = "/base/zxing/ScannerActivity";
    /**
     * Prefix shared by the app paths down to FORGET_PASSWORD. Some put the screen name right after
     * it and others add a ui segment first, so the prefix alone never gives a full path.
     */
    public static final String APP_MODULE = "/app/";

    public static final String LOADING = "/app/LoadingActivity";
    public static final String LOGIN = "/app/LoginActivity";
    public static final String REGISTER = "/app/RegisterActivity";
    /**
     * Several more segments sit between the app prefix and the screen name here, yet the first
     * segment is still app, so the path stays in this group.
     */
    public static final String WX_PAY_ENTRY = "/app/com/ralvalix/clez/wxapi/WXPayEntryActivity";
    public static final String POLICY = "/app/PolicyActivity";
    public static final String TRAIN = "/app/ui/TrainActivity";
    public static final String START_UP = "/app/ui/StartUpActivity";
    public static final String WELCOME = "/app/ui/WelcomeActivity";
    public static final String MAIN = "/app/MainActivity";
    public static final String WEB = "/app/WebActivity";
    public static final String COMPANY = "/app/CompanyActivity";
    public static final String ABOUT = "/app/ui/AboutActivity";
    public static final String SUGGESTION = "/app/ui/SuggestionActivity";
    public static final String CUSTOMER_ABOUT = "/app/ui/CustomerAboutActivity";
    public static final String FORGET_PASSWORD = "/app/ForgetPasswordActivity";


    /**
     * Prefix of the personal group; every path in it puts ui/activity between the prefix and the
     * screen name.
     */
    public static final String PERSONAL_MODULE = "/personal/";


    public static final String SETTING = "/personal/ui/activity/SettingActivity";
    public static final String CHANGE_PASSWORD = "/personal/ui/activity/ChangePasswordActivity";
    public static final String ACCOUNT_LIST = "/personal/ui/activity/AccountListActivity";
    public static final String USER_INFO = "/personal/ui/activity/UserInfoActivity";
    public static final String USER_ADDRESS = "/personal/ui/activity/UserAddressActivity";
    public static final String USER_INFO_EDIT = "/personal/ui/activity/UserInfoEditActivity";


    /**
     * Prefix of the device group. All thirteen device paths use the same ui/activity middle, and a
     * new device screen should follow that pattern to match its neighbours.
     */
    public static final String DEVICE_MODULE = "/device/";
    public static final String DEVICE_LIST = "/device/ui/activity/DeviceListActivity";
    public static final String BIND_DEVICE = "/device/ui/activity/BindDeviceActivity";
    public static final String HEALTH_SET = "/device/ui/activity/HealthSetActivity";
    public static final String ALARM_SET = "/device/ui/activity/AlarmSetActivity";
    public static final String BRACELET_ALARM = "/device/ui/activity/BraceletAlarmActivity";
    public static final String BRACELET_CALL = "/device/ui/activity/BraceletCallActivity";
    public static final String CLOUD_PHONE = "/device/ui/activity/CloudPhoneActivity";
    public static final String WEARABLE_DEVICE = "/device/ui/activity/WearableDeviceActivity";
    public static final String ROLE_LIST = "/device/ui/activity/RoleListActivity";
    public static final String CONTACT_INFO = "/device/ui/activity/ContactInfoActivity";
    public static final String CONTACT_DELETE = "/device/ui/activity/ContactDeleteActivity";
    public static final String KEY_SET = "/device/ui/activity/KeySetActivity";
    public static final String SMART_DEVICE = "/device/ui/activity/SmartDeviceActivity";


    /**
     * Prefix of the measure group. Besides HEALTH here, HEALTH_MEASURE, FAT_PARAMS and URT_PARAMS
     * at the end of the class also begin with it.
     */
    public static final String MEASURE_MODULE = "/measure/";
    public static final String HEALTH = "/measure/HealthActivity";


    /**
     * Although the constant is named for health data, its value is the health segment. HEALTH just
     * above starts with measure, so it is not part of this group.
     */
    public static final String HEALTH_DATA_MODULE = "/health/";
    public static final String HEALTH_DATA = "/health/HealthDataActivity";
    public static final String SPORT_LANDSCAPE = "/health/SportLandscapeActivity";
    public static final String WEIGHT_LANDSCAPE = "/health/WeightLandscapeActivity";
    public static final String BP_LANDSCAPE = "/health/BpLandscapeActivity";
    public static final String FAT_LANDSCAPE = "/health/FatLandscapeActivity";
    public static final String HEART_LANDSCAPE = "/health/HeartLandscapeActivity";
    public static final String TPT_LANDSCAPE = "/health/TptLandscapeActivity";
    public static final String SLEEP_LANDSCAPE = "/health/SleepLandscapeActivity";
    public static final String HEALTH_WARN = "/health/HealthWarnActivity";
    public static final String SLEEP_SETTING = "/health/SleepSettingActivity";
    public static final String SPORT_SETTING = "/health/SportSettingActivity";
    public static final String ECG_LANDSCAPE = "/health/EcgLandscapeActivity";
    public static final String BO_LANDSCAPE = "/health/BoLandscapeActivity";
    public static final String BS_LANDSCAPE = "/health/BsLandscapeActivity";
    public static final String URT_LANDSCAPE = "/health/UrtLandscapeActivity";
    public static final String UA_LANDSCAPE = "/health/UaLandscapeActivity";
    public static final String CHOL_LANDSCAPE = "/health/CholLandscapeActivity";
    public static final String HEALTH_VALUE = "/health/HealthValueActivity";


    /**
     * Prefix of the location group; each of its five paths adds a ui segment before the screen
     * name.
     */
    public static final String LOCATION_MODULE = "/location/";
    public static final String LOCATION = "/location/ui/LocationActivity";
    public static final String LOCATION_LOCUS = "/location/ui/LocationLocusActivity";
    public static final String FENCE_INFO = "/location/ui/FenceInfoActivity";
    public static final String FENCE_MAP = "/location/ui/FenceMapActivity";
    public static final String POLYGON_ADDRESS = "/location/ui/PolygonAddressActivity";


    /**
     * Prefix of the message group, whose only path is MESSAGE.
     */
    public static final String MESSAGE_MODULE = "/message/";
    public static final String MESSAGE = "/message/ui/MessageActivity";

    /**
     * Prefix of the shop group. Its single path uses the same ui/activity middle as the device
     * group.
     */
    public static final String SHOP_MODULE = "/shop/";
    public static final String SHOP_INFO = "/shop/ui/activity/ShopInfoActivity";

    /**
     * Prefix of the doctor group. Six more doctor paths, FUN_INFO through BCR_DETAIL, come after
     * the common group below, so list this group by prefix and not by position.
     */
    public static final String DOCTOR_MODULE = "/doctor/";
    public static final String USER_DOCTOR = "/doctor/ui/activity/UserDoctorActivity";
    public static final String FAMILY_DOCTOR = "/doctor/ui/activity/FamilyDoctorActivity";
    public static final String BODY_CHECK_REPORT = "/doctor/ui/activity/BodyCheckReportActivity";
    public static final String MEDICAL_RECORD = "/doctor/ui/activity/MedicalRecordActivity";

    /**
     * Prefix of the pay group. PAY_BILL further down starts with nursing instead, because only the
     * string value, not the constant name, decides the group.
     */
    public static final String PAY_MODULE = "/pay/";
    public static final String INTEGRAL = "/pay/ui/IntegralActivity";
    public static final String WALLET = "/pay/ui/WalletActivity";
    public static final String PAY_QR_CODE = "/pay/ui/PayQrCodeActivity";
    public static final String PAY_PASSWORD = "/pay/ui/PayPasswordActivity";
    public static final String PAY_RECORD = "/pay/ui/PayRecordActivity";

    /**
     * Prefix of the news group; its three paths each put the screen name after a ui segment.
     */
    public static final String NEWS_MODULE = "/news/";
    public static final String NEWS = "/news/ui/NewsActivity";
    public static final String NEWS_DETAIL = "/news/ui/NewsDetailActivity";
    public static final String NEWS_DETAIL_INFO = "/news/ui/NewsDetailInfoActivity";

    /**
     * Prefix of the station group, whose two paths use the ui/activity middle.
     */
    public static final String STATION_MODULE = "/station/";
    public static final String STATION_INFO = "/station/ui/activity/StationInfoActivity";
    public static final String USER_STATION = "/station/ui/activity/UserStationActivity";

    /**
     * Prefix of the nursing group, which holds eight paths including PAY_BILL, each with a ui
     * segment before the screen name.
     */
    public static final String NURSING_MODULE = "/nursing/";
    public static final String BIND_NURSING_HOUSE = "/nursing/ui/BindNursingHouseActivity";
    public static final String NURSING_HOUSE = "/nursing/ui/NursingHouseActivity";
    public static final String NURSING_HOUSE_LIST = "/nursing/ui/NursingHouseListActivity";
    public static final String NURSING_BILL = "/nursing/ui/NursingBillActivity";
    public static final String BILL_DETAIL = "/nursing/ui/BillDetailActivity";
    public static final String BILL_MONEY_DETAIL = "/nursing/ui/BillMoneyDetailActivity";
    public static final String PAY_BILL = "/nursing/ui/PayBillActivity";
    public static final String NURSING_RECORD = "/nursing/ui/NursingRecordActivity";


    /**
     * Prefix of the server group. The fifteen paths from SERVER through MERCHANT_INFO start with
     * it.
     */
    public static final String SERVER_MODULE = "/server/";
    public static final String SERVER = "/server/ui/ServerActivity";
    public static final String SERVER_DETAIL = "/server/ui/ServerDetailActivity";
    /**
     * This path and the next four carry the middle segment ServerActivityui as written, unlike the
     * single ui used by the rest of the server group. Any code that compares these strings must
     * use the same text.
     */
    public static final String SERVER_ADDRESS = "/server/ui/ServerActivityui/ServerAddressActivity";
    public static final String ADDRESS_EDIT = "/server/ui/ServerActivityui/AddressEditActivity";
    public static final String SELECT_ADDRESS = "/server/ui/ServerActivityui/SelectAddressActivity";
    public static final String SERVER_SEARCH = "/server/ui/ServerActivityui/ServerSearchActivity";
    public static final String PAY_CALL_BACK = "/server/ui/ServerActivityui/PayCallBackActivity";
    /**
     * From here to MERCHANT_INFO the server paths go back to the plain ui middle segment.
     */
    public static final String PLACE_ORDER = "/server/ui/PlaceOrderActivity";
    public static final String ORDER = "/server/ui/OrderActivity";
    public static final String CANCEL_ORDER = "/server/ui/CancelOrderActivity";
    public static final String ORDER_DETAIL = "/server/ui/OrderDetailActivity";
    public static final String COMPLAINT_ORDER = "/server/ui/ComplaintOrderActivity";
    public static final String EVALUATE_ORDER = "/server/ui/EvaluateOrderActivity";
    public static final String EVALUATE_INFO = "/server/ui/EvaluateInfoActivity";
    public static final String MERCHANT_INFO = "/server/ui/MerchantInfoActivity";

    /**
     * Prefix of the common group; EMPTY, DETAIL and DISPLAY_IMAGE are its only paths.
     */
    public static final String COMMON_MODULE = "/common/";
    public static final String EMPTY = "/common/ui/EmptyActivity";
    public static final String DETAIL = "/common/ui/DetailActivity";
    public static final String DISPLAY_IMAGE = "/common/ui/DisplayImageActivity";

    /**
     * These six paths start with doctor, not common, so they belong to the group opened by
     * DOCTOR_MODULE even though they come after the common constants.
     */
    public static final String FUN_INFO = "/doctor/ui/activity/FUNInfoActivity";
    public static final String FUN_DETAIL = "/doctor/ui/activity/FUNDetailActivity";
    public static final String EMR_DETAIL = "/doctor/ui/activity/EMRDetailActivity";
    public static final String BODY_CHECK_RECORD = "/doctor/ui/activity/BodyCheckRecordActivity";
    public static final String ELECTRONIC_MEDICAL_RECORD = "/doctor/ui/activity/ElectronicMedicalRecordActivity";
    public static final String BCR_DETAIL = "/doctor/ui/activity/BCRDetailActivity";


    /**
     * Prefix of the invoice group, whose only path is INVOICE_MAIN.
     */
    public static final String INVOICE_MODULE = "/invoice/";
    public static final String INVOICE_MAIN = "/invoice/ui/InvoiceMainActivity";


    /**
     * These three paths start with measure again and repeat that word as their second segment, so
     * each begins /measure/measure/ before the screen name.
     */
    public static final String HEALTH_MEASURE = "/measure/measure/HealthMeasureActivity";
    public static final String FAT_PARAMS = "/measure/measure/FatParamsActivity";
    public static final String URT_PARAMS = "/measure/measure/UrtParamsActivity";

}

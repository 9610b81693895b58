/*
 * Maps urine-test records from the server into UrtData, and builds the requests that fetch them
 * either page by page or over a time range. Each of eleven analytes arrives as three fields ending
 * in sv, st and mv. The sv and st strings pass through getFinalResult into the plain and State
 * setters, and the mv field is parsed as an int into the i-prefixed setter. Both loaders write the
 * whole query string by hand, log the full URL and call request with an empty map. Their
 * ParseConfig value lists name the fields that parseItem later reads.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.UrtData;

import java.util.HashMap;

import core.framework.app.AppContext;
import data.ParseConfig;
import app.format.DateFormatter;
import core.framework.global.config.GlobalConfig;
import app.common.utils.LogUtils;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;
import app.util2.CommonUtils;

public class UrineModel extends BaseRecordLoader {
    /**
     * Log tag printed in front of each request URL.
     */
    public String tag = UrineModel.class.getSimpleName();

    /**
     * 解析响应item
     */
    @Override
    public Object parseItem(final XmlRecord record) {
        UrtData data = new UrtData();
        data.setId(record.findValue("id"));

        //LEU
        data.setLEU(getFinalResult(record.findValue("LEUsv"), true));
        data.setLEUState(getFinalResult(record.findValue("LEUst"), true));
        // The same sv/st/mv pattern repeats for every analyte below. Only mv goes through
        // parseIntSafe, so its value is numeric while the other two stay strings.
        data.setiLEU(CommonUtils.parseIntSafe(record.findValue("LEUmv")));

        //NIT
        data.setNIT(getFinalResult(record.findValue("NITsv"), true));
        data.setNITState(getFinalResult(record.findValue("NITst"), true));
        data.setiNIT(CommonUtils.parseIntSafe(record.findValue("NITmv")));

        //UBG
        data.setUBG(getFinalResult(record.findValue("UBGsv"), true));
        data.setUBGState(getFinalResult(record.findValue("UBGst"), true));
        data.setiUBG(CommonUtils.parseIntSafe(record.findValue("UBGmv")));

        //PRO
        data.setPRO(getFinalResult(record.findValue("PROsv"), true));
        data.setPROState(getFinalResult(record.findValue("PROst"), true));
        data.setiPRO(CommonUtils.parseIntSafe(record.findValue("PROmv")));

        //PH
        data.setPH(getFinalResult(record.findValue("PHsv"), true));
        data.setPHState(getFinalResult(record.findValue("PHst"), true));
        data.setiPH(CommonUtils.parseIntSafe(record.findValue("PHmv")));

        //BLD
        data.setBLD(getFinalResult(record.findValue("BLDsv"), true));
        data.setBLDState(getFinalResult(record.findValue("BLDst"), true));
        data.setiBLD(CommonUtils.parseIntSafe(record.findValue("BLDmv")));

        //SG
        data.setSG(getFinalResult(record.findValue("SGsv"), true));
        data.setSGState(getFinalResult(record.findValue("SGst"), true));
        data.setiSG(CommonUtils.parseIntSafe(record.findValue("SGmv")));

        //KET
        data.setKET(getFinalResult(record.findValue("KETsv"), true));
        data.setKETState(getFinalResult(record.findValue("KETst"), true));
        data.setiKET(CommonUtils.parseIntSafe(record.findValue("KETmv")));

        //BIL
        data.setBIL(getFinalResult(record.findValue("BILsv"), true));
        data.setBILState(getFinalResult(record.findValue("BILst"), true));
        data.setiBIL(CommonUtils.parseIntSafe(record.findValue("BILmv")));

        //GLU
        data.setGLU(getFinalResult(record.findValue("GLUsv"), true));
        data.setGLUState(getFinalResult(record.findValue("GLUst"), true));
        data.setiGLU(CommonUtils.parseIntSafe(record.findValue("GLUmv")));

        //VC
        data.setVC(getFinalResult(record.findValue("VCsv"), true));
        data.setVCState(getFinalResult(record.findValue("VCst"), true));
        data.setiVC(CommonUtils.parseIntSafe(record.findValue("VCmv")));

        String time = record.findValue("createTime");
        // Reformats the server's millisecond timestamp into the Chinese date-time display pattern.
        time = DateFormatter.formatDate(time, "yyyy-MM-dd HH:mm:ss.SSS","yyyy年MM月dd日 HH:mm:ss");
        data.setCreateTime(time);
        return data;
    }

    /**
     * Maps strings between two conventions. With falg true, null or "--" (after trimming) becomes
     * "/" and every "@" becomes "+". With falg false, null or "/" becomes "--" and every "+"
     * becomes "@". In this class it is only called with true. Values that are not a placeholder
     * are returned untrimmed: true turns "2@" into "2+" and " -- " into "/", and false turns "2+"
     * into "2@".
     */
    public final String getFinalResult(String result, boolean falg){

        if (falg) {
            StringBuilder _result = new StringBuilder();

            // Null is replaced by the placeholder first, so it falls into the "/" branch below.
            if (result == null) {
                result = "--";
            }

            _result.append(result);

            if ("--".equals(_result.toString().trim())) {
                return "/";
            } else {
                return _result.toString().replace("@", "+");
            }
        }

        StringBuilder _result = new StringBuilder();

        // Mirror of the branch above: a null here is treated as "/" and comes back as "--".
        if (result == null) {
            result = "/";
        }

        _result.append(result);

        if ("/".equals(_result.toString().trim())) {
            return "--";
        } else {
            return _result.toString().replace("+", "@");
        }
    }

    /**
     * 分页加载
     */
    @Override
    public void loadPage(PageParams pageParams) {

        String path = UrlBuilder.appendAndBuild(new StringBuilder(), baseUrl, "findPageList");

        // An unknown IMEI is sent as "NO" instead of being left empty.
        StringBuilder params = UrlBuilder.joinToBuilder("userId=")
                .append(pageParams.getUserId())
                .append("&imei=")
                .append(GlobalConfig.deviceInfo.imei == null ? "NO" : GlobalConfig.deviceInfo.imei);
        String imsi = GlobalConfig.deviceInfo.imsi;
        // The device IMSI is used first. The caller's mo value fills in only when isBlankString
        // rejects the IMSI and mo itself is not blank.
        if(CommonUtils.isBlankString(imsi) &&  !CommonUtils.isBlankString(pageParams.getMo())) {
            imsi = pageParams.getMo();
        }
        UrlBuilder.appendParam(params,"&imsi=",imsi,"&cmid=");
        // cmid, csid and vs come straight from GlobalConfig here, while loadByTime reads them from
        // GlobalConfig.deviceInfo.
        params.append(GlobalConfig.cmid)
                .append("&csid=")
                .append(GlobalConfig.csid)
                .append("&vs=");
        // Paged queries ask for type 14 with dataFlag 1, and send appId as the version.
        UrlBuilder.appendParamPair(params,GlobalConfig.vs,"&type=","14","&page=");
        params.append(pageParams.getPage())
                .append("&size=")
                .append(pageSize)
                .append("&dataFlag=")
                .append("1")
                .append("&roleId=")
                .append(pageParams.getRoleId())
                .append("&version=")
                .append(appId);

        // Logs the complete URL, including every query parameter.
        LogUtils.log(tag, "URL:"+path+"?"+params.toString());

        ParseConfig parseConfig = new ParseConfig();
        parseConfig.keys = new String[]{"item"};
        // These names are the ones parseItem reads with findValue, including id and createTime.
        parseConfig.values = new String[]{"id",
                "LEUsv", "LEUst", "LEUmv", "NITsv", "NITst", "NITmv", "UBGsv", "UBGst", "UBGmv", "PROsv", "PROst", "PROmv",
                "PHsv", "PHst", "PHmv", "BLDsv", "BLDst", "BLDmv", "SGsv", "SGst", "SGmv", "KETsv", "KETst", "KETmv",
                "BILsv", "BILst", "BILmv", "GLUsv", "GLUst", "GLUmv", "VCsv", "VCst", "VCmv", "createTime"};
        parseConfig.url = "success";

        // All parameters travel in the URL, so the map handed to request is empty.
        request(UrlBuilder.joinToBuilder(path,"?").append(params.toString()).toString(), new HashMap<>(), parseConfig);
    }

    /**
     * 根据时间加载记录
     */
    @Override
    public void loadByTime(TimeParams timeReq) {
        // Only the time-range path checks connectivity first, failing with a "please connect to
        // the network" message.
        if(!CommonUtils.isNetworkConnected(AppContext.context)) {
            loadFail("请连接网络");
            return;
        }

        String path = UrlBuilder.appendAndBuild(new StringBuilder(), baseUrl, "findMonthList");

        HashMap<String, Object> headParams = new HashMap<>();

        StringBuilder params = new StringBuilder();
        // The range start is sent as createTime and the end as minCreateTime.
        params.append("userId=")
                .append(timeReq.getUserId())
                .append("&imei=")
                .append(GlobalConfig.deviceInfo.imei == null ? "NO" : GlobalConfig.deviceInfo.imei)
                .append("&createTime=")
                .append(timeReq.getStartTime())
                .append("&minCreateTime=")
                .append(timeReq.getEndTime());
        String imsi = GlobalConfig.deviceInfo.imsi;
        // Here the mo fallback applies only when the device IMSI is null, not when it is merely
        // blank as in loadPage.
        if(imsi == null &&  !CommonUtils.isBlankString(timeReq.getMo())) {
            imsi = timeReq.getMo();
        }
        UrlBuilder.appendParam(params,"&imsi=",imsi,"&cmid=");
        params.append(GlobalConfig.deviceInfo.cmid)
                .append("&csid=")
                .append(GlobalConfig.deviceInfo.csid)
                .append("&vs=");
        // Time-range queries ask for type 13, against 14 for paging.
        UrlBuilder.appendParamPair(params,GlobalConfig.deviceInfo.vs,"&type=","13","&roleId=");
        params.append(timeReq.getRoleId())
                .append("&version=");
        // The version field carries appId and dataFlag is 1, matching loadPage.
        UrlBuilder.appendParam(params,appId,"&dataFlag=","1");
        LogUtils.log(tag, "URL:"+path+"?"+params.toString());

        ParseConfig parseConfig = new ParseConfig();
        parseConfig.keys = new String[]{"item"};
        // Unlike the paged list, this list has no "id" entry.
        parseConfig.values = new String[]{"LEUsv", "LEUst", "LEUmv", "NITsv", "NITst", "NITmv", "UBGsv", "UBGst", "UBGmv",
                "PROsv", "PROst", "PROmv", "PHsv", "PHst", "PHmv", "BLDsv", "BLDst", "BLDmv", "SGsv", "SGst", "SGmv",
                "KETsv", "KETst", "KETmv", "BILsv", "BILst", "BILmv", "GLUsv", "GLUst", "GLUmv", "VCsv", "VCst", "VCmv", "createTime"};
        parseConfig.url = "success";

        request(UrlBuilder.joinToBuilder(path, "?").append(params.toString()).toString(), headParams, parseConfig);
    }
}

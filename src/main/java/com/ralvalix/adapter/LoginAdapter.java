/*
 * Logs a user in by POSTing the given username, password hash, configured client ids and the
 * current cell location to the login endpoint, then maps the server status to a
 * LoginNetworkListener callback. On status "200" it takes the first parsed userinfo record. It
 * wipes local data when that record's mo differs from the account held in PublicData.loginInfo,
 * stores the new profile through LoginInfoAdapter, and records the account in the account-list
 * database. The order matters: clearOldData compares against the previous account still held in
 * PublicData.loginInfo, and saveAccountList reads the profile that saveLoginInfo has just put into
 * that same object.
 */
package com.ralvalix.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvalix.clez.accoutlist.AccountData;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.AccountDataBaseAdapter;
import com.ralvalix.db.AlarmSetDataBaseAdapter;
import com.ralvalix.db.BpDataBaseAdapter;
import com.ralvalix.db.BsDataBaseAdapter;
import com.ralvalix.db.ContactDataBaseAdapter;
import com.ralvalix.db.FatDataBaseAdapter;
import com.ralvalix.db.HumanDataBaseAdapter;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.SynAbout;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.TimesUtils;
import com.ralvalix.xml.XMLClassify;

import java.util.List;

/**
 * 登陆处理类
 *
 */
public class LoginAdapter {
    private static String TAG = "LoginAdapter";

    /**
     * Callback for LoginBegin: onFinish receives the state mapped from the server's status string,
     * and onError receives CONNECT_ERROR when the request itself fails.
     */
    public interface LoginNetworkListener {
        public void onFinish(ConnectUtils.CONNECTSTATE state);

        public void onError(ConnectUtils.CONNECTSTATE state);
    }

    /**
     * Gives no result of its own; the outcome reaches the caller only through listener, which may
     * be null, in which case the login still runs and stores data but nobody is notified.
     */
    public static void LoginBegin(final Context context, String username, String pwdMd5,
                                  final LoginNetworkListener listener) {
        //获取小区号
        GsmUtils gsm = new GsmUtils(context);
        //连接网址
        String address = "http://" + PublicData.domain + PublicData.port + "/jkezapp/login";
        // Request body is a form-style string of key=value pairs joined by "&"; the values are
        // appended as they are.
        StringBuilder httpArg = new StringBuilder();
        httpArg.append("mo=" + username);
        httpArg.append("&psd=" + pwdMd5);
        httpArg.append("&cmid=" + PublicData.kcMid);
        httpArg.append("&csid=" + PublicData.kcSid);
        httpArg.append("&vs=" + PublicData.VsString);
        httpArg.append("&loginType=" + PublicData.loginType);
        // lac and cid are read from GsmUtils at call time.
        httpArg.append("&lac=" + gsm.gsmGetLac());
        httpArg.append("&cid=" + gsm.gsmGetCid());
        LogUtils.jkez(TAG, "URL:" + address);
        //参数解析
        ConnectParserLabModel lab = new ConnectParserLabModel();
        // These labels go to the request with the response. The child labels are the keys later
        // read from each XMLClassify through getLab, for example "mo" in clearOldData and "id" in
        // saveLoginInfo.
        String[] mainLab = {"userinfo"};
        lab.setMainlab(mainLab);
        String[] childLab = {"id", "mo", "psd", "name", "mailbox", "tel",
                "sex", "height", "age", "headNewImg", "blood", "birthday",
                "address", "liveaddress"};
        lab.setChildlab(childLab);
        lab.setStatelab("success");
        ConnectUtils.sendHttpRequestWithPost(address, httpArg.toString(), lab,
                new ConnectCallbackListener() {
                    @Override
                    public void onFinish(ConnectUtils.ConnectStatus status,
                                         ConnectParserResModel info) {
                        List<XMLClassify> strResult = info.getDatainfo();
                        String state = info.getState();
                        if (state.equals("200")) {//登陆成功
                            // Only the first userinfo record is used.
                            XMLClassify infodata = strResult.get(0);
                            // Must run before saveLoginInfo, because saveLoginInfo overwrites
                            // PublicData.loginInfo's mo, which clearOldData compares against.
                            clearOldData(context, infodata);
                            LoginInfoAdapter lia = new LoginInfoAdapter(context);
                            lia.saveLoginInfo(infodata);
                            // PublicData.loginInfo now holds the profile that saveLoginInfo has
                            // just written.
                            saveAccountList(context, PublicData.loginInfo);
                            if (listener != null) {
                                listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200);
                            }
                        } else if (state.equals("600")) {
                            if (listener != null) {
                                listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_600);
                            }
                        } else if (state.equals("601")) {
                            if (listener != null) {
                                listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_601);
                            }
                        } else if (state.equals("602")) {
                            if (listener != null) {
                                listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_602);
                            }
                        } else if (state.equals("603")) {
                            if (listener != null) {
                                listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_603);
                            }
                        }
                    }

                    @Override
                    public void onError(ConnectUtils.ConnectStatus status, Exception e) {
                        LogUtils.jkez(TAG, "error..");
                        if (listener != null) {
                            listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
                        }
                    }
                });
    }

    /**
     * 判断前面登陆用户和此次登陆用户是否一样，不一样就把老数据清除。
     *
     * @param context
     * @param infodata
     */
    private static void clearOldData(Context context, XMLClassify infodata) {
        String username = infodata.getLab("mo");
        if (PublicData.loginInfo.getMo() != null
                && !PublicData.loginInfo.getMo().equals(username)) {
            BpDataBaseAdapter bpdb = new BpDataBaseAdapter(context);
            bpdb.deleteTable();
            BsDataBaseAdapter bsdb = new BsDataBaseAdapter(context);
            bsdb.deleteTable();
            FatDataBaseAdapter fatdb = new FatDataBaseAdapter(context);
            fatdb.deleteTable();
            HumanDataBaseAdapter humandb = new HumanDataBaseAdapter(context);
            humandb.deleteTable();
            AlarmSetDataBaseAdapter alarmdb = new AlarmSetDataBaseAdapter(
                    context);
            alarmdb.deleteTable();
            ContactDataBaseAdapter contactdb = new ContactDataBaseAdapter(
                    context);
            contactdb.deleteTable();
            // Resets each of the three sync types to a count of 0 and state SYNRES_NONE, so sync
            // progress from the previous account does not carry over.
            SynAdapter synAd = new SynAdapter();
            synAd.saveSynCount(context, SmsConfig.SYNTYPE.SYN_PB, 0);
            synAd.saveSynState(context, SmsConfig.SYNTYPE.SYN_PB, SynAbout.SYNRESSTATE.SYNRES_NONE);
            synAd.saveSynCount(context, SmsConfig.SYNTYPE.SYN_LOC, 0);
            synAd.saveSynState(context, SmsConfig.SYNTYPE.SYN_LOC, SynAbout.SYNRESSTATE.SYNRES_NONE);
            synAd.saveSynCount(context, SmsConfig.SYNTYPE.SYN_SET, 0);
            synAd.saveSynState(context, SmsConfig.SYNTYPE.SYN_SET, SynAbout.SYNRESSTATE.SYNRES_NONE);
            clearNewLoc(context);
            clearOnDail(context);
        }

    }

    /**
     * 清除保存的上次位置
     *
     * @param context
     */
    private static void clearNewLoc(Context context) {
        // Removes every key in the PosInfo preference file, not just one entry; commit writes
        // synchronously.
        SharedPreferences spf = context.getSharedPreferences(FileNameCf.PosInfo,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 清除OneDail中保存的信息
     *
     * @param context
     */
    private static void clearOnDail(Context context) {
        // Same full clear as clearNewLoc, applied to the OneDail preference file.
        SharedPreferences spf = context.getSharedPreferences(FileNameCf.OneDail,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 保存到帐号列表
     *
     * @param context
     */
    private static void saveAccountList(Context context, LoginModel data) {
        // Insert-or-update keyed by user id: both branches copy the same fields from the login
        // model and refresh the timestamp. Only the DAO call differs, insetData for a new id and
        // updateData for an existing one.
        AccountDataBaseAdapter db = new AccountDataBaseAdapter(context);
        AccountData data_1 = db.findData(data.getUserid());
        if (data_1 == null) {
            data_1 = new AccountData();
            data_1.setName(data.getName());
            data_1.setPassword(data.getPwd());
            data_1.setUserid(data.getUserid());
            data_1.setUsername(data.getMo());
            data_1.setInitpwd(data.getInitpwd());
            data_1.setTime(TimesUtils.currentSysTime_1());
            db.insetData(data_1);
        } else {
            data_1.setName(data.getName());
            data_1.setPassword(data.getPwd());
            data_1.setUserid(data.getUserid());
            data_1.setUsername(data.getMo());
            data_1.setInitpwd(data.getInitpwd());
            data_1.setTime(TimesUtils.currentSysTime_1());
            db.updateData(data_1);
        }
    }
}

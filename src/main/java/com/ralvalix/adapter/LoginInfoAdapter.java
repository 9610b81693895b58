/*
 * Keeps the logged-in user's profile in step in two places: a private SharedPreferences file named
 * by FileNameCf.LoginName and the shared PublicData.loginInfo object. readLoginInfo loads the file
 * into that object, applying defaults for missing keys. saveLoginInfo writes a parsed server
 * record into both and starts a head-image download, whose bitmap a static Handler saves to a file
 * named after the user's mo. writeLoginInfoFromNet resends the stored credentials when a user id
 * is held and the network is up. It then either refreshes the profile, or clears the stored user
 * id on a failure status or an account change.
 */
package com.ralvalix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.LoginModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.FileUtils;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.HttpUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.xml.XMLClassify;

import java.util.List;

/**
 * 登陆信息接口，用于保存和获取登陆信息
 *
 */
public class LoginInfoAdapter {
    private static String TAG = "LoginInfoAdapter";
    /**
     * Receives the downloaded head image as message what 0. It saves the bitmap only when the
     * bitmap is non-null and the current profile still has a headNewImg; any other what value is
     * ignored.
     */
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bitmap headImg = (Bitmap) msg.obj;
                    if (headImg != null && PublicData.loginInfo.getHeadNewImg() != null) {
                        FileUtils.saveMyBitmap(PublicData.loginInfo.getMo(), headImg);
                    }
                    break;

                default:
                    break;
            }
        }

        ;
    };
    /**
     * Used for preference access and Toasts.
     */
    private Context context;

    public LoginInfoAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 把登陆信息读取到系统中
     */
    public void readLoginInfo() {
        SharedPreferences spf = context.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE);

        PublicData.loginInfo.setUserid(spf.getString(LoginModel.useridKey, null));
        PublicData.loginInfo.setName(spf.getString(LoginModel.nameKey, "演示用户"));
        PublicData.loginInfo.setMo(spf.getString(LoginModel.moKey, null));
        PublicData.loginInfo.setPwd(spf.getString(LoginModel.pwdKey, null));
        PublicData.loginInfo.setSex(spf.getInt(LoginModel.sexKey, 1));
        PublicData.loginInfo.setBlood(spf.getString(LoginModel.bloodKey, "O"));
        PublicData.loginInfo.setHeight(spf.getInt(LoginModel.heightKey, 170));
        PublicData.loginInfo.setBirth(spf.getString(LoginModel.birthKey, null));
        PublicData.loginInfo.setBirthAddress(spf.getString(LoginModel.birthAddressKey, null));
        PublicData.loginInfo.setLiveAddress(spf.getString(LoginModel.liveAddressKey, null));
        PublicData.loginInfo.setEmail(spf.getString(LoginModel.emailKey, null));
        PublicData.loginInfo.setHomeTel(spf.getString(LoginModel.homeTelKey, null));
        PublicData.loginInfo.setAge(spf.getInt(LoginModel.ageKey, 20));
        PublicData.loginInfo.setIdf(spf.getInt(LoginModel.idfKey, 0));
        PublicData.loginInfo.setBsavepwd(spf.getBoolean(LoginModel.bsavepwdKey, true));
        PublicData.loginInfo.setInitpwd(spf.getString(LoginModel.initpwdKey, null));
    }

    /**
     * 从网络获取登陆信息，并保存到系统
     */
    public void writeLoginInfoFromNet() {
        // Does nothing unless a user id was loaded or saved earlier and NetworkUtils reports a
        // connection.
        if (PublicData.loginInfo.getUserid() != null
                && NetworkUtils.getNetworkState(context)) {//以前是已经登陆的
            GsmUtils gsm = new GsmUtils(context);
            //连接网址
            String address = "http://" + PublicData.domain + PublicData.port + "/jkezapp/login";
            StringBuilder httpArg = new StringBuilder();
            // Resends the mo and pwd held in PublicData.loginInfo, that is, the psd value the
            // server returned at the last successful login.
            httpArg.append("mo=" + PublicData.loginInfo.getMo());
            httpArg.append("&psd=" + PublicData.loginInfo.getPwd());
            httpArg.append("&cmid=" + PublicData.kcMid);
            httpArg.append("&csid=" + PublicData.kcSid);
            httpArg.append("&vs=" + PublicData.VsString);
            httpArg.append("&loginType=" + PublicData.loginType);
            httpArg.append("&lac=" + gsm.gsmGetLac());
            httpArg.append("&cid=" + gsm.gsmGetCid());
            LogUtils.jkez(TAG, "URL:" + address);
            //参数解析
            ConnectParserLabModel lab = new ConnectParserLabModel();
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
                            if (info.getState().equals("200")) {//登陆成功
                                XMLClassify infodata = strResult.get(0);
                                LogUtils.jkez(TAG, "success..");
                                String userid = infodata.getLab("id");
                                // Account-change check: if the server returns id "34" while "12"
                                // is held, the user is told to log in again and the id is cleared
                                // instead of saving. If either id is null, the record is saved.
                                if (userid != null
                                        && PublicData.loginInfo.getUserid() != null
                                        && !userid.equals(PublicData.loginInfo.getUserid())) {
                                    Toast.makeText(context, "帐号已经切换请重新登陆", Toast.LENGTH_SHORT).show();
                                    setUserIdNull();
                                } else {
                                    saveLoginInfo(infodata);
                                }
                            } else if (info.getState().equals("600")) {
                                Toast.makeText(context, "登陆失败，请重新登陆!", Toast.LENGTH_SHORT).show();
                                setUserIdNull();
                            } else if (info.getState().equals("601")) {
                                Toast.makeText(context, "登录失败，用户不存在!", Toast.LENGTH_SHORT).show();
                                setUserIdNull();
                            } else if (info.getState().equals("602")) {
                                Toast.makeText(context, "登录失败，密码错误!", Toast.LENGTH_SHORT).show();
                                setUserIdNull();
                            } else if (info.getState().equals("603")) {
                                Toast.makeText(context, "普及版用户,不能登陆", Toast.LENGTH_SHORT).show();
                                setUserIdNull();
                            }
                        }

                        @Override
                        public void onError(ConnectUtils.ConnectStatus status, Exception e) {
                            LogUtils.jkez(TAG, "error..");
                        }
                    });
        }
    }

    /**
     * 保存登陆信息
     */
    public void saveLoginInfo(XMLClassify infodata) {
        // Field values are looked up by the child labels configured for the login request.
        String userid = infodata.getLab("id");
        String username = infodata.getLab("mo");
        String password = infodata.getLab("psd");
        String name = infodata.getLab("name");
        String sex = infodata.getLab("sex");
        String blood = infodata.getLab("blood");
        String height = infodata.getLab("height");
        String birth = infodata.getLab("birthday");
        String birthAddress = infodata.getLab("address");
        String liveAddress = infodata.getLab("liveaddress");
        String email = infodata.getLab("mailbox");
        String homeTel = infodata.getLab("tel");
        String age = infodata.getLab("age");
        String headimg = infodata.getLab("headNewImg");
        SharedPreferences spf = context.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(LoginModel.useridKey, userid);
        editor.putString(LoginModel.nameKey, name);
        editor.putString(LoginModel.moKey, username);
        editor.putString(LoginModel.pwdKey, password);
        // sex, height and age arrive as strings and are stored as ints converted through
        // StringUtils.stringToInt, the same way as in the in-memory copy below.
        editor.putInt(LoginModel.sexKey, StringUtils.stringToInt(sex));
        editor.putString(LoginModel.bloodKey, blood);
        editor.putInt(LoginModel.heightKey, StringUtils.stringToInt(height));
        editor.putString(LoginModel.birthKey, birth);
        editor.putString(LoginModel.birthAddressKey, birthAddress);
        editor.putString(LoginModel.liveAddressKey, liveAddress);
        editor.putString(LoginModel.emailKey, email);
        editor.putString(LoginModel.homeTelKey, homeTel);
        editor.putInt(LoginModel.ageKey, StringUtils.stringToInt(age));
        // The file is committed before the in-memory copy is updated.
        editor.commit();
        PublicData.loginInfo.setUserid(userid);
        PublicData.loginInfo.setName(name);
        PublicData.loginInfo.setMo(username);
        PublicData.loginInfo.setPwd(password);
        PublicData.loginInfo.setSex(StringUtils.stringToInt(sex));
        PublicData.loginInfo.setBlood(blood);
        PublicData.loginInfo.setHeight(StringUtils.stringToInt(height));
        PublicData.loginInfo.setBirth(birth);
        PublicData.loginInfo.setBirthAddress(birthAddress);
        PublicData.loginInfo.setLiveAddress(liveAddress);
        PublicData.loginInfo.setEmail(email);
        PublicData.loginInfo.setHomeTel(homeTel);
        PublicData.loginInfo.setAge(StringUtils.stringToInt(age));
        PublicData.loginInfo.setHeadNewImg(headimg);
        // The image is fetched only when the server returned a headNewImg path, which is appended
        // to the domain and "/jkezapp".
        if (PublicData.loginInfo.getHeadNewImg() != null) {
            HttpUtils.getUrlImage("http://" + PublicData.domain + "/jkezapp" + PublicData.loginInfo.getHeadNewImg(), new HttpUtils.HttpCallbackListener() {
                @Override
                public void onFinish(int responseCode, Bitmap bmp) {
                    // The bitmap is handed to the static handler as what 0; onError below is
                    // empty, so a failed download leaves the previous image file as it was.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = bmp;
                    handler.sendMessage(msg);
                }

                @Override
                public void onError(int responseCode, Exception e) {
                }
            });
        }
    }

    /**
     * 当切换帐号的时候把id清空；
     */
    private void setUserIdNull() {
        // Putting null for a key in a SharedPreferences editor removes it, so readLoginInfo later
        // gets its null default. The other profile fields stay stored.
        SharedPreferences spf = context.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(LoginModel.useridKey, null);
        editor.commit();
        PublicData.loginInfo.setUserid(null);
    }
}

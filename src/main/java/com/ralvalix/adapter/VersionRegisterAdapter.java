/*
 * Registers this app build with the server and checks for updates. registerApp compares the
 * installed version name with the one saved in the VersionFile preferences. Only when they differ,
 * or nothing is saved, does it post device and version details. It saves the new name only after a
 * "200" reply, so a failed or skipped registration is retried on the next call. checkVersion
 * separately fetches the latest version details and hands them to a listener.
 */
package com.ralvalix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.VersionData;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.ConnectUtils.ConnectStatus;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.xml.XMLClassify;

public class VersionRegisterAdapter {
    private static final String TAG = "VersionRegisterAdapter";
    
    /**
     * Opened lazily from VersionFile. The registration callback uses it without a null check,
     * relying on registerApp having opened it first.
     */
    private SharedPreferences spf;
    
    /**
     * onFinish delivers parsed update data on a "200" reply. onError receives CONNECT_600 for a
     * "600" reply or CONNECT_ERROR for a transport failure.
     */
    public interface CheckVersionListener{
        public void onFinish(CONNECTSTATE state,VersionData 
                versionData);
        
        public void onError(CONNECTSTATE state);
    }
    /**
     * 
     * @param context
     * @return 本地保存的已注册版本号
     */
    public String getRegFlag(Context context){
        // Returns null until a registration has succeeded and saved a version name.
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.VersionFile, 
                    Context.MODE_PRIVATE);
        }
        String vername=spf.getString(VersionData.vernameKey, null);
        return vername;
    }
    
    /**
     * 客户端注册,只要当前应用程序的版本号与之前保存的版本号不同时，
     * 或者尚未保存版本号，都看作需要进行注册操作。
     */
    public void registerApp(Context context){
        // A missing package version is replaced by "0.0", so the comparison below always has a
        // non-null value to work with.
        String versionname=OsUtils.getPackageVersion(context);
        if(versionname==null){
            versionname="0.0";
        }
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.VersionFile, 
                    Context.MODE_PRIVATE);
        }
        String vername=spf.getString(VersionData.vernameKey, null);
        // For example, a saved "1.2" against an installed "1.3" triggers registration, while a
        // matching "1.3" does nothing.
        if(vername==null || !vername.equals(versionname)){
            startRegApp(context,versionname);
        }
    }
    
    /**
     * 向服务器注册客户端，成功后保存版本号;
     * imei,vername,app_type,sys_type,os_ver,mo_type,resolution,cmid,csid,lac,cid
     */
    private void startRegApp(final Context context,final String versionname){
        // With no network the method does nothing and saves nothing, so the next registerApp call
        // tries again.
        if(NetworkUtils.getNetworkState(context)){
            final GsmUtils gsmutils=new GsmUtils(context);
            String urlth="http://"+PublicData.domain+
                    PublicData.port+"/jkezapp/client";
            StringBuilder param=new StringBuilder();
            param.append("imei=").append(gsmutils.gsmGetIMEI());
            param.append("&vsNum=").append(versionname);
            param.append("&appType=").
                append(new StringBuilder(
                        String.valueOf(
                                PublicData.appType)).toString());
            param.append("&sysType=").
                append(new StringBuilder(
                        String.valueOf(
                                PublicData.sysType)).toString());
            param.append("&sysVs=").append(OsUtils.getSDKVersion());
            param.append("&moType=").
                append(new StringBuilder(
                        String.valueOf(
                                PublicData.moType)).toString());
            // Screen size is sent as width*height, for example WindW 720 and WindH 1280 give
            // "res=720*1280".
            param.append("&res=").
                append(new StringBuilder(
                        String.valueOf(
                                PublicData.WindW)).append("*").
                                append(PublicData.WindH).toString());
            param.append("&cmid=").append(PublicData.kcMid);
            param.append("&csid=").append(PublicData.kcSid);
            param.append("&lac=").append(
                    new StringBuilder(
                            String.valueOf(gsmutils.gsmGetLac())).toString());
            param.append("&cid=").append(
                    new StringBuilder(
                            String.valueOf(gsmutils.gsmGetCid())).toString());
            LogUtils.jkez(TAG, "URL:"+urlth+"?"+param.toString());
            ConnectParserLabModel labmodel=new ConnectParserLabModel();
            labmodel.setStatelab("success");
            // Only the status label is parsed; the reply is used just to decide whether to save
            // the version name.
            ConnectUtils.sendHttpRequestWithPost(
                    urlth,
                    param.toString(), 
                    labmodel, 
                    new ConnectCallbackListener() {

                @Override
                public void onFinish(
                        ConnectStatus status,
                        ConnectParserResModel info) {
                    String state=info.getState();
                    // Saving the version name only on "200" is what makes later registerApp calls
                    // skip registration for this version.
                    if(state.equals("200")){
                        Editor editor=spf.edit();
                        editor.putString(VersionData.vernameKey, versionname);
                        editor.commit();
                        LogUtils.jkez(TAG, "200..");
                    }else if(state.equals("600")){
                        LogUtils.jkez(TAG, "600..");
                    }
                }

                @Override
                public void onError(ConnectStatus status, Exception e) {
                    LogUtils.jkez(TAG, "error..");
                }
            });
        }
    }

    /**
     * Posts the device identity and cell location, then reads vsNum, url, desc and updateType from
     * the first upVs element into a VersionData.
     */
    public void checkVersion(Context context,
            final CheckVersionListener listener){
        final GsmUtils gsmutils=new GsmUtils(context);
        String urlth="http://"+PublicData.domain+
                PublicData.port+"/jkezapp/vsUpd";
        StringBuilder param=new StringBuilder();
        param.append("imei=").append(gsmutils.gsmGetIMEI());
        param.append("&appType=").
            append(new StringBuilder(
                    String.valueOf(
                            PublicData.appType)).toString());
        param.append("&cmid=").append(PublicData.kcMid);
        param.append("&csid=").append(PublicData.kcSid);
        param.append("&lac=").append(new StringBuilder(
                String.valueOf(gsmutils.gsmGetLac())).toString());
        param.append("&cid=").append(new StringBuilder(
                String.valueOf(gsmutils.gsmGetCid())).toString());
        LogUtils.jkez(TAG, "URL:"+urlth+"?"+param.toString());
        ConnectParserLabModel labmodel=new ConnectParserLabModel();
        String[] mainlab=new String[]{"upVs"};
        labmodel.setMainlab(mainlab);
        String[] childlab=new String[]{"vsNum","url","desc","updateType"};
        labmodel.setChildlab(childlab);
        labmodel.setStatelab("success");
        ConnectUtils.sendHttpRequestWithPost(
                urlth,
                param.toString(),
                labmodel,
                new ConnectCallbackListener(){
            @Override
            public void onFinish(
                    ConnectStatus status,
                    ConnectParserResModel info) {
                String state=info.getState();
                if(state.equals("200")){
                    // Only the first upVs entry is used; a "200" reply with no entries would throw
                    // at get(0).
                    XMLClassify infodata=info.getDatainfo().get(0);
                    VersionData data=new VersionData();
                    data.setAppVsNum(infodata.getLab("vsNum"));
                    data.setDownUrl(infodata.getLab("url"));
                    data.setAppNewInfo(infodata.getLab("desc"));
                    data.setUpDateType(infodata.getLab("updateType"));
                    LogUtils.jkez(TAG, "200..");
                    if(listener!=null){
                        listener.onFinish(CONNECTSTATE.CONNECT_200,data);
                    }
                    
                }else if(state.equals("600")){
                    // Only "600" reaches onError here. Any other non-200 state returns without
                    // calling the listener.
                    LogUtils.jkez(TAG, "600..");
                    if(listener!=null){
                        listener.onError(CONNECTSTATE.CONNECT_600);
                    }
                }
            }

            // Transport failures are reported as CONNECT_ERROR, which keeps them apart from a
            // server-side "600".
            @Override
            public void onError(ConnectStatus status, Exception e) {
                LogUtils.jkez(TAG, "error..");
                if(listener!=null){
                    listener.onError(CONNECTSTATE.CONNECT_ERROR);
                }

            }
        });
    }
    
}

/*
 * Wraps the server calls behind data sync and keeps each sync type's saved values in one private
 * SharedPreferences file. requestSync opens a sync session and saves the returned session id.
 * checkSynState later sends that saved id back to ask how the sync went. getLocTime saves a server
 * timestamp, or the device time if that fails. Every stored value is keyed by SYNTYPE (SYN_LOC,
 * SYN_SET or SYN_PB) through paired get/save methods, which share the lazily opened spf field.
 */
package com.ralvalix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.SynAbout;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.ConnectUtils.ConnectStatus;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;
import com.ralvalix.xml.XMLClassify;
import com.ralvalix.xml.XMLLabContainer;

import java.util.List;

/**
 * 类描述：向服务器同步数据的请求
 */
public class SynAdapter {
    
    private static final String TAG = "SynAdapter";
    //同步提交最多20次
    public static final int COUNT_SPC = 20;
    //两次同步提交间隔10S
    public static final int TIME_SPC = 1000*10;
    
    /**
     * Preferences handle opened on first use by whichever accessor runs first, using that caller's
     * Context; every method null-checks it before reading or writing.
     */
    private SharedPreferences spf;
    
    /**
     * Callback for requestSync: onFinish carries the new session id, and onError carries
     * CONNECT_600 or CONNECT_ERROR.
     */
    public interface SynSendListener{
        public void onFinish(String sessionid);
        public void onError(CONNECTSTATE state);
    }
    
    /**
     * Single callback for checkSynState and getLocTime; the outcome is passed as a CONNECTSTATE
     * rather than split into success and error methods.
     */
    public interface SynListener{
        public void onFinish(CONNECTSTATE state);
    }
    
    /**
     * Callback for checkOnlineState: onFinish receives the parsed "online" value from the first
     * platinfo entry.
     */
    public interface SynOnlineListener{
        public void onFinish(int flag);
        public void onError(CONNECTSTATE state);
    }
    
    /**
     * Asks the server to start a sync of the given numeric type, then maps that number onto a
     * SYNTYPE to decide where the returned session id is stored.
     */
    public void requestSync(
            final Context context,
            final int type,
            final SynSendListener listener){
        // Domain and port are joined with nothing between them, so PublicData.port must carry its
        // own separator if one is needed.
        String urlth="http://"+PublicData.domain+
                PublicData.port+"/jkezapp/requestsync";
        StringBuilder param=new StringBuilder();
        param.append("id=").append(PublicData.loginInfo.getUserid());
        param.append("&type=").
            append(new StringBuilder(String.valueOf(type)).toString());
        param.append("&mo=").append(PublicData.loginInfo.getMo());
        
        LogUtils.jkez(TAG, "URL:"+urlth+"?"+param.toString());
        ConnectParserLabModel labmodel=new ConnectParserLabModel();
        String[] mainlab=new String[]{"syncinfo"};
        labmodel.setMainlab(mainlab);
        String[] childlab=new String[]{"ServerTime","sessionid"};
        labmodel.setChildlab(childlab);
        labmodel.setStatelab("success");
        // The label model tells the parser to collect ServerTime and sessionid under each syncinfo
        // element and to read the status from "success"; only sessionid is used below.
        ConnectUtils.sendHttpRequestWithPost(
                urlth, 
                param.toString(), 
                labmodel, 
                new ConnectCallbackListener(){

            @Override
            public void onFinish(
                    ConnectStatus status,
                    ConnectParserResModel info) {
                List<XMLClassify> strResult=info.getDatainfo();
                String state=info.getState();
                if(state!=null){
                    if(state.equals("200")){
                        // A "200" reply is expected to include at least one syncinfo entry,
                        // because get(0) on an empty list throws IndexOutOfBoundsException.
                        String sessionid=strResult.get(0).getLab("sessionid");
                        SmsConfig.SYNTYPE savetype;
                        // 1 maps to SYN_LOC and 2 maps to SYN_PB; any other number, such as 0 or
                        // 3, falls through to SYN_SET.
                        if(1==type){
                            savetype=SmsConfig.SYNTYPE.SYN_LOC;
                        }else if(2==type){
                            savetype=SmsConfig.SYNTYPE.SYN_PB;
                        }else{
                            savetype=SmsConfig.SYNTYPE.SYN_SET;
                        }
                        // The session is committed before the listener is told, so a listener that
                        // calls checkSynState right away already sees the new id.
                        saveSynSession(context, savetype, sessionid);
                        if(listener!=null){
                            listener.onFinish(sessionid);
                        }
                    }else{
                        // Any state other than "200" is reported as CONNECT_600, and a null state
                        // is reported as CONNECT_ERROR.
                        if(listener!=null){
                            listener.onError(CONNECTSTATE.CONNECT_600);
                        }
                    }
                }else{
                    if(listener!=null){
                        listener.onError(CONNECTSTATE.CONNECT_ERROR);
                    }
                }
            }

            // A transport failure here is also reported as CONNECT_600, while checkOnlineState
            // reports it as CONNECT_ERROR.
            @Override
            public void onError(ConnectStatus status, Exception e) {
                LogUtils.jkez(TAG, "error..");
                if(listener!=null){
                    listener.onError(CONNECTSTATE.CONNECT_600);
                }
            }});
    }
    
    /**
     * Queries the platform info for the logged-in user and hands back the "online" flag as an int.
     */
    public void checkOnlineState(final Context context,
            final SynOnlineListener listener) {
        String urlth="http://"+PublicData.domain+
                PublicData.port+"/jkezapp/queryplatinfo";
        StringBuilder param=new StringBuilder();
        param.append("id=").append(PublicData.loginInfo.getUserid());
        
        LogUtils.jkez(TAG, "URL:"+urlth+"?"+param.toString());
        ConnectParserLabModel labmodel=new ConnectParserLabModel();
        String[] mainlab=new String[]{"platinfo"};
        labmodel.setMainlab(mainlab);
        String[] childlab=new String[]{"online"};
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
                List<XMLClassify> strResult=info.getDatainfo();
                String state=info.getState();
                if(state!=null){
                    if(state.equals("200")){
                        
                        // The text value is converted by StringUtils.stringToInt before it reaches
                        // the listener.
                        int online=StringUtils.stringToInt(strResult.get(0).
                                getLab("online"));
                        if(listener!=null){
                            listener.onFinish(online);
                        }
                    }else{
                        if(listener!=null){
                            listener.onError(CONNECTSTATE.CONNECT_600);
                        }
                    }
                }else{
                    if(listener!=null){
                        listener.onError(CONNECTSTATE.CONNECT_ERROR);
                    }
                }
            }

            // Transport failures reach the listener's onError as CONNECT_ERROR.
            @Override
            public void onError(ConnectStatus status, Exception e) {
                LogUtils.jkez(TAG, "error..");
                if(listener!=null){
                    listener.onError(CONNECTSTATE.CONNECT_ERROR);
                }
            }
            });
    }
    
    /**
     * 获取服务器同步状态  
     * @param userid
     * @param listener
     */
    public void checkSynState(final Context context,
            final String userid,
            final SmsConfig.SYNTYPE type,
            final SynListener listener){
        // Asks the server for the state of the sync whose session id was saved for this type, and
        // reports every outcome through SynListener.onFinish.
        String urlth="http://"+PublicData.domain+
                PublicData.port+"/jkezapp/querysyncstate";
        StringBuilder param=new StringBuilder();
        param.append("id=").append(userid);
        // If no session was ever saved for this type, getSynSession returns null and StringBuilder
        // appends the text "null", giving "sessionid=null".
        param.append("&sessionid=").append(getSynSession(context, type));
        
        LogUtils.jkez(TAG, "URL:"+urlth+"?"+param.toString());
        ConnectParserLabModel labmodel=new ConnectParserLabModel();
        // Only the status label is parsed because this call uses nothing but the reply state.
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
                if(state!=null){
                    if(state.equals("200")){
                        if(listener!=null){
                            listener.onFinish(CONNECTSTATE.CONNECT_200);
                        }
                    }else{
                        if(listener!=null){
                            listener.onFinish(CONNECTSTATE.CONNECT_600);
                        }
                    }
                }else{
                    if(listener!=null){
                        listener.onFinish(CONNECTSTATE.CONNECT_ERROR);
                    }
                }
            }

            @Override
            public void onError(ConnectStatus status, Exception e) {
                LogUtils.jkez(TAG, "error..");
                if(listener!=null){
                    listener.onFinish(CONNECTSTATE.CONNECT_ERROR);
                }
            }
            });
    }
    
    /**
     * Fetches the server time for the current cell location (lac/cid from GsmUtils) and saves it
     * as this type's sync time. On failure it saves the device time instead.
     */
    public void getLocTime(final Context context,
            final SmsConfig.SYNTYPE type,
            final SynListener listener){
        final GsmUtils gsmutils=new GsmUtils(context);
        String urlth="http://"+PublicData.domain+
                PublicData.port+"/jkezapp/getsystemtimeforposition";
        StringBuilder param=new StringBuilder();
        param.append("lac=").append(
                new StringBuilder(
                        String.valueOf(gsmutils.gsmGetLac())).toString());
        param.append("&cid=").append(
                new StringBuilder(
                        String.valueOf(gsmutils.gsmGetCid())).toString());
        
        LogUtils.jkez(TAG, "URL:"+urlth+"?"+param.toString());
        ConnectParserLabModel labmodel=new ConnectParserLabModel();
        // setOnelab asks for "nowtime" as a top-level element, so results come back as flat
        // label/data pairs in getOnedatainfo, not as grouped XMLClassify entries.
        String[] onelab=new String[]{"nowtime"};
        labmodel.setOnelab(onelab);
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
                List<XMLLabContainer> strResult=info.getOnedatainfo();
                String state=info.getState();
                // The constant is on the left, so a null state safely takes the else branch.
                if("200".equals(state)){
                    String nowtime;
                    // Each nowtime entry overwrites the same key, so with several entries the last
                    // one wins; with none, nothing is saved but the listener still gets
                    // CONNECT_200.
                    for(XMLLabContainer sgXmlData:strResult){
                        if(sgXmlData.getLab().equals("nowtime")){
                            nowtime=sgXmlData.getData();
                            saveTime(context,type,nowtime);
                        }
                    }
                    if(listener!=null){
                        listener.onFinish(CONNECTSTATE.CONNECT_200);
                    }
                }else{
                    // A non-200 reply falls back to the device clock, so a time is still stored
                    // for this type.
                    saveLocalSystime(context, type);
                    if(listener!=null){
                        listener.onFinish(CONNECTSTATE.CONNECT_600);
                    }
                }
            }

            @Override
            public void onError(ConnectStatus status, Exception e) {
                LogUtils.jkez(TAG, "error..");
                saveLocalSystime(context, type);
                if(listener!=null){
                    listener.onFinish(CONNECTSTATE.CONNECT_600);
                }
            }});
    }
    
    /**
     * Returns the time string last stored by saveTime for the type. It returns null if nothing was
     * stored or the type is none of the three known values.
     */
    public String getSystimeForShare(Context context,
            SmsConfig.SYNTYPE type){
        String time = null;
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.SynAbout, 
                    Context.MODE_PRIVATE);
        }
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            time=spf.getString("posSysTime", null);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            time=spf.getString("setSysTime", null);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            time=spf.getString("pbSysTime", null);
        }
        return time;
    }
    
    /**
     * Stores the current device time, formatted by TimesUtils.currentSysTime_1, under the type's
     * time key.
     */
    public void saveLocalSystime(Context context,
            SmsConfig.SYNTYPE type){
        String time=TimesUtils.currentSysTime_1();
        saveTime(context,type,time);
    }
    
    /**
     * Writes one of posSysTime, setSysTime or pbSysTime. For a type that matches none of them,
     * commit runs with an empty edit and changes nothing.
     */
    private void saveTime(Context context,
            SmsConfig.SYNTYPE type,
            String nowtime){
        if(spf==null){
            spf=context.getSharedPreferences(FileNameCf.SynAbout, 
                    Context.MODE_PRIVATE);
        }
        Editor editor=spf.edit();
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            editor.putString("posSysTime", nowtime);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            editor.putString("setSysTime", nowtime);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            editor.putString("pbSysTime", nowtime);
        }
        // commit writes synchronously, so getSystimeForShare sees the new value as soon as this
        // returns.
        editor.commit();
    }
    
    /**
     * Reads the stored int code for the type and turns it back into a SYNRESSTATE. The key
     * spellings must match saveSynState exactly, including the mixed "posSynState",
     * "setSynStateKey" and "pbSynStatekey".
     */
    public SynAbout.SYNRESSTATE getSynState(Context context,
            SmsConfig.SYNTYPE type){
        SynAbout.SYNRESSTATE synState=SynAbout.SYNRESSTATE.SYNRES_NONE;
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.SynAbout,
                    Context.MODE_PRIVATE);
        }
        int state=0;
        //0未同步，1 同步成功，2同步中，3同步失败 
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            state=spf.getInt("posSynState", 0);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            state=spf.getInt("setSynStateKey", 0);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            state=spf.getInt("pbSynStatekey", 0);
        }
        // A stored value outside 0–3, for example 5, leaves the result at its initial SYNRES_NONE.
        if(state==0){
            //未同步
            synState=SynAbout.SYNRESSTATE.SYNRES_NONE;
        }else if(1==state){
            //同步成功
            synState=SynAbout.SYNRESSTATE.SYNRES_SUCCESS;
        }else if(2==state){
            //同步中
            synState=SynAbout.SYNRESSTATE.SYNRES_LOADING;
        }else if(3==state){
            //同步失败
            synState=SynAbout.SYNRESSTATE.SYNRES_ERROR;
        }
        return synState;
    }
    
    /**
     * Inverse of getSynState: the enum is encoded as 0–3 and written under the same per-type key.
     */
    public void saveSynState(Context context, 
            SmsConfig.SYNTYPE type,
            SynAbout.SYNRESSTATE state){
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.SynAbout,
                    Context.MODE_PRIVATE);
        }
        Editor editor=spf.edit();
        // A null or unmatched state keeps the default 0, which getSynState reads back as
        // SYNRES_NONE.
        int iState=0;
//      0未同步，1 同步成功，2同步中，3同步失败        
        if(state==SynAbout.SYNRESSTATE.SYNRES_NONE){
            iState=0;
        }else if(state==SynAbout.SYNRESSTATE.SYNRES_SUCCESS){
            iState=1;
        }else if(state==SynAbout.SYNRESSTATE.SYNRES_LOADING){
            iState=2;
        }else if(state==SynAbout.SYNRESSTATE.SYNRES_ERROR){
            iState=3;
        }
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            editor.putInt("posSynState", iState);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            editor.putInt("setSynStateKey", iState);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            editor.putInt("pbSynStatekey", iState);
        }
        editor.commit();
    }
    
    /**
     * Returns the stored count for the type. It is 0 when nothing has been saved yet or the type
     * is unmatched.
     */
    public int getSynCount(Context context, SmsConfig.SYNTYPE type){
        int count=0;
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.SynAbout,
                    Context.MODE_PRIVATE);
        }
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            count=spf.getInt("posCount", 0);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            count=spf.getInt("setCountKey", 0);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            count=spf.getInt("pbCountKey", 0);
        }
        return count;
    }
    
    /**
     * Stores the count under posCount, setCountKey or pbCountKey, which are the same keys
     * getSynCount reads.
     */
    public void saveSynCount(Context context,
            SmsConfig.SYNTYPE type,
            int count){
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.SynAbout,
                    Context.MODE_PRIVATE);
        }
        Editor editor=spf.edit();
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            editor.putInt("posCount", count);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            editor.putInt("setCountKey", count);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            editor.putInt("pbCountKey", count);
        }
        editor.commit();
    }
    
    /**
     * Returns the session id that requestSync saved for the type, or null when none exists.
     * checkSynState sends this value to the server.
     */
    public String getSynSession(Context context, 
            SmsConfig.SYNTYPE type){
        String session=null;
        if(spf==null){
            spf = context.getSharedPreferences(FileNameCf.SynAbout, 
                    Context.MODE_PRIVATE);
        }
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            session=spf.getString("possession", null);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            session=spf.getString("setsession", null);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            session=spf.getString("pbsession", null);
        }
        return session;
    }
    
    /**
     * Called by requestSync after a "200" reply. A null sessionid is stored as given, and
     * getSynSession then reads it back as null.
     */
    public void saveSynSession(Context context,
            SmsConfig.SYNTYPE type,
            String sessionid){
        if(spf==null){
            spf=context.getSharedPreferences(FileNameCf.SynAbout, 
                    Context.MODE_PRIVATE);
        }
        Editor editor=spf.edit();
        if(SmsConfig.SYNTYPE.SYN_LOC==type){
            editor.putString("possession", sessionid);
        }else if(SmsConfig.SYNTYPE.SYN_SET==type){
            editor.putString("setsession", sessionid);
        }else if(SmsConfig.SYNTYPE.SYN_PB==type){
            editor.putString("pbsession", sessionid);
        }
        editor.commit();
    }
}

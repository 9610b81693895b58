/*
 * Loads and refreshes a set of warning and contact settings held in the shared static
 * PublicData.warningSet. readWarningInfo fills that object from a private SharedPreferences file
 * and falls back to fixed defaults for any key never saved. writeWarningInfoFromNet posts the user
 * id and cell location to the server and, on a "200" reply, hands the first parsed record to
 * saveWarningInfo. saveWarningInfo writes the values into PublicData.warningSet and into the same
 * file under the same keys, so a later readWarningInfo restores what the server last sent.
 */
package com.ralvalix.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.BpWarningSetModel;
import com.ralvalix.model.BsWarningSetModel;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.PosSetModel;
import com.ralvalix.model.SmsNumberModel;
import com.ralvalix.model.WeightSetModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.xml.XMLClassify;

import java.util.List;

/**
 * Holds no instance state; every method reads or writes the static PublicData.warningSet and the
 * preferences file named by FileNameCf.WarningSetName.
 */
public class WarningSetAdapter {
    /**
     * Tag passed to every LogUtils.jkez call in this class.
     */
    private static String TAG = "WarningSetAdapter";

    /*
     * read warning info
     *
     * @param context
     */
    public void readWarningInfo(Context context) {
        // Each getter returns its default only when the key is absent, for example on first run
        // before any server reply has been saved. A stored value, even zero, wins over the
        // default.
        SharedPreferences spf = context.getSharedPreferences(FileNameCf.WarningSetName, Context.MODE_PRIVATE);
        // The bounds stored with putInt in saveWarningInfo are read back here with getInt. maxpcp
        // falls back to 139, minpcp to 90, maxpdp to 89 and minpdp to 60.
        PublicData.warningSet.bpWarning.setMaxpcp(spf.getInt(BpWarningSetModel.maxpcpKey, 139));
        PublicData.warningSet.bpWarning.setMinpcp(spf.getInt(BpWarningSetModel.minpcpKey, 90));
        PublicData.warningSet.bpWarning.setMaxpdp(spf.getInt(BpWarningSetModel.maxpdpKey, 89));
        PublicData.warningSet.bpWarning.setMinpdp(spf.getInt(BpWarningSetModel.minpdpKey, 60));
        // These eight bounds are stored with putFloat and must be read with getFloat, because
        // SharedPreferences does not convert between int and float.
        PublicData.warningSet.bsWarning.setMaxempty(spf.getFloat(BsWarningSetModel.maxemptyKey, 6.1f));
        PublicData.warningSet.bsWarning.setMinempty(spf.getFloat(BsWarningSetModel.minemptyKey, 3.9f));
        PublicData.warningSet.bsWarning.setMaxbm(spf.getFloat(BsWarningSetModel.maxbmKey, 6.1f));
        PublicData.warningSet.bsWarning.setMinbm(spf.getFloat(BsWarningSetModel.minbmKey, 4.4f));
        PublicData.warningSet.bsWarning.setMaxam(spf.getFloat(BsWarningSetModel.maxamKey, 8.0f));
        PublicData.warningSet.bsWarning.setMinam(spf.getFloat(BsWarningSetModel.minamKey, 4.4f));
        PublicData.warningSet.bsWarning.setMaxbsleep(spf.getFloat(BsWarningSetModel.maxbsleepKey, 8.0f));
        PublicData.warningSet.bsWarning.setMinbsleep(spf.getFloat(BsWarningSetModel.minbsleepKey, 4.4f));
        // Both weight bounds default to 0.0f when nothing has been saved.
        PublicData.warningSet.weightWarning.setMaxkg(spf.getFloat(WeightSetModel.maxkgKey, 0.0f));
        PublicData.warningSet.weightWarning.setMinkg(spf.getFloat(WeightSetModel.minkgKey, 0.0f));
        // The three numbers stay null until a server reply has been saved, so code reading them
        // must allow for null.
        PublicData.warningSet.smsNumber.setNumber1(spf.getString(SmsNumberModel.number1Key, null));
        PublicData.warningSet.smsNumber.setNumber2(spf.getString(SmsNumberModel.number2Key, null));
        PublicData.warningSet.smsNumber.setNumber3(spf.getString(SmsNumberModel.number3Key, null));
        // The on/off ints default to 1 when unsaved.
        PublicData.warningSet.smsNumber.setSmsoff(spf.getInt(SmsNumberModel.smsoffKey, 1));
        PublicData.warningSet.smsNumber.setUploadoff(spf.getInt(SmsNumberModel.uploadoffKey, 1));
        PublicData.warningSet.posData.setNum1(spf.getString(PosSetModel.num1Key, null));
        PublicData.warningSet.posData.setNum2(spf.getString(PosSetModel.num2Key, null));
        PublicData.warningSet.posData.setNum3(spf.getString(PosSetModel.num3Key, null));
        PublicData.warningSet.posData.setSoson(spf.getInt(PosSetModel.sosonKey, 1));
        PublicData.warningSet.posData.setLocon(spf.getInt(PosSetModel.loconKey, 1));
        PublicData.warningSet.posData.setTrackon(spf.getInt(PosSetModel.trackonKey, 1));
        // The interval is kept as a String, matching putString in saveWarningInfo, and defaults to
        // "60".
        PublicData.warningSet.posData.setTracktime(spf.getString(PosSetModel.tracktimeKey, "60"));
    }

    /*
     * get warning info from net
     *
     * @param context
     */
    public void writeWarningInfoFromNet(final Context context) {
        // The request is sent only when a user id is known and NetworkUtils reports a connection.
        // Otherwise the method returns silently and the current settings stay as they are.
        if (PublicData.loginInfo.getUserid() != null && NetworkUtils.getNetworkState(context)) {
            GsmUtils gsm = new GsmUtils(context);
            // No ':' or '/' is added between domain and port here, so any separator must come from
            // the PublicData values themselves.
            String address = "http://" + PublicData.domain + PublicData.port + "/" + "jkezapp/findHealthSet";
            // Builds a form body of '&'-joined pairs with no URL encoding. For user id 42, lac 100
            // and cid 200 the body is "userid=42&lac=100&cid=200".
            String params = "userid=" + PublicData.loginInfo.getUserid() + "&" + "lac="
                    + gsm.gsmGetLac() + "&" + "cid=" + gsm.gsmGetCid();
            LogUtils.jkez(TAG, "params:" + address + "?" + params);

            // Describes the reply for ConnectUtils: the main tag "bpset", the child tag names to
            // pick up, and "success" as the state tag.
            final ConnectParserLabModel lab = new ConnectParserLabModel();
            String[] mainLabStr = {"bpset"};
            lab.setMainlab(mainLabStr);
            // Every name that saveWarningInfo reads with getLab appears in this list. A new
            // setting needs its tag added here and read there.
            String[] childLabStr = {"doctortel", "familytel", "friendtel", "bpuploadsw", "messagesw",
                    "maxpcp", "minpcp", "maxpdp", "minpdp", "morningMaxBds", "morningMinBds",
                    "pbgMaxBds", "pbgMinBds", "acMaxBds", "acMinBds", "qnMaxBds", "qnMinBds",
                    "maxWeight", "minWeight", "fatMax", "fatMin", "moiMax", "moiMin", "vFatMax",
                    "vFatMin", "muscleVal", "muscleGap", "bmiMax", "bmiMin", "bmrVal", "skeVal", "sgtel1",
                    "sgtel2", "sgtel3", "sossw", "positionsw", "sguploadsw", "intervaltime"};
            lab.setChildlab(childLabStr);
            lab.setStatelab("success");

            ConnectUtils.sendHttpRequestWithPost(address, params, lab, new ConnectCallbackListener() {
                @Override
                public void onFinish(ConnectUtils.ConnectStatus status, ConnectParserResModel info) {
                    List<XMLClassify> strResult = info.getDatainfo();
                    // Only the state "200" leads to a save. Any other state is ignored and both
                    // the stored and in-memory settings keep their previous values.
                    if ("200".equals(info.getState())) {
                        // Only the first parsed record is used.
                        XMLClassify warninginfo = strResult.get(0);
                        LogUtils.jkez(TAG, "success..");
                        saveWarningInfo(context, warninginfo);
                    }
                }

                @Override
                public void onError(ConnectUtils.ConnectStatus status, Exception e) {
                    // A failed request is only logged, so the old settings remain in force.
                    LogUtils.jkez(TAG, "error..");
                }
            });
        }
    }


    /**
     * Maps server tag names onto the model fields, which do not share their names. For example
     * doctortel becomes number1, messagesw becomes smsoff, bpuploadsw becomes uploadoff, acMaxBds
     * becomes maxbm and pbgMaxBds becomes maxam. Each value is set in memory first and then
     * written to the preferences file.
     */
    private void saveWarningInfo(Context context, XMLClassify infodata) {
        String number1 = infodata.getLab("doctortel");
        String number2 = infodata.getLab("familytel");
        String number3 = infodata.getLab("friendtel");
        String smsoff = infodata.getLab("messagesw");
        String uploadoff = infodata.getLab("bpuploadsw");
        String maxpcp = infodata.getLab("maxpcp");
        String minpcp = infodata.getLab("minpcp");
        String maxpdp = infodata.getLab("maxpdp");
        String minpdp = infodata.getLab("minpdp");
        String maxempty = infodata.getLab("morningMaxBds");
        String minempty = infodata.getLab("morningMinBds");
        String maxbm = infodata.getLab("acMaxBds");
        String minbm = infodata.getLab("acMinBds");
        String maxam = infodata.getLab("pbgMaxBds");
        String minam = infodata.getLab("pbgMinBds");
        String maxbsleep = infodata.getLab("qnMaxBds");
        String minbsleep = infodata.getLab("qnMinBds");
        String maxkg = infodata.getLab("maxWeight");
        String minkg = infodata.getLab("minWeight");
        String sgtel1 = infodata.getLab("sgtel1");
        String sgtel2 = infodata.getLab("sgtel2");
        String sgtel3 = infodata.getLab("sgtel3");
        // These three switches are converted to int once because each is used twice, once for the
        // in-memory model and once for the preferences file.
        int sossw = StringUtils.stringToInt(infodata.getLab("sossw"));
        int positionsw = StringUtils.stringToInt(infodata.getLab("positionsw"));
        int sguploadsw = StringUtils.stringToInt(infodata.getLab("sguploadsw"));
        String intervaltime = infodata.getLab("intervaltime");

        // The other numeric strings are converted again for the editor below from the same inputs.
        // Memory and disk therefore end up with the same values, and a change to one conversion
        // must be matched in the other.
        PublicData.warningSet.bpWarning.setMaxpcp(StringUtils.stringToInt(maxpcp));
        PublicData.warningSet.bpWarning.setMinpcp(StringUtils.stringToInt(minpcp));
        PublicData.warningSet.bpWarning.setMaxpdp(StringUtils.stringToInt(maxpdp));
        PublicData.warningSet.bpWarning.setMinpdp(StringUtils.stringToInt(minpdp));
        PublicData.warningSet.bsWarning.setMaxempty(StringUtils.stringToFloat(maxempty));
        PublicData.warningSet.bsWarning.setMinempty(StringUtils.stringToFloat(minempty));
        PublicData.warningSet.bsWarning.setMaxbm(StringUtils.stringToFloat(maxbm));
        PublicData.warningSet.bsWarning.setMinbm(StringUtils.stringToFloat(minbm));
        PublicData.warningSet.bsWarning.setMaxam(StringUtils.stringToFloat(maxam));
        PublicData.warningSet.bsWarning.setMinam(StringUtils.stringToFloat(minam));
        PublicData.warningSet.bsWarning.setMaxbsleep(StringUtils.stringToFloat(maxbsleep));
        PublicData.warningSet.bsWarning.setMinbsleep(StringUtils.stringToFloat(minbsleep));
        PublicData.warningSet.weightWarning.setMaxkg(StringUtils.stringToFloat(maxkg));
        PublicData.warningSet.weightWarning.setMinkg(StringUtils.stringToFloat(minkg));
        // The phone-number strings are stored exactly as received, with no conversion.
        PublicData.warningSet.smsNumber.setNumber1(number1);
        PublicData.warningSet.smsNumber.setNumber2(number2);
        PublicData.warningSet.smsNumber.setNumber3(number3);
        PublicData.warningSet.smsNumber.setSmsoff(StringUtils.stringToInt(smsoff));
        PublicData.warningSet.smsNumber.setUploadoff(StringUtils.stringToInt(uploadoff));
        PublicData.warningSet.posData.setNum1(sgtel1);
        PublicData.warningSet.posData.setNum2(sgtel2);
        PublicData.warningSet.posData.setNum3(sgtel3);
        PublicData.warningSet.posData.setSoson(sossw);
        PublicData.warningSet.posData.setLocon(positionsw);
        PublicData.warningSet.posData.setTrackon(sguploadsw);
        PublicData.warningSet.posData.setTracktime(intervaltime);

        // Uses the same file name and MODE_PRIVATE as readWarningInfo so the keys written here are
        // the ones read there.
        SharedPreferences spf = context.getSharedPreferences(FileNameCf.WarningSetName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // Each key must keep the type used by its reader: putInt pairs with getInt and putFloat
        // with getFloat. A mismatched type makes the later getter throw ClassCastException.
        editor.putInt(BpWarningSetModel.maxpcpKey, StringUtils.stringToInt(maxpcp));
        editor.putInt(BpWarningSetModel.minpcpKey, StringUtils.stringToInt(minpcp));
        editor.putInt(BpWarningSetModel.maxpdpKey, StringUtils.stringToInt(maxpdp));
        editor.putInt(BpWarningSetModel.minpdpKey, StringUtils.stringToInt(minpdp));
        editor.putFloat(BsWarningSetModel.maxemptyKey, StringUtils.stringToFloat(maxempty));
        editor.putFloat(BsWarningSetModel.minemptyKey, StringUtils.stringToFloat(minempty));
        editor.putFloat(BsWarningSetModel.maxbmKey, StringUtils.stringToFloat(maxbm));
        editor.putFloat(BsWarningSetModel.minbmKey, StringUtils.stringToFloat(minbm));
        editor.putFloat(BsWarningSetModel.maxamKey, StringUtils.stringToFloat(maxam));
        editor.putFloat(BsWarningSetModel.minamKey, StringUtils.stringToFloat(minam));
        editor.putFloat(BsWarningSetModel.maxbsleepKey, StringUtils.stringToFloat(maxbsleep));
        editor.putFloat(BsWarningSetModel.minbsleepKey, StringUtils.stringToFloat(minbsleep));
        editor.putFloat(WeightSetModel.maxkgKey, StringUtils.stringToFloat(maxkg));
        editor.putFloat(WeightSetModel.minkgKey, StringUtils.stringToFloat(minkg));
        editor.putString(SmsNumberModel.number1Key, number1);
        editor.putString(SmsNumberModel.number2Key, number2);
        editor.putString(SmsNumberModel.number3Key, number3);
        editor.putInt(SmsNumberModel.smsoffKey, StringUtils.stringToInt(smsoff));
        editor.putInt(SmsNumberModel.uploadoffKey, StringUtils.stringToInt(uploadoff));
        editor.putString(PosSetModel.num1Key, sgtel1);
        editor.putString(PosSetModel.num2Key, sgtel2);
        editor.putString(PosSetModel.num3Key, sgtel3);
        editor.putInt(PosSetModel.sosonKey, sossw);
        editor.putInt(PosSetModel.loconKey, positionsw);
        editor.putInt(PosSetModel.trackonKey, sguploadsw);
        // Stored as a String to match getString for tracktimeKey in readWarningInfo.
        editor.putString(PosSetModel.tracktimeKey, intervaltime);
        // commit writes the edits to disk synchronously before returning, so a readWarningInfo
        // call made right after this sees the new values.
        editor.commit();
    }
}

/*
 * Saves one warning, contact or switch setting and then sends it to the server. upLoadWarningData
 * first calls saveWarningData, which writes the value to SharedPreferences and mirrors it into
 * PublicData.warningSet. It then builds a form-encoded body from the user id, one field chosen by
 * the WARNINGTYPE, and the GSM lac and cid, and posts it through ConnectUtils. A server state of
 * "200" or "600" is passed to the listener's onFinish. Transport errors go to onError. The
 * preferences handle is created on first use and kept for the life of the adapter instance.
 */
package com.ralvalix.cloudsg.warning;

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
import com.ralvalix.model.WarningSetModel.WARNINGTYPE;
import com.ralvalix.model.WeightSetModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.ConnectUtils.ConnectStatus;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 警告设置数据与网络有关操作
 *
 */
public class WarningAdapter {
	
	private static final String TAG = "WarningAdapter";
	
	/**警告设置sharedpreference*/
	private SharedPreferences spf;

	/**
	 * 功能：上传警告值并存储
	 * @param context 上下文
	 * @param value 值
	 * @param type 类型
	 * @param listener 回调
	 */
	public void upLoadWarningData(
			Context context, final String value, WARNINGTYPE type, final WarningNetworkListener listener){
		//本地存储设置的数据
		saveWarningData(context,value,type);
		
		GsmUtils gsm = new GsmUtils(context);
		
		// domain and port are joined with no separator between them.
		String address = "http://" + PublicData.domain + PublicData.port + "/jkezapp/saveHealthSet"; 
		
		StringBuilder param = new StringBuilder(); 
		// userid always comes first, so every later field starts with "&". A type that matches no
		// branch sends only userid, lac and cid.
		param.append("userid");	param.append("=");	param.append(encodeParam(String.valueOf(PublicData.loginInfo.getUserid())));
		// Each type maps to exactly one form field name, and the value is URL-encoded through
		// encodeParam.
		if(WARNINGTYPE.TYPE_MAXPCP == type){
			param.append("&maxpcp");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MINPCP == type){
			param.append("&minpcp");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MAXPDP == type){
			param.append("&maxpdp");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MINPDP == type){
			param.append("&minpdp");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MAXEM == type){
			param.append("&morningMaxBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MINEM == type){
			param.append("&morningMinBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MAXBM == type){
			param.append("&acMaxBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MINBM == type){
			param.append("&acMinBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MAXAM == type){
			param.append("&pbgMaxBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MINAM == type){
			param.append("&pbgMinBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MAXBS == type){
			param.append("&qnMaxBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MINBS == type){
			param.append("&qnMinBds");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MAXWEIGHT == type){
			param.append("&maxWeight");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_MINWEIGHT == type){
			param.append("&minWeight");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_BPNUM1 == type){
			param.append("&doctortel");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_BPNUM2 == type){
			param.append("&familytel");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_BPNUM3 == type){
			param.append("&friendtel");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_SGNUM1 == type){
			param.append("&sgtel1");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_SGNUM2 == type){
			param.append("&sgtel2");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_SGNUM3 == type){
			param.append("&sgtel3");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_BPUPLOAD == type){
			param.append("&bpuploadsw");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_BPSMS == type){
			param.append("&messagesw");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_SGSOSON == type){
			param.append("&sossw");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_SGPOSON == type){
			param.append("&positionsw");	param.append("=");	param.append(encodeParam(value));
		}else if(WARNINGTYPE.TYPE_SGTRACK == type){
			// For TYPE_SGTRACK the value must hold two parts split by "@". For example, "1@30"
			// sends sguploadsw=1 and intervaltime=30.
			final String[] arr2 = StringUtils.split(value, "@");
			param.append("&sguploadsw");	param.append("=");	param.append(encodeParam(arr2[0]));
			param.append("&intervaltime");	param.append("=");	param.append(encodeParam(arr2[1]));
		}	
		// lac and cid are appended as-is, without encodeParam.
		param.append("&lac");	param.append("=");	param.append(gsm.gsmGetLac() + "");
		param.append("&cid");	param.append("=");	param.append(gsm.gsmGetCid() + "");
		
		LogUtils.jkez(TAG, "URL:"+address+"?"+param.toString());
		//设置其他需要解析的信息
		ConnectParserLabModel lab = new ConnectParserLabModel();
		lab.setStatelab("success");
	    ConnectUtils.sendHttpRequestWithPost(address, param.toString(),lab, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectStatus status,ConnectParserResModel info) {
				// Only states "200" and "600" reach the listener. Any other state ends with no
				// callback, so a caller waiting for a result receives none.
				String state = info.getState();
				if(state.equals("200")){
					if(null != listener){
						listener.onFinish(CONNECTSTATE.CONNECT_200);
					}
				}else if(state.equals("600")){
					if(null != listener){
						listener.onFinish(CONNECTSTATE.CONNECT_600);
					}
				}
			}
			
			@Override
			public void onError(ConnectStatus status,Exception e) {
				LogUtils.jkez(TAG,"error..");
				if(null != listener){
					listener.onError(CONNECTSTATE.CONNECT_ERROR);
				}
				
			}
		});
	    
	    
	}
	
	/**
	 * String.valueOf turns a null argument into the text "null". UTF-8 form encoding then turns "a
	 * b&c" into "a+b%26c". If the encoding is refused, the unencoded text is returned.
	 */
	private static String encodeParam(String s) {
		String text = String.valueOf(s);
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}
	
	/**
	 * 警告数据网络回调
	 *
	 */
	public interface WarningNetworkListener {
		
		/**
		 * 成功
		 * @param state 结果 
		 */
		void onFinish(CONNECTSTATE state);
		
		/**
		 * 错误
		 * @param state 错误 
		 */
		void onError (CONNECTSTATE state);
	}
	
	
	
	/**
	 * 功能：设置的警告值存储本地
	 * @param context 上下文
	 * @param value 值
	 * @param type 类型
	 */
	private void saveWarningData(Context context,String value,WARNINGTYPE type){
		// The first context passed in opens the preferences file, and later calls reuse that
		// handle.
		if(null == spf){
			spf = context.getSharedPreferences(FileNameCf.WarningSetName, Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = spf.edit();
		// The literal text "null", such as encodeParam would send for a null value, is turned back
		// into a real null before storing. Android treats putString with null like removing the
		// key.
		if("null".equals(value)){
			value = null;
		}
		// Each branch writes both the preferences editor and PublicData.warningSet, so the running
		// app sees the new value without rereading the file. Blood pressure limits and switches
		// are stored as ints, sugar and weight limits as floats, and phone numbers as strings.
		if(WARNINGTYPE.TYPE_MAXPCP == type){
			int maxpcp = StringUtils.stringToInt(value);
			editor.putInt(BpWarningSetModel.maxpcpKey, maxpcp);
			PublicData.warningSet.bpWarning.setMaxpcp(maxpcp);
		}else if(WARNINGTYPE.TYPE_MINPCP == type){
			int minpcp = StringUtils.stringToInt(value);
			editor.putInt(BpWarningSetModel.minpcpKey, minpcp);
			PublicData.warningSet.bpWarning.setMinpcp(minpcp);
		}else if(WARNINGTYPE.TYPE_MAXPDP == type){
			int maxpdp = StringUtils.stringToInt(value);
			editor.putInt(BpWarningSetModel.maxpdpKey, maxpdp);
			PublicData.warningSet.bpWarning.setMaxpdp(maxpdp);
		}else if(WARNINGTYPE.TYPE_MINPDP == type){
			int minpdp = StringUtils.stringToInt(value);
			editor.putInt(BpWarningSetModel.minpdpKey, minpdp);
			PublicData.warningSet.bpWarning.setMinpdp(minpdp);
		}else if(WARNINGTYPE.TYPE_MAXEM == type){
			float maxem = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.maxemptyKey, maxem);
			PublicData.warningSet.bsWarning.setMaxempty(maxem);
		}else if(WARNINGTYPE.TYPE_MINEM == type){
			float minem = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.minemptyKey, minem);
			PublicData.warningSet.bsWarning.setMinempty(minem);
		}else if(WARNINGTYPE.TYPE_MAXBM == type){
			float maxbm = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.maxbmKey, maxbm);
			PublicData.warningSet.bsWarning.setMaxbm(maxbm);
		}else if(WARNINGTYPE.TYPE_MINBM == type){
			float minbm = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.minbmKey, minbm);
			PublicData.warningSet.bsWarning.setMinbm(minbm);
		}else if(WARNINGTYPE.TYPE_MAXAM == type){
			float maxam = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.maxamKey, maxam);
			PublicData.warningSet.bsWarning.setMaxam(maxam);
		}else if(WARNINGTYPE.TYPE_MINAM == type){
			float minam = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.minamKey, minam);
			PublicData.warningSet.bsWarning.setMinam(minam);
		}else if(WARNINGTYPE.TYPE_MAXBS == type){
			float maxbs = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.maxbsleepKey, maxbs);
			PublicData.warningSet.bsWarning.setMaxbsleep(maxbs);
		}else if(WARNINGTYPE.TYPE_MINBS == type){
			float minbs = StringUtils.stringToFloat(value);
			editor.putFloat(BsWarningSetModel.minbsleepKey, minbs);
			PublicData.warningSet.bsWarning.setMinbsleep(minbs);
		}else if(WARNINGTYPE.TYPE_MAXWEIGHT == type){
			float maxkg = StringUtils.stringToFloat(value);
			editor.putFloat(WeightSetModel.maxkgKey, maxkg);
			PublicData.warningSet.weightWarning.setMaxkg(maxkg);
		}else if(WARNINGTYPE.TYPE_MINWEIGHT == type){
			float minkg = StringUtils.stringToFloat(value);
			editor.putFloat(WeightSetModel.minkgKey, minkg);
			PublicData.warningSet.weightWarning.setMinkg(minkg);
		}else if(WARNINGTYPE.TYPE_BPNUM1 == type){
			editor.putString(SmsNumberModel.number1Key, value);
			PublicData.warningSet.smsNumber.setNumber1(value);
		}else if(WARNINGTYPE.TYPE_BPNUM2 == type){
			editor.putString(SmsNumberModel.number2Key, value);
			PublicData.warningSet.smsNumber.setNumber2(value);
		}else if(WARNINGTYPE.TYPE_BPNUM3 == type){
			editor.putString(SmsNumberModel.number3Key, value);
			PublicData.warningSet.smsNumber.setNumber3(value);
		}else if(WARNINGTYPE.TYPE_BPUPLOAD == type){
			int uploadon = StringUtils.stringToInt(value);
			editor.putInt(SmsNumberModel.uploadoffKey, uploadon);
			PublicData.warningSet.smsNumber.setUploadoff(uploadon);
		}else if(WARNINGTYPE.TYPE_BPSMS == type){
			int smson = StringUtils.stringToInt(value);
			editor.putInt(SmsNumberModel.smsoffKey, smson);
			PublicData.warningSet.smsNumber.setSmsoff(smson);
		}else if(WARNINGTYPE.TYPE_SGNUM1 == type){
			editor.putString(PosSetModel.num1Key, value);
			PublicData.warningSet.posData.setNum1(value);
		}else if(WARNINGTYPE.TYPE_SGNUM2 == type){
			editor.putString(PosSetModel.num2Key, value);
			PublicData.warningSet.posData.setNum2(value);
		}else if(WARNINGTYPE.TYPE_SGNUM3 == type){
			editor.putString(PosSetModel.num3Key, value);
			PublicData.warningSet.posData.setNum3(value);
		}else if(WARNINGTYPE.TYPE_SGSOSON == type){
			int soson = StringUtils.stringToInt(value);
			editor.putInt(PosSetModel.sosonKey, soson);
			PublicData.warningSet.posData.setSoson(soson);
		}else if(WARNINGTYPE.TYPE_SGPOSON == type){
			int poson = StringUtils.stringToInt(value);
			editor.putInt(PosSetModel.loconKey, poson);
			PublicData.warningSet.posData.setLocon(poson);
		}else if(WARNINGTYPE.TYPE_SGTRACK == type){
			// This split matches the upload side. The track switch is stored as an int and the
			// interval as the raw text after "@".
			final String[] arr2 = StringUtils.split(value, "@");
			editor.putInt(PosSetModel.trackonKey, StringUtils.stringToInt(arr2[0]));
			editor.putString(PosSetModel.tracktimeKey, arr2[1]);
			PublicData.warningSet.posData.setTrackon(StringUtils.stringToInt(arr2[0]));
			PublicData.warningSet.posData.setTracktime(arr2[1]);
		}
		// commit writes synchronously, so the values are on disk before upLoadWarningData builds
		// its request. A type that matches no branch still commits an empty edit.
		editor.commit();
	}
 
}

/*
 * Saves one edited profile field on the device, then posts it to the server. upLoadUserInfo first
 * calls saveLoginInfo. That writes the value to SharedPreferences and to the shared
 * PublicData.loginInfo object, and for a name change it also refreshes the stored account record
 * through saveAccountList. upLoadUserInfo then builds a form body from the user id, the one field
 * picked by the flag, and the cell lac and cid. It sends the body by POST and maps the server's
 * state string onto the caller's UserNetworkListener. Because the local save comes first, the
 * stored and in-memory values change whatever the upload result.
 */
package com.ralvalix.usercenter.userinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvalix.clez.accoutlist.AccountData;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.AccountDataBaseAdapter;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.UserInfoListModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UserAdapter {
	
	private  static final String TAG="UserAdapter";
	/**
	 * Fetched lazily on the first saveLoginInfo call and reused for later calls on the same
	 * adapter instance.
	 */
	private SharedPreferences spf;
	
	/**
	 * onFinish only ever receives CONNECT_200 or CONNECT_600; onError always receives
	 * CONNECT_ERROR.
	 */
	public static interface UserNetworkListener{
		void onFinish(ConnectUtils.CONNECTSTATE state);
		void onError(ConnectUtils.CONNECTSTATE state);
	}
	/**
	 * 上传个人信息
	 */
	@SuppressWarnings("deprecation")
	public void upLoadUserInfo(Context context,final String content,final UserInfoListModel.USERINFOFLAG flag,final UserNetworkListener listener) throws UnsupportedEncodingException{
		// The save runs before any network work, so a failed upload still leaves the new value in
		// preferences and in PublicData.loginInfo.
		saveLoginInfo(context,content,flag);
		GsmUtils gsm=new GsmUtils(context);
		String address="http://"+PublicData.domain+PublicData.port+"/jkezapp/upuserinfo";
		StringBuilder param=new StringBuilder();
		// PublicData.loginInfo is dereferenced here and in saveLoginInfo, so it must be set before
		// this method is called.
		param.append("id=").append(PublicData.loginInfo.getUserid());
		// Exactly one field is appended per flag, so FLAG_HEIGHT with "175" gives
		// id=<userid>&height=175&lac=..&cid=... A flag outside these nine branches adds no field,
		// and the body carries only id, lac and cid.
		if(flag==UserInfoListModel.USERINFOFLAG.FLAG_NAME){
			// Name, the two address fields, email and tel are URL-encoded as UTF-8; for example, the '#'
			// separators of an address go out as %23. All other values are appended as given.
			param.append("&name=").append(URLEncoder.encode(content, "utf-8"));
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_SEX){
			param.append("&sex=").append(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_BLOOD){
			param.append("&blood=").append(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_HEIGHT){
			param.append("&height=").append(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_BIRTH){
			param.append("&birthday=").append(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_BIRTHADDR){
			param.append("&address=").append(URLEncoder.encode(content, "utf-8"));
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_LIVEADDR){
			param.append("&liveaddress=").append(URLEncoder.encode(content, "utf-8"));
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_EMAIL){
			param.append("&mailbox=").append(URLEncoder.encode(content, "utf-8"));
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_TEL){
			param.append("&tel=").append(URLEncoder.encode(content, "utf-8"));
		}
		// lac and cid are sent with every field; the +"" turns whatever the GsmUtils getters
		// return into text.
		param.append("&lac=").append(gsm.gsmGetLac()+"");
		param.append("&cid=").append(gsm.gsmGetCid()+"");
		LogUtils.jkez(TAG, "URL:"+address+"?"+param.toString());
		
		ConnectParserLabModel lab=new ConnectParserLabModel();
		lab.setStatelab("success");
		// The listener may be null; every branch in both callbacks checks it before calling.
		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab, new ConnectCallbackListener() {
			
			@Override
			public void onFinish(ConnectUtils.ConnectStatus status, ConnectParserResModel info) {
				// "200" and "600" map to onFinish. Any other state, including null, is reported
				// as onError.
				String state=info.getState();
				// info itself is read without a null check, so ConnectUtils is relied on to pass a
				// parsed result to onFinish.
				if(state!=null){
					if(state.equals("200")){
						if(listener!=null){
							listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200);
						}
					}else if(state.equals("600")){
						if(listener!=null){
							listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_600);
						}
					}else{
						if(listener!=null){
							listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
						}
					}
				}else{
					if(listener!=null){
						listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
					}
				}
			}
			
			@Override
			public void onError(ConnectUtils.ConnectStatus status, Exception e) {
				// The exception is only logged as a fixed message and is not passed to the
				// listener, which sees the same CONNECT_ERROR as for an unknown server state.
				LogUtils.jkez(TAG, "error..");
				if(listener!=null){
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	/**
	 * 将个人信息进行保存
	 * @param content
	 * @param flag
	 */
	private void saveLoginInfo(Context context,String content,UserInfoListModel.USERINFOFLAG flag){
		// Preferences come from the FileNameCf.LoginName file in private mode, the same keys
		// LoginModel names for the login data.
		if(spf==null){
			spf=context.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor=spf.edit();
		// Each branch writes the value both to preferences and to PublicData.loginInfo, keeping
		// the stored copy and the in-memory copy equal.
		if(flag==UserInfoListModel.USERINFOFLAG.FLAG_NAME){
			editor.putString(LoginModel.nameKey, content);
			PublicData.loginInfo.setName(content);
			//同步修改账号管理中的名字（名字和账号一体）
			saveAccountList(context,PublicData.loginInfo);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_SEX){
			// Sex and height are kept as ints, parsed with StringUtils.stringToInt; content for
			// the other fields is stored as given.
			editor.putInt(LoginModel.sexKey, StringUtils.stringToInt(content));
			PublicData.loginInfo.setSex(StringUtils.stringToInt(content));
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_BLOOD){
			editor.putString(LoginModel.bloodKey, content);
			PublicData.loginInfo.setBlood(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_HEIGHT){
			editor.putInt(LoginModel.heightKey, StringUtils.stringToInt(content));
			PublicData.loginInfo.setHeight(StringUtils.stringToInt(content));
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_BIRTH){
			editor.putString(LoginModel.birthKey, content);
			PublicData.loginInfo.setBirth(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_BIRTHADDR){
			editor.putString(LoginModel.birthAddressKey, content);
			PublicData.loginInfo.setBirthAddress(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_LIVEADDR){
			editor.putString(LoginModel.liveAddressKey, content);
			PublicData.loginInfo.setLiveAddress(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_EMAIL){
			editor.putString(LoginModel.emailKey, content);
			PublicData.loginInfo.setEmail(content);
		}else if(flag==UserInfoListModel.USERINFOFLAG.FLAG_TEL){
			editor.putString(LoginModel.homeTelKey, content);
			PublicData.loginInfo.setHomeTel(content);
		}
		// commit() writes synchronously; for an unmatched flag it commits an editor with no
		// changes.
		editor.commit();
	}
	
	/**
	 * Finds the account row by user id, then inserts a new row or updates the found one. Both
	 * paths copy name, password, user id, mo as username and initial password, and stamp the
	 * current time. It is only called from the name branch, after setName, so the row gets the new
	 * name.
	 */
	private static void saveAccountList(Context context,LoginModel data){
		AccountDataBaseAdapter db=new AccountDataBaseAdapter(context);
		AccountData accountData=db.findData(data.getUserid());
		if(accountData==null){
			accountData=new AccountData();
			accountData.setName(data.getName());
			accountData.setPassword(data.getPwd());
			accountData.setUserid(data.getUserid());
			accountData.setUsername(data.getMo());
			accountData.setInitpwd(data.getInitpwd());
			accountData.setTime(TimesUtils.currentSysTime_1());
			db.insetData(accountData);
		}else{
			accountData.setName(data.getName());
			accountData.setPassword(data.getPwd());
			accountData.setUserid(data.getUserid());
			accountData.setUsername(data.getMo());
			accountData.setInitpwd(data.getInitpwd());
			accountData.setTime(TimesUtils.currentSysTime_1());
			db.updateData(accountData);
		}
	}
}

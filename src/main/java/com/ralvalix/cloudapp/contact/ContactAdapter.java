/*
 * Wraps the server's contact-book endpoints: downloading the full list, adding, changing and
 * deleting. Each call builds a form-style POST body starting with the logged-in user's id and
 * names the XML tags to parse. It then sends the request through ConnectUtils and reports back
 * through a listener. A state of "200" counts as success, and the change is first mirrored into
 * the local ContactDataBaseAdapter store. Any other state gives CONNECT_201, while a null state or
 * a transport failure gives CONNECT_ERROR. Only loadContactData uses the character parser, through
 * getLetter, so instances that only add, change or delete may pass null.
 */
package com.ralvalix.cloudapp.contact;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralvalix.configure.PublicData;
import com.ralvalix.db.ContactDataBaseAdapter;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.CharacterParserUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.xml.XMLClassify;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ContactAdapter {

	private static final String TAG = "ContactAdapter";
	/**
	 * Used only to open the local contact database.
	 */
	private Context context;
	private CharacterParserUtils characterParser;
	
	public ContactAdapter(Context context, CharacterParserUtils characterParser){
		this.context = context;
		this.characterParser = characterParser;
	}
	@SuppressLint("DefaultLocale")
	public ContactData getLetter(ContactData contactData) {
		//汉字转换成拼音
		String pinyin = characterParser.getSelling(contactData.getName());
		// The first character of the converted name is upper-cased; an empty conversion gives "#".
		// For example, if getSelling returns "zhangsan", sortString is "Z".
		String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
		// 正则表达式，判断首字母是否是英文字母
		if (sortString.matches("[A-Z]")) {
			// Any first character that is not A-Z, such as a digit, is filed under "#".
			contactData.setSortLetters(sortString.toUpperCase());
		} else {
			contactData.setSortLetters("#");
		}
		return contactData;
	}
	
	/**请求网络获取数据*/
	public void loadContactData(final ContactDataCallbackListener listener) {
		// PublicData.port is appended directly after the domain, so it must carry its own
		// separator if one is needed.
		String address = "http://" +PublicData.domain + PublicData.port + "/jkezapp/downphonebook";
		StringBuilder param = new StringBuilder();
		param.append("id=").append(PublicData.loginInfo.getUserid());
		param.append("&type=").append("0");
		param.append("&idx=").append("0");
		param.append("&num=").append("800");
		
		LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());
		
		ConnectParserLabModel lab = new ConnectParserLabModel();
		// Each "item" element is one contact, with its fields as the child tags below.
		String[] mainLab = new String[]{"item"};	//设置解析的主标签
		lab.setMainlab(mainLab);
		String[] childLab = new String[]{"id","type","saveidx","name","number","SyncTime"};
		lab.setChildlab(childLab);	//设置解析的子标签
		lab.setStatelab("success");
		
		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus connectStatus,ConnectParserResModel data) {
				List<XMLClassify>  strResult = data.getDatainfo();
				String state = data.getState();
				
				if(state != null){
					if(state.equals("200")){
						List<ContactData> contactList = new ArrayList<ContactData>();	//返回类型	
						ContactDataBaseAdapter db =  new ContactDataBaseAdapter(context);
						// On success the local table is emptied and refilled inside one
						// transaction, so the local store matches the downloaded list exactly.
						db.beginTransaction();
						db.deleteTable();
						for(int i = 0 ; i < strResult.size() ; i++){
							ContactData contactData = new ContactData();
							XMLClassify xmlData = strResult.get(i);
							contactData.setDataid(xmlData.getLab("id"));
							contactData.setSaveid(xmlData.getLab("saveidx"));
							contactData.setName(xmlData.getLab("name"));
							contactData.setNumber(xmlData.getLab("number"));
							// The server's type tag becomes the store location; 1 is shown as
							// phone memory by AddContact.
							contactData.setStoreloc(StringUtils.stringToInt(xmlData.getLab("type")));
							contactData.setSyntime(xmlData.getLab("SyncTime"));
							contactData.setSelected(false);
							contactData = getLetter(contactData);
							
							contactList.add(contactData);
							
							db.insetData(contactData);
						}
						// The transaction is ended before the listener runs, so the listener sees
						// the refilled table.
						db.endTranscation();
						if(listener != null){
							listener.onFinish(contactList);
						}
						return;
					}
					// A non-null state other than "200" means the server answered but refused.
					if(listener != null){
						listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_201);
					}
				}else{
					if(listener != null){
						listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
					}
				}
			}
			@Override
			public void onError(ConnectUtils.ConnectStatus connectStatus,Exception e) {
				LogUtils.jkez(TAG, "error..");
				if(listener != null){
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	/**修改联系人*/
	public void updateContactData(final ContactData contactData_have,final NewContactDataListener listener) {
		String address = "http://" +PublicData.domain + PublicData.port + "/jkezapp/changephonebook";
		StringBuilder param = new StringBuilder();
		param.append("id=").append(PublicData.loginInfo.getUserid());
		// The record's server id selects which contact to change; only the name and number are
		// URL-encoded.
		param.append("&ctid=").append(contactData_have.getDataid());
		param.append("&type=").append(contactData_have.getStoreloc()+"");
		try {
			param.append("&name=").append(URLEncoder.encode(contactData_have.getName(), "utf-8"));
			param.append("&number=").append(URLEncoder.encode(contactData_have.getNumber(), "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());
		
		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainLab = new String[]{"pbinfo"};	//设置解析的主标签
		lab.setMainlab(mainLab);
		String[] childLab = new String[]{"SyncTime"};
		lab.setChildlab(childLab);	//设置解析的子标签
		lab.setStatelab("success");
		
		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus connectStatus,ConnectParserResModel data) {
				List<XMLClassify>  strResult = data.getDatainfo();
				
				String state = data.getState();
				if(state != null){
					if(state.equals("200")){
						// Takes SyncTime from the first parsed "pbinfo" element.
						XMLClassify infodata = strResult.get(0);
						contactData_have.setSyntime(infodata.getLab("SyncTime"));
						//缓存本地
						updateDb(1,contactData_have);
						if(listener != null){
							listener.onFinish(contactData_have);
						}
						return;
					}else{
						if(listener != null){
							listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_201);
						}
					}
				}else{
					if(listener != null){
						listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
					}
				}
			}
			@Override
			public void onError(ConnectUtils.ConnectStatus connectStatus,Exception e) {
				LogUtils.jkez(TAG, "error..");
				if(listener != null){
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	
	/**新增联系人*/
	public void addContactData(final ContactData contactData,final NewContactDataListener listener) {
		// Sends no ctid; the server assigns one and returns it in the reply.
		String address = "http://" +PublicData.domain + PublicData.port + "/jkezapp/addphonebook";
		StringBuilder param = new StringBuilder();
		param.append("id=").append(PublicData.loginInfo.getUserid());
		param.append("&type=").append(contactData.getStoreloc()+"");
		try {
			param.append("&name=").append(URLEncoder.encode(contactData.getName(), "utf-8"));
			param.append("&number=").append(URLEncoder.encode(contactData.getNumber(), "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());
		
		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainLab = new String[]{"pbinfo"};	//设置解析的主标签
		lab.setMainlab(mainLab);
		String[] childLab = new String[]{"ctid","SyncTime"};
		lab.setChildlab(childLab);	//设置解析的子标签
		lab.setStatelab("success");
		
		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus connectStatus,ConnectParserResModel data) {
				List<XMLClassify>  strResult = data.getDatainfo();
				
				String state = data.getState();
				if(state != null){
					if(state.equals("200")){
						XMLClassify infodata = strResult.get(0);
						// The id assigned by the server is written onto the caller's own object,
						// which is then stored locally and handed back to the listener.
						contactData.setDataid(infodata.getLab("ctid"));
						contactData.setSyntime(infodata.getLab("SyncTime"));
						//缓存本地
						updateDb(0,contactData);
						if(listener != null){
							listener.onFinish(contactData);
						}
						return;
					}else{
						if(listener != null){
							listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_201);
						}
					}
				}else{
					if(listener != null){
						listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
					}
				}
			}
			@Override
			public void onError(ConnectUtils.ConnectStatus connectStatus,Exception e) {
				LogUtils.jkez(TAG, "error..");
				if(listener != null){
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	public void deleteContactData(final List<ContactData> listData,final NewContactDataListener listener) {
		String address = "http://" +PublicData.domain + PublicData.port + "/jkezapp/deletephonebook";
		StringBuilder param = new StringBuilder();
		param.append("id=").append(PublicData.loginInfo.getUserid());
		
		StringBuilder idlist = new StringBuilder();
		// Server ids are joined with "-". For example, ids 11, 12 and 13 give "11-12-13", and a
		// single id 11 gives "11"; the one-item branch produces the same result as the loop.
		if(1 == listData.size()){
			ContactData contactData = listData.get(0);
			idlist.append(contactData.getDataid());
		}else{
			for(int i = 0 ; i < listData.size() ; i++){
				ContactData contactData = listData.get(i);
				idlist.append(contactData.getDataid());
				if(i != listData.size()-1){
					idlist.append("-");
				}
			}
		}
		
		param.append("&ctid=").append(idlist.toString());
		LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());
		
		ConnectParserLabModel lab = new ConnectParserLabModel();
		// No main or child tags are set, so only the success state is read from the reply.
		lab.setStatelab("success");
		
		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus connectStatus,ConnectParserResModel data) {
				String state = data.getState();
				
				if(state != null){
					if(state.equals("200")){
						//缓存本地
						for(ContactData cData : listData){
							// Each deleted record is removed locally by its server id.
							updateDb(2,cData);
						}
						
						if(listener != null){
							// The delete callback always passes null because there is no single
							// record to return.
							listener.onFinish(null);
						}
						return;
					}else{
						if(listener != null){
							listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_201);
						}
					}
				}else{
					if(listener != null){
						listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
					}
				}
			}
			@Override
			public void onError(ConnectUtils.ConnectStatus connectStatus,Exception e) {
				LogUtils.jkez(TAG, "error..");
				if(listener != null){
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	
	/** 0,add 1,update 2,delete */
	private void updateDb(int action, ContactData cData) {
		ContactDataBaseAdapter db =  new ContactDataBaseAdapter(context);

		if(action == 0){
			db.insetData(cData);
		}else	
		if(1 == action){
			db.updateData(cData);
		}else{
			db.deleteData(cData.getDataid());
		}
	}
	
	/**数据接口回调接口*/
	public static interface ContactDataCallbackListener {
		public void onFinish(List<ContactData> data);
		public void onError(ConnectUtils.CONNECTSTATE connectState);
	}
	/**
	 * Receives the saved record after an add or update, or null after a delete.
	 */
	public static interface NewContactDataListener {
		public void onFinish(ContactData data);
		public void onError(ConnectUtils.CONNECTSTATE connectState);
	}
	
}

/*
 * Reads SIM, operator and serving-cell data from TelephonyManager, and wraps SMS sending, dialing
 * and phone-number checks. The constructor splits the operator code into MCC and MNC. When the MNC
 * parses to 3 or 5, it sets getLocationFlag to 1 and loads a CdmaCellLocation; otherwise it loads
 * a GsmCellLocation. gsmGetLac and gsmGetCid then read whichever location the flag selects.
 */
package com.ralvalix.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GsmUtils {
	private TelephonyManager mTelephonyMgr;
	private GsmCellLocation gsm;
	private CdmaCellLocation cDmalocation;
	private int getLocationFlag = 0;
	private static final String SEND_ACTION = "send";
	private static final String DELIVERED_ACTION = "delivered";

	public GsmUtils(Context context) {
		mTelephonyMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		this.getLocationFlag = 0;
		// MNC 3
		// or 5 means network is CDMA
		String mnc = gsmGetMNC();
		if (mnc != null) {
			// Example: the operator code "12303" gives MNC "03", which parses to 3 and selects the
			// CDMA path.
			if (Integer.parseInt(mnc) == 3 || Integer.parseInt(mnc) == 5) {
				this.getLocationFlag = 1;
				this.cDmaGetLocation();
			} else {
				this.gsmInitLoacation();
			}
		} else {
			this.gsmInitLoacation();
		}

	}

	public int gsmGetImsiState() {
		return mTelephonyMgr.getSimState();
	}

	public String gsmGetIMEI() {
		return mTelephonyMgr.getDeviceId();
	}

	public String gsmGetIMSI() {
		return mTelephonyMgr.getSubscriberId();
	}

	public String gsmGetPlmn() {
		return mTelephonyMgr.getNetworkOperator();
	}

	public void gsmInitLoacation() {
		try {
			// If the location is not a GsmCellLocation, the cast throws, gsm stays null, and the
			// later reads return 0.
			gsm = (GsmCellLocation) mTelephonyMgr.getCellLocation();
		} catch (Exception e) {
			gsm = null;
		}
	}

	/**
	 * Returns 0 when the SIM is absent or the selected location is missing; in CDMA mode it
	 * returns the network ID in place of a LAC.
	 */
	public int gsmGetLac() {
		int lac = 0;
		try {
			if (gsmGetImsiState() != TelephonyManager.SIM_STATE_ABSENT) {
				if (getLocationFlag == 1) {
					lac = cDmalocation.getNetworkId();
				} else {
					lac = gsm.getLac();
				}
			}
		} catch (Exception e) {
			lac = 0;
		}
		return lac;
	}

	public int gsmGetCid() {
		int cid = 0;
		try {
			if (gsmGetImsiState() != TelephonyManager.SIM_STATE_ABSENT) {

				if (getLocationFlag == 1) {
					cid = cDmalocation.getBaseStationId();
				} else {
					cid = gsm.getCid();
				}
			}

		} catch (Exception e) {
			cid = 0;
		}
		return cid;
	}

	public String gsmGetMCC() {
		String ret = null;
		try {
			// Takes the first three characters of the operator code, such as "123" from "12303"; a
			// null or shorter code gives null.
			ret = gsmGetPlmn().substring(0, 3);
		} catch (Exception e) {
			ret = null;
		}
		return ret;
	}

	public String gsmGetMNC() {
		String ret = null;
		try {
			ret = gsmGetPlmn().substring(3);
		} catch (Exception e) {
			ret = null;
		}
		return ret;
	}

	public void cDmaGetLocation() {
		try {
			cDmalocation = (CdmaCellLocation) mTelephonyMgr.getCellLocation();
		} catch (Exception e) {
			cDmalocation = null;
		}
	}

	/**
	 * Reads cDmalocation whatever getLocationFlag holds, so it returns 0 unless the constructor
	 * took the CDMA path.
	 */
	public int gsmCdmaGetLac() {
		int lac = 0;
		try {
			if (gsmGetImsiState() != TelephonyManager.SIM_STATE_ABSENT) {
				lac = cDmalocation.getNetworkId();
			}
		} catch (Exception e) {
			lac = 0;
		}
		return lac;
	}

	public int gsmCdmaGetCid() {
		int cid = 0;
		try {
			if (gsmGetImsiState() != TelephonyManager.SIM_STATE_ABSENT) {
				cid = cDmalocation.getBaseStationId();
			}
		} catch (Exception e) {
			cid = 0;
		}
		return cid;
	}

	public void gsmListenCall() {

	}

	public static boolean simState(Context context) {

		TelephonyManager mTelephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Only SIM_STATE_READY gives true; every other state, listed or not, gives false.
		switch (mTelephonyManager.getSimState()) {
		case TelephonyManager.SIM_STATE_UNKNOWN:
			return false;
		case TelephonyManager.SIM_STATE_ABSENT:
			return false;
		case TelephonyManager.SIM_STATE_PIN_REQUIRED:
			return false;
		case TelephonyManager.SIM_STATE_PUK_REQUIRED:
			return false;
		case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
			return false;
		case TelephonyManager.SIM_STATE_READY:
			return true;
		}
		return false;
	}

	public static boolean sendMessage(Context context, String telNumber,
			String Content) {
		PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,
				new Intent(SEND_ACTION), Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent deliveredPI = PendingIntent.getBroadcast(context, 0,
				new Intent(DELIVERED_ACTION), Intent.FLAG_ACTIVITY_NEW_TASK);
		// Returns false without sending when the number or the content is empty; true only means
		// every part was handed to SmsManager with the same two PendingIntents.
		if ("".equals(telNumber) || "".equals(Content)) {
			return false;
		} else {
			SmsManager smsManager = SmsManager.getDefault();
			// 内容过长时需要分条发送
			ArrayList<String> texts = smsManager.divideMessage(Content);
			for (String text : texts) {
				smsManager.sendTextMessage(telNumber, null, text, sentPI,
						deliveredPI);
			}
			return true;
		}
	}

	/*
	 * 检查电话号码是否有效
	 */
	public static boolean isPhoneNumberValid(String phoneNumber) {
		boolean isValid = false;
		// Accepts 11 digits grouped 3-3-5 or 3-4-4, with optional parentheses around the first
		// group and an optional space or hyphen between groups, such as "(123) 4567-8901".
		String expression = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$";
		String expression2 = "^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$";
		CharSequence inputStr = phoneNumber;
		Pattern pattern = Pattern.compile(expression);
		Matcher matcher = pattern.matcher(inputStr);
		Pattern pattern2 = Pattern.compile(expression2);
		Matcher matcher2 = pattern2.matcher(inputStr);
		if (matcher.matches() || matcher2.matches()) {
			isValid = true;
		}
		return isValid;
	}

	/**
	 * Only builds the intent; the caller must start it, and DIAL opens the dialer with the number
	 * filled in without placing the call.
	 */
	public Intent gsmCallDial(String telNumber) {
		Intent myIntentDial = new Intent("android.intent.action.DIAL", Uri
				.parse("tel:" + telNumber));

		return myIntentDial;

	}
}

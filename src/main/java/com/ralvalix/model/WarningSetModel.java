/*
 * Groups every alarm setting into one object, with public fields for blood pressure, blood sugar,
 * weight, SMS numbers and position. WARNINGTYPE names each individual editable item.
 */
package com.ralvalix.model;

/**
 * 报警设置
 * 
 */
public class WarningSetModel {
	
	/**
	 * 血压
	 */
	public BpWarningSetModel bpWarning;
	/**
	 * 血糖
	 */
	public BsWarningSetModel bsWarning;
	/**
	 * 体重
	 */
	public WeightSetModel weightWarning;
	
	
	/**
	 * 短信数据
	 */
	public SmsNumberModel smsNumber;
	
	public WarningSetModel()
	{
		bpWarning = new BpWarningSetModel();
		bsWarning = new BsWarningSetModel();
		weightWarning = new WeightSetModel();
		smsNumber = new SmsNumberModel();
		// posData is declared at the end of the class but created here too, so all five parts are
		// non-null after construction.
		posData = new PosSetModel();
	}
	
	/**
	 * Constants run in groups: blood-pressure limits, blood-sugar limits, weight limits,
	 * blood-pressure SMS numbers and switches, position SMS numbers and switches, and the tracking
	 * interval.
	 */
	public enum WARNINGTYPE
	{
		/**
		 * 血压
		 */
		TYPE_MAXPCP,
		TYPE_MINPCP,
		TYPE_MAXPDP,
		TYPE_MINPDP,
		/**
		 * 血糖
		 */
		TYPE_MAXBM,
		TYPE_MINBM,
		TYPE_MAXAM,
		TYPE_MINAM,
		TYPE_MAXBS,
		TYPE_MINBS,
		TYPE_MAXEM,
		TYPE_MINEM,
		/**
		 * 体重
		 */
		TYPE_MAXWEIGHT,
		TYPE_MINWEIGHT,
		
		/**
		 * 血压短信
		 */
		TYPE_BPNUM1,
		TYPE_BPNUM2,
		TYPE_BPNUM3,
		/**
		 * 血压短信开关
		 */
		TYPE_BPUPLOAD,
		TYPE_BPSMS,
		
		
		/**
		 * 位置短信
		 */
		TYPE_SGNUM1,
		TYPE_SGNUM2,
		TYPE_SGNUM3,
		/**
		 * 位置短信开关
		 */
		TYPE_SGSOSON,
		TYPE_SGPOSON,
		TYPE_SGTRACKON,
		
		/**
		 * 位置跟踪间隔
		 */
		TYPE_SGTRACK
	}
	
	/**
	 * Public and non-final, so callers may replace it, including with null, after construction.
	 */
	public PosSetModel posData;
}

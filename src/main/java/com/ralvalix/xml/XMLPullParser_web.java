/*
 * Reads values by plain substring search instead of XML parsing. The text between the first
 * opening and closing Statelab tags becomes status, and each name in mainlabbuf is stored with its
 * text in a new XMLClassify. A missing tag throws.
 */
package com.ralvalix.xml;

public class XMLPullParser_web  {
	private String Statelab;	
	private String status;
	private XMLClassify DateList;
	private String[] mainlabbuf = {"id","ktitle","kcontent","ndate","kpath","source","author"};

	public XMLClassify parse1(String xml) throws Exception {
		
			int indexbegin;
			int indexend;
			DateList = new XMLClassify();
			
			indexbegin = xml.indexOf("<" + Statelab + ">");
			indexend = xml.indexOf("</" + Statelab + ">");
			if (indexbegin < 0 || indexend < 0) {
				throw new Exception("tag not found: " + Statelab);
			}
			// Starts after the opening tag: for "<s>0</s>", the begin index 0 plus the length 3
			// gives 3, and the end index is 4, which yields "0".
			status = xml.substring(indexbegin + ("<" + Statelab + ">").length(), indexend);
			
			for(String Lab : mainlabbuf){
				indexbegin = xml.indexOf("<" + Lab + ">");
				indexend = xml.indexOf("</" + Lab + ">");
				if (indexbegin < 0 || indexend < 0) {
					throw new Exception("tag not found: " + Lab);
				}
				DateList.setLab(Lab,xml.substring(indexbegin + ("<" + Lab + ">").length(), indexend));
			}		

		return DateList;
	}
	
	/**
	 * 功能说明:状态标识赋值
	 * @param str
	 */
	public void strStatelab(String str){
		Statelab = str;
	}
	
	/**
	 * 功能说明:获取状态码
	 * @return
	 */
	public String getStatus(){
		return status;
	}
}

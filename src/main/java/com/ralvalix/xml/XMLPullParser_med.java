/*
 * Pull-parses a fixed layout in which each item element carries its own fields plus nested info
 * elements. It produces one XMLitiem per item, with that item's XMLinfo list attached. The flag
 * field records whether the latest start tag was an item (1) or an info (2), and this decides
 * which object a field tag fills. Info objects are added to the current list on their end tag; on
 * its own end tag the item receives that list and joins the result. The status tag, set through
 * strStatelab, is read into status for getStatus.
 */
package com.ralvalix.xml;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XMLPullParser_med  implements XMLParser{
	private String Statelab;	
	private String status;
	private String mainlab = "item";
	private String lab1 = "info";
	/**
	 * Instance state that parse1 does not reset, so it carries over between calls until the next
	 * item or info start tag.
	 */
	private int flag = 0;

	@Override
	public List<XMLitiem> parse1(String xml) throws Exception {
		List<XMLitiem> itemList = new ArrayList<XMLitiem>();
		List<XMLinfo> infoList = null;
		XMLitiem Item =null;
		XMLinfo Info = null;
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		int eventType = parser.getEventType();
	
		//开始遍历
		while (eventType != XmlPullParser.END_DOCUMENT){
			switch(eventType){
				//文档开始事件，可以进行数据初始化处理
				case XmlPullParser.START_DOCUMENT:
					break;
				//开始元素事件
				case XmlPullParser.START_TAG:		
					// Checked first; while Statelab is unset, the comparison is false and no
					// status is read.
					if (parser.getName().equals(Statelab)){
						eventType = parser.next();	
						status = parser.getText();
					} else if (parser.getName().equals(mainlab)){
						//信息容器创建
						Item = new XMLitiem();
						// A fresh list for each item, so info elements are never added to the
						// previous item's list.
						infoList = new ArrayList<XMLinfo>();
						flag = 1;
					} else if (parser.getName().equals(lab1)){
						Info = new XMLinfo();
						flag = 2;
					} else if(flag == 1){
						if(parser.getName().equals("id")){
							eventType = parser.next();
							Item.setId(parser.getText());
						}
						else if(parser.getName().equals("planName")){
							eventType = parser.next();
							Item.setPlanName(parser.getText());
						}
						else if(parser.getName().equals("userType")){
							eventType = parser.next();
							Item.setUserType(parser.getText());
						}
						else if(parser.getName().equals("userId")){
							eventType = parser.next();
							Item.setUserId(parser.getText());
						}	
						else if(parser.getName().equals("state")){
							eventType = parser.next();
							Item.setState(parser.getText());;
						}	
						else if(parser.getName().equals("memo")){
							eventType = parser.next();
							Item.setMemo(parser.getText());;
						}	
						else if(parser.getName().equals("flag")){
							eventType = parser.next();
							Item.setFlag(parser.getText());;
						}	
						else if(parser.getName().equals("curFlag")){
							eventType = parser.next();
							Item.setCurFlag(parser.getText());;
						}	
						else if(parser.getName().equals("planType")){
							eventType = parser.next();
							Item.setPlanType(parser.getText());;
						}
						else if(parser.getName().equals("weeks")){
							eventType = parser.next();
							Item.setWeeks(parser.getText());;
						}
						else if(parser.getName().equals("nowWeeks")){
							eventType = parser.next();
							Item.setNowweeks(parser.getText());;
						}
						// After a matched field the parser sits on its text, so this step moves
						// onto the field's end tag and the loop's next() passes it: for <id>5</id>
						// the events are START_TAG, then TEXT, then END_TAG here. An empty field
						// is already on its end tag and is not advanced again.
						if (eventType != XmlPullParser.END_TAG){
							eventType = parser.next();
						}
						
					}
					
					else if (flag ==2){
						if(parser.getName().equals("id")){
							eventType = parser.next();
							Info.setId(parser.getText());
						}
						else if(parser.getName().equals("drugName")){
							eventType = parser.next();
							Info.setDrugName(parser.getText());
						}
						else if(parser.getName().equals("dose")){
							eventType = parser.next();
							Info.setDose(parser.getText());
						}
						else if(parser.getName().equals("doseUnit")){
							eventType = parser.next();
							Info.setDoseUnit(parser.getText());
						}	
						else if(parser.getName().equals("times")){
							eventType = parser.next();
							Info.setTimes(parser.getText());;
						}	
						else if(parser.getName().equals("usage")){
							eventType = parser.next();
							Info.setUsage(parser.getText());;
						}	
						else if(parser.getName().equals("warnTimeDesc")){
							eventType = parser.next();
							Info.setWarnTimeDesc(parser.getText());;
						}
						if (eventType != XmlPullParser.END_TAG){
							eventType = parser.next();
						}
						
					}
					
					break;
					
				
					
				//结束元素事件
				case XmlPullParser.END_TAG:
					if (parser.getName().equals(mainlab)){
						//包含器的信息数据导入
						Item.setInfoList(infoList);
						itemList.add(Item);		
					} else if (parser.getName().equals(lab1)){
						//容器的信息数据导入
						infoList.add(Info);			
					}
					break;
				default:
					break;
			}
			//进入下一个元素,并触发相应事件
			eventType = parser.next();
		}		
		return itemList;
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
	
	

	@Override
	public List<XMLClassify> parse(String xml) throws Exception {
		// Not supported by this parser; always returns null.
		return null;
	}
}

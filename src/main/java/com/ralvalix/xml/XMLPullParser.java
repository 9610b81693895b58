/*
 * Walks an XML string with Android's pull parser and groups child elements into XMLClassify
 * records. Before parse, callers set the record tag names (setmainlab), the status tag
 * (strStatelab) and the single-value tags (stronelab); the constructor supplies the field tags. A
 * start tag that matches a record name opens a new record, and a matching field tag stores its
 * text in that record. The record's end tag appends it to the result. The status text and the
 * single-value tags are kept in fields, which getStatus and getOneList read after parse.
 */
package com.ralvalix.xml;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XMLPullParser implements XMLParser {
	/**
	 * Names whose start tag opens a record and whose end tag appends it; while null, no tag
	 * matches.
	 */
	private String mainlab[] = null;
	/**
	 * Field names whose element text is stored under that name in the current record.
	 */
	private String Str[] =null;
	private String Statelab;	
	private String status;
	private String Onelab[] = null;
	private List<XMLLabContainer> onelabList = null;
	
	public XMLPullParser (String[] instr){
		Str = instr;
	}
	
	@Override
	public List<XMLClassify> parse(String xmlxero) throws Exception {
		List<XMLClassify> ListData = new ArrayList<XMLClassify>();
		XMLClassify data = null;
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xmlxero));
		int eventType = parser.getEventType();
		// Rebuilt empty on every call, so getOneList reflects only the latest parse.
		onelabList = new ArrayList<XMLLabContainer>();
	
		//开始遍历
		while (eventType != XmlPullParser.END_DOCUMENT){
			switch(eventType){
				//文档开始事件，可以进行数据初始化处理
				case XmlPullParser.START_DOCUMENT:					
					break;
				//开始元素事件
				case XmlPullParser.START_TAG:		
					// Tested first; while Statelab is unset, equals(null) is false and this branch
					// never fires. Advancing one event reaches the element text, or the end tag
					// with null text when the element is empty.
					if (parser.getName().equals(Statelab)){
						eventType = parser.next();	
						status = parser.getText();
					//1个标签解析调用
					} else if (checkonelab(parser.getName())){
						XMLLabContainer Labdata = new XMLLabContainer();
						Labdata.setLab(parser.getName());
						eventType = parser.next();
						Labdata.setData(parser.getText());
						onelabList.add(Labdata);	
					//主标签名称确认赋值
					} else if (checkmainlab(parser.getName())){
						data = new XMLClassify();
					} else if (Str != null){
						// The break stops at the first equal name, so each field tag stores its
						// text once.
						for (String ret : Str){
							if (parser.getName().equals(ret)){
								eventType = parser.next();
								data.setLab(ret, parser.getText());
								break;
							}
						}
					}
					break;
				//结束元素事件
				case XmlPullParser.END_TAG:
					// Records are appended only here, on the record tag's end event.
					if (checkmainlab(parser.getName())){
						ListData.add(data);		
					}
					break;
				default:
					break;
			}
			//进入下一个元素,并触发相应事件
			eventType = parser.next();
		}
		return ListData;
	}
	
	/**
	 * 功能说明:检查字符串与主标签名符合
	 * @param str:比较字符串
	 * @return
	 */
	public boolean checkmainlab(String str){
		if (mainlab != null){
			for (String ret : mainlab){
				if (ret.equals(str))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * 功能说明:检查字符串与一行的标签名符合(固定标签;state_code(状态码))
	 * @param str:比较字符串
	 * @return
	 */
	public boolean checkonelab(String str){
		if (Onelab != null){
			for (String ret : Onelab){
				if (ret.equals(str))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * 功能说明:设置一个主标签名
	 * @param str
	 */
	public void setmainlab(String[] str){
		mainlab = str;
	}
	
	/**
	 * 功能说明:状态标识赋值
	 * @param str
	 */
	public void strStatelab(String str){
		Statelab = str;
	}
	
	/**
	 * 功能说明:设置独立的标签(state_code)
	 * @param str
	 */
	public void stronelab(String[] str){
		Onelab = str;
	}
	
	/**
	 * 功能说明:获取独立的标签列表(state_code)
	 * @return
	 */
	public List<XMLLabContainer> getOneList(){
		return onelabList;
	}
	
	/**
	 * 功能说明:获取状态码
	 * @return
	 */
	public String getStatus(){
		return status;
	}

	@Override
	public List<XMLitiem> parse1(String xml) throws Exception {
		// Not supported by this parser; always returns null.
		return null;
	}
}

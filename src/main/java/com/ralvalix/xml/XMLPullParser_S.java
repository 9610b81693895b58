/*
 * Pull-parses an XML string into XMLClassify records, but the tag that starts a record and the tag
 * that finishes it are configured separately. A start tag listed in iTemOne or iTemTwo creates a
 * fresh record, and field tags from the constructor array fill it. An end tag listed in mainlab
 * appends that record to the returned list. Single-value tags are collected into a list, which
 * getOneList reads after parse. Callers set these name arrays before parse; any array left unset
 * matches nothing.
 */
package com.ralvalix.xml;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XMLPullParser_S implements XMLParser {
	/**
	 * Names whose end tag appends the current record; their start tag does not create one.
	 */
	private String mainlab[] = null;
	private String iTemOne[] = null;
	private String iTemTwo[] = null;
	private String iTemThree[] = null;
	private String iTemFour[] = null;
	private String iTemFive[] = null;
	/**
	 * Field names whose element text is stored under that name in the current record.
	 */
	private String Str[] =null;
	private String Statelab;	
	/**
	 * Single-value tags; their name and text go into onelabList, outside any record.
	 */
	private String Onelab[] = null;
	private List<XMLLabContainer> onelabList = null;
	
	public XMLPullParser_S (String[] instr){
		Str = instr;
	}
	
	@Override
	public List<XMLClassify> parse(String xmlxero) throws Exception {
		List<XMLClassify> LLogin = new ArrayList<XMLClassify>();		
		XMLClassify login = null;
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xmlxero));
		int eventType = parser.getEventType();
		// Cleared on every call, so getOneList reflects only the latest parse.
		onelabList = new ArrayList<XMLLabContainer>();
	
		//开始遍历
		while (eventType != XmlPullParser.END_DOCUMENT){
			switch(eventType){
				//文档开始事件，可以进行数据初始化处理
				case XmlPullParser.START_DOCUMENT:					
					break;
				//开始元素事件
				case XmlPullParser.START_TAG:
					// Checked before the other branches, so a name equal to Statelab is never
					// treated as a field or record tag.
					if (parser.getName().equals(Statelab)){
						eventType = parser.next();
						XMLStatus status = new XMLStatus();
						status.setState(parser.getText());
					//1个标签解析调用
					} else if (checkonelab(parser.getName())){
						XMLLabContainer Labdata = new XMLLabContainer();
						Labdata.setLab(parser.getName());
						eventType = parser.next();
						Labdata.setData(parser.getText());
						onelabList.add(Labdata);	
					} else if (checkItemOne(parser.getName())){
						login = new XMLClassify();
					} else if (checkItemTwo(parser.getName())){
						login = new XMLClassify();						
					} else if (Str != null){
						// Only the first matching name is used; the break stops further
						// comparisons.
						for (String ret : Str){
							if (parser.getName().equals(ret)){
								eventType = parser.next();
								login.setLab(ret, parser.getText());
								break;
							}
						}
					}
					break;
				//结束元素事件
				case XmlPullParser.END_TAG:
					// The same record object is added again if two mainlab end tags arrive with no
					// new start tag between them.
					if (checkmainlab(parser.getName())){
						LLogin.add(login);		
					}
					break;
				default:
					break;
			}
			//进入下一个元素,并触发相应事件
			eventType = parser.next();
		}
		return LLogin;
	}
	
	/**
	 * Exact, case-sensitive membership test that returns false when the array is unset or empty;
	 * checkItemTwo through checkItemFive repeat it over their own arrays.
	 */
	public boolean checkItemOne(String str){
		if (iTemOne != null){
			for (String  ret : iTemOne){
				if (ret.equals(str))
					return true;
			}
		}
		return false;
	}
	
	public boolean checkItemTwo(String str){
		if (iTemTwo != null){
			for (String  ret : iTemTwo){
				if (ret.equals(str))
					return true;
			}
		}
		return false;
	}
	
	public boolean checkItemThree(String str){
		if (iTemThree != null){
			for (String  ret : iTemThree){
				if (ret.equals(str))
					return true;
			}
		}
		return false;
	}
	
	public boolean checkItemFour(String str){
		if (iTemFour != null){
			for (String  ret : iTemFour){
				if (ret.equals(str))
					return true;
			}
		}
		return false;
	}
	
	public boolean checkItemFive(String str){
		if (iTemFive != null){
			for (String  ret : iTemFive){
				if (ret.equals(str))
					return true;
			}
		}
		return false;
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
	 * Assigns the names whose start tag begins a new record.
	 */
	public void setItemOne(String[] str){
		iTemOne = str;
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

	@Override
	public List<XMLitiem> parse1(String xml) throws Exception {
		// Not supported by this parser; always returns null.
		return null;
	}
}

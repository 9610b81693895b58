/*
 * Stores alarm entries in the alarmset table, using searchid as the lookup and update key and _id
 * as the key copied into each AlarmSetData. The time column is text and is written and read as
 * given, with no timestamp conversion. findData returns one alarm or null, and loadData returns
 * all alarms sorted by searchid.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.cloudapp.alarmset.AlarmSetData;

import java.util.ArrayList;
import java.util.List;

public class AlarmSetDataBaseAdapter {
	private SQLiteDatabase db;
	public AlarmSetDataBaseAdapter(Context ctx){
		db = DataBaseUtils.getInstance(ctx);
	}
	
	//插入闹钟
	public void insetData(AlarmSetData data){
		db.execSQL("insert into alarmset (searchid,name,time,mode,state,dataid) values(?,?,?,?,?,?)", new Object[]{data.getSearchId(),data.getName(),data.getTime(),data.getRingMode(),data.getAlertState(),data.getDataid()});
	}
	
	//更新闹钟
	public void updateData(AlarmSetData data){
		// Every row whose searchid matches is updated; searchid itself is not changed here.
		db.execSQL("update alarmset set name=?,time=?,mode=?,state=?,dataid=? where searchid=?", new Object[]{data.getName(),data.getTime(),data.getRingMode(),data.getAlertState(),data.getDataid(),data.getSearchId()});
	}
	
	//查找闹钟
	public AlarmSetData findData(String searchid){
		AlarmSetData data=null;
		Cursor cursor=db.rawQuery("select _id,searchid,name,time,mode,state,dataid from alarmset where searchid=?", new String[]{searchid});
		try{
			// The loop exits after the first row, so a duplicated searchid yields only one alarm.
			// An empty result returns null, and an exception during reading returns a partly
			// filled object.
			while (cursor.moveToNext()) {
				data=new AlarmSetData();
				data.setKey(cursor.getInt(0));
				data.setSearchId(cursor.getInt(1));
				data.setName(cursor.getString(2));
				data.setTime(cursor.getString(3));
				data.setRingMode(cursor.getInt(4));
				data.setAlertState(cursor.getInt(5));
				data.setDataid(cursor.getString(6));
				break;
			}
		}catch(Exception e){
			
		}finally{
			if(cursor!=null){
				cursor.close();
				cursor=null;
			}
		}
		return data;
	}
	
	//查询闹钟列表
	public List<AlarmSetData> loadData(){
		List<AlarmSetData> list=new ArrayList<AlarmSetData>();
		// Index reads below follow alarmset's declared column order: _id, searchid, name, time,
		// mode, state, dataid.
		Cursor cursor=db.rawQuery("select * from alarmset order by searchid asc", null);
		try{
			while (cursor.moveToNext()) {
				AlarmSetData data=new AlarmSetData();
				data.setKey(cursor.getInt(0));
				data.setSearchId(cursor.getInt(1));
				data.setName(cursor.getString(2));
				data.setTime(cursor.getString(3));
				data.setRingMode(cursor.getInt(4));
				data.setAlertState(cursor.getInt(5));
				data.setDataid(cursor.getString(6));
				list.add(data);
			}
		}catch(Exception e){
			
		}finally{
			if(cursor!=null){
				cursor.close();
				cursor=null;
			}
		}
		return list;
	}
	
	public void deleteTable(){
		db.execSQL("delete from alarmset");
	}

}

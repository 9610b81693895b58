/*
 * Persists BsData records in the bs table, following the same pattern as the bp adapter: _id as
 * key, optional transaction bracketing, and time converted through TimesUtils.stringToTimestamp on
 * write but read back as a string. The result is held in the text column res, mapped through
 * getResult and setResult.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.cloudsg.bs.BsData;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class BsDataBaseAdapter {
	private SQLiteDatabase db;
	public BsDataBaseAdapter(Context ctx){
		db = DataBaseUtils.getInstance(ctx);
	}
	
	/**
	 * Must be matched by one endTranscation; inserts issued between the two calls are committed
	 * together.
	 */
	public void beginTransaction(){
		db.beginTransaction();
	}
	
	public void endTranscation(){
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public void insetData(BsData data){
		db.execSQL("insert into bs (res,time,week,upload,timetype,restype,id,commMode,fac,meaMode,realRec,productMode) values(?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{data.getResult(),TimesUtils.stringToTimestamp(data.getTime()),data.getWeek(),data.getUpload(),data.getTimetype(),data.getRestype(),data.getId(),data.getCommMode(),data.getFac(),data.getMeaMode(),data.getRealRec(),data.getProductMode()});
	}
	
	public void updateData(BsData data){
		// Targets the row whose _id equals data.getKey(). All twelve other columns are overwritten
		// from the object, including id.
		db.execSQL("update bs set res=?,time=?,week=?,upload=?,timetype=?,restype=?,id=?,commMode=?,fac=?,meaMode=?,realRec=?,productMode=? where _id=?", new Object[]{data.getResult(),TimesUtils.stringToTimestamp(data.getTime()),data.getWeek(),data.getUpload(),data.getTimetype(),data.getRestype(),data.getId(),data.getCommMode(),data.getFac(),data.getMeaMode(),data.getRealRec(),data.getProductMode(),data.getKey()});
	}
	
	public BsData findData(int id){
		BsData data=null;
		Cursor cursor=db.rawQuery("select _id,res,time,week,upload,timetype,restype,id,commMode,fac,meaMode,realRec,productMode from bs where _id=?", new String[]{StringUtils.intToString(id)});
		try{
			// Reads at most one row, since _id is the primary key. It returns null when nothing
			// matches, and if a read throws, the partly filled object is returned.
			while (cursor.moveToNext()) {
				data=new BsData();
				data.setKey(cursor.getInt(0));
				data.setResult(cursor.getString(1));
				data.setTime(cursor.getString(2));
				data.setWeek(cursor.getInt(3));
				data.setUpload(cursor.getInt(4));
				data.setTimetype(cursor.getInt(5));
				data.setRestype(cursor.getInt(6));
				data.setId(cursor.getString(7));
				data.setCommMode(cursor.getInt(8));
				data.setFac(cursor.getInt(9));
				data.setMeaMode(cursor.getInt(10));
				data.setRealRec(cursor.getInt(11));
				data.setProductMode(cursor.getString(12));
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
	
	public List<BsData> loadData(){
		List<BsData> list=new ArrayList<BsData>();
		// Column indexes below assume bs's create order: 0 = _id, 1 = res, 2 = time, up to 12 =
		// productMode. Adding or reordering columns in that statement shifts every index.
		Cursor cursor=db.rawQuery("select * from bs order by time desc", null);
		try{
			while (cursor.moveToNext()) {
				BsData data=new BsData();
				data.setKey(cursor.getInt(0));
				data.setResult(cursor.getString(1));
				data.setTime(cursor.getString(2));
				data.setWeek(cursor.getInt(3));
				data.setUpload(cursor.getInt(4));
				data.setTimetype(cursor.getInt(5));
				data.setRestype(cursor.getInt(6));
				data.setId(cursor.getString(7));
				data.setCommMode(cursor.getInt(8));
				data.setFac(cursor.getInt(9));
				data.setMeaMode(cursor.getInt(10));
				data.setRealRec(cursor.getInt(11));
				data.setProductMode(cursor.getString(12));
				list.add(data);
			}
		}catch(Exception e){
		} finally{
			if(cursor!=null){
				cursor.close();
				cursor=null;
			}
		}
		return list;
	}
	
	public void deleteTable(){
		db.execSQL("delete from bs");
	}

}

/*
 * Persists BpData records in the bp table, one row per reading, with _id as the key used for
 * update and lookup. Batches of inserts can be wrapped between beginTransaction and
 * endTranscation, which must be called as a pair on the same database. The time value is converted
 * with TimesUtils.stringToTimestamp on write and returned as the stored string on read.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.cloudsg.bp.BpData;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class BpDataBaseAdapter {
	private SQLiteDatabase db;
	public BpDataBaseAdapter(Context ctx){
		db = DataBaseUtils.getInstance(ctx);
	}
	
	public void beginTransaction(){
		db.beginTransaction();
	}
	
	/**
	 * Marks the transaction successful before ending it, so every statement since beginTransaction
	 * is committed; without a prior beginTransaction, setTransactionSuccessful fails.
	 */
	public void endTranscation(){
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public void insetData(BpData data){
		db.execSQL("insert into bp (pcp,pdp,pm,time,week,upload,restype,id,commMode,fac,meaMode,realRec,productMode) values(?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{data.getPcp(),data.getPdp(),data.getPm(),TimesUtils.stringToTimestamp(data.getTime()),data.getWeek(),data.getUpload(),data.getRestype(),data.getId(),data.getCommMode(),data.getFac(),data.getMeaMode(),data.getRealRec(),data.getProductMode()});
	}
	
	public void updateData(BpData data){
		// The row is chosen by data.getKey(), so the object must carry the _id it was read with.
		// The id column is a separate text value and is overwritten like any other field.
		db.execSQL("update bp set pcp=?,pdp=?,pm=?,time=?,week=?,upload=?,restype=?,id=?,commMode=?,fac=?,meaMode=?,realRec=?,productMode=? where _id=?", new Object[]{data.getPcp(),data.getPdp(),data.getPm(),TimesUtils.stringToTimestamp(data.getTime()),data.getWeek(),data.getUpload(),data.getRestype(),data.getId(),data.getCommMode(),data.getFac(),data.getMeaMode(),data.getRealRec(),data.getProductMode(),data.getKey()});
	}
	
	public BpData findData(int id){
		BpData data=null;
		// The int key is turned into a string with StringUtils.intToString because rawQuery takes
		// only string selection arguments. At most one row matches, since _id is the primary key.
		Cursor cursor=db.rawQuery("select _id,pcp,pdp,pm,time,week,upload,restype,id,commMode,fac,meaMode,realRec,productMode from bp where _id=?", new String[]{StringUtils.intToString(id)});
		try{
			while (cursor.moveToNext()) {
				data=new BpData();
				data.setKey(cursor.getInt(0));
				data.setPcp(cursor.getInt(1));
				data.setPdp(cursor.getInt(2));
				data.setPm(cursor.getInt(3));
				data.setTime(cursor.getString(4));
				data.setWeek(cursor.getInt(5));
				data.setUpload(cursor.getInt(6));
				data.setRestype(cursor.getInt(7));
				data.setId(cursor.getString(8));
				data.setCommMode(cursor.getInt(9));
				data.setFac(cursor.getInt(10));
				data.setMeaMode(cursor.getInt(11));
				data.setRealRec(cursor.getInt(12));
				data.setProductMode(cursor.getString(13));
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
	
	public List<BpData> loadData(){
		List<BpData> list=new ArrayList<BpData>();
		// select * columns arrive in create order, from 0 = _id through 13 = productMode, which is
		// what the index reads rely on; rows come newest time first.
		Cursor cursor=db.rawQuery("select * from bp order by time desc", null);
		try{
			while (cursor.moveToNext()) {
				BpData data=new BpData();
				data.setKey(cursor.getInt(0));
				data.setPcp(cursor.getInt(1));
				data.setPdp(cursor.getInt(2));
				data.setPm(cursor.getInt(3));
				data.setTime(cursor.getString(4));
				data.setWeek(cursor.getInt(5));
				data.setUpload(cursor.getInt(6));
				data.setRestype(cursor.getInt(7));
				data.setId(cursor.getString(8));
				data.setCommMode(cursor.getInt(9));
				data.setFac(cursor.getInt(10));
				data.setMeaMode(cursor.getInt(11));
				data.setRealRec(cursor.getInt(12));
				data.setProductMode(cursor.getString(13));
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
		db.execSQL("delete from bp");
	}

}

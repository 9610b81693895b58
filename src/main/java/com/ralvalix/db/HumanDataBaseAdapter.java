/*
 * Reads and writes weight and BMI records in the humanscale table of the shared database. Writes
 * bind HumanData getters in column order and convert the time string with
 * TimesUtils.stringToTimestamp. Reads rebuild HumanData by column position. Rows are addressed by
 * _id, kept on HumanData as its key, so updateData needs a record read back from this table.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.cloudsg.human.HumanData;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class HumanDataBaseAdapter {
	private SQLiteDatabase db;
	
	public HumanDataBaseAdapter(Context context) {
		// Takes the shared handle, so transactions here span writes made on this thread through
		// any adapter.
		this.db = DataBaseUtils.getInstance(context);
	}
	
	
	
	public void beginTransaction() {
		db.beginTransaction();
	}
	/**
	 * Always commits; without a prior beginTransaction, setTransactionSuccessful throws
	 * IllegalStateException.
	 */
	public void endTranscation() {
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	public void insetData(HumanData data) {

		
		// Twelve columns and twelve values, matched by position; _id is left out of the insert.
		db.execSQL("insert into humanscale (weight,bmi,time,week,upload,restype,id," +
				   "commMode,fac,meaMode,realRec,productMode" +
				   ") values(?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] {
				data.getWeight(), 
				data.getBmi(), 
				TimesUtils.stringToTimestamp(data.getTime()),
                data.getWeek(), 
                data.getUpload(), 
                data.getRestype(),
                data.getId(),
                data.getCommMode(),
                data.getFac(),
                data.getMeaMode(),
                data.getRealRec(),
                data.getProductMode()});
	}

	public void updateData(HumanData data) {

		
		// getKey is bound last against _id; a key that matches no row updates nothing and raises
		// no error.
		db.execSQL("update humanscale set weight=?,bmi=?,time=?,"
				+ "week=?,upload=?,restype=?,id=?," +
				  "commMode=?,fac=?,meaMode=?,realRec=?,productMode=? where _id=?",

		new Object[] { 
				data.getWeight(), 
				data.getBmi(), 
				TimesUtils.stringToTimestamp(data.getTime()),
                data.getWeek(), 
                data.getUpload(), 
                data.getRestype(),
                data.getId(),
                data.getCommMode(), 
                data.getFac(),
                data.getMeaMode(),
                data.getRealRec(),
                data.getProductMode(),
                data.getKey()});
	}

	public HumanData findData(int id) {
		HumanData data = null;
		Cursor cursor = null;
		

			// The explicit column list with _id first sets the indices 0 to 12 read below.
			cursor = db.rawQuery("select _id,weight,bmi,time,"
					+ "week,upload,restype,id," +
					  "commMode,fac,meaMode,realRec,productMode from humanscale where _id=?",
					new String[] { StringUtils.intToString(id) });
			try{
			// First match only; null when absent.
			if (cursor.moveToNext()) {
				data = new HumanData();
				data.setKey(cursor.getInt(0));
				data.setWeight(cursor.getString(1));
				data.setBmi(cursor.getString(2));
				data.setTime(cursor.getString(3));
				data.setWeek(cursor.getInt(4));
				data.setUpload(cursor.getInt(5));
				data.setRestype(cursor.getInt(6));
				data.setId(cursor.getString(7));
				data.setCommMode(cursor.getInt(8));
                data.setFac(cursor.getInt(9));
                data.setMeaMode(cursor.getInt(10));
                data.setRealRec(cursor.getInt(11));
                data.setProductMode(cursor.getString(12));
			}
			}
			catch(Exception e)
			{
				
			}
			finally{
				 if(cursor != null)
				 {
					 cursor.close();
				 }
			}
			

		return data;
	}

	public List<HumanData> loadData() {
		List<HumanData> list = new ArrayList<HumanData>();
		Cursor cursor = null;
		
		
		// select * depends on the table's column order matching the list in findData for the
		// positional reads below. Results are newest first.
		cursor = db.rawQuery(
				"select * from humanscale order by time desc",null);
		try{
			
			while (cursor.moveToNext()) {
				HumanData data = new HumanData();
				data.setKey(cursor.getInt(0));
				data.setWeight(cursor.getString(1));
				data.setBmi(cursor.getString(2));
				data.setTime(cursor.getString(3));
				data.setWeek(cursor.getInt(4));
				data.setUpload(cursor.getInt(5));
				data.setRestype(cursor.getInt(6));
				data.setId(cursor.getString(7));
				data.setCommMode(cursor.getInt(8));
	            data.setFac(cursor.getInt(9));
	            data.setMeaMode(cursor.getInt(10));
	            data.setRealRec(cursor.getInt(11));
	            data.setProductMode(cursor.getString(12));
				list.add(data);
			}
			
		}catch(Exception e)
		{
			
		}
		finally{
			if(cursor != null)
			{
				cursor.close();
			}
		}
		
		
		return list;
	}

	public void deleteTable() {
		
		// Deletes all rows and keeps the table.
		db.execSQL("delete from humanscale");

	}
	
	
}

/*
 * Reads and writes body-fat scale records in the fatscale table of the shared database. Each write
 * binds FatData getters to placeholders in the same order as its column list, passing the time
 * string through TimesUtils.stringToTimestamp. Reads rebuild FatData by column position. Rows are
 * addressed by _id, which FatData carries as its key, so updateData needs a record whose key came
 * from findData or loadData. beginTransaction and endTranscation wrap batches of writes and must
 * be called as a pair.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.cloudsg.fat.FatData;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class FatDataBaseAdapter {
	private SQLiteDatabase db;

	public FatDataBaseAdapter(Context context) {
		// The handle is shared with the other adapters, so a transaction begun here on a thread
		// also covers their writes on that thread.
		this.db = DataBaseUtils.getInstance(context);
	}

	public void beginTransaction() {
		db.beginTransaction();
	}
	/**
	 * Always commits; setTransactionSuccessful throws IllegalStateException if no transaction was
	 * begun on this thread.
	 */
	public void endTranscation() {
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	public void insetData(FatData data) {
		
		// One placeholder for each of the 26 columns, filled in the same order; adding a column
		// means adding its name, a ? and a value at the same position. _id is not supplied.
		db.execSQL("insert into fatscale (weight,bone,bodyfat,muscle,bodywater,"
				        + "visceralfat,bmr,bmi,time,week,upload,weighttype,"
				        + "bodywatertype,bonetype,bodyfattype,muscletype,visfattype,bmrtype,bmitype,"
				        + "id,height,commMode,fac,meaMode,realRec,productMode"
				        +") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] { 
				        data.getWeight(),
				        data.getBone(), 
				        data.getBodyfat(), 
				        data.getMuscle(),
				        data.getBodywater(), 
				        data.getVisceralfat(),
				        data.getBmr(),
				        data.getBmi(),
				        TimesUtils.stringToTimestamp(data.getTime()),
				        data.getWeek(),
				        data.getUpload(),
				        data.getWeighttype(),
				        data.getBodywatertype(),
				        data.getBonetype(),
				        data.getBodyfattype(),
				        data.getMuscletype(),
				        data.getVisfattype(),
				        data.getBmrtype(),
				        data.getBmitype(),
				        data.getId(),
				        data.getHeight(),
				        data.getCommMode(),
				        data.getFac(),
				        data.getMeaMode(),
				        data.getRealRec(),
				        data.getProductMode()
				        });
	}

	public void updateData(FatData data) {
		
		
		
		// The last bound value, getKey, is matched against _id; if it names no row, nothing
		// changes and no error is raised. Every other column, including id, is overwritten.
		db.execSQL("update fatscale set weight=?, bone=?, bodyfat=?,muscle=?, "
				+ "bodywater=?, visceralfat=?,bmr=?, bmi=?,time=?,week=?,upload=?,"
				+ "weighttype=?,bodywatertype=?,bonetype=?,bodyfattype=?,muscletype=?,"
				+ "visfattype=?,bmrtype=?,bmitype=?,id=?,height=?,commMode=?,fac=?,meaMode=?,realRec=?,productMode=? where _id=?",

		new Object[] {data.getWeight(),
				data.getBone(), 
				data.getBodyfat(), 
				data.getMuscle(),
				data.getBodywater(), 
				data.getVisceralfat(),
				data.getBmr(),
				data.getBmi(),
				TimesUtils.stringToTimestamp(data.getTime()),
				data.getWeek(),
				data.getUpload(),
				data.getWeighttype(),
				data.getBodywatertype(),
				data.getBonetype(),
				data.getBodyfattype(),
				data.getMuscletype(),
				data.getVisfattype(),
				data.getBmrtype(),
				data.getBmitype(),
				data.getId(),
				data.getHeight(),
				data.getCommMode(),
				data.getFac(),
		        data.getMeaMode(),
		        data.getRealRec(),
		        data.getProductMode(),
		        data.getKey()
		        });
				
	}
	public FatData findData(int id) {
		
		FatData data = null;
		Cursor cursor = null;
		
			// Columns are listed explicitly with _id first, so the getter indices 0 to 26 below
			// follow this select and not the table layout.
			cursor = db.rawQuery(
					"select _id,weight,bone,bodyfat,muscle,bodywater," +
					"visceralfat,bmr,bmi,time,week,upload,weighttype,"
	                + "bodywatertype,bonetype,bodyfattype,muscletype,visfattype,bmrtype,bmitype,"
	                + "id,height,commMode,fac,meaMode,realRec,productMode from fatscale where _id=?",
					new String[] { StringUtils.intToString(id) });
			try{
			// Only the first match is used; null is returned when there is none.
			if (cursor.moveToNext()) {
				data = new FatData();
				data.setKey(cursor.getInt(0));
				data.setWeight(cursor.getString(1));
				data.setBone(cursor.getString(2));
				data.setBodyfat(cursor.getString(3));
				data.setMuscle(cursor.getString(4));
				data.setBodywater(cursor.getString(5));
				data.setVisceralfat(cursor.getString(6));
				data.setBmr(cursor.getString(7));
				data.setBmi(cursor.getString(8));
				data.setTime(cursor.getString(9));
				data.setWeek(cursor.getInt(10));
				data.setUpload(cursor.getInt(11));
				data.setWeighttype(cursor.getInt(12));
				data.setBodywatertype(cursor.getInt(13));
				data.setBonetype(cursor.getInt(14));
				data.setBodyfattype(cursor.getInt(15));
				data.setMuscletype(cursor.getInt(16));
				data.setVisfattype(cursor.getInt(17));
				data.setBmrtype(cursor.getInt(18));
				data.setBmitype(cursor.getInt(19));
				data.setId(cursor.getString(20));
				data.setHeight(cursor.getString(21));
				data.setCommMode(cursor.getInt(22));
                data.setFac(cursor.getInt(23));
                data.setMeaMode(cursor.getInt(24));
                data.setRealRec(cursor.getInt(25));
                data.setProductMode(cursor.getString(26));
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

	public List<FatData> loadData() {

		Cursor cursor = null;
		List<FatData> list = new ArrayList<FatData>(); 
		// select * reads columns by table position, so the indices below hold only while the
		// table's column order equals the list in findData. Rows come newest first by time.
		cursor = db.rawQuery(
				"select * from fatscale order by time desc",null);
		try{
			
			while (cursor.moveToNext()) {
				FatData data = new FatData();
				data.setKey(cursor.getInt(0));
				data.setWeight(cursor.getString(1));
				data.setBone(cursor.getString(2));
				data.setBodyfat(cursor.getString(3));
				data.setMuscle(cursor.getString(4));
				data.setBodywater(cursor.getString(5));
				data.setVisceralfat(cursor.getString(6));
				data.setBmr(cursor.getString(7));
				data.setBmi(cursor.getString(8));
				data.setTime(cursor.getString(9));
				data.setWeek(cursor.getInt(10));
				data.setUpload(cursor.getInt(11));
				data.setWeighttype(cursor.getInt(12));
				data.setBodywatertype(cursor.getInt(13));
				data.setBonetype(cursor.getInt(14));
				data.setBodyfattype(cursor.getInt(15));
				data.setMuscletype(cursor.getInt(16));
				data.setVisfattype(cursor.getInt(17));
				data.setBmrtype(cursor.getInt(18));
				data.setBmitype(cursor.getInt(19));
				data.setId(cursor.getString(20));
				data.setHeight(cursor.getString(21));
				data.setCommMode(cursor.getInt(22));
	            data.setFac(cursor.getInt(23));
	            data.setMeaMode(cursor.getInt(24));
	            data.setRealRec(cursor.getInt(25));
	            data.setProductMode(cursor.getString(26));
				list.add(data);
			}
			
		} catch(Exception e)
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
		
		// Removes every row but keeps the table itself.
		db.execSQL("delete from fatscale");

	}
	
	

}

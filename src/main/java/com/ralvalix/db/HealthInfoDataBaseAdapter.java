/*
 * Stores health-information entries in the healthinfo table of the shared database. Its queries
 * match the collect adapter's columns, but updates, lookups and single deletes match on dataid
 * instead of collectionid. Times are written through TimesUtils.stringToTimestamp_1 and read back
 * as strings.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.healthinfo.HealthInfoData;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthInfoDataBaseAdapter {
	private SQLiteDatabase db;

	public HealthInfoDataBaseAdapter(Context context) {
		this.db = DataBaseUtils.getInstance(context);
	}

	public void beginTransaction() {
		db.beginTransaction();
	}
	/**
	 * Always commits, and must follow a beginTransaction on the same thread.
	 */
	public void endTranscation() {
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	public void insetData(HealthInfoData data) {
		db.execSQL("insert into healthinfo (dataid,collectionid,title,clicknum,time,imgurl,type,description) " +
				   "values(?,?,?,?,?,?,?,?)", new Object[] { 
				            data.getDataid(),
				            data.getCollectionid(),
				            data.getTitle(),
				            data.getClicknum(),
				            TimesUtils.stringToTimestamp_1(data.getTime()),
				            data.getImgUrl(),
				            data.getType(),
				            data.getDescription()
				        });
	}
	
	public void updateData(HealthInfoData data) {
		// dataid is the match key, bound last, so collectionid is overwritten like any other
		// field. Every row sharing that dataid is updated.
		db.execSQL("update healthinfo set collectionid=?,title=?,clicknum=?,time=?,imgurl=?,type=?,description=? " +
				   "where dataid=?", new Object[] {
				            data.getCollectionid(), 
				            data.getTitle(), 
				            data.getClicknum(), 
				            TimesUtils.stringToTimestamp_1(data.getTime()), 
				            data.getImgUrl(),
				            data.getType(),
				            data.getDescription(),
				            data.getDataid() 
		                    });
	}
	
	public HealthInfoData findData(String dataid){
		HealthInfoData data=null;
		Cursor cursor=null;
		// Indices 0 to 8 below follow this explicit column list.
		cursor=db.rawQuery("select _id,dataid,collectionid,title,clicknum,time,imgurl,type,description " +
				           "from healthinfo where dataid=?", 
				           new String[]{dataid});
		try{
			// Only the first matching row is read; null if dataid is not present.
			if(cursor.moveToNext()){
				data=new HealthInfoData();
				data.setKey(cursor.getInt(0));
				data.setDataid(cursor.getString(1));
				data.setCollectionid(cursor.getString(2));
				data.setTitle(cursor.getString(3));
				data.setClicknum(cursor.getString(4));
				data.setTime(cursor.getString(5));
				data.setImgUrl(cursor.getString(6));
				data.setType(cursor.getInt(7));
				data.setDescription(cursor.getString(8));
			}
		}catch(Exception e){
			
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		
		return data;
	}
	
	
	public List<HealthInfoData>  loadData(int type){
		List<HealthInfoData> list = new ArrayList<HealthInfoData>();
		Cursor cursor = null;
		// Filters by type bound as a string and returns rows newest first by time.
		cursor=db.rawQuery("select _id,dataid,collectionid,title,clicknum,time,imgurl,type,description " +
                           "from healthinfo where type=? order by time desc", 
                           new String[]{StringUtils.intToString(type)});
		try{		
			while(cursor.moveToNext()){
				HealthInfoData data=new HealthInfoData();
				data.setKey(cursor.getInt(0));
				data.setDataid(cursor.getString(1));
				data.setCollectionid(cursor.getString(2));
				data.setTitle(cursor.getString(3));
				data.setClicknum(cursor.getString(4));
				data.setTime(cursor.getString(5));
				data.setImgUrl(cursor.getString(6));
				data.setType(cursor.getInt(7));
				data.setDescription(cursor.getString(8));
				
				list.add(data);
			}
		}catch(Exception e){
			
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return list;		
	}
	public void deleteData(String dataid){
		// Removes all rows carrying this dataid.
		db.execSQL("delete from healthinfo where dataid=?",new Object[]{dataid});
	}
	public void deleteTable(int type) {
		// Clears only rows of the given type; other types remain.
		db.execSQL("delete from healthinfo where type=?",new Object[]{type});
	}
	public void deleteTable() {
		// Clears every row of every type.
		db.execSQL("delete from healthinfo");
	}
}

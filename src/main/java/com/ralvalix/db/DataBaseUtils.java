/*
 * Hands out one shared writable SQLite database for the app. getInstance builds a single
 * DataBaseUtils on first call, whose nested helper opens the database named by
 * DataBaseAdapter.dbname at version 1 and creates nine tables in onCreate when the file is new.
 * Each adapter in this package calls getInstance in its constructor, so they all use this one
 * handle.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvalix.utils.LogUtils;

public class DataBaseUtils {
	private DataBaseHelper dbHelper;
	private static final String TAG="DataBaseUtils";
	private static DataBaseUtils dbUtils;
	private DataBaseUtils(Context context) {
		this.dbHelper = new DataBaseHelper(context);
	}

	/**
	 * Synchronized so two threads cannot both create the singleton; the context passed on the
	 * first call is the one kept for every later call.
	 */
	public synchronized static SQLiteDatabase getInstance(Context context){
		if(dbUtils==null){
			dbUtils=new DataBaseUtils(context);
		}
		return dbUtils.writeDataBase();
	}

	private SQLiteDatabase writeDataBase() {
		return this.dbHelper.getWritableDatabase();
	}

	public SQLiteDatabase readDataBase() {
		return this.dbHelper.getReadableDatabase();
	}

	public void beginTransaction(SQLiteDatabase db) {
		db.beginTransaction();
	}

	/**
	 * Marks success before ending, so every transaction closed here commits.
	 */
	public void endTranscation(SQLiteDatabase db) {
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public static void dbclose(SQLiteDatabase db) {
		try{
		   db.close();
		   LogUtils.jkez(TAG,"dbclose success");
		}catch (Exception e) {
			LogUtils.jkez(TAG,"dbclose error");
		}
	}
	public class DataBaseHelper extends SQLiteOpenHelper {

		public DataBaseHelper(Context context) {
			// Version is fixed at 1, and onUpgrade below only logs, so editing a create statement
			// does not change a database that already exists.
			super(context, DataBaseAdapter.dbname, null, 1);
			
		}
		
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			LogUtils.jkez(TAG,"onCreate");
			/*血压表**/
			db.execSQL(DataBaseAdapter.bpcreatetable);
			/*血糖表**/
			db.execSQL(DataBaseAdapter.bscreatetable);
			/*人体秤表 **/
			db.execSQL(DataBaseAdapter.humanscalecreate);			
			/*体脂秤表*/
			db.execSQL(DataBaseAdapter.fatscalecreate);
			//账户信息
			db.execSQL(DataBaseAdapter.accountlistcreate);
			//闹钟设置表
			db.execSQL(DataBaseAdapter.alarmsetcreate);
			//紧急联系人
			db.execSQL(DataBaseAdapter.contactcreate);
			//健康资讯--浏览（查询）
			db.execSQL(DataBaseAdapter.helathcreate);
			//健康资讯--收藏（查询）
			db.execSQL(DataBaseAdapter.healthcollectcreate);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			LogUtils.jkez(TAG,"onUpgrade");
		}
	}

}

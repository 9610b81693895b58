/*
 * Reads and writes rows of the accountlist table on the SQLite database obtained from
 * DataBaseUtils.getInstance. Rows are keyed by userid for update, lookup and delete, and the
 * autoincrement _id is copied into each AccountData as its key. The time field is written through
 * TimesUtils.stringToTimestamp but read back as the raw column string.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.clez.accoutlist.AccountData;
import com.ralvalix.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountDataBaseAdapter {
	private SQLiteDatabase db;
	public AccountDataBaseAdapter(Context ctx){
		db = DataBaseUtils.getInstance(ctx);
	}
	
	public void insetData(AccountData data){
		// No existing row with the same userid is checked for, so inserting twice leaves
		// duplicates that updateData and deleteData then both affect.
		db.execSQL("insert into accountlist (username,password,initpwd,name,userid,time) values(?,?,?,?,?,?)", new Object[]{data.getUsername(),data.getPassword(),data.getInitpwd(),data.getName(),data.getUserid(),TimesUtils.stringToTimestamp(data.getTime())});
	}
	
	public void updateData(AccountData data){
		db.execSQL("update accountlist set username=?,password=?,initpwd=?,name=?,time=? where userid=?", new Object[]{data.getUsername(),data.getPassword(),data.getInitpwd(),data.getName(),TimesUtils.stringToTimestamp(data.getTime()),data.getUserid()});
	}
	
	public AccountData findData(String userid){
		AccountData data=null;
		// Only the first matching row is used because of the break below. With no match the method
		// returns null, and an exception while reading returns whatever was set so far.
		Cursor cursor=db.rawQuery("select _id,username,password,initpwd,name,userid,time from accountlist where userid=?", new String[]{userid});
		try{
			while (cursor.moveToNext()) {
				data=new AccountData();
				data.setKey(cursor.getInt(0));
				data.setUsername(cursor.getString(1));
				data.setPassword(cursor.getString(2));
				data.setInitpwd(cursor.getString(3));
				data.setName(cursor.getString(4));
				data.setUserid(cursor.getString(5));
				data.setTime(cursor.getString(6));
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
	
	public List<AccountData> loadData(){
		List<AccountData> list=new ArrayList<AccountData>();
		// select * relies on the column order of accountlist's create statement (_id, username,
		// password, initpwd, name, userid, time) for the index reads below; rows come newest time
		// first.
		Cursor cursor=db.rawQuery("select * from accountlist order by time desc", null);
		try{
			while (cursor.moveToNext()) {
				AccountData data=new AccountData();
				data.setKey(cursor.getInt(0));
				data.setUsername(cursor.getString(1));
				data.setPassword(cursor.getString(2));
				data.setInitpwd(cursor.getString(3));
				data.setName(cursor.getString(4));
				data.setUserid(cursor.getString(5));
				data.setTime(cursor.getString(6));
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
	
	public void deleteData(String userid){
		db.execSQL("delete from accountlist where userid=?", new Object[]{userid});
	}
	
	public void deleteTable(){
		db.execSQL("delete from accountlist");
	}
}

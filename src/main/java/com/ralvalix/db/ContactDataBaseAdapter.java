/*
 * Keeps synced contact entries in the contact table, keyed by dataid for update, lookup and
 * delete, with _id copied into each ContactData as its key. syntime is written through
 * TimesUtils.stringToTimestamp and read back as a string. Inserts may be grouped by calling
 * beginTransaction before them and endTranscation after them.
 */
package com.ralvalix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvalix.cloudapp.contact.ContactData;
import com.ralvalix.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactDataBaseAdapter {
	private SQLiteDatabase db;
	public ContactDataBaseAdapter(Context ctx){
		db = DataBaseUtils.getInstance(ctx);
	}
	
	public void beginTransaction(){
		db.beginTransaction();
	}
	
	public void endTranscation(){
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public void insetData(ContactData data){
		// No uniqueness check is made on dataid, so a second insert with the same dataid makes
		// later updates and deletes hit both rows.
		db.execSQL("insert into contact (dataid,saveid,name,number,storeloc,success,syntime) values(?,?,?,?,?,?,?)", new Object[]{data.getDataid(),data.getSaveid(),data.getName(),data.getNumber(),data.getStoreloc(),data.getSuccess(),TimesUtils.stringToTimestamp(data.getSyntime())});
	}
	
	public void updateData(ContactData data){
		db.execSQL("update contact set saveid=?,name=?,number=?,storeloc=?,success=?,syntime=? where dataid=?", new Object[]{data.getSaveid(),data.getName(),data.getNumber(),data.getStoreloc(),data.getSuccess(),TimesUtils.stringToTimestamp(data.getSyntime()),data.getDataid()});
	}
	
	public ContactData findData(String dataid){
		ContactData data=null;
		Cursor cursor=db.rawQuery("select _id,dataid,saveid,name,number,storeloc,success,syntime from contact where dataid=?", new String[]{dataid});
		try{
			// Takes the first row for the given dataid and stops; returns null when there is none.
			while (cursor.moveToNext()) {
				data=new ContactData();
				data.setKey(cursor.getInt(0));
				data.setDataid(cursor.getString(1));
				data.setSaveid(cursor.getString(2));
				data.setName(cursor.getString(3));
				data.setNumber(cursor.getString(4));
				data.setStoreloc(cursor.getInt(5));
				data.setSuccess(cursor.getInt(6));
				data.setSyntime(cursor.getString(7));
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
	
	public List<ContactData> loadData(){
		List<ContactData> list=new ArrayList<ContactData>();
		// There is no order by clause, so the list order is whatever SQLite returns. Indexes 0 to
		// 7 map _id, dataid, saveid, name, number, storeloc, success and syntime.
		Cursor cursor=db.rawQuery("select * from contact", null);
		try{
			while (cursor.moveToNext()) {
				ContactData data=new ContactData();
				data.setKey(cursor.getInt(0));
				data.setDataid(cursor.getString(1));
				data.setSaveid(cursor.getString(2));
				data.setName(cursor.getString(3));
				data.setNumber(cursor.getString(4));
				data.setStoreloc(cursor.getInt(5));
				data.setSuccess(cursor.getInt(6));
				data.setSyntime(cursor.getString(7));
				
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
	
	public void deleteData(String dataid){
		// Removes every row with this dataid, while deleteTable below clears the whole table.
		db.execSQL("delete from contact where dataid=?", new Object[]{dataid});
	}
	
	public void deleteTable(){
		db.execSQL("delete from contact");
	}

}

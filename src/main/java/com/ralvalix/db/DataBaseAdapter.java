/*
 * Defines the database name, the version and the CREATE TABLE statements for each local table.
 * Each statement uses IF NOT EXISTS, so running it again on an existing database leaves the table
 * and its rows untouched. The column order in these strings is what the adapters' select * index
 * reads depend on.
 */
package com.ralvalix.db;

public class DataBaseAdapter {
	public static String dbname="sst";
	public static final int DATABASE_VERSION = 1;
	public static String bptablename="bp";
	/**
	 * Built once when the class loads by joining bptablename, so assigning a new value to
	 * bptablename later does not change this statement.
	 */
	public static String bpcreatetable="CREATE TABLE IF NOT EXISTS "+bptablename+" (_id integer primary key autoincrement, pcp int,pdp int,pm int,time timestamp,week int,upload int,restype int,id text,commMode int,fac int,meaMode int,realRec int,productMode text);";
	
	public static String bstablename="bs";
	/**
	 * Unlike the bp statement, this one spells out the table name bs instead of using bstablename,
	 * so the two must be kept equal by hand.
	 */
	public static String bscreatetable="CREATE TABLE IF NOT EXISTS bs (_id integer primary key autoincrement, res text,time timestamp,week int,upload int,timetype int,restype int,id text,commMode int,fac int,meaMode int,realRec int,productMode text);";
	
	public static String fatscaletablename="fatscale";
	public static String fatscalecreate="CREATE TABLE IF NOT EXISTS fatscale (_id integer primary key autoincrement, weight text,bone text,bodyfat text,muscle text,bodywater text,visceralfat text,bmr text,bmi text,time timestamp,week int,upload int,weighttype int,bodywatertype int,bonetype int,bodyfattype int,muscletype int,visfattype int,bmrtype int,bmitype int,id text,height text,commMode int,fac int,meaMode int,realRec int,productMode text);";
	
	public static String humanscaletablename="humanscale";
	public static String humanscalecreate="CREATE TABLE IF NOT EXISTS humanscale (_id integer primary key autoincrement, weight text,bmi text,time timestamp,week int,upload int,restype int,id text,commMode int,fac int,meaMode int,realRec int,productMode text);";
	
	public static String accountlisttablename="accountlist";
	public static String accountlistcreate="CREATE TABLE IF NOT EXISTS accountlist (_id integer primary key autoincrement, username text,password text,initpwd text,name text,userid text,time timestamp);";
	
	public static String alarmsettablename="alarmset";
	/**
	 * time is text here, unlike the timestamp columns elsewhere, which matches the alarm adapter
	 * storing the value without conversion.
	 */
	public static String alarmsetcreate="CREATE TABLE IF NOT EXISTS alarmset (_id integer primary key autoincrement, searchid int,name text,time text,mode int,state int,dataid text);";
	
	public static String contacttablename="contact";
	public static String contactcreate="CREATE TABLE IF NOT EXISTS contact (_id integer primary key autoincrement, dataid text,saveid text,name text,number text,storeloc int,success int,syntime timestamp);";
	public static String helathtablename="healthinfo";
	public static String helathcreate="CREATE TABLE IF NOT EXISTS healthinfo (_id integer primary key autoincrement, dataid text,collectionid text,title text,clicknum text,time timestamp,imgurl text,type int,description text);";
	
	public static String healthcollecttablename="healthcollect";
	/**
	 * Has exactly the same columns as healthinfo and differs only in table name.
	 */
	public static String healthcollectcreate="CREATE TABLE IF NOT EXISTS healthcollect (_id integer primary key autoincrement, dataid text,collectionid text,title text,clicknum text,time timestamp,imgurl text,type int,description text);";
}

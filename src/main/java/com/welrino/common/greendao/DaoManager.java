/*
 * Opens one SQLite database file on first use. The master, the session and the open helper are
 * kept in static fields, so every instance shares them. getDaoSession builds the master first if
 * it does not exist. closeDataBase closes the helper, clears the session and sets all three fields
 * to null, so the next getDaoSession opens the file again.
 */
package com.welrino.common.greendao;

import com.welrino.base.utils.JkezUserDao;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager extends JkezUserDao {

    public static final String DB_NAME = "jkez_user_v2.db";
    public static DaoMaster mDaoMaster;
    public static DaoSession mDaoSession;
    public static DaoMaster.DevOpenHelper mHelper;


    public DaoManager() {
        super();
        //是否显示日志记录
        QueryBuilder.LOG_SQL = isDeBug;
        QueryBuilder.LOG_VALUES = isDeBug;
    }

    public DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            // Opens the file named DB_NAME for writing; a null cursor factory uses the default
            // one.
            mHelper = new DaoMaster.DevOpenHelper(appContext, DB_NAME, null);
            mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
        }
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            // One session is built from the master and reused; closeDaoSession calls clear on it,
            // which empties its cached entities.
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * 关闭 helper
     */
    public void closeHelper() {
        // getDaoMaster rebuilds only when mDaoMaster is null, so to make the next call reopen the
        // file, use closeDataBase rather than this alone.
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    /**
     * 关闭session
     */
    public void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    /**
     * 关闭数据库
     */
    public void closeDataBase() {
        closeHelper();
        closeDaoSession();
        mDaoMaster = null;
    }

}

/*
 * Gives the process one shared handle on the service database. getInstance returns the manager,
 * and the insert, delete and query helpers all go through getDaoSession. getDaoSession opens the
 * database lazily through getDaoMaster. Master, session and helper are static, so every instance
 * works on the same open database.
 */
package com.welrino.server.greendao;

import com.welrino.base.utils.JkezUserDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Single entry point for the service database (search history and service-area history), in the
 * way of com.welrino.common.greendao.CommonDaoManager: master, session and helper sit in static
 * fields, opened on first use.
 */
public final class ServerDaoManager extends JkezUserDao {

    /**
     * Changing this name makes the helper open or create a different, empty database file.
     */
    public static final String DB_NAME = "jkez_server.db";
    public static DaoMaster mDaoMaster;
    public static DaoSession mDaoSession;
    public static DaoMaster.DevOpenHelper mHelper;
    public volatile static ServerDaoManager mDaoManager;

    /**
     * Sets greenDAO's static QueryBuilder logging flags from isDeBug; these flags affect every
     * query in the process, not only this database.
     */
    public ServerDaoManager() {
        super();
        //是否显示日志记录
        QueryBuilder.LOG_SQL = isDeBug;
        QueryBuilder.LOG_VALUES = isDeBug;
    }

    public static ServerDaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (ServerDaoManager.class) {
                mDaoManager = new ServerDaoManager();
            }
        }
        return mDaoManager;
    }

    public DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            // getWritableDatabase opens the file under appContext, or creates it on first use, and
            // the helper is kept in a static field alongside the master.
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
            // Without the master check above, newSession would run on a null master the first time
            // this is called.
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * 插入一条记录
     */
    public <T> void insertData(T t) {
        // insertOrReplace overwrites a row whose key matches, so an entity with its id set
        // replaces that row, while a null id adds a new row.
        getDaoSession().insertOrReplace(t);
    }

    public void deleteAll(Class clz) {
        // Removes every row of the table mapped to clz.
        getDaoSession().deleteAll(clz);
    }

    /**
     * 查询所有
     */
    public <T> List<T> queryAll(Class<T> clz) {
        // Returns every row of the table mapped to clz; an empty table gives an empty list.
        return getDaoSession().loadAll(clz);
    }
}

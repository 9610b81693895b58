/*
 * Keeps one shared manager whose generic methods hand entities or entity classes straight to the
 * DaoManager session for insert, delete, update and query. A multi-row insert runs inside one
 * transaction. A filtered query lets the caller add conditions through the Where callback before
 * the list is fetched.
 */
package com.welrino.common.greendao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public final class CommonDaoManager extends DaoManager {
    public volatile static CommonDaoManager mDaoManager;

    /**
     * The instance is created on the first call, and the stored one is returned on later calls.
     */
    public static CommonDaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (CommonDaoManager.class) {
                mDaoManager = new CommonDaoManager();
            }
        }
        return mDaoManager;
    }
/******************************增 删 改 查**************************************************/

    /**
     * 插入一条记录
     */
    public <T> void insertData(T t) {
        // insertOrReplace overwrites a row with the same primary key instead of failing.
        getDaoSession().insertOrReplace(t);
    }

    /**
     * 插入多条数据
     */
    public <T> void insertMultData(final List<T> datas) {
        // runInTx wraps every row in one transaction, so if any insert throws, the rows already
        // written by this call are rolled back.
        getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (T t : datas) {
                    getDaoSession().insertOrReplace(t);
                }
            }
         });
    }


    /**
     * 根据主键id删除指定对象
     */
    public <T> void deleteData(T t) {
        // The row is found by the entity's primary key.
        getDaoSession().delete(t);
    }

    /**
     * Removes every row of the table mapped to clz.
     */
    public void deleteAll(Class clz) {
        getDaoSession().deleteAll(clz);
    }

    /**
     * 根据主键id更新
     */
    public <T> void updateData(T t) {
        // The row is matched by primary key, so the entity must already carry its id.
        getDaoSession().update(t);
    }

    /**
     * 根据主键id查询
     */
    public <T> void listOneData(Class<T> clz, long id) {
        getDaoSession().load(clz, id);
    }

    /**
     * 查询所有
     */
    public <T> List<T> queryAll(Class<T> clz) {
        return getDaoSession().loadAll(clz);
    }

    /**
     * 输入查询条件，具体在where方法中实现
     */
    public <T> List<T> queryData(Class<T> clz, Where<T> where) {
        QueryBuilder<T> qb = getDaoSession().queryBuilder(clz);
        // qb.list() runs on whatever builder onWhere returns. The callback can add conditions to
        // the builder it receives, or it can return a different one.
        qb = where.onWhere(qb);
        return qb.list();
    }

    public interface Where<T> {
        QueryBuilder<T> onWhere(QueryBuilder<T> qb);
    }
}

/*
 * Opens one greenDAO session over the database with its own UserDataDao, whose identity scope
 * caches UserData entities until clear() empties it.
 */
package com.welrino.common.greendao;

import com.welrino.common.pd.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of this package's schema; it holds the UserDataDao.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDataDaoConfig;

    private final UserDataDao userDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config map comes from the DaoMaster and is shared by all its sessions, so it is
        // cloned before the identity scope is set, giving each session its own cache.
        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        userDataDao = new UserDataDao(userDataDaoConfig, this);

        // Lets the session's generic calls route UserData entities to this dao.
        registerDao(UserData.class, userDataDao);
    }

    public void clear() {
        // Drops cached entities only; database rows stay as they are.
        userDataDaoConfig.clearIdentityScope();
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }
}

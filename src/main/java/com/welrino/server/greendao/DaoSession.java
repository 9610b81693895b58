/*
 * Builds one DAO per entity over a shared database. Each config is cloned from the master's map
 * and given its own identity scope, and the DAOs are built from those clones and registered by
 * entity class. clear empties the cached entities of both scopes, not the tables.
 */
package com.welrino.server.greendao;

import com.welrino.server.ui.adapter.bean.Address;
import com.welrino.server.ui.adapter.bean.HistorySearch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the service database: one DAO per entity, registered by the entity's class.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historySearchDaoConfig;
    private final DaoConfig addressDaoConfig;

    private final HistorySearchDao historySearchDao;
    private final AddressDao addressDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, separate from other sessions built
        // from the same map.
        historySearchDaoConfig = daoConfigMap.get(HistorySearchDao.class).clone();
        historySearchDaoConfig.initIdentityScope(type);

        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);

        historySearchDao = new HistorySearchDao(historySearchDaoConfig, this);
        addressDao = new AddressDao(addressDaoConfig, this);

        registerDao(HistorySearch.class, historySearchDao);
        registerDao(Address.class, addressDao);
    }

    /**
     * Cached entities are dropped, so later loads read from the database again; stored rows are
     * untouched.
     */
    public void clear() {
        historySearchDaoConfig.clearIdentityScope();
        addressDaoConfig.clearIdentityScope();
    }

    public HistorySearchDao getHistorySearchDao() {
        return historySearchDao;
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }
}

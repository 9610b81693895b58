/*
 * Converts HistorySearch objects to and from rows of a two-column SQLite table, supplying the
 * per-entity hooks that greenDAO's AbstractDao calls during insert, load, update and delete.
 * createTable and dropTable run the schema SQL. Both bindValues overloads fill statement
 * parameters 1 and 2 from id and search, and readKey and readEntity read the same two columns back
 * from a cursor. updateKeyAfterInsert writes the generated row id back into the object. The column
 * order must stay the same in Properties, createTable, bindValues and readEntity.
 */
package com.welrino.server.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrino.server.ui.adapter.bean.HistorySearch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps HistorySearch (one search word of the service search history) to the HISTORY_SEARCH table, keyed by the Long id in column _id.
 */
public class HistorySearchDao extends AbstractDao<HistorySearch, Long> {

    /**
     * The quoted literals in createTable and dropTable repeat this name, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "HISTORY_SEARCH";

    /**
     * Each ordinal is the column's position in createTable and its cursor offset in readEntity.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, and its column is "_id", which is the one
         * readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Search = new Property(1, String.class, "search", false, "SEARCH");
    }

    public HistorySearchDao(DaoConfig config) {
        super(config);
    }

    public HistorySearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建数据库表
     * @param ifNotExists 为true时加上 IF NOT EXISTS
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run on every open of an existing database without a "table
        // already exists" error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite never hands out a rowid again once it has been used, even
        // after that row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SEARCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH\" TEXT );"); // 1: search
    }

    /** 删除表 */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistorySearch entity) {
        // Statements are reused across entities, and null fields skip their bind, so clearing
        // first is what makes a null field NULL. For example, inserting "tea" and then an entity
        // with a null search would otherwise write "tea" again.
        stmt.clearBindings();

        // A null id is left unbound, so it goes in as NULL and SQLite assigns a fresh rowid on
        // insert.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String search = entity.search;
        if (search != null) {
            stmt.bindString(2, search);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistorySearch entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // bodies must stay in step.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String search = entity.search;
        if (search != null) {
            stmt.bindString(2, search);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id; a row whose _id is NULL yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistorySearch readEntity(Cursor cursor, int offset) {
        HistorySearch entity = new HistorySearch();
        // Delegates to the three-argument overload so the column reading lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistorySearch entity, int offset) {
        // Positions offset + 0 and offset + 1 match the Properties ordinals; offset lets the
        // entity's columns start later in a wider cursor.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.search = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public final Long updateKeyAfterInsert(HistorySearch entity, long rowId) {
        // The row id from the insert becomes the entity's id, so a later update or delete of the
        // same object finds its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HistorySearch entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistorySearch entity) {
        // Unlike getKey, this dereferences entity directly, so the entity must not be null.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run update calls for these entities.
        return true;
    }
}

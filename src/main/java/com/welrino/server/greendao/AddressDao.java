/*
 * Reads and writes Address rows for greenDAO. createTable and dropTable manage the ADDRESS table.
 * bindValues copies an entity's fields into a statement by column position, and readEntity copies
 * a cursor row back. Properties, the CREATE statement, the bind indexes and the cursor offsets all
 * share one column order, each bind index being the ordinal plus one. After an insert the new row
 * id becomes the entity's id.
 */
package com.welrino.server.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrino.server.ui.adapter.bean.Address;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Address (one service area of the area history) to the ADDRESS table, keyed by the Long id in column _id.
 */
public class AddressDao extends AbstractDao<Address, Long> {

    public static final String TABLENAME = "ADDRESS";

    /**
     * Each ordinal is the column's position in createTable and its cursor offset in readEntity.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Province = new Property(1, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(2, String.class, "city", false, "CITY");
        public final static Property District = new Property(3, String.class, "district", false, "DISTRICT");
        public final static Property Street = new Property(4, String.class, "street", false, "STREET");
        public final static Property LastName = new Property(5, String.class, "lastName", false, "LAST_NAME");
        public final static Property Adcode = new Property(6, String.class, "adcode", false, "ADCODE");
        /**
         * adcodeRole is a primitive int, so its column is NOT NULL and it is bound and read
         * without a null check.
         */
        public final static Property AdcodeRole = new Property(7, int.class, "adcodeRole", false, "ADCODE_ROLE");
        public final static Property Location = new Property(8, String.class, "location", false, "LOCATION");
    }

    public AddressDao(DaoConfig config) {
        super(config);
    }

    public AddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建数据库表
     * @param ifNotExists 为true时加上 IF NOT EXISTS
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ADDRESS", so
        // running it on an existing table does nothing; with false it fails if the table is
        // already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROVINCE\" TEXT," + // 1: province
                "\"CITY\" TEXT," + // 2: city
                "\"DISTRICT\" TEXT," + // 3: district
                "\"STREET\" TEXT," + // 4: street
                "\"LAST_NAME\" TEXT," + // 5: lastName
                "\"ADCODE\" TEXT," + // 6: adcode
                "\"ADCODE_ROLE\" INTEGER NOT NULL ," + // 7: adcodeRole
                "\"LOCATION\" TEXT );"); // 8: location
    }

    /** 删除表 */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Address entity) {
        // Statements are reused, so old values are cleared first; otherwise a null field would
        // keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.id;
        // A null id is left unbound, so NULL goes into the AUTOINCREMENT key and SQLite assigns
        // the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String province = entity.province;
        if (province != null) {
            stmt.bindString(2, province);
        }

        String city = entity.city;
        if (city != null) {
            stmt.bindString(3, city);
        }

        String district = entity.district;
        if (district != null) {
            stmt.bindString(4, district);
        }

        String street = entity.street;
        if (street != null) {
            stmt.bindString(5, street);
        }

        String lastName = entity.lastName;
        if (lastName != null) {
            stmt.bindString(6, lastName);
        }

        String adcode = entity.adcode;
        if (adcode != null) {
            stmt.bindString(7, adcode);
        }
        // Index 8 is always bound; an unset adcodeRole goes in as 0.
        stmt.bindLong(8, entity.adcodeRole);

        String location = entity.location;
        if (location != null) {
            stmt.bindString(9, location);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Address entity) {
        // Same bindings as the Database overload, for a raw Android SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String province = entity.province;
        if (province != null) {
            stmt.bindString(2, province);
        }

        String city = entity.city;
        if (city != null) {
            stmt.bindString(3, city);
        }

        String district = entity.district;
        if (district != null) {
            stmt.bindString(4, district);
        }

        String street = entity.street;
        if (street != null) {
            stmt.bindString(5, street);
        }

        String lastName = entity.lastName;
        if (lastName != null) {
            stmt.bindString(6, lastName);
        }

        String adcode = entity.adcode;
        if (adcode != null) {
            stmt.bindString(7, adcode);
        }
        stmt.bindLong(8, entity.adcodeRole);

        String location = entity.location;
        if (location != null) {
            stmt.bindString(9, location);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row's first column; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Address readEntity(Cursor cursor, int offset) {
        Address entity = new Address();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Address entity, int offset) {
        // Column i is read at offset + i, so with offset 0 province comes from index 1 and
        // location from 8; a nonzero offset lets the row start later in a wider cursor.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.province = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.city = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.district = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.street = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.lastName = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.adcode = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        // No isNull check, as ADCODE_ROLE is NOT NULL.
        entity.adcodeRole = cursor.getInt(offset + 7);
        entity.location = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
    }

    @Override
    public final Long updateKeyAfterInsert(Address entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the row id is the key itself, so it is stored on the
        // entity and returned.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Address entity) {
        // A null entity gives a null key; hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Address entity) {
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true marks Address rows as updatable through this DAO.
        return true;
    }
}

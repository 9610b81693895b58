/*
 * Maps UserData objects to rows of the USER_DATA table for greenDAO, using a Long primary key held
 * in the id field. Properties lists the 26 columns in order, and each ordinal equals the
 * zero-based column index the readers use; createTable issues the matching table definition. Both
 * bindValues overloads copy entity fields into statement parameters 1 to 26 in that same order.
 * readKey and the two readEntity methods read the values back from a cursor, starting at a given
 * column offset. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.welrino.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welrino.common.pd.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDataDao extends AbstractDao<UserData, Long> {

    /**
     * createTable and dropTable write this name into their SQL directly, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "USER_DATA";

    /**
     * Each Property records its ordinal, Java type, field name, whether it is the primary key, and
     * its column name. The ordinals must line up with four other places: the column order in
     * createTable, the bind index (ordinal + 1) in both bindValues overloads, and the cursor
     * offset (offset + ordinal) in both readEntity methods. A new column has to be added to all of
     * them together.
     */
    public static class Properties {
        /**
         * Id is the only property marked as the primary key. It maps to the "_id" column and is a
         * nullable Long, so a new entity can be inserted before it has a key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property PasswordMd5 = new Property(4, String.class, "passwordMd5", false, "PASSWORD_MD5");
        /**
         * Sex, Age, Devtype, IsSavePassword and Wallet have primitive Java types. They can never
         * hold null, and their columns are declared NOT NULL to match.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Blood = new Property(6, String.class, "blood", false, "BLOOD");
        public final static Property Height = new Property(7, String.class, "height", false, "HEIGHT");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property BirthAddress = new Property(9, String.class, "birthAddress", false, "BIRTH_ADDRESS");
        public final static Property LiveAddress = new Property(10, String.class, "liveAddress", false, "LIVE_ADDRESS");
        public final static Property Email = new Property(11, String.class, "email", false, "EMAIL");
        public final static Property HomeTel = new Property(12, String.class, "homeTel", false, "HOME_TEL");
        public final static Property Age = new Property(13, int.class, "age", false, "AGE");
        public final static Property HeadImgURL = new Property(14, String.class, "headImgURL", false, "HEAD_IMG_URL");
        public final static Property Devtype = new Property(15, int.class, "devtype", false, "DEVTYPE");
        public final static Property Devstr = new Property(16, String.class, "devstr", false, "DEVSTR");
        public final static Property Devmodel = new Property(17, String.class, "devmodel", false, "DEVMODEL");
        public final static Property IdCard = new Property(18, String.class, "idCard", false, "ID_CARD");
        public final static Property Password = new Property(19, String.class, "password", false, "PASSWORD");
        public final static Property RoleId = new Property(20, String.class, "roleId", false, "ROLE_ID");
        public final static Property EcgUserId = new Property(21, String.class, "ecgUserId", false, "ECG_USER_ID");
        /**
         * SQLite has no boolean type, so this value is kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsSavePassword = new Property(22, boolean.class, "isSavePassword", false, "IS_SAVE_PASSWORD");
        public final static Property DoctorId = new Property(23, String.class, "doctorId", false, "DOCTOR_ID");
        public final static Property SignUserId = new Property(24, String.class, "signUserId", false, "SIGN_USER_ID");
        public final static Property Wallet = new Property(25, double.class, "wallet", false, "WALLET");
    }

    public UserDataDao(DaoConfig config) {
        super(config);
    }

    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建数据库表
     * @param ifNotExists 为true时加上 IF NOT EXISTS
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) runs CREATE TABLE IF NOT EXISTS "USER_DATA" (...),
        // which does nothing when the table already exists. With false, running it against an
        // existing table makes SQLite raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new id whenever NULL is
        // bound for it. USER_ID must not be NULL. USER_NAME is UNIQUE, so a plain insert with a
        // user name already in the table fails, while an insert-or-replace deletes the older row
        // first. The columns backed by primitives are NOT NULL, and nullable text fields map to
        // plain TEXT columns.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // _id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"USER_NAME\" TEXT UNIQUE ," + // 2: userName
                "\"NAME\" TEXT," + // 3: name
                "\"PASSWORD_MD5\" TEXT," + // 4: passwordMd5
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"BLOOD\" TEXT," + // 6: blood
                "\"HEIGHT\" TEXT," + // 7: height
                "\"BIRTHDAY\" TEXT," + // 8: birthday
                "\"BIRTH_ADDRESS\" TEXT," + // 9: birthAddress
                "\"LIVE_ADDRESS\" TEXT," + // 10: liveAddress
                "\"EMAIL\" TEXT," + // 11: email
                "\"HOME_TEL\" TEXT," + // 12: homeTel
                "\"AGE\" INTEGER NOT NULL ," + // 13: age
                "\"HEAD_IMG_URL\" TEXT," + // 14: headImgURL
                "\"DEVTYPE\" INTEGER NOT NULL ," + // 15: devtype
                "\"DEVSTR\" TEXT," + // 16: devstr
                "\"DEVMODEL\" TEXT," + // 17: devmodel
                "\"ID_CARD\" TEXT," + // 18: idCard
                "\"PASSWORD\" TEXT," + // 19: password
                "\"ROLE_ID\" TEXT," + // 20: roleId
                "\"ECG_USER_ID\" TEXT," + // 21: ecgUserId
                "\"IS_SAVE_PASSWORD\" INTEGER NOT NULL ," + // 22: isSavePassword
                "\"DOCTOR_ID\" TEXT," + // 23: doctorId
                "\"SIGN_USER_ID\" TEXT," + // 24: signUserId
                "\"WALLET\" REAL NOT NULL );"); // 25: wallet
    }

    /** 删除表 */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is absent; with it, dropping a
        // missing table does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Parameters skipped below for null fields must go out as NULL. Clearing first makes sure
        // they do not keep a value left over from an earlier use of the same statement.
        stmt.clearBindings();

        Long id = entity.id;
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT column pick the key
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is bound with no null check, to match its NOT NULL column, so callers must set it
        // before an insert or update.
        stmt.bindString(2, entity.userId);

        String userName = entity.userName;
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }

        String passwordMd5 = entity.passwordMd5;
        if (passwordMd5 != null) {
            stmt.bindString(5, passwordMd5);
        }
        // Each int field is widened to long for bindLong, and SQLite stores it as an INTEGER.
        stmt.bindLong(6, entity.sex);

        String blood = entity.blood;
        if (blood != null) {
            stmt.bindString(7, blood);
        }

        String height = entity.height;
        if (height != null) {
            stmt.bindString(8, height);
        }

        String birthday = entity.birthday;
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }

        String birthAddress = entity.birthAddress;
        if (birthAddress != null) {
            stmt.bindString(10, birthAddress);
        }

        String liveAddress = entity.liveAddress;
        if (liveAddress != null) {
            stmt.bindString(11, liveAddress);
        }

        String email = entity.email;
        if (email != null) {
            stmt.bindString(12, email);
        }

        String homeTel = entity.homeTel;
        if (homeTel != null) {
            stmt.bindString(13, homeTel);
        }
        stmt.bindLong(14, entity.age);

        String headImgURL = entity.headImgURL;
        if (headImgURL != null) {
            stmt.bindString(15, headImgURL);
        }
        stmt.bindLong(16, entity.devtype);

        String devstr = entity.devstr;
        if (devstr != null) {
            stmt.bindString(17, devstr);
        }

        String devmodel = entity.devmodel;
        if (devmodel != null) {
            stmt.bindString(18, devmodel);
        }

        String idCard = entity.idCard;
        if (idCard != null) {
            stmt.bindString(19, idCard);
        }

        String password = entity.password;
        if (password != null) {
            stmt.bindString(20, password);
        }

        String roleId = entity.roleId;
        if (roleId != null) {
            stmt.bindString(21, roleId);
        }

        String ecgUserId = entity.ecgUserId;
        if (ecgUserId != null) {
            stmt.bindString(22, ecgUserId);
        }
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(23, entity.isSavePassword ? 1L : 0L);

        String doctorId = entity.doctorId;
        if (doctorId != null) {
            stmt.bindString(24, doctorId);
        }

        String signUserId = entity.signUserId;
        if (signUserId != null) {
            stmt.bindString(25, signUserId);
        }
        // The double is bound as a REAL value.
        stmt.bindDouble(26, entity.wallet);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserData entity) {
        // This overload binds the same fields, in the same order and with the same null rules, as
        // the DatabaseStatement version above, so any column change must be made in both.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.userId);

        String userName = entity.userName;
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }

        String passwordMd5 = entity.passwordMd5;
        if (passwordMd5 != null) {
            stmt.bindString(5, passwordMd5);
        }
        stmt.bindLong(6, entity.sex);

        String blood = entity.blood;
        if (blood != null) {
            stmt.bindString(7, blood);
        }

        String height = entity.height;
        if (height != null) {
            stmt.bindString(8, height);
        }

        String birthday = entity.birthday;
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }

        String birthAddress = entity.birthAddress;
        if (birthAddress != null) {
            stmt.bindString(10, birthAddress);
        }

        String liveAddress = entity.liveAddress;
        if (liveAddress != null) {
            stmt.bindString(11, liveAddress);
        }

        String email = entity.email;
        if (email != null) {
            stmt.bindString(12, email);
        }

        String homeTel = entity.homeTel;
        if (homeTel != null) {
            stmt.bindString(13, homeTel);
        }
        stmt.bindLong(14, entity.age);

        String headImgURL = entity.headImgURL;
        if (headImgURL != null) {
            stmt.bindString(15, headImgURL);
        }
        stmt.bindLong(16, entity.devtype);

        String devstr = entity.devstr;
        if (devstr != null) {
            stmt.bindString(17, devstr);
        }

        String devmodel = entity.devmodel;
        if (devmodel != null) {
            stmt.bindString(18, devmodel);
        }

        String idCard = entity.idCard;
        if (idCard != null) {
            stmt.bindString(19, idCard);
        }

        String password = entity.password;
        if (password != null) {
            stmt.bindString(20, password);
        }

        String roleId = entity.roleId;
        if (roleId != null) {
            stmt.bindString(21, roleId);
        }

        String ecgUserId = entity.ecgUserId;
        if (ecgUserId != null) {
            stmt.bindString(22, ecgUserId);
        }
        stmt.bindLong(23, entity.isSavePassword ? 1L : 0L);

        String doctorId = entity.doctorId;
        if (doctorId != null) {
            stmt.bindString(24, doctorId);
        }

        String signUserId = entity.signUserId;
        if (signUserId != null) {
            stmt.bindString(25, signUserId);
        }
        stmt.bindDouble(26, entity.wallet);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start. Checking isNull returns
        // null for a NULL _id instead of whatever getLong gives for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // The arguments follow the UserData constructor's parameter order, and each column is read
        // at offset + ordinal. With offset 0, email comes from column 11; with offset 5, it comes
        // from column 16. Text that may be NULL is checked with isNull first, while NOT NULL
        // columns are read directly.
        UserData entity = new UserData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // passwordMd5
                cursor.getInt(offset + 5), // sex
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // blood
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // height
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // birthAddress
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // liveAddress
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // homeTel
                cursor.getInt(offset + 13), // age
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // headImgURL
                cursor.getInt(offset + 15), // devtype
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // devstr
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // devmodel
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // idCard
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // password
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // roleId
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ecgUserId
                cursor.getShort(offset + 22) != 0, // isSavePassword
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // doctorId
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // signUserId
                cursor.getDouble(offset + 25) // wallet
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Refills an existing entity in place from the same column layout as the constructor form,
        // overwriting every field, id included.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // Read without an isNull check, since the USER_ID column is NOT NULL.
        entity.userId = cursor.getString(offset + 1);
        entity.userName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.passwordMd5 = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.sex = cursor.getInt(offset + 5);
        entity.blood = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.height = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.birthday = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.birthAddress = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.liveAddress = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.email = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.homeTel = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.age = cursor.getInt(offset + 13);
        entity.headImgURL = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.devtype = cursor.getInt(offset + 15);
        entity.devstr = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.devmodel = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.idCard = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.password = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.roleId = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.ecgUserId = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        // Any non-zero stored value gives true, so the 1 or 0 written by bindValues comes back as
        // true or false.
        entity.isSavePassword = cursor.getShort(offset + 22) != 0;
        entity.doctorId = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.signUserId = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        entity.wallet = cursor.getDouble(offset + 25);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // rowId is the key SQLite gave the new row, and storing it in entity.id ties the object to
        // that row. If the largest id ever used in the table is 7, an insert with a null id gets
        // 8, and entity.id becomes 8.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserData entity) {
        // A null entity gives a null key here instead of an exception.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserData entity) {
        // True only once id is set, so a new entity with no id counts as keyless. Unlike getKey,
        // this throws NullPointerException for a null entity.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on this entity type.
        return true;
    }
    
}

/*
 * Wires _RoomDb into Room by hand. createOpenHelper supplies the schema version, table creation
 * and drop, and the open hooks; createInvalidationTracker watches the one city table;
 * clearAllTables empties it; and cityDao hands out a single, lazily made CityDao.
 */
package fenvaro.lib.weather.weather_data.module_management.room_database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What Room's annotation processor would generate for _RoomDb: the schema, the open helper and
 * the DAO.
 */
public final class _RoomDb_Impl extends _RoomDb {
    private volatile CityDao cityDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries VERSION 6, so an older existing database goes through _RoomDb's
        // migrations. Room stores the identity string "_CityDataEntity:6" and compares it on each
        // open.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_CITY_TABLE);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `_CityDataEntity`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Sets up Room's change tracking on the opened database so that the
                // InvalidationTracker can report writes to _CityDataEntity.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every schema is reported valid, so Room opens the file even when a migrated
                // table differs from CREATE_CITY_TABLE.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "_CityDataEntity:" + VERSION);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "_CityDataEntity");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `_CityDataEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after the transaction has ended. The FULL checkpoint copies the write-ahead log
            // into the main file, and VACUUM then shrinks that file. SQLite refuses VACUUM inside
            // a transaction, so it is skipped while an outer transaction of the caller is still
            // open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CityDao cityDao() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once it is
        // set, and the synchronized block ensures that only one CityDao is created.
        if (cityDao != null) {
            return cityDao;
        }
        synchronized (this) {
            if (cityDao == null) {
                cityDao = new CityDao(this);
            }
            return cityDao;
        }
    }
}

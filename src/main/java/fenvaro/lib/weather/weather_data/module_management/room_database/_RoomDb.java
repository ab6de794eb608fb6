package fenvaro.lib.weather.weather_data.module_management.room_database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The weather data module's database, "_RoomDataBaseModuleManager.2021", holding the saved
 * cities. Room builds it through _RoomDb_Impl.
 */
public abstract class _RoomDb extends RoomDatabase {
    public static final int VERSION = 6;

    static final String CREATE_CITY_TABLE = "CREATE TABLE IF NOT EXISTS `_CityDataEntity` ("
            + "`cityId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `locationName` TEXT, "
            + "`locationNameByUser` INTEGER NOT NULL, `optionalLocationNamesBytes` BLOB, `cityName` TEXT, "
            + "`isLocatedCity` INTEGER NOT NULL, `timezoneGmtOffset` REAL NOT NULL, `timezoneGmtId` TEXT, "
            + "`adminName` TEXT, `countryName` TEXT, `countryId` TEXT, `regionName` TEXT, "
            + "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `cityKey` TEXT, `Accu_CityKey` TEXT, "
            + "`WorldWeatherOnline_CityKey` TEXT, `WeatherBit_CityKey` TEXT, `OpenWeather_CityKey` TEXT, "
            + "`LatLon_CityKey` TEXT, `settingsBytes` BLOB, PRIMARY KEY(`cityId`))";

    /**
     * The steps from the earlier versions. The earlier layouts of the table are not known here, so
     * each step makes sure the current city table exists.
     */
    public static final Migration migration1 = new TableMigration(1);
    public static final Migration migration2 = new TableMigration(2);
    public static final Migration migration3 = new TableMigration(3);
    public static final Migration migration4 = new TableMigration(4);
    public static final Migration migration5 = new TableMigration(5);

    public abstract CityDao cityDao();

    static final class TableMigration extends Migration {
        TableMigration(int startVersion) {
            super(startVersion, startVersion + 1);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(CREATE_CITY_TABLE);
        }
    }
}

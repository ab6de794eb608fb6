/*
 * Builds, for one Room database, the insert adapter that writes a city entity into the
 * _CityDataEntity table. The adapter's SQL lists 22 columns in the order of CREATE_CITY_TABLE in
 * _RoomDb, and bind fills placeholders 1 to 22 in that same order. A column added to one of the
 * three must be added to the other two at the same position.
 */
package fenvaro.lib.weather.weather_data.module_management.room_database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import citydb.CityEntity;

/**
 * Access to the city table: the database it lives in and the insert that saves a city, replacing
 * the row of the same id.
 */
public final class CityDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CityEntity> insertAdapter;

    public CityDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CityEntity>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE works on the cityId primary key: saving a city whose id
                // already has a row deletes that row and writes the new one, so sort and every
                // other column come from the entity passed in.
                return "INSERT OR REPLACE INTO `_CityDataEntity` (`cityId`,`sort`,`locationName`,`locationNameByUser`,"
                        + "`optionalLocationNamesBytes`,`cityName`,`isLocatedCity`,`timezoneGmtOffset`,`timezoneGmtId`,"
                        + "`adminName`,`countryName`,`countryId`,`regionName`,`latitude`,`longitude`,`cityKey`,"
                        + "`Accu_CityKey`,`WorldWeatherOnline_CityKey`,`WeatherBit_CityKey`,`OpenWeather_CityKey`,"
                        + "`LatLon_CityKey`,`settingsBytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CityEntity entity) {
                statement.bindLong(1, entity.cityId);
                statement.bindLong(2, entity.sort);
                bindText(statement, 3, entity.locationName);
                // Booleans are stored as 1 or 0 in INTEGER NOT NULL columns; the longs and doubles
                // bind directly because their columns are NOT NULL as well.
                statement.bindLong(4, entity.locationNameByUser ? 1 : 0);
                bindBlob(statement, 5, entity.optionalLocationNamesBytes);
                bindText(statement, 6, entity.cityName);
                statement.bindLong(7, entity.isLocatedCity ? 1 : 0);
                statement.bindDouble(8, entity.timezoneGmtOffset);
                bindText(statement, 9, entity.timezoneGmtId);
                bindText(statement, 10, entity.adminName);
                bindText(statement, 11, entity.countryName);
                bindText(statement, 12, entity.countryId);
                bindText(statement, 13, entity.regionName);
                statement.bindDouble(14, entity.latitude);
                statement.bindDouble(15, entity.longitude);
                bindText(statement, 16, entity.cityKey);
                bindText(statement, 17, entity.accuCityKey);
                bindText(statement, 18, entity.worldWeatherOnlineCityKey);
                bindText(statement, 19, entity.weatherBitCityKey);
                bindText(statement, 20, entity.openWeatherCityKey);
                bindText(statement, 21, entity.latLonCityKey);
                bindBlob(statement, 22, entity.settingsBytes);
            }
        };
    }

    /**
     * Android's SQLite binding rejects a null value in bindString, so null goes through bindNull
     * and becomes SQL NULL in the nullable TEXT column; bindBlob below does the same for the BLOB
     * columns.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindBlob(SupportSQLiteStatement statement, int index, byte[] value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindBlob(index, value);
        }
    }
}

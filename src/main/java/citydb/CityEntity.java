/*
 * Copies a CityData into this flat entity field by field, turning the two values that are not flat
 * (the optional location names and the settings) into Java serialization bytes through toBytes.
 * The no-argument constructor leaves every field at its default (0, false or null). Plain fields
 * take the CityData's values as they are. Only the two blob fields go through serialization.
 */
package citydb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import model.CityData;

/**
 * A row of the _CityDataEntity table. The optional location names and the settings map are kept
 * as serialized blobs.
 */
public class CityEntity {
    public int cityId;
    public int sort;
    public String locationName;
    public boolean locationNameByUser;
    public byte[] optionalLocationNamesBytes;
    public String cityName;
    public boolean isLocatedCity;
    public double timezoneGmtOffset;
    public String timezoneGmtId;
    public String adminName;
    public String countryName;
    public String countryId;
    public String regionName;
    public double latitude;
    public double longitude;
    public String cityKey;
    public String accuCityKey;
    public String worldWeatherOnlineCityKey;
    public String weatherBitCityKey;
    public String openWeatherCityKey;
    public String latLonCityKey;
    public byte[] settingsBytes;

    public CityEntity() {
    }

    public CityEntity(CityData city) {
        cityId = city.cityId;
        sort = city.sort;
        locationName = city.locationName;
        locationNameByUser = city.locationNameByUser;
        // toBytes takes a Serializable, so the city's optional location names must have a
        // Serializable type for this to compile; the same holds for settings below.
        optionalLocationNamesBytes = toBytes(city.optionalLocationNames);
        cityName = city.cityName;
        isLocatedCity = city.isLocatedCity;
        timezoneGmtOffset = city.timezoneGmtOffset;
        timezoneGmtId = city.timezoneGmtId;
        adminName = city.adminName;
        countryName = city.countryName;
        countryId = city.countryId;
        regionName = city.regionName;
        latitude = city.latitude;
        longitude = city.longitude;
        cityKey = city.cityKey;
        accuCityKey = city.accuCityKey;
        worldWeatherOnlineCityKey = city.worldWeatherOnlineCityKey;
        weatherBitCityKey = city.weatherBitCityKey;
        openWeatherCityKey = city.openWeatherCityKey;
        latLonCityKey = city.latLonCityKey;
        settingsBytes = toBytes(city.settings);
    }

    /**
     * A null value, or one that cannot be written, is stored as null.
     */
    private static byte[] toBytes(Serializable value) {
        if (value == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // ObjectOutputStream writes its stream header first, so even a small value gives the
            // header plus the object's bytes.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the stream's internal block buffer into bytes. Without it,
            // toByteArray could miss the trailing data.
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Keeps a local copy of the USGS feed of magnitude 2.5+ earthquakes from the past week and returns
 * it as a list of Earthquake items. loadData reuses the cached file if it is under an hour old.
 * Otherwise it downloads into a ".new" file, validates it, and swaps it in, keeping the previous
 * file as ".old". Both paths end in loadCached, which re-parses only when the file's modification
 * time differs from the one recorded in the static cache fields. LOCK guards those fields and the
 * file swap.
 */
package fenvaro.lib.weather.weather_data.data_service;

import app.binding.util.EarthquakeMapper;
import app.settings.DispatchAdapter;
import fenvaro.lib.weather.weather_data.Analytics;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;
import fenvaro.lib.weather.weather_data.http.MultiCloseInputStream;
import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;
import model.CityInfo2;
import model.Earthquake;
import storage.FileDownloader;
import storage.FileGuard;

import java.io.File;
import java.util.ArrayList;

public final class UsgsEarthquakeService extends BaseDataService {
    /**
     * Held by both loadCached and loadData; because synchronized is reentrant, loadData can call
     * loadCached while it already holds the lock.
     */
    public static final Object LOCK = new Object();
    /**
     * Modification time of the file that cachedList was built from; it stays 0 until the first
     * parse, and a missing file also reads as 0.
     */
    public static long cachedModified;
    /**
     * Shared parsed result returned to every caller; it is null until a parse has completed.
     */
    public static ArrayList cachedList;

    @Override
    public final ArrayList loadCached(CityInfo2 cityInfo2) {
        synchronized (LOCK) {
            File file = new File(getCacheDirPath() + "Earthquake7Day25.json");
            // A missing file leaves 0 here, so at startup with no file and cachedModified still 0
            // no parse runs and the null cachedList is returned.
            long lastModified = 0;
            if (file.exists()) {
                lastModified = file.lastModified();
            }
            // the file is parsed again only when it has changed since the last parse
            if (lastModified != cachedModified) {
                FileGuard.lock(file);
                try {
                    cachedList = EarthquakeMapper.toQuakeItems((_JsonEarthquakeList) new DispatchAdapter(new EarthquakeCacheParser()).readFile(file), lastModified);
                    // Recorded only after the mapper returns, so an exception while parsing leaves
                    // the old stamp and the next call tries again.
                    cachedModified = lastModified;
                } finally {
                    FileGuard.unlock(file);
                }
            }
            ArrayList arrayList = cachedList;
            return arrayList;
        }
    }

    @Override
    public final boolean isDataValid(CityInfo2 cityInfo2, Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList != null && !arrayList.isEmpty()) {
            long modified = cachedModified;
            // The first item's updateTime has to match the stamp of the current parse, and a zero
            // stamp never counts as valid.
            if (((Earthquake) arrayList.get(0)).updateTime == modified && modified != 0) {
                long currentTimeMillis = System.currentTimeMillis();
                // The 3600000 ms window is one hour: a file stamped at 10:00 is valid until 11:00
                // inclusive. A clock earlier than the stamp also fails the check.
                if (modified <= currentTimeMillis && currentTimeMillis <= modified + 3600000) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object loadData(CityInfo2 cityInfo2) {
        synchronized (LOCK) {
            File file = new File(getCacheDirPath() + "Earthquake7Day25.json");
            FileGuard.lock(file);
            try {
                if (file.exists()) {
                    long lastModified = file.lastModified();
                    if (lastModified != 0) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // a file younger than one hour is used without downloading
                        if (lastModified <= currentTimeMillis && currentTimeMillis <= lastModified + 3600000) {
                            return loadCached(cityInfo2);
                        }
                    }
                }
                // The download goes to the ".new" file so that a failed or unparsable download
                // never overwrites the working file.
                File file2 = new File(getCacheDirPath() + "Earthquake7Day25.old.json");
                File file3 = new File(getCacheDirPath() + "Earthquake7Day25.new.json");
                MultiCloseInputStream stream = WeatherHttpApi.openStream("https://earthquake.usgs.gov/earthquakes/feed/v1.0/summary/2.5_week.geojson");
                if (FileDownloader.download(stream, file3)) {
                    // The downloaded file is parsed here only to check it has a features list; the
                    // items themselves are built later by loadCached.
                    _JsonEarthquakeList _jsonearthquakelist = (_JsonEarthquakeList) new DispatchAdapter(new EarthquakeFileParser()).readFile(file3);
                    if (_jsonearthquakelist == null || _jsonearthquakelist.features == null) {
                        Analytics.reportResult(cityInfo2.id, "USGS.Earthquake", false);
                    } else {
                        Analytics.reportResult(cityInfo2.id, "USGS.Earthquake", true);
                        // The swap order is: drop the old backup, move the current file to ".old",
                        // then promote ".new". The current name therefore always points at the
                        // last file that parsed.
                        if (file2.exists()) {
                            file2.delete();
                        }
                        if (file.exists()) {
                            file.renameTo(file2);
                        }
                        file3.renameTo(file);
                    }
                }
                // After a swap the new file's modification time differs from cachedModified, so
                // this call re-parses. After a failed download it returns the list from the
                // existing file.
                return loadCached(cityInfo2);
            } finally {
                FileGuard.unlock(file);
            }
        }
    }

    /**
     * Cache folder for this service, ending in a slash so that file names can be appended
     * directly.
     */
    public static String getCacheDirPath() {
        return WeatherDataConfig.context.getCacheDir().getAbsolutePath() + "/WeatherDataDownload/USGS/";
    }
}

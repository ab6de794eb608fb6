/*
 * Loads active tropical cyclones from the WMO severe weather JSON service, caches them as JSON in
 * the "JP_SP_Manager" preferences together with a fetch time, and turns track points into
 * TcCallbackResult. fetchTyphoonList uses the cache when the last fetch is under an hour old;
 * otherwise it fetches the index and then one detail file per entry. Only a complete fetch
 * rewrites the cache, and an incomplete one clears it once it is over six hours old.
 * toCallbackResult uses the instance's timeParser and timeFormatter, which are not assigned here
 * and must be set before it is called.
 */
package com.fenvaro.jpweatherinfo.typhoon.info;

import android.content.Context;
import android.content.SharedPreferences;

import app.weather.ui2.PermissionUtils;

import com.fenvaro.jpweatherinfo.bean.TcDetailRoot;
import com.fenvaro.jpweatherinfo.bean.TcSource;
import com.fenvaro.jpweatherinfo.bean.TcTrack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import network.BaseRepository;

public final class TyphoonRepository extends BaseRepository {
    /**
     * Parses track analysis_time strings; timeFormatter then renders the parsed time for display.
     */
    public SimpleDateFormat timeParser;
    public SimpleDateFormat timeFormatter;
    /**
     * Overwritten by each toCallbackResult call with the last parsed analysis time in
     * milliseconds.
     */
    public long parsedTime;

    /**
     * Returns the active typhoons: from the cache when the last fetch is under an hour old,
     * otherwise fetched again, falling back to the cache for up to six hours when fetching fails.
     */
    public static List fetchTyphoonList(Context context) {
        List list = null;
        long lastFetchTime = PermissionUtils.getLastFetchTime(context);
        // Math.abs also treats a stored time up to an hour in the future as fresh. For example, a
        // fetch 30 minutes ago gives 1,800,000 ms, which is below 3,600,000, so the cache is used.
        boolean validCache = Math.abs(System.currentTimeMillis() - lastFetchTime) < 3600000L;
        if (validCache) {
            list = loadCachedTyphoonList(context);
        }
        // Reached when the cache is stale, empty, or fails to parse.
        if (list == null) {
            try {
                ArrayList fetched = new ArrayList();
                // The current time is appended as a query value so each request URL differs.
                String inforceJson = fetchString("https://severeweather.wmo.int/v2/json/tc_inforce.json?_=" + System.currentTimeMillis());
                Gson gson = new Gson();
                TcSource tcInforce = null;
                // Stays true only if the index and every detail file were fetched.
                boolean complete = true;
                if (inforceJson != null) {
                    tcInforce = (TcSource) gson.fromJson(inforceJson, TcSource.class);
                    complete = true;
                } else {
                    tcInforce = null;
                    complete = false;
                }

                Objects.toString(tcInforce);
                // If the index lists no typhoons, fetched stays empty and complete stays true, so
                // an empty list is cached and returned.
                if (tcInforce != null && tcInforce.getInforce() != null && tcInforce.getInforce().size() > 0) {
                    Iterator iterator = tcInforce.getInforce().iterator();

                    while (iterator.hasNext()) {
                        List entry = (List) iterator.next();
                        // The first element of each index entry is used as the id in the detail
                        // file's URL.
                        String detailUrl = "https://severeweather.wmo.int/v2/json/tc_" + entry.get(0) + ".json?_=" + System.currentTimeMillis();
                        String detailJson = fetchString(detailUrl);
                        // A failed detail fetch drops that typhoon and marks the fetch incomplete,
                        // but the others are still returned.
                        if (detailJson != null) {
                            TcDetailRoot detail = (TcDetailRoot) gson.fromJson(detailJson, TcDetailRoot.class);
                            Objects.toString(detail);
                            fetched.add(detail);
                        } else {
                            complete = false;
                        }
                    }
                }

                // Data and fetch time are written together only after a complete fetch.
                if (complete) {
                    String json = gson.toJson(fetched);
                    context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).edit().putString("library_parse_typhoon_source_data", json).apply();
                    System.currentTimeMillis();

                    SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).edit();
                    editor.putLong("library_parse_typhoon_source_time", System.currentTimeMillis());
                    editor.apply();
                } else {
                    long savedTime = PermissionUtils.getLastFetchTime(context);
                    // After an incomplete fetch, a saved time more than six hours (21,600,000 ms)
                    // away is reset to now and the cached data cleared. A call within the next
                    // hour then finds no cached data and fetches again.
                    if (Math.abs(savedTime - System.currentTimeMillis()) > 21600000L) {
                        System.currentTimeMillis();

                        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).edit();

                        editor.putLong("library_parse_typhoon_source_time", System.currentTimeMillis());
                        editor.apply();
                        context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).edit().putString("library_parse_typhoon_source_data", null).apply();
                    }
                }
                // Partial results are returned as they are; only a missing index response yields
                // null.
                list = fetched;
                if (inforceJson == null) {
                    list = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                list = null;
            }

            if (list == null) {
                // Compares against the time read at the start; when fetching failed and the last
                // fetch is under six hours old, the cache stands in.
                boolean recentFetch = Math.abs(System.currentTimeMillis() - lastFetchTime) < 21600000L;
                if (recentFetch) {
                    list = loadCachedTyphoonList(context);
                }
            }
        }
        return list;
    }

    /**
     * Returns null when nothing is stored, when the stored string is empty, or when it fails to
     * parse.
     */
    public static List loadCachedTyphoonList(Context context) {
        Object cached = null;
        try {
            String json = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).getString("library_parse_typhoon_source_data", null);
            if (json != null && json.length() > 0) {
                TypeToken<List<TcDetailRoot>> typeToken = new TypeToken<List<TcDetailRoot>>() {
                };
                cached = (new Gson()).fromJson(json, typeToken.getType());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            cached = null;
        }
        return (List) cached;
    }

    /**
     * Latitude and longitude go through Double.parseDouble with no catch, so a malformed value
     * throws out of this method.
     */
    public final TcCallbackResult toCallbackResult(TcTrack track) {
        TcCallbackResult result = new TcCallbackResult();
        result.latitude = Double.parseDouble(track.getLat());
        result.longitude = Double.parseDouble(track.getLng());
        result.name = track.getTc_name();
        result.altName = track.getTc_id();
        result.intensity = track.getIntensity();
        result.windSpeed = track.getMax_wind_speed();
        result.moveDirection = track.getMovement_direction();
        result.pressure = track.getPressure();
        SimpleDateFormat format;
        try {
            format = this.timeParser;
            // On ParseException, analysisTime falls back to the raw string from the track.
            this.parsedTime = format.parse(track.getAnalysis_time()).getTime();
            format = this.timeFormatter;
            result.analysisTime = format.format(this.parsedTime);
        } catch (ParseException e) {
            e.printStackTrace();
            result.analysisTime = track.getAnalysis_time();
        }

        return result;
    }


    public TyphoonRepository(int code) {
        super(code);
    }
}

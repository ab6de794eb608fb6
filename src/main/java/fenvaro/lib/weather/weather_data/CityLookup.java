/*
 * Finds cities for the weather data layer in four ways: a remote text search, a bundled top-city
 * list, a three-level Japanese city tree from a bundled list, and a reverse lookup from
 * coordinates. Both remote responses and bundled raw resources are parsed by DispatchAdapter,
 * using a type object chosen for each payload, and then turned into City objects by the mapper
 * helpers. findNearestCity chains the two coordinate queries through four attempts. If every
 * attempt fails, it builds a placeholder city. getTopCities shares the static cache with any other
 * user of that map, locking on the map itself.
 */
package fenvaro.lib.weather.weather_data;

import admob.QueryParams;
import app.binding.util.CityMapper;
import app.binding.util.ResultMapper;
import app.settings.DispatchAdapter;
import app.util.ForecastMapper;
import fenvaro.lib.weather.weather_data.http.MultiCloseInputStream;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;
import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;
import i18n.LanguageProvider;
import model.City;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public abstract class CityLookup {

    /**
     * Raw map shared process-wide; this class only uses the key "TopCityList" and always locks on
     * the map, so other users should lock on it too.
     */
    public static final HashMap cache = new HashMap();

    // Search
    public static ArrayList searchCities(String query, String lang, boolean overseas) {
        long startTime = System.currentTimeMillis();
        // The overseas flag picks which host serves the search.
        String baseUrl = WeatherHttpApi.getHost(overseas);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "query", query);
        MultiCloseInputStream stream = WeatherHttpApi.get(baseUrl,
                "/accuweather/search?", QueryParams.buildQuery(params));
        // Stays null when the request or the parse fails, but becomes an empty list when the parse
        // yields no beans, so callers can tell a failure from an empty result.
        ArrayList<City> cities = null;
        if (stream != null) {
            ArrayList<_JsonCityBean> cityBeans = (ArrayList<_JsonCityBean>) new DispatchAdapter(new CitySearchListType())
                    .readStream(stream);
            // Duration and success are reported only once a stream arrived; a request that returns
            // no stream is never timed.
            Analytics.reportDuration("Accu.Search", startTime);
            Analytics.reportEvent("SEARCH_CITY", "Accu.Search", cityBeans != null);
            if (cityBeans != null) {
                cities = new ArrayList<>();
                // Mapping keeps the response order, one City per bean.
                for (_JsonCityBean bean : cityBeans)
                    cities.add(CityMapper.fromAccuCity(bean));
            }
        }
        return cities;
    }

    public static ArrayList<City> getTopCities() {
        // The lock covers only the lookup, so two threads that miss together both parse the
        // resource, and the later put replaces the earlier list.
        synchronized (cache) {
            ArrayList<City> top_city_list = (ArrayList<City>) cache.get("TopCityList");
            if (top_city_list != null)
                return top_city_list;
        }

        ArrayList<_JsonLocalTopCityBean> beans;
        {
            InputStream inputStream = WeatherDataConfig.context.getResources()
                    .openRawResource(RawIds.top_city_list);
            beans = (ArrayList<_JsonLocalTopCityBean>) new DispatchAdapter(new TopCityListType()).readStream(inputStream);
        }
        ArrayList<City> cities = null;
        if (beans != null) {
            cities = new ArrayList<>();
            for (_JsonLocalTopCityBean bean : beans)
                cities.add(ForecastMapper.fromTopCity(bean));
        }
        // Only a successful parse is cached, so a failed load is tried again on the next call.
        if (cities != null) {
            // Sorting happens before caching, so every caller gets the same sorted list instance.
            Collections.sort(cities, new CityComparator());
            synchronized (cache) {
                cache.put("TopCityList", cities);
            }
        }
        // A failed load yields a fresh, uncached empty list rather than null.
        return cities == null ? new ArrayList<City>(0) : cities;
    }

    public static CityNode loadJapanCityTree() {
        String defaultParent = null;
        int raw_id = 0;
        // Only a default-locale language of "ja" selects a resource; any other language returns
        // null before anything is read.
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "ja":
                raw_id = RawIds.japan_city_list;
                defaultParent = "都道府県市町村選択";
                break;
            default:
                break;
        }
        if (raw_id == 0)
            return null;

        InputStream inputStream = WeatherDataConfig.context.getResources()
                .openRawResource(raw_id);
        ArrayList<_JsonLocalTopCityBean> beans = (ArrayList<_JsonLocalTopCityBean>) new DispatchAdapter(
                new JapanCityListType()).readStream(inputStream);

        // The root is returned even when parsing fails, in which case it holds no cities.
        CityNode tree = new CityNode(defaultParent, 0);
        if (beans != null) {
            for (_JsonLocalTopCityBean bean : beans) {
                // Each bean's index needs at least three entries, one per tree level.
                CityNode n1 = tree.getChild(bean.index.get(0));
                CityNode n2 = n1.getChild(bean.index.get(1));
                CityNode n3 = n2.getChild(bean.index.get(2));
                City c = ForecastMapper.fromTopCity(bean);
                // Each city is added to the root and to all three of its nodes, so any node lists
                // every city beneath it.
                tree.cities.add(c);
                n1.cities.add(c);
                n2.cities.add(c);
                n3.cities.add(c);
            }
        }
        return tree;
    }

    public static City findNearestCity(double lat, double lon) {
        // The point (0, 0) is treated as no location fix.
        if (lat == 0 && lon == 0)
            return null;
        boolean ocean = Api.preferOcean();

        // The preferred ocean flag is tried first, e.g. when preferOcean() is true the order is
        // keyword(0), keyword(1), direct (default host), direct (proxy host).
        City c = queryCityByLatLonKeyword(ocean ? 0 : 1, lat, lon);
        if (c == null)
            c = queryCityByLatLonKeyword(ocean ? 1 : 0, lat, lon);
        if (c == null)
            c = queryCityByLatLon(lat, lon, false);
        if (c == null)
            c = queryCityByLatLon(lat, lon, true);
        if (c == null) {
            // No lookup succeeded: build a placeholder city for the raw coordinates
            c = new City();
            // Locale.US forces a '.' decimal separator; e.g. 35.6895, 139.6917 gives key
            // "FAKE-35.6895000,139.6917000".
            String latlon = String.format(Locale.US, "%.7f,%.7f", lat, lon);
            c.cityKey = "FAKE-" + latlon;
            c.name = c.area = c.region = c.country = c.displayName = "";
            // No lookup supplied a zone, so the device default stands in.
            c.timeZone = TimeZone.getDefault().getID();
            c.latitude = lat;
            c.longitude = lon;
        }
        return c;
    }

    public static City queryCityByLatLon(double lat, double lon, boolean proxy) {
        String lang = new LanguageProvider(3).getLanguage();
        ReentrantLock proxyLock = WeatherHttpApi.hostLock;
        String latlon = String.format(Locale.US, "%.7f,%.7f", lat, lon);
        // The proxy flag selects the host, which lets findNearestCity retry the same query through
        // a second host.
        String baseUrl = WeatherHttpApi.getHost(proxy);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "latlon", latlon);
        MultiCloseInputStream stream = WeatherHttpApi.get(baseUrl,
                "/worldweatheronline/latlon?", QueryParams.buildQuery(params));
        // Starts empty so that a missing stream, a null mapping and an empty mapping all end in a
        // null return.
        ArrayList<City> ret = new ArrayList<>();
        if (stream != null) {
            _ApiResult_LocationSearch apiResult = (_ApiResult_LocationSearch) new DispatchAdapter(
                    new LatLonLocationSearchType()).readStream(stream);
            Analytics.reportEvent("LOCATION", "wwOnline.LatLon", apiResult != null);
            ret = ResultMapper.fromLocationSearch(apiResult);
        }
        if (ret == null || ret.isEmpty())
            return null;
        else
            return ret.get(0);
    }

    public static City queryCityByLatLonKeyword(final int ocean,double lat,double lon){
        String latlon= String.format(Locale.US, "%.7f,%.7f", lat, lon);
        InputStream is = Api.getWorldWeatherOnlineKeywordCity(latlon,ocean);
        City city = null;
        if (null!=is){
            _ApiResult_LocationSearch apiResult = (_ApiResult_LocationSearch) new DispatchAdapter(
                    new KeywordLocationSearchType()).readStream(is);
            // Uses the same event label as queryCityByLatLon, so analytics cannot tell the two
            // lookups apart.
            Analytics.reportEvent("LOCATION", "wwOnline.LatLon", apiResult != null);
            ArrayList<City> cities=ResultMapper.fromLocationSearch(apiResult);
            // Only the first mapped result is used; the others are dropped.
            if (null!=cities&&!cities.isEmpty()){
                city=cities.get(0);
            }
        }
        return city;
    }
}

/*
 * Stand-in for the remote services the app calls: its own data API (proxy host update, city
 * search and lookup, forecasts of every provider path, air quality), the USGS earthquake feed,
 * the JMA press list and volcano feed, the WMO typhoon feed and the WAQI station map. It answers
 * from the data file beside it (weather-data.txt), shaped by each request: the city or
 * coordinates asked for, the hours and days asked for, the language. Forecasts are computed
 * for the time of the request from each city's climate figures, so they are always current.
 *
 * Only the JDK is needed. Start: java stubs/server/server/WeatherServer.java [port] [data file]
 * then point the app at it with the setting weather.server=http://localhost:PORT (see
 * fenvaro.lib.weather.weather_data.http.ServerRedirect). Tests start it in-process with
 * WeatherServer.start(0).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {
    static final String DEFAULT_DATA = "stubs/server/server/weather-data.txt";

    /** One city of the data file. */
    static final class City {
        String key, name, nameJa, regionId, region, countryId, country, zone;
        double lat, lon, mean, swing, wetness;
        int aqi;
    }

    final List<City> cities = new ArrayList<>();
    final List<String[]> quakes = new ArrayList<>();
    final List<String[]> typhoons = new ArrayList<>();
    final List<String[]> press = new ArrayList<>();
    final List<String[]> volcanoes = new ArrayList<>();
    final List<String[]> alerts = new ArrayList<>();
    final Map<String, List<String>> readings = new HashMap<>();
    final List<String[]> luckyColors = new ArrayList<>();
    final List<String[]> gifts = new ArrayList<>();
    final List<String[]> fronts = new ArrayList<>();
    HttpServer http;

    WeatherServer(List<String> lines) {
        for (String line : lines) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "city": {
                    City c = new City();
                    c.key = f[1]; c.name = f[2]; c.nameJa = f[3]; c.regionId = f[4]; c.region = f[5];
                    c.countryId = f[6]; c.country = f[7]; c.zone = f[8];
                    c.lat = Double.parseDouble(f[9]); c.lon = Double.parseDouble(f[10]);
                    c.mean = Double.parseDouble(f[11]); c.swing = Double.parseDouble(f[12]);
                    c.wetness = Double.parseDouble(f[13]); c.aqi = Integer.parseInt(f[14]);
                    cities.add(c);
                    break;
                }
                case "quake": quakes.add(f); break;
                case "typhoon": typhoons.add(f); break;
                case "press": press.add(f); break;
                case "volcano": volcanoes.add(f); break;
                case "alert": alerts.add(f); break;
                case "reading": readings.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f[2]); break;
                case "luckycolor": luckyColors.add(f); break;
                case "gift": gifts.add(f); break;
                case "front": fronts.add(f); break;
                default: throw new IllegalArgumentException("unknown record: " + line);
            }
        }
    }

    /** Reads the data file at path, or the one on the class path, and serves on port (0: any free). */
    public static WeatherServer start(int port, String path) throws IOException {
        List<String> lines;
        Path file = Paths.get(path == null ? DEFAULT_DATA : path);
        if (Files.exists(file)) {
            lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        } else {
            try (InputStream in = WeatherServer.class.getResourceAsStream("weather-data.txt")) {
                if (in == null) throw new IOException("no data file: " + file.toAbsolutePath());
                lines = List.of(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
            }
        }
        WeatherServer server = new WeatherServer(lines);
        server.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public static WeatherServer start(int port) throws IOException {
        return start(port, null);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app's weather.server setting. */
    public String url() {
        return "http://localhost:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        WeatherServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("weather server on " + server.url());
    }

    // ---- requests ----

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            if (path.equals("/weather/url")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                body = "{\"code\":0,\"data\":{\"url\":" + str("http://" + (host == null ? "localhost:" + port() : host))
                        + ",\"name\":\"replacement\",\"timestamp\":" + System.currentTimeMillis() + "}}";
            } else if (path.equals("/accuweather/search")) {
                body = search(q.getOrDefault("query", ""), q.get("lang"));
            } else if (path.equals("/worldweatheronline/latlon") || path.equals("/worldweatheronline/keyword")) {
                double[] p = latLon(q);
                double limit = "1".equals(q.get("ocean")) ? 400 : 150;
                City c = p == null ? null : nearest(p[0], p[1], limit);
                body = c == null ? "{\"data\":{\"error\":[{\"msg\":\"Unable to find any matching weather location.\"}]}}"
                        : "{\"search_api\":{\"result\":[" + wwoCity(c, q.get("lang")) + "]}}";
            } else if (path.matches("/(openweather|weatherbit|worldweatheronline|accuweather)/(aio|hourly|daily|alert|lifeindex|satellite)(_nc)?")) {
                String part = path.substring(path.lastIndexOf('/') + 1).replace("_nc", "");
                Place place = place(q, path.endsWith("_nc"));
                if (place == null) {
                    status = 404;
                    body = "{\"code\":404,\"message\":\"unknown city\"}";
                } else {
                    place.days = providerDays(path);
                    body = forecast(place, part, q);
                }
            } else if (path.equals("/earthquakes/feed/v1.0/summary/2.5_week.geojson")) {
                body = quakes();
            } else if (path.equals("/jma/press_list.js")) {
                type = "application/javascript; charset=utf-8";
                body = pressList();
            } else if (path.equals("/developer/xml/feed/eqvol.xml")) {
                type = "application/atom+xml; charset=utf-8";
                body = volcanoFeed();
            } else if (path.matches("/developer/xml/data/\\d{14}_0_\\w+_010000\\.xml")) {
                type = "application/xml; charset=utf-8";
                body = volcanoReport(path.split("_")[2]);
                if (body == null) {
                    status = 404;
                    body = "<Report/>";
                }
            } else if (path.equals("/v2/json/tc_inforce.json")) {
                body = typhoonIndex();
            } else if (path.matches("/v2/json/tc_\\w+\\.json")) {
                String id = path.substring("/v2/json/tc_".length(), path.length() - 5);
                body = typhoonDetail(id);
                if (body == null) {
                    status = 404;
                    body = "{}";
                }
            } else if (path.equals("/horoscope")) {
                body = horoscope(q);
                if (body == null) {
                    status = 404;
                    body = "{\"code\":404,\"message\":\"unknown sign\"}";
                }
            } else if (path.equals("/map/bounds/") || path.equals("/map/bounds")) {
                body = stations(q.get("latlng"));
            } else if (path.startsWith("/gift/")) {
                body = giftList();
            } else {
                status = 404;
                body = "{\"code\":404,\"message\":\"no such endpoint\"}";
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"code\":400,\"message\":" + str(String.valueOf(e.getMessage())) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- promotion ----

    /** The gift list (GiftLoadTask): the apps of the data file's gift records, as a JSON array. */
    String giftList() {
        StringBuilder sb = new StringBuilder("[");
        for (String[] g : gifts) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"packageName\":").append(str(g[1])).append(",\"title\":").append(str(g[2]))
                    .append(",\"description\":").append(str(g[3])).append(",\"iconUrl\":\"\"}");
        }
        return sb.append(']').toString();
    }

    // ---- horoscope ----

    /**
     * A reading (the app's HoroscopeBean) for sign 0 (Aries) .. 11 (Pisces) and type 1 day, 2 week,
     * 3 month, 4 year, for the period holding date (yyyy-MM-dd, default today): the same request
     * gives the same reading, another sign or period another one. Null for an unknown sign.
     */
    String horoscope(Map<String, String> q) {
        int sign = Integer.parseInt(q.getOrDefault("sign", "-1"));
        if (sign < 0 || sign > 11) return null;
        int type = Integer.parseInt(q.getOrDefault("type", "1"));
        LocalDate date = q.containsKey("date") ? LocalDate.parse(q.get("date")) : LocalDate.now(ZoneOffset.UTC);
        long period;
        switch (type) {
            case 2: period = Math.floorDiv(date.toEpochDay() + 3, 7); break;
            case 3: period = date.getYear() * 12L + date.getMonthValue(); break;
            case 4: period = date.getYear(); break;
            default: type = 1; period = date.toEpochDay();
        }
        String seed = "sign" + sign + "/" + type;
        StringBuilder luck = new StringBuilder();
        luck.append("\"cosmic_tips\":").append(str(piece("tips", seed, period)));
        int first = (int) (noise(seed, period + 11) * luckyColors.size());
        String[] c1 = luckyColors.get(first % luckyColors.size()), c2 = luckyColors.get((first + 3) % luckyColors.size());
        luck.append(",\"lucky_color\":").append(str(c1[1] + ", " + c2[1]));
        int n = 1 + (int) (noise(seed, period + 13) * 9);
        luck.append(",\"lucky_number\":").append(str(n + ", " + (n + 9 + sign) + ", " + (n + 21 + sign * 2 + type)));
        char a = (char) ('A' + (int) (noise(seed, period + 17) * 26));
        char b = (char) ('A' + (a - 'A' + 7 + sign) % 26);
        luck.append(",\"lucky_alphabets\":").append(str(a + ", " + b));
        luck.append(",\"tips_for_singles\":").append(str(piece("singles", seed, period)));
        luck.append(",\"tips_for_couples\":").append(str(piece("couples", seed, period)));
        StringBuilder out = new StringBuilder("{\"special\":{\"lucky_color_codes\":[")
                .append(str(c1[2])).append(',').append(str(c2[2])).append("]},\"prediction\":{\"luck\":{")
                .append(luck).append('}');
        for (String part : new String[]{"health", "emotions", "personal", "travel", "profession"}) {
            out.append(",\"").append(part).append("\":").append(str(piece(part, seed, period)));
        }
        return out.append("},\"constellationType\":").append(sign).append('}').toString();
    }

    String piece(String part, String seed, long period) {
        List<String> texts = readings.getOrDefault(part, List.of(""));
        return texts.get((int) (noise(seed + part, period) * texts.size()) % texts.size());
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static double[] latLon(Map<String, String> q) {
        String latlon = q.get("latlon");
        if (latlon != null) {
            String[] p = latlon.split(",");
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        }
        if (q.containsKey("lat") && q.containsKey("lon")) {
            return new double[]{Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))};
        }
        return null;
    }

    // ---- cities ----

    static boolean ja(String lang) {
        return lang != null && lang.startsWith("ja");
    }

    City byKey(String key) {
        for (City c : cities) if (c.key.equals(key)) return c;
        return null;
    }

    City nearest(double lat, double lon, double limitKm) {
        City best = null;
        double bestKm = limitKm;
        for (City c : cities) {
            double km = distanceKm(lat, lon, c.lat, c.lon);
            if (km <= bestKm) {
                best = c;
                bestKm = km;
            }
        }
        return best;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    String search(String query, String lang) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder("[");
        if (!needle.isEmpty()) {
            for (City c : cities) {
                if (c.name.toLowerCase(Locale.ROOT).contains(needle) || c.nameJa.contains(needle)
                        || c.region.toLowerCase(Locale.ROOT).contains(needle)
                        || c.country.toLowerCase(Locale.ROOT).contains(needle)) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append("{\"Key\":").append(str(c.key))
                            .append(",\"LocalizedName\":").append(str(ja(lang) ? c.nameJa : c.name))
                            .append(",\"EnglishName\":").append(str(c.name))
                            .append(",\"Country\":{\"ID\":").append(str(c.countryId)).append(",\"LocalizedName\":").append(str(c.country)).append('}')
                            .append(",\"AdministrativeArea\":{\"ID\":").append(str(c.regionId)).append(",\"LocalizedName\":").append(str(c.region)).append('}')
                            .append(",\"TimeZone\":{\"Name\":").append(str(c.zone)).append('}')
                            .append(",\"GeoPosition\":{\"Latitude\":").append(c.lat).append(",\"Longitude\":").append(c.lon).append("}}");
                }
            }
        }
        return sb.append(']').toString();
    }

    static String wwoCity(City c, String lang) {
        return "{\"key\":" + str(c.key)
                + ",\"areaName\":[{\"value\":" + str(ja(lang) ? c.nameJa : c.name) + "}]"
                + ",\"country\":[{\"value\":" + str(c.country) + "}]"
                + ",\"region\":[{\"value\":" + str(c.region) + "}]"
                + ",\"latitude\":" + str(String.valueOf(c.lat)) + ",\"longitude\":" + str(String.valueOf(c.lon))
                + ",\"timezone\":[{\"zone\":" + str(c.zone) + "}]}";
    }

    // ---- forecasts ----

    /** Where a forecast is for: a city of the file, or a bare point with a climate guessed from its latitude. */
    static final class Place {
        String seed;
        /** The city of the file it is (or lies near); null for a bare point far from any. */
        City city;
        double lat, lon, mean, swing, wetness;
        int aqi;
        ZoneId zone;
        int days;
        /** A front of the file: the day it comes (days after today) and its change from the day before, °C. */
        int frontDays = -1;
        double front;
    }

    Place place(Map<String, String> q, boolean noCity) {
        double[] p = latLon(q);
        Place place = new Place();
        if (!noCity) {
            City c = byKey(q.getOrDefault("citykey", ""));
            if (c == null) return null;
            place.seed = c.key;
            place.city = c;
            place.lat = c.lat; place.lon = c.lon; place.mean = c.mean; place.swing = c.swing;
            place.wetness = c.wetness; place.aqi = c.aqi; place.zone = ZoneId.of(c.zone);
            front(place);
            return place;
        }
        if (p == null) return null;
        City near = nearest(p[0], p[1], 150);
        place.seed = String.format(Locale.US, "%.2f,%.2f", p[0], p[1]);
        place.lat = p[0];
        place.lon = p[1];
        place.city = near;
        if (near != null) {
            place.mean = near.mean; place.swing = near.swing; place.wetness = near.wetness; place.aqi = near.aqi;
            place.zone = ZoneId.of(near.zone);
            front(place);
        } else {
            double abs = Math.abs(p[0]);
            place.mean = 28 - abs * 0.45;
            place.swing = Math.signum(p[0]) * Math.min(15, abs * 0.3);
            place.wetness = 0.3;
            place.aqi = 30;
            place.zone = ZoneId.ofOffset("GMT", ZoneOffset.ofHours((int) Math.max(-12, Math.min(14, Math.round(p[1] / 15)))));
        }
        return place;
    }

    void front(Place place) {
        for (String[] f : fronts) {
            if (f[1].equals(place.city.key)) {
                place.frontDays = Integer.parseInt(f[2]);
                place.front = Double.parseDouble(f[3]);
            }
        }
    }

    /** A stable pseudo-random number in [0, 1) for the place and a slot (hour or day). */
    static double noise(String seed, long slot) {
        long h = seed.hashCode() * 0x9E3779B97F4A7C15L + slot * 0xC2B2AE3D27D4EB4FL;
        h ^= h >>> 33;
        h *= 0xFF51AFD7ED558CCDL;
        h ^= h >>> 33;
        return (h >>> 11) / (double) (1L << 53);
    }

    static double dayMean(Place p, LocalDate date) {
        if (p.frontDays >= 0 && date.equals(LocalDate.now(p.zone).plusDays(p.frontDays))) {
            return dayMean(p, date.minusDays(1)) + p.front;
        }
        double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.25);
        return p.mean + p.swing * season + (noise(p.seed, date.toEpochDay()) - 0.5) * 4;
    }

    static double temperature(Place p, ZonedDateTime t) {
        double diurnal = 4.5 * Math.sin(2 * Math.PI * (t.getHour() - 9) / 24.0);
        return dayMean(p, t.toLocalDate()) + diurnal;
    }

    /** OpenWeather condition id for the 3-hour slot. */
    static int condition(Place p, long epochHour, double temp) {
        double r = noise(p.seed, epochHour / 3 + 7919);
        if (r < p.wetness * 0.45) return temp < 1 ? 600 : (r < p.wetness * 0.12 ? 502 : 500);
        if (r < p.wetness) return 804;
        if (r < p.wetness + 0.2) return 802;
        return 800;
    }

    static String icon(int code, boolean day) {
        String base = code >= 600 && code < 700 ? "13" : code >= 500 ? (code == 800 ? "01" : code == 802 ? "03" : code == 804 ? "04" : "10") : "01";
        if (code == 800) base = "01";
        return base + (day ? "d" : "n");
    }

    static String describe(int code, String lang) {
        boolean ja = ja(lang);
        switch (code) {
            case 500: return ja ? "小雨" : "light rain";
            case 502: return ja ? "強い雨" : "heavy intensity rain";
            case 600: return ja ? "小雪" : "light snow";
            case 802: return ja ? "雲" : "scattered clouds";
            case 804: return ja ? "曇りがち" : "overcast clouds";
            default: return ja ? "晴天" : "clear sky";
        }
    }

    static double pop(int code, Place p, long slot) {
        double r = noise(p.seed, slot + 104729);
        if (code == 502) return 0.9;
        if (code == 500 || code == 600) return 0.6 + r * 0.3;
        if (code == 804) return 0.1 + r * 0.2;
        return r * 0.05;
    }

    static double rain(int code) {
        return code == 502 ? 8.5 : code == 500 || code == 600 ? 1.2 : 0;
    }

    /**
     * {sunrise, sunset} in epoch seconds for the local date (simple solar formula): the sun's upper
     * limb on the horizon with refraction (-0.833°), around its noon moved by the equation of time.
     */
    static long[] sun(Place p, LocalDate date) {
        double d = date.toEpochDay() - 10957 - p.lon / 360; // days from 2000-01-01 12:00 UTC to the local noon
        double mean = 280.459 + 0.98564736 * d;
        double anomaly = Math.toRadians(357.529 + 0.98560028 * d);
        double longitude = Math.toRadians(mean + 1.915 * Math.sin(anomaly) + 0.02 * Math.sin(2 * anomaly));
        double obliquity = Math.toRadians(23.44);
        double decl = Math.asin(Math.sin(obliquity) * Math.sin(longitude));
        double lat = Math.toRadians(p.lat);
        double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl));
        cosW = Math.max(-1, Math.min(1, cosW));
        double halfDayHours = Math.toDegrees(Math.acos(cosW)) / 15;
        // The equation of time: the mean sun's right ascension less the true sun's, in hours.
        double ra = Math.toDegrees(Math.atan2(Math.cos(obliquity) * Math.sin(longitude), Math.cos(longitude)));
        double equationHours = (((mean - ra) % 360 + 540) % 360 - 180) / 15;
        double noonUtc = 12 - p.lon / 15 - equationHours;
        long midnightUtc = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        return new long[]{midnightUtc + Math.round((noonUtc - halfDayHours) * 3600),
                midnightUtc + Math.round((noonUtc + halfDayHours) * 3600)};
    }

    static double moonPhase(long epochSecond) {
        return Math.round(moonAge(epochSecond) / 29.530588853 * 100) / 100.0;
    }

    /** The moon's age in days: the time since the last mean new moon. */
    static double moonAge(long epochSecond) {
        double days = (epochSecond - 947168476L) / 86400.0; // mean new moon 2000-01-06 14:21 UTC
        double age = days % 29.530588853;
        return age < 0 ? age + 29.530588853 : age;
    }

    /**
     * The moon's altitude in radians at a moment: ahead of the sun's mean place by its age's share
     * of the full circle, moved by its orbit's main terms (its equation of centre and its latitude).
     */
    static double moonAltitude(Place p, long epochSecond) {
        double d = (epochSecond - 946728000L) / 86400.0; // days from 2000-01-01 12:00 UTC
        double anomaly = Math.toRadians(134.963 + 13.064993 * d);
        double longitude = Math.toRadians(280.459 + 0.98564736 * d + 360 * moonAge(epochSecond) / 29.530588853
                + 6.289 * Math.sin(anomaly));
        double latitude = Math.toRadians(5.128 * Math.sin(Math.toRadians(93.272 + 13.229350 * d)));
        double obliquity = Math.toRadians(23.44);
        double ra = Math.atan2(Math.sin(longitude) * Math.cos(obliquity) - Math.tan(latitude) * Math.sin(obliquity), Math.cos(longitude));
        double decl = Math.asin(Math.sin(latitude) * Math.cos(obliquity) + Math.cos(latitude) * Math.sin(obliquity) * Math.sin(longitude));
        double hourAngle = Math.toRadians(280.16 + 360.9856235 * d + p.lon) - ra;
        double lat = Math.toRadians(p.lat);
        return Math.asin(Math.sin(lat) * Math.sin(decl) + Math.cos(lat) * Math.cos(decl) * Math.cos(hourAngle));
    }

    /**
     * {moonrise, moonset} in epoch seconds for the local day from midnight, 0 for none; when only
     * one of them falls in the day, the other is the next day's.
     */
    static long[] moon(Place p, long midnight) {
        long[] times = new long[2];
        double before = moonAltitude(p, midnight);
        for (long t = midnight; t < midnight + 2 * 86400; t += 600) {
            double after = moonAltitude(p, t + 600);
            int event = before <= 0 && after > 0 ? 0 : before > 0 && after <= 0 ? 1 : -1;
            if (event >= 0 && times[event] == 0 && (t < midnight + 86400 || times[1 - event] != 0)) {
                times[event] = t + Math.round(600 * before / (before - after));
            }
            before = after;
        }
        return times;
    }

    static int clamp(String value, int fallback, int max) {
        try {
            return Math.max(1, Math.min(max, Integer.parseInt(value)));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Days of daily forecast each provider gives unless asked otherwise. */
    static int providerDays(String path) {
        return path.startsWith("/worldweatheronline/") ? 14 : path.startsWith("/weatherbit/") ? 16 : 10;
    }

    String forecast(Place p, String part, Map<String, String> q) {
        String lang = q.get("lang");
        int hours = clamp(q.get("hours"), 72, 240);
        int days = clamp(q.get("days"), p.days, 16);
        long now = System.currentTimeMillis() / 1000;
        long hourStart = now - now % 3600;
        ZonedDateTime nowLocal = Instant.ofEpochSecond(now).atZone(p.zone);
        StringBuilder sb = new StringBuilder("{");
        sb.append("\"lat\":").append(p.lat).append(",\"lon\":").append(p.lon)
                .append(",\"timezone\":").append(str(p.zone.getId()))
                .append(",\"timezone_offset\":").append(nowLocal.getOffset().getTotalSeconds());
        boolean all = part.equals("aio");
        if (all || part.equals("hourly") || part.equals("satellite")) {
            double temp = temperature(p, nowLocal);
            int code = condition(p, hourStart / 3600, temp);
            long[] sun = sun(p, nowLocal.toLocalDate());
            boolean day = now >= sun[0] && now < sun[1];
            sb.append(",\"current\":{\"dt\":").append(now).append(",\"sunrise\":").append(sun[0]).append(",\"sunset\":").append(sun[1])
                    .append(common(p, temp, code, hourStart / 3600)).append(",\"dew_point\":").append(round(temp - 6))
                    .append(",\"weather\":[").append(weather(code, day, lang)).append("]}");
            sb.append(",\"hourly\":[");
            for (int i = 0; i < hours; i++) {
                long t = hourStart + i * 3600L;
                ZonedDateTime local = Instant.ofEpochSecond(t).atZone(p.zone);
                double ht = temperature(p, local);
                int hc = condition(p, t / 3600, ht);
                long[] s = sun(p, local.toLocalDate());
                if (i > 0) sb.append(',');
                sb.append("{\"dt\":").append(t).append(common(p, ht, hc, t / 3600))
                        .append(",\"pop\":").append(round(pop(hc, p, t / 3600))).append(",\"rain\":").append(rain(hc))
                        .append(",\"weather\":[").append(weather(hc, t >= s[0] && t < s[1], lang)).append("]}");
            }
            sb.append(']');
        }
        if (all || part.equals("daily")) {
            sb.append(",\"daily\":[");
            LocalDate today = nowLocal.toLocalDate();
            for (int i = 0; i < days; i++) {
                LocalDate date = today.plusDays(i);
                long midnight = date.atStartOfDay(p.zone).toEpochSecond();
                double mean = dayMean(p, date);
                int code = 800;
                double maxPop = 0;
                for (int h = 0; h < 24; h += 3) {
                    int c = condition(p, midnight / 3600 + h, mean);
                    if (c != 800 && (code == 800 || c < code || c == 804 && code == 802)) code = c;
                    maxPop = Math.max(maxPop, pop(c, p, midnight / 3600 + h));
                }
                long[] s = sun(p, date);
                long[] m = moon(p, midnight);
                if (i > 0) sb.append(',');
                // OpenWeather dates a day at 12:00 of the city's day.
                sb.append("{\"dt\":").append(midnight + 12 * 3600L).append(",\"sunrise\":").append(s[0]).append(",\"sunset\":").append(s[1])
                        .append(",\"moonrise\":").append(m[0]).append(",\"moonset\":").append(m[1])
                        .append(",\"moon_phase\":").append(moonPhase(midnight + 43200))
                        .append(",\"temp\":{\"min\":").append(round(mean - 4.5)).append(",\"max\":").append(round(mean + 4.5))
                        .append(",\"day\":").append(round(mean + 3)).append(",\"night\":").append(round(mean - 3)).append('}')
                        .append(",\"pressure\":").append(1013 - Math.round(maxPop * 12)).append(",\"humidity\":").append(45 + Math.round(maxPop * 45))
                        .append(",\"wind_speed\":").append(round(2 + noise(p.seed, date.toEpochDay() + 31) * 8)).append(",\"wind_deg\":").append((int) (noise(p.seed, date.toEpochDay() + 57) * 360))
                        .append(",\"uvi\":").append(round(Math.max(0, (p.mean + 5) / 4 * (1 - maxPop * 0.6))))
                        .append(",\"pop\":").append(round(maxPop)).append(",\"rain\":").append(round(rain(code) * 3))
                        .append(",\"weather\":[").append(weather(code, true, lang)).append("]}");
            }
            sb.append(']');
        }
        if (all || part.equals("alert")) {
            sb.append(",\"alerts\":[");
            // The warnings of the data file for this city, timed from the hour of the request.
            for (String[] a : alerts) {
                if (p.city == null || !a[1].equals(p.city.key)) continue;
                long start = hourStart - Long.parseLong(a[2]) * 3600L;
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                sb.append("{\"sender_name\":").append(str(a[4])).append(",\"event\":").append(str(ja(lang) ? a[6] : a[5]))
                        .append(",\"start\":").append(start).append(",\"end\":").append(start + Long.parseLong(a[3]) * 3600L)
                        .append(",\"description\":").append(str(ja(lang) ? a[8] : a[7])).append('}');
            }
            int heavy = 0;
            long first = 0;
            for (int i = 0; i < 24; i++) {
                long t = hourStart + i * 3600L;
                if (condition(p, t / 3600, 10) == 502) {
                    heavy++;
                    if (first == 0) first = t;
                }
            }
            if (heavy > 0) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                sb.append("{\"sender_name\":\"Weather Service\",\"event\":").append(str(ja(lang) ? "大雨注意報" : "Heavy Rain Advisory"))
                        .append(",\"start\":").append(first).append(",\"end\":").append(first + 3 * 3600L * heavy)
                        .append(",\"description\":").append(str(ja(lang) ? "強い雨が予想されます。" : "Heavy rain is expected.")).append('}');
            }
            sb.append(']');
        }
        if (all || part.equals("lifeindex")) {
            sb.append(",\"indexes\":[");
            LocalDate first = nowLocal.toLocalDate();
            for (int i = 0; i < Math.min(days, 5); i++) {
                LocalDate date = first.plusDays(i);
                long midnight = date.atStartOfDay(p.zone).toEpochSecond();
                double mean = dayMean(p, date);
                double rain = 0;
                for (int h = 0; h < 24; h += 3) rain = Math.max(rain, pop(condition(p, midnight / 3600 + h, mean), p, midnight / 3600 + h));
                double[] values = {
                        // running: best at mild temperatures and without rain
                        Math.max(0, 10 - Math.abs(mean - 14) / 2 - rain * 6),
                        // flu risk: cold and dry days
                        Math.min(10, Math.max(0, (12 - mean) / 2 + (1 - p.wetness) * 2)),
                        // pollen: warm, dry days in spring and summer
                        Math.min(10, Math.max(0, (mean - 8) / 2 * (1 - rain))),
                        // outdoor air: from the air quality index
                        Math.max(0, 10 - p.aqi / 15.0),
                };
                for (int k = 0; k < values.length; k++) {
                    if (i > 0 || k > 0) sb.append(',');
                    double v = round(values[k]);
                    // AccuWeather dates a day's index at 07:00 of the city's day.
                    sb.append("{\"dt\":").append(midnight + 7 * 3600L).append(",\"type\":").append(k + 1)
                            .append(",\"name\":").append(str(INDEX_NAMES[ja(lang) ? 1 : 0][k]))
                            .append(",\"value\":").append(v)
                            .append(",\"category\":").append(str(INDEX_LEVELS[ja(lang) ? 1 : 0][v < 3.4 ? 0 : v < 6.7 ? 1 : 2]))
                            .append(",\"text\":").append(str(INDEX_NAMES[ja(lang) ? 1 : 0][k] + ": " + INDEX_LEVELS[ja(lang) ? 1 : 0][v < 3.4 ? 0 : v < 6.7 ? 1 : 2]))
                            .append('}');
                }
            }
            sb.append(']');
            double aqi = p.aqi * (0.8 + noise(p.seed, hourStart / 3600 / 6) * 0.4);
            sb.append(",\"air\":{\"aqi\":").append(Math.round(aqi)).append(air(aqi)).append(",\"o3\":").append(round(aqi * 0.9))
                    .append(",\"no2\":").append(round(aqi * 0.3)).append(",\"so2\":").append(round(aqi * 0.08)).append(",\"co\":").append(round(aqi * 0.01))
                    .append(",\"daily\":[");
            LocalDate today = nowLocal.toLocalDate();
            for (int i = 0; i < Math.min(days, 7); i++) {
                LocalDate date = today.plusDays(i);
                double dAqi = p.aqi * (0.7 + noise(p.seed, date.toEpochDay() + 211) * 0.6);
                if (i > 0) sb.append(',');
                // Dated at noon of the city's day, as the daily weather items are.
                sb.append("{\"dt\":").append(date.atStartOfDay(p.zone).toEpochSecond() + 12 * 3600L).append(",\"aqi\":").append(Math.round(dAqi)).append(air(dAqi)).append('}');
            }
            sb.append("]}");
        }
        return sb.append('}').toString();
    }

    static final String[][] INDEX_NAMES = {{"Running", "Flu risk", "Pollen", "Outdoor air"}, {"ランニング", "風邪", "花粉", "外気"}};
    static final String[][] INDEX_LEVELS = {{"Low", "Moderate", "High"}, {"低い", "普通", "高い"}};

    static String air(double aqi) {
        return ",\"pm2_5\":" + round(aqi * 0.35) + ",\"pm10\":" + round(aqi * 0.6);
    }

    static String common(Place p, double temp, int code, long slot) {
        double r = noise(p.seed, slot + 15485863);
        double wind = 1.5 + r * 7 + (code == 502 ? 6 : 0);
        int humidity = (int) Math.round(code >= 500 && code < 700 ? 85 + r * 10 : code == 804 ? 70 + r * 10 : 40 + r * 25);
        ZonedDateTime local = Instant.ofEpochSecond(slot * 3600).atZone(p.zone);
        double uvi = code == 800 || code == 802 ? Math.max(0, Math.sin(Math.PI * (local.getHour() - 6) / 12.0)) * Math.max(1, (p.mean + 5) / 3) : 0;
        return ",\"temp\":" + round(temp) + ",\"feels_like\":" + round(temp - wind * 0.4 + (humidity - 60) * 0.03)
                + ",\"pressure\":" + (1016 - (code >= 500 && code < 700 ? 10 : 0) - Math.round(r * 4))
                + ",\"humidity\":" + humidity + ",\"uvi\":" + round(uvi) + ",\"clouds\":" + (code == 800 ? 0 : code == 802 ? 40 : 95)
                + ",\"visibility\":" + (code >= 500 && code < 700 ? 4000 : 10000)
                + ",\"wind_speed\":" + round(wind) + ",\"wind_deg\":" + (int) (noise(p.seed, slot / 6 + 99991) * 360);
    }

    static String weather(int code, boolean day, String lang) {
        String main = code == 800 ? "Clear" : code >= 800 ? "Clouds" : code >= 600 ? "Snow" : "Rain";
        return "{\"id\":" + code + ",\"main\":" + str(main) + ",\"description\":" + str(describe(code, lang)) + ",\"icon\":" + str(icon(code, day)) + "}";
    }

    // ---- hazards ----

    String quakes() {
        long now = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder("{\"type\":\"FeatureCollection\",\"metadata\":{\"generated\":")
                .append(now).append(",\"title\":\"USGS Magnitude 2.5+ Earthquakes, Past Week\",\"count\":").append(quakes.size()).append("},\"features\":[");
        // Each feature holds only mag, place, time, updated, title and magType, with updated equal
        // to time, and the metadata only generated, title and count; the USGS feed also gives url,
        // status and api in its metadata, and many more properties per event, such as url, detail,
        // tsunami and type.
        for (int i = 0; i < quakes.size(); i++) {
            String[] f = quakes.get(i);
            double mag = Double.parseDouble(f[3]);
            long time = now - Long.parseLong(f[2]) * 3600000L;
            if (i > 0) sb.append(',');
            sb.append("{\"type\":\"Feature\",\"id\":").append(str(f[1]))
                    .append(",\"properties\":{\"mag\":").append(mag).append(",\"place\":").append(str(f[5]))
                    .append(",\"time\":").append(time).append(",\"updated\":").append(time)
                    .append(",\"title\":").append(str(String.format(Locale.US, "M %.1f - %s", mag, f[5])))
                    .append(",\"magType\":").append(str(f[4])).append('}')
                    .append(",\"geometry\":{\"type\":\"Point\",\"coordinates\":[").append(f[7]).append(',').append(f[6]).append(',').append(f[8]).append("]}}");
        }
        return sb.append("]}").toString();
    }

    String pressList() {
        // One line, as the app reads it: each "array[num++]" starts an entry, and every piece between
        // them must hold its bracketed fields.
        StringBuilder sb = new StringBuilder("var array = []; var num = 0; ");
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Tokyo"));
        for (String[] f : press) {
            LocalDate date = today.minusDays(Long.parseLong(f[1]));
            // fields: shown flag, link, year - 2018, month, day, title
            sb.append("array[num++] = ['1','").append(f[2]).append("','").append(date.getYear() - 2018).append("','")
                    .append(date.getMonthValue()).append("','").append(date.getDayOfMonth()).append("','").append(f[3]).append("'];");
        }
        return sb.append('\n').toString();
    }

    String volcanoFeed() {
        DateTimeFormatter iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).withNano(0);
        // At feed level only a title and an updated time are written, and no entry has an author,
        // whereas JMA's Atom feed carries a feed id and names an author.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<feed xmlns=\"http://www.w3.org/2005/Atom\" lang=\"ja\">\n")
                .append("<title>地震火山</title><updated>").append(iso.format(now)).append("</updated>\n");
        for (String[] f : volcanoes) {
            ZonedDateTime t = now.minusHours(Long.parseLong(f[2]));
            String stamp = t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            sb.append("<entry><title>").append(xml(f[3])).append("</title><id>urn:uuid:").append(f[1]).append('-').append(stamp).append("</id>")
                    .append("<updated>").append(iso.format(t)).append("</updated>")
                    .append("<link type=\"application/xml\" href=\"https://www.data.jma.go.jp/developer/xml/data/").append(stamp).append("_0_").append(f[1]).append("_010000.xml\"/>")
                    .append("<content type=\"text\">").append(xml(f[4])).append("</content></entry>\n");
        }
        return sb.append("</feed>\n").toString();
    }

    /** A feed entry's report (its link): the notice's title in its head, its text as the headline. */
    String volcanoReport(String code) {
        for (String[] f : volcanoes) {
            if (f[1].equals(code)) {
                // The report has no namespaces, no Control block and an empty Body, and its Head
                // holds only a Title and a Headline text; JMA's report XML is namespaced and also
                // carries a Control block, fuller Head elements such as ReportDateTime, and the
                // notice's Body.
                return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Report><Head><Title>" + xml(f[3]) + "</Title>"
                        + "<Headline><Text>" + xml(f[4]) + "</Text></Headline></Head><Body/></Report>\n";
            }
        }
        return null;
    }

    String typhoonIndex() {
        StringBuilder sb = new StringBuilder("{\"inforce\":[");
        for (int i = 0; i < typhoons.size(); i++) {
            String[] f = typhoons.get(i);
            if (i > 0) sb.append(',');
            sb.append('[').append(str(f[1])).append(',').append(str(f[2])).append(']');
        }
        return sb.append("]}").toString();
    }

    static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    String typhoonDetail(String id) {
        for (String[] f : typhoons) {
            if (!f[1].equals(id)) continue;
            long step = Long.parseLong(f[3]) * 3600L;
            String[] points = f[4].split(";");
            long now = System.currentTimeMillis() / 1000;
            long last = now - now % step;
            DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
            StringBuilder sb = new StringBuilder("{\"sys_id\":").append(id).append(",\"gts\":").append(str(fmt.format(Instant.ofEpochSecond(last)))).append(",\"track\":[");
            for (int i = 0; i < points.length; i++) {
                String[] ll = points[i].trim().split(" ");
                long t = last - (points.length - 1 - i) * step;
                // The point's move: from the point before it (the first point: to the next one), as
                // a 16-point compass direction and km/h; its intensity is the wind in whole knots.
                String[] from = points[Math.max(0, i - 1)].trim().split(" "), to = points[Math.max(1, i)].trim().split(" ");
                double lat0 = Math.toRadians(Double.parseDouble(from[0])), lat1 = Math.toRadians(Double.parseDouble(to[0]));
                double dLon = Math.toRadians(Double.parseDouble(to[1]) - Double.parseDouble(from[1]));
                double bearing = Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat1), Math.cos(lat0) * Math.sin(lat1) - Math.sin(lat0) * Math.cos(lat1) * Math.cos(dLon)));
                String direction = COMPASS[(int) Math.round((bearing + 360) % 360 / 22.5) % 16];
                long speed = Math.round(distanceKm(Math.toDegrees(lat0), Double.parseDouble(from[1]), Math.toDegrees(lat1), Double.parseDouble(to[1])) / Long.parseLong(f[3]));
                if (i > 0) sb.append(',');
                sb.append("{\"analysis_time\":").append(str(fmt.format(Instant.ofEpochSecond(t))))
                        .append(",\"center_id\":\"RSMC Tokyo\",\"gust\":").append(str(String.valueOf(Integer.parseInt(f[6]) + 15)))
                        .append(",\"intensity\":").append(str(String.valueOf(Math.round(Integer.parseInt(f[6]) * 3600 / 1852.0))))
                        .append(",\"lat\":").append(str(ll[0])).append(",\"lng\":").append(str(ll[1]))
                        .append(",\"max_wind_speed\":").append(str(f[6])).append(",\"movement_direction\":").append(str(direction)).append(",\"pressure\":").append(str(f[5]))
                        .append(",\"speed_of_movement\":").append(str(String.valueOf(speed))).append(",\"tc_id\":").append(str(id)).append(",\"tc_name\":").append(str(f[2]))
                        .append(",\"wind_radii\":\"\"}");
            }
            sb.append("],\"forecast\":[");
            String[] a = points[points.length - 2].trim().split(" "), b = points[points.length - 1].trim().split(" ");
            double dLat = Double.parseDouble(b[0]) - Double.parseDouble(a[0]), dLng = Double.parseDouble(b[1]) - Double.parseDouble(a[1]);
            for (int i = 1; i <= 4; i++) {
                if (i > 1) sb.append(',');
                sb.append("{\"forecast_time\":").append(str(fmt.format(Instant.ofEpochSecond(last + i * step))))
                        .append(",\"lat\":").append(str(String.format(Locale.US, "%.1f", Double.parseDouble(b[0]) + dLat * i)))
                        .append(",\"lng\":").append(str(String.format(Locale.US, "%.1f", Double.parseDouble(b[1]) + dLng * i)))
                        .append(",\"pressure\":").append(str(f[5])).append(",\"max_wind_speed\":").append(str(f[6])).append('}');
            }
            return sb.append("]}").toString();
        }
        return null;
    }

    /**
     * No token is read, so every request gets stations, whereas WAQI answers a request without a
     * valid token with status "error" and no stations.
     */
    String stations(String latlng) {
        double[] box = new double[]{-90, -180, 90, 180};
        if (latlng != null) {
            String[] p = latlng.split(",");
            for (int i = 0; i < 4 && i < p.length; i++) box[i] = Double.parseDouble(p[i]);
        }
        double minLat = Math.min(box[0], box[2]), maxLat = Math.max(box[0], box[2]);
        double minLon = Math.min(box[1], box[3]), maxLon = Math.max(box[1], box[3]);
        StringBuilder sb = new StringBuilder("{\"status\":\"ok\",\"data\":[");
        int n = 0;
        String time = ZonedDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        for (int i = 0; i < cities.size(); i++) {
            City c = cities.get(i);
            if (c.lat < minLat || c.lat > maxLat || c.lon < minLon || c.lon > maxLon) continue;
            if (n++ > 0) sb.append(',');
            sb.append("{\"lat\":").append(c.lat).append(",\"lon\":").append(c.lon).append(",\"uid\":").append(1000 + i)
                    .append(",\"aqi\":").append(str(String.valueOf(c.aqi)))
                    .append(",\"station\":{\"name\":").append(str(c.name + ", " + c.country)).append(",\"time\":").append(str(time)).append("}}");
        }
        return sb.append("]}").toString();
    }

    // ---- text ----

    static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                default:
                    if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

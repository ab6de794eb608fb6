/*
 * Reads the whole stream into memory, decodes it as UTF-8 JSON and turns each entry of its data
 * array into an AqiPoint, in reply order.
 */
package parser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.aqi.AqiPoint;

/**
 * Reads the stations of a WAQI map/bounds reply ({status, data:[{lat, lon, aqi, station:{name,
 * time}}]}) into AqiPoints, named by their station; an AQI that is no number ("-") reads as -1.
 */
public final class ListParser {
    private ListParser() {
    }

    public static ArrayList parse(InputStream stream) throws IOException, org.json.JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        ArrayList<AqiPoint> list = new ArrayList<>();
        // A status other than "ok", or none at all, gives an empty list instead of an error.
        if (!"ok".equals(root.optString("status"))) {
            return list;
        }
        JSONArray data = root.optJSONArray("data");
        // A missing data array also gives an empty list; an entry that is not an object throws
        // JSONException.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            AqiPoint point = new AqiPoint();
            point.title = item.optDouble("lat");
            point.latitude = item.optDouble("lon");
            try {
                // An absent aqi reads as "-", which does not parse, so "57" gives 57.0 while "-"
                // or a missing key gives -1.
                point.aqi = Double.parseDouble(item.optString("aqi", "-"));
            } catch (NumberFormatException e) {
                point.aqi = -1;
            }
            JSONObject station = item.optJSONObject("station");
            if (station != null) {
                // The snippet is set only when a station object exists; a station without a name
                // sets it to null.
                point.snippet = station.optString("name", null);
            }
            list.add(point);
        }
        return list;
    }
}

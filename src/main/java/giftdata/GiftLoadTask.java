package giftdata;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.weather.ui2.PermissionUtils;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;

/**
 * Downloads the gift list (a JSON array of gifts) through the app's data client and keeps a copy
 * in the cache directory; when the download fails the cached copy is used. The result becomes PermissionUtils.giftList and
 * goes to the collector on the main thread.
 */
public final class GiftLoadTask extends AsyncTask<String, Void, ArrayList> {
    public final Application application;
    public final String cacheDir;
    public final Collector collector;

    public GiftLoadTask(Application application, String cacheDir, Collector collector) {
        this.application = application;
        this.cacheDir = cacheDir;
        this.collector = collector;
    }

    @Override
    protected ArrayList doInBackground(String... urls) {
        File cache = new File(cacheDir, "gift_list.json");
        String text = null;
        try {
            text = download(urls[0]);
            try (FileOutputStream out = new FileOutputStream(cache)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Log.w("GiftLoadTask", "download failed: " + e);
            if (cache.exists()) {
                try (InputStream in = new FileInputStream(cache)) {
                    text = read(in);
                } catch (Exception ignored) {
                    text = null;
                }
            }
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            ArrayList<GiftItem> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                // Entries without a package cannot be opened in the store and are skipped.
                if (json != null && !TextUtils.isEmpty(json.optString("packageName"))) {
                    list.add(GiftItem.fromJson(json));
                }
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList list) {
        if (list != null) {
            PermissionUtils.giftList = list;
        }
        collector.onGiftsLoaded(list);
    }

    /** Through the app's data client, which follows the data server setting (ServerRedirect). */
    private static String download(String url) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        try (okhttp3.Response response = WeatherDataConfig.client().newCall(request).execute()) {
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}

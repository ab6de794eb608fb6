package app.weather.ui2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.search.SearchCityPresenter;

import fenvaro.lib.weather.weather_data.CityLookup;

import giftdata.GiftItem;

import image.BitmapCallback;

import i18n.LanguageProvider;

import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonRepository;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One of the app's merged classes; kind picks the use. Kind 3 is the typhoon lookup: a
 * TyphoonRepository with its time formats and a background executor that runs the lookup. Kind 9
 * is a card binding: a root view with one child view. Kind 8 is the city search of a
 * SearchCityPresenter (owner) for the text in data, run off the main thread. Other kinds keep an
 * owner and its data.
 */
public class BitmapLoader implements ViewBinding, Callable<ArrayList>, app.ui.list.IndexCallback {
    public final int kind;
    public Object repository;
    public Object executor;
    public View rootView;
    public View childView;
    public Object owner;
    public Object data;

    public BitmapLoader(int kind) {
        this.kind = kind;
        if (kind == 3) {
            TyphoonRepository typhoonRepository = new TyphoonRepository(kind);
            // The WMO feed gives analysis times in GMT; they are shown in the device's zone.
            typhoonRepository.timeParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            typhoonRepository.timeParser.setTimeZone(TimeZone.getTimeZone("GMT-0:00"));
            typhoonRepository.timeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            this.repository = typhoonRepository;
            this.executor = Executors.newSingleThreadExecutor();
        }
    }

    public BitmapLoader(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    public BitmapLoader(View rootView, int kind, View childView, boolean unused) {
        this.kind = kind;
        this.rootView = rootView;
        this.childView = childView;
    }

    /**
     * Kind 8: the cities the server finds for the text, or, for an empty text, the top cities,
     * which also become the presenter's list that typing filters.
     */
    @Override
    public ArrayList call() {
        String text = (String) data;
        if (text == null || text.isEmpty()) {
            ArrayList top = new ArrayList(CityLookup.getTopCities());
            ((SearchCityPresenter) owner).cities = top;
            return top;
        }
        ArrayList found = CityLookup.searchCities(text, new LanguageProvider(3).getLanguage(), false);
        return found != null ? found : new ArrayList();
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Great-circle distance in km between two points, each given longitude first. */
    public static double haversineDistance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double distanceBetween(double lon1, double lat1, double lon2, double lat2) {
        return haversineDistance(lon1, lat1, lon2, lat2);
    }

    /** Image loading (TaskRunnable kind 2): finished requests go to this main-thread handler. */
    public final Object mainHandler = new app.bitmap.ResultHandler();
    /** Loaded bitmaps by key, softly held so that memory pressure may clear them. */
    public final Object memoryCache = new java.util.HashMap();
    /** The url registered for each key whose first load gave nothing. */
    public final java.util.HashMap<String, String> urls = new java.util.HashMap<>();

    /** Fetches and decodes the image at url, through the app's HTTP client; null if it fails. */
    public static android.graphics.Bitmap loadBitmap(String url) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        try (okhttp3.Response response = fenvaro.lib.weather.weather_data.WeatherDataConfig.client().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return android.graphics.BitmapFactory.decodeStream(response.body().byteStream());
        }
    }

    /** Registers url under key for the loader, before the load is tried again. */
    public static void putBitmap(BitmapLoader loader, String key, String url) {
        synchronized (loader.urls) {
            loader.urls.put(key, url);
        }
    }

    private Object updateCallback;

    /** The city's data (data) whose widget update is asked for again (m_2 kind 20). */
    public Object getWeatherData() {
        return data;
    }

    /** The listener of that update: a WeatherUpdateCallback of mode 2 on this loader, made once. */
    public Object getCallback() {
        if (updateCallback == null) {
            updateCallback = new app.weather.ui.WeatherUpdateCallback(this, 2);
        }
        return updateCallback;
    }

    /** Gift icons fetched so far, by url, softly held; shared by every list's loader. */
    private static final HashMap<String, SoftReference<Bitmap>> giftIcons = new HashMap<>();
    /** The one background thread that fetches gift icons. */
    private static final ExecutorService giftIconExecutor = Executors.newSingleThreadExecutor();

    /**
     * The gift's icon at once when it was fetched before; else null, and the icon is fetched in
     * the background and handed to callback on the main thread (null when the fetch fails).
     */
    public Bitmap loadBitmap(GiftItem item, final BitmapCallback callback) {
        final String url = item.iconUrl;
        if (url == null || url.isEmpty()) {
            return null;
        }
        synchronized (giftIcons) {
            SoftReference<Bitmap> cached = giftIcons.get(url);
            if (cached != null && cached.get() != null) {
                return cached.get();
            }
        }
        final Handler handler = (Handler) mainHandler;
        giftIconExecutor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = loadBitmap(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                synchronized (giftIcons) {
                    giftIcons.put(url, new SoftReference<>(bitmap));
                }
            }
            final Bitmap loaded = bitmap;
            handler.post(() -> callback.onBitmapLoaded(loaded));
        });
        return null;
    }

    /** The exit screen's name for {@link #loadBitmap(GiftItem, BitmapCallback)}. */
    public Bitmap loadIcon(GiftItem item, BitmapCallback callback) {
        return loadBitmap(item, callback);
    }

    /**
     * Kind 6: a day tapped on the home page's daily card (owner, the card; data, its city) opens
     * the daily screen on that day.
     */
    @Override
    public void onIndexChanged(int index) {
        if (kind == 6) {
            app.weather.card.DailyForecastCard card = (app.weather.card.DailyForecastCard) owner;
            java.util.List days = ((app.view2.BaseBindingAdapter) ((app.binding.DailyBinding) card.binding).recyclerView.getAdapter()).items;
            String dailyId = days != null && index >= 0 && index < days.size() ? ((model.DailyForecast) days.get(index)).id : null;
            com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity.start(card.itemView.getContext(),
                    ((fenvaro.lib.weather.weather_data.WeatherData) data).cityInfo.id, dailyId);
        }
    }
}

/*
 * Bundles several unrelated jobs in one Runnable, chosen by kind, and passes each job its inputs
 * in the untyped first, second and third fields. The jobs include the following: switching
 * WorkManager's constraint proxy receivers on or off for a broadcast; handing weather data to the
 * main activity; running a Callable and posting the result to a Handler; downloading and parsing a
 * list over OkHttp; starting work on a Processor; adding a city from a looked-up address; drawing
 * typhoon tracks on a Google map; passing a location result to its observer; and reporting a
 * Future's Boolean to an ExecutionListener. Each case casts the fields to the types it expects, so
 * the constructor used must fill them in the order that case reads them.
 */
package work.constraints.command;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.airbnb.lottie.w_2;
import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfo;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonPoint;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.dispatch.TaskRunnable;
import app.view2.BaseBindingAdapter;
import app.weather.ui2.BitmapLoader;
import app.weather.ui2.CardBinding;

import callback.ResponseCallback;
import model.City;
import collections.ListUtils;
import androidx.core.util.Consumer;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import geo.AstrologyDao;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import app.location.LocationObserver;
import app.location.LocationRequester;
import lookup.LookupCallback;
import parser.ListParser;
import androidx.work.WorkerParameters;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import typhoonmap.MarkerMetrics;
import typhoonmap.TyphoonAdapter;
import typhoonmap.TyphoonMarkerClickListener;
import app.binding.WeatherVideoHolder;
import com.fenvaro.weather.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable implements Runnable {

    /**
     * Picks the case in run(). Values from 8 upward all fall to the default case.
     */
    public final int kind;

    public Object first;

    public Object second;

    public Object third;

    /**
     * The parameters come in the order third, first, second, which differs from the four-argument
     * constructor below. Callers must match the order to the fields their kind reads.
     */
    public DispatchRunnable(Object third, Object first, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first, second and third null. This suits only kinds that set those fields later or
     * never read them.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    public DispatchRunnable(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** WorkManager's ConstraintProxy receivers are not public: they are named by class name. */
    private static void setProxyEnabled(Context context, String proxy, boolean enabled) {
        // DONT_KILL_APP keeps the app process alive while the receiver's enabled state changes.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$" + proxy),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 expects first to be the Intent, second the Context and third the
                // PendingResult of an asynchronous broadcast.
                final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                final Context context = (Context) second;
                final Intent intent = (Intent) first;

                // finish() sits in finally, so the pending broadcast is always released, even when
                // a component setting throws. Otherwise the system would keep the broadcast open.
                try {
                    // A missing extra reads as false, so an intent without a key disables that
                    // proxy.
                    final boolean batteryNotLowProxyEnabled =
                            intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    final boolean batteryChargingProxyEnabled =
                            intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    final boolean storageNotLowProxyEnabled =
                            intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    final boolean networkStateProxyEnabled =
                            intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    final String message = new StringBuilder()
                            .append("Updating proxies: ")
                            .append("(BatteryNotLowProxy (").append(batteryNotLowProxyEnabled).append("), ")
                            .append("BatteryChargingProxy (").append(batteryChargingProxyEnabled).append("), ")
                            .append("StorageNotLowProxy (").append(storageNotLowProxyEnabled).append("), ")
                            .append("NetworkStateProxy (").append(networkStateProxyEnabled).append("), ")
                            .toString();
                    Logger.get().debug(Logger.tagWithPrefix("ConstrntProxyUpdtRecvr"), message);

                    // Each proxy is set on its own. If one call throws, the proxies after it keep
                    // their old state.
                    setProxyEnabled(context, "BatteryNotLowProxy", batteryNotLowProxyEnabled);
                    setProxyEnabled(context, "BatteryChargingProxy", batteryChargingProxyEnabled);
                    setProxyEnabled(context, "StorageNotLowProxy", storageNotLowProxyEnabled);
                    setProxyEnabled(context, "NetworkStateProxy", networkStateProxyEnabled);
                } finally {
                    pendingResult.finish();
                }
                break;

            }
            case 1: {
                MainActivity mainActivity = (MainActivity) third;
                // Kind 1 passes first as the WeatherData and second as a List, together with the
                // activity's binding, to the activity's animation config.
                mainActivity.animationConfig.updateWeather((WeatherVideoHolder) mainActivity.binding, (WeatherData) first, (List) second);
                break;
            }
            case 2: {
                Object result = null;
                try {
                    // The Callable runs on whatever thread runs this runnable. Only the delivery
                    // of the result moves to the Handler in third.
                    result = ((Callable) first).call();
                } catch (Exception e) {
                    // a failed call delivers null
                }
                // The Consumer in second gets the result, or null after a failure, on the
                // Handler's thread.
                Runnable runnable = new TaskRunnable((Consumer) second, 13, result, false);
                ((Handler) third).post(runnable);
                break;
            }
            case 3: {
                // Downloads and parses the list, then posts it back on the binding's handler.
                String url = (String) first;
                InputStream stream = null;
                ResponseBody response = null;
                ArrayList result = null;
                try {
                    final Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    final Request request = builder.build();
                    // execute() is synchronous, so this case blocks its thread for the whole
                    // request and parse.
                    OkHttpClient client = WeatherDataConfig.client();
                    response = client.newCall(request).execute().body();
                    if (response != null) {
                        stream = response.byteStream();
                        // The callback is held weakly. If it has already been collected, the body
                        // is not parsed and result stays null.
                        ResponseCallback responseCallback = (ResponseCallback) ((WeakReference) second).get();
                        if (responseCallback != null) {
                            switch (responseCallback.kind) {
                                case 0:
                                    result = ListParser.parse(stream);
                                    break;
                                default:
                                    result = ListParser.parse(stream);
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("c", "HttpDataManager.request: " + url, e);
                    result = null;
                } finally {
                    // The stream is closed before the body. Each is closed only if it was
                    // obtained, so an early failure skips the cleanup it does not need.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Log.e("c", "HttpDataManager.request:close InputStream ", e);
                        }
                    }
                    if (response != null) response.close();
                }
                CardBinding cardBinding = (CardBinding) third;
                ((Handler) cardBinding.handler).post(new TaskRunnable(14, this, result));
                break;

            }
            case 4:
                ((Processor) first).startWork((StartStopToken) second, (WorkerParameters.RuntimeExtras) third);
                break;
            case 5: {
                // Kind 5 reads first as the looked-up address, second as the name the user typed,
                // and third as the view that asked for the lookup.
                CityLocationMapView cv = (CityLocationMapView) third;

                try {
                    // A view that is no longer attached ends the case silently, with no failure
                    // callback. A failure only happens if the check itself throws.
                    if (!cv.isAttachedToWindow()) return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    CityLocationMapView.onLookupFailed(cv);
                    return;
                }
                AstrologyDao address = (AstrologyDao) first;
                try {
                    // A null address is a failed lookup.
                    if (address == null) {
                        CityLocationMapView.onLookupFailed(cv);
                        return;
                    }
                    LatLng latLng = (LatLng) address.position;
                    // The nearest known city supplies the base record. Its name is then replaced
                    // by the trimmed typed text, and its region by the address label when a label
                    // exists.
                    City city = CityLookup.findNearestCity(latLng.latitude, latLng.longitude);
                    Objects.toString(city);
                    city.name = ((String) second).trim();
                    String country = (String) address.label;
                    if (country != null) {
                        city.region = country;
                    }
                    // The LookupCallback gets this runnable, so the callback can reach the view
                    // and the inputs through these fields.
                    WeatherDataManager.addCity(city, null, false, false, 0, new LookupCallback(this, 16));
                } catch (Throwable e) {
                    e.printStackTrace();
                    CityLocationMapView.onLookupFailed(cv);
                    return;
                }
                break;
            }
            case 6: {
                // Kind 6 reads first as the GoogleMap, second as the list of TyphoonInfo, and
                // third as the TyphoonViewMap.
                TyphoonViewMap typhoonViewMap = (TyphoonViewMap) third;
                GoogleMap googleMap = (GoogleMap) first;
                List array = (ArrayList) second;
                // A null or empty list shows the empty card (visibility 0, VISIBLE). A non-empty
                // list hides it (8, GONE) and fills the adapter.
                if (array != null) {
                    if (array.size() != 0) {
                        CardView cardView = (CardView) typhoonViewMap.binding.emptyView;
                        cardView.setVisibility(8);
                        BaseBindingAdapter a3 = typhoonViewMap.adapter;
                        a3.items = array;
                        RecyclerView recyclerView = (RecyclerView) typhoonViewMap.binding.recyclerView;
                        // Orientation 0 is horizontal and not reversed, so the typhoon cards
                        // scroll sideways.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(typhoonViewMap.getContext(), 0, false);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        RecyclerView recyclerView1 = (RecyclerView) typhoonViewMap.binding.recyclerView;
                        recyclerView1.setAdapter(a3);
                        // A click listener is set only when there are two or more typhoons to
                        // choose between.
                        if (array.size() > 1) {
                            a3.clickListener = new BitmapLoader(19, typhoonViewMap, googleMap);
                        }
                    } else {
                        CardView cardView3 = (CardView) typhoonViewMap.binding.emptyView;
                        cardView3.setVisibility(0);
                    }
                } else {
                    CardView cardView3 = (CardView) typhoonViewMap.binding.emptyView;
                    cardView3.setVisibility(0);
                }
                // The map is prepared even when the list is null or empty, so an empty result
                // still shows a map.
                TyphoonViewMap.prepareMap(typhoonViewMap, googleMap);
                if (array != null) {
                    for (Object value : array) {
                        ArrayList latlngArray = ((TyphoonInfo) value).points;
                        // A typhoon without points ends the whole case. Later typhoons are not
                        // drawn and the camera does not move.
                        if (latlngArray == null)
                            return;
                        // Past track points and forecast points are drawn as separate lines.
                        ArrayList<TyphoonPoint> forecastHList = new ArrayList<>();
                        ArrayList<TyphoonPoint> forecastList = new ArrayList<>();
                        for (TyphoonPoint cLatLng : (ArrayList<TyphoonPoint>) latlngArray) {
                            if (cLatLng.forecast) {
                                forecastList.add(cLatLng);
                            } else {
                                forecastHList.add(cLatLng);
                            }
                        }
                        // Past track points form a solid line.
                        googleMap.addPolyline(TyphoonViewMap.buildPolyline(forecastHList));
                        // The last past point goes at the front of the forecast list, so the
                        // dashed forecast line starts where the solid track ends.
                        if (forecastHList.size() > 0) {
                            forecastList.add(0, (TyphoonPoint) ListUtils.fromEnd(forecastHList, 1));
                        }
                        PolylineOptions polylineOptions = TyphoonViewMap.buildPolyline(forecastList);
                        // The forecast line is dashed: 3-pixel dashes with 6-pixel gaps.
                        polylineOptions.pattern(Arrays.asList(new PatternItem[]{new Dash(3f), new Gap(6f)}));
                        googleMap.addPolyline(polylineOptions);
                        for (TyphoonPoint latlng : (ArrayList<TyphoonPoint>) latlngArray) {
                            // -1 is Color.WHITE, so a point with no wind speed gets a white dot.
                            int value2 = -1;
                            try {
                                String windSpeedStr = latlng.windSpeed;
                                if (!TextUtils.isEmpty(windSpeedStr)) {
                                    // White is set before parsing, so a value that fails to parse
                                    // also leaves the dot white.
                                    value2 = Color.WHITE;
                                    int windSpeedKnt = (int) Double.parseDouble(windSpeedStr);
                                    // The speed is truncated to whole units and then scaled by
                                    // 1.85101 / 3.6. For example, 60 gives 111.06 / 3.6 ≈ 30.85,
                                    // which is above 30 and not above 40, so the point gets the
                                    // second color.
                                    float windSpeed = windSpeedKnt * 1.85101f / 3.6f;
                                    if (windSpeed > 40f) {
                                        value2 = Color.RED;
                                    } else if (windSpeed > 30f) {
                                        value2 = Color.parseColor("#FC9A03");
                                    } else if (windSpeed > 17f) {
                                        value2 = Color.parseColor("#024EF4");
                                    }
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            int color = value2;
                            int dotSize = MarkerMetrics.dotSize;
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // Each dot is a dotSize square bitmap. A circle of radius dotSize/2,
                            // centred in it, touches all four edges.
                            Bitmap bitmap = Bitmap.createBitmap(dotSize, dotSize, config);
                            Canvas canvas = new Canvas();
                            canvas.drawColor(0);
                            canvas.setBitmap(bitmap);
                            float half = dotSize / 2.0f;
                            Paint paint = new Paint();
                            paint.setColor(color);
                            canvas.drawCircle(half, half, half, paint);
                            MarkerOptions markerOptions = new MarkerOptions();
                            double lat = latlng.latitude;
                            double lon = latlng.longitude;
                            markerOptions.position(new LatLng(lat, lon));
                            String title = latlng.name;
                            if (title == null) {
                                // A point without a name gets the fixed title "unknow".
                                title = "unknow";
                            }
                            markerOptions.title(title);
                            String typhoonDetail = typhoonViewMap.describe(latlng);
                            markerOptions.snippet(typhoonDetail);
                            // Anchor (0.5, 0.5) centres the dot on the coordinate, not on its
                            // bottom edge.
                            markerOptions.anchor(0.5F, 0.5F);
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            googleMap.addMarker(markerOptions);
                        }
                        // The listener is set again for every typhoon. The last one set is the one
                        // in effect.
                        googleMap.setOnMarkerClickListener(new TyphoonMarkerClickListener(typhoonViewMap, googleMap));
                        TyphoonPoint latLng2;
                        // The typhoon's current position is its last past point. With no past
                        // points, the first forecast point is used instead.
                        if (forecastHList.size() > 0) {
                            latLng2 = (TyphoonPoint) ListUtils.fromEnd(forecastHList, 1);
                        } else {
                            latLng2 = null;
                        }
                        if (latLng2 == null && forecastList.size() > 0) {
                            latLng2 = forecastList.get(0);
                        }
                        if (latLng2 != null) {
                            double lat = latLng2.latitude;
                            double lon = latLng2.longitude;
                            LatLng cLatLng = new LatLng(lat, lon);
                            // Each drawn typhoon adds one position. The nearest-typhoon search
                            // below uses these positions.
                            typhoonViewMap.typhoonLocation.add(cLatLng);
                            Bitmap bitmapCurrentTyphoon = BitmapFactory.decodeResource(typhoonViewMap.getResources(), R.drawable.ic_base_typhoon);
                            int dp = typhoonViewMap.iconSize;
                            Bitmap bitmapPoint = Bitmap.createBitmap(dp, dp, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmapPoint);
                            canvas.drawColor(0);
                            int widthSrc = bitmapCurrentTyphoon.getWidth();
                            int heightSrc = bitmapCurrentTyphoon.getHeight();
                            Rect rectSrc = new Rect(0, 0, widthSrc, heightSrc);
                            int right = bitmapPoint.getWidth();
                            int bottom = bitmapPoint.getHeight();
                            // The source and destination rects scale the whole drawable into an
                            // iconSize square.
                            Rect rectDst = new Rect(0, 0, right, bottom);
                            canvas.drawBitmap(bitmapCurrentTyphoon, rectSrc, rectDst, new Paint());
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(cLatLng);
                            String info = typhoonViewMap.describe(latLng2);
                            markerOptions.snippet(info);
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapPoint));
                            markerOptions.anchor(0.5F, 0.5F);
                            Marker marker = googleMap.addMarker(markerOptions);
                            // The animator runs from 0 to 1 over 2000 ms and repeats 1000 times.
                            // On each frame it calls a listener that holds the current-position
                            // marker.
                            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                            valueAnimator.setDuration(2000L);
                            valueAnimator.setRepeatCount(1000);
                            valueAnimator.setInterpolator(new LinearInterpolator());
                            valueAnimator.addUpdateListener(new w_2(marker, 12));
                            valueAnimator.start();
                            CircleOptions circleOptions = new CircleOptions().center(cLatLng).strokeColor(Color.RED);
                            String windSpeedStr = latLng2.windSpeed;
                            // The radius is in metres. Without a wind speed it is 500000. With one
                            // it is 1000 × (speed × 4 + 150); for example, 50 gives 1000 × 350 =
                            // 350000.
                            int windSpeed = 500000;
                            try {
                                if (!TextUtils.isEmpty(windSpeedStr)) {
                                    windSpeed =
                                            (int) (1000f * ((Double.parseDouble(windSpeedStr) * 4 + 150)));
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            googleMap.addCircle(circleOptions.radius(windSpeed)
                                    .fillColor(Color.parseColor("#20FF0000"))
                                    .strokeWidth(3f));
                        }
                    }
                    // The camera target defaults to the first recorded typhoon position.
                    if (typhoonViewMap.typhoonLocation != null && typhoonViewMap.typhoonLocation.size() > 0) {
                        LatLng appCurLatLng = (LatLng) typhoonViewMap.typhoonLocation.get(0);
                        // Selects the typhoon nearest to the user's location.
                        if (typhoonViewMap.userLocation != null && typhoonViewMap.typhoonLocation.size() > 1) {
                            int minDistance = Integer.MAX_VALUE;
                            int nearestIndex = 0;
                            int index = 0;
                            for (LatLng nextLatLng : (ArrayList<LatLng>) typhoonViewMap.typhoonLocation) {
                                LatLng appCurLatLngCalc = typhoonViewMap.userLocation;
                                // The distance is cast to int before the comparison. Two distances
                                // that differ by less than one unit therefore count as equal.
                                int distance = (int) BitmapLoader.distanceBetween(appCurLatLngCalc.longitude,
                                        appCurLatLngCalc.latitude, nextLatLng.longitude, nextLatLng.latitude);
                                if (minDistance > distance) {
                                    minDistance = distance;
                                    appCurLatLng = nextLatLng;
                                    nearestIndex = index;
                                }
                                index++;
                            }
                            TyphoonAdapter adapter = typhoonViewMap.adapter;
                            // The selection index follows the order of typhoonLocation. This
                            // matches the adapter's item order only while each typhoon has added
                            // exactly one position.
                            adapter.selectedIndex = nearestIndex;
                            adapter.notifyDataSetChanged();
                        }
                        // Zoom level 4 frames the chosen typhoon at a wide, regional scale.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(appCurLatLng, 4F));
                    }
                }
                break;
            }

            case 7: {
                // Kind 7 reads first as the Location (null on failure), second as the action label
                // used only in the log, and third as the requester whose observer gets the
                // outcome.
                LocationRequester fuseLocationUtils = (LocationRequester) third;
                Location location = (Location) first;

                // A null location is reported as stopped, not as a location, and the observer is
                // notified only when one is set.
                if (location == null) {
                    LocationObserver listener = fuseLocationUtils.observer;
                    if (listener != null) {
                        listener.onStopped(fuseLocationUtils);
                    }
                    Log.d("a", "_FuseLocationUtils.submitResult: failed");

                } else {
                    LocationObserver listener = fuseLocationUtils.observer;
                    if (listener != null) {
                        listener.onLocation(fuseLocationUtils, location);
                    }
                    Object mainAction = second;
                    Log.d("a", "_FuseLocationUtils.submitResult: " + mainAction + ":" + location.getLatitude() + "," + location.getLongitude());

                }
                break;
            }
            default: {
                boolean value = true;
                try {
                    // get() blocks until the Future in third completes.
                    value = (Boolean) ((Future) third).get();
                } catch (InterruptedException | ExecutionException ignored) {
                    // keeps the default of true
                }
                ((ExecutionListener) first).onExecuted((WorkGenerationalId) second, value);
                break;
            }
        }
    }

}

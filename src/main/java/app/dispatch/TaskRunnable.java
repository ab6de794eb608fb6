/*
 * Packs many small jobs into one Runnable. The integer kind picks the branch of run that executes,
 * and two untyped slots, primary and secondary, carry that branch's inputs, which are cast back at
 * use. Branches complete work-manager futures and load bitmaps into a soft-reference cache. Others
 * fetch and parse report and volcano feeds into SharedPreferences, then post a new TaskRunnable of
 * a follow-up kind (4 posts 3, 5 posts 6) to a main handler so callbacks run there. The rest place
 * air-quality map markers, forward fonts and consumer values, resume coroutines and build typhoon
 * alerts. Callers must fill the slots with the types their kind expects, or run fails with
 * ClassCastException.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.SurfaceHolder;
import android.widget.TextView;


import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.q1_2;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.Worker;

import androidx.work.impl.WorkDatabase_Impl;


import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReleaseReportItem;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReleaseReportLoader;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.StringPair;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoDataLoader;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoInfo;
import com.fenvaro.jpweatherinfo.typhoon.info.TcCallbackResult;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

import app.airquality.AirQualityMapPage;
import app.aqi.AqiPoint;
import callback.ResponseCallback;
import app.binding.util.DBUtil;
import app.bitmap.BitmapRequest;
import app.bitmap.ResultHandler;
import app.bridge.MultiTask;
import app.bridge.TaggedAdapter;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.work.impl.utils.futures.SettableFuture;
import kotlin.Unit;
import mapmarkers.MapMarkerController;
import app.mutability.ObjectHolder;
import app.network.NetworkFetcher;
import work.constraints.command.DispatchRunnable;
import androidx.room.RoomDatabase;
import app.support.WeatherUtils;
import app.typhoon.MapReadyTask;
import model.AqiFormatter;
import model.CityInfo2;
import app.weather.ui2.BitmapLoader;
import app.weather.ui2.CardBinding;
import app.weather.ui2.PermissionUtils;
import app.weather.ui2.TyphoonResultCallback;
import androidx.work.impl.WorkManagerImpl;



import java.io.ByteArrayInputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import org.xmlpull.v1.XmlPullParser;

public final class TaskRunnable implements Runnable {
    /**
     * First input slot. Its type depends on kind: the Worker for kind 1, the loader for kinds 4 to
     * 6, and for kind 3 another TaskRunnable whose own primary is the loader.
     */
    public final Object primary;
    /**
     * Second input slot, often the result or the output. It holds the SettableFuture for kinds 1
     * and 19, the parsed list for kinds 3 and 6, and a Context for kinds 4 and 5. It is the only
     * non-final field.
     */
    public Object secondary;
    /**
     * Selects the branch in run. Kinds with no case fall to the default branch and do nothing.
     */
    public final int kind;

    /**
     * Stores the slots as given. Nothing is checked against kind, so a mismatch surfaces only when
     * run casts.
     */
    public TaskRunnable(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the first constructor with the arguments in another order. The boolean is ignored
     * and only gives this signature its own shape.
     */
    public TaskRunnable(Object secondary, int kind, Object primary, boolean overloadMarker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * For kind 19, pairs the manager with a new empty future that run later completes with the
     * query result. Any other kind gets the manager in secondary and a new CardBinding as primary,
     * which is the layout kind 17 reads to report the prune outcome.
     */
    public TaskRunnable(WorkManagerImpl workManagerImpl, int i) {
        kind = i;
        switch (i) {
            case 19:
                primary = workManagerImpl;
                secondary = SettableFuture.create();
                break;
            default:
                this.secondary = workManagerImpl;
                this.primary = new CardBinding(18);
                break;
        }
    }


    /**
     * Builds a one-line typhoon alert and passes it to the holder's showEndImage. It reads the
     * callback result from secondary and the city and holder from the TyphoonResultCallback in
     * primary. When intensity is null, or any parse or format call throws, format stays null and
     * showEndImage receives null.
     */
    private void buildTyphoonAlert() {
        TyphoonResultCallback typhoonContext = (TyphoonResultCallback) primary;
        ObjectHolder objectHolder = (ObjectHolder) typhoonContext.holder;
        String format = null;
        TcCallbackResult tcCallbackResult = (TcCallbackResult) secondary;
        CityInfo2 cityInfo = (CityInfo2) typhoonContext.cityInfo;
        try {
            if (tcCallbackResult.intensity != null) {
                // Intensity must be an integer string: "12" gives 12, which is scaled below by
                // 1.85101 to 22.21212 before formatWindSpeed.
                int i = Integer.parseInt(tcCallbackResult.intensity);
                // A negative longitude (west) selects the first title string; otherwise the second is
                // used.
                String prefix = BaseApplication.getStringById((cityInfo.longitude < 0.0d) ? R.string.co_wind_level_12 : R.string.Wech_typhoon) + BaseApplication.getStringById(R.string.Accu_Alert);
                String displayName;
                // A null or empty name falls back to altName.
                if (TextUtils.isEmpty(tcCallbackResult.name)) {
                    displayName = tcCallbackResult.altName;
                } else {
                    displayName = tcCallbackResult.name;
                }
                // The text is built in one expression and assigned last. A failure part-way, such
                // as a non-numeric pressure in Double.parseDouble, therefore leaves format null
                // rather than half built.
                format = prefix + " " + new StringBuilder().append(displayName)
                        .append(", ").append(BaseApplication.getStringById(R.string.co_wind_speed))
                        .append(":").append(WeatherUtils.formatWindSpeed((double) i * 1.85101d)).append(", ")
                        .append(BaseApplication.getStringById(R.string.co_wind_direction))
                        .append(":").append(tcCallbackResult.moveDirection).append(", ")
                        .append(BaseApplication.getStringById(R.string.co_pressure))
                        .append(":").append(WeatherUtils.formatPressure(Double.parseDouble(tcCallbackResult.pressure))).append(", ")
                        .append(BaseApplication.getStringById(R.string.co_moon_Distance))
                        .append(": ").append(WeatherUtils.formatDistance(tcCallbackResult.distance)).toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Called outside the try, so the holder is updated even when building failed.
        objectHolder.showEndImage(format);
    }

    /**
     * Returns every work item registered under the name "tag_temperature". An unknown name yields
     * an empty list.
     */
    public List queryWorkInfos() throws Exception {
        // The served WorkManager runs the same query in one transaction: the work items of the
        // unique name with their tags and progress, mapped to WorkInfo. Its DAO internals are
        // private there.
        return ((WorkManagerImpl) primary).getWorkInfosForUniqueWork("tag_temperature").get();
    }

    /**
     * Each branch returns on its own. Branches that catch their own failures print them or store
     * them in a future. Anything else that escapes, including the UnsupportedOperationException
     * below, reaches the outer catch and is rethrown unchanged through rethrow$, so checked
     * exceptions leave run without a wrapper.
     */
    @Override
    public final void run() {
        try {
            switch (kind) {
                // Library internals that the served libraries run themselves: WorkManager's delayed
                // work tracker (0), constraint tracker (15) and foreground updater (20), Pangle's
                // player (8-10), LiveData's dispatch (11), Glide's executor thread (16),
                // kotlinx.coroutines' limited dispatcher worker (25), core's ActivityRecreator
                // (27, 28): their members are private there.
                case 0: case 8: case 9: case 10: case 11: case 15: case 16: case 20: case 25: case 27: case 28:
                    // The message carries the kind, so the caller can tell which of these kinds
                    // was routed here.
                    throw new UnsupportedOperationException("library internal: " + kind);
                // Completes the future with the worker's foreground info. A throw from
                // getForegroundInfo goes into the future as its exception instead of out of run,
                // so the waiting side sees a failed future.
                case 1: {
                    final SettableFuture setFuture = (SettableFuture) secondary;
                    try {
                        setFuture.set(((Worker) primary).getForegroundInfo());
                    } catch (Throwable exception3) {
                        setFuture.setException(exception3);
                    }
                    return;
                }
                case 2: {
                    final BitmapRequest bitmapRequest = (BitmapRequest) secondary;
                    final Bitmap bitmap;
                    try {
                        // Stores the loaded bitmap on the request and keeps a local copy. A throw
                        // here abandons the request: no message goes to the main handler and no
                        // cache entry is written.
                        bitmap = bitmapRequest.bitmap = BitmapLoader.loadBitmap(bitmapRequest.url);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                        return;
                    }
                    final BitmapLoader bitmapLoader = (BitmapLoader) ((TaskRunnable) this).primary;
                    try {
                        // A null load is retried once after putBitmap(loader, key, url). The
                        // retry's result is sent whether or not it is null.
                        if (bitmap == null) {
                            BitmapLoader.putBitmap(bitmapLoader, bitmapRequest.key, bitmapRequest.url);
                            bitmapRequest.bitmap = BitmapLoader.loadBitmap(bitmapRequest.url);
                        }
                        // The request goes to the main handler as message what 0. The cache then
                        // maps the key to a SoftReference, which the garbage collector may clear
                        // under memory pressure, so a later lookup must handle a cleared
                        // reference.
                        final Message obtain = Message.obtain();
                        obtain.what = 0;
                        obtain.obj = bitmapRequest;
                        ((ResultHandler) bitmapLoader.mainHandler).sendMessage(obtain);
                        ((HashMap) bitmapLoader.memoryCache).put(bitmapRequest.key, new SoftReference(bitmapRequest.bitmap));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                case 3: {
                    // Runs on the loader's main handler, posted by kind 4 with that kind-4
                    // TaskRunnable as primary, hence the double unwrap to reach the loader.
                    final ReleaseReportLoader releaseReportLoader = (ReleaseReportLoader) ((TaskRunnable) primary).primary;
                    if (releaseReportLoader.callback != null) {
                        final List list7 = (ArrayList) secondary;
                        // A non-empty list clears lastFetchTime, so the next kind-4 run is not
                        // held by the 30 000 ms gate. A null or empty list reports failure and
                        // stamps the current time, which makes kind 4 skip fetches for the next 30
                        // 000 ms.
                        if (list7 != null && list7.size() != 0) {
                            releaseReportLoader.lastFetchTime = 0L;
                            releaseReportLoader.callback.onLoaded(list7);
                        } else {
                            releaseReportLoader.callback.onLoadFailed();
                            releaseReportLoader.lastFetchTime = System.currentTimeMillis();
                        }
                    }
                    return;
                }
                case 4: {
                    // Fetches only when both gates pass: at least 3 600 000 ms (one hour) since
                    // the time PermissionUtils.getLastFetchTime reports, and at least 30 000 ms
                    // since the loader's lastFetchTime. Math.abs counts a timestamp ahead of the
                    // clock by its distance too. If either gate holds, nothing is posted and the
                    // callback is not called.
                    final Context context = (Context) secondary;
                    if (Math.abs(System.currentTimeMillis() - PermissionUtils.getLastFetchTime(context)) >= 3600000L && Math.abs(System.currentTimeMillis() - ((ReleaseReportLoader) primary).lastFetchTime) >= 30000L) {
                        final ReleaseReportLoader releaseReportLoader = (ReleaseReportLoader) primary;
                        // A null text skips parsing and still posts a null list to kind 3.
                        final String fetchText2 = NetworkFetcher.fetchText("https://www.jma.go.jp/jma/press_list.js");
                        List list5;
                        if (fetchText2 != null) {
                            try {
                                // Each entry marker becomes a line break, so every entry starts
                                // its own piece. Any text before the first marker becomes a
                                // leading piece, which the bracket step empties when it has no
                                // bracket.
                                final String[] split = fetchText2.replace("array[num++]", "\n").split("\n");
                                if (split != null) {
                                    // Keep only the bracketed part of each "array[num++] = [...]" entry
                                    for (int index = 0; index < split.length; ++index) {
                                        // Takes the text from the first '[' to the next ']'. For
                                        // example, " = ['1','/a.html','5','3','12','T'];" becomes
                                        // "'1','/a.html','5','3','12','T'". A piece with no '[' or
                                        // no closing ']' becomes empty.
                                        final int open = split[index].indexOf("[");
                                        final int close = open < 0 ? -1 : split[index].indexOf("]", open + 1);
                                        split[index] = close < 0 ? "" : split[index].substring(open + 1, close);
                                        System.out.println(split[index]);
                                    }
                                    final List list6 = new ArrayList();
                                    for (final String s2 : split) {
                                        final String[] split2 = s2.split(",");
                                        // Only pieces with exactly six comma-separated fields are
                                        // used. A title containing a comma yields more fields and
                                        // is dropped, and an empty piece yields one field.
                                        if (split2 != null && split2.length == 6) {
                                            for (int part = 0; part < split2.length; ++part) {
                                                // Strips every quote from fields that start with
                                                // one, so 'T' becomes T.
                                                if (split2[part] != null && split2[part].startsWith("'")) {
                                                    split2[part] = split2[part].replace("'", "");
                                                }
                                            }
                                            if ("1".equals(split2[0])) {
                                                // Field 5 is the title, field 1 the link, and fields
                                                // 2 to 4 the year offset, month and day.
                                                final ReleaseReportItem releaseReportItem = new ReleaseReportItem();
                                                releaseReportItem.title = split2[5];
                                                // Absolute links are kept as they are. Other links
                                                // are taken as site-relative and get the site root
                                                // prepended.
                                                if (split2[1] != null && split2[1].startsWith("http")) {
                                                    releaseReportItem.url = split2[1];
                                                } else {
                                                    releaseReportItem.url = "https://www.jma.go.jp" + split2[1];
                                                }
                                                final StringBuilder append = new StringBuilder();
                                                String s3 = split2[2];
                                                if (s3 != null && s3.contains("'")) {
                                                    s3 = s3.replace("'", "");
                                                }
                                                // The year field is an offset from 2018
                                                releaseReportItem.date = append.append(Integer.parseInt(s3) + 2018).append("年 ").append(split2[3]).append("月 ").append(split2[4]).append("日").toString();
                                                list6.add(releaseReportItem);
                                            }
                                        }
                                    }
                                    list5 = list6;
                                } else {
                                    list5 = null;
                                }
                            } catch (Throwable throwable16) {
                                throwable16.printStackTrace();
                                list5 = null;
                            }
                        } else {
                            list5 = null;
                        }
                        // Only a non-empty result is saved, so a failed or empty fetch leaves the
                        // last saved JSON and its save time in place. commit writes synchronously,
                        // before the callback is posted.
                        if (list5 != null && list5.size() >= 1) {
                            final String json2 = new Gson().toJson(list5);
                            final SharedPreferences.Editor edit2 = context.getApplicationContext().getSharedPreferences("JP_SP_Manager", 0).edit();
                            edit2.putString("weather_release_jp_data", json2);
                            edit2.putLong("weather_release_jp_saveTime", System.currentTimeMillis());
                            edit2.commit();
                        }
                        if (releaseReportLoader.callback != null) {
                            // Delivers on the main handler via kind 3. This runnable rides along
                            // as primary so kind 3 can reach the loader.
                            releaseReportLoader.mainHandler.post(new TaskRunnable(3, this, list5));
                        }
                    }
                    return;
                }
                case 5: {
                    final Context applicationContext = (Context) secondary;
                    // Gated only by at least 600 000 ms (ten minutes) since the time
                    // PermissionUtils.getLastVolcanoFetchTime reports. Unlike kind 4, there is no
                    // failure back-off.
                    if (Math.abs(System.currentTimeMillis() - PermissionUtils.getLastVolcanoFetchTime(applicationContext)) >= 600000L) {
                        final VolcanoDataLoader volcanoDataLoader = (VolcanoDataLoader) primary;
                        final String fetchText = NetworkFetcher.fetchText("https://www.data.jma.go.jp/developer/xml/feed/eqvol.xml");
                        List list4;
                        try {
                            // A null or empty response gives a null list, which still reaches kind
                            // 6 as a failure when a callback and a handler are set.
                            if (fetchText != null && fetchText.length() != 0) {
                                final ByteArrayInputStream in = new ByteArrayInputStream(fetchText.getBytes("UTF-8"));
                                final XmlPullParser pullParser = Xml.newPullParser();
                                pullParser.setInput(in, "UTF-8");
                                int eventType = pullParser.getEventType();
                                list4 = null;
                                VolcanoInfo volcanoInfo = null;
                                // Pull loop over the feed. The list is created at the
                                // document-start event, an entry start tag opens a VolcanoInfo,
                                // child tags fill it, and the entry end tag classifies it and
                                // keeps or drops it.
                                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = pullParser.next()) {
                                    if (eventType != XmlPullParser.START_DOCUMENT) {
                                        if (eventType != XmlPullParser.START_TAG) {
                                            if (eventType == XmlPullParser.END_TAG && "entry".equals(pullParser.getName())) {
                                                final String volcanoName = volcanoInfo.volcanoName;
                                                if (volcanoName != null) {
                                                    // Classification tests substrings of volcanoName in
                                                    // this order. A name matching none of them leaves
                                                    // intensity at its initial value.
                                                    if (volcanoName.contains("VFVO51")) {
                                                        volcanoInfo.intensity = 3;
                                                    } else if (volcanoName.contains("VFVO53")) {
                                                        volcanoInfo.intensity = 1;
                                                    } else if (volcanoName.contains("VXSE53")) {
                                                        volcanoInfo.intensity = 10;
                                                    } else if (volcanoName.contains("VFVO52")) {
                                                        volcanoInfo.intensity = 2;
                                                    }
                                                }
                                                // An entry is kept only with positive intensity and
                                                // non-empty date and detail; otherwise it is
                                                // discarded when volcanoInfo is reset.
                                                if (volcanoInfo.intensity > 0 && !TextUtils.isEmpty(volcanoInfo.date) && !TextUtils.isEmpty(volcanoInfo.detail)) {
                                                    list4.add(volcanoInfo);
                                                }
                                                volcanoInfo = null;
                                            }
                                        } else {
                                            final String name = pullParser.getName();
                                            if ("entry".equals(name)) {
                                                volcanoInfo = new VolcanoInfo();
                                            }
                                            if (volcanoInfo != null) {
                                                if ("title".equals(name)) {
                                                    // Title text is stored as date and updated text as
                                                    // areaName. nextText reads the element's text and
                                                    // moves the parser to its end tag.
                                                    volcanoInfo.date = pullParser.nextText();
                                                } else if ("content".equals(name)) {
                                                    volcanoInfo.detail = pullParser.nextText();
                                                } else if ("id".equals(name)) {
                                                    final String nextText = pullParser.nextText();
                                                    if (nextText != null && nextText.equals(".xml")) {
                                                        volcanoInfo.volcanoName = nextText;
                                                    }
                                                } else if ("link".equals(name)) {
                                                    // The link tag sets volcanoName from its second
                                                    // attribute (index 1), which the classification
                                                    // above then tests.
                                                    volcanoInfo.volcanoName = pullParser.getAttributeValue(1);
                                                } else if ("updated".equals(name)) {
                                                    volcanoInfo.areaName = pullParser.nextText();
                                                }
                                            }
                                        }
                                    } else {
                                        list4 = new ArrayList();
                                    }
                                }
                            } else {
                                list4 = null;
                            }
                        } catch (Throwable throwable13) {
                            throwable13.printStackTrace();
                            list4 = null;
                        }
                        // As in kind 4, only a non-empty list overwrites the saved volcano JSON
                        // and its save time.
                        if (list4 != null && list4.size() >= 1) {
                            final String json = new Gson().toJson(list4);
                            final SharedPreferences.Editor edit = applicationContext.getApplicationContext().getSharedPreferences("JP_SP_Manager", 0).edit();
                            edit.putString("weather_volcano_jp_data", json);
                            edit.putLong("weather_volcano_jp_savetime", System.currentTimeMillis());
                            edit.commit();
                        }
                        // Posting needs both a callback and a main handler. With either missing,
                        // the fetched list is saved but not delivered.
                        if (volcanoDataLoader.callback != null && volcanoDataLoader.mainHandler != null) {
                            volcanoDataLoader.mainHandler.post(new TaskRunnable(6, volcanoDataLoader, list4));
                        }
                    }
                    return;
                }
                case 6: {
                    // Main-handler side of kind 5. A non-empty list goes to onLoaded and a null or
                    // empty one to onFailed; a null callback drops the result.
                    final VolcanoDataLoader volcanoDataLoader = (VolcanoDataLoader) primary;
                    if (volcanoDataLoader.callback != null) {
                        final List list3 = (ArrayList) secondary;
                        if (list3 != null && list3.size() != 0) {
                            volcanoDataLoader.callback.onLoaded(list3);
                        } else {
                            volcanoDataLoader.callback.onFailed();
                        }
                    }
                    return;
                }
                case 7: {
                    // Fills the page header from the pair: the progress bar is hidden (8 is
                    // View.GONE), first goes to the title view and second to the date view. A null
                    // adapter or a null pair leaves the page untouched.
                    final TaggedAdapter taggedAdapter = (TaggedAdapter) ((q1_2) primary).e;
                    if (taggedAdapter != null) {
                        final StringPair stringPair = (StringPair) secondary;
                        if (stringPair != null) {
                            final CpJpVolcanoEarthQuakeInfoPage cpJpVolcanoEarthQuakeInfoPage = (CpJpVolcanoEarthQuakeInfoPage) taggedAdapter.target;
                            ((ContentLoadingProgressBar) cpJpVolcanoEarthQuakeInfoPage.binding.loadingProgress).setVisibility(8);
                            ((TextView) cpJpVolcanoEarthQuakeInfoPage.binding.titleView).setText(stringPair.first);
                            ((AppCompatTextView) cpJpVolcanoEarthQuakeInfoPage.binding.dateView).setText(stringPair.second);
                        }
                    }
                    return;
                }
                case 12: {
                    // Forwards the typeface in primary to the font callback held as target. A null
                    // target drops it.
                    final ResourcesCompat.FontCallback retrieved = (ResourcesCompat.FontCallback) ((MultiTask) secondary).target;
                    if (retrieved != null) {
                        retrieved.onFontRetrieved((Typeface) primary);
                    }
                    return;
                }
                // Hands primary to the consumer held in secondary.
                case 13:
                    ((Consumer) secondary).accept(primary);
                    return;
                case 14: {
                    // The callback is held weakly, so a collected callback ends the task here. Its
                    // pending request key is removed from the shared WeakHashMap under a lock on
                    // that map.
                    final ResponseCallback responseCallback = (ResponseCallback) ((WeakReference) ((DispatchRunnable) primary).second).get();
                    if (responseCallback != null) {
                        String s;
                        synchronized ((WeakHashMap) ((CardBinding) ((DispatchRunnable) primary).third).cache) {
                            s = (String) ((WeakHashMap) ((CardBinding) ((DispatchRunnable) primary).third).cache).remove(responseCallback);
                        }
                        // The result is used only when the removed key equals this request's first
                        // value. A stale reply finds a different or null key and is ignored, and
                        // because the key is removed, only the first matching reply is applied.
                        if (((String) ((DispatchRunnable) primary).first).equals(s)) {
                            // A null result counts as failure and is only logged, and only for
                            // non-zero callback kinds.
                            if (secondary == null) {
                                switch (responseCallback.kind) {
                                    case 0:
                                        break;
                                    default: {
                                        Log.d("m", "AirQualityPageHelperGoogleMap.onFailedResult: ");
                                        break;
                                    }
                                }
                            } else {
                                // The two branches differ only in owner type: kind 0 owners are
                                // AirQualityMapActivity, any other kind an AirQualityMapPage. Both
                                // add one marker per point.
                                int res;
                                switch (responseCallback.kind) {
                                    default: {
                                        final ArrayList list = (ArrayList) secondary;
                                        Log.d("m", "AirQualityPageHelperGoogleMap.onSucceedResult: addMarker=" + list.size());
                                        for (int i = 0; i < list.size(); ++i) {
                                            final AqiPoint aqiPoint = (AqiPoint) list.get(i);
                                            // Points with negative aqi get no marker.
                                            if (aqiPoint.aqi >= 0.0) {
                                                final AirQualityMapPage airQualityMapPage = (AirQualityMapPage) responseCallback.owner;
                                                final MapMarkerController mapController = airQualityMapPage.mapController;
                                                final int iconId = AqiFormatter.getIconRes(aqiPoint.aqi);
                                                final double aqi = aqiPoint.aqi;
                                                final String levelDescription = AqiFormatter.getLevelName(aqi);
                                                // The value getLevelColor returns for this aqi
                                                // selects the level string resource. A value outside
                                                // the seven listed falls back to RES_LEVEL_3.
                                                switch (AqiFormatter.getLevelColor(0, aqi)) {
                                                    case -14953316:
                                                        res = AqiFormatter.RES_LEVEL_1;
                                                        break;
                                                    case -6608567:
                                                        res = AqiFormatter.RES_LEVEL_2;
                                                        break;
                                                    case -4408132:
                                                        res = AqiFormatter.RES_LEVEL_3;
                                                        break;
                                                    case -2476930:
                                                        res = AqiFormatter.RES_LEVEL_4;
                                                        break;
                                                    case -1424059:
                                                        res = AqiFormatter.RES_LEVEL_5;
                                                        break;
                                                    case -537270:
                                                        res = AqiFormatter.RES_LEVEL_6;
                                                        break;
                                                    case -485326:
                                                        res = AqiFormatter.RES_LEVEL_7;
                                                        break;
                                                    default:
                                                        res = AqiFormatter.RES_LEVEL_3;
                                                        break;
                                                }
                                                final String airQuality = airQualityMapPage.activity.getString(res);
                                                final Object[] lastItem = new Object[0];
                                                mapController.addMarker(aqiPoint.title, aqiPoint.latitude, iconId, levelDescription, airQuality, aqiPoint.snippet, lastItem);
                                            }
                                        }
                                        break;
                                    }
                                    case 0: {
                                        final ArrayList list2 = (ArrayList) secondary;
                                        for (int j = 0; j < list2.size(); ++j) {
                                            final AqiPoint aqiPoint2 = (AqiPoint) list2.get(j);
                                            if (aqiPoint2.aqi >= 0.0) {
                                                final AirQualityMapActivity airQualityMapActivity = (AirQualityMapActivity) responseCallback.owner;
                                                final MapMarkerController mapController2 = airQualityMapActivity.mapController;
                                                final int iconRes = AqiFormatter.getIconRes(aqiPoint2.aqi);
                                                final double aqi2 = aqiPoint2.aqi;
                                                final String levelName = AqiFormatter.getLevelName(aqi2);
                                                switch (AqiFormatter.getLevelColor(0, aqi2)) {
                                                    case -14953316:
                                                        res = AqiFormatter.RES_LEVEL_1;
                                                        break;
                                                    case -6608567:
                                                        res = AqiFormatter.RES_LEVEL_2;
                                                        break;
                                                    case -4408132:
                                                        res = AqiFormatter.RES_LEVEL_3;
                                                        break;
                                                    case -2476930:
                                                        res = AqiFormatter.RES_LEVEL_4;
                                                        break;
                                                    case -1424059:
                                                        res = AqiFormatter.RES_LEVEL_5;
                                                        break;
                                                    case -537270:
                                                        res = AqiFormatter.RES_LEVEL_6;
                                                        break;
                                                    case -485326:
                                                        res = AqiFormatter.RES_LEVEL_7;
                                                        break;
                                                    default:
                                                        res = AqiFormatter.RES_LEVEL_3;
                                                        break;
                                                }
                                                final String string = airQualityMapActivity.getString(res);
                                                final Object[] lastItem2 = new Object[0];
                                                mapController2.addMarker(aqiPoint2.title, aqiPoint2.latitude, iconRes, levelName, string, aqiPoint2.snippet, lastItem2);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 17: {
                    // Prunes finished work that has no dependents and reports through the
                    // CardBinding built in the constructor. It sets SUCCESS on return and a
                    // FAILURE wrapping the throwable otherwise, so the error does not leave run.
                    final CardBinding operation = (CardBinding) primary;
                    try {
                        // The served DAO runs the prune statement in its own transaction.
                        ((WorkManagerImpl) secondary).getWorkDatabase().workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast();
                        operation.setResult(Operation.SUCCESS);
                    } catch (Throwable throwable) {
                        operation.setResult(new Operation.State.FAILURE(throwable));
                    }
                    return;
                }


                case 19: {
                    // Completes the future made in the constructor. queryWorkInfos blocks this
                    // thread until its own future is ready, and any failure, checked or not,
                    // becomes the future's exception.
                    final SettableFuture setFuture = (SettableFuture) secondary;
                    try {
                        setFuture.set(this.queryWorkInfos());
                    } catch (Throwable th) {
                        setFuture.setException(th);
                    }
                    return;
                }
                // Resumes the continuation in primary on the dispatcher in secondary without
                // dispatching again. Kind 23 is the same with the slots swapped.
                case 22:
                    ((CancellableContinuation) primary).resumeUndispatched((CoroutineDispatcher) secondary, Unit.INSTANCE);
                    return;
                case 23:
                    ((CancellableContinuation) secondary).resumeUndispatched((CoroutineDispatcher) primary, Unit.INSTANCE);
                    return;
                case 24:
                    this.buildTyphoonAlert();
                    return;
                // Skips map setup when the view has been released. Setup errors are printed, not
                // thrown.
                case 26: {
                    final MapReadyTask mapReadyTask = (MapReadyTask) primary;
                    final TyphoonViewMap view = mapReadyTask.view;
                    if (!view.released) {
                        try {
                            TyphoonViewMap.initialize(view, (GoogleMap) secondary, mapReadyTask.options);
                        } catch (Throwable exception) {
                            exception.printStackTrace();
                        }
                    }
                    return;
                }
                default:
                    // Kinds 18 (WorkManager's SerialExecutor), 21 (RxJava's SubscribeOn) and any
                    // other (AppCompat's ActivityRecreator stop call) do nothing: the libraries run
                    // their own.
                    return;
            }
        } catch (Throwable throwable21) {
            throw rethrow$(throwable21);
        }
    }

    /**
     * Rethrows any throwable unchanged. T is erased, so the cast checks nothing, and the compiler
     * infers T as unchecked at the call in run. The RuntimeException return type is never
     * produced; it lets callers write throw rethrow$(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

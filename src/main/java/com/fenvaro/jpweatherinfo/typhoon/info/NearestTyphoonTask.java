/*
 * A Runnable that finds the active typhoon nearest to a point and posts the outcome to the Handler
 * held by the callback. It loads the typhoon list through TyphoonRepository.fetchTyphoonList,
 * which can fetch over the network, so run blocks until that returns. The last track point of each
 * typhoon becomes a TcCallbackResult through the repository, and haversine distances pick the
 * closest one below 1000. A TaskRunnable carrying that result is posted when one is found;
 * otherwise an m_2 with only the callback is posted.
 */
package com.fenvaro.jpweatherinfo.typhoon.info;

import android.os.Handler;

import androidx.activity.m_2;

import app.dispatch.TaskRunnable;
import app.mutability.ObjectHolder;
import app.weather.ui2.BitmapLoader;
import app.weather.ui2.TyphoonResultCallback;

import com.fenvaro.jpweatherinfo.bean.TcDetailRoot;
import com.fenvaro.jpweatherinfo.bean.TcTrack;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NearestTyphoonTask implements Runnable {

    public final BitmapLoader holder;
    public final BaseApplication application;
    public final double latitude;
    public final double longitude;
    public final TyphoonResultCallback callback;

    public NearestTyphoonTask(BitmapLoader holder, BaseApplication
            application, double latitude, double longitude, TyphoonResultCallback callback) {
        this.holder = holder;
        this.application = application;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BitmapLoader target = holder;
        double lat = latitude;
        double lng = longitude;
        TcCallbackResult nearest = null;
        // The point must have latitude in 0..50 and longitude at most 150, but not strictly
        // between 0 and 50. For example, (35, 139) is searched, while (35, 30) and (35, 160) post
        // no result.
        if (!(lat < (double) 0) && !(lat > (double) 50)) {
            if (!(lng > (double) 150)) {
                if (!(lng > (double) 0) || !(lng < (double) 50)) {
                    nearest = null;
                    // The holder's repository instance is needed because toCallbackResult uses its
                    // date formatters.
                    TyphoonRepository repository = (TyphoonRepository) target.repository;
                    repository.getClass();
                    ArrayList list = new ArrayList();
                    List typhoonList = TyphoonRepository.fetchTyphoonList(application);
                    if (typhoonList != null) {
                        Iterator iterator = typhoonList.iterator();
                        while (iterator.hasNext()) {
                            Object listItem = iterator.next();
                            TcDetailRoot tcDetailRoot = (TcDetailRoot) listItem;
                            List track = tcDetailRoot.getTrack();
                            // The last track entry is taken as the typhoon's current position; a
                            // null or empty track skips that typhoon.
                            if (track != null && track.size() > 0) {
                                TcTrack tcTrack = (TcTrack) track.get(track.size() - 1);
                                TcCallbackResult result = repository.toCallbackResult(tcTrack);
                                list.add(result);
                                result.toString();
                            }
                        }
                    }
                    Iterator iterator = ((Iterable) list).iterator();
                    // Acts as a cutoff: a typhoon whose distance is 1000 or more is never chosen.
                    double lowestDistance = 1000.000d;

                    while (iterator.hasNext()) {
                        Object nodeObject = iterator.next();
                        TcCallbackResult typhoonNode = (TcCallbackResult) nodeObject;
                        double distance = BitmapLoader.haversineDistance(typhoonNode.longitude, typhoonNode.latitude, lng, lat);
                        // Strict less-than keeps the earlier typhoon on a tie. For example,
                        // distances 800, 600 and 900 first pick 800, then switch to 600, then skip
                        // 900; distance is written onto each candidate as it is picked.
                        if (distance < lowestDistance) {
                            nearest = typhoonNode;
                            typhoonNode.distance = distance;
                            lowestDistance = distance;
                        }
                    }
                } else {
                    nearest = null;
                }

            } else {
                nearest = null;
            }

        }
        TyphoonResultCallback resultCallback = callback;
        // The handler comes from the ObjectHolder in the callback, so the result is delivered on
        // that handler's thread.
        if (nearest != null) {
            ((Handler) ((ObjectHolder) resultCallback.handlerHolder).value).post(new TaskRunnable(24, resultCallback, nearest));
        } else {
            ((Handler) ((ObjectHolder) resultCallback.handlerHolder).value).post(new m_2(resultCallback, 27));
        }
    }
}

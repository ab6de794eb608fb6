/*
 * Shows gifts in a full-screen list built in code. When PermissionUtils.canShowGifts refuses, the
 * list stays empty. Otherwise a non-empty PermissionUtils.giftList is shown at once, or a
 * GiftLoadTask is started and reports back through onGiftsLoaded, the Collector callback.
 * onDestroy cancels that task.
 */
package net.fenvaro.android.xmlparser.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.promo.PromoAdapter;
import app.weather.ui2.PermissionUtils;
import giftdata.Collector;
import giftdata.GiftLoadTask;

/**
 * The gift list: the loaded gifts, or, when none are loaded yet, those the download brings.
 */
public class GiftListActivity extends AppCompatActivity implements Collector {
    public PromoAdapter giftAdapter;
    public GiftLoadTask loadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        giftAdapter = new PromoAdapter(0);
        // The list is set before the adapter is attached, so onGiftsLoaded can clear and refill
        // the same list.
        giftAdapter.items = new ArrayList();
        list.setAdapter(giftAdapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        // The empty list stays visible and no task starts, so onDestroy has nothing to cancel.
        if (!PermissionUtils.canShowGifts(getApplication())) {
            return;
        }
        ArrayList cached = PermissionUtils.giftList;
        // A null cache and an empty cache both lead to the download.
        if (cached != null && !cached.isEmpty()) {
            onGiftsLoaded(cached);
        } else {
            loadTask = new GiftLoadTask(getApplication(), getFilesDir().getPath(), this);
            loadTask.execute(PermissionUtils.baseUrl.concat("null"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a task that was started and is not yet cancelled gets cancelled.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public boolean onGiftsLoaded(ArrayList all) {
        // Returns false and leaves the list alone for null input or once the screen is finishing;
        // returns true after the items are replaced.
        if (all == null || isFinishing()) {
            return false;
        }
        // Replaces the items rather than appending, so a second call shows only the new list.
        giftAdapter.items.clear();
        giftAdapter.items.addAll(all);
        giftAdapter.notifyDataSetChanged();
        return true;
    }
}

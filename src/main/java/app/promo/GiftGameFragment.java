/*
 * Shows gifts in a three-column grid backed by ForecastListAdapter. When PermissionUtils allows
 * gifts, onViewCreated either fills the adapter from the cached PermissionUtils.giftList or shows
 * a spinning loading drawable and starts a GiftLoadTask, which reports back through onGiftsLoaded
 * because this fragment is its Collector. The adapter's payload carries this fragment and the
 * default preferences, and GiftHolder reads both back on a tap. onDestroy stops the spinner and
 * cancels any unfinished task.
 */
package app.promo;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.i_2;

import weather.adapter.ForecastListAdapter;

import giftdata.Collector;
import giftdata.GiftLoadTask;

import com.fenvaro.weather.R;

import app.weather.ui2.PermissionUtils;

import java.util.ArrayList;

import net.fenvaro.android.xmlparser.loading.DoubleCircleBuilder;
import net.fenvaro.android.xmlparser.loading.ZLoadingDrawable;

public class GiftGameFragment extends Fragment implements Collector {
    public AppCompatImageView loadingImage;
    public ForecastListAdapter adapter;
    public ZLoadingDrawable loadingDrawable;
    public GiftLoadTask loadTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_gift_game, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onViewCreated has run, since loadingDrawable is created only there.
        if (loadingDrawable.isRunning()) loadingDrawable.stop();
        if (loadTask != null && !loadTask.isCancelled()) loadTask.cancel(true);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView recyclerView = view.findViewById(R.id.rv_gift_game);
        loadingImage = view.findViewById(R.id.iv_gift_loading);
        loadingDrawable = new ZLoadingDrawable(new DoubleCircleBuilder(requireContext())
                .setColor(Color.parseColor("#EBEBEB")));
        loadingImage.setImageDrawable(loadingDrawable);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(adapter = new ForecastListAdapter(requireContext(), 1));

        if (PermissionUtils.canShowGifts(requireActivity().getApplication())) {
            final ArrayList cached = PermissionUtils.giftList;
            // A non-empty cache is copied into the adapter's own list in place and no task starts,
            // so the spinner stays hidden.
            if (cached != null && !cached.isEmpty()) {
                final ArrayList items = adapter.items;
                items.clear();
                items.addAll(cached);
                adapter.notifyDataSetChanged();
            } else {
                loadingImage.setVisibility(View.VISIBLE);
                loadingDrawable.start();
                Application app = requireActivity().getApplication();
                loadTask = new GiftLoadTask(app, app.getFilesDir().getPath(), this);
                // The task receives the app's files directory path and this fragment as the
                // receiver of its results.
                loadTask.execute(PermissionUtils.baseUrl.concat("null"));
            }
        }
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // GiftHolder does nothing on a tap while the payload is null, so rows bound before this
        // point only respond once it is set.
        adapter.payload = new i_2(4, this, prefs);
    }

    @Override
    public boolean onGiftsLoaded(ArrayList all) {
        // The spinner is hidden and stopped even when all is null; in that case the current rows
        // stay unchanged. The method returns true in every case.
        loadingImage.setVisibility(View.GONE);
        loadingDrawable.stop();
        if (all != null) {
            final ArrayList items = adapter.items;
            items.clear();
            items.addAll(all);
            adapter.notifyDataSetChanged();
        }
        return true;
    }
}

package app.search;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.ChartHolderMultipleBinding;
import app.moonphase.DatePickerHelper;
import app.moonphase.WindowInsetsPadder;
import app.moonphase2.MonthDayBean;
import app.trend.SwitchViewHolder;

import calendar.MonthDayAdapter;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView;
import com.fenvaro.weather8.ui.parts.search.JapanCitySelectActivity;
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;
import com.google.android.material.snackbar.Snackbar;

import java.text.Format;
import java.text.SimpleDateFormat;

import androidx.activity.result.ActivityResultLauncher;

import store.AppHolder;
import store.DownloadTask;

import theme.ThemeFragment;

/**
 * The runtime types of activity and extra must match mode. Mode 0 needs SearchCityActivity and
 * ActivityResultLauncher. Mode 1
 needs MonthDayAdapter and MonthDayBean. Mode 2 needs SwitchViewHolder
 * and ChartHolderMultipleBinding. Mode 3 needs OtherCountryTyphoonView and Snackbar. Any other
 * mode needs ThemeFragment and DownloadTask.
 */
public final class SearchClickListener implements View.OnClickListener {

    public final int mode;
    public final Object activity;
    public final Object extra;

    public SearchClickListener(int mode, Object activity, Object extra) {
        this.mode = mode;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            Intent intent = new Intent((SearchCityActivity) activity, JapanCitySelectActivity.class);
            ((ActivityResultLauncher<Intent>) extra).launch(intent);
        } else if (mode == 1) {
            WindowInsetsPadder adapter = DatePickerHelper.sharedAdapter;
            // When no shared adapter is set, the click does nothing.
            if (adapter != null) {
                MonthDayBean bean = (MonthDayBean) extra;
                long time = bean.time;
                MoonPhaseActivity moonActivity = adapter.activity;
                ((LinearLayout) moonActivity.binding.datePanelBinding.root).setVisibility(View.GONE);
                moonActivity.binding.moonLayout.setMoonTime(time, true, true);
                Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ((MonthDayAdapter) activity).hashCode();
                format.format(Long.valueOf(bean.time));
            }
        } else if (mode == 2) {
            // Copies the title switch's checked state into the holder.
            boolean checked = ((SwitchCompat) ((ChartHolderMultipleBinding) extra).cardTitleBinding.trendSwitch).isChecked();
            ((SwitchViewHolder) activity).setSwitchChecked(checked);
        } else if (mode == 3) {
            OtherCountryTyphoonView view = (OtherCountryTyphoonView) activity;
            String countryCode = view.countryCode;
            // Retry the lookup with the view's stored location, then close the snackbar that
            // offered it.
            view.showTyphoonForLocation(view.latitude, view.longitude, countryCode);
            ((Snackbar) extra).dismiss();
        } else {
            DownloadTask task = (DownloadTask) extra;
            ThemeFragment fragment = (ThemeFragment) activity;
            AppHolder.ensureInit();
            fragment.selectTask(task);
            // Redraw the whole list after the selection changes.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shortcut for mode 1, built from a date-list adapter and its item.
     */
    public SearchClickListener(MonthDayAdapter adapter, MonthDayBean bean) {
        this.mode = 1;
        this.extra = bean;
        this.activity = adapter;
    }
}

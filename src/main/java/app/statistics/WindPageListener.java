/*
 * Reacts to page selection in a ViewPager2 by redrawing its owning dialog from the item at the
 * selected page. The same class serves three dialogs, picked by mode. Mode 0 draws daily wind,
 * mode 1 draws hourly wind and remembers the hour, and any other mode fills the rain, snow and ice
 * bars of a RainPropDialog. The list must be in the same order as the pager's pages, because the
 * selected position is used directly as the list index.
 */
package app.statistics;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.support.WeatherUtils;
import ui.dialog.rain.BarEntry;
import ui.dialog.rain.RainPropDialog;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.List;

import model.DailyForecast;
import model.DetailItem;
import model.HourlyWeather;

public final class WindPageListener extends ViewPager2.OnPageChangeCallback {

    public final DialogFragment fragment;
    /**
     * Must be an ArrayList for modes 0 and 1, which cast it; the other mode reads it as any List.
     */
    public final List items;
    /**
     * Also fixes which fragment type and item type are expected; a mismatch throws
     * ClassCastException.
     */
    public final int mode;

    public WindPageListener(DialogFragment fragment, List list ,int i) {
        super();
        this.mode = i;
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.mode) {
            case 0: {
                WindDetailFragment windDetailFragment = (WindDetailFragment) this.fragment;
                ArrayList items = (ArrayList) this.items;
                // Positions outside the list are ignored, so nothing is redrawn.
                if (items.size() <= i || i < 0) {
                    break;
                }
                DailyForecast item = (DailyForecast) items.get(i);
                // Same keys as WindDetailFragment: 15, or else 16, for the label, 13 for the
                // degree conversion and 14 for the float value.
                DetailItem detail = item.getDetail(15);
                DetailItem detail2 = item.getDetail(14);
                DetailItem detail3 = item.getDetail(13);
                String str = "";
                if (detail != null) {
                    str = detail.value;
                } else {
                    DetailItem detail4 = item.getDetail(16);
                    if (detail4 != null) {
                        str = detail4.value;
                    }
                }
                // Without both numeric details the previous drawing stays on screen.
                if (detail3 == null || detail2 == null) {
                    break;
                }
                windDetailFragment.windDirectionView.setWind(str, WeatherUtils.convertWindDegree(Double.parseDouble(detail3.value)), Float.parseFloat(detail2.value));
                break;
            }
            case 1: {
                WindDetailFragment windDetailFragment2 = (WindDetailFragment) fragment;
                ArrayList items2 = (ArrayList) items;
                // An out-of-range position keeps the hour chosen earlier, and that hour is drawn
                // again.
                if(items2.size() > i && i >= 0)
                    windDetailFragment2.selectedHour = (HourlyWeather) items2.get(i);
                // WindDetailFragment never sets it, so it stays null until this callback stores a
                // valid hour.
                if(windDetailFragment2.selectedHour != null)
                {
                    DetailItem detail5 = windDetailFragment2.selectedHour.getDetail(15);
                    DetailItem detail6 = windDetailFragment2.selectedHour.getDetail(14);
                    DetailItem detail7 = windDetailFragment2.selectedHour.getDetail(13);

                    String string = "";
                    if( detail5 != null) {
                            string = detail5.value;
                    } else {
                        DetailItem detail8 = windDetailFragment2.selectedHour.getDetail(16);
                        if (detail8 != null) {
                            string = detail8.value;
                        }
                    }
                    if( detail7 != null && detail6 != null) {
                        windDetailFragment2.windDirectionView.setWind(string, WeatherUtils.convertWindDegree(Double.parseDouble(detail7.value)), Float.parseFloat(detail6.value));
                    }
                }
                break;
            }
            default: {
                // Any mode other than 0 or 1 expects a RainPropDialog and a list of DailyForecast.
                RainPropDialog rainPropDialog = (RainPropDialog) this.fragment;
                List items3 = this.items;
                if (items3.size() <= i || i < 0) {
                    break;
                }
                DailyForecast dailyForecast = (DailyForecast) items3.get(i);
                rainPropDialog.getClass();
                DetailItem detail9 = dailyForecast.getDetail(30);
                // Each detail is parsed, truncated toward zero and then negated for the first
                // array: "2.9" gives -2 and "-1.5" gives 1. A missing key gives 0.
                int parseDouble = detail9 != null ? ((int) Double.parseDouble(detail9.value)) * -1 : 0;
                DetailItem detail10 = dailyForecast.getDetail(28);
                int parseDouble2 = detail10 != null ? ((int) Double.parseDouble(detail10.value)) * -1 : 0;
                DetailItem detail11 = dailyForecast.getDetail(26);
                // Key 26 is truncated but never negated, so "3.7" gives 3.0 in both arrays.
                float parseDouble3 = detail11 != null ? (int) Double.parseDouble(detail11.value) : 0.0f;
                float f = parseDouble2;
                float f2 = parseDouble;
                // The order is key 26, 28, then 30, matching the rain, snow and ice bars below.
                float[] fArr = {parseDouble3, f, f2};
                // The second array reads the same keys again without negation,
                // so "2.9" gives 2 here. A missing key gives 0 in both arrays.
                DetailItem detailItem = dailyForecast.getDetail(30);
                int parseDouble4 = detailItem != null ? (int) Double.parseDouble(detailItem.value) : 0;
                DetailItem detailItem2 = dailyForecast.getDetail(28);
                int parseDouble5 = detailItem2 != null ? (int) Double.parseDouble(detailItem2.value) : 0;
                DetailItem detailItem3 = dailyForecast.getDetail(26);
                float parseDouble6 = detailItem3 != null ? (int) Double.parseDouble(detailItem3.value) : 0.0f;
                float f3 = parseDouble5;
                float f4 = parseDouble4;
                float[] fArr2 = {parseDouble6, f3, f4};
                ArrayList arrayList = new ArrayList();
                // Each bar takes its first value from fArr and its second from fArr2. With key 28
                // at "1.5" the snow bar gets -1 and 1, while the rain bar gets the same value
                // twice.
                arrayList.add(new BarEntry(rainPropDialog.getString(R.string.Accu_Rain), fArr[0], fArr2[0]));
                arrayList.add(new BarEntry(rainPropDialog.getString(R.string.Accu_Snow), fArr[1], fArr2[1]));
                arrayList.add(new BarEntry(rainPropDialog.getString(R.string.Accu_Ice), fArr[2], fArr2[2]));
                // A fresh three-entry list is built and passed on each valid selection.
                rainPropDialog.barChartView.setBarList(arrayList);
                break;
            }
        }
    }
}

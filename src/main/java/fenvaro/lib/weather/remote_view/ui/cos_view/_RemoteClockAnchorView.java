package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather8.Weather8Application;

import remoteres.AppHolder;
import remoteres.Styleables;
import remoteres.ThemeIds;
import remoteres.WidgetLayouts;

public class _RemoteClockAnchorView extends AppCompatTextView {

    public int clockLayout;

    public _RemoteClockAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes exist only when inflated from XML; otherwise clockLayout stays 0.
        if (attrs != null) {
            // Three ids per clock format, in the order HH, MM, HHMM, MMDD, MMDD_EEEE, MMDD_EE; the
            // scan stops at the first id equal to this view's id.
            int[] ids = {
                    ThemeIds.wrv_main_text_clock_HH_0,
                    ThemeIds.wrv_main_text_clock_HH_1,
                    ThemeIds.wrv_main_text_clock_HH_2,
                    ThemeIds.wrv_main_text_clock_MM_0,
                    ThemeIds.wrv_main_text_clock_MM_1,
                    ThemeIds.wrv_main_text_clock_MM_2,
                    ThemeIds.wrv_main_text_clock_HHMM_0,
                    ThemeIds.wrv_main_text_clock_HHMM_1,
                    ThemeIds.wrv_main_text_clock_HHMM_2,
                    ThemeIds.wrv_main_text_clock_MMDD_0,
                    ThemeIds.wrv_main_text_clock_MMDD_1,
                    ThemeIds.wrv_main_text_clock_MMDD_2,
                    ThemeIds.wrv_main_text_clock_MMDD_EEEE_0,
                    ThemeIds.wrv_main_text_clock_MMDD_EEEE_1,
                    ThemeIds.wrv_main_text_clock_MMDD_EEEE_2,
                    ThemeIds.wrv_main_text_clock_MMDD_EE_0,
                    ThemeIds.wrv_main_text_clock_MMDD_EE_1,
                    ThemeIds.wrv_main_text_clock_MMDD_EE_2,
            };
            int id;
            for (int i = 0; i < ids.length; i++) {
                id = ids[i];
                if (getId() == id) {
                    break;
                }
            }
            Weather8Application application = AppHolder.instance;

            TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables._RemoteClockAnchorView);
            // When clockLayout is not set in XML, widget_remote_text_clock is used, so the field
            // is never 0 here.
            clockLayout = ta.getResourceId(Styleables._RemoteClockAnchorView_clockLayout, WidgetLayouts.widget_remote_text_clock);
            ta.recycle();
        }
    }
}

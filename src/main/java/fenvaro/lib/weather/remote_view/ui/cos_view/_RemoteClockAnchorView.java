/*
 * Text view that stores, in the public clockLayout field, a layout resource id read from its
 * clockLayout XML attribute. Before reading the attribute, it scans a fixed list of clock view ids
 * for the one matching its own id.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather8.Weather8Application;

import remote.AppHolder;
import com.fenvaro.weather.R;

public class _RemoteClockAnchorView extends AppCompatTextView {

    /**
     * Stays 0 when the view is built without an attribute set, because the default below is
     * applied only inside the attrs check.
     */
    public int clockLayout;

    public _RemoteClockAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Eighteen clock view ids, grouped under six names with three numbered variants each.
            int[] ids = {
                    R.id.wrv_main_text_clock_HH_0,
                    R.id.wrv_main_text_clock_HH_1,
                    R.id.wrv_main_text_clock_HH_2,
                    R.id.wrv_main_text_clock_MM_0,
                    R.id.wrv_main_text_clock_MM_1,
                    R.id.wrv_main_text_clock_MM_2,
                    R.id.wrv_main_text_clock_HHMM_0,
                    R.id.wrv_main_text_clock_HHMM_1,
                    R.id.wrv_main_text_clock_HHMM_2,
                    R.id.wrv_main_text_clock_MMDD_0,
                    R.id.wrv_main_text_clock_MMDD_1,
                    R.id.wrv_main_text_clock_MMDD_2,
                    R.id.wrv_main_text_clock_MMDD_EEEE_0,
                    R.id.wrv_main_text_clock_MMDD_EEEE_1,
                    R.id.wrv_main_text_clock_MMDD_EEEE_2,
                    R.id.wrv_main_text_clock_MMDD_EE_0,
                    R.id.wrv_main_text_clock_MMDD_EE_1,
                    R.id.wrv_main_text_clock_MMDD_EE_2,
            };
            int id;
            // Walks the list until an entry equals this view's own id; id then holds the last
            // entry checked, which is the match if there is one.
            for (int i = 0; i < ids.length; i++) {
                id = ids[i];
                if (getId() == id) {
                    break;
                }
            }
            Weather8Application application = AppHolder.instance;

            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable._RemoteClockAnchorView);
            // A missing clockLayout attribute yields widget_remote_text_clock, not 0.
            clockLayout = ta.getResourceId(R.styleable._RemoteClockAnchorView_clockLayout, R.layout.widget_remote_text_clock);
            // The TypedArray goes back to the framework's pool here and must not be used
            // afterwards.
            ta.recycle();
        }
    }
}

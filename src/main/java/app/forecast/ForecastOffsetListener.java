/*
 * Reacts to app bar offset changes on the activity. It shifts the content container by the
 * opposite of the offset and turns the offset into a collapse progress. It then fades the curve
 * and night views of each visible list row and stores the progress on the adapter so rows bound
 * later match. When the bar returns to offset 0, it resets the progress and asks the adapter to
 * rebind off-screen rows. lastOffset and lastProgress carry state between calls.
 */
package app.forecast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ForecastItemBinding;
import app.binding.HomeBinding;

import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class ForecastOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public float lastProgress;
    public int lastOffset;
    public final EveryDayActivity activity;

    public ForecastOffsetListener(EveryDayActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener, com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int unused = EveryDayActivity.INITIAL_INDEX;
        EveryDayActivity everyDayActivity = this.activity;
        ((HomeBinding) everyDayActivity.binding).container.setTranslationY(-offset);
        float scrollProgress = 0.0f;
        // A height of 0 means the bar is not laid out yet, so progress stays 0. For example,
        // height 600, abstractHeight 200 and offset -100 give 100 / 400 = 0.25.
        if (((HomeBinding) everyDayActivity.binding).appBar.getHeight() != 0 && ((HomeBinding) everyDayActivity.binding).appBar.getHeight() >= everyDayActivity.abstractHeight) {
            scrollProgress = ((float) -offset) / (((HomeBinding) everyDayActivity.binding).appBar.getHeight() - everyDayActivity.abstractHeight);
        }
        if (this.lastOffset != offset) {
            for (int w = 0; w < ((HomeBinding) everyDayActivity.binding).recycler.getChildCount(); w++) {
                // Each visible child is bound as a daily header row, so the list must hold only
                // that layout.
                ForecastItemBinding forecastBinding = ForecastItemBinding.bind(((HomeBinding) everyDayActivity.binding).recycler.getChildAt(w));
                float a = 1.0f - scrollProgress;
                if (a < 0.0f) {
                    a = 0.0f;
                }
                forecastBinding.tempCurve.setAlpha(a);
                forecastBinding.nightIcon.setAlpha(a);
                forecastBinding.nightRainSnowProb.setAlpha(a);
            }
            everyDayActivity.adapter.scrollProgress = scrollProgress;
        }
        // With 10 rows and rows 3 to 6 visible, rows 0 to 2 and 7 to 9 are notified. If nothing is
        // visible both positions are -1, so the first loop is skipped and the second notifies
        // every row.
        if (offset == 0 && this.lastOffset != offset) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) ((HomeBinding) everyDayActivity.binding).recycler.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            everyDayActivity.adapter.scrollProgress = 0.0f;
            // Rebind the off-screen rows so they pick up the reset alpha
            for (int i = 0; i < first; i++) {
                everyDayActivity.adapter.notifyItemChanged(i);
            }
            for (int i2 = last + 1; i2 < everyDayActivity.adapter.getItemCount(); i2++) {
                everyDayActivity.adapter.notifyItemChanged(i2);
            }
        } else if (scrollProgress > 0.99f && this.lastProgress <= 0.99f) {
            everyDayActivity.adapter.scrollProgress = 1.0f;
        }
        this.lastProgress = scrollProgress;
        this.lastOffset = offset;
    }
}

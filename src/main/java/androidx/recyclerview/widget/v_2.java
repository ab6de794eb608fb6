package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.trend.view.ComplexCurveChartItemView;

import app.forecast.PagerScrollSynchronizer;

/**
 * The app's list scroll listeners, one class chosen by kind. Kinds 1 and 2 (the Japanese city
 * list and the city search results) hide the soft keyboard once a drag starts; kind 4 passes the
 * horizontal scroll progress of a ComplexCurveChart to its item views; kind 5 keeps the indicator
 * of a PagerScrollSynchronizer under the tab strip while the user drags the strip.
 */
public final class v_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 1:
            case 2:
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) recyclerView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
                    }
                }
                return;
            case 5:
                // A scroll started by scrollToPage or a page drag ends here; later strip drags
                // move the indicator again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((PagerScrollSynchronizer) target).scrolling = false;
                }
                return;
            default:
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 4: {
                // 0 at the start of the curve, 1 at its end; a strip that cannot scroll stays at 0.
                int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                float progress = range <= 0 ? 0f : recyclerView.computeHorizontalScrollOffset() / (float) range;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View itemView = recyclerView.getChildAt(i).findViewById(R.id.layout_curve_ComplexCurveChartItemView);
                    if (itemView instanceof ComplexCurveChartItemView) {
                        ((ComplexCurveChartItemView) itemView).setParentScrollSch(progress);
                    }
                }
                return;
            }
            case 5: {
                PagerScrollSynchronizer synchronizer = (PagerScrollSynchronizer) target;
                // Scrolls that the synchronizer starts place the indicator themselves.
                if (!synchronizer.scrolling) {
                    View indicator = synchronizer.indicator;
                    indicator.setTranslationX(indicator.getTranslationX() - dx);
                }
                return;
            }
            default:
        }
    }
}

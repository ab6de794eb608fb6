package androidx.viewpager2.widget;

import android.widget.Scroller;

import androidx.core.provider.FontsContractCompat;

import com.fenvaro.weather8.widget.scrollpage.TopBarLayout;

import app.weather.ui.ViewPreloader;

/**
 * The app's posted tasks, chosen by kind. The one-argument form drives the fling of a
 * TopBarLayout frame by frame; kind 3 reports a failed font request code to its callback on the
 * callback's thread; kind 5 inflates count views into a ViewPreloader's pool off the main thread.
 */
public final class p_2 implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;
    /** Fling position already passed on, starting at the scroller's origin 0. */
    public int lastFlingY;

    public p_2(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    public p_2(TopBarLayout layout) {
        this(0, 0, layout);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((FontsContractCompat.FontRequestCallback) target).onTypefaceRequestFailed(value);
                return;
            case 5:
                ((ViewPreloader) target).preloadViews(value);
                return;
            default: {
                TopBarLayout layout = (TopBarLayout) target;
                Scroller scroller = layout.scroller;
                if (scroller.computeScrollOffset()) {
                    int y = scroller.getCurrY();
                    // A downward fling moves the content down, the opposite of the scroll delta
                    // that a drag dispatches.
                    int dy = lastFlingY - y;
                    lastFlingY = y;
                    if (dy != 0) {
                        layout.dispatchNestedPreScroll(0, dy, layout.nestedConsumed, layout.nestedOffset);
                    }
                    layout.postOnAnimation(this);
                } else {
                    lastFlingY = 0;
                    TopBarLayout.finishNestedScroll(layout);
                }
            }
        }
    }
}

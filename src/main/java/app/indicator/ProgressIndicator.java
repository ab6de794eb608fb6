package app.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.view.ViewBinder;

/**
 * A page indicator drawn by its subclasses: itemCount pages, itemSize the current one. Bound to a
 * ViewPager2, it follows the pager's pages and adapter through a ViewBinder, and its scrolling
 * (index, progress).
 */
public abstract class ProgressIndicator extends View {
    public ViewBinder attacher;
    public int itemCount;
    public int itemSize;
    /** While the pager scrolls: the page it leaves and how far (0 to 1) towards the next. */
    public int index;
    public float progress;
    private ViewPager2 boundPager;
    private ViewPager2.OnPageChangeCallback pageCallback;

    public ProgressIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        // The binder is created once and reused when the view is bound to another pager.
        if (this.attacher == null) {
            this.attacher = new ViewBinder(this);
        }
        ViewBinder.bindViewPager(this.attacher, viewPager2);
        index = viewPager2.getCurrentItem();
        progress = 0f;
        if (boundPager != null && pageCallback != null) {
            boundPager.unregisterOnPageChangeCallback(pageCallback);
        }
        boundPager = viewPager2;
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                index = position;
                progress = positionOffset;
                invalidate();
            }
        };
        viewPager2.registerOnPageChangeCallback(pageCallback);
    }
}

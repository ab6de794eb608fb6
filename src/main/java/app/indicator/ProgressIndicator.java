package app.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.view.ViewBinder;

/**
 * A page indicator drawn by its subclasses: itemCount pages, itemSize the current one. Bound to a
 * ViewPager2, it follows the pager's pages and adapter through a ViewBinder.
 */
public abstract class ProgressIndicator extends View {
    public ViewBinder attacher;
    public int itemCount;
    public int itemSize;

    public ProgressIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        // The binder is created once and reused when the view is bound to another pager.
        if (this.attacher == null) {
            this.attacher = new ViewBinder(this);
        }
        ViewBinder.bindViewPager(this.attacher, viewPager2);
    }
}

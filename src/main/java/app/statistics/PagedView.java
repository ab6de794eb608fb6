package app.statistics;

import androidx.viewpager.widget.ViewPager;
import app.settings.DispatchAdapter;
import app.view.ViewBinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Indicator view bound to either a ViewPager through renderer or a ViewPager2 through attacher,
 * never both at once.
 */
public abstract class PagedView extends View {
    public ViewBinder attacher;
    public int itemCount;
    public int itemSize;
    public float itemSpacing;
    public DispatchAdapter renderer;

    public PagedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setupWithViewPager(ViewPager pager) {
        // Unbinding the previous ViewPager2 with null before dropping the binder keeps it from
        // driving this view.
        ViewBinder binder = this.attacher;
        if (binder != null) {
            ViewBinder.bindViewPager(binder, null);
            this.attacher = null;
        }
        if (this.renderer == null) {
            this.renderer = new DispatchAdapter(this);
        }
        this.renderer.getClass();
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        // Drops any ViewPager renderer. The binder is created once and reused when the view is
        // re-bound to another ViewPager2.
        if (this.renderer != null) {
            this.renderer = null;
        }
        if (this.attacher == null) {
            this.attacher = new ViewBinder(this);
        }
        ViewBinder.bindViewPager(this.attacher, viewPager2);
    }
}

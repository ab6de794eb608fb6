package androidx.appcompat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The app's seven-view layout bindings in one class: b is the root, c to h the child views in the
 * order the layout's binding declares them. kind tells which layout was bound (4 the air quality
 * daily block, 5 the night half of a daily forecast, 6 the horoscope detail screen, 0 the moon
 * calendar panel and the volcano page, which have their own constructors).
 */
public final class l4_2 implements ViewBinding {
    public final int kind;
    public Object b;
    public Object c;
    public Object d_3;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /** The volcano page's views under the names its callers read. */
    public Object container;
    public Object detailLayout;
    public Object loadingProgress;
    public Object progressBar;
    public Object recyclerView;
    public Object titleView;
    public Object titleText;
    public Object dateView;
    public Object contentText;
    /** Kind 5, a day page's night block: the block itself and the row its figures go in. */
    public Object detailsLayout;
    public Object detailsContainer;

    public l4_2(View root, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = c;
        this.d_3 = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        if (kind == 5) {
            this.detailsLayout = root;
            this.detailsContainer = d;
        }
    }

    /**
     * Moon calendar panel: c the close icon, d_3 the month label, e the ad container, f the week
     * list, g the year label, h the month pager.
     */
    public l4_2(LinearLayout root, ImageView close, LinearLayout ads, RecyclerView weekList,
                TextView month, TextView year, ViewPager2 pager) {
        this(root, close, month, ads, weekList, year, pager, 0);
    }

    /**
     * Volcano and earthquake page: the list and its progress bar, and the detail panel that slides
     * in over the page with its own progress bar, title and description (which also carries the
     * report's date).
     */
    public l4_2(ConstraintLayout root, ConstraintLayout detailRoot, ContentLoadingProgressBar detailProgress,
                ContentLoadingProgressBar listProgress, RecyclerView list, AppCompatTextView description,
                TextView title) {
        this(root, detailRoot, detailProgress, listProgress, list, description, title, 0);
        this.container = root;
        this.detailLayout = detailRoot;
        this.loadingProgress = detailProgress;
        this.progressBar = listProgress;
        this.recyclerView = list;
        this.titleView = title;
        this.titleText = title;
        this.dateView = description;
        this.contentText = description;

    }

    @Override
    public View getRoot() {
        return (View) b;
    }
}

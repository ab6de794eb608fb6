/*
 * Titles are TextViews in one horizontal LinearLayout: setTitleArray rebuilds them, and select
 * restyles every one and centres the chosen one. With a pager attached, a tap only moves the
 * pager, and its page callback then calls select, so the pager decides the selection. Without a
 * pager, a tap calls select directly, and selected carries the position across title rebuilds.
 */
package com.fenvaro.lib_wind.wheel;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of page titles (e.g. dates) over a ViewPager2: the current page's title is shown bold and
 * scrolled into view, and tapping a title turns the pager to its page.
 */
public class TextNavigatorView extends HorizontalScrollView {
    public final LinearLayout container;
    public final ArrayList<String> titles = new ArrayList<>();
    public ViewPager2 viewPager;
    /**
     * The last position given to select. When it falls outside the titles, every title is drawn
     * plain and faded and nothing scrolls.
     */
    public int selected;

    public TextNavigatorView(Context context) {
        this(context, null);
    }

    public TextNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The WRAP_CONTENT width lets the row grow wider than this view, which is what gives the
        // scroll view something to scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Follows the pager's page, and turns it when a title is tapped. */
    public void setupWithViewPager(ViewPager2 pager) {
        viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Styles the pager's current page at once, so the row matches before any page change is
        // reported.
        select(pager.getCurrentItem());
    }

    /** One title a page, in page order. */
    public void setTitleArray(List<String> list) {
        titles.clear();
        titles.addAll(list);
        container.removeAllViews();
        // 12 dp turned into pixels; at density 2.0 this is 24 px on each side.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView text = new TextView(getContext());
            text.setText(titles.get(i));
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, 0, padding, 0);
            final int page = i;
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // select is not called here, because setCurrentItem leads to it through the
                    // page callback.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(page);
                    } else {
                        select(page);
                    }
                }
            });
            container.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Keeps the selection across a rebuild: the pager's page if there is one, otherwise the
        // previous position.
        select(viewPager != null ? viewPager.getCurrentItem() : selected);
    }

    public void select(int position) {
        selected = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView text = (TextView) container.getChildAt(i);
            text.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            text.setAlpha(i == position ? 1f : 0.6f);
        }
        if (position >= 0 && position < container.getChildCount()) {
            final View child = container.getChildAt(position);
            // Posted because freshly added titles have no position or width until layout runs, and
            // both would read as 0 now.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the title: for a view 400 wide and a title at left 300, width 100,
                    // the target is 300 − 150 = 150. The scroll view keeps targets within its
                    // range, so titles near either end scroll only as far as possible.
                    smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
                }
            });
        }
    }
}

/*
 * Moves the tutorial pager forward one page; ViewPager2 clamps the index at the last page, where
 * the page listener also hides this button.
 */
package app.widget.theme;

import android.view.View;

public final class NextPageListener implements View.OnClickListener {
    public final AppWidgetThemeFragment.AddWidgetTutorialDialog fragment;

    public NextPageListener(AppWidgetThemeFragment.AddWidgetTutorialDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.pager.setCurrentItem(fragment.pager.getCurrentItem() + 1);
    }
}

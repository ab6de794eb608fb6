/*
 * Moves the tutorial pager back one page; ViewPager2 clamps the index at zero, where the page
 * listener also hides this button.
 */
package app.widget.theme;

import android.view.View;

public final class PreviousPageListener implements View.OnClickListener {
    public final AppWidgetThemeFragment.AddWidgetTutorialDialog fragment;

    public PreviousPageListener(AppWidgetThemeFragment.AddWidgetTutorialDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.pager.setCurrentItem(fragment.pager.getCurrentItem() - 1);
    }
}

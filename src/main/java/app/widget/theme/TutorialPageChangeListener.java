/*
 * Keeps the tutorial controls in step with the pager on each selected page: it hides previous on
 * the first page, hides next on the last, and shows that step's caption.
 */
package app.widget.theme;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TutorialPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AppWidgetThemeFragment.AddWidgetTutorialDialog fragment;

    public TutorialPageChangeListener(AppWidgetThemeFragment.AddWidgetTutorialDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.previousButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // With four steps, position 3 hides next and position 0 hides previous; positions 1 and 2
        // show both buttons.
        fragment.nextButton.setVisibility(position == fragment.steps.length - 1 ? View.GONE : View.VISIBLE);
        fragment.stepsText.setText(fragment.steps[position].textRes);
    }
}

/*
 * Holds every view of the moon phase screen. Unlike the other bindings here, it does not implement
 * ViewBinding: there is no getRoot, so callers read root directly, and it cannot be passed where a
 * ViewBinding is expected.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;
import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;

/**
 * Views of the moon phase screen, in the order its layout lists them.
 */
public final class MoonPhaseBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding of type l4_2, held as given.
     */
    public final l4_2 calendarBinding;
    public final LinearLayout functionLayout;
    /**
     * The moon view, also returned by getMoonPhaseLayout.
     */
    public final MoonPhaseLayout moonLayout;
    public final ImageView resetIcon;
    public final ImageView autoScrollIcon;
    public final ImageView backIcon;
    public final ImageView menuMoreIcon;
    public final ImageView moonFunListIcon;
    public final ImageView nextFullMoonIcon;
    public final ImageView nextNewMoonIcon;
    /**
     * Only the list view is held; its adapter is set elsewhere.
     */
    public final RecyclerView moonInfoList;
    public final StarsTwinkledView starsView;
    public final ConstraintLayout titleBar;
    public final TextView dayText;
    /**
     * An AppCompatTextView, unlike the other text fields, which are plain TextViews.
     */
    public final AppCompatTextView moonPhaseText;
    public final TextView moonRiseText;
    public final TextView moonSetText;
    /**
     * A plain View, so only View methods apply without a cast.
     */
    public final View menuMoreHolder;

    /**
     * Nineteen parameters are assigned in order with no checks. Seven ImageViews run in a row from
     * resetIcon to nextNewMoonIcon, so a swapped pair compiles and binds each icon to the other's
     * field.
     */
    public MoonPhaseBinding(ConstraintLayout root, l4_2 calendarBinding, LinearLayout functionLayout,
            MoonPhaseLayout moonLayout, ImageView resetIcon, ImageView autoScrollIcon, ImageView backIcon,
            ImageView menuMoreIcon, ImageView moonFunListIcon, ImageView nextFullMoonIcon,
            ImageView nextNewMoonIcon, RecyclerView moonInfoList, StarsTwinkledView starsView,
            ConstraintLayout titleBar, TextView dayText, AppCompatTextView moonPhaseText,
            TextView moonRiseText, TextView moonSetText, View menuMoreHolder) {
        this.root = root;
        this.calendarBinding = calendarBinding;
        this.functionLayout = functionLayout;
        this.moonLayout = moonLayout;
        this.resetIcon = resetIcon;
        this.autoScrollIcon = autoScrollIcon;
        this.backIcon = backIcon;
        this.menuMoreIcon = menuMoreIcon;
        this.moonFunListIcon = moonFunListIcon;
        this.nextFullMoonIcon = nextFullMoonIcon;
        this.nextNewMoonIcon = nextNewMoonIcon;
        this.moonInfoList = moonInfoList;
        this.starsView = starsView;
        this.titleBar = titleBar;
        this.dayText = dayText;
        this.moonPhaseText = moonPhaseText;
        this.moonRiseText = moonRiseText;
        this.moonSetText = moonSetText;
        this.menuMoreHolder = menuMoreHolder;
    }

    /** The moon view (moonLayout), as the next-full-moon step (m_2 kind 16) reads it. */
    public MoonPhaseLayout getMoonPhaseLayout() {
        // The same reference as the public moonLayout field, so both give one view.
        return moonLayout;
    }
}

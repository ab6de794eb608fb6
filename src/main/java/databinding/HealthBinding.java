/*
 * Holds every view of the health screen as a final field. The list side and the detail card side
 * share one root, so the screen switches between them by changing these views rather than by
 * inflating anything new.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.AstrologyDao;

/**
 * The health screen (activity_health): the list of indexes with its progress bar, the title bar,
 * and the detail card (icon, category, name, text) that a tapped index opens.
 */
public final class HealthBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconLife;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerHealth;
    /**
     * This is the title bar's own binding, not a View; the bar's views are reached through it.
     */
    public final AstrologyDao titleView;
    public final TextView tvLifeCategory;
    public final TextView tvLifeName;
    public final TextView tvLifeText;
    /**
     * The container of the list side, separate from the detail card's frame below.
     */
    public final LinearLayout viewHealthContent;
    public final FrameLayout viewHealthDetail;

    /**
     * Only assigns what it is given and checks nothing. Three TextView parameters sit next to each
     * other, so passing them in the wrong order still compiles and puts category, name and text in
     * the wrong fields.
     */
    public HealthBinding(ConstraintLayout root, AppCompatImageView iconLife, ContentLoadingProgressBar progressBar,
                         RecyclerView recyclerHealth, AstrologyDao titleView, TextView tvLifeCategory,
                         TextView tvLifeName, TextView tvLifeText, LinearLayout viewHealthContent,
                         FrameLayout viewHealthDetail) {
        this.root = root;
        this.iconLife = iconLife;
        this.progressBar = progressBar;
        this.recyclerHealth = recyclerHealth;
        this.titleView = titleView;
        this.tvLifeCategory = tvLifeCategory;
        this.tvLifeName = tvLifeName;
        this.tvLifeText = tvLifeText;
        this.viewHealthContent = viewHealthContent;
        this.viewHealthDetail = viewHealthDetail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Gives the tutorial pager one page per entry in the dialog's steps array, each showing that
 * step's image.
 */
package app.widget.theme;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

public final class TutorialPagerAdapter extends RecyclerView.Adapter {
    public final AppWidgetThemeFragment.AddWidgetTutorialDialog fragment;

    public TutorialPagerAdapter(AppWidgetThemeFragment.AddWidgetTutorialDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return fragment.steps.length;
    }

    /**
     * The cast requires the page layout's root to be an AppCompatImageView; binding only swaps its
     * image resource, so reused views just change picture.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppCompatImageView) holder.itemView).setImageResource(
                fragment.steps[position].iconRes
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new TutorialPageViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.wrv_fragment_widget_tutorial_page, parent, false));
    }
}

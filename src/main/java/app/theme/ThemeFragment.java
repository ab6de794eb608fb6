package app.theme;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mutability.ObjectHolder;

import com.fenvaro.weather.R;

import java.util.List;

import themes.ThemeItem;
import themeui.ThemeViewHolder;

/**
 * A list of themes, one row each: its name or download state, a progress bar while it downloads,
 * a check mark on the selected theme and a VIP mark. Rows are bound by ObjectHolder's
 * bindThemeItem; a tap selects the theme through the subclass and redraws the list.
 */
public abstract class ThemeFragment extends Fragment {
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /** The theme in use, marked with the check mark; null when none is. */
    public abstract ThemeItem getSelectedTheme();

    /** The themes listed, in order. */
    public abstract List<ThemeItem> getThemes();

    /** Makes the tapped theme the selected one (or starts its download). */
    public abstract void selectTheme(ThemeItem item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ObjectHolder binder = new ObjectHolder(this);
        List<ThemeItem> themes = getThemes();
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return themes.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ThemeViewHolder(createRow(parent));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ThemeItem item = themes.get(position);
                binder.bindThemeItem(holder, item);
                holder.itemView.setOnClickListener(v -> {
                    selectTheme(item);
                    adapter.notifyDataSetChanged();
                });
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    /** A row with the views bindThemeItem looks up by id. */
    private View createRow(ViewGroup parent) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout line = new LinearLayout(parent.getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        AppCompatTextView name = new AppCompatTextView(parent.getContext());
        name.setId(R.id.wrv_fg_theme_item_name);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        line.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView vipMark = new ImageView(parent.getContext());
        vipMark.setId(R.id.wrv_fg_theme_item_iv_vip_mark);
        vipMark.setVisibility(View.GONE);
        line.addView(vipMark);
        ImageView checkMark = new ImageView(parent.getContext());
        checkMark.setId(R.id.wrv_fg_theme_item_iv_check_mark);
        checkMark.setImageResource(android.R.drawable.checkbox_on_background);
        checkMark.setVisibility(View.GONE);
        line.addView(checkMark);
        row.addView(line);

        FrameLayout progressDiv = new FrameLayout(parent.getContext());
        progressDiv.setId(R.id.wrv_fg_theme_item_div_progress_bar);
        progressDiv.setVisibility(View.GONE);
        ContentLoadingProgressBar progressBar = new ContentLoadingProgressBar(parent.getContext());
        progressBar.setId(R.id.wrv_fg_theme_item_ProgressBar);
        progressBar.setMax(100);
        progressDiv.addView(progressBar);
        row.addView(progressDiv);
        return row;
    }
}

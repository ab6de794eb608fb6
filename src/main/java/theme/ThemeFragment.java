package theme;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchClickListener;

import java.util.ArrayList;

import remote.DownloadTask;

import weather.ListenerRegistry;

/**
 * Lists themes in groups, each group under its label, the current theme marked; a tap on a theme
 * (SearchClickListener's theme mode) selects it through the subclass and redraws the list.
 */
public abstract class ThemeFragment extends Fragment {
    public RecyclerView.Adapter adapter;

    /** The theme in use; null when none is. */
    public abstract DownloadTask getTheme();

    /** The themes offered, one list a group, in the order of getThemeLabels. */
    public abstract ArrayList[] getThemeChoices();

    public abstract String[] getThemeLabels();

    public abstract void applyTheme(DownloadTask theme);

    public final void selectTask(DownloadTask task) {
        applyTheme(task);
    }

    /**
     * Stands in ListenerRegistry while applyTheme(ThemeFragment) puts this list's theme in place;
     * DialogActionListener applies the theme again only while it does not.
     */
    public final Object themeState = new Object();

    /** Applies the theme in use again: the choice that getTheme answers. */
    public static void applyTheme(ThemeFragment fragment) {
        synchronized (ListenerRegistry.listeners) {
            ListenerRegistry.listeners.add(fragment.themeState);
        }
        try {
            fragment.applyTheme(fragment.getTheme());
        } finally {
            synchronized (ListenerRegistry.listeners) {
                ListenerRegistry.listeners.remove(fragment.themeState);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList rows = new ArrayList();
        ArrayList[] groups = getThemeChoices();
        String[] labels = getThemeLabels();
        for (int i = 0; i < groups.length; i++) {
            if (i < labels.length && labels[i] != null) {
                rows.add(labels[i]);
            }
            if (groups[i] != null) {
                rows.addAll(groups[i]);
            }
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new ThemeAdapter(rows);
        list.setAdapter(adapter);
        return list;
    }

    /** Rows are group labels (String) and themes (DownloadTask). */
    private final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList rows;

        ThemeAdapter(ArrayList rows) {
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            TextView view = (TextView) holder.itemView;
            if (row instanceof DownloadTask) {
                DownloadTask theme = (DownloadTask) row;
                view.setText(theme.name);
                view.setTypeface(theme == getTheme() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                view.setOnClickListener(new SearchClickListener(4, ThemeFragment.this, theme));
            } else {
                view.setText((String) row);
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setOnClickListener(null);
            }
        }
    }
}

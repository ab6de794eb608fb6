package theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mutability.ObjectHolder;
import app.search.SearchClickListener;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import remote.DownloadTask;

import themeui.ThemeViewHolder;

import weather.ListenerRegistry;

/**
 * Lists themes in groups, each group under its label; a theme's row (its name, its download, a
 * check mark on the theme in use) is bound by ObjectHolder's bindThemeItem. A tap on a theme
 * (SearchClickListener's theme mode) selects it through the subclass and redraws the list.
 */
public abstract class ThemeFragment extends Fragment {
    public RecyclerView.Adapter adapter;

    /** The theme in use; null when none is. The widget list answers it as theme(). */
    public DownloadTask getTheme() {
        return theme();
    }

    public DownloadTask theme() {
        return null;
    }

    /** The theme that bindThemeItem marks with the check mark: the one in use. */
    public final DownloadTask getSelectedTheme() {
        return getTheme();
    }

    /** The themes offered, one list a group, in the order of getThemeLabels. */
    public abstract ArrayList[] getThemeChoices();

    public abstract String[] getThemeLabels();

    /** Puts the tapped theme in use; the widget list pins a widget in it. */
    public void applyTheme(DownloadTask theme) {
        pinWidgetAndShowTutorial(theme);
    }

    public void pinWidgetAndShowTutorial(DownloadTask theme) {
    }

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

    /** Rows are group labels (String, view type 0) and themes (DownloadTask, view type 1). */
    private final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList rows;
        private final ObjectHolder binder = new ObjectHolder(ThemeFragment.this);

        ThemeAdapter(ArrayList rows) {
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof DownloadTask ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 1) {
                return new ThemeViewHolder(inflater.inflate(R.layout.wrv_fragment_widget_theme_rv_item, parent, false));
            }
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.wrv_fragment_widget_theme_rv_title, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof DownloadTask) {
                binder.bindThemeItem(holder, (DownloadTask) row);
                holder.itemView.setOnClickListener(new SearchClickListener(4, ThemeFragment.this, row));
            } else {
                ((TextView) holder.itemView).setText((String) row);
            }
        }
    }
}

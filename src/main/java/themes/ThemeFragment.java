package themes;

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

import java.util.ArrayList;
import java.util.List;

import remote.DownloadTask;

/**
 * Lists the app widgets' themes, the current one marked; choosing one pins a widget in that theme
 * through the subclass.
 */
public abstract class ThemeFragment extends Fragment {

    /**
     * The theme in use, marked in the list; null when none is.
     */
    public abstract DownloadTask theme();

    public abstract void pinWidgetAndShowTutorial(DownloadTask theme);

    public List<DownloadTask> themeChoices() {
        List<DownloadTask> choices = new ArrayList<>();
        for (DownloadTask theme : DownloadTask.themes.values()) {
            if (theme.widgetStyle > 0) {
                choices.add(theme);
            }
        }
        return choices;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ThemeAdapter(themeChoices()));
        return list;
    }

    private final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<DownloadTask> items;

        ThemeAdapter(List<DownloadTask> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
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
            DownloadTask theme = items.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(theme.name);
            view.setTypeface(theme == theme() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            view.setOnClickListener(v -> pinWidgetAndShowTutorial(theme));
        }
    }
}

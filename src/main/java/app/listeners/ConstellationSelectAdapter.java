package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import java.util.List;

import app.view2.ConstellationClickListener;
import constellation.ConstellationInfo;

/**
 * The signs of the select screen, one cell each (icon and name); the user's own sign is marked.
 * A click goes to ConstellationClickListener (kind 3), which reads indexCallback for the screen.
 */
public final class ConstellationSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ConstellationInfo> items;
    public Object indexCallback;
    /** Id of the user's own sign, -1 for none. */
    public int selectedId = -1;

    public ConstellationSelectAdapter(List<ConstellationInfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_item_constellation_select_list, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConstellationInfo info = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.iv_constellation)).setImageResource(info.getIconRes());
        ((TextView) holder.itemView.findViewById(R.id.tv_constellation_name)).setText(info.getNameRes());
        boolean selected = info.getId() == selectedId;
        holder.itemView.setSelected(selected);
        holder.itemView.setBackgroundColor(selected ? 0x33FFFFFF : 0);
        holder.itemView.setOnClickListener(new ConstellationClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

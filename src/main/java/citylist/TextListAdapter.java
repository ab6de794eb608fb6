package citylist;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listadapter.ItemClickListener;

/**
 * A list of text rows (ListItem titles), each over a thin line; a tap goes to clickListener with
 * the row's position. The colors and the text size are set by the screen that shows it; the
 * background colour shows on a pressed row.
 */
public final class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public ArrayList<ListItem> items;
    public ItemClickListener clickListener;
    public int backgroundColor;
    public int textColor = 0xFF000000;
    public int hintColor;
    public int lineColor = 0x1F000000;
    public int textSize = 15;

    public TextListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        TextView text = new TextView(parent.getContext());
        text.setPadding(padding, padding, padding, padding);
        row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(parent.getContext());
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView text = (TextView) row.getChildAt(0);
        text.setText(items.get(position).title);
        text.setTextColor(textColor);
        text.setHintTextColor(hintColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.getChildAt(1).setBackgroundColor(lineColor);
        // backgroundColor is the pressed row's highlight; a row at rest lets the screen's
        // background show through, under the screen's text colour.
        android.graphics.drawable.StateListDrawable states = new android.graphics.drawable.StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed},
                new android.graphics.drawable.ColorDrawable((backgroundColor & 0x00FFFFFF) | 0x33000000));
        states.addState(new int[0], new android.graphics.drawable.ColorDrawable(0));
        row.setBackground(states);
        row.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (clickListener != null && index != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(index);
            }
        });
    }
}

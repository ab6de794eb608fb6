/*
 * Fills recycler rows from ListItemData items, inflating a DetailItemBinding for each row and
 * setting its icon, name and value texts. getItemCount can report fewer rows than there are items,
 * capped at limit, once limitEnabled is set.
 */
package app.hourly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.DetailItemBinding;

import app.view2.BaseBindingAdapter;

import ui.model.ListItemData;

import androidx.viewbinding.ViewBinding;

public final class HourlyAdapter extends BaseBindingAdapter {
    public boolean limitEnabled;
    public int limit;

    public HourlyAdapter(int itemLayoutRes) {
        super(itemLayoutRes);
    }

    @Override
    public final ViewBinding createBinding(
            Context context,
            ViewGroup parent
    ) {
        return DetailItemBinding.inflate(LayoutInflater.from(context),parent);
    }

    @Override
    public final void bindItem(
            ViewBinding viewBinding,
            int position,
            Object item
    ) {
        // Both casts expect a DetailItemBinding and a ListItemData; any other type throws
        // ClassCastException.
        DetailItemBinding binding=(DetailItemBinding)viewBinding;
        ListItemData data=(ListItemData)item;
        binding.icon.setImageResource(data.iconRes);
        binding.name.setText(data.text);
        binding.value.setText(data.subtitle);
    }

    @Override
    public final int getItemCount() {
        int count=super.getItemCount();
        // Caps the row count once the limit is enabled
        if(limitEnabled&&count>limit) {
            // For example, with limitEnabled true and limit 10, a list of 24 items reports 10 rows
            // and a list of 6 reports 6; with limitEnabled false the full count is returned
            // whatever limit holds.
            return limit;
        }
        return count;
    }
}

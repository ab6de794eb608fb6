/*
 * Supplies TimeOption rows to an AdapterView, one TextView each; context and items are public
 * fields that callers set before use.
 */
package app.calendar;

import app.weather.res.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class TimeSelectAdapter extends BaseAdapter {
    public Context context;
    public ArrayList items;

    @Override // android.widget.Adapter
    public int getCount() {
        ArrayList arrayList = this.items;
        // A null list reports zero rows instead of throwing.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; each call inflates a fresh row.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.base_cp_item_select_time_list, parent, false);
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            TimeOption timeOption = (TimeOption) this.items.get(position);
            String str = timeOption.label;
            // A null label falls back to the number: a null label with value 15 shows "15".
            if (str == null) {
                textView.setText(String.valueOf(timeOption.value));
            } else {
                textView.setText(str);
            }
            return textView;
        }
        throw new NullPointerException("rootView");
    }
}

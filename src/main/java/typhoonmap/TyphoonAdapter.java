/*
 * Builds each typhoon row in code as a padded TextView wrapped in a ViewBinding, and on bind
 * writes the typhoon's name and marks the row whose position equals selectedIndex.
 */
package typhoonmap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfo;

import app.view2.BaseBindingAdapter;

/**
 * The horizontal list of typhoons under the typhoon map: one name per row, the selected one in
 * bold on a light background.
 */
public final class TyphoonAdapter extends BaseBindingAdapter {
    /**
     * Only bindItem reads this, so changing it restyles rows when they are bound again.
     */
    public int selectedIndex;

    public TyphoonAdapter() {
        super(0);
    }

    @Override
    public ViewBinding createBinding(Context context, ViewGroup viewGroup) {
        final TextView textView = new TextView(context);
        // Horizontal padding is 12 dp and vertical padding half of that; at density 2.0 this gives
        // 24 px and 12 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewBinding() {
            @Override
            public View getRoot() {
                return textView;
            }
        };
    }

    @Override
    public void bindItem(ViewBinding viewBinding, int i, Object obj) {
        TextView textView = (TextView) viewBinding.getRoot();
        TyphoonInfo info = (TyphoonInfo) obj;
        // A null item or name shows an empty text, so a reused row does not keep an earlier name.
        textView.setText(info == null || info.name == null ? "" : info.name);
        boolean selected = i == selectedIndex;
        // Both branches set the typeface and the background, because a reused view may still be
        // bold and tinted from a previously selected row.
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        textView.setBackgroundColor(selected ? Color.parseColor("#33FFFFFF") : Color.TRANSPARENT);
    }
}

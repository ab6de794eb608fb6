/*
 * Shows a capped list of gift rows, each with a localized marquee title and an icon, using a
 * layout the caller chooses. ExitRateHolder handles clicks and reads items and clickHandler from
 * this adapter, so clickHandler must be set before clicks do anything. Whether any rows appear
 * depends on a preference read through PermissionUtils.prefs.
 */
package app.promo;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import giftdata.GiftItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fenvaro.android.xmlparser.activity.ExitRateActivity;
import net.fenvaro.android.xmlparser.gift.GiftConfig;

import com.fenvaro.weather.R;

import app.weather.ui.CallbackAdapter;
import app.weather.ui2.BitmapLoader;
import app.weather.ui2.PermissionUtils;

public final class ExitRateAdapter extends RecyclerView.Adapter {
    public final List items;
    public int maxItems = 3;
    public final ExitRateActivity activity;

    public int layoutRes = R.layout.item_gift_rate;
    public boolean showRate = false;

    public CallbackAdapter clickHandler;

    public ExitRateAdapter(final ExitRateActivity activity, final List gifts, int itemLayoutRes) {
        this.activity = activity;
        // Null or empty input gives an immutable empty list, so getItemCount returns 0; otherwise
        // the gifts are copied into a new ArrayList.
        if (gifts == null || gifts.isEmpty()) items = Collections.emptyList();
        else {
            List tmp = new ArrayList<>(gifts);
            items = tmp;
            tmp.size();
        }

        layoutRes = itemLayoutRes;
        // Overrides the field defaults, so with 10 gifts 8 rows are shown, and row visibility
        // depends on the rate preference.
        maxItems = 8;
        showRate = true;
    }

    @Override
    public int getItemCount() {
        // With showRate true, rows appear only when APP_RATE is true; a null prefs or a missing
        // key counts as false and gives 0. With showRate false, only the cap applies.
        if (showRate && (PermissionUtils.prefs != null ? PermissionUtils.prefs.getBoolean("APP_RATE", false) : false) || !showRate)
            return Math.min(items.size(), maxItems);
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, parent, false);
        return new ExitRateHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        ExitRateHolder holder = (ExitRateHolder) holder1;
        GiftItem gift = (GiftItem) items.get(position);
        if (gift != null) {
            holder.title.setSelected(true);
            GiftConfig.setLocalizedText(holder.title, GiftConfig.getTitleMap(activity), gift.title, gift.title);
            // A null bitmap shows the default icon, so a recycled row does not keep its previous
            // image.
            Bitmap bitmap = new BitmapLoader(2).loadIcon(gift, new CallbackAdapter(holder, 13));
            if (bitmap != null) holder.icon.setImageBitmap(bitmap);
            else holder.icon.setImageResource(R.drawable.gift_default_icon);
        }
    }
}

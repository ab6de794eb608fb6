/*
 * Holds one grid cell of ForecastListAdapter. On a tap, it records the gift's package in the
 * preferences carried by the adapter's payload, opens that package's store page with a fixed
 * referrer, and then refreshes the cell. GiftGameFragment builds the payload from itself and the
 * default preferences.
 */
package app.promo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.i_2;

import weather.adapter.ForecastListAdapter;

import giftdata.GiftItem;

import com.fenvaro.weather.R;

public final class GiftHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon, newIcon;
    public final TextView title;
    public final ForecastListAdapter adapter;

    public GiftHolder(final ForecastListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.iv_gift_icon);
        newIcon = view.findViewById(R.id.new_icon);
        title = view.findViewById(R.id.tv_gift_title);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        if (adapter.payload != null) {
            int position = getAdapterPosition();
            i_2 callback = (i_2) adapter.payload;
            GiftItem gift = (GiftItem) adapter.items.get(position);
            GiftGameFragment fragment = (GiftGameFragment) callback.b;
            if (gift != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) callback.c).edit();
                // The package name is stored as both key and value, and the write happens before
                // the intent, so it stays even if no store opens.
                editor.putString(gift.packageName, gift.packageName).apply();
                String url = "market://details?id=" + gift.packageName;
                try {
                    Uri uri = Uri.parse(url + "&referrer=utm_source%3Dexampleco_Promotion_photos%26utm_medium%3Dclick_download");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(uri);
                    i.setPackage("com.android.vending");
                    // The intent is pinned to the store package; if starting it throws, the
                    // exception is printed and notifyItemChanged is skipped.
                    fragment.startActivity(i);
                    fragment.adapter.notifyItemChanged(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}

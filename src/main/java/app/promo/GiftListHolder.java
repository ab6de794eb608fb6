/*
 * Handles taps on a gift-list row of PromoAdapter in mode 0. The adapter's host is a BitmapLoader
 * whose owner is the GiftListActivity and whose data is the preferences store. A tap on the row or
 * its install button records the package name there, opens the store's details page with a fixed
 * referrer, and rebinds the row. Nothing happens while host is null.
 */
package app.promo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import giftdata.GiftItem;

import net.fenvaro.android.xmlparser.gift.GiftListActivity;

import com.fenvaro.weather.R;

import app.weather.ui2.BitmapLoader;

public final class GiftListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppCompatImageView icon, newBadge;
    public final TextView title, description;
    public final PromoAdapter adapter;

    public GiftListHolder(final PromoAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;

        final View rlItem = view.findViewById(R.id.rl_item);
        icon = view.findViewById(R.id.iv_icon);
        newBadge = view.findViewById(R.id.iv_new);
        final View btnInstall = view.findViewById(R.id.btn_install);
        title = view.findViewById(R.id.tv_title);
        description = view.findViewById(R.id.tv_description);

        rlItem.setOnClickListener(this);
        btnInstall.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        final BitmapLoader loader = (BitmapLoader) adapter.host;
        if (loader != null) {
            final int position = getLayoutPosition();
            final GiftListActivity activity = (GiftListActivity) loader.owner;
            // The gift comes from the activity's giftAdapter, not from this holder's adapter
            // field, at the layout position at tap time.
            final GiftItem gift = (GiftItem) activity.giftAdapter.items.get(position);
            // Gifts with a null or empty package name are ignored, so nothing is written and no
            // page opens.
            if (gift != null && !TextUtils.isEmpty(gift.packageName)) {
                SharedPreferences.Editor editor = ((SharedPreferences) loader.data).edit();
                editor.putString(gift.packageName, gift.packageName).apply();
                String url = "market://details?id=" + gift.packageName;
                try {
                    Uri uri = Uri.parse(url
                            + "&referrer=utm_source%3Dexampleco_Promotion_v2_photos%26utm_medium%3Dclick_download");
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.android.vending")
                            .setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // This call sits outside the try, so the row is rebound whether or not the store
                // opened.
                activity.giftAdapter.notifyItemChanged(position);
            }
        }
    }
}

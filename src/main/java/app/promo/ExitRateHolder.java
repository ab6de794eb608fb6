/*
 * Binds one gift row and sends a click on either the row area or its install button to the market
 * page of that gift's package, with a fixed referrer. The activity comes from the owner of the
 * adapter's clickHandler, so nothing happens while clickHandler is null.
 */
package app.promo;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.promotion.ads.widget.view.MarqueeTextView;

import giftdata.GiftItem;

import net.fenvaro.android.xmlparser.activity.ExitRateActivity;

import com.fenvaro.weather.R;

import app.weather.ui.CallbackAdapter;
import app.weather.ui2.PermissionUtils;

public final class ExitRateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ExitRateAdapter adapter;

    public final AppCompatImageView icon;
    public final MarqueeTextView title;

    public ExitRateHolder(final ExitRateAdapter adapter, final View itemView) {
        super(itemView);

        this.adapter = adapter;
        View clGift = itemView.findViewById(R.id.layout_gift);
        icon = itemView.findViewById(R.id.iv_icon);
        title = itemView.findViewById(R.id.tv_title);
        View btnInstallRate = itemView.findViewById(R.id.btn_install);

        clGift.setOnClickListener(this);
        btnInstallRate.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.layout_gift || v.getId() == R.id.btn_install) {
            final CallbackAdapter handler = adapter.clickHandler;
            if (handler != null) {
                // The position is read at click time, so the gift is the one currently bound to
                // this holder, taken from the same list ExitRateAdapter binds from.
                GiftItem gift = (GiftItem) adapter.items.get(getAdapterPosition());
                ExitRateActivity activity = (ExitRateActivity) handler.owner;
                PermissionUtils.openMarket(activity, gift.packageName,
                        "&referrer=utm_source%3Dexampleco_exit_activity_ad_photos%26utm_medium%3Dclick_download");
            }
        }
    }
}

/*
 * Serves two kinds of list, chosen by the type given at construction. Type 0 shows DailyForecast
 * rain probability rows in RainProbHolder; other types show GiftItem rows in GiftHolder. Callers
 * fill items with elements of the matching class. giftMap and payload are plain Objects whose
 * meaning depends on type: for type 0 both are cast to SimpleDateFormat for the week name and the
 * date, and for the gift rows giftMap is cast to the HashMap of localized titles.
 */
package weather.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewBinder;
import app.weather.ui.CallbackAdapter;
import giftdata.GiftItem;
import app.listeners.ClickActions;
import app.weather.ui2.BitmapLoader;
import app.weather.ui2.PermissionUtils;
import app.promo.GiftHolder;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.ChartBar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.fenvaro.android.xmlparser.gift.GiftConfig;

import model.DailyForecast;

public final class ForecastListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Raw list shared with callers; each element is cast to DailyForecast or GiftItem by type, so
     * a wrong class throws ClassCastException when bound.
     */
    public final ArrayList items;
    /**
     * Set only for type 1 by the constructor; for type 0 the caller must store a SimpleDateFormat
     * here before binding.
     */
    public Object giftMap;
    /**
     * Date formatter for type 0 rows after the first; the caller must set it.
     */
    public Object payload;
    public final int type;

    // type 0 lists rain probabilities, any other type lists gift apps
    public ForecastListAdapter(Context context, int type) {
        this.type = type;

        // Only type 1 loads the gift title map; every other type leaves giftMap null until a
        // caller sets it.
        switch (this.type) {
            case 1: {
                this.items = new ArrayList();
                this.context = context;
                this.giftMap = GiftConfig.getTitleMap(context);
                break;
            }
            default: {
                this.items = new ArrayList();
                this.context = context;
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 1: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // For type 0 the forecast time serves as the item id; other types get the RecyclerView
        // default.
        switch (type) {
            case 0: {
                return ((DailyForecast) this.items.get(position)).time;
            }
        }
        return super.getItemId(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0: {
                RainProbHolder rainProbHolder = (RainProbHolder) holder;
                ForecastListAdapter adapter = rainProbHolder.owner;
                // owner is this adapter, since onCreateViewHolder passes this, so the item comes
                // from this list.
                DailyForecast entity = (DailyForecast) adapter.items.get(position);
                if (entity != null) {
                    ViewBinder binding = rainProbHolder.binding;
                    long time = entity.time;
                    ((MyMarqueeText) binding.fourth).setText(((SimpleDateFormat) (Object) adapter.giftMap).format(new Date(time)).toUpperCase());
                    AppCompatTextView dateTv = (AppCompatTextView) binding.second;
                    // The first row always shows the today title instead of a formatted date.
                    if (position == 0) {
                        dateTv.setText(holder.itemView.getResources().getString(R.string.Wech_bb_today_tab_title));
                    } else {
                        dateTv.setText(((SimpleDateFormat) (Object) adapter.payload).format(new Date(time)));
                    }
                    // The probabilities are truncated to int before reaching the bar, so 37.9
                    // becomes 37.
                    int rain = (int) entity.dayPrecipProbability;
                    ((ChartBar) (Object) binding.third).setProgress(rain);
                    int rain2 = (int) entity.nightPrecipProbability;
                    ((ChartBar) (Object) binding.extra).setProgress(rain2);
                    // A row is clickable only when the forecast has details; a ClickActions of
                    // kind 3 then carries both the holder and the forecast.
                    if (entity.details.isEmpty()) {
                        rainProbHolder.itemView.setClickable(false);
                    } else {
                        rainProbHolder.itemView.setClickable(true);
                        rainProbHolder.itemView.setOnClickListener(new ClickActions(3, rainProbHolder, entity));
                    }
                }
                break;
            }
            default: {
                GiftHolder giftHolder = (GiftHolder)holder;
                GiftItem item = (GiftItem)this.items.get(position);
                if(item != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    int visibility = 8;
                    // Rows from the fourth on never show the new badge; the first three show it
                    // only when PermissionUtils.isEnabled returns true for the gift's package.
                    if(position >= 3) {
                        giftHolder.newIcon.setVisibility(visibility);
                    } else {
                        ImageView newIcon = giftHolder.newIcon;
                        String giftPackageName = item.packageName;
                        if(PermissionUtils.isEnabled(giftPackageName)) {
                            visibility = 0;
                        }

                        newIcon.setVisibility(visibility);
                    }

                    TextView titleText = giftHolder.title;
                    // The title is looked up in the localized map, with item.title given as both
                    // key and fallback.
                    GiftConfig.setLocalizedText(titleText, (HashMap)this.giftMap, item.title, item.title);
                    // When loadBitmap returns null the default gift icon is shown at once; the
                    // callback holds the icon view only through a WeakReference, so it does not
                    // keep the view reachable.
                    Bitmap bitmap = new BitmapLoader(2).loadBitmap(item, new CallbackAdapter(new WeakReference(giftHolder.icon), 12));
                    if (bitmap == null) {
                        giftHolder.icon.setImageResource(R.drawable.gift_default_icon);
                    } else {
                        giftHolder.icon.setImageBitmap(bitmap);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the rain probability row; every other type falls through to the gift
        // row.
        switch (type) {
            case 0: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_main_list_rain_prob_item, parent, false);
                return new RainProbHolder(this, view);
            }
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_game, parent, false);
        return new GiftHolder(this, view);
    }
}

/*
 * Shows a list of earthquakes in a RecyclerView. Each row gives the magnitude, title and formatted
 * time, and only the row for selectedEarthquake also shows coordinates, depth and detail text.
 * Rows are styled once in onCreateViewHolder from the colour, scale and dark-mode fields, then
 * filled for each item in onBindViewHolder from the items list. notifyEarthquakeChanged lets the
 * owning card refresh a single row after an item changes.
 */
package earthquake;

import app.config.WeatherConfigBuilder;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.mutability.ObjectHolder;
import app.settings.DispatchAdapter;
import ui.settings.SettingsHolder;

import com.fenvaro.weather.R;

import uihelper.DailyViewHolder;

import textutil.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import model.Earthquake;

public final class EarthquakeListAdapter extends RecyclerView.Adapter {

    public final EarthquakeListCard host;
    public final ArrayList<Earthquake> items = new ArrayList<>();
    /**
     * Built once in the constructor with a US locale and the default time zone as it is at that
     * moment, so later time-zone changes are not reflected.
     */
    public final SimpleDateFormat timeFormat;
    public final ObjectHolder itemHelper;
    public final DispatchAdapter clickHandler;
    public final ArrayList extraItems;

    /**
     * Multiplier applied to both text sizes when rows are created; rows that already exist keep
     * the size they were given.
     */
    public float textScale = 1.0F;
    public int primaryTextColor;
    public int secondaryTextColor;
    public int selectedIndex;
    public boolean darkMode;
    /**
     * Compared with equals in onBindViewHolder; null collapses the details of every row.
     */
    public Earthquake selectedEarthquake = null;
    /**
     * Pixel sizes converted in the constructor from 14 dp and 12 dp using the display density.
     */
    public final float largeTextSize;
    public final float smallTextSize;

    public EarthquakeListAdapter(EarthquakeListCard card, Context ctx) {
        super();
        extraItems = new ArrayList();
        itemHelper = new ObjectHolder(this);
        clickHandler = new DispatchAdapter(this, 5);
        host = card;
        StringBuilder formatBuilder = new StringBuilder();
        WeatherConfigBuilder settings = SettingsHolder.settingsConfig;
        // The pattern is built from a value read from the settings target, a space, a time with
        // seconds in 24-hour or 12-hour form depending on a settings flag, and a time-zone suffix.
        StringBuilder builder = formatBuilder.append(((com.bumptech.glide.e)settings.target).f()).append(" ");
        String str = StringUtils.appendAndBuild(builder, ((com.bumptech.glide.e)settings.target).z() ? "HH:mm:ss" : "h:mm:ss a",
                "(z)");
        timeFormat = new SimpleDateFormat(str, Locale.US);
        timeFormat.setTimeZone(TimeZone.getDefault());
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a density-2 screen 12 dp becomes 24 px and
        // 14 dp becomes 28 px.
        smallTextSize = TypedValue.applyDimension(1, 12.0F, ctx.getResources().getDisplayMetrics());
        largeTextSize = TypedValue.applyDimension(1, 14.0F, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Tries the given index first; if that index is out of range or holds a different item, it
     * scans for the first equal item, and if nothing matches no row is refreshed.
     */
    public final void notifyEarthquakeChanged(Earthquake earthquake, int index) {
        if (index >= 0 && index < items.size()) {
            if (items.get(index).equals(earthquake)) {
                notifyItemChanged(index);
                return;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(earthquake)) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The single-element array is passed to String.format as its varargs, so the magnitude
        // prints with two decimals, for example 4.5 becomes 4.50.
        Object[] args = new Object[1];
        Earthquake item = items.get(position);
        DailyViewHolder holder = (DailyViewHolder) viewHolder;
        holder.item = item;
        AppCompatTextView magTextView = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_mag);
        AppCompatTextView titleTextView = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_title);
        AppCompatTextView timeTextView = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_time);
        args[0] = item.magnitude;
        magTextView.setText(String.format(Locale.US, "%.2f", args));
        titleTextView.setText(item.title);
        timeTextView.setText(timeFormat.format(new Date(item.time)));
        View detailsDiv = holder.findView(R.id.base_earthquake_div_details);

        // Only the selected row has its detail views filled; other rows just hide the block, so
        // their detail views keep whatever text they last held.
        if (item.equals(selectedEarthquake)) {
            detailsDiv.setVisibility(View.VISIBLE);
            TextView col4Tv01 = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_location_value);
            TextView col4Tv02 = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_depth_value);
            TextView col4Tv03 = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_detail);
            // Coordinates are shown as absolute values with a hemisphere letter, so -33.5, 151.2
            // gives 33.500°S,151.200°E. A value of exactly 0 is not positive, so it is negated to
            // -0.0, which formats as -0.000 with S or W; the final replace strips that minus sign.
            col4Tv01.setText(String.format(Locale.US, "%.3f°%s,%.3f°%s",
                    item.latitude > 0 ? item.latitude : -item.latitude, item.latitude > 0 ? "N" : "S",
                    item.longitude > 0 ? item.longitude : -item.longitude, item.longitude > 0 ? "E" : "W").replace("-", ""));
            col4Tv02.setText(String.format(Locale.US, "%.1fkm", item.depth));
            col4Tv03.setText(item.detail);
        } else {
            detailsDiv.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout._base_view_earthquake_scene_item, parent, false);
        DailyViewHolder holder = new DailyViewHolder(mainView);
        AppCompatTextView magTextView = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_mag);
        AppCompatTextView titleTextView = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_title);
        AppCompatTextView timeTextView = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_time);
        // Colours and sizes are read from the adapter fields at creation time, so they must be set
        // before the RecyclerView starts creating rows.
        titleTextView.setTextColor(primaryTextColor);
        timeTextView.setTextColor(secondaryTextColor);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because the stored sizes are already in pixels.
        magTextView.setTextSize(0, smallTextSize * textScale);
        titleTextView.setTextSize(0, largeTextSize * textScale);
        timeTextView.setTextSize(0, smallTextSize * textScale);
        ImageView locationIconIv = (AppCompatImageView) holder.findView(R.id.base_earthquake_iv_location);
        AppCompatTextView locationKeyTv = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_location_key);
        AppCompatTextView locationValueTv = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_location_value);
        ImageView depthIconIv = (AppCompatImageView) holder.findView(R.id.base_earthquake_iv_depth);
        AppCompatTextView depthKeyTv = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_depth_key);
        AppCompatTextView depthValueTv = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_depth_value);
        AppCompatTextView detailsTv = (AppCompatTextView) holder.findView(R.id.base_earthquake_tv_detail);
        locationKeyTv.setTextSize(0, largeTextSize * textScale);
        locationValueTv.setTextSize(0, smallTextSize * textScale);
        depthKeyTv.setTextSize(0, largeTextSize * textScale);
        depthValueTv.setTextSize(0, smallTextSize * textScale);
        detailsTv.setTextSize(0, smallTextSize * textScale);
        locationKeyTv.setTextColor(primaryTextColor);
        locationValueTv.setTextColor(secondaryTextColor);
        depthKeyTv.setTextColor(primaryTextColor);
        depthValueTv.setTextColor(secondaryTextColor);
        detailsTv.setTextColor(secondaryTextColor);
        View divider1 = holder.findView(R.id.base_earthquake_line_1);
        View divider2 = holder.findView(R.id.base_earthquake_line_2);
        // Dark mode uses opaque grey icon tints and half-transparent black dividers; otherwise
        // icons are tinted white and the dividers are half-transparent white.
        if (darkMode) {
            locationIconIv.setColorFilter(0xff666666);
            depthIconIv.setColorFilter(0xff666666);
            divider1.setBackgroundColor(0x7f000000);
            divider2.setBackgroundColor(0x7f000000);
        } else {
            locationIconIv.setColorFilter(0xffffffff);
            depthIconIv.setColorFilter(0xffffffff);
            divider1.setBackgroundColor(0x7fffffff);
            divider2.setBackgroundColor(0x7fffffff);
        }
        holder.setClickHandler(clickHandler);
        return holder;
    }
}

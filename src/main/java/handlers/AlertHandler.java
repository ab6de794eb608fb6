/*
 * Binds the page's alert list to cards built in code. onCreateViewHolder makes an empty vertical
 * row, AlertCard fills it with title, time and description views, and onBindViewHolder writes one
 * AlertTip into them and wires its tap. The adapter reads page.alerts for both the count and the
 * items, so the adapter must be notified whenever that list changes.
 */
package handlers;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import alert.AlertListFragment;
import app.listeners.BaseCard;
import app.listeners.ClickActions;
import model.AlertTip;

/**
 * The alert cards of an alert page: title, time in force, issuer and text of each alert. A tap on
 * a card shows that alert's detail on the page.
 */
public final class AlertHandler extends RecyclerView.Adapter<AlertHandler.AlertCard> {
    public final AlertListFragment page;
    /**
     * All rows share one formatter, and each bind resets its time zone because SimpleDateFormat
     * keeps the zone as state.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());

    public AlertHandler(AlertListFragment page) {
        this.page = page;
    }

    @NonNull
    @Override
    public AlertCard onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Padding of 16 on the sides and 12 above and below, converted to pixels by the page's dp
        // helper.
        row.setPadding(page.dp(16), page.dp(12), page.dp(16), page.dp(12));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AlertCard(row);
    }

    @Override
    public void onBindViewHolder(@NonNull AlertCard holder, int position) {
        AlertTip alert = page.alerts.get(position);
        // The holder keeps its alert and this adapter so the click action can reach both.
        holder.cardData = alert;
        holder.alertHandler = this;
        holder.title.setText(alert.title);
        // In the city's time zone, as the alert's detail shows it (ClickActions kind 0).
        timeFormat.setTimeZone(page.weatherData.cityInfo.timeZone);
        String time = timeFormat.format(new Date(alert.startTime));
        // An endTime of 0 shows only the start in MM/dd HH:mm form; otherwise the start and end
        // are joined with " - ".
        if (alert.endTime != 0) {
            time = time + " - " + timeFormat.format(new Date(alert.endTime));
        }
        // The issuer is added after two spaces only when it is not empty.
        holder.time.setText(TextUtils.isEmpty(alert.sender) ? time : time + "  " + alert.sender);
        holder.description.setText(alert.description);
        holder.itemView.setOnClickListener(new ClickActions(0, alert, holder));
    }

    @Override
    public int getItemCount() {
        return page.alerts.size();
    }

    /** One alert's card. */
    public static final class AlertCard extends BaseCard {
        public final TextView title;
        public final TextView time;
        public final TextView description;

        public AlertCard(LinearLayout row) {
            super(row);
            title = new TextView(row.getContext());
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            time = new TextView(row.getContext());
            time.setTextColor(0xB3FFFFFF);
            description = new TextView(row.getContext());
            description.setTextColor(0xB3FFFFFF);
            description.setMaxLines(3);
            description.setEllipsize(TextUtils.TruncateAt.END);
            row.addView(title);
            row.addView(time);
            row.addView(description);
        }
    }
}

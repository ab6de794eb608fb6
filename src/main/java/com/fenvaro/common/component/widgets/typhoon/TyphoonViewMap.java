package com.fenvaro.common.component.widgets.typhoon;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.bean.TcDetailRoot;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfo;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonPoint;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import typhoonmap.TyphoonAdapter;
import work.constraints.command.DispatchRunnable;

/**
 * The typhoon map: a Google map with each typhoon's track, a horizontal list of the typhoons at
 * the bottom and a card saying there is none. Drawing is DispatchRunnable kind 6.
 */
public class TyphoonViewMap extends FrameLayout {

    /** The views that the drawing code reaches. */
    public static final class Binding {
        public Object mapView;
        public Object recyclerView;
        public Object emptyView;
    }

    public final Binding binding = new Binding();
    public final TyphoonAdapter adapter = new TyphoonAdapter();
    /** Current position of each drawn typhoon, in list order. */
    public final ArrayList typhoonLocation = new ArrayList();
    /** The user's position, when known; the nearest typhoon is then selected. */
    public LatLng userLocation;
    /** Side of the current-position icon, 32 dp. */
    public final int iconSize;
    public GoogleMap map;
    public boolean released;

    public TyphoonViewMap(Context context) {
        this(context, null);
    }

    public TyphoonViewMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        iconSize = (int) (32 * density + 0.5f);
        MapView mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RecyclerView recyclerView = new RecyclerView(context);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        addView(recyclerView, listParams);
        CardView emptyView = new CardView(context);
        TextView emptyText = new TextView(context);
        int padding = (int) (12 * density);
        emptyText.setPadding(padding, padding, padding, padding);
        emptyText.setText("No typhoon");
        emptyText.setTextColor(Color.BLACK);
        emptyView.addView(emptyText);
        // Hidden until a load reports no typhoon (8 is View.GONE).
        emptyView.setVisibility(8);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        binding.mapView = mapView;
        binding.recyclerView = recyclerView;
        binding.emptyView = emptyView;
    }

    /**
     * Keeps the ready map and, when options is the list of typhoons (the feed's TcDetailRoot, or
     * TyphoonInfo), draws them.
     */
    public static void initialize(TyphoonViewMap view, GoogleMap map, Object options) {
        view.map = map;
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (options instanceof List) {
            ArrayList typhoons = new ArrayList();
            for (Object item : (List) options) {
                typhoons.add(item instanceof TcDetailRoot ? TyphoonInfo.from((TcDetailRoot) item) : item);
            }
            new DispatchRunnable(view, map, typhoons, 6, false).run();
        } else {
            prepareMap(view, map);
        }
    }

    /** Clears what an earlier draw left: shapes, markers and the typhoon positions. */
    public static void prepareMap(TyphoonViewMap view, GoogleMap map) {
        map.clear();
        view.typhoonLocation.clear();
    }

    /** A red 2 dp line through the points in order. */
    public static PolylineOptions buildPolyline(List<TyphoonPoint> points) {
        PolylineOptions options = new PolylineOptions()
                .color(Color.RED)
                .width(2 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        for (TyphoonPoint point : points) {
            options.add(new LatLng(point.latitude, point.longitude));
        }
        return options;
    }

    /**
     * A point's marker text: its time, wind speed in m/s (the feed gives knots) and pressure,
     * one a line; parts the point lacks are left out.
     */
    public String describe(TyphoonPoint point) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(point.time)) {
            builder.append(point.time);
        }
        if (!TextUtils.isEmpty(point.windSpeed)) {
            try {
                float speed = (float) Double.parseDouble(point.windSpeed) * 1.85101f / 3.6f;
                if (builder.length() > 0) builder.append('\n');
                builder.append(String.format(java.util.Locale.US, "%.1f m/s", speed));
            } catch (NumberFormatException ignored) {
                // A speed that does not parse is left out.
            }
        }
        if (!TextUtils.isEmpty(point.pressure)) {
            if (builder.length() > 0) builder.append('\n');
            builder.append(point.pressure).append(" hPa");
        }
        return builder.toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        released = true;
    }
}

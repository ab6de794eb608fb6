/*
 * Serves two kinds of list. When type is 0, data is an AirQualityDailyPage and each row is one
 * daily air-quality item. For any other type, data is a ComplexCurveChart and each row is one
 * chart entry. Daily rows take pre-inflated views from the page's preloader pool and are styled
 * with the page's text color and scale. Chart rows are inflated here and take their paints and
 * sizes from the chart. onCreateViewHolder, onBindViewHolder and getItemCount all branch on the
 * same type, so type and data must match, or the casts throw.
 */
package app.airquality;

import android.graphics.Paint;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.ChartViewHolder;
import app.chart.ComplexCurveChart;
import app.weather.ui.ViewPreloader;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.Weather8Application;
import com.fenvaro.weather8.ui.parts.trend.view.ComplexCurveChartItemView;

import fenvaro.lib.weather.ui_helper.cos_view._DashBarView;
import fenvaro.lib.weather.ui_helper.cos_view._DashCurveView;
import fenvaro.lib.weather.ui_helper.cos_view._MarqueeTextView;

import common.AppGlobals;

import app.binding.util.ReflectionUtils;

import app.databinding.AirQualityDailyItemBinding;

import uihelper.DailyViewHolder;

import model.DailyAirQualityItem;

import java.util.ArrayList;
import java.util.Date;

public final class ForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects the daily air-quality mode; every other value selects the curve-chart mode.
     */
    public final int type;
    /**
     * Cast according to type on each call, and never replaced after construction.
     */
    public final Object data;

    public ForecastAdapter(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The adapter's type, not the viewType argument, decides the row layout, so one adapter
        // produces only one kind of row.
        switch (type) {
            case 0:
                AirQualityDailyPage owner = (AirQualityDailyPage)data;
                ViewPreloader preloader = owner.dailyHelper;
                Weather8Application application = AppGlobals.application;
                // Take a pre-inflated item view from the pool, waiting if it is empty
                Object pooled;
                // The pool list is its own lock. Calling wait inside the synchronized block
                // releases the lock, so another thread can take it to add views while this one
                // waits.
                synchronized ((ArrayList) preloader.viewpool) {
                    if (((ArrayList) preloader.viewpool).isEmpty()) {
                        try {
                            ((ArrayList) preloader.viewpool).wait();
                        } catch (InterruptedException e) {
                        }
                    }
                    // Takes the last element, so the pool is used as a stack. If the pool were
                    // still empty at this point, remove(-1) would throw.
                    ArrayList pool = (ArrayList) preloader.viewpool;
                    pooled = pool.remove(pool.size() - 1);
                    // When this removal empties the pool, one more view is preloaded so the next
                    // row has something to take.
                    if (((ArrayList) preloader.viewpool).isEmpty()) {
                        preloader.preloadViews(1);
                    }
                }
                View itemView = (View) pooled;
                // Each row gets a new holder around the pooled view.
                final DailyViewHolder holder = new DailyViewHolder(itemView, new int[0]);
                View content = holder.itemView;
                // As in the page helper, id tracks the view searched last, so the error below
                // names the one that was not found.
                int id = R.id.base_air_quality_daily_DashBarView_max;
                _DashBarView barMax =
                        (_DashBarView) ReflectionUtils.findViewByIdRecursive(id, content);
                if (barMax != null) {
                    id = R.id.base_air_quality_daily_DashBarView_min;
                    _DashBarView barMin =
                            (_DashBarView) ReflectionUtils.findViewByIdRecursive(id, content);
                    if (barMin != null) {
                        id = R.id.base_air_quality_daily_DashCurveView;
                        _DashCurveView curve =
                                (_DashCurveView) ReflectionUtils.findViewByIdRecursive(id, content);
                        if (curve != null) {
                            id = R.id.base_air_quality_daily_tv_date;
                            AppCompatTextView date =
                                    (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, content);
                            if (date != null) {
                                id = R.id.base_air_quality_daily_tv_week;
                                _MarqueeTextView week =
                                        (_MarqueeTextView) ReflectionUtils.findViewByIdRecursive(id, content);
                                if (week != null) {
                                    ConstraintLayout root = (ConstraintLayout) content;
                                    holder.binding =
                                            new AirQualityDailyItemBinding(
                                                    root, barMax, barMin, curve, date, week);
                                    // Both labels scale a 12dp base by the owner's textScale; for
                                    // example, a scale of 1.5 gives 18dp.
                                    date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, owner.textScale * 12.0F);
                                    week.setTextSize(TypedValue.COMPLEX_UNIT_DIP, owner.textScale * 12.0F);
                                    date.setTextColor(owner.textColor);
                                    // The weekday label uses textTint while the date label uses
                                    // textColor. The bars take textColor.
                                    week.setTextColor(owner.textTint);
                                    barMax.setBarColor(owner.textColor);
                                    barMin.setBarColor(owner.textColor);

                                    int textColor = owner.textColor;
                                    float textScale = owner.textScale;
                                    // The curve is changed and redrawn only when its color or
                                    // scale actually differ, so rows that already match are not
                                    // invalidated. Its paint size is baseTextSize times the scale;
                                    // for example, 10 times 1.2 gives 12.
                                    if (textColor != curve.textColor || textScale != curve.textScale) {
                                        curve.textColor = textColor;
                                        curve.textScale = textScale;
                                        Paint paint = curve.textPaint;
                                        paint.setTextSize(curve.baseTextSize * textScale);
                                        paint.setColor(textColor);
                                        curve.invalidate();
                                    }

                                    // The max bar gets width fraction 0.125 and offset fraction
                                    // one third, and the min bar below gets 0.125 and two thirds.
                                    // Each bar is invalidated only when its values change.
                                    if (0.125F != barMax.widthFraction || 0.33333334F != barMax.offsetFraction) {
                                        barMax.widthFraction = 0.125F;
                                        barMax.offsetFraction = 0.33333334F;
                                        barMax.invalidate();
                                    }

                                    if (0.125F != barMin.widthFraction || 0.6666667F != barMin.offsetFraction) {
                                        barMin.widthFraction = 0.125F;
                                        barMin.offsetFraction = 0.6666667F;
                                        barMin.invalidate();
                                    }
                                    return holder;
                                }
                            }
                        }
                    }
                }

                // Reached when any of the five item views was not found. The message names the ID
                // held in id.
                String missingId = content.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            default:
                // Chart rows are inflated directly from the parent's context, with no pool.
                // attachToRoot is false, as RecyclerView requires, because the list attaches the
                // row itself.
                itemView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(
                                        R.layout.base_layout_complex_curve_chart_item,
                                        parent,
                                        false);
                final ChartViewHolder holder1 = new ChartViewHolder(itemView);

                final ComplexCurveChart customView = (ComplexCurveChart) data;
                // Set before the first findCachedView call below.
                holder1.viewCache = new SparseArray();

                final ComplexCurveChartItemView carItemView  =
                        (ComplexCurveChartItemView) holder1.findCachedView(R.id.layout_curve_ComplexCurveChartItemView);
                carItemView.setCurveViewHelper(customView.helper);
                Paint linePaint = customView.linePaint;
                Paint textPaint = customView.textPaint;
                Paint gridPaint = customView.gridPaint;
                Paint pointPaint = customView.pointPaint;
                Paint dashPaint = customView.dashPaint;
                Paint fillPaint = customView.fillPaint;
                Paint labelPaint = customView.labelPaint;
                float pointSize = customView.pointSize;
                float spacing = customView.spacing;
                float lineWidth = customView.lineWidth;
                float[] positions = customView.positions;
                int[] colors = customView.colors;
                // The paints and the gradient arrays are assigned as references, so every chart
                // row shares the chart's objects.
                carItemView.curvePaint = linePaint;
                carItemView.labelPaint = textPaint;
                carItemView.gridPaint = gridPaint;
                carItemView.cursorPaint = pointPaint;
                carItemView.dotPaint = dashPaint;
                carItemView.highlightPaint = fillPaint;
                carItemView.metricsPaint = labelPaint;
                carItemView.labelPadding = pointSize;
                carItemView.topInset = spacing;
                carItemView.lineWidth = lineWidth;
                // markerRadius and tickLength copy the grid and line paints' stroke widths at
                // creation time. A later change to those widths is not picked up by existing rows.
                carItemView.markerRadius = gridPaint.getStrokeWidth();
                carItemView.tickLength = linePaint.getStrokeWidth();
                carItemView.gradientColors = colors;
                carItemView.gradientPositions = positions;
                carItemView.paramsDirty = true;
                carItemView.invalidate();
                carItemView.setGetTextInCursorCallback(customView.updateCallback);
                carItemView.adapter = this;

                AppCompatTextView itemText =
                        (AppCompatTextView) holder1.findCachedView(R.id.layout_curve_tv_item_name);
                // This size is in pixels, unlike the daily rows, which use dip.
                itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, customView.textSize);
                itemText.setTextColor(customView.baseColor);
                return holder1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                DailyViewHolder DailyHolder = (DailyViewHolder) holder;
                AirQualityDailyPage owner = (AirQualityDailyPage)data;
                // The row reads its item by position from the owner's items list. item.time is
                // passed to Date as epoch milliseconds and formatted twice: once as the date and
                // once as the weekday.
                DailyAirQualityItem item = (DailyAirQualityItem) owner.items.get(position);
                AirQualityDailyItemBinding binding = (AirQualityDailyItemBinding) DailyHolder.binding;
                binding.tvDate.setText(owner.dateFormat.format(new Date(item.time)));
                binding.tvWeek.setText(owner.weekdayFormat.format(new Date(item.time)));
                // After the text is set, bindItem binds the rest of the row. The attach listener
                // calls it again when the row reattaches.
                AirQualityDailyPage.bindItem(owner,DailyHolder);
                break;
            default:
                ChartViewHolder ChartHolder = (ChartViewHolder) holder;
                ComplexCurveChartItemView carItemView  =
                        (ComplexCurveChartItemView) ChartHolder.findCachedView(R.id.layout_curve_ComplexCurveChartItemView);
                carItemView.setPosition(position);
                carItemView.setAnimSch(1F);

                AppCompatTextView itemText =
                        (AppCompatTextView) ChartHolder.findCachedView(R.id.layout_curve_tv_item_name);
                ComplexCurveChart customView = (ComplexCurveChart) data;
                itemText.setText(customView.formatItemLabel(customView.getItem(position)));
                // The first entry's label uses axisColor and all others use baseColor. Because the
                // color is set on every bind, a recycled view does not keep the first entry's
                // color.
                itemText.setTextColor(position == 0 ? customView.axisColor : customView.baseColor);
                Log.d("notifySchChange", "onBindViewHolder: position=" + position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts follow the same type switch. In daily mode the count is the size of the owner's
        // items list, and onBindViewHolder indexes that same list.
        switch (type) {
            case 0:
                return ((AirQualityDailyPage)data).items.size();
            default:
                return ((ComplexCurveChart)data).getCount();
        }
    }
}

/*
 * Builds an abstract, horizontally scrolling curve chart. The constructor inflates a layout into
 * the parent and attaches a y-axis view and a RecyclerView that share one CurveHelper holding the
 * items, then applies default styles. Each style setter changes the Paints and calls refresh,
 * which copies those Paints and sizes onto the axis view, redraws it and tells the adapter to
 * rebind. setData and setDataRange replace the helper's items and recompute the curve before
 * refreshing. Subclasses supply each item's value, its labels and an icon.
 */
package app.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import com.airbnb.lottie.w_2;
import com.fenvaro.common.component.widgets.HRecyclerViewAtViewPager2;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.trend.view.ComplexCurveChartAxisYView;

import java.util.List;

import app.airquality.ForecastAdapter;
import app.settings.DispatchAdapter;

public abstract class ComplexCurveChart<T> {

  public final Context context;
  public final Resources resources;
  public final CurveHelper helper;
  public final ComplexCurveChartAxisYView axisView;
  public final HRecyclerViewAtViewPager2 recyclerView;

  /**
   * Always 12sp converted to pixels; setLineStyle's textSizeSP goes to textPaint instead.
   */
  public float textSize;
  public int baseColor;
  public int axisColor;

  /**
   * Created on the first startAnimation call and reused after that.
   */
  public ValueAnimator animator;

  /**
   * Label point size in pixels, from setLabelStyle's first argument; refresh hands it to the axis
   * view as labelGap.
   */
  public float pointSize;
  public final float spacing;
  /**
   * Either both null, or both set with equal length of at least 2; see setGradient.
   */
  public int[] colors;
  public float[] positions;
  /**
   * Becomes true once setLabelStyle runs, which the constructor does.
   */
  public boolean labelsEnabled;

  public final Paint textPaint;
  public final Paint linePaint;
  public final Paint gridPaint;
  public final Paint pointPaint;
  public final Paint dashPaint;
  public final Paint fillPaint;
  public final Paint labelPaint;

  /**
   * Field initializers run before the constructor body, so adapter already exists when the
   * RecyclerView receives it.
   */
  public final ForecastAdapter adapter = new ForecastAdapter(this, 1);
  public final DispatchAdapter updateCallback = new DispatchAdapter(this, 6);
  public final float lineWidth;

  public final void startAnimation() {
    if (animator == null) {
      animator = ValueAnimator.ofFloat(0F, 1F);
      animator.setDuration(750L);
      animator.setInterpolator(new DecelerateInterpolator());
      animator.addUpdateListener(new w_2(this, 6));
    }
    // Each call restarts the one shared 750 ms decelerating 0-to-1 run, so overlapping calls never
    // run two animations at once.
    animator.cancel();
    animator.start();
  }

  public final void refresh() {
    // Maps chart settings onto the axis view: labelGap takes pointSize, labelHeight takes the grid
    // stroke width and lineWidth takes the line stroke width, so the axis draws with the same
    // Paints as the items.
    float labelH = pointSize;
    var pathPaint = linePaint;
    var axisView = this.axisView;
    axisView.arrowPaint = pathPaint;
    axisView.labelPaint = textPaint;
    var gridPaint = this.gridPaint;
    axisView.linePaint = gridPaint;
    axisView.metricsPaint = labelPaint;
    axisView.labelGap = labelH;
    axisView.labelHeight = gridPaint.getStrokeWidth();
    axisView.lineWidth = pathPaint.getStrokeWidth();
    axisView.needsLayout = true;
    axisView.invalidate();
    axisView.setAnimSch(1F);
    // Rebinds every visible item so it picks up the new Paints and data.
    adapter.notifyDataSetChanged();
  }

  public ComplexCurveChart(ViewGroup parent) {
    this.context = parent.getContext();
    this.resources = context.getResources();
    // Flag 1 is Paint.ANTI_ALIAS_FLAG; every Paint here is built with it.
    this.textPaint = new Paint(1);
    this.linePaint = new Paint(1);
    var style = Paint.Style.STROKE;
    this.linePaint.setStyle(style);
    this.gridPaint = new Paint(1);
    this.gridPaint.setStyle(style);
    this.pointPaint = new Paint(1);
    this.gridPaint.setStyle(style);
    this.pointPaint.setStrokeCap(Paint.Cap.ROUND);
    this.dashPaint = new Paint(1);
    this.dashPaint.setStyle(style);
    this.fillPaint = new Paint(1);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.labelPaint = new Paint(1);
    this.labelPaint.setTextAlign(Paint.Align.CENTER);


    // Inflated with attachToRoot false and then added by hand, so view is the inflated root that
    // the findViewById calls below search.
    var view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_layout_complex_curve_chart, parent, false);
    parent.addView(view);

    helper = new CurveHelper(this);
    axisView = view.findViewById(R.id.layout_curve_ComplexCurveChartAxisYView);
    axisView.setCurveViewHelper(helper);

    recyclerView = view.findViewById(R.id.layout_curve_RecyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new v_2(this, 4));


    // The default styles are applied only after axisView and the adapter exist, because each
    // setter calls refresh, which uses both; moving them earlier would reach a null axisView.
    setLineStyle(1297894203, -1289350398, -14281982, 12.0F, -1289350398);
    setGridStyle(1F, -8231604, 3F, -8231604, 1294340866);
    setLabelStyle(4F, 864183628, -14281982);

    // Unit 1 is dp: at a density of 2.0, 5dp gives 10px spacing and 1dp gives a 2px lineWidth.
    this.spacing = TypedValue.applyDimension(1, 5.0F, resources.getDisplayMetrics());
    this.lineWidth = TypedValue.applyDimension(1, 1.0F, resources.getDisplayMetrics());
    setGradient(null, null);

  }

  public abstract Drawable createIcon(float f);

  public abstract String formatItemLabel(T item);

  public abstract String formatAxisLabel(float f, float maxValue);

  public abstract float getItemValue(T item);

  /**
   * Clamps index into the item range: with 5 items, 7 becomes 4 and -2 becomes 0. With no items
   * the index still ends up 0, so callers need at least one item.
   */
  public final T getItem(int index) {
    int clamped;
    if (index >= helper.items.size()) {
      clamped = helper.items.size() - 1;
    } else {
      clamped = index;
    }
    if (clamped < 0) {
      clamped = 0;
    }

    return (T) helper.items.get(clamped);
  }

  public final int getCount() {
    return helper.items.size();
  }

  /**
   * Clears dirty, unlike setDataRange, before recalculateCurve runs on the new items.
   */
  public final void setData(List list) {
    helper.dirty = false;
    helper.items.clear();
    helper.items.addAll(list);
    // Runs after the items are replaced, so refresh rebinds the adapter against the recomputed
    // curve.
    helper.recalculateCurve();
    refresh();
  }

  public final void setDataRange(List list, float maxValue, float minValue) {
    // Keep maxValue >= minValue.
    if (maxValue < minValue) {
      float swap = minValue;
      minValue = maxValue;
      maxValue = swap;
    }
    // Set before recalculateCurve so it sees the new range; max 10 with min 30 is stored as max 30, min
    // 10.
    helper.dirty = true;
    helper.maxValue = maxValue;
    helper.minValue = minValue;
    helper.items.clear();
    helper.items.addAll(list);
    helper.recalculateCurve();
    refresh();
  }

  /**
   * The line stroke is fixed at 1dp. lineColor colors the curve, baseColor and labelColor are
   * stored as baseColor and axisColor, and textSizeSP and textColor go to textPaint; for example,
   * 12sp at a scaled density of 2.0 is 24px.
   */
  public final void setLineStyle(int lineColor, int baseColor, int labelColor, float textSizeSP, int textColor) {
    var lineW = TypedValue.applyDimension(1, 1.0F, resources.getDisplayMetrics());
    this.textSize = TypedValue.applyDimension(2, 12.0F, resources.getDisplayMetrics());
    this.baseColor = baseColor;
    var textSizePx = TypedValue.applyDimension(2, textSizeSP, resources.getDisplayMetrics());
    this.axisColor = labelColor;
    this.linePaint.setStrokeWidth(lineW);
    this.linePaint.setColor(lineColor);
    this.textPaint.setTextSize(textSizePx);
    this.textPaint.setColor(textColor);

    refresh();
  }

  /**
   * The second argument becomes the fill color and the third the label text color. Label text is
   * fixed at 12sp and was centered by the constructor.
   */
  public final void setLabelStyle(float sizeDP, int radiusDP, int textSizeDP) {
    this.pointSize = TypedValue.applyDimension(1, sizeDP, resources.getDisplayMetrics());
    float textSizePx = TypedValue.applyDimension(2, 12F, resources.getDisplayMetrics());
    this.fillPaint.setColor(radiusDP);
    this.labelPaint.setTextSize(textSizePx);
    this.labelPaint.setColor(textSizeDP);
    this.labelsEnabled = true;

    this.refresh();
  }

  public final void setGradient(float[] positions, int[] colors) {
    // Keeps the arrays only when both are present with matching length above 1; positions of
    // length 3 with colors of length 2 clears both.
    if (positions != null && colors != null && positions.length == colors.length && positions.length > 1) {
      this.positions = positions;
      this.colors = colors;
    } else {
      this.positions = null;
      this.colors = null;
    }

    this.refresh();
  }

  /**
   * The grid stroke is gridLineWidth dp, and points use pointSize dp with round caps. Dashes are
   * 1dp wide, with dash and gap each pointSize dp long, so the default 3F gives 3dp dashes and 3dp
   * gaps.
   */
  public final void setGridStyle(float gridLineWidth, int gridColor, float pointSize, int axisLabelColor,
                                 int pathColor) {
    float tempGridWidth = TypedValue.applyDimension(1, gridLineWidth, resources.getDisplayMetrics());
    float tempPointSize = TypedValue.applyDimension(1, pointSize, resources.getDisplayMetrics());
    float tempAxisColor = TypedValue.applyDimension(1, 1.0F, resources.getDisplayMetrics());
    this.gridPaint.setStrokeWidth(tempGridWidth);
    this.gridPaint.setColor(gridColor);
    this.pointPaint.setStrokeWidth(tempPointSize);
    this.pointPaint.setColor(axisLabelColor);
    this.dashPaint.setStrokeWidth(tempAxisColor);
    this.dashPaint.setColor(pathColor);
    this.dashPaint.setPathEffect(new DashPathEffect(new float[]{tempPointSize, tempPointSize}, 0.0F));

    this.refresh();
  }
}

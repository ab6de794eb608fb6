/*
 * Draws another Drawable rotated about the centre of its bounds and otherwise behaves as that
 * Drawable. Every override except draw passes its arguments straight to the public drawable field
 * and returns that field's result, so bounds, state, alpha, tint, theme and callbacks all live in
 * the wrapped object. Callers set drawable, and optionally rotation, before the wrapper is used;
 * draw then reads the wrapped bounds to find the pivot. Neither field triggers an invalidation
 * when assigned, so a new rotation shows up only on the next draw.
 */
package app.trend;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Only the two fields are kept here, so sizes, padding, insets and outlines are all reported as
 * the wrapped drawable sees them, unrotated.
 */
public final class RotatingDrawableWrapper extends Drawable {
    /**
     * Must be non-null before any method runs, because each override dereferences it without a
     * check and a call on a fresh wrapper throws NullPointerException.
     */
    public Drawable drawable;
    /**
     * Angle in degrees passed to Canvas.rotate, where a positive value turns clockwise on screen;
     * the default 0 draws the wrapped drawable unchanged.
     */
    public float rotation;

    /**
     * The pivot is the midpoint of the wrapped bounds, computed in float so odd sizes are not
     * truncated: bounds (0, 0, 101, 50) give a pivot of (50.5, 25.0). save and restore bracket the
     * rotation so it does not carry over to whatever the canvas draws afterwards.
     */
    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        Rect bounds = drawable.getBounds();
        canvas.save();
        canvas.rotate(rotation, (bounds.left + bounds.right) / 2.0f, (bounds.top + bounds.bottom) / 2.0f);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        drawable.applyTheme(theme);
    }

    @Override
    public final boolean canApplyTheme() {
        return drawable.canApplyTheme();
    }

    @Override
    public final void clearColorFilter() {
        drawable.clearColorFilter();
    }

    @Override
    public final int getAlpha() {
        return drawable.getAlpha();
    }

    @Override
    public final Drawable.Callback getCallback() {
        return drawable.getCallback();
    }

    @Override
    public final int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public final ColorFilter getColorFilter() {
        return drawable.getColorFilter();
    }

    /**
     * Returns the wrapped drawable's state, so a copy made from it through newDrawable is the
     * wrapped type without this rotation.
     */
    @Override
    public final ConstantState getConstantState() {
        return drawable.getConstantState();
    }

    @Override
    public final Drawable getCurrent() {
        return drawable.getCurrent();
    }

    /**
     * Reports the wrapped drawable's unrotated bounds, not the area the rotated drawing covers.
     */
    @Override
    public final Rect getDirtyBounds() {
        return drawable.getDirtyBounds();
    }

    @Override
    public final void getHotspotBounds(Rect rect) {
        drawable.getHotspotBounds(rect);
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public final int getLayoutDirection() {
        return drawable.getLayoutDirection();
    }

    @Override
    public final int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public final Insets getOpticalInsets() {
        return drawable.getOpticalInsets();
    }

    @Override
    public final void getOutline(Outline outline) {
        drawable.getOutline(outline);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return drawable.getPadding(rect);
    }

    @Override
    public final int[] getState() {
        return drawable.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    /**
     * Inflation fills the wrapped drawable, so drawable must already be set before the XML is
     * parsed.
     */
    @Override
    public final void inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet)
            throws IOException, XmlPullParserException {
        drawable.inflate(resources, xmlPullParser, attributeSet);
    }

    /**
     * Invalidation goes through the wrapped drawable and its own callback, which is also the
     * callback getCallback returns.
     */
    @Override
    public final void invalidateSelf() {
        drawable.invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return drawable.isAutoMirrored();
    }

    @Override
    public final boolean isFilterBitmap() {
        return drawable.isFilterBitmap();
    }

    @Override
    public final boolean isProjected() {
        return drawable.isProjected();
    }

    @Override
    public final boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    /**
     * Returns whatever the wrapped drawable returns, not this wrapper, so a caller that replaces
     * its reference with the result ends up holding the unrotated drawable.
     */
    @Override
    public final Drawable mutate() {
        return drawable.mutate();
    }

    @Override
    public final boolean onLayoutDirectionChanged(int i) {
        return drawable.onLayoutDirectionChanged(i);
    }

    @Override
    public final void scheduleSelf(Runnable runnable, long j) {
        drawable.scheduleSelf(runnable, j);
    }

    @Override
    public final void setAlpha(int i) {
        drawable.setAlpha(i);
    }

    @Override
    public final void setAutoMirrored(boolean z) {
        drawable.setAutoMirrored(z);
    }

    /**
     * Bounds are stored only in the wrapped drawable, and draw reads them back from there for the
     * pivot; the bounds this wrapper inherits from Drawable are left untouched by this path.
     */
    @Override
    public final void setBounds(int i, int i2, int i3, int i4) {
        drawable.setBounds(i, i2, i3, i4);
    }

    @Override
    public final void setChangingConfigurations(int i) {
        drawable.setChangingConfigurations(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean z) {
        drawable.setDither(z);
    }

    @Override
    public final void setFilterBitmap(boolean z) {
        drawable.setFilterBitmap(z);
    }

    @Override
    public final void setHotspot(float f, float f2) {
        drawable.setHotspot(f, f2);
    }

    @Override
    public final void setHotspotBounds(int i, int i2, int i3, int i4) {
        drawable.setHotspotBounds(i, i2, i3, i4);
    }

    @Override
    public final boolean setState(int[] iArr) {
        return drawable.setState(iArr);
    }

    @Override
    public final void setTint(int i) {
        drawable.setTint(i);
    }

    @Override
    public final void setTintBlendMode(BlendMode blendMode) {
        drawable.setTintBlendMode(blendMode);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    @Override
    public final boolean setVisible(boolean z, boolean z2) {
        return drawable.setVisible(z, z2);
    }

    @Override
    public final void unscheduleSelf(Runnable runnable) {
        drawable.unscheduleSelf(runnable);
    }

    @Override
    public final void inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        drawable.inflate(resources, xmlPullParser, attributeSet, theme);
    }

    @Override
    public final void setBounds(Rect rect) {
        drawable.setBounds(rect);
    }

    @Override
    public final void setColorFilter(int i, PorterDuff.Mode mode) {
        drawable.setColorFilter(i, mode);
    }
}

package app.weather.ui;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.SimpleItemAnimator;

// Finishes changes and moves at once instead of animating them.
public final class WeatherItemAnimator extends SimpleItemAnimator {
    /**
     * These hooks do nothing and return false. Only the three overrides below call dispatchAnimationFinished.
     */
    @Override
    public final boolean animateRemove(ViewHolder viewHolder) {
        return false;
    }

    @Override
    public final void endAnimation(ViewHolder viewHolder) {
    }

    @Override
    public final void endAnimations() {
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final void runPendingAnimations() {
    }

    @Override
    public final boolean animateAdd(ViewHolder viewHolder) {
        return false;
    }

    /**
     * Returns true after passing the holder to dispatchAnimationFinished.
     */
    @Override
    public final boolean animatePersistence(ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        dispatchAnimationFinished(viewHolder);
        return true;
    }

    @Override
    public final boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // Both holders of the pair go through dispatchAnimationFinished before true is returned.
        dispatchAnimationFinished(oldHolder);
        dispatchAnimationFinished(newHolder);
        return true;
    }

    @Override
    public final boolean animateMove(ViewHolder viewHolder, int fromLeft, int fromTop, int fromRight, int fromBottom) {
        dispatchAnimationFinished(viewHolder);
        return true;
    }
}

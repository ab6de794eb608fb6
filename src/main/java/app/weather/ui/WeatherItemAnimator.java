package app.weather.ui;

import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f2_2;

// Finishes changes and moves at once instead of animating them.
public final class WeatherItemAnimator extends f2_2 {
    /**
     * These hooks do nothing and return false. Only the two overrides below call d.
     */
    @Override
    public final boolean i(c2_2 viewHolder) {
        return false;
    }

    @Override
    public final void e(c2_2 viewHolder) {
    }

    @Override
    public final void f() {
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final void h() {
    }

    @Override
    public final boolean l(c2_2 viewHolder) {
        return false;
    }

    /**
     * Returns true after passing the holder to d.
     */
    @Override
    public final boolean a(c2_2 viewHolder, e1_2 preInfo, e1_2 postInfo) {
        d(viewHolder);
        return true;
    }

    @Override
    public final boolean j(c2_2 oldHolder, c2_2 newHolder, int fromX, int fromY, int toX, int toY) {
        // Both holders of the pair go through d before true is returned.
        d(oldHolder);
        d(newHolder);
        return true;
    }

    @Override
    public final boolean k(c2_2 viewHolder, int fromLeft, int fromTop, int fromRight, int fromBottom) {
        return false;
    }
}

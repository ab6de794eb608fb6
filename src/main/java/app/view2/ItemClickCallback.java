package app.view2;

import app.ui.promo.PromoCallback;

/**
 * Told which row of a plain list (BaseBindingAdapter type 0) was tapped; it hears a promotion
 * list's (type 1) taps the same way.
 */
public interface ItemClickCallback extends PromoCallback {
    @Override
    void onItemClick(int position);
}

package app.ui.promo;

/**
 * Told which row of a promotion list (BaseBindingAdapter type 1) was tapped.
 */
public interface PromoCallback {
    void onItemClick(int position);
}

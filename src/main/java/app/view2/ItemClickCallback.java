package app.view2;

/**
 * Told which row of a plain list (BaseBindingAdapter type 0) was tapped.
 */
public interface ItemClickCallback {
    void onItemClick(int position);
}

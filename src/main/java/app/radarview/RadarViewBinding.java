/*
 * Builds a web map's whole view tree in code and keeps a field for each view that RadarView and
 * the map pages reach. The constructor adds every part straight into the root it is given
 * (RadarView passes itself), so one binding must be made per root or the views are added twice.
 * Children are added back to front: the web view first and lowest, then the loading and error
 * layers, the marks and buttons, and the JMA menu last and on top. The error layer, loaded mark,
 * radar button and both menu layouts start hidden.
 */
package app.radarview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.R;

/**
 * The views of a web map (radar, JMA): the web view in contentView, a loading layer, an error layer
 * with the failed URL and a retry button, the data source line, the refresh, full-screen and
 * loaded marks, the radar source button, and a menu of JMA contents. All are built here in code.
 */
public final class RadarViewBinding implements ViewBinding {
    /** One menu entry. */
    public static final class Item {
        public final AppCompatTextView root;

        /**
         * A plain white text line; the menu entries carry fixed English labels, not string
         * resources.
         */
        public Item(Context context, String text) {
            root = new AppCompatTextView(context);
            root.setText(text);
            root.setTextColor(Color.WHITE);
            // Padding is in pixels, 24 left and right and 16 top and bottom, not scaled by screen
            // density.
            root.setPadding(24, 16, 24, 16);
        }
    }

    public final FrameLayout rootView;
    public final WebView webView;
    public final FrameLayout contentView;
    public final ConstraintLayout loadingLayout;
    public final ProgressBar loadingView;
    public final AppCompatImageView loadedView;
    public final ConstraintLayout errorLayout;
    public final AppCompatTextView urlText;
    public final AppCompatTextView retryButton;
    public final AppCompatTextView sourceText;
    public final AppCompatImageView webRefresh;
    public final AppCompatImageView fullscreenButton;
    /** Opens the list of radar sources (shown by the radar view). */
    public final AppCompatImageView radarButton;
    public final ConstraintLayout menuLayout;
    public final ConstraintLayout menuContentLayout;
    public final Item typhoonItem;
    public final Item warningItem;
    public final Item himawariItem;
    public final Item tideLevelItem;
    public final Item volcanoItem;
    public final Item earthquakeItem;

    public RadarViewBinding(FrameLayout rootView) {
        Context context = rootView.getContext();
        this.rootView = rootView;
        contentView = new FrameLayout(context);
        webView = new WebView(context);
        // The web view fills contentView, which fills the root, so the map takes the whole view
        // while the other parts float over it at their gravity.
        contentView.addView(webView, match());
        rootView.addView(contentView, match());

        loadingLayout = new ConstraintLayout(context);
        loadingView = new ProgressBar(context);
        loadingLayout.addView(loadingView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Centred and sized to its spinner. Unlike the error layer it is left visible, so the
        // spinner shows over the map as soon as the view exists.
        rootView.addView(loadingLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorLayout = new ConstraintLayout(context);
        LinearLayout errorContent = new LinearLayout(context);
        errorContent.setOrientation(LinearLayout.VERTICAL);
        urlText = new AppCompatTextView(context);
        urlText.setTextColor(Color.WHITE);
        retryButton = new AppCompatTextView(context);
        retryButton.setText(R.string.Accu_Loading);
        retryButton.setTextColor(Color.WHITE);
        errorContent.addView(urlText);
        errorContent.addView(retryButton);
        errorLayout.addView(errorContent);
        // Starts hidden; RadarView.loadMapUrl hides it again each time a URL is loaded.
        errorLayout.setVisibility(View.GONE);
        rootView.addView(errorLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        sourceText = new AppCompatTextView(context);
        // White at about 70 % alpha (0xB3 of 0xFF), a dimmer line than the fully white texts.
        sourceText.setTextColor(0xB3FFFFFF);
        rootView.addView(sourceText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        loadedView = new AppCompatImageView(context);
        loadedView.setVisibility(View.GONE);
        // Sizes here (48, and 96 below) are raw pixels, so the marks and buttons look smaller on
        // denser screens.
        rootView.addView(loadedView, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.START));

        webRefresh = new AppCompatImageView(context);
        webRefresh.setImageResource(android.R.drawable.ic_popup_sync);
        rootView.addView(webRefresh, new FrameLayout.LayoutParams(96, 96, Gravity.TOP | Gravity.END));

        fullscreenButton = new AppCompatImageView(context);
        // The only view given an id, so code holding just the layout can find the full-screen
        // button with findViewById.
        fullscreenButton.setId(R.id.base_radar_map_btn_fullscreen);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        rootView.addView(fullscreenButton, new FrameLayout.LayoutParams(96, 96, Gravity.BOTTOM | Gravity.END));

        radarButton = new AppCompatImageView(context);
        radarButton.setImageResource(android.R.drawable.ic_menu_mapmode);
        // Shown only by the maps that have several sources.
        radarButton.setVisibility(View.GONE);
        rootView.addView(radarButton, new FrameLayout.LayoutParams(96, 96, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        menuLayout = new ConstraintLayout(context);
        AppCompatImageView menuIcon = new AppCompatImageView(context);
        menuIcon.setImageResource(android.R.drawable.ic_menu_more);
        menuLayout.addView(menuIcon, new ConstraintLayout.LayoutParams(96, 96));
        menuLayout.setVisibility(View.GONE);
        // menuLayout and menuContentLayout share the top-left corner; the content list is added
        // later and so is drawn over the icon when both show.
        rootView.addView(menuLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        menuContentLayout = new ConstraintLayout(context);
        LinearLayout menuList = new LinearLayout(context);
        menuList.setOrientation(LinearLayout.VERTICAL);
        // Black at 80 % alpha (0xCC), behind the white entry texts.
        menuList.setBackgroundColor(0xCC000000);
        typhoonItem = new Item(context, "typhoon");
        warningItem = new Item(context, "warning");
        himawariItem = new Item(context, "himawari");
        tideLevelItem = new Item(context, "tide level");
        volcanoItem = new Item(context, "volcano");
        earthquakeItem = new Item(context, "earthquake");
        for (Item item : new Item[]{typhoonItem, warningItem, himawariItem, tideLevelItem, volcanoItem, earthquakeItem}) {
            menuList.addView(item.root);
        }
        menuContentLayout.addView(menuList);
        menuContentLayout.setVisibility(View.GONE);
        rootView.addView(menuContentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /**
     * Returns a new LayoutParams on each call, since a params object passed to addView belongs to
     * that child.
     */
    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View getRoot() {
        // The root is the view passed to the constructor, not one inflated here.
        return rootView;
    }
}

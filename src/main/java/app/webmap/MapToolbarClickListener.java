/*
 * Handles clicks for the map toolbar and menu, using one class for several views. The action code
 * given at construction picks the behaviour: opening the menu, choosing a data layer, refreshing,
 * closing the menu, or moving back or forward. Every action except opening the menu is ignored
 * when AppGlobals.isFastClick reports a rapid repeat click.
 */
package app.webmap;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import common.AppGlobals;

public final class MapToolbarClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 5 select a case, and any other value closes the menu, the same as 3.
     */
    public final int action;
    public final _JmaMapWebView webView;

    public MapToolbarClickListener(_JmaMapWebView webView, int action) {
        this.action = action;
        this.webView = webView;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ConstraintLayout menuLayout = this.webView.binding.menuLayout;
                // 8 is View.GONE and 0 is View.VISIBLE, so the collapsed menu is hidden and the
                // full menu content is shown.
                menuLayout.setVisibility(8);
                ConstraintLayout menuContentLayout = this.webView.binding.menuContentLayout;
                menuContentLayout.setVisibility(0);
                break;

            case 1:
                if (!AppGlobals.isFastClick()) {
                    // The clicked view is matched by identity against each menu item's root to
                    // pick the data type. A view matching none of them does nothing.
                    if (v == this.webView.binding.typhoonItem.root) {
                        this.webView.setType("loadTyphoonData");
                    } else if (v == this.webView.binding.warningItem.root) {
                        this.webView.setType("loadWarningData");
                    } else if (v == this.webView.binding.himawariItem.root) {
                        this.webView.setType("loadHimawariData");
                    } else if (v == this.webView.binding.tideLevelItem.root) {
                        this.webView.setType("loadTideLevelData");
                    } else if (v == this.webView.binding.volcanoItem.root) {
                        this.webView.setType("loadVolcanoData");
                    } else if (v == this.webView.binding.earthquakeItem.root) {
                        this.webView.setType("loadEarthquakeData");
                    }
                }
                break;

            case 2:
                if (!AppGlobals.isFastClick()) {
                    this.webView.refresh();
                }
                break;

            case 3:
                if (!AppGlobals.isFastClick()) {
                    this.webView.closeMenu();
                }
                break;

            case 4:
                if (!AppGlobals.isFastClick()) {
                    this.webView.goBack();
                }
                break;

            case 5:
                if (!AppGlobals.isFastClick()) {
                    this.webView.goForward();
                }
                break;

            // Unknown codes close the menu instead of being ignored.
            default:
                if (!AppGlobals.isFastClick()) {
                    this.webView.closeMenu();
                }
                break;
        }
    }
}

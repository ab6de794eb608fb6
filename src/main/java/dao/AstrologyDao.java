package dao;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.util.ReflectionUtils;

import com.fenvaro.weather.R;

/**
 * One of the app's merged bindings. bind (or bindTitleBar) binds a title bar: its back button
 * (btn_back) and its title (title_view, held as titleText, titleView and contentView). bindItem
 * binds a helper page by its map view (contentView). Built directly with kind 22 it binds the
 * volcano card's progress bar and list.
 */
public final class AstrologyDao implements ViewBinding {
    public final View rootView;
    public final int kind;
    public View backButton;
    public View titleText;
    public View titleView;
    public View contentView;
    public View progressView;
    public View listView;
    /** Kind 22's progress bar and list under their callers' names. */
    public View progressBar;
    public View recyclerView;

    public AstrologyDao(View rootView, int kind, View first, View second) {
        this.rootView = rootView;
        this.kind = kind;
        if (kind == 22) {
            this.progressView = first;
            this.listView = second;
            this.progressBar = first;
            this.recyclerView = second;
        } else {
            this.backButton = first;
            this.titleText = second;
            this.titleView = second;
            this.contentView = second;
        }
    }

    /** Binds a title bar; a missing back button or title throws, naming the view. */
    public static AstrologyDao bind(View titleBar) {
        int id = R.id.view_back;
        View back = ReflectionUtils.findViewByIdRecursive(id, titleBar);
        if (back != null) {
            id = R.id.title_view;
            View title = ReflectionUtils.findViewByIdRecursive(id, titleBar);
            if (title != null) {
                return new AstrologyDao(titleBar, 0, back, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(titleBar.getResources().getResourceName(id)));
    }

    public static AstrologyDao bindTitleBar(View titleBar) {
        return bind(titleBar);
    }

    /** Binds a helper page root by its map view. */
    public static AstrologyDao bindItem(View pageRoot) {
        int id = R.id.base_google_map_GmsMapView;
        View map = ReflectionUtils.findViewByIdRecursive(id, pageRoot);
        if (map == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(pageRoot.getResources().getResourceName(id)));
        }
        AstrologyDao binding = new AstrologyDao(pageRoot, 1, null, null);
        binding.contentView = map;
        return binding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

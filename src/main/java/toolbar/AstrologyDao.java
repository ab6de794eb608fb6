/*
 * Binds a title-bar layout: bind looks up the back button and then the title text by id inside the
 * given root, and wraps the two views with that root, failing when either one is absent.
 */
package toolbar;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;

/** Binding of the included title bar: its back button and title text. */
public final class AstrologyDao implements ViewBinding {
    public final View root;
    public final View backButton;
    public final View titleText;

    public AstrologyDao(View root, View backButton, View titleText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public static AstrologyDao bind(View root) {
        int id = R.id.view_back;
        View backButton = ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.title_view;
            View titleText = ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                return new AstrologyDao(root, backButton, titleText);
            }
        }
        // id still holds the last id looked up, so the message names the first missing view: the
        // back button if it was absent, otherwise the title text.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

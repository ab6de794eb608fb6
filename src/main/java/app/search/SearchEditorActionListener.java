/*
 * Starts a city search with the field's current text when the keyboard's Done or Search action
 * fires, and consumes only those two actions.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchCityActivity activity;

    public SearchEditorActionListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false and are left to default handling.
        if ((actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEARCH) == false) {
            return false;
        }
        ((SearchCityPresenter) activity.presenter).searchKeyword(v.getText().toString());
        return true;
    }
}

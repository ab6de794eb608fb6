/*
 * Checks the search screen's two states: the results list shown with the empty-state text hidden,
 * or the reverse. The first test submits a text that matches no city through the keyboard's search
 * action, then clears the text and expects as many top cities as at launch. The second types a
 * matching text first, then a non-matching one, with no search action.
 */
package com.fenvaro.weather8.ui.parts.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** Search: a text that finds no city, searched or typed, shows the screen's empty state; an emptied text brings back the top cities. */
@RunWith(RobolectricTestRunner.class)
public class SearchCityActivityTest {
    @Rule public final AppRule app = new AppRule();

    @Test
    public void aTextThatFindsNothingShowsTheEmptyStateAndAnEmptyTextTheTopCities() throws Exception {
        SearchCityActivity search = app.open(SearchCityActivity.class, null);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        TextView noFound = search.findViewById(R.id.tv_no_found);
        EditText input = search.findViewById(R.id.et_input_search);
        // The top cities load after the screen opens; their count is kept to compare once the text
        // is cleared.
        AppRule.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        int topCities = results.getAdapter().getItemCount();

        input.setText("Qzxv");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's
        // search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.waitFor(() -> noFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(search.getString(R.string.co_search_empty_tip), noFound.getText().toString());

        input.setText("");
        AppRule.waitFor(() -> results.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noFound.getVisibility());
        assertEquals(topCities, results.getAdapter().getItemCount());
    }

    @Test
    public void aTypedTextThatMatchesNoLoadedCityLeavesNoEarlierMatchShown() throws Exception {
        SearchCityActivity search = app.open(SearchCityActivity.class, null);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        EditText input = search.findViewById(R.id.et_input_search);
        AppRule.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);

        input.setText("Osaka");
        // One match for Osaka puts a result on screen, so the checks below show that the no-match
        // text hides a shown match rather than finding an empty list from the start.
        AppRule.waitFor(() -> results.getAdapter().getItemCount() == 1);
        input.setText("Qzxv");
        // No search action is sent here; the text change alone must hide the list and show
        // tv_no_found.
        AppRule.idle(1);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_found).getVisibility());
    }
}

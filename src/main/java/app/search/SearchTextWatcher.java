/*
 * Watches text input on two screens chosen by mode. Mode 0 filters the presenter's loaded city
 * list after each edit and passes the matches to the search activity. Any other mode tells the
 * feedback activity on each change. When the search field becomes empty, mode 0 calls
 * searchKeyword with null instead of filtering.
 */
package app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;

import java.util.ArrayList;
import java.util.Iterator;

import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;

import model.City;

public final class SearchTextWatcher implements TextWatcher {

    public final int mode;
    /**
     * Cast to SearchCityActivity in mode 0 and to FeedbackActivity otherwise, so its type must
     * match mode.
     */
    public final AppCompatActivity activity;

    public SearchTextWatcher(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int current = this.mode;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (mode == 0) {

        } else {
            // Non-zero modes react in onTextChanged; mode 0 acts only in afterTextChanged.
            FeedbackActivity.onInputChanged((FeedbackActivity) activity);
        }
    }

    private void afterTextStub(Editable editable) {
    }

    private void textChangedStub(CharSequence text, int start, int before, int count) {
    }

    private void onTextStub(CharSequence text, int start, int before, int count) {
    }

    private void beforeTextStub(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable content) {
        int flags = mode;
        if (flags == 0) {
            SearchCityActivity activity = (SearchCityActivity) this.activity;
            // Null or empty text runs searchKeyword(null), which still checks the network but
            // shows no loading indicator.
            if (content == null || TextUtils.isEmpty(content.toString())) {
                String language = SearchCityActivity.lastLanguage;
                ((SearchCityPresenter) activity.presenter).searchKeyword(null);
            } else {
                String userInput = content.toString();
                String lang = SearchCityActivity.lastLanguage;
                if (userInput != null) {
                    ArrayList matched = new ArrayList();
                    // Lowercases the input and strips all whitespace, so " To Kyo" becomes
                    // "tokyo".
                    String cleaned = userInput.toLowerCase().replaceAll("\\s", "");
                    ArrayList source = ((SearchCityPresenter) activity.presenter).cities;
                    // While the presenter has not loaded cities, nothing is shown or cleared.
                    if (source != null) {
                        Iterator iterator = source.iterator();
                        while (iterator.hasNext()) {
                            City city = (City) iterator.next();
                            // searchKey is compared as stored, without lowercasing, while name is
                            // lowercased first; for example "tokyo" matches the name "Tokyo". A
                            // match on either adds the city once.
                            String enc = city.searchKey;
                            boolean found = false;
                            if (enc != null && enc.contains(cleaned)) {
                                found = true;
                            }
                            if (!found) {
                                enc = city.name;
                                if (enc != null && enc.toLowerCase().contains(cleaned)) {
                                    found = true;
                                }
                            }
                            if (found) {
                                matched.add(city);
                            }
                        }
                        // With no match, showResults gets null, so no previous results stay
                        // on screen.
                        if (!matched.isEmpty())
                            activity.showResults(matched);
                        else
                            activity.showResults(null);

                    }
                }
            }
        }
    }
}

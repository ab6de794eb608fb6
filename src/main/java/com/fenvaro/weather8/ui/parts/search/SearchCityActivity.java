/*
 * Runs the city search screen. createViewBinding inflates the layout and fails fast if a required
 * view is absent, and createPresenter gives SearchCityPresenter an empty city list and a link back
 * to this activity. initViews wires the input, buttons and scroll listener. It also clears the
 * shared CityLookup cache when the UI language has changed since the last visit, and for a
 * Japanese default locale it adds a link that opens a picker for a result. The presenter's results
 * come back through showResults, which swaps the list in and toggles between the list and a
 * not-found text.
 */
package com.fenvaro.weather8.ui.parts.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;



import mvp.BasePresenter;

import fenvaro.lib.weather.weather_data.CityLookup;

import weather.adapter.MultiTypeAdapter;

import app.binding.SearchBinding;

import app.binding.util.ReflectionUtils;

import app.support.WeatherUtils;

import app.search.SearchCityPresenter;
import app.search.SearchClickListener;
import app.search.SearchEditorActionListener;
import app.search.SearchTextWatcher;

import app.weather.card.NavigationClickHandler;

import app.splash.ClickDispatcher;

import app.bridge.MultiTask;
import app.bridge.TaggedAdapter;

import com.fenvaro.weather.R;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SearchCityActivity extends BaseActivity {
    public MultiTypeAdapter adapter;
    /**
     * Static, so it outlives each instance for the life of the process; it is null on the first
     * open, so nothing is cleared then.
     */
    public static String lastLanguage;

    @Override
    public final void onPreInit() {
        ((SearchCityPresenter) presenter).searchKeyword(null);
    }

    @Override
    public final void initViews() {
        // 判断语言是否已经切换，切换则清空缓存
        if (lastLanguage != null && !lastLanguage.equals(getResources().getConfiguration().locale.getLanguage())) {
            HashMap cache = CityLookup.cache;
            synchronized (cache) {
                cache.clear();
            }
        }
        // Recorded only after the comparison, so each visit is checked against the language of the
        // one before.
        lastLanguage = getResources().getConfiguration().locale.getLanguage();
        // ---------------------------------------------------------------------------------------------------------
        ((SearchBinding) binding).searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((SearchBinding) binding).searchIcon.setOnClickListener(new b_2(this, 11));
        ((SearchBinding) binding).micButton.setOnClickListener(new NavigationClickHandler(this, 4));
        ((SearchBinding) binding).clearButton.setOnClickListener(new ClickDispatcher(this, 4));
        ((SearchBinding) binding).resultList.addOnScrollListener(new v_2(this, 2));
        ((SearchBinding) binding).searchInput.addTextChangedListener(searchTextWatcher);
        // 判断是不是日语
        Locale locale = Locale.getDefault();
        // Uses the default locale, which JapanCitySelectActivity sets to Japan. The cache check
        // above instead reads the configuration locale.
        if (locale.getLanguage() != null && locale.getLanguage().equals(Locale.JAPAN.getLanguage())) {
            ((SearchBinding) binding).tertiaryText.setText(R.string.lc_custom_japan_city_select_title);
            ((SearchBinding) binding).primaryText.setText(R.string.lc_replace_TapToAddLocation);
            ((SearchBinding) binding).tertiaryText.setVisibility(View.VISIBLE);
            ((SearchBinding) binding).tertiaryText.setPaintFlags(8); //下划线
            // AndroidX requires this registration before the activity is started; registering
            // later throws. The result is handled by MultiTask, and the launcher is handed to the
            // click listener that starts the picker.
            ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTask(this, 22));
            ((SearchBinding) binding).tertiaryText.setOnClickListener(new SearchClickListener(0, this, launcher));

        } else {
            ((SearchBinding) binding).primaryText.setText(R.string.Accu_TapToAddLocation);
        }
    }


    @Override
    public final BasePresenter createPresenter() {
        // The presenter starts with an empty, non-null city list and a reference back to this
        // activity for results.
        SearchCityPresenter presenter = new SearchCityPresenter(this, 6);
        presenter.cities = new ArrayList<>();
        presenter.view = this;
        return presenter;
    }

    /**
     * The first call creates the adapter and attaches it with a vertical layout manager. Later
     * calls only swap the list reference and refresh. The list is held, not copied, so later
     * changes to it by the caller show on the next refresh. After either path, an empty result
     * shows secondaryText and hides the list, and a non-empty result does the opposite.
     */
    public final void showResults(List citySearchResults) {
        if (adapter == null) {
            adapter = new MultiTypeAdapter(1);
            adapter.items = citySearchResults;
            ((SearchBinding) binding).resultList.setLayoutManager(new LinearLayoutManager(this));
            ((SearchBinding) binding).resultList.setAdapter(adapter);
            if (adapter != null) {
                // Item clicks go to TaggedAdapter, bound to this activity; this is set once, when
                // the adapter is created.
                adapter.clickListener = new TaggedAdapter(this, 24);
            }
        } else {
            adapter.items = citySearchResults;
            adapter.notifyDataSetChanged();
        }
        // 切换页面隐藏
        if (WeatherUtils.isListEmpty(citySearchResults)) {
            ((SearchBinding) binding).secondaryText.setVisibility(View.VISIBLE);
            ((SearchBinding) binding).resultList.setVisibility(View.GONE);
        } else {
            ((SearchBinding) binding).secondaryText.setVisibility(View.GONE);
            ((SearchBinding) binding).resultList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the base class has finished its own teardown.
        hideLoading();
        ((SearchBinding) binding).searchInput.removeTextChangedListener(searchTextWatcher);
    }

    /**
     * Initialized when the activity is constructed, so it exists before initViews adds it.
     */
    public final SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this, 0);

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_city_search, null, false);
        // id always holds the last ID tried, so the exception at the end names the first required
        // view that is missing.
        int id = R.id.btn_back;
        ImageView btnBack = (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (btnBack != null) {
            id = R.id.et_input_search;
            EditText etInputSearch = (EditText) ReflectionUtils.findViewByIdRecursive(id, view);
            if (etInputSearch != null) {
                id = R.id.iv_clear;
                ImageView ivClear = (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (ivClear != null) {
                    id = R.id.iv_search;
                    ImageView ivSearch = (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (ivSearch != null) {
                        id = R.id.rv_search_result;
                        RecyclerView rvSearchResult = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (rvSearchResult != null) {
                            id = R.id.tv_click_tips;
                            TextView tvClickTips = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (tvClickTips != null) {
                                id = R.id.tv_no_found;
                                TextView tvNoFound = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                if (tvNoFound != null) {
                                    id = R.id.tv_top_city;
                                    TextView tvTopCity = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (tvTopCity != null) {
                                        // The inflated root is cast to LinearLayout and passed
                                        // with all eight children.
                                        return new SearchBinding((LinearLayout) view, btnBack, etInputSearch, ivClear,
                                                ivSearch, rvSearchResult, tvClickTips, tvNoFound, tvTopCity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

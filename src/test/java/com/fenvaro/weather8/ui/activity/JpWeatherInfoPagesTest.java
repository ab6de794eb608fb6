package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TyphoonBinding;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import otherinfo.CardClickListener;
import otherinfo.JpOtherInfoFragment;
import testing.AppRule;
import typhoonview.LatLngTyphoonView;

/** Job 8: the Japan information screen's volcano, typhoon and other-information pages show their content. */
@RunWith(RobolectricTestRunner.class)
public class JpWeatherInfoPagesTest {
    @Rule
    public final AppRule app = new AppRule();

    /** As JpWeatherInfoActivity.start builds it for a home card. */
    private static Intent page(int contentType, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JpWeatherInfoActivity.class);
        intent.putExtra("key_content_type", contentType);
        intent.putExtra("position", position);
        return intent;
    }

    @Test
    public void theVolcanoTyphoonAndOtherPagesShowTheirContent() throws Exception {
        Locale before = Locale.getDefault();
        try {
            // The typhoon page follows the device language: Japanese, for a city in Japan.
            Locale.setDefault(Locale.JAPAN);
            WeatherData tokyo = AppRule.addCity("Tokyo");
            int position = WeatherDataManager.getWeatherDataList().indexOf(tokyo);

            // Volcano and earthquake page (content type 1): the JMA feed's volcano notices.
            JpWeatherInfoActivity volcano = app.open(JpWeatherInfoActivity.class, page(1, position));
            RecyclerView notices = volcano.getSupportFragmentManager().findFragmentById(R.id.fragment_layout).requireView().findViewById(R.id.rv_list);
            for (int i = 0; i < 100 && (notices.getAdapter() == null || notices.getAdapter().getItemCount() == 0); i++) {
                Thread.sleep(50);
                AppRule.idle(1);
            }
            assertFalse(volcano.isFinishing());
            assertTrue(notices.getAdapter().getItemCount() > 0);

            // Typhoon page (content type 3): titled with the city's country, the JMA typhoon map at the city.
            JpWeatherInfoActivity typhoon = app.open(JpWeatherInfoActivity.class, page(3, position));
            TyphoonBinding binding = (TyphoonBinding) typhoon.binding;
            assertEquals(Locale.JAPAN.getDisplayCountry(), ((TextView) binding.titleBar.contentView).getText().toString());
            assertEquals(View.VISIBLE, binding.typhoonView.getVisibility());
            View map = binding.typhoonView.binding.container.getChildAt(0);
            assertTrue(String.valueOf(map), map instanceof LatLngTyphoonView);
            String url = shadowOf((WebView) map).getLastLoadedUrl();
            assertTrue(url, url.contains("contents=typhoon") && url.contains("35.6895"));

            // Other information (content type 4): each page of the home card loads its JMA map.
            Set<String> urls = new HashSet<>();
            for (int pageType : CardClickListener.PAGE_TYPES) {
                Intent intent = page(4, position).putExtra("key_page_type", pageType);
                JpWeatherInfoActivity other = app.open(JpWeatherInfoActivity.class, intent);
                JpOtherInfoFragment fragment = (JpOtherInfoFragment) other.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
                String shown = shadowOf(fragment.page.webView).getLastLoadedUrl();
                assertTrue(shown, shown.startsWith("https://www.jma.go.jp/bosai/"));
                urls.add(shown);
            }
            assertEquals(CardClickListener.PAGE_TYPES.length, urls.size());
        } finally {
            Locale.setDefault(before);
        }
    }
}

package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TyphoonBinding;
import app.weather.res.IdRes;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import otherinfo.JpOtherInfoFragment;
import testing.AppRule;
import typhoonview.LatLngTyphoonView;

/** The home Japan cards of a Japanese city open the Japan information screen's volcano, typhoon and other-information pages, which show their content. */
@RunWith(RobolectricTestRunner.class)
public class JpWeatherInfoPagesTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theVolcanoTyphoonAndOtherPagesShowTheirContent() throws Exception {
        Locale before = Locale.getDefault();
        try {
            // The Japan cards and the typhoon page follow the device language: Japanese, for a city
            // in Japan.
            Locale.setDefault(Locale.JAPAN);
            AppRule.addCity("Tokyo");
            MainActivity main = app.open(MainActivity.class, null);
            Map<Integer, View> cards = AppRule.homeCards(main, 0);

            // The volcano card opens the volcano and earthquake page: the JMA feed's volcano notices.
            JpWeatherInfoActivity volcano = app.open(JpWeatherInfoActivity.class, AppRule.tapToStart(main, cards.get(50).findViewById(R.id.iv_more)));
            View page = volcano.getSupportFragmentManager().findFragmentById(R.id.fragment_layout).requireView();
            RecyclerView notices = page.findViewById(R.id.rv_list);
            AppRule.waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() > 0);
            assertFalse(volcano.isFinishing());
            // It opens on the list, no notice's detail shown.
            View detail = page.findViewById(IdRes.div_detail_root);
            assertEquals(View.GONE, detail.getVisibility());
            // A notice opens its report (the entry's link) in the detail box, whose spinner then
            // goes; back closes the box, and back again leaves the page.
            notices.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppRule.waitFor(() -> page.findViewById(IdRes.loading_detail_progress).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, detail.getVisibility());
            assertFalse(((TextView) detail.findViewById(IdRes.tv_description)).getText().toString().isEmpty());
            volcano.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(View.GONE, detail.getVisibility());
            assertFalse(volcano.isFinishing());
            volcano.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(volcano.isFinishing());

            // The typhoon card opens the typhoon page: titled with the city's country, the JMA
            // typhoon map at the city.
            JpWeatherInfoActivity typhoon = app.open(JpWeatherInfoActivity.class, AppRule.tapToStart(main, cards.get(52).findViewById(R.id.iv_more)));
            TyphoonBinding binding = (TyphoonBinding) typhoon.binding;
            assertEquals(Locale.JAPAN.getDisplayCountry(), ((TextView) binding.titleBar.contentView).getText().toString());
            assertEquals(View.VISIBLE, binding.typhoonView.getVisibility());
            View map = binding.typhoonView.binding.container.getChildAt(0);
            assertTrue(String.valueOf(map), map instanceof LatLngTyphoonView);
            String url = shadowOf((WebView) map).getLastLoadedUrl();
            assertTrue(url, url.contains("contents=typhoon") && url.contains("35.6895"));

            // Each icon of the other information card opens its page, which loads its JMA map.
            Set<String> urls = new HashSet<>();
            int[] icons = {IdRes.iv_himawari, IdRes.iv_tide_height, IdRes.iv_typhoon, IdRes.iv_jp_earth_quake, IdRes.iv_volcano};
            for (int icon : icons) {
                JpWeatherInfoActivity other = app.open(JpWeatherInfoActivity.class, AppRule.tapToStart(main, cards.get(53).findViewById(icon)));
                JpOtherInfoFragment fragment = (JpOtherInfoFragment) other.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
                String shown = shadowOf(fragment.page.webView).getLastLoadedUrl();
                assertTrue(shown, shown.startsWith("https://www.jma.go.jp/bosai/"));
                urls.add(shown);
            }
            assertEquals(icons.length, urls.size());
        } finally {
            Locale.setDefault(before);
        }
    }
}

/*
 * Drives the horoscope detail screen the way a user reaches it. With the device online and one
 * city added, the home page opens, its horoscope card is found by view type and tapped, and the
 * intent that tap starts opens the detail screen through the rule. One test compares each checked
 * tab's page text with the reading fetched straight from the repository for the same sign and
 * period. The other changes the sign through the select screen and waits for both the shown name
 * and the preference store to reach it.
 */
package quavitia.moon.common_ui.horoscope.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean;
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean.Prediction;
import com.quavitia.lib_moon_data.astrology.repository.HoroscopeRepository;
import com.quavitia.lib_moon_data.common.PreferenceKeys;
import com.quavitia.lib_moon_data.common.PreferenceRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity;
import testing.AppRule;

/** Horoscope: opened from the home page's card, it shows the sign's reading, a tab a period; a sign picked shows at once and is kept. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationHoroscopeDetailActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    /** Opens the horoscope from the home page's horoscope card (view type 54), online. */
    private ConstellationHoroscopeDetailActivity openFromHome() throws Exception {
        // A network whose capabilities include internet is registered as the active one, so the
        // app sees itself online.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppRule.addCity("Tokyo");
        MainActivity main = rule.open(MainActivity.class, null);
        AppRule.idle(2);
        RecyclerView home = main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        // The scan walks positions from 0 until the adapter reports view type 54, the horoscope
        // card.
        int card = 0;
        while (home.getAdapter().getItemViewType(card) != 54) card++;
        // Scrolling and idling lets the list bind that position; before layout,
        // findViewHolderForAdapterPosition returns null.
        home.scrollToPosition(card);
        AppRule.idle(1);
        app.support.Debounce.lastCallTime = 0;
        home.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.con_horoscope_holder).performClick();
        AppRule.idle(1);
        // The card's tap only records the started intent; opening the detail screen with that same
        // intent keeps whatever extras the card put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConstellationHoroscopeDetailActivity.class.getName(), intent.getComponent().getClassName());
        return rule.open(ConstellationHoroscopeDetailActivity.class, intent);
    }

    /** The server's reading of the sign for the period of that type (1 day .. 4 year) holding today. */
    private static Prediction reading(int sign, int type) throws InterruptedException {
        // runBlocking holds the test thread until the repository flow emits its first value, which
        // is cast to the bean.
        HoroscopeBean bean = (HoroscopeBean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(
                        HoroscopeRepository.INSTANCE.getHoroscope(sign, type, System.currentTimeMillis()), continuation));
        return bean.getPrediction();
    }

    /**
     * Depth-first, in child order, appends each TextView's text and a '|' to out, so one contains
     * check covers the whole page.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The user's sign in the store that a later start reads. */
    private static Object storedSign() {
        try {
            // The checked InterruptedException becomes an AssertionError so callers, including the
            // waitFor lambda below, need not handle it.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> PreferenceRepository.INSTANCE.read(
                    RuntimeEnvironment.getApplication(), PreferenceKeys.INSTANCE.getConstellationKey(), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachTabShowsTheSignsReadingOfItsPeriod() throws Exception {
        ConstellationHoroscopeDetailActivity detail = openFromHome();

        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        ViewPager2 pager = detail.findViewById(R.id.view_pager2);
        // Tabs 0 today, 2 week, 3 month, 4 year; the server's reading types 1 day, 2 week, 3 month, 4 year.
        int[][] tabAndType = {{0, 1}, {2, 2}, {3, 3}, {4, 4}};
        for (int[] pair : tabAndType) {
            // Selecting a tab must move the pager to the same index; tab 1 has no pair here and is
            // not checked.
            tabs.getTabAt(pair[0]).select();
            AppRule.idle(1);
            assertEquals(pair[0], pager.getCurrentItem());
            // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id, which
            // here is the position.
            View page = detail.getSupportFragmentManager().findFragmentByTag("f" + pair[0]).requireView();
            TextView tips = page.findViewById(R.id.tv_prediction_cosmic_tips);
            // The page fills its text after loading, so a non-empty cosmic tips line marks the
            // page as ready.
            AppRule.waitFor(() -> tips.getText().length() > 0);
            StringBuilder shown = new StringBuilder();
            texts(page, shown);
            // getType is the sign the detail screen shows; that sign and the pair's period type
            // give the expected text.
            Prediction reading = reading(detail.getType(), pair[1]);
            for (String part : new String[]{reading.getLuck().getCosmic_tips(), reading.getHealth(), reading.getEmotions(),
                    reading.getPersonal(), reading.getTravel(), reading.getProfession()}) {
                // The part is the failure message, so a failing tab names the text that is
                // missing.
                assertTrue(part, shown.toString().contains(part));
            }
        }
    }

    @Test
    public void theSignPickedShowsAtOnceAndIsKept() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ConstellationHoroscopeDetailActivity detail = openFromHome();
        TextView name = detail.findViewById(R.id.tv_constellation_name);

        // The horoscope's menu icon opens the select screen to change the user's sign.
        detail.findViewById(R.id.iv_menu_more).performClick();
        Intent pick = shadowOf(context).getNextStartedActivity();
        assertEquals(ConstellationSelectOrSettingActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<ConstellationSelectOrSettingActivity> select =
                Robolectric.buildActivity(ConstellationSelectOrSettingActivity.class, pick).setup();
        RecyclerView grid = select.get().findViewById(R.id.rv_recycler_view);
        // Measuring and laying out at 1080 by 1920 makes the grid create view holders, which the
        // click below needs.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Twelve items, one per sign, with position 4 being Leo.
        assertEquals(12, grid.getAdapter().getItemCount());

        // Leo, then the confirmation: the tap closes the select screen, which the system destroys
        // before anything else runs.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        while (!select.get().isFinishing()) shadowOf(Looper.getMainLooper()).runOneTask();
        select.pause().stop().destroy();

        // The open horoscope shows the sign, and the store keeps it for a later start.
        String leo = context.getString(R.string.constellation_leo);
        AppRule.waitFor(() -> leo.equals(name.getText().toString()));
        assertEquals(4, detail.getType());
        // Integer.valueOf(4).equals also copes with a null read before anything is stored, while
        // waitFor waits for the write to land.
        AppRule.waitFor(() -> Integer.valueOf(4).equals(storedSign()));
    }
}

/*
 * Opens the horoscope detail screen with a plain intent, clicks its sign icon and checks that the
 * started intent targets the introduction screen. That intent opens the introduction, whose title
 * bar and fragment name view must both show the Aries string from resources. Its date and content
 * views must show fixed English texts. No sign is chosen in the test, so both screens are expected
 * to show Aries.
 */
package quavitia.moon.common_ui.horoscope.introduce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.fenvaro.weather.R;
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;
import testing.AppRule;

/** Horoscope: the sign's icon on the horoscope opens the sign's introduction. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationIntroduceActivityTest {
    @Rule public final AppRule app = new AppRule();

    @Test
    public void theSignsIconOpensItsIntroduction() {
        Application context = RuntimeEnvironment.getApplication();
        ConstellationHoroscopeDetailActivity detail = app.open(ConstellationHoroscopeDetailActivity.class,
                new Intent(context, ConstellationHoroscopeDetailActivity.class));
        detail.findViewById(R.id.iv_constellation).performClick();
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals(ConstellationIntroduceActivity.class.getName(), next.getComponent().getClassName());

        ConstellationIntroduceActivity intro = app.open(ConstellationIntroduceActivity.class, next);
        // Read from resources, so the comparison follows the string for the current locale instead
        // of a literal.
        String aries = context.getString(R.string.constellation_aries);
        BaseCommonTitleBar title = intro.findViewById(R.id.title_bar);
        assertEquals(aries, title.getTitleView().getText().toString());
        // The name view is looked up inside fragment_layout, so a view with the same id elsewhere
        // in the screen cannot be matched.
        TextView name = intro.findViewById(R.id.fragment_layout).findViewById(R.id.tv_constellation_name);
        assertEquals(aries, name.getText().toString());
        String days = ((TextView) intro.findViewById(R.id.tv_date)).getText().toString();
        assertEquals("March 21 – April 19", days);
        assertEquals("Fire · Mars", ((TextView) intro.findViewById(R.id.tv_content)).getText().toString());
    }
}

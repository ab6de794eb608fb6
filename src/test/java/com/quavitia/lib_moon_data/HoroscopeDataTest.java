/*
 * Checks the horoscope repository and the sign store from Java by bridging into Kotlin coroutines
 * with runBlocking. The reading helper takes the first value of the repository's flow for a sign
 * and period type at a fixed instant. The first test uses it to compare fields, repeated calls and
 * the four period types. The second maps dates to sign ids, saves a sign and reads it back through
 * the preference store under the sign key. JUnit applies the AppRule around each test.
 */
package com.quavitia.lib_moon_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean;
import com.quavitia.lib_moon_data.astrology.repository.HoroscopeRepository;
import com.quavitia.lib_moon_data.common.PreferenceKeys;
import com.quavitia.lib_moon_data.common.PreferenceRepository;

import constellation.ConstellationRepository;

import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** The horoscope's data: readings from the replacement server, and the user's own sign kept. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeDataTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * runBlocking with the empty context runs the suspend lambda on the calling thread until it
     * ends, and FlowKt.first returns the flow's first emission, so a null emission comes back as
     * null, as the test expects for sign 12; the fixed time makes repeated calls ask for the same
     * reading.
     */
    private static HoroscopeBean reading(int sign, int type) throws InterruptedException {
        return (HoroscopeBean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(
                        HoroscopeRepository.INSTANCE.getHoroscope(sign, type, 1_765_000_000_000L), continuation));
    }

    @Test
    public void aSignsReadingComesFromTheServerAndDiffersByPeriod() throws Exception {
        HoroscopeBean day = reading(4, 1);
        assertNotNull(day);
        assertEquals(4, day.getConstellationType());
        assertFalse(day.getPrediction().getHealth().isEmpty());
        assertEquals(2, day.getSpecial().getLucky_color_codes().size());
        assertNotNull(day.getPrediction().getLuck().getLucky_number());
        // A second request for the same sign, type and time must give the same health text.
        assertEquals(day.getPrediction().getHealth(), reading(4, 1).getPrediction().getHealth());
        assertNull(reading(12, 1));
        // The week's, the month's and the year's readings are each their own.
        Set<String> periods = new HashSet<>();
        // Joining six of the prediction's texts gives one key per period; a set of size 4 means
        // that no two of types 1 to 4 share all six texts.
        for (int type = 1; type <= 4; type++) {
            HoroscopeBean.Prediction p = reading(4, type).getPrediction();
            periods.add(p.getLuck().getCosmic_tips() + p.getHealth() + p.getEmotions() + p.getPersonal() + p.getTravel() + p.getProfession());
        }
        assertEquals(4, periods.size());
    }

    @Test
    public void theChosenSignIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConstellationRepository.INSTANCE.ensureInitialized();
        assertEquals(9, ConstellationRepository.INSTANCE.forDate(1, 5).getId());
        assertEquals(4, ConstellationRepository.INSTANCE.forDate(8, 1).getId());
        // save is a suspend function, so it too runs under runBlocking; the value is then read
        // through PreferenceRepository directly, to show it reached the preference store itself.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ConstellationRepository.INSTANCE.save(context, 7, continuation));
        Object kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PreferenceRepository.INSTANCE.read(context, PreferenceKeys.INSTANCE.getConstellationKey(), continuation));
        // assertEquals boxes 7 as an Integer, so it passes only if the stored value comes back as
        // an Integer equal to 7.
        assertEquals(7, kept);
    }
}

/*
 * Checks that the chart builder puts two value series on one vertical scale, first list into
 * points and second into valuePoints, with min and max taken over both lists.
 */
package app.weather.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartDataBuilderTest {

    @Test
    public void bothSeriesShareOneScaleAndHigherValuesSitHigher() {
        ChartDataBuilder builder = new ChartDataBuilder();
        builder.layoutChartPoints(new ArrayList<>(Arrays.asList(20, 10)),
                new ArrayList<>(Arrays.asList(15, 10)), 40f, 100f, 1f);

        PointF high = (PointF) builder.points.get(0);
        PointF low = (PointF) builder.points.get(1);
        PointF lowSecond = (PointF) builder.valuePoints.get(1);
        assertTrue(high.y < low.y);
        // Index 1 holds 10 in both lists, so matching y values there show the shared scale.
        assertEquals(low.y, lowSecond.y, 0.001f);
        // The asserted x values sit 40 apart, one step of the 40f argument.
        assertEquals(20f, high.x, 0.001f);
        assertEquals(60f, low.x, 0.001f);
        assertEquals(10f, builder.minValue, 0f);
        assertEquals(20f, builder.maxValue, 0f);
    }
}

package net.fenvaro.android.xmlparser.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** Job 14: the gift list downloads the offered apps and shows a row for each. */
@RunWith(RobolectricTestRunner.class)
public class GiftListActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theDownloadedGiftsAreListed() throws Exception {
        GiftListActivity gifts = app.open(GiftListActivity.class, null);
        // The screen's content: a frame holding the list.
        ViewGroup frame = (ViewGroup) ((ViewGroup) gifts.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) frame.getChildAt(0);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            AppRule.idle(1);
            Thread.sleep(50);
        }
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("Simple Calendar", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Your days and holidays at a glance.", ((TextView) first.findViewById(R.id.tv_description)).getText().toString());
    }
}

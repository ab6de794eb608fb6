/*
 * Opens the main screen with one city, finds the gift icon in its title by walking the view tree,
 * clicks it, and skips started activities until it reaches the gift list's. The gift list is then
 * opened from that intent and polled until its adapter has items. It is laid out at a phone's
 * width so the first row's title, description, line wrap and button label can be read. Native
 * graphics mode makes text measure with real fonts, which the line count check relies on.
 */
package net.fenvaro.android.xmlparser.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRule;

/**
 * The gift icon in the main screen's title opens the gift list, which downloads the
 * offered apps and shows a row for each, its description whole and a download button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftListActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Depth-first search that returns the first GiftSwitchView at or under view, or null when
     * there is none; children are tried in order, and the first hit returns at once.
     */
    private static GiftSwitchView giftIcon(View view) {
        if (view instanceof GiftSwitchView) {
            return (GiftSwitchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GiftSwitchView found = giftIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMainScreensGiftIconOpensTheDownloadedGifts() throws Exception {
        AppRule.addCity("Tokyo");
        MainActivity main = app.open(MainActivity.class, null);
        giftIcon(main.findViewById(R.id.include_title)).performClick();
        Intent next;
        // The main screen may start several activities; the loop discards them up to the gift
        // list's intent, and stops at null once the queue is empty, which the next assertion
        // reports.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !GiftListActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);

        GiftListActivity gifts = app.open(GiftListActivity.class, next);
        // The screen's content: a frame holding the list.
        ViewGroup frame = (ViewGroup) ((ViewGroup) gifts.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) frame.getChildAt(0);
        // Up to 100 rounds of idling plus a 50 ms sleep, about 5 seconds, for the download to fill
        // the adapter; the count is checked afterwards whatever the outcome.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            AppRule.idle(1);
            Thread.sleep(50);
        }
        assertEquals(3, list.getAdapter().getItemCount());
        // A phone's width.
        int width = (int) (360 * gifts.getResources().getDisplayMetrics().density);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 1920);
        // The list was never scrolled, so child 0 is the row at adapter position 0.
        View first = list.getChildAt(0);
        assertEquals("Simple Calendar", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        TextView description = first.findViewById(R.id.tv_description);
        assertEquals("Your days and holidays at a glance.", description.getText().toString());
        // Too long for one line beside the button, it wraps to the next.
        assertTrue(description.getLineCount() > 1);
        assertEquals("Download", ((TextView) first.findViewById(R.id.btn_install)).getText().toString());
    }
}

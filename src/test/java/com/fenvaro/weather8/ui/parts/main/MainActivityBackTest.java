package com.fenvaro.weather8.ui.parts.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.weather.ui2.PermissionUtils;

import net.fenvaro.android.xmlparser.activity.ExitRateActivity;
import net.fenvaro.android.xmlparser.widget.dialog.RateDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.AppRule;

/**
 * Back on the main screen of an app not yet rated asks for a rating now and then (about one
 * press in five, once a run) and otherwise asks before leaving; staying opens the exit screen with
 * the gifts, leaving closes the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBackTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void backShowsTheRateDialogOrTheExitDialog() throws Exception {
        AppRule.addCity("Tokyo");
        // No gifts held: the gift list has not been opened in this run.
        PermissionUtils.giftList = null;
        MainActivity main = app.open(MainActivity.class, null);
        AlertDialog lastExit = null;
        boolean rated = false;
        // The app draws its choice from the clock's milliseconds: presses a little apart.
        for (int i = 0; i < 200 && !rated; i++) {
            Thread.sleep(3);
            main.onBackPressed();
            AppRule.idle(1);
            RateDialog rate = (RateDialog) main.getSupportFragmentManager().findFragmentByTag(RateDialog.TAG);
            if (rate != null) {
                assertTrue(rate.getDialog().isShowing());
                // The user rates.
                ((androidx.appcompat.app.AlertDialog) rate.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                rated = true;
            } else {
                // Back again closes the dialog.
                lastExit = exitDialog(main, lastExit);
                lastExit.cancel();
                AppRule.idle(1);
            }
        }
        assertTrue(rated);
        assertFalse(main.isFinishing());

        // Once rated, the next back asks before leaving; staying opens the exit screen, which
        // lists the gifts (loaded first, as the gift list loads them).
        main.onBackPressed();
        AppRule.idle(1);
        lastExit = exitDialog(main, lastExit);
        lastExit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent[] started = new Intent[1];
        AppRule.waitFor(() -> {
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && ExitRateActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        });
        assertFalse(main.isFinishing());
        assertEquals(3, app.open(ExitRateActivity.class, started[0]).adapter.getItemCount());

        // Back once more, and the dialog's confirm leaves.
        main.onBackPressed();
        AppRule.idle(1);
        exitDialog(main, lastExit).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRule.idle(1);
        assertTrue(main.isFinishing());
    }

    /** The exit dialog just shown (not the one before), titled with the app's name. */
    private static AlertDialog exitDialog(MainActivity main, AlertDialog before) {
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(before, exit);
        assertTrue(exit.isShowing());
        assertEquals(main.getApplicationInfo().loadLabel(main.getPackageManager()).toString(),
                shadowOf(exit).getTitle().toString());
        return exit;
    }
}

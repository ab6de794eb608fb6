package quavitia.moon.common_ui.horoscope.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;
import testing.AppRule;

/** Job 14, horoscope: the sign picked on the select screen is kept, and the horoscope screen opens on it. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationSelectOrSettingActivityTest {
    @Rule public final AppRule app = new AppRule();

    @Test
    public void theSignPickedIsKeptAndTheHoroscopeOpensOnIt() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Intent detailIntent = new Intent(context, ConstellationHoroscopeDetailActivity.class);
        ConstellationHoroscopeDetailActivity detail = app.open(ConstellationHoroscopeDetailActivity.class, detailIntent);
        TextView name = detail.findViewById(R.id.tv_constellation_name);
        assertEquals(context.getString(R.string.constellation_aries), name.getText().toString());

        // The horoscope's menu icon opens the select screen to change the user's sign.
        detail.findViewById(R.id.iv_menu_more).performClick();
        Intent pick = shadowOf(context).getNextStartedActivity();
        assertEquals(ConstellationSelectOrSettingActivity.class.getName(), pick.getComponent().getClassName());
        ConstellationSelectOrSettingActivity select = app.open(ConstellationSelectOrSettingActivity.class, pick);
        RecyclerView grid = select.findViewById(R.id.rv_recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(12, grid.getAdapter().getItemCount());

        // Leo, then the confirmation.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.waitFor(select::isFinishing);

        // The open horoscope hears the choice, and a later start reads it back from the store.
        String leo = context.getString(R.string.constellation_leo);
        AppRule.waitFor(() -> leo.equals(name.getText().toString()));
        ConstellationHoroscopeDetailActivity later = app.open(ConstellationHoroscopeDetailActivity.class, detailIntent);
        TextView laterName = later.findViewById(R.id.tv_constellation_name);
        AppRule.waitFor(() -> leo.equals(laterName.getText().toString()));
        assertEquals(4, later.getType());
    }
}

package backpress;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportPage;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;

/**
 * Back presses on a Japan info page (kind 3: the report page, kind 4: the volcano page): an open
 * detail closes back to the list; otherwise the press goes on to the activity.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Object page;
    public final int kind;

    public BackCallback(Object page, int kind) {
        super(true);
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        View detail;
        View list;
        FragmentActivity activity;
        if (kind == 3) {
            detail = (View) ((CpJpWeatherReportPage) page).binding.detailLayout;
            list = (View) ((CpJpWeatherReportPage) page).binding.recyclerView;
            activity = ((CpJpWeatherReportPage) page).activity;
        } else {
            detail = (View) ((CpJpVolcanoEarthQuakeInfoPage) page).binding.detailLayout;
            list = (View) ((CpJpVolcanoEarthQuakeInfoPage) page).binding.recyclerView;
            activity = ((CpJpVolcanoEarthQuakeInfoPage) page).activity;
        }
        if (detail.getVisibility() == View.VISIBLE) {
            detail.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            return;
        }
        // Not ours: pass the press on with this callback out of the way.
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}

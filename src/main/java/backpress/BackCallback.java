package backpress;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.fenvaro.jpweatherinfo.japan.JpInfoPageBinding;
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
        JpInfoPageBinding binding;
        FragmentActivity activity;
        if (kind == 3) {
            binding = ((CpJpWeatherReportPage) page).binding;
            activity = ((CpJpWeatherReportPage) page).activity;
        } else {
            binding = ((CpJpVolcanoEarthQuakeInfoPage) page).binding;
            activity = ((CpJpVolcanoEarthQuakeInfoPage) page).activity;
        }
        if (binding.detailRoot.getVisibility() == View.VISIBLE) {
            binding.detailRoot.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        // Not ours: pass the press on with this callback out of the way.
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}

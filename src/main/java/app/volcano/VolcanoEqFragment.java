/*
 * Hosts the volcano information page. createBinding wraps the inflated layout, whose root must be
 * a CpJpVolcanoEarthQuakeInfoPage, in a binding. setupViews shows a tinted progress bar only when
 * the stored last-update time is zero. It then asks a new VolcanoDataLoader for cached data, with
 * a callback bound to the page. onDestroy clears the page loader's callback, stops its executor
 * and detaches the recycler view.
 */
package app.volcano;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.MultiTask;
import app.view2.BaseBindingFragment;
import app.weather.res.ColorRes;
import app.weather.res.LayoutRes;
import app.weather.ui2.PermissionUtils;

import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoDataLoader;

import java.util.concurrent.ExecutorService;

import androidx.viewbinding.ViewBinding;

import app.volcano.binding.VolcanoEqFragmentBinding;

public class VolcanoEqFragment extends BaseBindingFragment<VolcanoEqFragmentBinding> {

    @Override
    public final ViewBinding createBinding() {
        var inf = getLayoutInflater();
        int id = LayoutRes.base_cp_fragment_volcano_eq;
        View view = inf.inflate(id, null, false);
        if (view != null) {
            // The inflated root itself must be a CpJpVolcanoEarthQuakeInfoPage, or this cast
            // throws ClassCastException.
            return new VolcanoEqFragmentBinding((CpJpVolcanoEarthQuakeInfoPage) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void setupViews() {
        var mainPage = binding.page;
        VolcanoDataLoader loader = new VolcanoDataLoader();
        long gap = PermissionUtils.getLastUpdateTime(mainPage.getContext());
        var loading = (ContentLoadingProgressBar) mainPage.binding.progressBar;
        // A zero last-update time shows the progress bar with the text-colour tint; any other
        // value hides it.
        if (gap == 0L){
            // The spinner is tinted with the list's main text colour, multiplied into its
            // indeterminate drawable.
            var color = mainPage.getResources().getColor(ColorRes.base_jp_report_list_main_text_color);
            var icon = loading.getIndeterminateDrawable();
            icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            loading.show();
        }else {
            loading.hide();

        }
        var cb = new MultiTask(mainPage, 21);
        loader.loadCachedData(mainPage.getContext(), cb);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        var mainPage = binding.page;
        VolcanoDataLoader loader = mainPage.dataLoader;
        try {
            // shutdownNow interrupts running tasks and drops queued ones. Any error here, such as
            // an executor that is not an ExecutorService, is logged and ignored, so the recycler
            // view below is still detached.
            loader.callback = null;
            ((ExecutorService)loader.executor).shutdownNow();
        } catch (Throwable tr) {
            String m = "tag";
            Log.e("JpBaseParse", m);
            tr.printStackTrace();
        }
        ((RecyclerView) mainPage.binding.recyclerView).setAdapter(null);
        ((RecyclerView) mainPage.binding.recyclerView).removeAllViews();
        ((RecyclerView) mainPage.binding.recyclerView).clearOnScrollListeners();
    }
}

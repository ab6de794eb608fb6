/*
 * Hosts a typhoon page inside a binding fragment. createBinding inflates the page layout and wraps
 * its root, setupViews sets the page's track range from the argument coordinates, and onDestroy
 * tears down the page's chart.
 */
package app.fragment.typhoon;

import android.os.Bundle;
import android.view.View;

import app.binding.TyphoonBinding;
import app.view2.BaseBindingFragment;
import app.weather.res.LayoutRes;

import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage;

public class TyphoonFragment extends BaseBindingFragment<TyphoonBinding> {

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated with no parent, and its root is cast directly to the page type,
        // so a layout whose root is another type fails at the cast.
        View view = getLayoutInflater().inflate(LayoutRes.base_cp_fragment_typhoon, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TyphoonBinding((CpJpTyPhoonPage) view);
    }

    @Override
    public final void setupViews() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Each key falls back to its own default, so a bundle that holds only one of the two
            // keys still yields a full pair.
            double longitude = bundle.getDouble("KEY_LONGITUDE", 140.0d);
            double latitude = bundle.getDouble("KEY_LATITUDE", 38.0d);
            binding.page.setTrackRange(longitude, latitude);
        } else {
            binding.page.setTrackRange(140.0d, 38.0d);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CpJpTyPhoonPage page = binding.page;
        // Clearing the chart after destroying it makes teardown run once; a page whose
        // chart was never created is skipped.
        if (page.chart != null) {
            page.binding.container.removeAllViews();
            page.chart.destroy();
            page.chart = null;
        }
    }
}

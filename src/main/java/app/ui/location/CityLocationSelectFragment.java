/*
 * Map screen for picking a city. createBinding inflates the layout by hand and requires the locate
 * button and the map view to exist. initView shows the locate button only while location
 * permission is missing. showLoading starts the map's locating and hides that button.
 */
package app.ui.location;

import com.fenvaro.weather.R;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.util.ReflectionUtils;
import app.splash.ClickDispatcher;
import app.weather.databinding.CityLocationBinding;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;

import androidx.viewbinding.ViewBinding;

public class CityLocationSelectFragment extends BaseBindingFragment<CityLocationBinding> {

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root keeps no container layout params; the base class
        // returns this root as the fragment's view.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_city_location_select, null, false);
        int id = R.id.iv_location_current_position;
        View viewById = ReflectionUtils.findViewByIdRecursive(id, rootView);
        // Class.cast throws ClassCastException if the view has another type; a null result is
        // turned into a NullPointerException naming the resource entry.
        ImageView imageView =  ImageView.class.cast(viewById);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.location_map;
        viewById = ReflectionUtils.findViewByIdRecursive(id, rootView);
        CityLocationMapView mapView =  CityLocationMapView.class.cast(viewById);
        if (mapView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        return new CityLocationBinding((ConstraintLayout) rootView, imageView, mapView);
    }

    @Override
    public final void initView() {
        ((CityLocationBinding) binding).ivLocation.setOnClickListener(new ClickDispatcher(this, 19));

        // With permission already granted the button has nothing to offer, so it is hidden;
        // otherwise it is shown so the user can tap it.
        if (CityLocationMapView.hasLocationPermission(getContext())) {
            ((CityLocationBinding) binding).ivLocation.setVisibility(View.GONE);
        } else {
            ((CityLocationBinding) binding).ivLocation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showLoading() {
        ((CityLocationBinding) binding).map.startLocating(true);
        ((CityLocationBinding) binding).ivLocation.setVisibility(View.GONE);
    }
}

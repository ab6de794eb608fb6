/*
 * Shows one CpJpOtherWeatherInfoPage as the fragment's view, loads the map page the arguments
 * choose once the view exists, and destroys the page's web view when the view goes away.
 */
package otherinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;

/**
 * The Japan other-info screen: the JMA page of the KEY_PAGE_TYPE argument at the point given by
 * KEY_LONGITUDE and KEY_LATITUDE.
 */
public final class JpOtherInfoFragment extends Fragment {
    public CpJpOtherWeatherInfoPage page;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = new CpJpOtherWeatherInfoPage(inflater.getContext(), null);
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments or keys fall back to longitude 140, latitude 38 and page type 0; page
        // is always set here, because onCreateView runs first.
        double lon = args == null ? 140.0d : args.getDouble("KEY_LONGITUDE", 140.0d);
        double lat = args == null ? 38.0d : args.getDouble("KEY_LATITUDE", 38.0d);
        int pageType = args == null ? 0 : args.getInt("KEY_PAGE_TYPE", 0);
        page.loadMapPage(pageType, lon, lat);
    }

    @Override
    public void onDestroyView() {
        // The page may hold no web view, so it is destroyed only when present.
        if (page.webView != null) {
            page.webView.destroyWebView();
        }
        super.onDestroyView();
    }
}

/*
 * Inflates a layout that must contain a frame container and a loading progress bar, then hosts a
 * typhoon detail view in that container for a given country and place. regionIdForCountry picks
 * which detail view to build, and it can also require the device language to fit the country; the
 * static matchLanguage flag that controls this is shared by every instance. showTyphoonForLocation
 * swaps in the new view, starts its load, hooks its results to a DispatchAdapter and shows the
 * spinner. When the view is detached, the hosted detail view is released.
 */
package com.fenvaro.jpweatherinfo.typhoon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import app.binding.util.ReflectionUtils;
import app.settings.DispatchAdapter;
import app.weather.res.ColorRes;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;

import databinding.OtherCountryTyphoonBinding;

import java.util.Locale;

import typhoonview.CountryTyphoonView;
import typhoonview.LatLngTyphoonView;
import typhoonview.TyphoonDetailView;

public class OtherCountryTyphoonView extends LinearLayout {

    public final OtherCountryTyphoonBinding binding;
    public String countryCode;
    public double latitude;
    public double longitude;
    /**
     * Static, so setIsMatchLanguage changes the lookup for every instance and every later call; it
     * defaults to true.
     */
    public static boolean matchLanguage = true;

    public OtherCountryTyphoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot set to false and then added explicitly as this
        // view's child.
        View root = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_other_country_typhoon_layout, this, false);
        addView(root);
        int id = IdRes.div_typhoon_root;
        // Both views must be found for the binding to be built; if either lookup fails, control
        // falls through to the throw.
        FrameLayout container = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, root);
        if (container != null) {
            id = IdRes.loading_progress;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, root);
            if (progressBar != null) {
                binding = new OtherCountryTyphoonBinding((ConstraintLayout) root, container, progressBar, 0);
                return;
            }
        }
        // id still holds the last ID looked up, so the message names whichever view was missing:
        // the container or the progress bar.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void setIsMatchLanguage(boolean isMatchLanguage) {
        matchLanguage = isMatchLanguage;
    }


    /**
     * The coordinates and code are stored before the lookup; region 0 leaves the container and
     * spinner untouched, although the background still turns white.
     */
    public final void showTyphoonForLocation(double latitude, double longitude, String countryCode) {
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
        int id = regionIdForCountry(countryCode);
        setBackgroundColor(Color.WHITE);
        TyphoonDetailView uiManager = null;
        // Regions 1 and 5 get a LatLngTyphoonView in modes 0 and 1, which also needs the
        // coordinates; regions 3, 2 and 4 get a CountryTyphoonView in modes 0, 1 and 2.
        if (id == 1) {
            LatLngTyphoonView latLngTyphoonView = new LatLngTyphoonView(getContext(), 0);
            uiManager = latLngTyphoonView;
            latLngTyphoonView.latitude = latitude;
            latLngTyphoonView.longitude = longitude;
        } else if (id == 3) {
            uiManager = new CountryTyphoonView(getContext(), 0);
        } else if (id == 2) {
            uiManager = new CountryTyphoonView(getContext(), 1);
        } else if (id == 4) {
            uiManager = new CountryTyphoonView(getContext(), 2);
        } else if (id == 5) {
            LatLngTyphoonView jwtiuiManager = new LatLngTyphoonView(getContext(), 1);
            uiManager = jwtiuiManager;
            jwtiuiManager.latitude = latitude;
            jwtiuiManager.longitude = longitude;
        }
        if (uiManager != null) {
            // Clearing the container first keeps one detail view in it, which onDetachedFromWindow
            // relies on when it looks only at child 0.
            binding.container.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.container.addView(uiManager, lp);
            uiManager.load();
            setListener(uiManager);
            // Tints the spinner's indeterminate drawable with the detail loading color using
            // MULTIPLY before showing it.
            binding.progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(ColorRes.base_jp_detail_loading_color), PorterDuff.Mode.MULTIPLY);
            binding.progressBar.show();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the first child is checked, and it is released only if it is a TyphoonDetailView.
        if (binding.container.getChildCount() > 0) {
            View view = binding.container.getChildAt(0);
            if (view instanceof TyphoonDetailView) {
                ((TyphoonDetailView) view).release();
            }
        }
    }

    /**
     * Maps a country code to the typhoon source to show: 1 US, 2 Thailand, 3 Korea, 4 Vietnam, 5 Japan, 0 none.
     * When language matching is on, the device language must also fit the country.
     */
    public static int regionIdForCountry(String countryCode) {
        // Countries are tested in the order TH, VN, KR, US, JP, each compared ignoring case. For
        // example, code "th" with language "en" gives 0 while matchLanguage is true, and 2 when it
        // is false; a null code also gives 0.
        String lang = Locale.getDefault().getLanguage();
        Locale.getDefault().getCountry();
        if (lang != null && countryCode != null) {
            if (countryCode.equalsIgnoreCase("TH") && (!matchLanguage || lang.equalsIgnoreCase("th"))) {
                return 2;
            }
            if (countryCode.equalsIgnoreCase("VN") && (!matchLanguage || lang.equalsIgnoreCase("vi"))) {
                return 4;
            }
            if (countryCode.equalsIgnoreCase(Locale.KOREA.getCountry()) && (!matchLanguage || lang.equalsIgnoreCase(Locale.KOREA.getLanguage()))) {
                return 3;
            }
            if (countryCode.equalsIgnoreCase(Locale.US.getCountry()) && (!matchLanguage || lang.equalsIgnoreCase(Locale.US.getLanguage()))) {
                return 1;
            }
            if (countryCode.equalsIgnoreCase(Locale.JAPAN.getCountry()) && (!matchLanguage || lang.equalsIgnoreCase(Locale.JAPAN.getLanguage()))) {
                return 5;
            }
        }
        return 0;
    }

    /**
     * Results of the detail view's load are routed through a DispatchAdapter bound to this view.
     */
    private void setListener(TyphoonDetailView target) {
        target.setIOnLoadResultListener(new DispatchAdapter(this, 8));
    }
}

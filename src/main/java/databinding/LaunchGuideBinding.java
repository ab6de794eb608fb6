/*
 * Binds the launch guide layout. inflate builds the layout with no parent, finds each required
 * child by id, and fails fast with the name of the first id it cannot find. It then casts the
 * found views into typed final fields. The ids array and the views array share positions, so the
 * constructor call reads each view at the index where its id is listed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;
import com.weather.lib_common_api.ad.LargeNativeAdAutoView;
import com.weather.lib_common_api.ui.guide.GuideLocationView;
import com.weather.lib_common_api.ui.view.CursorIndicatorView;

/** Binding of activity_launch_guide: the guide pages, their texts and ads, and the location step. */
public final class LaunchGuideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final CursorIndicatorView cursorView;
    public final View bottomCard;
    public final View titleDetail;
    public final TextView title;
    public final TextView detail;
    public final TextView next;
    public final View adPlaceholder;
    public final LargeNativeAdAutoView nativeAd;
    public final LargeNativeAdAutoView nativeAd2;
    public final GuideLocationView locationView;

    public LaunchGuideBinding(ConstraintLayout root, ViewPager2 viewPager, CursorIndicatorView cursorView, View bottomCard,
                              View titleDetail, TextView title, TextView detail, TextView next, View adPlaceholder,
                              LargeNativeAdAutoView nativeAd, LargeNativeAdAutoView nativeAd2, GuideLocationView locationView) {
        this.root = root;
        this.viewPager = viewPager;
        this.cursorView = cursorView;
        this.bottomCard = bottomCard;
        this.titleDetail = titleDetail;
        this.title = title;
        this.detail = detail;
        this.next = next;
        this.adPlaceholder = adPlaceholder;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.locationView = locationView;
    }

    public static LaunchGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is not attached, and its own layout_ attributes have no
        // parent to apply to. The caller attaches the returned root.
        View view = inflater.inflate(R.layout.activity_launch_guide, null, false);
        // The order here is the contract with the constructor call below, from index 0
        // (view_pager) to 10 (location_view). To add a view, append its id and read it at the new
        // index.
        int[] ids = {R.id.view_pager, R.id.cursor_view, R.id.bottom_card, R.id.title_detail, R.id.title, R.id.detail,
                R.id.next, R.id.ad_placeholder, R.id.native_ad, R.id.native_ad2, R.id.location_view};
        View[] views = new View[ids.length];
        // Ids are searched under the inflated root in order. A layout that lacks native_ad2 throws
        // at index 9, and no binding is built.
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the layout types match. A view with the right id but the wrong class
        // throws ClassCastException here, and the root cast needs the layout's top element to be a
        // ConstraintLayout.
        return new LaunchGuideBinding((ConstraintLayout) view, (ViewPager2) views[0], (CursorIndicatorView) views[1], views[2],
                views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], views[7],
                (LargeNativeAdAutoView) views[8], (LargeNativeAdAutoView) views[9], (GuideLocationView) views[10]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

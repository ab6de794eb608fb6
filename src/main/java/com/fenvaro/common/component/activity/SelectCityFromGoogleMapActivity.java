/*
 * Shows the city-location selection fragment inside an otherwise empty screen layout, then sets up
 * window-inset handling and edge-to-edge display. onCreate sets the content view before
 * showFragmentSafely runs, so the fragment container already exists when its contents are
 * replaced. The transaction is skipped once the activity is destroyed, and any throwable raised
 * while committing is only printed.
 */
package com.fenvaro.common.component.activity;

import com.fenvaro.weather.R;

import app.ui.base.BaseActivity;
import app.ui.location.CityLocationSelectFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.h_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SelectCityFromGoogleMapActivity extends BaseActivity {

    @Override
    public final void showFragmentSafely(Fragment fragment, @IdRes int containerViewId) {
        // commitAllowingStateLoss lets the replace go through even after state has been saved, but
        // the transaction is then lost if the activity is later restored from that saved state.
        try {
            if(isDestroyed()) {
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerViewId, fragment);
            transaction.commitAllowingStateLoss();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public final float getFontScale() {
        return 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_empty_layout);
        int containerId = R.id.fragment_layout;
        CityLocationSelectFragment fragment = new CityLocationSelectFragment();
        showFragmentSafely(fragment, containerId);
        // Apply window insets
        final View rootView = findViewById(R.id.root_view);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new h_2(20));

        applyEdgeToEdge();
    }
}

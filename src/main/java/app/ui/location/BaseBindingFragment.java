/*
 * Base fragment whose view comes from a subclass-made ViewBinding. onCreateView stores the
 * binding, lets the subclass wire up views in initView, and then returns the root. The permission
 * launcher is registered during construction, because the Activity Result API needs registration
 * done before the fragment is created.
 */
package app.ui.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.weather.databinding.CityLocationBinding;


import callback.ResultCallbackDispatcher;

import androidx.viewbinding.ViewBinding;

/**
 * 基础Fragment
 *
 */
public abstract class BaseBindingFragment<V extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView runs; subclasses cast it back to their concrete binding type.
     */
    public ViewBinding binding;

    public BaseBindingFragment() {
    }

    /**
     * Activity 结果回调
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallbackDispatcher(this, 19));


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // createBinding must return a CityLocationBinding, or this cast throws ClassCastException.
        // The binding is assigned before initView so subclasses can already use it there.
        CityLocationBinding cityBinding = (CityLocationBinding) (binding = createBinding());
        initView();
        return cityBinding.rootView;
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    public abstract void showLoading();

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        
    }

    /**
     * Called once per onCreateView; the returned binding's root becomes the fragment's view.
     */
    public abstract ViewBinding createBinding();
}

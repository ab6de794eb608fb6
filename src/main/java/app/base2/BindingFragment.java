/*
 * Supplies a view for a fragment through a binding that the subclass creates. onCreateView calls
 * createBinding, returns that binding's root, and runs onViewReady and then bindData first, so
 * both can already use the binding field.
 */
package app.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<V extends ViewBinding> extends Fragment {
    public ViewBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        long l=System.currentTimeMillis();
        // The inflater and container passed in are not handed on, so each subclass inflates its
        // own layout inside createBinding.
        binding=createBinding();
        View view=binding.getRoot();
        onViewReady();
        bindData();
        l=System.currentTimeMillis()-l;
        return view;
    }

    public abstract ViewBinding createBinding();

    public void onViewReady() {
    }

    public abstract void bindData();
}

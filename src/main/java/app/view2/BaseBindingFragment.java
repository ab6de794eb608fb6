/*
 * Fragment base whose view comes from a subclass binding: onCreateView calls createBinding, stores
 * the result in binding, then runs setupViews, so setupViews can already use binding. The inflater
 * and container arguments are not used.
 */
package app.view2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<V extends ViewBinding> extends Fragment {
    public V binding;

    public abstract ViewBinding createBinding();

    public abstract void setupViews();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Unchecked cast: createBinding must return an instance of V, or later typed uses of
        // binding fail.
        this.binding = (V) this.createBinding();
        View root = this.binding.getRoot();
        this.setupViews();
        return root;
    }
}

/*
 * Holds two MyMarqueeTextCompatiblEditText inputs under a LinearLayout root, and getRoot() returns
 * that root. Both inputs share one type, so swapping firstInput and secondInput in the constructor
 * compiles but binds them the wrong way round.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.common.component.widgets.MyMarqueeTextCompatiblEditText;

public final class EditTextPairBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final MyMarqueeTextCompatiblEditText firstInput;

    public final MyMarqueeTextCompatiblEditText secondInput;

    public EditTextPairBinding(LinearLayout rootView,
            MyMarqueeTextCompatiblEditText firstInput,
            MyMarqueeTextCompatiblEditText secondInput) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

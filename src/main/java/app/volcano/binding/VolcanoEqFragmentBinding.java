package app.volcano.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;

/** Binding of base_cp_fragment_volcano_eq, whose root is the volcano and earthquake page. */
public final class VolcanoEqFragmentBinding implements ViewBinding {
    public final CpJpVolcanoEarthQuakeInfoPage page;

    public VolcanoEqFragmentBinding(CpJpVolcanoEarthQuakeInfoPage page) {
        this.page = page;
    }

    @Override
    public View getRoot() {
        return page;
    }
}

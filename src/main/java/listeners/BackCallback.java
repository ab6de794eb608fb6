package listeners;

import androidx.activity.OnBackPressedCallback;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

/**
 * A back-press handler of a view, chosen by kind. 2: the Japanese city list goes back from a
 * place's list to the root list.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackCallback(Object target, int kind) {
        super(false);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
            default:
                ((JpCityListSelectView) target).showRootList();
        }
    }
}

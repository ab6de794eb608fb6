package listeners;

import androidx.activity.OnBackPressedCallback;

import alert.AlertListFragment;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

/**
 * A back-press handler of a view, chosen by kind. 2: the Japanese city list goes back from a
 * place's list to the root list. 5: the alert page goes back from an alert's detail to the list.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackCallback(Object target, int kind) {
        super(false);
        this.target = target;
        this.kind = kind;
    }

    /** Turns the handler on while its view shows something that back should close. */
    public void setActive(boolean active) {
        setEnabled(active);
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 5:
                ((AlertListFragment) target).closeDetail();
                break;
            case 2:
            default:
                ((JpCityListSelectView) target).showRootList();
        }
    }
}

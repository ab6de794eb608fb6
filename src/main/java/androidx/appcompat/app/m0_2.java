package androidx.appcompat.app;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;

import app.radar.map.UiTask;

import java.util.ArrayList;

/**
 * One of the app's merged lambda classes, run on a view's queue: kind picks the job.
 * 10: the top cities that UiTask kind 1 fetched for an EmptyCityTipsView (the task's target) are
 * shown in the view's list.
 */
public final class m0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public m0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
            default:
                EmptyCityTipsView view = (EmptyCityTipsView) ((UiTask) target).target;
                view.showHotCities((ArrayList) value);
        }
    }
}

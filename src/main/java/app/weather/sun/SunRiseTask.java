/*
 * Rebuilds the painters of the layout's sun and moon view. It clears them, stores the given value
 * as progress on one listener, and adds that listener followed by the right one. It then calls
 * performClick on the view. Mode 0 uses the left listener, and any other mode uses the middle one.
 */
package app.weather.sun;

import com.fenvaro.common.component.widgets.sunmoon.SunAndMoonView;
import com.fenvaro.weather8.widget.sun.SunRiseLayout;

public final class SunRiseTask implements Runnable {

    public final int mode;
    public final SunRiseLayout layout;
    public final float value;

    public SunRiseTask(SunRiseLayout v, float value, int type) {
        this.mode = type;
        this.layout = v;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((SunAndMoonView) layout.binding.sunAndMoonView).painters.clear();
                layout.leftListener.progress = value;
                ((SunAndMoonView) layout.binding.sunAndMoonView).addPainter(layout.leftListener);
                ((SunAndMoonView) layout.binding.sunAndMoonView).addPainter(layout.rightListener);
                ((SunAndMoonView) layout.binding.sunAndMoonView).performClick();
                break;
            default:
                ((SunAndMoonView) layout.binding.sunAndMoonView).painters.clear();
                layout.middleListener.progress = value;
                ((SunAndMoonView) layout.binding.sunAndMoonView).addPainter(layout.middleListener);
                ((SunAndMoonView) layout.binding.sunAndMoonView).addPainter(layout.rightListener);
                ((SunAndMoonView) layout.binding.sunAndMoonView).performClick();
                break;
        }
    }
}

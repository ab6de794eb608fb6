/*
 * Adapts a Lottie ShapeTrimPath by creating start, end and offset keyframe animations. Each is
 * registered with the layer so it gets advanced, and this object listens to all of them. A change
 * in any of the three is forwarded to every registered listener in the order the listeners were
 * added. Path changes are ignored.
 */
package trim;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    public final FloatKeyframeAnimation start;
    public final boolean simultaneous;
    public final ArrayList listeners = new ArrayList();
    public final ShapeTrimPath.Type type;

    public TrimPathContent(BaseLayer baseLayer, ShapeTrimPath trimPath) {
        this.simultaneous = trimPath.isHidden();
        this.type = trimPath.getType();
        BaseKeyframeAnimation startAnimation = trimPath.getStart().createAnimation();
        // Throws ClassCastException if the created animation is not a FloatKeyframeAnimation.
        this.start = (FloatKeyframeAnimation) startAnimation;
        BaseKeyframeAnimation endAnimation = trimPath.getEnd().createAnimation();
        this.end = (FloatKeyframeAnimation) endAnimation;
        BaseKeyframeAnimation offsetAnimation = trimPath.getOffset().createAnimation();
        this.offset = (FloatKeyframeAnimation) offsetAnimation;
        // Registering with the layer is what drives these animations as the layer's progress
        // changes.
        baseLayer.addAnimation(startAnimation);
        baseLayer.addAnimation(endAnimation);
        baseLayer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Size is read on each pass, so listeners added during dispatch are also notified.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void onPathsChanged(List list, List list2) {
    }

    /**
     * Has no duplicate check, so a listener added twice is notified twice per change.
     */
    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}

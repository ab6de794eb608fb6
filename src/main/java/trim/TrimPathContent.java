package trim;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds start, end and offset animations from the trim shape, lets the layer drive them, and
 * passes each of their changes on to its own listeners.
 */
public final class TrimPathContent implements Content, keyframe.AnimationListener {
    public final keyframe.FloatKeyframeAnimation end;
    public final keyframe.FloatKeyframeAnimation offset;
    public final keyframe.FloatKeyframeAnimation start;
    public final boolean simultaneous;
    public final ArrayList listeners = new ArrayList();
    public final ShapeTrimPath$Type type;

    public TrimPathContent(layer.Layer baseLayer, shape.TrimPathShape trimPath) {
        this.simultaneous = trimPath.simultaneous;
        this.type = (ShapeTrimPath$Type) trimPath.type;
        keyframe.KeyframeAnimation startAnimation = trimPath.start.createAnimation();
        this.start = (keyframe.FloatKeyframeAnimation) startAnimation;
        keyframe.KeyframeAnimation endAnimation = ((animatable.AnimatableFloat) trimPath.end).createAnimation();
        this.end = (keyframe.FloatKeyframeAnimation) endAnimation;
        keyframe.KeyframeAnimation offsetAnimation = ((animatable.AnimatableFloat) trimPath.offset).createAnimation();
        this.offset = (keyframe.FloatKeyframeAnimation) offsetAnimation;
        baseLayer.addAnimation(startAnimation);
        baseLayer.addAnimation(endAnimation);
        baseLayer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The size is read on every pass, so a listener added during notification is also called
        // in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((keyframe.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Path changes are ignored here.
     */
    @Override
    public final void onPathsChanged(List list, List list2) {
    }

    public final void addListener(keyframe.AnimationListener listener) {
        this.listeners.add(listener);
    }
}

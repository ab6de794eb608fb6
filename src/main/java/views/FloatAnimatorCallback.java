package views;

/** Told the fraction (0..1) of its part of an animation on each frame. */
public abstract class FloatAnimatorCallback {
    public abstract void onAnimationUpdate(float fraction);
}

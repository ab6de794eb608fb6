package app.anim;

import android.view.View;

import app.radar.map.UiTask;

/**
 * Fades a view in or out toward the wanted state. One fade runs at a time; when it ends (UiTask
 * action 11) update() runs again, so a change asked for meanwhile is carried out then.
 */
public final class ViewFader {
    public final View view;
    public final long duration;
    public boolean visible;
    public boolean animating;

    public ViewFader(View view, long duration) {
        this.view = view;
        this.duration = duration;
        this.visible = view.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public void update() {
        if (animating) {
            return;
        }
        float target = visible ? 1f : 0f;
        if (view.getAlpha() == target) {
            // Faded out views leave the layout; faded in ones are shown.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        animating = true;
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(target).setDuration(duration).withEndAction(new UiTask(this, 11));
    }
}

/*
 * Immutable pair of drawable and caption resource IDs for one tutorial step.
 */
package app.widget.theme;

public final class TutorialStep {
    public final int iconRes;
    public final int textRes;

    public TutorialStep(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}

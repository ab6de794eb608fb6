package progress;

/**
 * One step of the launch screen's progress text: its title and how far the start has come, in
 * percent (shown as "title percent%").
 */
public final class SharedElement {
    public final String title;
    public final int percent;

    public SharedElement(String title, int percent) {
        this.title = title;
        this.percent = percent;
    }
}

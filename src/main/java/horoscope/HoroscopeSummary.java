package horoscope;

/**
 * The horoscope tip of the tips carousel: the constellation, its icon, and the prediction's title
 * and text.
 */
public final class HoroscopeSummary {
    public final int constellationType;
    public final int iconRes;
    public final String title;
    public final String content;

    public HoroscopeSummary(int constellationType, int iconRes, String title, String content) {
        this.constellationType = constellationType;
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
    }
}

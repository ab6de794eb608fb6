/*
 * Shared PageFactory instances, one for each helper page kind, so callers choose a page by field
 * instead of by kind number.
 */
package page;

/**
 * The page factories of the helper screens and cards.
 */
public final class PageFactories {
    /**
     * A factory keeps only its kind, so one instance serves every layout.
     */
    public static final PageFactory earthQuake = new PageFactory(PageFactory.EARTHQUAKE_PAGE);
    public static final PageFactory earthQuakeCard = new PageFactory(PageFactory.EARTHQUAKE_CARD);
    public static final PageFactory radar = new PageFactory(PageFactory.RADAR_PAGE);
    public static final PageFactory radarCard = new PageFactory(PageFactory.RADAR_CARD);
    public static final PageFactory aqi = new PageFactory(PageFactory.AQI_PAGE);

    private PageFactories() {
    }
}

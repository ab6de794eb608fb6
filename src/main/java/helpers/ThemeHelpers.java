package helpers;

import page.PageFactories;
import page.PageFactory;

/** The page factories of the home screen's helper cards. */
public class ThemeHelpers {
    public static final PageFactory earthQuake = PageFactories.earthQuakeCard;
    public static final PageFactory radar = PageFactories.radarCard;
}

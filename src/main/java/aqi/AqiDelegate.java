package aqi;

import page.PageFactories;
import page.PageFactory;

/** The air quality detail screen's page factory. */
public final class AqiDelegate {
    public static final PageFactory helper = PageFactories.aqi;

    private AqiDelegate() {
    }
}

package app.page;

/**
 * A section of a helper page (air quality card, daily list, map): told of data updates
 * (onFlagsChanged), the city shown (setPageIndex), the screen's resume and pause, and the text
 * style. resumed says whether the screen is resumed.
 */
public abstract class BasePage2 {
    public boolean resumed;

    public abstract void onFlagsChanged(int cityId, int flags);

    public abstract void setPageIndex(int cityId);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void applyTextStyle(int textColor, int tintColor, float textScale, boolean dark);
}

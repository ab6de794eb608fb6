/*
 * One detail row's data: type, icon resource, label and value; only text can change.
 * CityAdapterDelegate underlines type 13.
 */
package ui.model;

public final class ListItemData {
    public final String subtitle;
    public final int iconRes;
    public String text;
    public final int type;

    public ListItemData(int type, int iconRes, String text, String subtitle) {
        this.type = type;
        this.iconRes = iconRes;
        this.text = text;
        this.subtitle = subtitle;
    }
}

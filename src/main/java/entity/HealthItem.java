package entity;

/**
 * One health / life index row: its icon, its name and its value as shown.
 */
public final class HealthItem {
    public final int iconRes;
    public final String title;
    public final String value;

    public HealthItem(int iconRes, String title, String value) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
    }
}

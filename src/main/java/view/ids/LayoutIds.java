/*
 * Holds one layout resource ID in a reassignable static field.
 */
package view.ids;

public final class LayoutIds {
    public static int brvah_quick_view_load_more = 2131558566;

    private LayoutIds() {
    }

}

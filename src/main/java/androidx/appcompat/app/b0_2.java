package androidx.appcompat.app;

import java.util.ArrayList;

import app.settings.OptionEntry;
import app.ui.base.BaseActivity;

/**
 * One setting picked from a list, as the settings screen and its choice dialog show it: s() fills
 * the entries, q() is the title, m() the stored value, g() stores the entry at an index. Entries
 * keep their value in color and their label as a string resource (index) or a text (title).
 */
public abstract class b0_2 {
    public final int style;
    public final ArrayList<OptionEntry> a = new ArrayList<>();
    /** Told of the dialog's outcome by the screens that need it. */
    public Object b;

    /** b, under the name the result callbacks read it by. */
    public final Object getCallback() {
        return b;
    }

    public b0_2(int style) {
        this.style = style;
    }

    /** Stores the entry at index. */
    public abstract void g(BaseActivity activity, int index);

    /** The title's string resource. */
    public abstract int q();

    /** The stored value, compared with the entries' values. */
    public abstract int m();

    /** Fills the entries. */
    public abstract void s();

    /**
     * What the entries list has changed outside the screen (a WidgetThemeReceiver of another mode
     * tells it): the entries are filled anew.
     */
    public void w() {
        a.clear();
        s();
    }

    /** A new selection before it is confirmed (e.g. asks for a permission it needs). */
    public void v(BaseActivity activity, int index) {
    }

    /** Adds an entry labelled by a string resource. */
    public final void c(int titleRes, int value) {
        OptionEntry entry = new OptionEntry();
        entry.index = titleRes;
        entry.color = value;
        a.add(entry);
    }

    /** Adds an entry labelled by a text. */
    public final void d(int value, String title) {
        OptionEntry entry = new OptionEntry();
        entry.color = value;
        entry.title = title;
        a.add(entry);
    }

    /** The value of the entry at index (its position in the list). */
    public final int r(int index) {
        return a.get(index).color;
    }

    public final void onSelected(BaseActivity activity, int index) {
        if (index >= 0 && index < a.size()) {
            v(activity, index);
        }
    }

    /** The dialog's confirm button: stores the checked entry; nothing when none is checked. */
    public final void confirm(BaseActivity activity, int index) {
        if (index >= 0 && index < a.size()) {
            g(activity, index);
        }
    }
}

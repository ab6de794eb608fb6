/*
 * Defines a singleton Visibility named "protected_static" that displays as protected with a marker
 * and normalizes to plain protected.
 */
package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {

    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility("protected_static", true);


    public ProtectedStaticVisibility(String name, boolean flag) {
        super(name, flag);
    }

    @Override
    public final String getInternalDisplayName() {
        // The inline comment marks the static case while the visible keyword stays protected.
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility normalize() {
        // Normalizing drops the static distinction, so comparisons treat this as ordinary
        // protected.
        return Visibilities.Protected.INSTANCE;
    }
}

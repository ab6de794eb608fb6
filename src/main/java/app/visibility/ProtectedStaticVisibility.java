package app.visibility;

import model.ProtectedVisibility;
import model.VisibilityKind;

public final class ProtectedStaticVisibility extends VisibilityKind {

    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility("protected_static", true);


    public ProtectedStaticVisibility(String name, boolean flag) {
        super(name, flag);
    }

    @Override
    public final String getInternalDisplayName() {
        // "static" appears only inside a comment, so printed output reads as plain protected.
        return "protected/*protected static*/";
    }

    @Override
    public final VisibilityKind getDelegate() {
        // Behaves as plain protected for any check that goes through the delegate.
        return ProtectedVisibility.INSTANCE;
    }
}

package app.view;

import kotlin.jvm.functions.Function1;

/**
 * Writes one parameter type of a JVM method descriptor: a class name (longer than one letter) as
 * "Lname;", a primitive letter as it is.
 */
public final class SortOrder implements Function1<String, CharSequence> {
    public static final SortOrder INSTANCE = new SortOrder();

    @Override
    public CharSequence invoke(String type) {
        return type.length() > 1 ? "L" + type + ";" : type;
    }
}

/*
 * Adapts a Kotlin Function1 to a Java Predicate that runs the function on each tested value and
 * always accepts it.
 */
package util.predicate;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class InvokingPredicate implements Predicate {
    public final Function1 function;

    public InvokingPredicate(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The function's return value is ignored. Any exception it throws propagates out of test.
        this.function.invoke(obj);
        return Boolean.TRUE;
    }
}

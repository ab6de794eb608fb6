/*
 * A two-argument function that ignores both inputs and returns Unit.
 */
package functions

import kotlin.jvm.internal.Lambda

class UnitFunction2(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return Unit
    }
}

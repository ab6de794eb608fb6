/*
 * A three-argument function that ignores all of its inputs and returns Unit, with INSTANCE as a
 * shared instance of arity 3.
 */
package functions

import kotlin.jvm.internal.Lambda

class UnitFunction3(arity: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = UnitFunction3(3)
    }
}

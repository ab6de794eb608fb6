/*
 * A one-argument function that always returns true, with INSTANCE as a shared instance of arity 1.
 */
package functions

import kotlin.jvm.internal.Lambda

class TrueFunction1(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = TrueFunction1(1)
    }
}

/*
 * A one-argument function that returns its argument unchanged.
 */
package functions

import kotlin.jvm.internal.Lambda

class IdentityFunction1(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}

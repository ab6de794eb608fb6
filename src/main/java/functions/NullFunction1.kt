/*
 * A one-argument function that ignores its input and returns null.
 */
package functions

import kotlin.jvm.internal.Lambda

class NullFunction1(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}

/*
 * Resumes a suspended call to n_2.a: it keeps the resume result in b and calls a again with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class j_2(
    val c: n_2,
    continuation: Continuation<j_2>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    var b: Any? = null
    var d: Int = 0
    var a: n_2? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.b = result.value
        // Sets the sign bit of d while leaving its low label bits as they were.
        this.d = this.d or Int.MIN_VALUE
        return c.a(this)
    }
}

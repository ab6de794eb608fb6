/*
 * Resumes a suspended call to l0_2.h: it stores the resume result in b, then re-enters h with this
 * same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class j0_2(
    val c: l0_2,
    continuation: Continuation<j0_2>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    var b: Any? = null
    var d: Int = 0
    var a: Ref.IntRef? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.b = result.value
        // OR-ing Int.MIN_VALUE sets the sign bit of d and keeps its low label bits unchanged.
        this.d = this.d or Int.MIN_VALUE
        return c.h(null, false, this)
    }
}

/*
 * Resumes a suspended call to l_2.a. It stores the resume result in f and sets the sign bit of the
 * label h. It then calls g.a(null, this), so the call continues with this object and its fields e,
 * d and a to c.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class k_2(
    val g: l_2,
    completion: Continuation<k_2>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var f: Any? = null
    var h: Int = 0

    var e: l0_2? = null
    var d: Ref.ObjectRef<Any?>? = null
    var a: Any? = null
    var b: Any? = null
    var c: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.f = result.value
        this.h = this.h or Int.MIN_VALUE
        return g.a(null, this)
    }
}

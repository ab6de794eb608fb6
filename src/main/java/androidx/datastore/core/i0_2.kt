/*
 * Runs as a two-argument suspending function that takes a p0_2 value and passes it, with the
 * captured c, to l0_2.a. create makes a fresh instance that holds the argument in b, and invoke
 * runs that instance once with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class i0_2(
    val c: l0_2,
    completion: Continuation<i0_2>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<p0_2, Continuation<Unit>, Any?> {

    var a: Int = 0
    var b: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance, so the label a and the argument b never carry over from
        // an earlier run.
        val lambda = i0_2(c, completion as Continuation<i0_2>)
        lambda.b = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(state: p0_2, continuation: Continuation<Unit>): Any? =
        (create(state, continuation) as i0_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // The label a is 0 on the first run and 1 when resumed after l0_2.a suspended; any other
        // value means resume came before invoke.
        when (a) {
            0 -> {
                result.throwOnFailure()
                val state = this.b as p0_2
                // The label is set before the call, so a resume after suspension enters branch 1
                // instead of calling l0_2.a again.
                a = 1
                if (l0_2.a(c, state, this) === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

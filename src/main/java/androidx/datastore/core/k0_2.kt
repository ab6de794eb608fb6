/*
 * Runs as a two-argument suspending function on an h1_2 scope. It sets the shared counter d to an
 * incremented value taken from the coordinator returned by e.e(), then writes f through the scope
 * cast to storage.Writer. When g is true, it then passes e.g.B a b_2 built from f's hash, the
 * counter and f. The label b picks the step on resume: 0 for the first run, 1 with a numeric
 * counter result, 2 after the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.datastore.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import storage.Writer

class k0_2(
    val d: Ref.IntRef,
    val e: l0_2,
    val f: Any?,
    val g: Boolean,
    completion: Continuation<k0_2>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<h1_2, Continuation<Unit>, Any?> {

    var a: Ref.IntRef? = null
    var b: Int = 0
    var c: Any? = null

    override fun invoke(scope: h1_2, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as k0_2).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = k0_2(d, e, f, g, completion as Continuation<k0_2>)
        lambda.c = value
        return lambda as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val value = f
        val store = e
        val counterRef = d

        when (b) {
            0 -> {
                result.throwOnFailure()
                val scope = c as h1_2
                val coordinator = store.e()
                c = scope
                // Scope and counter are kept in fields so that branch 1 can restore them on
                // resume.
                this.a = counterRef
                b = 1
                // Bump the shared version counter before writing the new value
                counterRef.element = ((coordinator as b1_2).b.b as AtomicInteger).incrementAndGet()
                // Both fields are cleared before the write because branch 2 needs neither.
                c = null
                this.a = null
                b = 2
                if ((scope as Writer).write(value, this) === suspended) return suspended
            }
            // Branch 1 takes the counter value from the resume result rather than from
            // incrementAndGet.
            1 -> {
                val counter = this.a!!
                val scope = c as h1_2
                result.throwOnFailure()
                // Any numeric result is accepted here; for example, a Long 5L becomes 5.
                counter.element = (result.value as Number).toInt()
                c = null
                this.a = null
                b = 2
                if ((scope as Writer).write(value, this) === suspended) return suspended
            }
            2 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Publish the written value together with its hash and the new version
        if (g) {
            // A null f gives hash 0; f = "x" with the counter at 7 gives b_2(120, 7, "x").
            store.g.B(b_2(value?.hashCode() ?: 0, counterRef.element, value))
        }
        return Unit
    }
}

/*
 * Relays ActionListener calls to d and, in its second form, carries the arguments needed to
 * continue a load through e. The fields hold different types depending on which constructor ran,
 * so each method casts them, and the listener methods expect the second constructor's types.
 * onMessage reports to d once depth a has reached the last entry of e; otherwise it hands the
 * stored context, iterator, container, counts and d back to e's load.
 */
package androidx.work

import ads2.WorkEvent
import android.content.Context
import android.view.ViewGroup
import app.resids.AppGlobals
import config.ConfigHolder
import pool.ObjectPool
import ui.callback.ActionListener
import java.util.concurrent.Executors

class b_2 : ActionListener {
    val d: Any?
    val e: Any?
    val f: Any?
    val g: Any?
    val h: Any?
    val a: Int
    val b: Int
    val c: Int

    /**
     * With 8 processors this gives min(7, 4) = 4 threads; with 2 processors it gives max(2, 1) =
     * 2.
     */
    constructor(engine: ObjectPool) {
        // One thread fewer than the processor count, kept between 2 and 4
        val coreWorkerCount = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4))

        this.d = Executors.newFixedThreadPool(coreWorkerCount, a_2(false))

        this.e = Executors.newFixedThreadPool(coreWorkerCount, a_2(true))

        val tag = d0.a

        this.f = c0_2()

        this.g = ObjectPool(11)

        this.h = ConfigHolder(24)

        this.a = 4

        this.b = Int.MAX_VALUE

        this.c = 20
    }

    constructor(listener: ActionListener?, depth: Int, chain: AppGlobals, context: Context, iterator: ListIterator<*>, container: ViewGroup, maxCount: Int, batchSize: Int) {
        this.d = listener
        this.a = depth
        this.e = chain
        this.f = context
        this.g = iterator
        this.h = container
        this.b = maxCount
        this.c = batchSize
    }

    override fun onValue(event: Any?) {
        val eventVal = event as WorkEvent?
        (this.d as ActionListener?)?.onValue(eventVal)
    }

    override fun onAction() {
        (this.d as ActionListener?)?.onAction()
    }

    override fun isEnabled(): Boolean {
        // With no listener set, this reports enabled.
        return (this.d as ActionListener?)?.isEnabled() ?: true
    }

    override fun onClose() {
        (this.d as ActionListener?)?.onClose()
    }

    override fun onMessage(errorMsg: String) {
        val weight = (this.e as AppGlobals).entries.size - 1
        // With 3 entries, weight is 2, so depths 0 and 1 load again and depth 2 reports to d.
        if (this.a >= weight) {
            (this.d as ActionListener).onMessage(errorMsg)
        } else {
            // More entries remain: hand over to the loader
            (this.e as AppGlobals).load(
                this.f as Context,
                this.g as ListIterator<*>,
                this.h as ViewGroup,
                this.b,
                this.c,
                this.d as ActionListener?
            )
        }
    }

}

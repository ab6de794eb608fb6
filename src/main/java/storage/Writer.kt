package storage

import kotlin.coroutines.Continuation

/**
 * The write side of a data store's storage scope: writes one value, and returns
 * COROUTINE_SUSPENDED when the write goes on after the call returns.
 */
interface Writer {
    fun write(value: Any?, continuation: Continuation<Unit>): Any?
}

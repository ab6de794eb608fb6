/*
 * Wraps a suspend lambda; invoke() calls it and returns its result.
 */
package androidx.datastore.core

internal class s_2(
    val b: suspend () -> Any?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = b()
}

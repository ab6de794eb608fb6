/*
 * Pairs a read failure with the integer passed to c1_2.
 */
package androidx.datastore.core

internal class r0_2(
    val readException: Throwable,
    value: Int
) : c1_2(value)

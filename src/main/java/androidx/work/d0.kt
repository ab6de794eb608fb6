package androidx.work

/**
 * The worker factory of the configuration (b_2); [a] is its log tag.
 */
abstract class d0 : WorkerFactory() {
    companion object {
        @JvmField
        val a: String = "WM-WorkerFactory"
    }
}

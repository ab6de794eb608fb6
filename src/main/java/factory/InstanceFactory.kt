package factory

/**
 * Builds an instance on demand, a new one on each call.
 */
interface InstanceFactory {
    fun build(): Any
}

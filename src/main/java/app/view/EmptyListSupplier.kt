/*
 * Function object that returns an empty read-only list on every invocation.
 */
package app.view


object EmptyListSupplier : () -> List<*> {
    override operator fun invoke(): List<*> {
        return emptyList<Any>()
    }
}

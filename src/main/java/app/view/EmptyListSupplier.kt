package app.view

import app.functions.NoArgFunction

/**
 * Returns the shared immutable empty list, so callers must not modify it.
 */
object EmptyListSupplier : NoArgFunction {
    override operator fun invoke(): List<*> {
        return emptyList<Any>()
    }
}

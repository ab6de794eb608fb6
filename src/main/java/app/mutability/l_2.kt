package app.mutability

/**
 * How a JDK member of a mapped built-in class shows in Kotlin; NOT_CONSIDERED when no signature
 * list names it.
 */
enum class l_2 {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP,
}

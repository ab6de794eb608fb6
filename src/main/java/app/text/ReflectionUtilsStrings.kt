package app.text

/**
 * String joining used by the settings helpers.
 */
object ReflectionUtilsStrings {
    /** first, separator and second joined; a null part prints as "null". */
    @JvmStatic
    fun concatWith(first: String?, separator: String, second: String?): String = first + separator + second
}

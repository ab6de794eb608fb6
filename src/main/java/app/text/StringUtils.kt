package app.text

/**
 * Path building for the cache directories.
 */
object StringUtils {
    /**
     * Appends the separator and the name to the base already in builder, and returns the path.
     */
    @JvmStatic
    fun joinPaths(builder: StringBuilder, separator: String, name: String): String {
        return builder.append(separator).append(name).toString()
    }
}

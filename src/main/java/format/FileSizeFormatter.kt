package format

import java.util.Locale

/**
 * Writes a byte count the way download sizes are shown: B, KB, MB or GB with one decimal.
 */
object FileSizeFormatter {
    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024L) return "${bytes}B"
        val units = arrayOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024.0 && unit < units.size - 1) {
            value /= 1024.0
            unit++
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit])
    }
}

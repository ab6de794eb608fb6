package imageheader

import java.io.IOException

/**
 * Reads an image header byte by byte: big-endian 16-bit values, single bytes, runs of bytes and
 * skips. Reads past the end throw an end-of-file exception.
 */
interface ByteReader {
    @Throws(IOException::class)
    fun getUInt16(): Int

    @Throws(IOException::class)
    fun getUInt8(): Short

    @Throws(IOException::class)
    fun read(byteCount: Int, buffer: ByteArray): Int

    @Throws(IOException::class)
    fun skip(total: Long): Long
}

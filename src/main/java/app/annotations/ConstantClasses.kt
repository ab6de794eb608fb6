package app.annotations

/**
 * Classes of annotation argument values that are passed to a visitor as they are (constants):
 * the primitive wrappers, their arrays, String and Class.
 */
object ConstantClasses {
    @JvmField
    val primitiveWrappers: Set<Class<*>> = setOf(
        Int::class.javaObjectType, Char::class.javaObjectType, Byte::class.javaObjectType,
        Long::class.javaObjectType, Short::class.javaObjectType, Boolean::class.javaObjectType,
        Double::class.javaObjectType, Float::class.javaObjectType,
        IntArray::class.java, CharArray::class.java, ByteArray::class.java, LongArray::class.java,
        ShortArray::class.java, BooleanArray::class.java, DoubleArray::class.java, FloatArray::class.java,
        Class::class.java, String::class.java,
    )
}

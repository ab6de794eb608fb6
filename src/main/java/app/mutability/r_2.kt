package app.mutability

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSignatures

/**
 * The JDK member signature lists that decide an l_2 status: a drops list methods, b hides
 * members, c keeps them visible. The lists are kotlin-reflect's own.
 */
object r_2 {
    @JvmField
    val a: Set<String> = JvmBuiltInsSignatures.INSTANCE.getDROP_LIST_METHOD_SIGNATURES()

    @JvmField
    val b: Set<String> = JvmBuiltInsSignatures.INSTANCE.getHIDDEN_METHOD_SIGNATURES()

    @JvmField
    val c: Set<String> = JvmBuiltInsSignatures.INSTANCE.getVISIBLE_METHOD_SIGNATURES()
}

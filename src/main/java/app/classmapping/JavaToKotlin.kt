@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.classmapping

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * The class id under which kotlin-reflect knows a Java class (nested classes included).
 */
object JavaToKotlin {
    @JvmStatic
    fun mapClassId(javaClass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(javaClass)
}

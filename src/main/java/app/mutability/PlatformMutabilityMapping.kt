/*
 * Holds one Java class identifier with its read-only and mutable Kotlin counterparts.
 */
package app.mutability

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class PlatformMutabilityMapping(
	@JvmField val javaClass: ClassId,
	@JvmField val kotlinReadOnly: ClassId,
	@JvmField val kotlinMutable: ClassId,
)

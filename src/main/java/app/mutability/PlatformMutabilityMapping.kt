package app.mutability

import hf.b_2

/**
 * Value equality covers all three fields, as for any data class.
 */
data class PlatformMutabilityMapping(
	@JvmField val javaClass: b_2,
	@JvmField val kotlinReadOnly: b_2,
	@JvmField val kotlinMutable: b_2,
)

package radar

/**
 * One choice of the radar options list; id is the option the radar view loads.
 */
class RadarOption(@JvmField val id: Int)

package shared

/**
 * Holds the view whose end image is shown when the holder's task runs.
 */
class ImageHolder(@JvmField val content: Any?)

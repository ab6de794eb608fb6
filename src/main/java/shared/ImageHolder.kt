package shared

/**
 * Holds the view whose end image is shown when the holder's task runs.
 */
open class ImageHolder(@JvmField val content: Any?)

package radar

/**
 * A layer button of the radar map page: the layer's key and its position among the page's layer
 * buttons.
 */
class LayerItem(@JvmField val key: String, @JvmField val index: Int)

package radar

/**
 * A layer button of the radar map page: the layer's key and its position among the page's layer
 * buttons, and the name it is shown under (the key when the page gives none).
 */
class LayerItem(@JvmField val key: String, @JvmField val index: Int, @JvmField val title: String = key)

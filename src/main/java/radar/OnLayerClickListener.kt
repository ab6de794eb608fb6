package radar

/**
 * Hears the choice of a radar map layer.
 */
interface OnLayerClickListener {
    fun onLayerClick(layer: LayerItem)
}

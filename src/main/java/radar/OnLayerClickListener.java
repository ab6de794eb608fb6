package radar;

/** Told which layer was chosen in the layer dialog. */
public interface OnLayerClickListener {
    void onLayerClick(LayerItem layer);
}

package otherinfo;

/** Set on the other-info card; the card opens the info screen for the holder this belongs to. */
public interface ItemClickListener {
}

package volcanolist;

/** Told when an entry of the volcano and earthquake card is chosen; item is its VolcanoInfo. */
public interface VolcanoItemClickListener {
    void onVolcanoClick(Object item);
}

package giftdata;

import java.util.ArrayList;

/**
 * Receives the gift list once it is loaded; null when it could not be loaded.
 */
public interface Collector {
    boolean onGiftsLoaded(ArrayList all);
}

package app.view;

/**
 * A part of the player that is shown as a view (the player's cover is one).
 */
public interface ViewHost {
}

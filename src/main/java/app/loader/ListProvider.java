package app.loader;

/**
 * Makes the empty lists that a loader pool hands out and takes back.
 */
public interface ListProvider {
    Object createList();
}

/*
 * Callback with a single method that receives a changed integer index.
 */
package app.ui.list;

public interface IndexCallback {
    void onIndexChanged(int index);
}

/*
 * Declares a single callback that receives an integer position.
 */
package app.radar.map;

public interface IndexCallback {
    void onIndexChanged(int position);
}

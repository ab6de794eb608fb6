/*
 * Read-side contract for one configuration value: its int content plus a set of state flags.
 */
package app.config;

public interface ValueReader {
    int getInt();
    boolean isEmpty();
    boolean isSet();
    boolean isDefault();
    int getOrder();
    boolean isLocked();
    boolean isChanged();
    boolean isEnabled();
}

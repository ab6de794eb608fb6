package app.pager;

/**
 * Keeps a pager's pages in the lifecycle state their position calls for; told again whenever the
 * pager's data changes (ForwardingDataObserver kind 1).
 */
public interface PageStateTracker {
    void refresh(boolean dataSetChanged);
}

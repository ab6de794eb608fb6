package app.location;

/**
 * A source of location fixes that tells its LocationObserver when it has a fix and when it has
 * stopped (the location requester, the location scanner).
 */
public interface LocationEvent {
}

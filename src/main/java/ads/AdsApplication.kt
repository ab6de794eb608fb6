package ads

/**
 * An application that runs the ads itself; its consent flow does not wait on the first update.
 */
interface AdsApplication

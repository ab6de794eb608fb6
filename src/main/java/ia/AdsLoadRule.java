package ia;

/**
 * When a banner view may request its ad.
 */
public interface AdsLoadRule {
}

package ia;

/**
 * The rule banner views start with: the view's own checks decide.
 */
public class DefaultAdsLoadRule implements AdsLoadRule {
}

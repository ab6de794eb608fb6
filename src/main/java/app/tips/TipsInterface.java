package app.tips;

/**
 * What a tip's tap is reported to: the home card that shows the tips carousel (see HolderRef).
 */
public abstract class TipsInterface {
}

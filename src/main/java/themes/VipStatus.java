package themes;

/**
 * The purchase check. This build has no billing client, so no purchase can be confirmed and the
 * check answers not paid: ads, promotions and the platinum offer stay on.
 */
public final class VipStatus {
    private VipStatus() {
    }

    public static boolean isVip() {
        return false;
    }
}

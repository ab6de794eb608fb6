package themes

/**
 * Whether the platinum (VIP) version has been bought. Nothing can be bought here, so it answers
 * not paid, and the VIP-only themes stay locked.
 */
object VipStatus {
    @JvmStatic
    fun isVip(): Boolean = false
}

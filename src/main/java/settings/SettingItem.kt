package settings

/**
 * One smart setting: its preference key, title, default, whether it is always on (forced), and
 * the value read from the preferences once (cached).
 */
class SettingItem(
    @JvmField val key: String,
    @JvmField val titleRes: Int,
    @JvmField val defaultValue: Boolean,
    @JvmField val forced: Boolean,
) {
    @JvmField
    var cached: Boolean? = null
}

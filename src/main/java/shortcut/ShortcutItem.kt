package shortcut

/**
 * One launcher shortcut: its id, the number the launch intent carries as shortcut_id, its label
 * and its icon.
 */
data class ShortcutItem(
    @JvmField val id: String,
    @JvmField val index: Int,
    @JvmField val label: String,
    @JvmField val iconRes: Int,
)

package settings

/**
 * A smart setting shown as a checkbox row.
 */
typealias CheckOption = SettingItem

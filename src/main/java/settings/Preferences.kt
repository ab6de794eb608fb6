package settings

/**
 * The stored smart settings.
 */
typealias Preferences = PreferenceSettings

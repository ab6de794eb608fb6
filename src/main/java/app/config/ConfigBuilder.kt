package app.config

/**
 * Options gathered by WeatherUtils.buildConfig before the config is made.
 */
class ConfigBuilder {
    @JvmField
    var enabled: Boolean = false
}

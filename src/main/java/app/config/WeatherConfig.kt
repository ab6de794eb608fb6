package app.config

/**
 * A config made from the options of a ConfigBuilder.
 */
class WeatherConfig(builder: ConfigBuilder) {
    @JvmField
    val enabled: Boolean = builder.enabled
}

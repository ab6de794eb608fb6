package launch

/**
 * Starts the app's screens, with an interstitial ad first where one is due.
 */
typealias ActivityStarter = app.binding.util.WeatherUtils

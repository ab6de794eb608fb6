package daily

/**
 * A day's row of the precipitation probability list; a tap opens that day's detail dialog.
 */
typealias DailyItemHolder = weather.adapter.RainProbHolder

package util.predicate

/**
 * A custom tip a tips view loads besides its own: the horoscope item the home tips card puts on
 * the view's observer list.
 */
typealias CustomTipsItem = app.horoscope.HoroscopeItem

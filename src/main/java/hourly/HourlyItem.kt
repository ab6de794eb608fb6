package hourly

/**
 * One row of the hourly card: the hourly forecast adapter's items are TyphoonTrackers, an hour
 * (typhoon) with the sunrise (inFirstWindow) or sunset (inSecondWindow) that falls in it at
 * lastTime. Its row names, as the card's click handler reads them, are in app/core/HourlyItemFields.kt.
 */
typealias HourlyItem = app.typhoon.TyphoonTracker

package app.listeners

/**
 * The alert page of a city: its alert cards and, in place of the list, one alert's detail.
 */
typealias AlertPage = alert.AlertListFragment

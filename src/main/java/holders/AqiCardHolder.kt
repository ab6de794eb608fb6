package holders

/**
 * The home card with the air quality and UV index; its air quality layout opens the AQI screen.
 */
typealias AqiCardHolder = app.weather.card.CurrentWeatherCard

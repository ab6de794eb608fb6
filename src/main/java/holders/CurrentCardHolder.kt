package holders

/**
 * The holder of the current conditions card (CardBinder of card type 3).
 */
typealias CurrentCardHolder = app.weather.card.CardBinder

package cards

/**
 * The current conditions card's binding (the home page card whose root opens the current weather
 * screen).
 */
typealias CurrentCardBinding = app.binding.HomePageBinding

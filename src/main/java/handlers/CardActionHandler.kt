package handlers

/** The home cards' item taps by kind (the hourly strip's 16, the volcano card's 17): ProxyHandler. */
typealias CardActionHandler = app.core.ProxyHandler

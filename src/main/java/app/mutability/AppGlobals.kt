package app.mutability

/** The app's globals, as ObjectHolder names them (its tap guard isFastClick among them). */
typealias AppGlobals = common.AppGlobals

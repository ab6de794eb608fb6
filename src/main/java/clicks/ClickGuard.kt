package clicks

/** The guard against rapid repeat taps: common.AppGlobals.isFastClick (500 ms). */
typealias ClickGuard = common.AppGlobals

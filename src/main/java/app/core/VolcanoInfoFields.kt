package app.core

import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoInfo

// The volcano entry's name as ProxyHandler reads it (the volcano card's row taps).

/** The volcano's name. */
val VolcanoInfo.name: String?
    get() = volcanoName

package com.quavitia.lib_moon_data.astrology.network.model

/**
 * One horoscope reading as the astrology server sends it (field names as in its JSON): the
 * prediction texts per life area with the luck tips, and special data such as the lucky colour
 * codes.
 */
class HoroscopeBean(
    var special: Special? = null,
    var prediction: Prediction? = null,
    /** The sign (0 Aries .. 11 Pisces) the reading is for. */
    var constellationType: Int = 0,
) {
    class Special(
        var lucky_color_codes: List<String>? = null,
    )

    class Prediction(
        var luck: Luck? = null,
        var health: String = "",
        var emotions: String = "",
        var personal: String = "",
        var travel: String = "",
        var profession: String = "",
    )

    /**
     * Lists (colours, numbers, letters) come as one text with separators.
     */
    class Luck(
        var cosmic_tips: String? = null,
        var lucky_color: String? = null,
        var lucky_number: String? = null,
        var lucky_alphabets: String? = null,
        var tips_for_singles: String? = null,
        var tips_for_couples: String? = null,
    )
}

package quavitia.moon.common_ui.horoscope.holder;

public class ConHoroscopeHolderView {
}

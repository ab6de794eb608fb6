package app.ui.promo;

public class PromoCallback {
}

package app.ui.promo;

public class PromoViewHolder {
}

package giftres;

public class GiftLayouts {
}

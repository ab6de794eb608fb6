package giftres;

public class GiftDrawables {
}

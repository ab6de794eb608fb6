package net.fenvaro.android.xmlparser.gift;

public class GiftConfig {
}

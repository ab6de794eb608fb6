package net.fenvaro.android.xmlparser.widget.view;

public class GiftSwitchView {
}

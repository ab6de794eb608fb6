package net.fenvaro.android.xmlparser.widget.dialog;

public class RateDialog {
}

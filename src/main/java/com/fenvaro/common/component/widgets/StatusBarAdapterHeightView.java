package com.fenvaro.common.component.widgets;

public class StatusBarAdapterHeightView {
}

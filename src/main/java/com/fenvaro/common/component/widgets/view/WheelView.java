package com.fenvaro.common.component.widgets.view;

public class WheelView {
}

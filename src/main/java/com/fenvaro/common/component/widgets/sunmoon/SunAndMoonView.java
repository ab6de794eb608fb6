package com.fenvaro.common.component.widgets.sunmoon;

public class SunAndMoonView {
}

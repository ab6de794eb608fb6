package com.fenvaro.common.component.widgets.datasource;

public class DataSourceWithWeatherInfoLayout {
}

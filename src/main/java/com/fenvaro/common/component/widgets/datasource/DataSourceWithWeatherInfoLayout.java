package com.fenvaro.common.component.widgets.datasource;

public class DataSourceWithWeatherInfoLayout {
    /** Told when the user has chosen a data source (DataSourceChangeActivity's ConfigHolder). */
    public Object listener;

    public void setIOnDataSourceChangeListener(Object listener) {
        this.listener = listener;
    }
}

package com.quavitia.weather.smart.view;

public class HorizonScrollLimitRecyclerView {
}

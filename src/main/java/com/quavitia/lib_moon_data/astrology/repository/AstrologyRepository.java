package com.quavitia.lib_moon_data.astrology.repository;

public class AstrologyRepository {
}

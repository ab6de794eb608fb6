package com.fenvaro.promotion.statistics.db;

import androidx.room.RoomDatabase;

/**
 * The promotion statistics database ("promotion_statistics"), built once through Room and kept in
 * instance (StatisticsManager.getDatabase).
 */
public abstract class StatisticsDatabase extends RoomDatabase {
    public static volatile StatisticsDatabase instance;
}

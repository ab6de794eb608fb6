/*
 * Keeps the astrology DAO obtained once from the given database at construction.
 */
package astrology;

import com.quavitia.lib_moon_data.astrology.db.AppDataBase;

import astrologydb.AstrologyDao;

public final class AstrologyDataHolder {
    public final AstrologyDao dao;

    public AstrologyDataHolder(AppDataBase base) {
        dao = base.astrologyDao();
    }
}

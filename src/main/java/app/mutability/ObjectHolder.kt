/*
 * Wraps one untyped object in value and lets many unrelated interfaces act on it, each callback or
 * helper casting value to what it needs: an InputStream for the byte reads, a DataStore for data
 * and updateData, a `_RoomDb` for the city queries, a ListDiffSource for the diff methods, or an
 * activity, dialog, fragment or web view for the UI callbacks. The constructor used therefore
 * decides which methods can be called; the rest fail their cast. The int constructor builds the
 * value itself. The companion returns scene-transition ActivityOptions wrapped in a new holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mutability

import android.app.Activity
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.fenvaro.promotion.ads.helper.AppOpenAdsActivity
import com.fenvaro.weather8.ui.activity.RadarWeatherActivity

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView
import fenvaro.lib.weather.weather_data.WeatherDataModule
import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.Stack

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString

import adevents.AdEventListener
import ads.AdShowCallback
import citydb.CityEntity
import clicks.ClickGuard
import binding.RadarBinding
import dbinsert.EntityInserter
import dbutil.CursorHelper
import dbutil.QueryHelper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import diff.ListDiffSource
import format.FileSizeFormatter
import imageheader.ByteReader
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import listclick.ListItem
import listclick.OnItemClickListener
import model.CityData
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.core.util.Pair as ValuePair
import radar.LayerItem
import radar.OnLayerClickListener
import radar.RadarOption
import radar.RadarOptionDialog
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import androidx.room.EntityInsertionAdapter
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import roomdb.WebViewTask
import com.fenvaro.weather.R
import themes.ThemeItem
import themes.VipStatus
import theme.ThemeFragment
import themeui.ThemeViewHolder
import android.app.ActivityOptions

/**
 * Holds a single object and works on it for several unrelated callbacks and helpers.
 */
class ObjectHolder : ByteReader, AdShowCallback, AdEventListener,
    OnItemClickListener, OnLayerClickListener, androidx.datastore.core.DataStore<Any?>, ModuleClassResolver,
    phase.RotateListener, // the moon shadow view's rotation (MoonPhaseLayout installs it)
    ClassDataFinder {

    /**
     * The one object every method works on. Each method casts it to the type it needs, so a call
     * on a holder built around another type throws ClassCastException, and a null value makes
     * those non-null casts throw as well.
     */
    @JvmField
    var value: Any? = null

    /**
     * Wraps an existing object, for example an InputStream for the byte-reader methods or the ad
     * activity for the ad callbacks.
     */
    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Builds the wrapped value itself: variant 19 opens the Room database, and every other variant
     * gets an empty Stack of ByteString.
     */
    constructor(variant: Int) {
        when (variant) {
            19 -> {
                // Targets the database file named by the given string, on the application held by
                // WeatherDataModule, with `_RoomDb` as the database class.
                val builder = Room.databaseBuilder(
                    WeatherDataModule.application, _RoomDb::class.java,
                    "_RoomDataBaseModuleManager.2021"
                )
                // Registers the migrations held by `_RoomDb` so Room can upgrade an older schema
                // in place; no destructive fallback is set, so a version step with no migration
                // path makes Room throw when the database is opened.
                builder.addMigrations(
                    _RoomDb.migration1, _RoomDb.migration2, _RoomDb.migration3, _RoomDb.migration4,
                    _RoomDb.migration5
                )
                // Needed because countCities, loadCities and saveCity run their queries
                // synchronously; without it Room throws when they are called on the main thread.
                builder.allowMainThreadQueries()
                // Keeps the typed database handle that countCities, loadCities and saveCity cast
                // back to.
                value = builder.build() as _RoomDb
            }
            else -> value = Stack<ByteString>()
        }
    }

    /**
     * Leaves value null; it has to be assigned through the public field before any method that
     * casts it is called.
     */
    constructor()

    /**
     * Selects a layer on the map web view held in value: it stores the layer key, passes it to the
     * static rememberLayer, then clicks the matching button inside the page.
     */
    override fun onLayerClick(layer: LayerItem) {
        Log.d("_MsnRadarMapWebView", "onLayerClick: " + layer.key)
        val mapView = value as _MsnRadarMapWebView
        mapView.selectedLayer = layer.key
        _MsnRadarMapWebView.rememberLayer(mapView.selectedLayer)
        // The script clicks the element at layer.index among those with the given class name, so
        // the index must match the button order on the page; for example, index 2 clicks the third
        // such button.
        mapView.runJavascript(
            "javascript:(function(){var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');layerItems["
                    + layer.index + "].click();})();"
        )
    }

    /**
     * Skips up to total bytes of the wrapped InputStream and returns how many were really skipped;
     * a negative total skips nothing and returns 0.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var toSkip = total
        // Example: total 10; skip returns 6, then 0 and read yields one byte, then 0 and read
        // gives -1. toSkip goes from 10 to 4 to 3, the loop stops at the end of the stream, and 10
        // - 3 = 7 is returned.
        while (toSkip > 0L) {
            val stream = value as InputStream
            val skipped = stream.skip(toSkip)
            if (skipped > 0L) {
                toSkip -= skipped
                continue
            }
            // skip() made no progress; read a single byte to detect the end of the stream
            if (stream.read() == -1) {
                break
            }
            toSkip -= 1L
        }
        return total - toSkip
    }

    /**
     * Delegates to the DataStore held in value; the lambda only hands each current value to
     * transform, so what gets stored is whatever transform returns.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return (value as androidx.datastore.core.DataStore<Any?>).updateData { data -> transform(data) }
    }

    /**
     * Scans the package fragments that the provider in value returns for the class's package and
     * returns the first non-null ClassData from a DeserializedPackageFragment; other fragment
     * kinds are passed over, and null comes back when nothing matches.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val packageFqName = classId.getPackageFqName()
        for (fragment in PackageFragmentProviderKt.packageFragments(value as PackageFragmentProvider, packageFqName)) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * A failed ad ends the ad activity exactly like a dismissed one, with RESULT_OK, so the caller
     * cannot tell the two cases apart.
     */
    override fun onAdShowFailed(message: String?) {
        val activity: Activity = value as AppOpenAdsActivity
        // The result is set before finish, because a result set after finishing is not delivered
        // to the caller.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Reads two bytes big-endian, the first one being the high byte: bytes 0x12 then 0x34 give
     * 0x1234 = 4660. The left operand is evaluated first, which fixes that order, and an end of
     * stream on either byte throws from getUInt8.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int {
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    /**
     * No action is taken when the ad appears; only dismissal or failure finishes the activity.
     */
    override fun onAdShown() {}

    /**
     * Exposes the data flow of the wrapped DataStore unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override val data: kotlinx.coroutines.flow.Flow<Any?>
        get() = (value as androidx.datastore.core.DataStore<Any?>).data

    /**
     * Same handling as onAdShowFailed: the activity returns RESULT_OK and closes.
     */
    override fun onAdDismissed() {
        val activity: Activity = value as AppOpenAdsActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Returns the next byte as a value from 0 to 255; the stream's -1 end marker becomes
     * EndOfFileException, so callers never get -1 as data.
     */
    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read = (value as InputStream).read()
        if (read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return read.toShort()
    }

    /**
     * Fills buffer from index 0 with up to byteCount bytes, looping because a single read may
     * return fewer bytes than asked. If the stream ends after some bytes, the short count is
     * returned; for example, with byteCount 8 and reads of 5 then -1, the result is 5.
     */
    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var total = 0
        var lastRead = 0
        while (total < byteCount) {
            lastRead = (value as InputStream).read(buffer, total, byteCount - total)
            if (lastRead == -1) {
                break
            }
            total += lastRead
        }
        // Throws only when the stream ended before any byte was read; with byteCount 0 the loop
        // never runs, lastRead stays 0, and 0 is returned without throwing.
        if (total == 0 && lastRead == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return total
    }

    /**
     * Applies the radar option picked in the dialog held in value. A click inside the fast-click
     * window is dropped entirely and leaves the dialog open.
     */
    override fun onItemClick(item: ListItem) {
        if (AppGlobals.isFastClick()) {
            return
        }
        val dialog = value as RadarOptionDialog
        val radarHolder = dialog.radarHolder
        // With no radar holder the option is not applied, but the dialog is still dismissed below.
        if (radarHolder != null) {
            val optionId = (item.data as RadarOption).id
            val radarView = radarHolder.value as _RadarWebView
            // Reloads only when the option really changes, setting a new pending WebViewTask
            // before refreshRadar is called; picking the current option just closes the dialog.
            if (optionId != _RadarWebView.getOptionId(radarView)) {
                _RadarWebView.setOptionId(radarView, optionId)
                radarView.pendingTask = WebViewTask(radarView)
                radarView.refreshRadar()
            }
        }
        dialog.dismiss()
    }

    /**
     * Compares the old and new items at the given positions with equals, so both positions must be
     * below the sizes returned by getOldListSize and getNewListSize.
     */
    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val source = value as ListDiffSource
        return source.oldItems[oldItemPosition].equals(source.newItems[newItemPosition])
    }

    /**
     * Uses the same equals comparison as areItemsTheSame.
     */
    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val source = value as ListDiffSource
        return source.oldItems[oldItemPosition].equals(source.newItems[newItemPosition])
    }

    /**
     * Counts the rows of the city table with a blocking query on the calling thread; the cursor
     * and the pooled query object are released in finally, even if reading throws.
     */
    fun countCities(): Int {
        val dao = (value as _RoomDb).cityDao()
        val fallback = 0
        val query = RoomSQLiteQuery.acquire("SELECT count(cityId) FROM _CityDataEntity", 0)
        val db: RoomDatabase = dao.database
        // Room rejects this blocking call when the thread is inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        try {
            // A cursor with no first row yields the fallback 0.
            return if (cursor.moveToFirst()) cursor.getInt(0) else fallback
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Size of the new list of the ListDiffSource held in value; getOldListSize below gives the old
     * one.
     */
    fun getNewListSize(): Int {
        return (value as ListDiffSource).newItems.size
    }

    fun getOldListSize(): Int {
        return (value as ListDiffSource).oldItems.size
    }

    /**
     * Works in two passes: each cursor row is first copied into a CityEntity while the cursor is
     * open, then, after the cursor and query are released, each entity becomes a CityData with its
     * settings deserialized.
     */
    fun loadCities(): ArrayList<CityData> {
        val dao = (value as _RoomDb).cityDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM _CityDataEntity", 0)
        val db: RoomDatabase = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        val entities: ArrayList<CityEntity>
        try {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException for a missing column, so the table has to keep these
            // names.
            val idxCityId = cursor.getColumnIndexOrThrow("cityId")
            val idxSort = cursor.getColumnIndexOrThrow("sort")
            val idxLocationName = cursor.getColumnIndexOrThrow("locationName")
            val idxLocationNameByUser = cursor.getColumnIndexOrThrow("locationNameByUser")
            val idxOptionalLocationNames = cursor.getColumnIndexOrThrow("optionalLocationNamesBytes")
            val idxCityName = cursor.getColumnIndexOrThrow("cityName")
            val idxIsLocatedCity = cursor.getColumnIndexOrThrow("isLocatedCity")
            val idxTimezoneOffset = cursor.getColumnIndexOrThrow("timezoneGmtOffset")
            val idxTimezoneId = cursor.getColumnIndexOrThrow("timezoneGmtId")
            val idxAdminName = cursor.getColumnIndexOrThrow("adminName")
            val idxCountryName = cursor.getColumnIndexOrThrow("countryName")
            val idxCountryId = cursor.getColumnIndexOrThrow("countryId")
            val idxRegionName = cursor.getColumnIndexOrThrow("regionName")
            val idxLatitude = cursor.getColumnIndexOrThrow("latitude")
            val idxLongitude = cursor.getColumnIndexOrThrow("longitude")
            val idxCityKey = cursor.getColumnIndexOrThrow("cityKey")
            val idxAccuKey = cursor.getColumnIndexOrThrow("Accu_CityKey")
            val idxWorldWeatherOnlineKey = cursor.getColumnIndexOrThrow("WorldWeatherOnline_CityKey")
            val idxWeatherBitKey = cursor.getColumnIndexOrThrow("WeatherBit_CityKey")
            val idxOpenWeatherKey = cursor.getColumnIndexOrThrow("OpenWeather_CityKey")
            val idxLatLonKey = cursor.getColumnIndexOrThrow("LatLon_CityKey")
            val idxSettings = cursor.getColumnIndexOrThrow("settingsBytes")
            // Sized to the row count so the list does not grow while it is filled.
            entities = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val entity = CityEntity()
                entity.cityId = cursor.getInt(idxCityId)
                entity.sort = cursor.getInt(idxSort)
                // Text and blob columns are checked with isNull first and set to null for a SQL
                // NULL; integer and real columns are read without that check.
                if (cursor.isNull(idxLocationName)) {
                    entity.locationName = null
                } else {
                    entity.locationName = cursor.getString(idxLocationName)
                }
                // Booleans are stored as integers: any nonzero value reads as true, 0 as false.
                entity.locationNameByUser = cursor.getInt(idxLocationNameByUser) != 0
                if (cursor.isNull(idxOptionalLocationNames)) {
                    entity.optionalLocationNamesBytes = null
                } else {
                    entity.optionalLocationNamesBytes = cursor.getBlob(idxOptionalLocationNames)
                }
                if (cursor.isNull(idxCityName)) {
                    entity.cityName = null
                } else {
                    entity.cityName = cursor.getString(idxCityName)
                }
                entity.isLocatedCity = cursor.getInt(idxIsLocatedCity) != 0
                entity.timezoneGmtOffset = cursor.getDouble(idxTimezoneOffset)
                if (cursor.isNull(idxTimezoneId)) {
                    entity.timezoneGmtId = null
                } else {
                    entity.timezoneGmtId = cursor.getString(idxTimezoneId)
                }
                if (cursor.isNull(idxAdminName)) {
                    entity.adminName = null
                } else {
                    entity.adminName = cursor.getString(idxAdminName)
                }
                if (cursor.isNull(idxCountryName)) {
                    entity.countryName = null
                } else {
                    entity.countryName = cursor.getString(idxCountryName)
                }
                if (cursor.isNull(idxCountryId)) {
                    entity.countryId = null
                } else {
                    entity.countryId = cursor.getString(idxCountryId)
                }
                if (cursor.isNull(idxRegionName)) {
                    entity.regionName = null
                } else {
                    entity.regionName = cursor.getString(idxRegionName)
                }
                entity.latitude = cursor.getDouble(idxLatitude)
                entity.longitude = cursor.getDouble(idxLongitude)
                if (cursor.isNull(idxCityKey)) {
                    entity.cityKey = null
                } else {
                    entity.cityKey = cursor.getString(idxCityKey)
                }
                if (cursor.isNull(idxAccuKey)) {
                    entity.accuCityKey = null
                } else {
                    entity.accuCityKey = cursor.getString(idxAccuKey)
                }
                if (cursor.isNull(idxWorldWeatherOnlineKey)) {
                    entity.worldWeatherOnlineCityKey = null
                } else {
                    entity.worldWeatherOnlineCityKey = cursor.getString(idxWorldWeatherOnlineKey)
                }
                if (cursor.isNull(idxWeatherBitKey)) {
                    entity.weatherBitCityKey = null
                } else {
                    entity.weatherBitCityKey = cursor.getString(idxWeatherBitKey)
                }
                if (cursor.isNull(idxOpenWeatherKey)) {
                    entity.openWeatherCityKey = null
                } else {
                    entity.openWeatherCityKey = cursor.getString(idxOpenWeatherKey)
                }
                if (cursor.isNull(idxLatLonKey)) {
                    entity.latLonCityKey = null
                } else {
                    entity.latLonCityKey = cursor.getString(idxLatLonKey)
                }
                if (cursor.isNull(idxSettings)) {
                    entity.settingsBytes = null
                } else {
                    entity.settingsBytes = cursor.getBlob(idxSettings)
                }
                entities.add(entity)
            }
        } finally {
            cursor.close()
            query.release()
        }
        val cities = ArrayList<CityData>()
        for (entity in entities) {
            val settingsBytes = entity.settingsBytes
            var settings: HashMap<*, *>?
            if (settingsBytes != null && settingsBytes.size > 0) {
                // Preset to null so that a failed read below still yields the city, just without
                // settings.
                settings = null
                try {
                    val stream = ByteArrayInputStream(entity.settingsBytes)
                    val objectStream = ObjectInputStream(stream)
                    // The blob must hold a Java-serialized HashMap; any other class throws
                    // ClassCastException, which the catches below do not handle, so the whole load
                    // would fail.
                    settings = objectStream.readObject() as HashMap<*, *>
                    stream.close()
                    objectStream.close()
                } catch (e: IOException) {
                    val application = WeatherDataModule.application
                    Log.e("ObjectHolder", "Failed to read settings of city " + entity.cityId, e)
                } catch (e: ClassNotFoundException) {
                    val application = WeatherDataModule.application
                    Log.e("ObjectHolder", "Failed to read settings of city " + entity.cityId, e)
                }
            } else {
                settings = null
            }
            cities.add(
                CityData(
                    entity.cityId, entity.sort, entity.locationName, entity.locationNameByUser, null,
                    entity.cityName, entity.isLocatedCity, entity.timezoneGmtOffset, entity.timezoneGmtId,
                    entity.adminName, entity.countryName, entity.countryId, entity.regionName, entity.latitude,
                    entity.longitude, entity.cityKey, entity.accuCityKey, entity.worldWeatherOnlineCityKey,
                    entity.weatherBitCityKey, entity.openWeatherCityKey, entity.latLonCityKey, settings
                )
            )
        }
        // The query has no ORDER BY, so the list follows the order in which SQLite returns rows,
        // not the sort column; callers that need that order must sort it themselves.
        return cities
    }

    /**
     * Fills one theme row for the fragment held in value: the name text and progress area follow
     * the download state, and the check mark shows only for the selected theme. A null holder is
     * ignored.
     */
    fun bindThemeItem(holder: RecyclerView.ViewHolder?, item: ThemeItem) {
        if (holder == null) {
            return
        }
        val themeHolder = holder as ThemeViewHolder
        val nameView: TextView = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_name) as AppCompatTextView
        val download = item.download
        val fragment = value as ThemeFragment
        val nameResId = item.nameResId
        // With no download, the plain theme name is shown and the progress area is hidden.
        if (download == null) {
            nameView.text = fragment.getString(nameResId)
            val progressDiv = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_div_progress_bar)
            // Visibility is written only when it differs from the current value.
            if (progressDiv.visibility != View.GONE) {
                progressDiv.visibility = View.GONE
            }
        } else {
            // Texts by state: -3 and -1 show the failure text, -2 low storage, 0 and 3 the name
            // with its total size, 1 the downloading text with a percent (progress 42 gives that
            // text plus " 42%"), 2 the plain name and 4 the downloading text alone; any other
            // state leaves the text that is already there, which may belong to the previous item
            // of a recycled row.
            when (download.state) {
                -3, -1 -> nameView.text = fragment.getString(R.string.fenvaro_download_failed)
                -2 -> nameView.text = fragment.getString(R.string.fenvaro_low_internal_storage)
                0, 3 -> nameView.text =
                    fragment.getString(nameResId) + "(" + FileSizeFormatter.format(download.totalBytes) + ")"
                1 -> nameView.text = fragment.getString(R.string.co_downloading) + " " + download.progress + "%"
                2 -> nameView.text = fragment.getString(nameResId)
                4 -> nameView.text = fragment.getString(R.string.co_downloading)
                else -> {}
            }
            val progressDiv = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_div_progress_bar)
            val state = download.state
            val progressVisibility: Int
            // The progress area is visible only in states 1 and 4; for example, state 3 hides it.
            if (state != 1 && state != 4) {
                progressVisibility = View.GONE
            } else {
                progressVisibility = View.VISIBLE
            }
            if (progressDiv.visibility != progressVisibility) {
                progressDiv.visibility = progressVisibility
            }
            (ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_ProgressBar) as ContentLoadingProgressBar)
                .progress = download.progress
        }
        val selected = fragment.getSelectedTheme()
        val checkMark = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_iv_check_mark)
        // Compared with equals, so the selected theme must compare equal to this row's item; a
        // null selection always hides the mark.
        if (item == selected) {
            checkMark.visibility = View.VISIBLE
        } else {
            checkMark.visibility = View.GONE
        }
        val vipMark = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_iv_vip_mark)
        VipStatus.isVip()
        vipMark.visibility = View.GONE
    }

    /**
     * Shows the end image in the title bar of the radar activity held in value.
     */
    fun showEndImage(url: String?) {
        val activity = value as RadarWeatherActivity
        // Nothing is touched once the activity is destroyed or when no typhoon text came.
        if (!activity.isDestroyed && url != null) {
            (activity.binding as RadarBinding).titleBar.getEndImagView().visibility = View.VISIBLE
        }
    }

    /**
     * Resolves a reflected Java class to a descriptor: a nested class is found by name among the
     * inner classes of its resolved outer class, and a top-level class through the lazy package
     * fragment for its package, taken from the provider in value. The argument must be a
     * ReflectJavaClass or the cast throws.
     */
    override fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        javaClass as ReflectJavaClass
        val fqName = javaClass.getFqName()
        val kind: LightClassOriginKind? = LightClassOriginKind.SOURCE
        var result: ClassDescriptor? = null
        if (kind == null) {
            return null
        }
        val klass = javaClass.element
        // getDeclaringClass is non-null only for member classes, so it decides between the nested
        // and the top-level lookup.
        val declaringClass = klass.declaringClass
        val outerClass: ReflectJavaClass?
        if (declaringClass != null) {
            outerClass = ReflectJavaClass(declaringClass)
        } else {
            outerClass = null
        }
        if (outerClass != null) {
            // nested classes are looked up in the scope of their resolved outer class
            val outerDescriptor = resolveClass(outerClass)
            val innerScope = outerDescriptor?.getUnsubstitutedInnerClassesScope()
            val classifier = innerScope?.getContributedClassifier(
                Name.identifier(klass.simpleName), NoLookupLocation.FROM_JAVA_LOADER
            )
            return if (classifier is ClassDescriptor) classifier else result
        }
        val parentFqName = fqName.parent()
        // Only the first fragment for the parent package is searched, and it must be a
        // LazyJavaPackageFragment or the cast throws; an empty list leaves the result null.
        val packageFragment = (value as LazyJavaPackageFragmentProvider).getPackageFragments(parentFqName)
            .firstOrNull() as LazyJavaPackageFragment?
        if (packageFragment != null) {
            val javaScope = packageFragment.getMemberScope().javaScope
            // The backticked name calls a module-internal member by its JVM name; the file-level
            // Suppress of INVISIBLE_MEMBER and INVISIBLE_REFERENCE is what lets this call compile.
            result = javaScope.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
        }
        return result
    }

    /**
     * Inserts one city synchronously inside a transaction. The insert is committed only if it
     * returns without throwing, because endTransaction rolls back when setTransactionSuccessful
     * was not reached.
     */
    fun saveCity(city: CityData) {
        val entity = CityEntity(city)
        val dao = (value as _RoomDb).cityDao()
        val db: RoomDatabase = dao.database
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (dao.insertAdapter as EntityInsertionAdapter<CityEntity>).insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @JvmField
        var sharedValue: Long = 0L

        /** When the radar screen last asked for the nearest typhoon; shared by all instances. */
        @JvmField
        var lastRequestTime: Long = 0L

        /**
         * Builds scene-transition options from (view, name) pairs and wraps the resulting
         * ActivityOptions in a new holder. Each pair's first element must be a View and its second
         * a String, or the casts throw.
         */
        @JvmStatic
        fun makeSceneTransitionAnimation(activity: Activity, vararg sharedElements: ValuePair<*, *>): ObjectHolder {
            // ActivityOptions takes platform android.util.Pair, so each androidx pair is converted
            // at the same index; with no pairs an empty array is passed on.
            val pairs = arrayOfNulls<Pair<View, String>>(sharedElements.size)
            for (index in sharedElements.indices) {
                val element = sharedElements[index]
                pairs[index] = Pair.create(element.first as View, element.second as String)
            }
            return ObjectHolder(ActivityOptions.makeSceneTransitionAnimation(activity, *pairs))
        }
    }
}

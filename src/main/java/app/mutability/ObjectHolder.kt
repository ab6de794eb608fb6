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
import kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString

import adevents.AdEventListener
import ads.AdShowCallback
import citydb.CityEntity
import clicks.ClickGuard
import databinding.RadarWeatherBinding
import dbinsert.EntityInserter
import dbutil.CursorHelper
import dbutil.QueryHelper
import descriptors.ClassDescriptor
import descriptors.PackageFragmentProvider
import descriptors.PackageFragmentProviders
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialized.DeserializedPackageFragment
import diff.ListDiffSource
import format.FileSizeFormatter
import graph.DfsNeighbors
import imageheader.ByteReader
import javaclasses.LazyJavaPackageFragment
import javapackages.LazyJavaPackageFragmentProvider
import listclick.ListItem
import listclick.OnItemClickListener
import model.CityData
import names.ClassId
import names.Name
import pairs.ValuePair
import radar.LayerItem
import radar.OnLayerClickListener
import radar.RadarOption
import radar.RadarOptionDialog
import reflectjava.ReflectJavaClass
import resolution.ResolverComponent
import roomdb.Database
import roomdb.DatabaseFactory
import roomdb.SqlQuery
import roomdb.WebViewTask
import text.StringConcat
import com.fenvaro.weather.R
import themes.ThemeItem
import themes.VipStatus
import themeui.ThemeFragment
import themeui.ThemeViewHolder
import transition.ActivityOptionsApi

/**
 * Holds a single object and works on it for several unrelated callbacks and helpers.
 */
class ObjectHolder : DfsNeighbors<ClassDescriptor>, ByteReader, AdShowCallback, AdEventListener,
    OnItemClickListener, OnLayerClickListener, androidx.datastore.core.i_2<Any?>, ResolverComponent,
    ClassDataFinder {

    /**
     * The one untyped slot every method works on. Each method casts it to the type it needs, so a
     * call made while it holds another type throws ClassCastException.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Variant 19 opens the city database. Any other variant starts an empty stack of ByteString
     * parts for balance().
     */
    constructor(variant: Int) {
        when (variant) {
            19 -> {
                val builder = DatabaseFactory.databaseBuilder(
                    WeatherDataModule.application, _RoomDb::class.java,
                    "_RoomDataBaseModuleManager.2021"
                )
                builder.addMigrations(
                    _RoomDb.migration1, _RoomDb.migration2, _RoomDb.migration3, _RoomDb.migration4,
                    _RoomDb.migration5
                )
                // Main-thread queries are allowed because countCities, loadCities and saveCity run
                // synchronously on whatever thread calls them.
                builder.allowMainThreadQueries = true
                value = builder.build() as _RoomDb
            }
            else -> value = Stack<ByteString>()
        }
    }

    constructor()

    /**
     * The layer key is stored and remembered before the page is told to switch. layer.index must
     * match the button's position in the page's list, or a different layer gets clicked.
     */
    override fun onLayerClick(layer: LayerItem) {
        Log.d("_MsnRadarMapWebView", "onLayerClick: " + layer.key)
        val mapView = value as _MsnRadarMapWebView
        mapView.selectedLayer = layer.key
        _MsnRadarMapWebView.rememberLayer(mapView.selectedLayer)
        mapView.runJavascript(
            "javascript:(function(){var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');layerItems["
                    + layer.index + "].click();})();"
        )
    }

    /**
     * Only supertypes whose declaration is a class with a Java analogue become neighbors. All
     * others are dropped, so the result can be empty.
     */
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
        val customizer = value as BuiltInsCustomizer
        val supertypes = current.getTypeConstructor().getSupertypes()
        val result = ArrayList<ClassDescriptor>()
        for (supertype in supertypes) {
            val declaration = supertype.getConstructor().getDeclarationDescriptor()
            var javaAnalogue: ClassDescriptor? = null
            val original = declaration?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                javaAnalogue = customizer.getJavaAnalogue(classDescriptor)
            }
            if (javaAnalogue != null) {
                result.add(javaAnalogue)
            }
        }
        return result
    }

    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        // A negative count skips nothing and reports 0.
        if (total < 0L) {
            return 0L
        }
        var toSkip = total
        // Returns the number of bytes actually skipped. For total 10 on a stream with 4 bytes
        // left: 4 are skipped, then the one-byte read hits the end, and 4 is returned.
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
            // The single byte consumed by read() counts as one skipped byte.
            toSkip -= 1L
        }
        return total - toSkip
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun c(transform: suspend (Any?) -> Any?): Any? {
        return (value as androidx.datastore.core.i_2<Any?>).c { data -> transform(data) }
    }

    /**
     * Only deserialized fragments are searched, and the first match wins. Returns null when no
     * fragment of the package has the class.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val packageFqName = classId.getPackageFqName()
        for (fragment in PackageFragmentProviders.getPackageFragments(value as PackageFragmentProvider, packageFqName)) {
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
     * A failed ad finishes with RESULT_OK, the same as a dismissed one, so the caller cannot tell
     * the two apart.
     */
    override fun onAdShowFailed(message: String?) {
        val activity: Activity = value as AppOpenAdsActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int {
        // Big-endian. Kotlin evaluates the left operand first, so the first byte is the high one:
        // bytes 0x12, 0x34 give 0x1234 = 4660.
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    override fun onAdShown() {}

    @Suppress("UNCHECKED_CAST")
    override val data: kotlinx.coroutines.flow.i_2<Any?>
        get() = (value as androidx.datastore.core.i_2<Any?>).data

    override fun onAdDismissed() {
        val activity: Activity = value as AppOpenAdsActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read = (value as InputStream).read()
        if (read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return read.toShort()
    }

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
        if (total == 0 && lastRead == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return total
    }

    override fun onItemClick(item: ListItem) {
        // Rapid repeat taps are ignored and leave the dialog open.
        if (ClickGuard.isFastClick()) {
            return
        }
        val dialog = value as RadarOptionDialog
        val radarHolder = dialog.radarHolder
        if (radarHolder != null) {
            val optionId = (item.data as RadarOption).id
            val radarView = radarHolder.value as _RadarWebView
            // The radar is reloaded only when a different option is chosen. The dialog is
            // dismissed either way.
            if (optionId != _RadarWebView.getOptionId(radarView)) {
                _RadarWebView.setOptionId(radarView, optionId)
                radarView.pendingTask = WebViewTask(radarView)
                radarView.refreshRadar()
            }
        }
        dialog.dismiss()
    }

    /**
     * Both this and areContentsTheSame compare with equals, so an item counts as the same only
     * when it is also unchanged.
     */
    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val source = value as ListDiffSource
        return source.oldItems[oldItemPosition].equals(source.newItems[newItemPosition])
    }

    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val source = value as ListDiffSource
        return source.oldItems[oldItemPosition].equals(source.newItems[newItemPosition])
    }

    /**
     * Pushes [root] onto the stack of partial ropes, merging smaller trees so that the
     * result stays balanced.
     */
    @Suppress("UNCHECKED_CAST")
    fun balance(root: ByteString) {
        // Balanced trees are pushed as they are. Unbalanced ropes are split, and left is handled
        // before right so bytes keep their order.
        if (root.isBalanced()) {
            val size = root.size()
            val depthLengths = RopeByteString.minLengthByDepth
            var depth = Arrays.binarySearch(depthLengths, size)
            // binarySearch returns -(insertionPoint) - 1 on a miss, and these two steps turn that
            // into insertionPoint - 1: the index of the largest entry below size. With a table of
            // 1, 2, 3, 5, 8, size 4 gives depth 2 (entry 3), so binEnd is 5. An exact hit on size
            // 3 gives the same depth.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val binEnd = depthLengths[depth + 1]
            val stack = value as Stack<ByteString>
            // The stack keeps larger trees lower down. When the top is smaller than this tree's
            // bin, the smaller trees are merged first so none is left under a bigger one.
            if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                val binStart = depthLengths[depth]
                var newTree: ByteString = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    val left = stack.pop()
                    // Popped trees always go on the left, because they hold earlier bytes.
                    newTree = RopeByteString(left, newTree)
                }
                var rope = RopeByteString(newTree, root)
                while (!stack.isEmpty()) {
                    val lengths = RopeByteString.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    // Merging stops once the tree below is at least as long as the next depth's
                    // minimum.
                    ropeDepth++
                    val binLimit = lengths[ropeDepth]
                    if (stack.peek().size() >= binLimit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeByteString(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(root)
        } else {
            // Only RopeByteString can be split. Any other unbalanced type throws
            // IllegalArgumentException.
            if (root !is RopeByteString) {
                val className = root.javaClass.toString()
                val capacity = className.length + 49
                val message = StringConcat.concat(
                    StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className
                )
                throw IllegalArgumentException(message)
            }
            balance(root.left)
            balance(root.right)
        }
    }

    /**
     * Returns 0 when the query yields no row. The cursor and query are released even if reading
     * fails.
     */
    fun countCities(): Int {
        val dao = (value as _RoomDb).cityDao()
        val fallback = 0
        val query = SqlQuery.acquire(0, "SELECT count(cityId) FROM _CityDataEntity")
        val db: Database = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = QueryHelper.query(db, query, false)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else fallback
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getNewListSize(): Int {
        return (value as ListDiffSource).newItems.size
    }

    fun getOldListSize(): Int {
        return (value as ListDiffSource).oldItems.size
    }

    fun loadCities(): ArrayList<CityData> {
        val dao = (value as _RoomDb).cityDao()
        val query = SqlQuery.acquire(0, "SELECT * FROM _CityDataEntity")
        val db: Database = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = QueryHelper.query(db, query, false)
        val entities: ArrayList<CityEntity>
        try {
            // Column indexes are looked up once, before the loop. A missing column throws before
            // any row is read.
            val idxCityId = CursorHelper.getColumnIndexOrThrow(cursor, "cityId")
            val idxSort = CursorHelper.getColumnIndexOrThrow(cursor, "sort")
            val idxLocationName = CursorHelper.getColumnIndexOrThrow(cursor, "locationName")
            val idxLocationNameByUser = CursorHelper.getColumnIndexOrThrow(cursor, "locationNameByUser")
            val idxOptionalLocationNames = CursorHelper.getColumnIndexOrThrow(cursor, "optionalLocationNamesBytes")
            val idxCityName = CursorHelper.getColumnIndexOrThrow(cursor, "cityName")
            val idxIsLocatedCity = CursorHelper.getColumnIndexOrThrow(cursor, "isLocatedCity")
            val idxTimezoneOffset = CursorHelper.getColumnIndexOrThrow(cursor, "timezoneGmtOffset")
            val idxTimezoneId = CursorHelper.getColumnIndexOrThrow(cursor, "timezoneGmtId")
            val idxAdminName = CursorHelper.getColumnIndexOrThrow(cursor, "adminName")
            val idxCountryName = CursorHelper.getColumnIndexOrThrow(cursor, "countryName")
            val idxCountryId = CursorHelper.getColumnIndexOrThrow(cursor, "countryId")
            val idxRegionName = CursorHelper.getColumnIndexOrThrow(cursor, "regionName")
            val idxLatitude = CursorHelper.getColumnIndexOrThrow(cursor, "latitude")
            val idxLongitude = CursorHelper.getColumnIndexOrThrow(cursor, "longitude")
            val idxCityKey = CursorHelper.getColumnIndexOrThrow(cursor, "cityKey")
            val idxAccuKey = CursorHelper.getColumnIndexOrThrow(cursor, "Accu_CityKey")
            val idxWorldWeatherOnlineKey = CursorHelper.getColumnIndexOrThrow(cursor, "WorldWeatherOnline_CityKey")
            val idxWeatherBitKey = CursorHelper.getColumnIndexOrThrow(cursor, "WeatherBit_CityKey")
            val idxOpenWeatherKey = CursorHelper.getColumnIndexOrThrow(cursor, "OpenWeather_CityKey")
            val idxLatLonKey = CursorHelper.getColumnIndexOrThrow(cursor, "LatLon_CityKey")
            val idxSettings = CursorHelper.getColumnIndexOrThrow(cursor, "settingsBytes")
            entities = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val entity = CityEntity()
                entity.cityId = cursor.getInt(idxCityId)
                entity.sort = cursor.getInt(idxSort)
                if (cursor.isNull(idxLocationName)) {
                    entity.locationName = null
                } else {
                    entity.locationName = cursor.getString(idxLocationName)
                }
                // Boolean columns are stored as integers, and any nonzero value means true.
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
                settings = null
                try {
                    val stream = ByteArrayInputStream(entity.settingsBytes)
                    val objectStream = ObjectInputStream(stream)
                    // The blob must deserialize to a HashMap, or the cast throws
                    // ClassCastException.
                    settings = objectStream.readObject() as HashMap<*, *>
                    stream.close()
                    objectStream.close()
                } catch (e: IOException) {
                    val application = WeatherDataModule.application
                } catch (e: ClassNotFoundException) {
                    val application = WeatherDataModule.application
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
        return cities
    }

    fun bindThemeItem(holder: RecyclerView.ViewHolder?, item: ThemeItem) {
        // A null holder is ignored and nothing is bound.
        if (holder == null) {
            return
        }
        val themeHolder = holder as ThemeViewHolder
        val nameView: TextView = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_name) as AppCompatTextView
        val download = item.download
        val fragment = value as ThemeFragment
        val nameResId = item.nameResId
        if (download == null) {
            nameView.text = fragment.getString(nameResId)
            val progressDiv = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_div_progress_bar)
            if (progressDiv.visibility != View.GONE) {
                progressDiv.visibility = View.GONE
            }
        } else {
            // Download states: -3 and -1 failed, -2 low storage, 0 and 3 name with total size, 1
            // downloading with percent, 2 name only, 4 downloading. Any other state leaves the
            // text as it was.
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
            // The progress row shows only while downloading (states 1 and 4).
            if (state != 1 && state != 4) {
                progressVisibility = View.GONE
            } else {
                progressVisibility = View.VISIBLE
            }
            // Visibility is written only when it changes, so repeated binds don't reset the view.
            if (progressDiv.visibility != progressVisibility) {
                progressDiv.visibility = progressVisibility
            }
            (ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_ProgressBar) as ContentLoadingProgressBar)
                .progress = download.progress
        }
        val selected = fragment.getSelectedTheme()
        val checkMark = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_iv_check_mark)
        // Exactly one check mark is shown: the item equal to the fragment's selected theme.
        if (item == selected) {
            checkMark.visibility = View.VISIBLE
        } else {
            checkMark.visibility = View.GONE
        }
        val vipMark = ThemeViewHolder.findView(themeHolder, R.id.wrv_fg_theme_item_iv_vip_mark)
        VipStatus.isVip()
        vipMark.visibility = View.GONE
    }

    fun onRadarLoaded(url: String?) {
        val activity = value as RadarWeatherActivity
        // Nothing is touched once the activity is destroyed or when no URL was loaded.
        if (!activity.isDestroyed && url != null) {
            (activity.binding as RadarWeatherBinding).radarPlayer.getEndImagView().visibility = View.VISIBLE
        }
    }

    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.getFqName()
        val kind: LightClassOriginKind? = LightClassOriginKind.SOURCE
        var result: ClassDescriptor? = null
        if (kind == null) {
            return null
        }
        val klass = javaClass.klass
        val declaringClass = klass.declaringClass
        val outerClass: ReflectJavaClass?
        if (declaringClass != null) {
            outerClass = ReflectJavaClass(declaringClass)
        } else {
            outerClass = null
        }
        // A nested class resolves only through its outer class, so a failure to resolve the outer
        // class gives null.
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
        // A top-level class is looked up in the first package fragment for its parent name. With
        // no fragment, the result is null.
        val packageFragment = (value as LazyJavaPackageFragmentProvider).getPackageFragments(parentFqName)
            .firstOrNull() as LazyJavaPackageFragment?
        if (packageFragment != null) {
            val javaScope = packageFragment.scope.javaScope
            result = javaScope.findClassifier(Name.identifier(klass.simpleName), javaClass)
        }
        return result
    }

    fun saveCity(city: CityData) {
        val entity = CityEntity(city)
        val dao = (value as _RoomDb).cityDao()
        val db: Database = dao.database
        db.assertNotSuspendingTransaction()
        // The insert is committed only if setTransactionSuccessful runs before endTransaction. An
        // exception from insert rolls it back.
        db.beginTransaction()
        try {
            (dao.insertAdapter as EntityInserter).insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @JvmField
        var sharedValue: Long = 0L

        @JvmStatic
        fun makeSceneTransitionAnimation(activity: Activity, vararg sharedElements: ValuePair<*, *>): ObjectHolder {
            val pairs = arrayOfNulls<Pair<View, String>>(sharedElements.size)
            for (index in sharedElements.indices) {
                val element = sharedElements[index]
                pairs[index] = Pair.create(element.first as View, element.second as String)
            }
            // The returned holder wraps the created options for the caller to pass on.
            return ObjectHolder(ActivityOptionsApi.makeSceneTransitionAnimation(activity, pairs))
        }
    }
}

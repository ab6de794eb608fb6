@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.binding.util

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive as JavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType as JavaType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl as JavaTypeMapper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.q0_2
import app.SmartApplication
import app.support.Debounce
import app.support.WeatherUtils as SupportWeatherUtils
import app.notify2.NotificationHelper
import app.radar.map.Logger2
import app.weather.ui2.DispatchHolder
import app.weather.cache.WeatherCaches
import app.bridge.MultiTask
import app.resids.AppGlobals
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as PlatformMappings
import app.text.ReflectionUtilsStrings
import com.bumptech.glide.c_2
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.R
import fenvaro.lib.weather.weather_data.DataUpdateState
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherDataConfig
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as StandardNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name as ClassId2
import app.config.ConfigBuilder
import app.config.WeatherConfig
import java.lang.annotation.Annotation
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassArrayId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import app.annotations.ConstantClasses
import app.classmapping.JavaToKotlin
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter as Name

private typealias KClassRef = kotlin.reflect.KClass<*>

private typealias OneArgFunction<T> = (T) -> Unit

abstract class WeatherUtils {
    companion object {

        @JvmField
        var appOpenAdPending = false

        lateinit var application: BaseApplication

        @JvmStatic
        fun requireBundleKey(bundle: Bundle?, key: String) {
            // A null bundle fails with a NullPointerException, while a missing key fails through
            // require.
            require(bundle!!.containsKey(key)) { "Bundle must contain $key" }
        }

        @JvmStatic
        fun addUnique(item: Any?, list: ArrayList<Any?>?): ArrayList<Any?>{
            // A null list is replaced by a new one, and an item that is already present is not
            // added again.
            val newList = list ?: ArrayList()
            if (!newList.contains(item)){
                newList.add(item)
            }
            return newList
        }

        @JvmStatic
        fun removeFromList(item: Any?, list: ArrayList<Any?>?): ArrayList<Any?>? {
            var newList = list
            if (newList != null) {
                newList.remove(item)
                // An emptied list is returned as null, which mirrors addUnique creating the list
                // from null.
                if (newList.isEmpty()) {
                    newList = null
                }
            }
            return newList
        }

        @JvmStatic
        fun <T> toSingletonList(item: T): List<T>{
            // The returned list is fixed to one element and cannot be changed.
            return Collections.singletonList(item)
        }

        @JvmStatic
        fun hasCities(): Boolean {
            return SupportWeatherUtils.getCachedBoolean(application, "is_exist_cities", false)
        }

        @JvmStatic
        fun is24HourFormat(): Boolean {
            val cachedBoolean =
                SupportWeatherUtils.getCachedBoolean(application, "SETTING_TIME_FORMAT_24", true)
            return cachedBoolean
        }

        @JvmStatic
        fun buildConfig(changeOptions: OneArgFunction<ConfigBuilder>): WeatherConfig {
            val configBuilder = ConfigBuilder()
            changeOptions.invoke(configBuilder)
            // enabled is set after the callback runs, so changeOptions cannot turn it off.
            configBuilder.enabled = true
            return WeatherConfig(configBuilder)
        }

        @JvmStatic
        fun getLocationCityId(): Int {
            val cachedInt = SupportWeatherUtils.getCachedInt(application, -1, "location_city_id")
            return cachedInt
        }

        @JvmStatic
        fun getNotifyCityId(): Int {
            var notifyCityId =
                SupportWeatherUtils.getCachedInt(application, -1, "setting_notify_city_id")
            // -1 means no city was chosen, so the first stored city is used; it stays -1 when
            // there are no cities.
            if (notifyCityId == -1) {
                val cities = WeatherDataManager.getWeatherDataList()
                if (cities.size > 0) {
                    notifyCityId = cities[0].cityInfo.id
                }
            }
            return notifyCityId
        }

        // Relative wording for a future time: now, some hours later, or a part of today / tomorrow.
        @JvmStatic
        fun getSmartTimeText(time: Long, timeZone: TimeZone): String {
            val currentTimeMillis = System.currentTimeMillis()
            // Times already in the past are all reported as the current moment.
            if (currentTimeMillis > time) {
                return SmartApplication.getString(R.string.w_smart_time_current)
            }
            // Long division by 3600 runs first, then the float division, so a gap of 9,000,000 ms
            // gives 2500 / 1000.0f = 2.5, which rounds to 3 hours.
            val round = Math.round((time - currentTimeMillis) / 3600 / 1000.0f)
            // A rounded value of 0 means the time is less than about half an hour away.
            if (round < 1) {
                return SmartApplication.getString(R.string.w_smart_time_after_a_while)
            }
            if (round < 5) {
                return SmartApplication.getString(R.string.w_smart_time_xx_hour_later)
                    .replace("###", round.toString())
            }
            val calendar = Calendar.getInstance()
            calendar.timeZone = timeZone
            calendar.timeInMillis = currentTimeMillis
            // Only hour, minute and second are moved, so the milliseconds of the current time
            // carry over into endOfToday.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            val endOfToday = calendar.timeInMillis
            // One day past the end of today is the end of tomorrow, so anything later falls into
            // the last bucket.
            if (time > 86400000L + endOfToday) {
                return SmartApplication.getString(R.string.w_smart_time_the_day_after_tomorrow)
            }
            // Everything from here on is at least five rounded hours away and no later than the
            // end of tomorrow.
            val isToday = time < endOfToday
            calendar.timeInMillis = time
            // The hour is read in the given timeZone, because the calendar keeps that zone after
            // timeInMillis is reset.
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            return if (isToday) {
                SmartApplication.getString(
                    when (hour) {
                        in 0..4 -> R.string.w_smart_time_today_early_morning
                        in 5..10 -> R.string.w_smart_time_today_morning
                        in 11..13 -> R.string.w_smart_time_today_noon
                        in 14..18 -> R.string.w_smart_time_today_afternoon
                        in 19..24 -> R.string.w_smart_time_today_night
                        else -> R.string.w_smart_time_today
                    }
                )
            } else {
                SmartApplication.getString(
                    when (hour) {
                        in 0..1 -> R.string.w_smart_time_midnight
                        in 2..5 -> R.string.w_smart_time_tomorrow_early_morning
                        in 6..10 -> R.string.w_smart_time_tomorrow_morning
                        in 11..13 -> R.string.w_smart_time_tomorrow_noon
                        in 14..18 -> R.string.w_smart_time_tomorrow_afternoon
                        in 19..24 -> R.string.w_smart_time_tomorrow_night
                        else -> R.string.w_smart_time_tomorrow
                    }
                )
            }
        }

        // Feeds every argument of the annotation to the visitor, recursing into nested annotations.
        @JvmStatic
        fun visitAnnotation(
            visitor: AnnotationVisitor,
            annotation: Annotation,
            annotationClass: Class<*>
        ) {
            val methods = annotationClass.declaredMethods
            for (method in methods) {
                val value: Any = try {
                    // Only IllegalAccessException is caught, so a member that cannot be read is
                    // skipped and the others are still visited.
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }

                val name = ClassId2.identifier(method.name)
                var argumentClass: Class<*> = value.javaClass
                if (argumentClass == Class::class.java) {
                    visitor.visitClassLiteral(name, toClassId(value as Class<*>))
                } else if (ConstantClasses.primitiveWrappers.contains(argumentClass)) {
                    visitor.visit(name, value)
                } else if (Enum::class.java.isAssignableFrom(argumentClass)) {
                    var enumType = argumentClass
                    // An enum constant with its own body is an anonymous subclass, and isEnum is
                    // false for it, so the declaring enum is taken from the enclosing class.
                    if (!argumentClass.isEnum) {
                        enumType = argumentClass.enclosingClass
                    }
                    visitor.visitEnum(
                        name, JavaToKotlin.mapClassId(
                            enumType
                        ), ClassId2.identifier((value as Enum<*>).name)
                    )
                } else if (Annotation::class.java.isAssignableFrom(argumentClass)) {
                    // Annotation values at runtime are proxy instances, so the annotation type is
                    // taken from the first interface the proxy implements.
                    argumentClass = argumentClass.interfaces.first()
                    val nestedVisitor = visitor.visitAnnotation(
                        name, JavaToKotlin.mapClassId(
                            argumentClass
                        )
                    )
                    // A null visitor means the nested annotation is not wanted, so its arguments
                    // are not walked.
                    if (nestedVisitor != null) {
                        visitAnnotation(nestedVisitor, value as Annotation, argumentClass)
                    }
                } else {
                    if (!argumentClass.isArray) {
                        throw UnsupportedOperationException("Unsupported annotation argument value ($argumentClass): $value")
                    }
                    val arrayVisitor = visitor.visitArray(name)
                    // A null array visitor skips the elements, and visitEnd is then not called for
                    // that array.
                    if (arrayVisitor != null) {
                        // Element handling depends on the declared component type, not on the
                        // class of each element.
                        argumentClass = argumentClass.componentType
                        if (argumentClass.isEnum) {
                            val enumClassId = JavaToKotlin.mapClassId(argumentClass)
                            for (element in value as Array<*>) {
                                arrayVisitor.visitEnum(enumClassId, ClassId2.identifier((element as Enum<*>).name))
                            }
                        } else if (argumentClass == Class::class.java) {
                            for (element in value as Array<*>) {
                                arrayVisitor.visitClassLiteral(toClassId(element as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(argumentClass)) {
                            for (element in value as Array<*>) {
                                val elementVisitor = arrayVisitor.visitAnnotation(
                                    JavaToKotlin.mapClassId(
                                        argumentClass
                                    )
                                )
                                if (elementVisitor != null) {
                                    visitAnnotation(elementVisitor, element as Annotation, argumentClass)
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arrayVisitor.visit(element)
                            }
                        }
                        // Each array gets its own visitEnd, after all of its elements.
                        arrayVisitor.visitEnd()
                    }
                }
            }

            // The outer visitEnd runs once, after every member, including nested annotations and
            // arrays.
            visitor.visitEnd()
        }

        @JvmStatic
        fun startActivity(context: Context, activityClass: Class<*>) {
            context.startActivity(Intent(context, activityClass))
        }

        @JvmStatic
        fun sortCities(sortedCities: ArrayList<WeatherData>) {
            synchronized(WeatherDataManager.weatherDataList) {
                val size: Int = sortedCities.size
                for (i in 0 until size) {
                    val forecastData: WeatherData = sortedCities[i]
                    // Only cities that the manager already holds get a new sortId, taken from
                    // their index in sortedCities, so any other city keeps its old sortId.
                    if (WeatherDataManager.weatherDataList.contains(forecastData)) {
                        forecastData.cityInfo.setSortId(i)
                    }
                }
            }
            synchronized(WeatherDataManager.weatherDataList) {
                // The subtraction comparator cannot overflow while sortIds are non-negative list
                // indices.
                Collections.sort(
                    WeatherDataManager.weatherDataList,
                    Comparator<WeatherData> { o1, o2 -> return@Comparator o1.cityInfo.sortId - o2.cityInfo.sortId })
                WeatherDataManager.saveCities()
            }
            WeatherDataManager.updateState.postValue(DataUpdateState(5))
        }

        @JvmStatic
        fun setDatasource(datasource: Int) {
            Logger2.info(datasource, "setDatasource: ", "WeatherDataModule")
            synchronized(
                WeatherDataManager.lock
            ) {
                // The preference is written and the data reloaded only when the source actually
                // changes.
                if (datasource != WeatherDataManager.getDataSource()) {
                    WeatherDataConfig.preferences.edit().putInt("datasource", datasource).apply()
                    WeatherDataManager.reload(false)
                } else {
                    // With no change there is nothing to reload, so the pending flag is cleared
                    // and threads waiting on the lock are woken.
                    WeatherDataManager.pendingReload = false
                    (WeatherDataManager.lock as java.lang.Object).notifyAll()
                }
            }
            // The caches and their listeners are cleared in both branches, even when the source
            // did not change.
            WeatherCaches.cache.clear()
            WeatherCaches.listeners.clear()

        }

        @JvmStatic
        fun isAnimationEnabled(): Boolean {
            return SupportWeatherUtils.getCachedBoolean(
                application,
                "setting_show_anim",
                Build.VERSION.SDK_INT > 26 && !BaseApplication.isLowEndDevice
            )
        }

        @JvmStatic
        fun addAlertId(id: String?) {
            val string: String? = SupportWeatherUtils.getCachedString(application, "key_weather_alert_id", "")
            val finalIds: String =
                ReflectionUtilsStrings.concatWith(id, ",", if (string != null && string.length > 100) string.substring(0, 80) else string)
            SupportWeatherUtils.putCachedString(application, "key_weather_alert_id", finalIds)
        }

        // Bit 0 of mask selects the default kind filter instead of the given one.
        @JvmStatic
        fun findMembers(p: MemberScope, f: Name?, mask: Int): Collection<*> {
            val filter = if (mask and 1 != 0) Name.ALL else f!!
            return p.getContributedDescriptors(filter, MemberScope.Companion.ALL_NAME_FILTER)
        }

        @JvmStatic
        fun getErasure(e: KClassifier): KClassRef {
            if (e is KClassRef) {
                return e as KClassRef
            } else {
                if (e !is KTypeParameter) {
                    throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $e")
                } else {
                    val k_type_parameter = (e )  as KTypeParameterImpl
                    val upperBounds = k_type_parameter.upperBounds
                    val iter = upperBounds.iterator()
                    var nextUpperBound: KType? = null
                    // The loop stops at the first bound that is a class and not an interface or
                    // annotation, so for bounds (Comparable<T>, Number) the erasure is Number.
                    while (nextUpperBound == null  && iter.hasNext()) {
                        val upperBound = iter.next()
                        val descriptor = (upperBound as KTypeImpl).type.constructor
                            .declarationDescriptor
                        val classDescriptor: ClassDescriptor? = if (descriptor is ClassDescriptor) descriptor else null
                        nextUpperBound = if (classDescriptor != null) {
                            if (classDescriptor.kind == ClassKind.INTERFACE || classDescriptor.kind === ClassKind.ANNOTATION_CLASS) {
                                null
                            }else {
                                upperBound
                            }
                        } else {
                            null
                        }
                    }

                    if (nextUpperBound == null) {
                        // When every bound is an interface or annotation the first bound is used,
                        // and with no bounds at all the result is Any.
                        nextUpperBound = upperBounds.firstOrNull()
                    }

                    return if (nextUpperBound != null)  getTypeErasure(nextUpperBound) else Any::class as KClassRef
                }
            }
        }

        @JvmStatic
        fun getTypeErasure(t: KType): KClassRef {
            val kClass = (t as KTypeImpl).classifier ?:
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $t")
            return getErasure(kClass)
        }

        /**
         * Unit 0, which is also the default, means Celsius.
         */
        @JvmStatic
        fun isCelsius(): Boolean =
            SupportWeatherUtils.getCachedInt(application, 0, "setting_temperature_unit") == 0

        @JvmStatic
        fun toClassId(c: Class<*>): ClassArrayId {
            var javaClass = c
            var arrayDimensions = 0
            // Array wrappers are peeled off and counted, so String[][] becomes String with 2
            // dimensions.
            while (javaClass.isArray) {
                ++arrayDimensions
                javaClass = javaClass.componentType
            }
            if (javaClass.isPrimitive) {
                // A void class is reported as Unit.
                if (javaClass == Void.TYPE) {
                    return ClassArrayId(
                        ClassId.topLevel(StandardNames.unit.toSafe()),
                        arrayDimensions
                    )
                } else {
                    val primitiveType =
                        JvmPrimitiveType.get(javaClass.name).primitiveType
                    // One dimension is folded into the primitive array type, so int[][] becomes
                    // IntArray with 1 remaining dimension, while plain int becomes Int with 0.
                    if (arrayDimensions > 0) {
                        return ClassArrayId(
                            ClassId.topLevel(primitiveType.arrayTypeFqName),
                            --arrayDimensions
                        )
                    } else {
                        return ClassArrayId(
                            ClassId.topLevel(primitiveType.typeFqName),
                            arrayDimensions
                        )
                    }
                }
            } else {
                val classId1 = JavaToKotlin.mapClassId(javaClass)
                var classId2 = classId1
                // Java classes with a Kotlin counterpart are reported under the Kotlin class id.
                val mappedClassId =
                    PlatformMappings.INSTANCE.mapJavaToKotlin(classId1.asSingleFqName())
                if (mappedClassId != null) {
                    classId2 = mappedClassId
                }
                return ClassArrayId(classId2, arrayDimensions)
            }
        }

        @JvmStatic
        fun toWrapperType(possiblyPrimitiveType: Any, isForAnnotationParameter: Boolean): Any {
            var possiblyPrimitiveType = possiblyPrimitiveType
            // Primitives are replaced by their wrapper types only for annotation parameters; other
            // types are returned unchanged.
            if (isForAnnotationParameter) {
                possiblyPrimitiveType = possiblyPrimitiveType as JavaType
                if (possiblyPrimitiveType is JavaPrimitiveType) {
                    val primitiveType = possiblyPrimitiveType.jvmPrimitiveType
                    if (primitiveType != null) {
                        val internalName =
                            JvmClassName.byFqNameWithoutInnerClasses(primitiveType.wrapperFqName)
                                .internalName
                        possiblyPrimitiveType =
                            JavaTypeMapper.INSTANCE.createObjectType(internalName)
                    }
                }
            }

            return possiblyPrimitiveType
        }

        @JvmStatic
        fun <E> createListBuilder(): MutableList<E> = mutableListOf<E>()

        @JvmStatic
        fun PropertyDescriptor.hasNoGetter(): Boolean = getter == null

        @JvmStatic
        fun setTemperaturePush(push: Int) {
            // A positive push turns the temperature notification on; zero or below turns it off.
            // commit writes synchronously before the prefetch.
            if (push > 0) {
                val edit: SharedPreferences.Editor =
                    NotificationHelper.getWeatherPreferences().edit()
                edit.putBoolean("key_enable_notification_temperature", true)
                edit.commit()
                DBUtil.rescheduleTemperature(NotificationHelper.appContext)
            } else {
                val edit2: SharedPreferences.Editor =
                    NotificationHelper.getWeatherPreferences().edit()
                edit2.putBoolean("key_enable_notification_temperature", false)
                edit2.commit()
                DBUtil.rescheduleTemperature(NotificationHelper.appContext)
            }
            SupportWeatherUtils.putCachedInt(application, push, "setting_temperature_push")
            if (push > 0) {
                val edit3: SharedPreferences.Editor =
                    NotificationHelper.getWeatherPreferences().edit()
                // Both range bounds are set to push + 4, so for push 6 the max and min are each
                // 10.
                edit3.putInt("key_data_temp_range_max", push + 4)
                edit3.commit()
                val edit4: SharedPreferences.Editor =
                    NotificationHelper.getWeatherPreferences().edit()
                edit4.putInt("key_data_temp_range_min", push + 4)
                edit4.commit()
                return
            }
            val edit5: SharedPreferences.Editor =
                NotificationHelper.getWeatherPreferences().edit()
            // With push off the range is opened to the full Int span.
            edit5.putInt("key_data_temp_range_max", Int.MAX_VALUE)
            edit5.commit()
            val edit6: SharedPreferences.Editor =
                NotificationHelper.getWeatherPreferences().edit()
            edit6.putInt("key_data_temp_range_min", Int.MIN_VALUE)
            edit6.commit()
        }


        @JvmStatic
        fun startActivityWithAd(context: Context, activityClass: Class<*>) {
            startWithAd(context, Intent(context, activityClass))
        }

        @JvmStatic
        fun startWithAd(context: Context, intent: Intent) {

            // Calls that come too soon after the last one are dropped and start nothing.
            if (Debounce.tooSoon()) {
                return
            }
            // The intent must name an explicit component, or this line throws.
            val className: String? = intent.component!!.className
            val activity = context as Activity
            val traceCallback = DispatchHolder(18, context, intent)
            // VIP users and users with no cities go straight to the activity with no ad.
            if (SupportWeatherUtils.getCachedBoolean(application, "app_vip", false)) {
                intent.let {
                    traceCallback.startActivityTraced()
                    return
                }
            }
            val hasCities: Boolean = hasCities()
            if (!hasCities) {
                traceCallback.startActivityTraced()
                return
            }
            val isAdshow: Boolean
            // The pending app-open flag is used up here, so at most one call shows the ad for each
            // time the flag is set.
            if (!appOpenAdPending) {
                isAdshow = false
            } else {
                appOpenAdPending = false
                isAdshow = true
            }
            // With no ad due, the activity is started now, and the ad call below still runs with
            // isAdshow false.
            if (!isAdshow) {
                traceCallback.startActivityTraced()
            }
            val adCallback = q0_2(1, traceCallback, isAdshow)
            var success: Boolean = false
            // On tablet layouts after more than 8 app opens the ad call is skipped, so success
            // stays false.
            if (BaseApplication.isTabletLayout && SupportWeatherUtils.getCachedInt(application, 0, "KEY_APP_OPEN_TIMES") > 8) {
                success = false
            } else {
                val taskCallback = MultiTask(adCallback, 10)
                val prod = BaseApplication.instance
                val contextAware = AppGlobals.contextAware
                success = c_2.m(prod).t(activity, "", false, taskCallback)
            }
            // If an ad was due but the ad call did not succeed, the activity is started here so
            // navigation still happens.
            if (isAdshow && !success) {
                traceCallback.startActivityTraced()
            }

        }

    }

    abstract fun queryItems(name: String?, items: List<Any?>?): List<Any?>?

}

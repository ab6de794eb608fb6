package app.statistics

import android.content.Context
import android.location.Location
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import androidx.room.Room
import app.loader.ListProvider
import app.location.LocationEvent
import app.location.LocationObserver
import app.location.LocationUpdate
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.weather8.Weather8Application
import fenvaro.lib.weather.weather_data.LocationRepository
import java.io.File
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import location.LocationHelper
import okio.Path
import okio.Path.Companion.toPath

class StatisticsManager(
    @JvmField val kind: Int,
) : ListProvider, LocationObserver {

    /**
     * The application argument is not stored; kind is always 8 on this path.
     */
    constructor(application: Weather8Application) : this(8)

    companion object {
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // The suffix test ignores case, so ".CLASS" also counts as a class file.
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        public fun projectTypeArgument(
            typeParameter: TypeParameterDescriptor,
            typeAttr: JavaTypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType,
        ): TypeProjection {
            // Unless typeAttr.isRaw is set, the attributes are forced to INFLEXIBLE, which takes the
            // second branch below.
            val attributes = if (!typeAttr.isRaw) typeAttr.withFlexibility(JavaTypeFlexibility.INFLEXIBLE) else typeAttr

            val typeRestrictionFromThis: TypeProjection = when (attributes.flexibility) {
                JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND -> {
                    TypeProjectionImpl(Variance.INVARIANT, erasedUpperBound)
                }
                JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND,
                JavaTypeFlexibility.INFLEXIBLE,
                -> {
                    when {
                        // A parameter that cannot appear in out position is projected invariantly.
                        !typeParameter.variance.allowsOutPosition -> TypeProjectionImpl(
                            Variance.INVARIANT,
                            DescriptorUtilsKt.getBuiltIns(typeParameter).nothingType,
                        )
                        else -> erasedUpperBound.constructor.parameters.let {
                            if (it.isNotEmpty()) {
                                // A bound type that has parameters is projected with OUT_VARIANCE;
                                // a bound with none gets a star projection.
                                TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
                            } else {
                                TypeUtils.makeStarProjection(typeParameter, attributes)
                            }
                        }
                    }
                }
            }

            return typeRestrictionFromThis
        }

        @JvmStatic
        fun stringToPath(path: String, normalize: Boolean): Path {
            return path.toPath(normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): Path {
            // File paths are converted without normalizing.
            return stringToPath(file.toString(), false)
        }

        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection,
            editable: Editable?,
            deleteBeforeLength: Int,
            deleteAfterLength: Int,
            isCodePoints: Boolean,
        ): Boolean {
            // This delete action is considered a single edit, so it should
            // be wrapped inside a batch edit.
            if (editable == null || deleteBeforeLength < 0 || deleteAfterLength < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; any range selection or missing selection leaves
            // the text untouched.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            // Lengths count code points, so a surrogate pair counts as one and is never split.
            if (isCodePoints) {
                // Step back by code points; a broken surrogate pair gives -1.
                var beforeLeft = deleteBeforeLength.coerceAtLeast(0)
                val lengthBefore = editable.length
                var newStart = -1
                if (start >= 0 && lengthBefore >= start && beforeLeft >= 0) {
                    var expectHigh = false
                    var index = start
                    while (true) {
                        if (beforeLeft == 0) {
                            newStart = index
                            break
                        }
                        // Reaching the text start with counts left still succeeds at 0, unless a
                        // low surrogate is waiting for its high half.
                        index--
                        if (index < 0) {
                            if (!expectHigh) {
                                newStart = 0
                            }
                            break
                        }
                        val c = editable[index]
                        if (expectHigh) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            beforeLeft--
                            expectHigh = false
                        } else if (!Character.isSurrogate(c)) {
                            beforeLeft--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            // A low surrogate counts only once its high half is found, e.g. cursor
                            // 5 with a pair at 3..4 and one code point requested gives start 3.
                            expectHigh = true
                        }
                    }
                }
                start = newStart

                // Step forward by code points; a broken surrogate pair gives -1.
                var afterLeft = deleteAfterLength.coerceAtLeast(0)
                val lengthAfter = editable.length
                var newEnd = -1
                if (end >= 0 && lengthAfter >= end && afterLeft >= 0) {
                    var expectLow = false
                    var index = end
                    while (true) {
                        if (afterLeft == 0) {
                            newEnd = index
                            break
                        }
                        // Running past the end clamps to the text length, unless a high surrogate
                        // still waits for its low half.
                        if (index >= lengthAfter) {
                            if (!expectLow) {
                                newEnd = lengthAfter
                            }
                            break
                        }
                        val c = editable[index]
                        if (expectLow) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            afterLeft--
                            index++
                            expectLow = false
                        } else if (!Character.isSurrogate(c)) {
                            afterLeft--
                            index++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate with no high half before it makes the step fail.
                            break
                        } else {
                            index++
                            expectLow = true
                        }
                    }
                }
                end = newEnd

                // Either walk failing aborts the whole delete, so nothing is removed around a
                // broken pair.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Counts are in chars and clamped, e.g. cursor 2 with deleteBeforeLength 5 gives
                // start 0.
                start = (start - deleteBeforeLength).coerceAtLeast(0)
                end = editable.length.coerceAtMost(end + deleteAfterLength)
            }

            // Nothing is deleted unless the widened range touches at least one emoji span.
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans.isNullOrEmpty()) {
                return false
            }
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // The range grows to cover every overlapping span whole, so no span is left partly
                // deleted.
                start = start.coerceAtMost(spanStart)
                end = end.coerceAtLeast(spanEnd)
            }

            // Clamped again because the span bounds can reach outside the text.
            val finalStart = start.coerceAtLeast(0)
            val finalEnd = end.coerceAtMost(editable.length)
            inputConnection.beginBatchEdit()
            editable.delete(finalStart, finalEnd)
            inputConnection.endBatchEdit()
            return true
        }
    }

    // Intentionally empty.
    private fun ignore(value: Any?) {}

    override fun createList(): Any {
        return arrayListOf<Any>()
    }

    fun getDatabase(context: Context): StatisticsDatabase {
        val database = StatisticsDatabase.instance
        if (database != null) {
            return database
        }
        // Checked again inside the lock so two threads cannot each build a database.
        return synchronized(this) {
            val another = StatisticsDatabase.instance
            if (another != null) {
                another
            } else {
                val new =
                    Room.databaseBuilder(
                        context,
                        StatisticsDatabase::class.java,
                        "promotion_statistics",
                    ).build()
                StatisticsDatabase.instance = new
                new
            }
        }
    }

    override fun onStopped(e: LocationEvent) {
        // The status is set before the locator is stopped, the reverse of onLocation.
        LocationHelper.setStatus(4)
        val p = LocationHelper.locator
        if (p != null) {
            p.stop()
            LocationHelper.locator = null
        }
        LocationHelper.finishRequest()
    }

    override fun onLocation(e: LocationEvent, location: Location) {
        val p = LocationHelper.locator
        // The locator is stopped and cleared before the request is finished and the status and
        // last update are set.
        if (p != null) {
            p.stop()
            LocationHelper.locator = null
        }
        LocationHelper.finishRequest()
        LocationHelper.setStatus(2)
        LocationHelper.lastUpdate = LocationUpdate(location)
        LocationRepository.onLocation(location)
    }
}

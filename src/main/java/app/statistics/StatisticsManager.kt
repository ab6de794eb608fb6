package app.statistics

import android.content.Context
import android.location.Location
import android.text.Editable
import android.text.Selection
import app.loader.ListProvider
import app.location.LocationEvent
import location.LocationHelper
import app.location.LocationObserver
import app.location.LocationUpdate
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.weather8.Weather8Application
import fenvaro.lib.weather.weather_data.LocationRepository
import j1.k_2
import je.s0_2
import java.io.File
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.Variance
import t0.s_2
import v0.b_2
import okio.Path
import okio.Path.Companion.toPath
import wf.a0_2
import wf.e1_2
import wf.l0_2
import wf.w0_2
import xe.a_2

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
            typeParameter: s0_2,
            typeAttr: a_2,
            typeParameterUpperBoundEraser: h2.c_2,
            erasedUpperBound: a0_2,
        ): w0_2 {
            // Unless typeAttr.c is set, the attributes are forced to INFLEXIBLE, which takes the
            // second branch below.
            val attributes = if (!typeAttr.c) typeAttr.b(JavaTypeFlexibility.INFLEXIBLE) else typeAttr

            val typeRestrictionFromThis: w0_2 = when (attributes.b) {
                JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND -> {
                    l0_2(Variance.INVARIANT, erasedUpperBound)
                }
                JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND,
                JavaTypeFlexibility.INFLEXIBLE,
                -> {
                    when {
                        // A parameter that cannot appear in out position is projected invariantly.
                        !typeParameter.C().allowsOutPosition -> l0_2(
                            Variance.INVARIANT,
                            nf.e.e(typeParameter).n(),
                        )
                        else -> erasedUpperBound.b0().getParameters().let {
                            if (it.isNotEmpty()) {
                                // A bound type that has parameters is projected with OUT_VARIANCE;
                                // a bound with none falls through to e1_2.l.
                                l0_2(Variance.OUT_VARIANCE, erasedUpperBound)
                            } else {
                                e1_2.l(typeParameter, attributes)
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
            inputConnection: b_2,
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

            // Nothing is deleted unless the widened range touches at least one s_2 span.
            val spans = editable.getSpans(start, end, s_2::class.java)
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
                    k_2.a(
                        context,
                        StatisticsDatabase::class.java,
                        "promotion_statistics",
                    ).b() as StatisticsDatabase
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

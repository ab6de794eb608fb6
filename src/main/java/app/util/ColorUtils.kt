/*
 * Gathers unrelated static helpers under an abstract base whose only instance behaviour is
 * toString. The helpers load a Glide module by class name, parse a date out of free text with a
 * delimiter scanner, test parenthesis wrapping, choose between enum values, keep a counter floored
 * at zero, build rounded rectangle drawables and check the device country. parseDate drives
 * indexOfDelimiter to split its input into tokens, and loadGlideModule routes its reflective
 * failures through throwModuleError.
 */
package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import enums.EntryList
import groups.ItemGroup
import http.DatePatterns
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.GregorianCalendar
import java.util.Locale
import support.Defaults
import app.bridge.MultiTask
import app.bridge.TaggedAdapter

abstract class ColorUtils constructor(
    val type: Int
) {

    /**
     * Only type 6 delegates to the subclass's describe, and every other type keeps the default
     * Object text.
     */
    override fun toString(): String {
        return if (type == 6) {
            describe()
        } else {
            super.toString()
        }
    }

    abstract fun describe(): String

    companion object {
        @JvmField
        var sFieldA: Field? = null
        @JvmField
        var sFlagA = false
        @JvmField
        var sClassA: Class<*>? = null
        @JvmField
        var sFlagE = false
        @JvmField
        var sFieldF: Field? = null
        @JvmField
        var sFlagG = false
        @JvmField
        var sFieldH: Field? = null
        @JvmField
        var sFlagI = false
        @JvmField
        var sCounter = 0
        @Volatile
        @JvmField
        var sTaggedAdapter: TaggedAdapter? = null
        @Volatile
        @JvmField
        var sMultiTask: MultiTask? = null

        @JvmStatic
        fun buildCoroutineStackFrame(s: String, e1: Exception): StackTraceElement {
            // File and line come from the exception's top frame, the class becomes _COROUTINE.
            // plus s and the method becomes _. An empty stack trace throws
            // ArrayIndexOutOfBoundsException here.
            val element: StackTraceElement = e1.getStackTrace()[0]
            return StackTraceElement(
                "_COROUTINE." + s,
                "_",
                element.fileName,
                element.getLineNumber()
            )
        }

        @JvmStatic
        fun enumEntries(entries: Array<Enum<*>>): EntryList = EntryList(entries)

        @JvmStatic
        fun randomRangeMessage(number: Number, number1: Number): String {
            // The range is written half-open, so 5 and 5 give Random range is empty: [5, 5).
            return "Random range is empty: [" + number + ", " + number1 + ")."
        }

        // True when current equals s, or is one balanced pair of parentheses around text that trims to s.
        @JvmStatic
        fun isWrappedEqual(current: String, s: String?): Boolean {
            // For example, current "( abc )" and s "abc": the depth rises to 1 at index 0 and
            // returns to 0 only at the last index, and the inner text trims to abc, so the result
            // is true.
            return if (current == s) true else if (current.length != 0) {
                var i = 0
                var i1 = 0
                var i2 = 0
                while (i < current.length) {
                    val ch = current[i]
                    val i3 = i2 + 1
                    // Any text whose first character is not ( fails at once. i2 only tracks i.
                    if (i2 == 0 && ch != '(') return false
                    if (ch == '(') i1++ else if (ch == ')') {
                        // If the depth returns to zero before the last character, the outer pair
                        // closes early, so (a)(b) fails.
                        if (--i1 == 0 && i2 != current.length - 1) return false
                    }
                    i++
                    i2 = i3
                }
                // Text whose parentheses are left unbalanced fails.
                !(i1 != 0 || current.substring(1, current.length - 1).trim() != s)
            } else false
        }

        @JvmStatic
        fun sizeOf(e1: ItemGroup): Int = e1.items().size


        @JvmStatic
        fun loadGlideModule(s: String) {
            // A missing class becomes IllegalArgumentException, and constructor failures become
            // RuntimeException through throwModuleError. An instance that is built reaches the
            // RuntimeException below, with the instance in its message.
            val moduleClass: Class<*> = try {
                Class.forName(s)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any? = try {
                moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwModuleError(moduleClass, e)
            } catch (e: IllegalAccessException) {
                throwModuleError(moduleClass, e)
            } catch (e: NoSuchMethodException) {
                throwModuleError(moduleClass, e)
            } catch (e: InvocationTargetException) {
                throwModuleError(moduleClass, e)
            }
            throw RuntimeException("Expected instanceof GlideModule, but found: " + module)
        }

        // Returns the first index in [startIndex, endIndex) whose delimiter test differs from allowDot, else endIndex.
        @JvmStatic
        fun indexOfDelimiter(
            s: String,
            startIndex: Int,
            endIndex: Int,
            allowDot: Boolean
        ): Int {
            for (i in startIndex until endIndex) {
                val c = s[i].toInt()
                // Delimiters are tab and printable ASCII other than letters, digits and colon,
                // while control characters and codes from 127 up are not. With allowDot true,
                // "12:30 x" scanned from 0 returns 5, the space.
                if (if (!(c < 32 && c != 9 || c >= 127 || c in 48..57 || c in 97..122 || c in 65..90 || c == 58)) allowDot else !allowDot) {
                    return i
                }
            }

            return endIndex
        }

        @JvmStatic
        fun parseDate(i: Int, s: String): Long {
            // Only s[0, i) is scanned. Each token runs from a non-delimiter to the next delimiter
            // and is tried as time, day, month and year in turn, and each field keeps the first
            // token that matches it.
            var offset = indexOfDelimiter(s, 0, i, false)
            val matcher = DatePatterns.TIME_PATTERN.matcher(s)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (offset < i) {
                val end = indexOfDelimiter(s, offset + 1, i, true)
                matcher.region(offset, end)
                when {
                    hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches() -> {
                        hour = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }
                    dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches() -> {
                        dayOfMonth = matcher.group(1).toInt()
                    }
                    month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches() -> {
                        val monthString = matcher.group(1).lowercase(Locale.US)
                        // The month number follows from where the name sits in the month pattern.
                        month = DatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                    }

                    year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches() -> {
                        year = matcher.group(1).toInt()
                    }
                }
                offset = indexOfDelimiter(s, end + 1, i, false)
            }
            // Two-digit years are widened, so 85 becomes 1985 and 15 becomes 2015. An unset year
            // stays -1 and fails the check below.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000
            // A missing or out-of-range field throws IllegalArgumentException.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            // The field numbers are Calendar's YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE,
            // SECOND and MILLISECOND, and MONTH is zero-based, hence month - 1. Because the
            // calendar is not lenient, day 31 of a 30-day month throws when timeInMillis is read.
            return GregorianCalendar(Defaults.TIME_ZONE).also {
                it.setLenient(false)
                it.set(1, year)
                it.set(2, month - 1)
                it.set(5, dayOfMonth)
                it.set(11, hour)
                it.set(12, minute)
                it.set(13, second)
                it.set(14, 0)
            }.timeInMillis
        }

        @JvmStatic
        fun isRussianLocale(): Boolean {
            // An empty country code gives false, and otherwise only the code RU gives true.
            val country = Locale.getDefault().country.uppercase(Locale.getDefault())
            return if (TextUtils.isEmpty(country)) false else TextUtils.equals("RU", country)
        }

        @JvmStatic
        fun pickEnum(
            set: Set<Enum<*>?>,
            e1: Enum<*>?,
            e2: Enum<*>?,
            e3: Enum<*>?,
            z: Boolean
        ): Any? {
            // The candidate is e1 if the set holds it, otherwise e2 if held, otherwise null. The
            // result is null when the candidate is e1 and e3 equals e2, and otherwise e3 wins over
            // the candidate. For set {A} with e1 A, e2 B and e3 B, the result is null.
            if (z) {
                val e4 = when {
                    set.contains(e1) -> e1
                    set.contains(e2) -> e2
                    else -> null
                }
                return if (e4 == e1 && e3 == e2) null else e3 ?: e4
            } else {
                // e3 is added to the set, and a value comes back only when exactly one element
                // results, so {A} plus A gives A while {A} plus B gives null.
                var effectiveSet: Set<*> = set
                if (e3 != null) {
                    val combined: Set<*>? = (set + e3).toSet()
                    if (combined != null) effectiveSet = combined
                }
                return effectiveSet.singleOrNull()
            }
        }

        @JvmStatic
        fun decrementCounter() {
            // At zero the call does nothing, so the counter never goes negative.
            val i = sCounter
            if (i > 0) sCounter = i - 1
        }

        @JvmStatic
        fun createRoundedDrawable(
            s: String,
            f: Float,
            f1: Float,
            f2: Float,
            f3: Float,
            i: Int
        ): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            gradientDrawable.setColor(Color.parseColor(s))
            // Colour 0 means no border, and any other value draws a 1-pixel stroke in that colour.
            if (i != 0) {
                gradientDrawable.setStroke(1, i)
            }
            // The radii run top-left f, top-right f1, bottom-right f2, bottom-left f3, each given
            // twice for the x and y radius.
            gradientDrawable.cornerRadii = floatArrayOf(f, f, f1, f1, f2, f2, f3, f3)
            return gradientDrawable
        }

        /**
         * The Nothing return type lets loadGlideModule's catch branches stand where a value is
         * expected.
         */
        @JvmStatic
        fun throwModuleError(
            c2: Class<*>,
            e1: ReflectiveOperationException
        ): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for " + c2, e1
            )
        }
    }

}

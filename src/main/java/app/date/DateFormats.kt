/*
 * Formats epoch-millisecond times into compact US-locale date keys through shared SimpleDateFormat
 * objects held in a companion object, which Java callers reach as static fields and methods.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

public abstract class DateFormats {

   companion object {
      @JvmField
      public val yearFormat: SimpleDateFormat = SimpleDateFormat("yyyy", Locale.US)
      @JvmField
      public val monthFormat: SimpleDateFormat = SimpleDateFormat("yyyyMM", Locale.US)
      @JvmField
      public val dayFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

      @JvmStatic
      public fun formatDay(time: Long): String {
         return dayFormat.format(time)
      }

      @JvmStatic
      public fun formatYearWeek(time: Long): String {
         val year: String = yearFormat.format(time)
         val calendar = Calendar.getInstance()
         calendar.timeInMillis = time
         // Joins the year string and the default Calendar's week number with a dash and no zero
         // padding, so a time in week 5 gives the year followed by "-5".
         return "$year-${calendar.get(Calendar.WEEK_OF_YEAR)}"
      }
   }
}

/*
 * Holds a shared yyyy-MM-dd formatter, fixed to Locale.US so digits stay ASCII on any device, and
 * thirteen ascending date strings in that format.
 */
package schedule;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class ScheduleDates {
   public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
   public static final String[] releaseDates = new String[]{"2025-05-12", "2025-06-10", "2025-07-09", "2025-08-08", "2025-09-06", "2025-10-06", "2025-11-04", "2025-12-04", "2026-01-03", "2026-02-02", "2026-03-03", "2026-04-02", "2026-05-01"};
}

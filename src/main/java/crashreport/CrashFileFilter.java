/*
 * Filters file names for directory listings by handing each one to a static test on
 * CrashlyticsReportPersistence, chosen by kind: 0 uses a, and any other value uses b.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
   public CrashFileFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch(this.kind) {
      case 0:
         return CrashlyticsReportPersistence.a(dir, name);
      default:
         return CrashlyticsReportPersistence.b(dir, name);
      }
   }

   public final int kind;
}

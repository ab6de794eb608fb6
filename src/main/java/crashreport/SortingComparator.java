/*
 * Raw Comparator whose ordering rule is picked by kind: 0 and 1 hand File ordering to
 * CrashlyticsReportPersistence, 2 compares Doubles, 3 compares byte arrays, and any other value
 * compares Uuids. Arguments of another type throw ClassCastException.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.uuid.Uuid;

public final class SortingComparator implements Comparator {
   public SortingComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0:
         return CrashlyticsReportPersistence.d((File)first, (File)second);
      case 1:
         return CrashlyticsReportPersistence.c((File)first, (File)second);
      case 2:
         return ((Double)first).compareTo((Double)second);
      case 3:
         byte[] left = (byte[])first;
         byte[] right = (byte[])second;
         // Arrays are ordered by length first, then by the first differing signed byte: {1,2}
         // against {1,5,0} gives 2-3=-1, and {1,-1} against {1,2} gives -1-2=-3.
         if (left.length == right.length) {
            for(int i = 0; i < left.length; ++i) {
               byte leftByte = left[i];
               byte rightByte = right[i];
               if (leftByte != rightByte) {
                  return leftByte - rightByte;
               }
            }

            return 0;
         } else {
            return left.length - right.length;
         }
      default:
         return ((Uuid)first).compareTo((Uuid)second);
      }
   }

   public final int kind;
}

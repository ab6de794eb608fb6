package dbutil

import android.database.Cursor

/** Room's cursor helpers, for the app's hand-written dao queries. */
object CursorHelper {
    /** The column's index; throws when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}

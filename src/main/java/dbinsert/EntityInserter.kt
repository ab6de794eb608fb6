package dbinsert

/** Inserts entities through a prepared statement: Room's insertion adapter (a dao's insertAdapter). */
typealias EntityInserter<T> = androidx.room.EntityInsertionAdapter<T>

package androidx.work

import app.weather.ui2.q_2
import java.util.UUID

/**
 * Holds an id, its q_2 spec and an insertion-ordered set of tags.
 */
abstract class a0_2(val id: UUID, val workSpec: q_2, val tags: LinkedHashSet<*>)

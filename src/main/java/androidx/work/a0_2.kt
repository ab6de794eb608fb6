package androidx.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

/**
 * Holds an id, its work spec and an insertion-ordered set of tags.
 */
abstract class a0_2(val id: UUID, val workSpec: WorkSpec, val tags: LinkedHashSet<*>)

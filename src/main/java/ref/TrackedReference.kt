package ref

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * A weak reference to a resource in use, with the key it is kept under; it is enqueued when the
 * resource is collected, so that its entry can be cleaned up.
 */
class TrackedReference(
    @JvmField val key: Any?,
    referent: Any,
    queue: ReferenceQueue<in Any>,
) : WeakReference<Any>(referent, queue)

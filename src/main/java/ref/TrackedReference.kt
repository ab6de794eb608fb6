package ref

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * A weak reference to a resource in use; it is enqueued when the resource is collected, so that
 * its entry can be cleaned up.
 */
class TrackedReference(referent: Any, queue: ReferenceQueue<in Any>) : WeakReference<Any>(referent, queue)

/*
 * Acts as a DFS node handler whose behaviour depends on kind, with state and predicate holding
 * different objects for each kind. For kind 0, state is the test function and predicate is a
 * one-element BooleanArray flag. For kind 1, state is a member signature string and predicate is
 * an ObjectRef that collects the status. For kind 2, state is an ObjectRef for the found
 * CallableMemberDescriptor and predicate is the test. beforeChildren decides whether the walk
 * descends, afterChildren records kind 2 matches, and result reports the outcome after the walk.
 */
package functions

import app.mutability.l_2
import app.mutability.r_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as c_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as e
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.io.Serializable

// kind 0: stops once the predicate in state has matched; kind 1: resolves the member status of a class;
// kind 2: keeps the first node accepted by the predicate.
class DescriptorFilter : DFS.NodeHandler<Any?, Any?> {
    val kind: Int
    val predicate: Serializable
    val state: Any?

    constructor(state: Ref.ObjectRef<*>, predicate: (Any?) -> Any?) {
        this.kind = 2
        this.state = state
        this.predicate = predicate as Lambda<*>
    }

    override fun afterChildren(current: Any?) {
        when (this.kind) {
            2 -> {
                current as c_2
                val state = this.state as Ref.ObjectRef<c_2?>
                // Only the first match in post-order is stored, and later matches leave element
                // unchanged.
                if (state.element == null && (this.predicate as (Any?) -> Any?).invoke(current) as Boolean) {
                    state.element = current
                    return
                }

                return
            }

            else -> return
        }
    }

    /**
     * General constructor, used for kinds 0 and 1, where the caller passes state and predicate in
     * the roles listed for that kind.
     */
    constructor(state: Any?, predicate: Serializable, kind: Int) {
        this.kind = kind
        this.state = state
        this.predicate = predicate
    }

    override fun beforeChildren(current: Any?): Boolean {
        when (this.kind) {
            0 -> {
                val booleanValue = (this.state as (Any?) -> Any?).invoke(current) as Boolean
                val matched = this.predicate as BooleanArray
                if (booleanValue) {
                    matched[0] = true
                }

                // Returning false stops descent, so once one node matches no further children are
                // explored; for example, a match on the root ends the walk there.
                return !matched[0]
            }

            1 -> {
                current as e
                // Combines the class's internal name with the member string held in state to form
                // the JVM signature that is looked up.
                val jvmMemberName = SignatureBuildingComponents.INSTANCE.signature(MethodSignatureMappingKt.getInternalName(current), this.state as String)
                val status = this.predicate as Ref.ObjectRef<Any?>
                // The lookups run in order b, c, a, so a signature found in b becomes HIDDEN even
                // if it is also in c or a.
                if (r_2.b.contains(jvmMemberName)) {
                    status.element = l_2.HIDDEN
                } else if (r_2.c.contains(jvmMemberName)) {
                    status.element = l_2.VISIBLE
                } else if (r_2.a.contains(jvmMemberName)) {
                    status.element = l_2.DROP
                }

                // Descends only while no status has been found yet.
                return status.element == null
            }

            else -> {
                current as c_2
                // Kind 2 keeps descending until afterChildren has stored a match.
                return (this.state as Ref.ObjectRef<*>).element == null
            }
        }
    }

    override fun result(): Any? {
        when (this.kind) {
            // Kind 0 reports whether any visited node matched.
            0 -> return (this.predicate as BooleanArray?)!![0]
            1 -> {
                val element = (this.predicate as Ref.ObjectRef<*>).element as l_2?
                return element ?: l_2.NOT_CONSIDERED
            }

            else -> return (this.state as Ref.ObjectRef<*>).element as c_2?
        }
    }
}

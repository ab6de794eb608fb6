/*
 * Supplies neighbours for a DFS over callable member descriptors. Each node's neighbours are its
 * overridden descriptors, taken from its original when the flag is set. A null node gives an empty
 * list.
 */
package app.tree;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import kotlin.collections.EmptyList;

public final class ConditionalChildren implements DFS.Neighbors {
    public final boolean result;

    public ConditionalChildren(boolean result) {
        this.result = result;
    }

    @Override
    public final Iterable getNeighbors(Object current) {
        CallableMemberDescriptor it = (CallableMemberDescriptor) current;
        Collection children = null;
        // With result true, the original descriptor's overrides are followed instead of the node's
        // own.
        if (this.result) {
            if (it != null) {
                it = it.getOriginal();
            } else {
                it = null;
            }
        }

        if (it != null) {
            children = it.getOverriddenDescriptors();
        }

        // A null collection becomes EmptyList, so the DFS always gets an Iterable.
        return children == null ? EmptyList.INSTANCE : children;
    }
}

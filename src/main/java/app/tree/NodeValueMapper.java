/*
 * Supplies neighbours for a DFS over value parameter descriptors by mapping each overridden
 * descriptor to its original.
 */
package app.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class NodeValueMapper implements DFS.Neighbors {
    /**
     * One shared instance, because the class holds no state.
     */
    public static final NodeValueMapper INSTANCE = new NodeValueMapper();

    @Override
    public final Iterable<Object> getNeighbors(Object node) {
        // The node must be a non-null ValueParameterDescriptor, or the cast or the call fails.
        ValueParameterDescriptor it = (ValueParameterDescriptor) node;

        Collection<ValueParameterDescriptor> children = it.getOverriddenDescriptors();

        // children is a Collection, so its size presizes the list and the default of 10 is not
        // used.
        Collection<Object> values = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(children, 10));

        Iterator<ValueParameterDescriptor> iterator = children.iterator();

        while (iterator.hasNext()) {
            ValueParameterDescriptor child = iterator.next();
            values.add(child.getOriginal());
        }
        return values;
    }
}

package app.tree;

import java.util.Collection;

import graph.NeighborProvider;

import kotlin.collections.EmptyList;

import model.ModelNode;

public final class ConditionalChildren implements NeighborProvider {
    public final boolean result;

    public ConditionalChildren(boolean result) {
        this.result = result;
    }

    @Override
    public final Iterable getNeighbors(Object current) {
        ModelNode it = (ModelNode) current;
        Collection children = null;
        // When result is true, children come from the node's original instead of the node itself.
        if (this.result) {
            if (it != null) {
                it = it.getOriginal();
            } else {
                it = null;
            }
        }

        if (it != null) {
            children = it.getChildren();
        }

        // A null node, a null original or null children all give EmptyList, never null.
        return children == null ? EmptyList.INSTANCE : children;
    }
}

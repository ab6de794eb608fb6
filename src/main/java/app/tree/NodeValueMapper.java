package app.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import collections.CollectionHelper;

import graph.NeighborProvider;

import nodes.TreeNode;

public final class NodeValueMapper implements NeighborProvider {
    public static final NodeValueMapper INSTANCE = new NodeValueMapper();

    @Override
    public final Iterable<Object> getNeighbors(Object node) {
        TreeNode it = (TreeNode) node;
        int flags = TreeUtils.flags;

        Collection<TreeNode> children = it.getChildren();

        // Capacity is presized from sizeOrDefault, so adding values does not regrow the list.
        Collection<Object> values = new ArrayList<Object>(CollectionHelper.sizeOrDefault(children));

        Iterator<TreeNode> iterator = children.iterator();

        while (iterator.hasNext()) {
            TreeNode child = iterator.next();
            values.add(child.getValue());
        }
        return values;
    }
}

/*
 * Subclasses build Releasable objects from an int key through create, and instances is an
 * int-keyed SparseArray.
 */
package ui.factory;

import android.util.SparseArray;

import resource.Releasable;

public abstract class ViewFactoryRegistry {

    public final SparseArray instances = new SparseArray<>();

    public abstract Releasable create(int i);
}

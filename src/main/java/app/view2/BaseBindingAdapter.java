/*
 * Generic RecyclerView adapter: a subclass supplies createBinding and bindItem, and the int mode
 * given to the constructor picks the holder class and the listener type. onCreateViewHolder
 * records the parent's context, asks the subclass for a binding and wraps it in a
 * BindingViewHolder for modes 0 and 1, or in a CityViewHolder otherwise. onBindViewHolder attaches
 * a ConstellationClickListener when clickListener is set, then passes the binding, position and
 * item to bindItem. clickListener must match the mode: ItemClickCallback for 0, PromoCallback for
 * 1 and IndexCallback otherwise, or the casts throw ClassCastException.
 */
package app.view2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.list.CityViewHolder;
import app.ui.list.IndexCallback;
import app.ui.promo.PromoCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter extends RecyclerView.Adapter {
    /**
     * Untyped so one field serves all three modes; its runtime type must match the cast in
     * onBindViewHolder.
     */
    public Object clickListener;
    /**
     * Set from the parent on each onCreateViewHolder call, and null until the first holder is
     * created.
     */
    public Context context;
    /**
     * Starts as an empty ArrayList in every mode; it is public and may be replaced, and getItem
     * and getItemCount both accept null.
     */
    public List items;
    // Selects the holder and listener kind: 0 plain, 1 promo, otherwise city
    public final int viewType;

    public BaseBindingAdapter(int i) {
        this.viewType = i;
        // Every branch creates the same empty list; the mode matters only through viewType.
        switch (i) {
            case 1:
                this.items = new ArrayList();
                return;
            case 2:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    public abstract void bindItem(ViewBinding viewBinding, int i, Object obj);

    public abstract ViewBinding createBinding(Context context, ViewGroup viewGroup);

    /**
     * Bounds-checked lookup that returns null for a null list, a negative index or an index past
     * the end. For example, index 3 in a 3-item list gives null. All three branches behave the
     * same.
     */
    public final Object getItem(int i) {
        switch (this.viewType) {
            case 0:
                if (this.items != null && i >= 0 && i < this.items.size()) {
                    return this.items.get(i);
                }
                return null;
            case 1:
                if (this.items != null && i >= 0 && i < this.items.size()) {
                    return this.items.get(i);
                }
                return null;
            default:
                if (this.items != null && i >= 0 && i < this.items.size()) {
                    return this.items.get(i);
                }
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 when items is null, so the adapter shows nothing instead of throwing.
        List list;
        switch (this.viewType) {
            case 0:
                list = this.items;
                return list == null ? 0 : list.size();
            case 1:
                list = this.items;
                return list == null ? 0 : list.size();
            default:
                list = this.items;
                return list == null ? 0 : list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                BindingViewHolder viewHolder = (BindingViewHolder) holder;
                // The listener receives the adapter, this position and mode 0. With no callback,
                // nothing is set, so a listener attached on an earlier bind of a recycled view
                // stays in place.
                if (((ItemClickCallback) this.clickListener) != null) {
                    viewHolder.binding.getRoot().setOnClickListener(new ConstellationClickListener(this, position, 0));
                }
                // A null or empty list still binds, with null as the item. Otherwise position must
                // lie inside the list, because this get has no bounds check like the one in
                // getItem.
                if (this.items == null || this.items.size() <= 0) {
                    this.bindItem(viewHolder.binding, position, null);
                    return;
                } else {
                    this.bindItem(viewHolder.binding, position, this.items.get(position));
                    return;
                }
            }
            case 1: {
                BindingViewHolder viewHolder = (BindingViewHolder) holder;
                // Same flow as mode 0, but the callback must be a PromoCallback and the listener
                // gets mode 1.
                if (((PromoCallback) this.clickListener) != null) {
                    viewHolder.binding.getRoot().setOnClickListener(new ConstellationClickListener(this, position, 1));
                }
                if (this.items == null || this.items.size() <= 0) {
                    this.bindItem(viewHolder.binding, position, null);
                    return;
                } else {
                    this.bindItem(viewHolder.binding, position, this.items.get(position));
                    return;
                }
            }
            default: {
                // The default mode expects CityViewHolder, which onCreateViewHolder creates for
                // any mode other than 0 and 1.
                CityViewHolder viewHolder = (CityViewHolder) holder;
                if (((IndexCallback) this.clickListener) != null) {
                    viewHolder.binding.getRoot().setOnClickListener(new ConstellationClickListener(this, position, 2));
                }
                if (this.items == null || this.items.size() <= 0) {
                    this.bindItem(viewHolder.binding, position, null);
                    return;
                } else {
                    this.bindItem(viewHolder.binding, position, this.items.get(position));
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                // The context is refreshed on every holder creation before createBinding runs, so
                // a subclass can also read this.context inside createBinding.
                this.context = parent.getContext();
                ViewBinding binding = this.createBinding(parent.getContext(), parent);
                BindingViewHolder bindingViewHolder = new BindingViewHolder(binding.getRoot());
                bindingViewHolder.binding = binding;
                return bindingViewHolder;
            }
            case 1: {
                this.context = parent.getContext();
                ViewBinding binding = this.createBinding(parent.getContext(), parent);
                BindingViewHolder promoViewHolder = new BindingViewHolder(binding.getRoot());
                promoViewHolder.binding = binding;
                return promoViewHolder;
            }
            default: {
                this.context = parent.getContext();
                ViewBinding binding = this.createBinding(parent.getContext(), parent);
                // binding is assigned after construction, so the holder's binding field is null
                // only during its constructor.
                CityViewHolder cityViewHolder = new CityViewHolder(binding.getRoot());
                cityViewHolder.binding = binding;
                return cityViewHolder;
            }
        }
    }
}

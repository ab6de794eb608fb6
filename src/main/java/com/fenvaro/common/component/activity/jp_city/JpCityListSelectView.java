/*
 * A two-level list picker: showRootList fills a RecyclerView with the children of cityGroup, and
 * openItem replaces that list with the children of one chosen node. level records which list is
 * showing, and updateTitle reads it to choose between the chosen item's name and the fixed
 * Japan-city title on the host activity's title bar. A back callback is registered with the
 * activity's back dispatcher while the view is attached. It is disabled at the root and enabled on
 * the second level only when backEnabled is set.
 */
package com.fenvaro.common.component.activity.jp_city;

import com.fenvaro.weather.R;

import listeners.BackCallback;
import app.core.ProxyHandler;
import app.bridge.MultiTask;

import citylist.ListClickListener;
import citylist.ListItem;
import citylist.TextListAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather8.ui.parts.search.JapanCitySelectActivity;

import fenvaro.lib.weather.weather_data.CityNode;

import java.util.ArrayList;

public class JpCityListSelectView extends LinearLayout {
    public static final int STATE_ROOT = 0;

    public final RecyclerView recyclerView;
    public final TextListAdapter adapter;

    /**
     * 1 after showRootList and 2 after openItem; updateTitle shows an item's name only while this
     * is not 1.
     */
    public int level;
    public ListItem currentItem;
    public ListItem pendingItem;
    /**
     * Its target must be the JapanCitySelectActivity whose title bar updateTitle writes to; while
     * host is null, updateTitle does nothing.
     */
    public ProxyHandler host;

    public final BackCallback backCallback=new BackCallback(this,2);
    public boolean backEnabled;

    /**
     * Root node whose children form the first list; showRootList sets level to 1 and then returns
     * early while this is null.
     */
    public CityNode cityGroup;

    public JpCityListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        adapter = new TextListAdapter(1);
        adapter.backgroundColor= Color.WHITE;
        adapter.textSize=15;
        adapter.hintColor=Color.GRAY;

        recyclerView = new RecyclerView(getContext(),null);
        addView(recyclerView
                , new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Wraps each node in a ListItem carrying the node's name as title and the node itself, keeping
     * input order; an empty input gives an empty list.
     */
    public static ArrayList<ListItem> toItems(ArrayList<CityNode> nodes) {
        final ArrayList<ListItem> list = new ArrayList<>();
        for (CityNode node : nodes) {
            final ListItem item = new ListItem();
            item.title = node.name;
            item.node = node;
            list.add(item);
        }
        return list;
    }



    public final void showRootList() {


        level=1;
        if (cityGroup == null) return;

        updateTitle(null);

        // Iterates over a copy of the children list, so the items are built from a snapshot of the
        // node's children.
        final ArrayList<ListItem> items = toItems(new ArrayList<>(cityGroup.children));
        adapter.items=items;
        if(recyclerView!=null){
            // The adapter is attached to the RecyclerView only here; openItem relies on
            // notifyDataSetChanged on the same adapter, so showRootList must run first for the
            // second-level list to appear.
            recyclerView.setAdapter(adapter);
        }
        adapter.clickListener=new MultiTask(this,14);
        // At the root, back presses are left to the activity's other handlers instead of this
        // view.
        backCallback.setEnabled(false);
    }

    public final void openItem(ListItem item) {
        level = 2;
        currentItem = item;
        updateTitle(item);
        if(backEnabled){
            backCallback.setEnabled(true);
        }
        // A selected item with a null node yields a null item list rather than an empty one.
        final ArrayList<ListItem> list = item.node!=null? toItems(new ArrayList<>(item.node.children)):null;
        adapter.items=list;
        adapter.notifyDataSetChanged();
        // Click handling switches from the root listener to ListClickListener for the second
        // level.
        adapter.clickListener=new ListClickListener(this);
    }

    public final void updateTitle(ListItem tc) {
        if (host != null) {
            // An item's title is shown only for a non-null item away from level 1; otherwise the
            // fixed string resource is used. For example, showRootList passes null at level 1,
            // which gives the fixed title.
            if(tc != null&&level!=1){
                JapanCitySelectActivity activity=(JapanCitySelectActivity) host.target;
                ((CommonNormalTitleView) activity.binding.titleView).setTitle(tc.title);
            }else{
                JapanCitySelectActivity activity=(JapanCitySelectActivity) host.target;
                ((CommonNormalTitleView) activity.binding.titleView).setTitle(activity.getString(R.string.lc_custom_japan_city_select_title));
            }

        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        if(getContext()!=null){
            // The Context must be a FragmentActivity, or this cast throws when the view is attached.
            final ComponentActivity fa = (FragmentActivity) getContext();
            // The activity is the lifecycle owner of the callback, and onDetachedFromWindow
            // removes it, pairing each attach with one detach.
            fa.getOnBackPressedDispatcher().addCallback(fa, backCallback);

        }
        if(recyclerView != null){
            // Each attach adds a new scroll listener; onDetachedFromWindow clears every scroll
            // listener on the list, so they do not accumulate over attach cycles.
            recyclerView.addOnScrollListener(new v_2(this,1));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backCallback.remove();
        if(recyclerView != null){
            recyclerView.clearOnScrollListeners();
        }
    }
}

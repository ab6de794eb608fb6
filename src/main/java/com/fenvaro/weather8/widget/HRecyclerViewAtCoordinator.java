/*
 * A RecyclerView subclass that adds no behaviour, only passing the context and attributes to
 * RecyclerView's constructor.
 */
package com.fenvaro.weather8.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class HRecyclerViewAtCoordinator extends RecyclerView {
    public HRecyclerViewAtCoordinator(Context context,
                                      AttributeSet attrs) {
        super(context, attrs);
    }

}

/*
 * Wraps a LinearLayout root, its RecyclerView and a nested AstrologyDao part, all supplied by the
 * caller and stored without checks. getRoot gives the root, so the list and the nested part are
 * read from their fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.AstrologyDao;
import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AstrologyDao contentBinding;

  public RecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AstrologyDao contentBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Binds a layout whose root view is itself a RecyclerView, so rootView and recycler hold the same
 * object. inflate creates the layout detached, adds it to the parent on request, then binds it.
 * bind does no ID lookup, only a null check and a cast.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes;

@SuppressWarnings("unused")
public final class RecyclerListBinding2 {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  public RecyclerListBinding2(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RecyclerView itself, which bind casts
    // directly.
    View root = inflater.inflate(LayoutRes.component_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is "rootView". A root of any
    // other view type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycler = (RecyclerView) rootView;

    return new RecyclerListBinding2((RecyclerView) rootView, recycler);
  }
}

/*
 * Binds a layout whose root is itself a RecyclerView. inflate builds ViewTypes.recyclerView, and
 * bind casts the root directly with no child lookups. As a result, rootView and
 * secondaryRecyclerView are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources9.ViewTypes;

/** @noinspection unused*/
public final class RecyclerViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  public RecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.secondaryRecyclerView = listView;
  }

  @NonNull
  public RecyclerView getRootView() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final var root = inflater.inflate(ViewTypes.recyclerView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
      // Casting null would succeed and store null in both fields, so this explicit check is what
      // rejects a null root.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
    // Throws ClassCastException if the layout's root is any other view type.
    final var listView = (RecyclerView) rootView;
    return new RecyclerViewBinding(listView, listView);
  }
}

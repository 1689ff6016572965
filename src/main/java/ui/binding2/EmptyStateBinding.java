/*
 * Wraps a layout whose root is itself an EmptyView, so binding needs no child lookups.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.teldelix.widgets.components.emptyView.EmptyView;

import java.util.Objects;

public final class EmptyStateBinding {
  @NonNull
  public final EmptyView rootView;

  public EmptyStateBinding(@NonNull EmptyView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  /**
   * A null rootView fails at requireNonNull with the message "rootView", and a root of any other
   * class fails at the cast.
   */
  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new EmptyStateBinding((EmptyView) rootView);
  }
}

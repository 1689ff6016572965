/*
 * Binds a layout whose root is itself the direct-debit item view, so bind makes no lookups and
 * both fields refer to the same object. Only the three-argument inflate is offered.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.resources.AccountViewIds;

import com.quataro.presentation.directDebits.views.DirectDebitItemView;

public final class DirectDebitItemBinding {
  @NonNull
  public final DirectDebitItemView rootView;

  @NonNull
  public final DirectDebitItemView itemView;

  public DirectDebitItemBinding(@NonNull DirectDebitItemView rootView,
      @NonNull DirectDebitItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @NonNull
  public DirectDebitItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectDebitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AccountViewIds.DIRECT_DEBIT_ITEM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectDebitItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts without error and be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new DirectDebitItemBinding((DirectDebitItemView) rootView, (DirectDebitItemView) rootView);
      }
}

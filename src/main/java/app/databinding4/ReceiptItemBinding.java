/*
 * Binds a receipt row: bind finds the receipt item view and a progress bar by id under a
 * ConstraintLayout root and keeps all three. inflate inflates detached, adds the root to the
 * parent when asked, then binds. A missing view throws a NullPointerException with its resource
 * name.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.quataro.presentation.directDebits.views.ReceiptItemView;

public final class ReceiptItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ReceiptItemView receiptItem;

  @NonNull
  public final ProgressBar progressBar;

  public ReceiptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiptItemView receiptItem, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.receiptItem = receiptItem;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(AccountViewIds.RECEIPT_ITEM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the view that was not found; for
    // a layout with the item but no PROGRESS_BAR, the message names PROGRESS_BAR.
    missingId: {
      id = ViewIds.RECEIPT_ITEM;
      ReceiptItemView receiptItem = rootView.findViewById(id);
      if (receiptItem == null) {
        break missingId;
      }

      id = ViewIds.PROGRESS_BAR;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ReceiptItemBinding((ConstraintLayout) rootView, receiptItem, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding of the insurance list's plain row (layout view_holder_insurance_new), which holds
 * no child view that its holder looks up: only the root, whose click the row reports.
 */
public final class ViewHolderInsuranceNewBinding {
  @NonNull
  private final View rootView;

  private ViewHolderInsuranceNewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInsuranceNewBinding bind(@NonNull View rootView) {
    return new ViewHolderInsuranceNewBinding(rootView);
  }
}

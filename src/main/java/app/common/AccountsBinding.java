/*
 * Holds typed references to the two account views of an item layout, found by resource ID under a
 * root view. inflate builds the layout detached, adds it to the parent when asked, then passes it
 * to bind. bind looks the views up in turn and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

import com.teldelix.widgets.components.account.SimpleAccountView;

@SuppressWarnings("unused")
public final class AccountsBinding {
  @NonNull
  public final SimpleAccountView firstAccount;

  @NonNull
  public final SimpleAccountView secondAccount;

  public AccountsBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleAccountView firstAccount,
      @NonNull SimpleAccountView secondAccount) {
    this.firstAccount = firstAccount;
    this.secondAccount = secondAccount;
  }

  @NonNull
  public static AccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes inflate return the
    // layout's own root rather than the parent, which is the view bind must search.
    View root = inflater.inflate(LayoutRes.component_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed, for
      // example the second account's ID when only the first view exists.
      id = ResourceIdsH.firstAccount;
      SimpleAccountView firstAccount = rootView.findViewById(id);
      if (firstAccount == null) {
        break missingId;
      }

      id = ResourceIdsH.secondAccount;
      SimpleAccountView secondAccount = rootView.findViewById(id);
      if (secondAccount == null) {
        break missingId;
      }

      return new AccountsBinding((ConstraintLayout) rootView, firstAccount, secondAccount);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

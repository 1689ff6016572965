/*
 * Gives typed access to the views of the account_progress layout, so callers do not repeat the
 * lookups. inflate builds the layout and hands its root to bind. bind resolves each child by id
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * The constructor only stores references, and every field is final, so a binding never changes
 * after it is built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resourceids3.R;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.progressBar.CircleSeekBar;
import com.google.android.material.button.MaterialButton;

public final class AccountProgressBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final MainButtonView button;
  @NonNull
  public final CircleSeekBar progressBar;
  @NonNull
  public final MaterialButton settingsAction;
  @NonNull
  public final SimpleAccountView simpleAccount;
  @NonNull
  public final AppCompatTextView subtitle;
  @NonNull
  public final AppCompatTextView title;
  
  /**
   * The arguments are positional and follow the order in which bind looks the views up. Swapping
   * the subtitle and title arguments would still compile, because both are AppCompatTextView.
   */
  public AccountProgressBinding(@NonNull LinearLayout rootView, @NonNull MainButtonView button,
      @NonNull CircleSeekBar progressBar, @NonNull MaterialButton settingsAction,
      @NonNull SimpleAccountView simpleAccount, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.settingsAction = settingsAction;
    this.simpleAccount = simpleAccount;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached. The view is attached only when the caller asks, in the next
    // step.
    View root = inflater.inflate(R.layout.account_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block has one successful exit, the return at its end. Any break leaves id
    // holding the value of the lookup that failed, and the error message below uses it.
    missingId: {
      id = R.id.main_button;
      MainButtonView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleSeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings_action;
      MaterialButton settingsAction = rootView.findViewById(id);
      if (settingsAction == null) {
        break missingId;
      }

      id = R.id.simple_account;
      SimpleAccountView simpleAccount = rootView.findViewById(id);
      if (simpleAccount == null) {
        break missingId;
      }

      id = R.id.account_subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.account_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException instead of the missing-id exception.
      return new AccountProgressBinding((LinearLayout) rootView, button, progressBar,
          settingsAction, simpleAccount, subtitle, title);
    }
    // getResourceName returns a package:type/entry string. If progressBar is absent, id still
    // equals R.id.progressBar at the break, so the message ends in ":id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must catch NullPointerException here, not an inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

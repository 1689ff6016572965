/*
 * Holds a title, four ItemContactView slots and a footer text from
 * SytezaViewIds.itemContactsLayout. inflate builds the tree and passes it to bind, which looks
 * each view up in a fixed order. bind stops at the first missing view with a NullPointerException
 * naming its resource. The constructor keeps the six child views but not the root arguments, and
 * the getters at the end return those same views under other names.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.SytezaViewIds;
import app.resources.ids.ViewIds;

import com.braroto.sendmoney_syteza.presentation.widgets.accounts.item.ItemContactView;

/**
 * Plain view binding for SytezaViewIds.itemContactsLayout, with views found by id in bind.
 */
public final class ItemContactsBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemContactView firstItem;

  @NonNull
  public final ItemContactView secondItem;

  @NonNull
  public final ItemContactView thirdItem;

  @NonNull
  public final ItemContactView fourthItem;

  @NonNull
  public final TextView footerText;

  public ItemContactsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ItemContactView firstItem, @NonNull ItemContactView secondItem,
      @NonNull ItemContactView thirdItem, @NonNull ItemContactView fourthItem,
      @NonNull ConstraintLayout root, @NonNull TextView footerText) {
    this.titleText = titleText;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(SytezaViewIds.itemContactsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name whichever view was
    // missing. The lookup order is title, first to fourth contact, then footer.
    missingId: {
      id = ViewIds.contactsTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.firstContact;
      ItemContactView firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }

      id = ViewIds.secondContact;
      ItemContactView secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }

      id = ViewIds.thirdContact;
      ItemContactView thirdItem = rootView.findViewById(id);
      if (thirdItem == null) {
        break missingId;
      }

      id = ViewIds.fourthContact;
      ItemContactView fourthItem = rootView.findViewById(id);
      if (fourthItem == null) {
        break missingId;
      }

      // The cast sits between the fourth contact and the footer lookup. A root of another type
      // throws ClassCastException even if the footer is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.contactsFooter;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }
      return new ItemContactsBinding((ConstraintLayout) rootView, titleText, firstItem, secondItem,
          thirdItem, fourthItem, root, footerText);
    }
    // getResourceName turns the recorded id into its full resource name for the message. An id the
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /*
   * The names the Syteza multi-account view reads this binding by (ViewMultiAccountBinding): its
   * title, the four contact slots in order and the counter of the contacts not shown.
   */

  @NonNull
  public TextView getTextItemAccountTitle() {
    return titleText;
  }

  @NonNull
  public ItemContactView getItemAccount1() {
    return firstItem;
  }

  @NonNull
  public ItemContactView getItemAccount2() {
    return secondItem;
  }

  @NonNull
  public ItemContactView getItemAccount3() {
    return thirdItem;
  }

  @NonNull
  public ItemContactView getItemAccount4() {
    return fourthItem;
  }

  @NonNull
  public TextView getAccountsCounterText() {
    return footerText;
  }
}

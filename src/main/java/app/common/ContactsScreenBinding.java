/*
 * Abstract binding for the contacts screen layout. It keeps ten of its child views as public
 * non-null fields and leaves setViewModel to subclasses. Both inflate paths end in
 * ViewDataBinding.inflateInternal, which inflates the contacts screen layout without a parent. The
 * binding it produces is cast to this type.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.teldelix.widgets.components.contactsViewerSelected.ContactsViewerSelected;
import com.google.android.material.button.MaterialButton;
import contacts.viewmodel.ContactListViewModel;
import app.resources.LayoutRes;

public abstract class ContactsScreenBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ContactsViewerSelected contactsSelector;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  public ContactsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, ContactsViewerSelected contactsSelector, CardView headerContent,
      EditText searchField, ImageView avatarIcon, ImageView closeIcon, LinearLayout container,
      LinearLayout headerContainer, LinearLayout footerContainer, RecyclerView contactsList,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contactsSelector = contactsSelector;
    this.searchField = searchField;
    this.avatarIcon = avatarIcon;
    this.closeIcon = closeIcon;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.contactsList = contactsList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Implementations decide what the view model means for this layout. Callers may pass null.
   */
  public abstract void setViewModel(@Nullable ContactListViewModel viewModel);

  @NonNull
  public static ContactsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // through setDefaultComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the layout unattached and without parent layout
    // params. The cast holds only if the binding created for this layout is a subclass of this
    // type.
    return (ContactsScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.contactsScreen, null, false, component);
  }
}

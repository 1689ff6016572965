/*
 * Base class for the searchable contacts binding. It holds the root, four included contact cards
 * and the empty-state text, and it offers a static way to bind an existing view.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.CheckboxCardBinding;
import app.common2.IxviRexLayoutIds;

public abstract class SearchableContactsBinding extends ViewDataBinding {
  public final CheckboxCardBinding firstContact;

  public final CheckboxCardBinding fourthContact;

  public final TextView emptyText;

  public final CheckboxCardBinding secondContact;

  public final CheckboxCardBinding thirdContact;

  public final ConstraintLayout rootLayout;

  public SearchableContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CheckboxCardBinding firstContact,
      CheckboxCardBinding secondContact, CheckboxCardBinding thirdContact,
      CheckboxCardBinding fourthContact, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstContact = firstContact;
    this.secondContact = secondContact;
    this.thirdContact = thirdContact;
    this.fourthContact = fourthContact;
    this.emptyText = emptyText;
  }

  /**
   * Nothing is inflated here despite the name: the given root is bound with the default binding
   * component.
   */
  public static SearchableContactsBinding inflate(View root) {
    return inflateWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchableContactsBinding inflateWithComponent(View root,
      Object component) {
    // ViewDataBinding.bind picks the binding class mapped to the view_searchable_contacts layout
    // id; the cast fails if the returned binding is not this type.
    return (SearchableContactsBinding)ViewDataBinding.bind(component, root, IxviRexLayoutIds.view_searchable_contacts);
  }
}

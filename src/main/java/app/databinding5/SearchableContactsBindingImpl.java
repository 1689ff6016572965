/*
 * Binds the searchable contacts layout, whose four contact cards are included layouts with their
 * own bindings. Each card is a contained binding and owns a local field id from 0 to 3, and a
 * whole-object change to a card sets one bit in mDirtyFlags. invalidateAll() sets 0x10 and also
 * invalidates every card. executeBindings() clears all bits and then runs every card's bindings in
 * order, so the bits only decide whether a pass is pending, not which cards are re-bound.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.CheckboxCardBinding;
import app.common2.Constants;
import app.common2.ViewIds;
import app.resources.LayoutRes;

public class SearchableContactsBindingImpl extends SearchableContactsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Overwritten with 16 by the invalidateAll() at the end of the constructor, since field
   * initializers run after the super call and before the constructor body.
   */
  public long mDirtyFlags = -1L;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // All four includes hang off slot 0, the root, and their bindings fill slots 1 to 4; each uses
    // the same contact layout.
    sIncludes.setIncludes(0, new String[] {"view_searchable_contact", "view_searchable_contact", "view_searchable_contact", "view_searchable_contact"}, new int[] {1, 2, 3, 4}, new int[] {LayoutRes.view_searchable_contact, LayoutRes.view_searchable_contact, LayoutRes.view_searchable_contact, LayoutRes.view_searchable_contact});
    sViewsWithIds = new SparseIntArray();
    // emptyText is the only plain view found by id, in slot 5 of the six-slot array.
    sViewsWithIds.put(ViewIds.emptyText, 5);
  }

  public SearchableContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public SearchableContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, one per card; slots 1 to 4 give the first through fourth cards.
    super(bindingComponent, root, 4, (ConstraintLayout)bindings[0], (CheckboxCardBinding)bindings[1], (CheckboxCardBinding)bindings[2], (CheckboxCardBinding)bindings[3], (CheckboxCardBinding)bindings[4], (TextView)bindings[5]);
    this.rootLayout.setTag(null);
    // Links each card to this binding so that the card's rebind requests are handled through this
    // binding.
    setContainedBinding(this.firstContact);
    setContainedBinding(this.secondContact);
    setContainedBinding(this.thirdContact);
    setContainedBinding(this.fourthContact);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    } 
    this.firstContact.invalidateAll();
    this.secondContact.invalidateAll();
    this.thirdContact.invalidateAll();
    this.fourthContact.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // The checks stop at the first card that has pending work; the fourth card's answer is
    // returned as is.
    if (this.firstContact.hasPendingBindings())
      return true; 
    if (this.secondContact.hasPendingBindings())
      return true; 
    if (this.thirdContact.hasPendingBindings())
      return true; 
    return this.fourthContact.hasPendingBindings();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 leaves the switch through break and reaches the first-contact handler below, and ids
    // outside 0 to 3 return false. The bits are 0x1 for the first card, 0x2 for the second, 0x4
    // for the third and 0x8 for the fourth.
    switch (localFieldId) {
      default:
        return false;
      case 3:
        return onChangeFourthContact((CheckboxCardBinding)object, fieldId);
      case 2:
        return onChangeThirdContact((CheckboxCardBinding)object, fieldId);
      case 1:
        return onChangeSecondContact((CheckboxCardBinding)object, fieldId);
      case 0:
        break;
    } 
    return onChangeFirstContact((CheckboxCardBinding)object, fieldId);
  }

  public final boolean onChangeSecondContact(CheckboxCardBinding secondContact, int fieldId) {
    if (fieldId == Constants._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }

  public final boolean onChangeThirdContact(CheckboxCardBinding thirdContact, int fieldId) {
    if (fieldId == Constants._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }

  public final boolean onChangeFourthContact(CheckboxCardBinding fourthContact, int fieldId) {
    if (fieldId == Constants._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      } 
      return true;
    } 
    return false;
  }

  public final boolean onChangeFirstContact(CheckboxCardBinding firstContact, int fieldId) {
    if (fieldId == Constants._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Every card is run on each pass, whichever bit was set.
    ViewDataBinding.executeBindingsOn(this.firstContact);
    ViewDataBinding.executeBindingsOn(this.secondContact);
    ViewDataBinding.executeBindingsOn(this.thirdContact);
    ViewDataBinding.executeBindingsOn(this.fourthContact);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }
}

/*
 * Concrete contacts screen binding that only wires views. The static table maps twelve child ids
 * to slots 1 to 12, mapBindings fills a 13-slot array with the root at slot 0, and the constructor
 * casts each slot to the type the base class expects. No data reaches the views. The dirty flags
 * only record that a pass is pending, and executeBindings clears them.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.contactsViewerSelected.ContactsViewerSelected;
import com.google.android.material.button.MaterialButton;
import contacts.viewmodel.ContactListViewModel;
import app.resources.ResourceIdsH;

public class ContactsScreenImplBinding extends ContactsScreenBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indices cast in the three-argument constructor. For
    // example, the toolbar is put at slot 1 and read back as bindings[1], and the confirm button
    // is slot 12 and bindings[12].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIdsH.toolbar, 1);
    sViewsWithIds.put(ResourceIdsH.headerContent, 2);
    sViewsWithIds.put(ResourceIdsH.closeIcon, 3);
    sViewsWithIds.put(ResourceIdsH.searchField, 4);
    sViewsWithIds.put(ResourceIdsH.avatarIcon, 5);
    sViewsWithIds.put(ResourceIdsH.container, 6);
    sViewsWithIds.put(ResourceIdsH.contactsSelector, 7);
    sViewsWithIds.put(ResourceIdsH.contactsList, 8);
    sViewsWithIds.put(ResourceIdsH.headerContainer, 9);
    sViewsWithIds.put(ResourceIdsH.footerContainer, 10);
    sViewsWithIds.put(ResourceIdsH.titleText, 11);
    sViewsWithIds.put(ResourceIdsH.confirmButton, 12);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ContactsScreenImplBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots are the root at 0 plus the twelve mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ContactsScreenImplBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[12], (ContactsViewerSelected) bindings[7], (CardView) bindings[2], (EditText) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (RecyclerView) bindings[8], (Toolbar) bindings[1], (TextView) bindings[11]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root ConstraintLayout is the one view held here rather than in the base class.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1, so a pass is reported pending until the constructor's invalidateAll narrows the
   * flags to the single bit 0x2.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is pushed into any view. The pass only zeroes the flags, so hasPendingBindings
    // returns false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ContactListViewModel ViewModel) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }
}

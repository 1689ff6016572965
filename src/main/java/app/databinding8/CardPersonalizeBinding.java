/*
 * Concrete binding for the card personalization layout; it maps the views into a 23-slot array and
 * coordinates four included bindings. The constructor resolves views through
 * ViewDataBinding.mapBindings, using sIncludes for included layouts and sViewsWithIds for views
 * found by ID. It passes the slots to the base class, links each included binding and schedules a
 * first bind. Bits in mDirtyFlags record which included binding changed. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four children, so
 * the children rebind together with this one.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class CardPersonalizeBinding extends CardPersonalizeBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 23 is the total slot count and matches the mapBindings call below. Indexes 0 to 3 are tagged
    // layout views, and 4 to 22 come from includes or from IDs.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // Slot 1, the payment method container, holds one include whose binding lands in slot 6. In
    // the same way, slot 2 feeds slot 5, and slot 3 feeds slots 7 and 8; the constructor reads
    // these slots back.
    sIncludes.setIncludes(1, 
            new String[] {"item_payment_method"},
            new int[] {6},
            new int[] {LayoutIds.item_payment_method});
    sIncludes.setIncludes(2, 
            new String[] {"include_item_card_credit"},
            new int[] {5},
            new int[] {LayoutIds.include_item_card_credit});
    // The same security item layout is included twice, and the two separate slots keep them as
    // distinct bindings.
    sIncludes.setIncludes(3, 
            new String[] {"card_personalize_security_item", "card_personalize_security_item"},
            new int[] {7, 8},
            new int[] {LayoutIds.card_personalize_security_item,
                LayoutIds.card_personalize_security_item});
    // Views listed here are found by resource ID rather than by binding tag, and each maps to the
    // slot index that the constructor casts. Slot 4 is the root view of the summary include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.summaryInclude, 4);
    sViewsWithIds.put(ViewIds.headCard, 9);
    sViewsWithIds.put(ViewIds.mainLabel, 10);
    sViewsWithIds.put(ViewIds.helpButton, 11);
    sViewsWithIds.put(ViewIds.moreButton, 12);
    sViewsWithIds.put(ViewIds.summaryGroup, 13);
    sViewsWithIds.put(ViewIds.detailsGroup, 14);
    sViewsWithIds.put(ViewIds.footerLabel, 15);
    sViewsWithIds.put(ViewIds.spacePositive, 16);
    sViewsWithIds.put(ViewIds.securityGroup, 17);
    sViewsWithIds.put(ViewIds.summaryTextLabel, 18);
    sViewsWithIds.put(ViewIds.secondaryButton, 19);
    sViewsWithIds.put(ViewIds.rv, 20);
    sViewsWithIds.put(ViewIds.primaryButton, 21);
    sViewsWithIds.put(ViewIds.footerGroup, 22);
  }

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final ConstraintLayout creditCardContainer;

  // bit flags of pending rebinds
  public long mDirtyFlags = -1L;

  public CardPersonalizeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings fills the array from the view tree before the main constructor runs, because the
    // super call needs the resolved views as arguments.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public CardPersonalizeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 4 is the count of observed local fields and matches the four cases in onFieldChange.
    // Each cast assumes the layout puts the expected view type at that slot; a mismatch fails with
    // ClassCastException.
    super(bindingComponent, root, 4
      , (AbstractCardTextBinding) bindings[7]
      , bindings[4] != null ? SliderLimitBinding.bind((android.view.View) bindings[4]) : null
      , (CardCreditItemBinding) bindings[5]
      , (Group) bindings[14]
      , (MaterialCardView) bindings[9]
      , (AbstractCardSummaryBinding) bindings[6]
      , (MaterialButton) bindings[21]
      , (RecyclerView) bindings[20]
      , (AbstractCardTextBinding) bindings[8]
      , (ConstraintLayout) bindings[3]
      , (Space) bindings[16]
      , (Group) bindings[22]
      , (MaterialButton) bindings[19]
      , (TextView) bindings[18]
      , (MaterialButton) bindings[11]
      , (Group) bindings[13]
      , (MaterialButton) bindings[12]
      , (TextView) bindings[10]
      , (Group) bindings[17]
      , (TextView) bindings[15]
      );
    // Registers each included binding as contained by this one; all four are registered before the
    // first invalidateAll below.
    setContainedBinding(this.firstSecurityItem);
    setContainedBinding(this.creditCardItem);
    setContainedBinding(this.paymentMethodItem);
    this.scrollView = (ScrollView) bindings[0];
    // Slots 0 to 2 are kept in this class rather than the base class, and their binding tags are
    // cleared once mapBindings has read them.
    this.scrollView.setTag(null);
    this.paymentMethodContainer = (ConstraintLayout) bindings[1];
    this.paymentMethodContainer.setTag(null);
    this.creditCardContainer = (ConstraintLayout) bindings[2];
    this.creditCardContainer.setTag(null);
    setContainedBinding(this.secondSecurityItem);
    this.contentLayout.setTag(null);
    // Stores this binding on the root view, so the library can find it from that view later.
    setRootTag(root);
    // Schedules the initial bind. Until this runs, mDirtyFlags keeps its all-ones initial value,
    // so hasPendingBindings already reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the bit above the four per-child bits (0x1 to 0x8) and marks a full rebind; the
        // assignment also drops any per-child bits that were already set.
        mDirtyFlags = 0x10L;
    }
    // Each child is invalidated too, so a full rebind of this layout also refreshes the included
    // layouts.
    creditCardItem.invalidateAll();
    paymentMethodItem.invalidateAll();
    firstSecurityItem.invalidateAll();
    secondSecurityItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are read under the same lock the writers use. The children are
        // asked only after the lock is released, and the first child with pending bindings ends
        // the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (creditCardItem.hasPendingBindings()) {
        return true;
    }
    if (paymentMethodItem.hasPendingBindings()) {
        return true;
    }
    if (firstSecurityItem.hasPendingBindings()) {
        return true;
    }
    if (secondSecurityItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children receive the same owner, so anything they observe follows the same lifecycle as
    // this binding.
    creditCardItem.setLifecycleOwner(lifecycleOwner);
    paymentMethodItem.setLifecycleOwner(lifecycleOwner);
    firstSecurityItem.setLifecycleOwner(lifecycleOwner);
    secondSecurityItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field ID owns one bit, equal to 1 shifted left by the ID. Field 0 sets 0x1, field
    // 1 sets 0x2, field 2 sets 0x4 and field 3 sets 0x8; any other ID returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCreditItem((CardCreditItemBinding) object, fieldId);
      case 1 :
        return onChangeFirstSecurityItem((AbstractCardTextBinding) object, fieldId);
      case 2 :
        return onChangeSecondSecurityItem((AbstractCardTextBinding) object, fieldId);
      case 3 :
        return onChangePaymentMethod((AbstractCardSummaryBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSecondSecurityItem(AbstractCardTextBinding SecondSecurityItem, int fieldId) {
    // Only a whole-object change, signalled by BindingVariables._all, sets the bit; a change
    // reported with any other field ID returns false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCreditItem(CardCreditItemBinding CreditCardItem, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePaymentMethod(AbstractCardSummaryBinding PaymentMethod, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFirstSecurityItem(AbstractCardTextBinding FirstSecurityItem, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a change reported while they execute
      // sets its bit again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, in the same order invalidateAll uses.
    executeBindingsOn(creditCardItem);
    executeBindingsOn(paymentMethodItem);
    executeBindingsOn(firstSecurityItem);
    executeBindingsOn(secondSecurityItem);
  }
}

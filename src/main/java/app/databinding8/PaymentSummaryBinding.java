/*
 * Concrete binding for a payment summary layout with a FrameLayout root. The layout holds title,
 * subtitle and detail text, two tag views, an image, a summary view and a main button. Slots 1 to
 * 8 come from view IDs and go to the parent binding class, while slot 0 is the root, kept here as
 * rootFrame. Dirty tracking uses one bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.QuaviraPaymentSummaryView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.tags.tag.TagView;

import app.resources.ViewIds;

public class PaymentSummaryBinding extends QuaviraSummaryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each ID maps to the slot index read by a cast in the constructor; for example, the main
    // button is slot 8 and the summary view is slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.summaryTitleText, 1);
    sViewsWithIds.put(ViewIds.summarySubtitleText, 2);
    sViewsWithIds.put(ViewIds.summaryDetailText, 3);
    sViewsWithIds.put(ViewIds.firstTag, 4);
    sViewsWithIds.put(ViewIds.summaryImage, 5);
    sViewsWithIds.put(ViewIds.secondTag, 6);
    sViewsWithIds.put(ViewIds.quaviraSummary, 7);
    sViewsWithIds.put(ViewIds.mainButton, 8);
  }

  @NonNull
  public final FrameLayout rootFrame;

  // bit flags of pending rebinds
  public long mDirtyFlags = -1L;

  public PaymentSummaryBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots: the tagged root at 0 plus the eight ID mappings; no slot comes from an include.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public PaymentSummaryBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The parent constructor's parameter order differs from the slot order, so the slots are
    // passed out of sequence. Each cast must match the view type in the layout, or it throws
    // ClassCastException.
    super(bindingComponent, root, 0
      , (ImageView) bindings[5]
      , (MainButtonView) bindings[8]
      , (QuaviraPaymentSummaryView) bindings[7]
      , (TagView) bindings[4]
      , (TagView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootFrame = (FrameLayout) bindings[0];
    // The root's binding tag is cleared after mapping, in the same way as the other tagged views.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a full rebind, because this binding observes no fields.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete confirmation binding that routes the clicks of the two buttons to the model. The
 * constructor maps the view tree, creates two ItemClickHandler listeners tagged 1 and 2, and calls
 * invalidateAll. The next executeBindings sees the full-rebind bit and attaches those listeners. A
 * click arrives in onItemClick, which reads mModel at that moment and calls onRemindLater or
 * onDontShowAgain on it. setModel stores the model and notifies observers under
 * LimitConstants.LIMIT, the same id that setVariable accepts.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.fingerprint.ReinforcementViewModel;
import app.ui.click4.ItemClickHandler;
import permission.LimitConstants;
import permission.ViewIds;

public class ConfirmationBindingImpl extends ConfirmationBinding implements ItemClickHandler.OnItemClickListener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is this view's slot in the 13-element array from mapBindings. Slots 0, 1 and 2
    // are not listed here, and the array constructor reads them as the root and the two buttons.
    sViewsWithIds.put(ViewIds.guideline, 3);
    sViewsWithIds.put(ViewIds.secondaryIcon, 4);
    sViewsWithIds.put(ViewIds.extraIcon, 5);
    sViewsWithIds.put(ViewIds.bottomSpacer, 6);
    sViewsWithIds.put(ViewIds.topSpacer, 7);
    sViewsWithIds.put(ViewIds.closeIcon, 8);
    sViewsWithIds.put(ViewIds.bodyText, 9);
    sViewsWithIds.put(ViewIds.confirmationTitleText, 10);
    sViewsWithIds.put(ViewIds.rootLayout, 11);
    sViewsWithIds.put(ViewIds.confirmationMainButton, 12);
  }

  /**
   * Bit 1 marks a model change and bit 2 a full rebind. Starting at -1 sets both, so the first executeBindings()
   * attaches the listeners.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;

  public ConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so an invalidation that arrives during the
    // rebind sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only bit 2, which invalidateAll sets, attaches the listeners. setModel sets bit 1 alone, and
    // the new model is reached at click time through mModel.
    if ((dirtyFlags & 2) != 0) {
        this.primaryButton.setOnClickListener(mCallback1);
        this.secondaryButton.setOnClickListener(mCallback2);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setModel(@Nullable ReinforcementViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 1 is ORed in, so a full rebind (bit 2) that is already pending survives.
        mDirtyFlags |= 1;
    }
    // Informs property-change callbacks registered on this binding that the variable with id
    // LimitConstants.LIMIT changed.
    notifyPropertyChanged(LimitConstants.LIMIT);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int __bindingId, Object __boundField, int __fieldId) {
    return false;
  }

  /** The layout's one variable is the model, under the id setModel notifies. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (LimitConstants.LIMIT == variableId) {
      // The cast throws ClassCastException for a value that is not a ReinforcementViewModel. A
      // null value passes and clears the model.
      setModel((ReinforcementViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public ConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingComponents) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[11]
        , (androidx.constraintlayout.widget.Guideline) bindingComponents[3]
        , (android.view.View) bindingComponents[7]
        , (android.view.View) bindingComponents[6]
        , (com.teldelix.widgets.components.mainButton.MainButtonView) bindingComponents[12]
        , (android.widget.ImageView) bindingComponents[8]
        , (com.google.android.material.button.MaterialButton) bindingComponents[1]
        , (android.widget.ImageView) bindingComponents[4]
        , (com.google.android.material.textview.MaterialTextView) bindingComponents[10]
        , (android.widget.ImageView) bindingComponents[5]
        , (com.google.android.material.button.MaterialButton) bindingComponents[2]
        , (com.google.android.material.textview.MaterialTextView) bindingComponents[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickHandler(this, 1);
    mCallback2 = new ItemClickHandler(this, 2);
    // This sets bit 2, so the first rebind attaches these listeners, which must already exist when
    // it runs.
    invalidateAll();
  }
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // model
        ReinforcementViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
      
      
        // mModel is read once into a local, so a setModel on another thread cannot null it between
        // the check and the call. With no model set, the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
      
      
          model.onRemindLater();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model
        ReinforcementViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
      
      
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
      
      
          model.onDontShowAgain();
        }
        break;
      }
    }
  }
}

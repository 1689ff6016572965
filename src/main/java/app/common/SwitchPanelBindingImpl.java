/*
 * Concrete binding for the switch panel that keeps the toggle in two-way sync with the view
 * model's mustSave LiveData, shows or hides the panel and sets the label from its favorite info
 * LiveData, and sends icon and frame clicks to emitResult. The two LiveData are observed as local
 * fields 0 and 1; their change callbacks set dirty bits that executeBindings reads to decide what
 * to refresh. Toggle changes flow back through checkedListener into mustSave. Clicks and the
 * inverse listener read the view model when they fire, so a null model makes them do nothing.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickHandler;
import app.favorite.FavoriteInfo;
import app.resources.ResourceIds;
import app.resources.SpacingValues;
import app.success.generic.FavoriteBinding;
import app.success.generic.SuccessViewModel;

public class SwitchPanelBindingImpl extends SwitchPanelBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are not in this map; the constructor still reads them as icon, panel,
        // label, toggle and frame.
        sViewsWithIds.put(ResourceIds.switchContent, 6);
        sViewsWithIds.put(ResourceIds.switchIcon, 7);
        sViewsWithIds.put(ResourceIds.switchSubtitle, 8);
        sViewsWithIds.put(ResourceIds.switchScroll, 9);
        sViewsWithIds.put(ResourceIds.switchOptions, 10);
        sViewsWithIds.put(ResourceIds.saveButton, 11);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Handler with id 0x1, attached to the icon; clickListener carries id 0x2 and is attached to
     * the frame.
     */
    public final View.OnClickListener clickListenerAlt;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            // Runs when the toggle's checked state changes and writes that state into mustSave; if
            // the view model or its LiveData is null, the change is dropped.
            final boolean isActive = toggle.isChecked();

            final var viewModelObj = viewModel;
            final boolean viewModelJavaLangObjectNull = viewModelObj != null;
            final boolean viewModelMustSave = viewModelJavaLangObjectNull;
            if (viewModelMustSave) {
                final var viewModelMustSaveGetValue = viewModelObj.getMustSave();

                final boolean viewModelMustSaveJavaLangObjectNull = viewModelMustSaveGetValue != null;
                if (viewModelMustSaveJavaLangObjectNull) {
                    // The new value fires onChangeEnabled, sets bit 0x1 and leads executeBindings
                    // to call setChecked with the same value, which the adapter skips when the
                    // state already matches, so the round trip ends.
                    viewModelMustSaveGetValue.setValue(isActive);
                }
            }
        }
    };
    // bit 0x1: mustSave changed, 0x2: favorite info changed, 0x4: view model set, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 through 11 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Local field count 2 reserves the observer slots that updateLiveDataRegistration uses for
        // indices 0 and 1.
        super(bindingComponent, root, 2,
                (Button) bindings[11],
                (ImageView) bindings[1],
                (FrameLayout) bindings[5],
                (ImageView) bindings[7],
                (LinearLayout) bindings[10],
                (RelativeLayout) bindings[2],
                (ConstraintLayout) bindings[6],
                (Switch) bindings[4],
                (ScrollView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[8]);
        this.icon.setTag(null);
        this.frame.setTag(null);
        // The root LinearLayout is the only view kept by this subclass; the tags on the bound
        // views are cleared before setRootTag records this binding on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panel.setTag(null);
        this.toggle.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        // Listeners
        this.clickListener = new ClickHandler(this, 0x2);
        this.clickListenerAlt = new ClickHandler(this, 0x1);
        invalidateAll();
    }

    @SuppressWarnings("Deprecation")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mustSave LiveData and 1 the favorite info LiveData, matching the
        // indices passed to updateLiveDataRegistration.
        switch(localFieldId) {
            case 0x0:
            return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);

            case 0x1:
            return onChangeViewModelState((MutableLiveData<FavoriteInfo>) object, fieldId);

        }
        return false;
    }

    @Override
    public void setViewModel(SuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new model re-reads and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the viewModel property changed before a rebind
        // is requested.
        notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("Deprecation")
    public final boolean onChangeViewModelState(MutableLiveData<FavoriteInfo> viewModelState, int fieldId) {
        // Only a change reported with field id SpacingValues.spacingNone marks the favorite info
        // dirty; any other id returns false and schedules nothing.
        if (fieldId == SpacingValues.spacingNone) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("Deprecation")
    public final boolean onChangeEnabled(MutableLiveData<Boolean> enabled, int fieldId) {
        // Same rule as for favorite info, but this sets bit 0x1 for the mustSave value.
        if (fieldId == SpacingValues.spacingNone) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("Deprecation")
    @Override
    public final void onClick(int view, android.view.View callBackArg) {
        final boolean viewModelJavaLangObjectNull;
        final SuccessViewModel viewModel$app;
        // Both ids call emitResult on the current model, so the icon and frame act alike; a null
        // model makes either click a no-op.
        switch(view) {
            case 0x1:
            {
                viewModel$app = this.viewModel;
                viewModelJavaLangObjectNull = viewModel$app != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel$app.emitResult();
                }
                break;
            }

            case 0x2:
            {
                viewModel$app = this.viewModel;
                viewModelJavaLangObjectNull = viewModel$app != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel$app.emitResult();
                }
            }

        }
    }

    @SuppressWarnings("Deprecation")
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // variables
        MutableLiveData<Boolean> viewModelEnabled = null;
        MutableLiveData<FavoriteInfo> viewModelState = null;
        FavoriteInfo switchPanelViewModelStateGetValue = null;
        boolean viewModelEnabledGetValue = false;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags and the model are snapshotted once, so a model set during this run is picked
        // up on the next pass.
        SuccessViewModel viewModel$app = this.viewModel;
        // 0xf covers every bit; the masks below pick subsets, 0xd (0x1, 0x4, 0x8) for mustSave and
        // 0xe (0x2, 0x4, 0x8) for favorite info. Example: flags 0x2 skip the mustSave branch and
        // refresh only the panel and label.
        if ((localDirtyFlags & 0xfL) != 0) {
            if ((localDirtyFlags & 0xdL) != 0) {
                if (viewModel$app != null) {
                    // viewModel.getMustSave()
                    viewModelEnabled = viewModel$app.getMustSave();
                }
                // Runs even when the LiveData is null, which drops the observer of any earlier
                // LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelEnabled);

                // safeUnbox turns a null value into false, so the toggle shows unchecked until
                // mustSave holds a value.
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((localDirtyFlags & 0xeL) != 0) {
                if (viewModel$app != null) {
                    // viewModel.getFavoriteInfo()
                    viewModelState = viewModel$app.getFavoriteInfo();
                }

                // Same re-registration for slot 1; a null LiveData leaves the favorite info value
                // null.
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.getFavoriteInfo().getValue()
                    switchPanelViewModelStateGetValue = viewModelState.getValue();
                }
            }
        }
        // Listeners are set only on a full rebind, since they read the view model when they fire
        // and need no refresh when it changes.
        if ((localDirtyFlags & 0x8L) != 0) {
            icon.setOnClickListener(clickListenerAlt);
            frame.setOnClickListener(clickListener);
            // Passes no change listener, only the inverse listener, so user toggles reach
            // checkedListener.
            CompoundButtonBindingAdapter.setListeners(toggle, null, checkedListener);
        }
        if ((localDirtyFlags & 0xeL) != 0) {
            // Both adapters receive null when the model, its LiveData or its value is absent.
            FavoriteBinding.bindVisibility(panel, switchPanelViewModelStateGetValue);
            FavoriteBinding.bindText(label, switchPanelViewModelStateGetValue);
        }
        if ((localDirtyFlags & 0xdL) != 0) {
            // Runs for a mustSave change, a new model or a full rebind; the inverse listener was
            // already attached on the first full rebind.
            CompoundButtonBindingAdapter.setChecked(toggle, viewModelEnabledGetValue);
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
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout does not own that
        // variable.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((SuccessViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds a SytezaViewModel to the account detail layout and keeps the views in step with it.
 * Changes arrive three ways: invalidateAll sets dirty bit 4, setViewModel sets bit 2, and a change
 * in the observed sytezaState LiveData reaches onFieldChange and sets bit 1. executeBindings then
 * snapshots and clears mDirtyFlags under the lock and rewrites only the views those bits cover.
 * Visibilities and status text come from the view model's two flags, and three texts come from the
 * current SytezaInitVO. Clicks on the two buttons come back through onItemClick, which forwards
 * them to the view model.
 */
package app.databinding3;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.zalmero.SytezaViewModel;
import app.resources.ids.Defaults;
import app.resources.ids.StringIds;
import app.resources.ids.ViewIds;
import app.ui.clickalt.IndexClickListenerAlt;
import app.upload.SytezaInitVO;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class AccountDetailBindingImpl extends AccountDetailBinding implements IndexClickListenerAlt.Callback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view found by id rather than by layout tag to its slot in the bindings array. The
     * static block fills it, and its slots 10 to 21 must agree with the casts in the
     * three-argument constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits: 1 = observed LiveData changed, 2 = view model set, 4 = full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout from slot 0, held here because the abstract class declares no field for
     * it.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Listener for primaryButton. executeBindings attaches it only when bit 4 is set, so it is
     * attached on the first pass and again after any invalidateAll.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public AccountDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 22-slot array. Ten views found by their layout tags fill slots 0
        // to 9, and the twelve ids in sViewsWithIds fill slots 10 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public AccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index cast here must match its tag or sViewsWithIds slot. Local field count 1
        // reserves slot 0 for the sytezaState LiveData.
        super(bindingComponent, root, 1, (MaterialButton) bindings[9], (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[15], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[16], (LinearLayout) bindings[21],
                (SimpleAccountView) bindings[6], (SwitchCompat) bindings[18], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[20], (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[10]);
        // Removes the binding tags the views carried now that each one is held in a field; the ten
        // tagged slots, 0 to 9, are all cleared in this run of calls.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountView.setTag(null);
        this.balanceText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Index 2 goes to primaryButton and 1 to secondaryButton. onItemClick maps 2 to
        // startSytezaInit and 1 to startNewUser.
        this.mCallback3 = new IndexClickListenerAlt(this, 2);
        this.mCallback4 = new IndexClickListenerAlt(this, 1);
        // Replaces the initial -1 with exactly 4 and requests the first rebind, so listeners,
        // visibilities and texts are all written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone passes every mask executeBindings tests (7, 6
            // and 4), so earlier pending bits need not be kept.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the sytezaState LiveData, is the only registered observable. Changes reported
        // for any other slot are ignored and cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onDataChanged((LiveData) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable SytezaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings recompute visibilities and status text and re-register
            // slot 0 on the new model's LiveData.
            this.mDirtyFlags |= 2;
        }
        // Observers of this binding receive the view model's id as the changed field id.
        notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.viewModel);
        // requestRebind schedules executeBindings instead of binding at once, so several setter
        // calls in a row end in a single pass.
        super.requestRebind();
    }

    public final boolean onDataChanged(LiveData<SytezaInitVO> state, int fieldId) {
        // Only a change whose fieldId equals Defaults.zeroIndex sets bit 1 and returns true, and
        // that true is what makes the base class rebind. Any other id leaves the flags untouched.
        if (fieldId == Defaults.zeroIndex) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelInstance;
        // Position 1 starts new user registration and position 2 calls configureUser. Any other
        // position, or a null view model, does nothing.
        if (position != 1) {
            if (position == 2) {
                viewModelInstance = this.mViewModel != null;
                if (viewModelInstance) {
                    this.mViewModel.configureUser();
                }
            }
        } else {
            viewModelInstance = this.mViewModel != null;
            if (viewModelInstance) {
                this.mViewModel.startNewUserRegistration();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change flagged while the views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        SytezaViewModel viewModel = this.mViewModel;
        int buttonsVisibility;
        int accountVisibility;
        String email;
        String name;
        int footerVisible;
        String phone;
        String statusTextValue;
        // Bits 1, 2 or 4 all need the LiveData values, but only bits 2 or 4 (mask 6) recompute the
        // view model flags. Example: a LiveData change alone gives dirtyFlags 1; 1 & 6 is 0, so
        // only the three text views are rewritten.
        if ((dirtyFlags & 7) != 0) {
            long viewModelDirtyFlags = dirtyFlags & 6;
            if (viewModelDirtyFlags != 0) {
                boolean hasSyteza;
                boolean isFromConfig;
                // A null view model counts as neither having a Syteza value nor coming from
                // configuration.
                if (viewModel != null) {
                    hasSyteza = viewModel.hasSytezaValue();
                    isFromConfig = viewModel.isFromConfiguration();
                } else {
                    hasSyteza = false;
                    isFromConfig = false;
                }
                if (viewModelDirtyFlags != 0) {
                    dirtyFlags |= hasSyteza ? 1024 : 512;
                }
                if ((dirtyFlags & 6) != 0) {
                    long j;
                    long j2;
                    if (isFromConfig) {
                        j = dirtyFlags | 16 | 64;
                        j2 = 256;
                    } else {
                        j = dirtyFlags | 8 | 32;
                        j2 = 128;
                    }
                    dirtyFlags = j | j2;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. When isFromConfig is true, the account
                // view shows and secondaryButton and contentLayout are gone; when it is false, the
                // reverse holds. The footer shows only when hasSytezaValue is true.
                footerVisible = hasSyteza ? 0 : 8;
                accountVisibility = isFromConfig ? 0 : 8;
                buttonsVisibility = isFromConfig ? 8 : 0;
                Resources resources;
                int statusResId;
                // The same flag picks the status string, loaded from statusText's resources:
                // configuredStatus when coming from configuration, defaultStatus otherwise.
                if (isFromConfig) {
                    resources = this.statusText.getResources();
                    statusResId = StringIds.configuredStatus;
                } else {
                    resources = this.statusText.getResources();
                    statusResId = StringIds.defaultStatus;
                }
                statusTextValue = resources.getString(statusResId);
            } else {
                // These defaults are never written to views. The block that applies them needs bit
                // 2 or 4, which is exactly when this branch is skipped.
                footerVisible = 0;
                statusTextValue = null;
                buttonsVisibility = 0;
                accountVisibility = 0;
            }
            LiveData<SytezaInitVO> sytezaState = viewModel != null ? viewModel.getSytezaState() : null;
            // Re-registering slot 0 on each pass moves the observer to the current model's
            // LiveData. Passing null drops the observation, so after a model swap the old LiveData
            // no longer triggers rebinds.
            updateLiveDataRegistration(0, sytezaState);
            SytezaInitVO sytezaInitData = null;
            // Until the LiveData holds a value, getValue returns null and the three texts below
            // are set to null.
            if (sytezaState != null) {
                sytezaInitData = sytezaState.getValue();
            }
            if (sytezaInitData != null) {
                phone = sytezaInitData.getPhone();
                email = sytezaInitData.getEmail();
                name = sytezaInitData.getName();
            } else {
                name = null;
                email = null;
                phone = null;
            }
        } else {
            name = null;
            phone = null;
            footerVisible = 0;
            statusTextValue = null;
            email = null;
            buttonsVisibility = 0;
            accountVisibility = 0;
        }
        // Only invalidateAll sets bit 4, so the listeners are not re-set on model or data changes.
        if ((dirtyFlags & 4) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback3);
            this.secondaryButton.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 6) != 0) {
            this.secondaryButton.setVisibility(buttonsVisibility);
            this.contentLayout.setVisibility(buttonsVisibility);
            this.footerLayout.setVisibility(footerVisible);
            this.accountView.setVisibility(accountVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 7) != 0) {
            // email goes to balanceText, name to subtitleText and phone to detailText. All three
            // are set to null when there is no SytezaInitVO.
            TextViewBindingAdapter.setText(this.balanceText, email);
            TextViewBindingAdapter.setText(this.subtitleText, name);
            TextViewBindingAdapter.setText(this.detailText, phone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slots 10 to 21 must line up with the constructor's casts. For example, slot 11
        // (centerIcon) becomes iconView and slot 12 (headerText) becomes headerText.
        sViewsWithIds.put(ViewIds.descriptionText, 10);
        sViewsWithIds.put(ViewIds.centerIcon, 11);
        sViewsWithIds.put(ViewIds.headerText, 12);
        sViewsWithIds.put(ViewIds.headerLayout, 13);
        sViewsWithIds.put(ViewIds.rightIcon, 14);
        sViewsWithIds.put(ViewIds.bottomLayout, 15);
        sViewsWithIds.put(ViewIds.arrowIcon, 16);
        sViewsWithIds.put(ViewIds.leftIcon, 17);
        sViewsWithIds.put(ViewIds.toggleSwitch, 18);
        sViewsWithIds.put(ViewIds.valueText, 19);
        sViewsWithIds.put(ViewIds.labelText, 20);
        sViewsWithIds.put(ViewIds.infoLayout, 21);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. The value is cast to SytezaViewModel, so an object of
        // another type throws ClassCastException, while null passes through. Any other id returns
        // false.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((SytezaViewModel) variable);
            return true;
        }
        return false;
    }
}

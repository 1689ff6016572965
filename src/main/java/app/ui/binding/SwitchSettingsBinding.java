/*
 * Binds a transfer view model to the switch settings layout, reusing the card detail base. It
 * formats the transfer form's reference into the title, and the view model's immediate amount into
 * the button stored as mask. setViewModel and invalidateAll set bits in dirtyFlags under the lock
 * and request a rebind. executeBindings reads and clears them, then formats and writes both texts
 * when either bit is set. There are no click listeners, so a full rebind does nothing beyond
 * rewriting the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources8.BindingIds;
import app.resources8.StringIds;
import app.resources8.ViewIds;
import transfer.viewmodel.TransferViewModel;

public class SwitchSettingsBinding extends CardDetailBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps seven view ids to slots 3 to 9. Slots 0 to 2, holding the root, the title and the
        // button, come from binding tags.
        sViewsWithIds.put(ViewIds.header_header_layout, 3);
        sViewsWithIds.put(ViewIds.settings_header_image, 4);
        sViewsWithIds.put(ViewIds.settings_header_title, 5);
        sViewsWithIds.put(ViewIds.footer_confirm, 6);
        sViewsWithIds.put(ViewIds.footer_cancel, 7);
        sViewsWithIds.put(ViewIds.footer_syteza_description, 8);
        sViewsWithIds.put(ViewIds.footer_account, 9);
    }

    public SwitchSettingsBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    public SwitchSettingsBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // The base constructor takes the slots in its own order: for example, slot 7 becomes the
        // switch stored in hint, and slot 3 the scroll view stored in sender.
        super(component, view, 0, (SwitchMaterial) bindings[7], (MaterialCardView) bindings[6], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (ScrollView) bindings[3], (ImageView) bindings[4], (MaterialButton) bindings[2]);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mask.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int sourceId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransferViewModel viewModel) {
        this.viewModel1 = viewModel;
        synchronized (this) {
            // The OR adds the view-model bit without clearing a pending full rebind.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferViewModel transferViewModel = this.viewModel1;
        String formatted1 = null;
        String formatted2 = null;
        // Both values are read only when a view model exists; otherwise they stay null and are
        // still passed to String.format below.
        if (((3 & dirty) != 0) && transferViewModel != null) {
            formatted1 = transferViewModel.getInmediateAmount();
            formatted2 = transferViewModel.getTransferForm().getReference();
        }
        if ((3 & dirty) != 0) {
            // Reuses the variables: formatted2 becomes the title text built from the reference,
            // and formatted1 the button text built from the amount.
            formatted2 = String.format(this.title.getResources().getString(StringIds.switch_settings_title), formatted2);
            formatted1 = String.format(this.mask.getResources().getString(StringIds.switch_settings_button), formatted1);
        }
        if ((3 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, formatted2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mask, formatted1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model returns false and leaves the binding unchanged.
        if (BindingIds.viewModel == variableId) {
            setViewModel((TransferViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds a transfer view model to a card detail screen: it formats a reference from the view
 * model's transfer form into an HTML hint, and routes clicks on the title and confirm button to
 * the view model. setViewModel and invalidateAll set bits in dirtyFlags under the object's lock
 * and request a rebind. executeBindings later reads and clears those bits in one locked step, then
 * updates only what they mark. The views and viewModel it writes are inherited from
 * SytezaConfirmBinding.
 */
package app.ui.binding;

import android.text.Html;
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

import app.resources8.BindingIds;
import app.resources8.StringIds;
import app.resources8.ViewIds;
import transfer.viewmodel.TransferViewModel;
import ui.click.PositionClickListener;

public class CardDetailBinding extends SytezaConfirmBinding implements PositionClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each listener hands clicks to onItemClick with its fixed id, 2 here and 1 for mCallback1.
     * Both are created once in the constructor and attached during a full pass.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    @Nullable
    public final View.OnClickListener mCallback1;

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    static {
        // Maps view ids to slots 4 to 13 of the bindings array, so mapBindings can place views
        // found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sender_card_root, 4);
        sViewsWithIds.put(ViewIds.sender_card_in_arrow, 5);
        sViewsWithIds.put(ViewIds.sender_card_input_image, 6);
        sViewsWithIds.put(ViewIds.sender_card_output_image, 7);
        sViewsWithIds.put(ViewIds.sender_card_select_image, 8);
        sViewsWithIds.put(ViewIds.sender_card_mask, 9);
        sViewsWithIds.put(ViewIds.sender_card_input_number, 10);
        sViewsWithIds.put(ViewIds.sender_card_info, 11);
        sViewsWithIds.put(ViewIds.sender_card_output_number, 12);
        sViewsWithIds.put(ViewIds.sender_card_mask_container, 13);
    }

    public CardDetailBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Fourteen slots: the ten id-mapped views plus slots 0 to 3, which are filled from the
        // views' binding tags.
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    public CardDetailBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (MaterialButton) bindings[3], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[12], (TextView) bindings[2], (ConstraintLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (MaterialCardView) bindings[8], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (ScrollView) bindings[4]);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.hint.setTag(null);
        setRootTag(view);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Runs last, after both listeners exist, because the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 marks a full rebind. Because executeBindings() tests mask 3, this also refreshes the
            // hint.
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
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending full rebind (bit 1) and only adds the view-model bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Id 1 comes from the title and calls emitRefresh, and id 2 comes from the confirm button
        // and calls refreshCommission. Any other id, or a null view model, does nothing.
        if (callbackId != 1) {
            if (callbackId == 2) {
                TransferViewModel transferViewModel = this.viewModel;
                if (transferViewModel != null) {
                    transferViewModel.refreshCommission();
                }
            }
        } else {
            TransferViewModel transferViewModel = this.viewModel;
            if (transferViewModel != null) {
                transferViewModel.emitRefresh();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and zeroing under the lock keeps any flag set while this pass runs for the next
        // pass, so it is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferViewModel transferViewModel = this.viewModel;
        String str = null;
        CharSequence fromHtml = null;
        // Mask 3 covers both bits. For example, dirty 1 after setViewModel rebuilds the hint,
        // while only dirty 2 or the initial -1 reattaches the listeners below. With no view model
        // the reference stays null and is still formatted.
        if ((3 & dirty) != 0) {
            if (transferViewModel != null) {
                str = transferViewModel.getTransferForm().getReference();
            }
            fromHtml = Html.fromHtml(String.format(this.hint.getResources().getString(StringIds.card_detail_hint), str));
        }
        if ((dirty & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback2);
            this.title.setOnClickListener(this.mCallback1);
        }
        if ((3 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, fromHtml);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-model id is accepted; any other id returns false, so the caller knows this
        // binding ignored it.
        if (BindingIds.viewModel == variableId) {
            setViewModel((TransferViewModel) variable);
            return true;
        }
        return false;
    }
}

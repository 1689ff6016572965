/*
 * Shows an account's alias and formatted IBAN in a summary row through the data-binding lifecycle.
 * setVariable stores the account and marks bit 0, and invalidateAll marks bit 1. executeBindings
 * takes a snapshot of the mask and clears it under the lock, then writes both texts when either
 * bit is set. The five view slots come from mapBindings: two by id and the rest through layout
 * binding tags.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.Account;
import account.format.AccountNumberFormatter;
import app.ui.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountSummaryBinding extends PartialBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slots 0 to 2 have no entry and are found through their
        // binding tags.
        viewsWithIds.put(ViewIds.SUMMARY_TITLE_TEXT, 3);
        viewsWithIds.put(ViewIds.SUMMARY_CONTENT_LAYOUT, 4);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    public AccountSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 5, includes, viewsWithIds
                )
        );
    }

    public AccountSummaryBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each tagged view.
        rootLayout.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during binding set a
            // fresh bit and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Account account = listener;
        String accountAlias = null;
        String iban = null;

        // Mask 3 covers both bits: after setVariable alone the mask is 1, after invalidateAll it
        // is 2, and either gives a nonzero result, so both texts are rewritten.
        if (((dirtyFlags & 3) != 0) && account != null) {
            accountAlias = account.getAccountAlias();
            iban = account.getIban();
        }

        // With a null account both texts are still written, with a null alias and a null IBAN.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(labelView, accountAlias);
            AccountNumberFormatter.setFormattedAccountNumber(valueView, iban);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the account, set by the model id; bit 1 marks its changes.
        if (com.braroto.bancamovil.particulares.BR.model == variableId) {
            listener = (Account) variable;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            // Notifies observers of the model property, then schedules executeBindings instead of
            // binding at once.
            notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.model);
            super.requestRebind();
            return true;
        }
        return false;
    }
}

/*
 * Fills the card detail views from cardModel. The constructor maps five slots, hands them to
 * CardDetailBinding and calls invalidateAll to mark a pending rebind. When executeBindings later
 * runs, it takes and clears the flags under the lock. If either of the two low bits was set, it
 * writes the model's display name to detailText, and its HTML description, parsed into a Spanned,
 * to titleText.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

import res.ViewIds;

public class CardDetailBindingImpl extends CardDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    
    public long dirtyFlags = -1;
    static {
        // Only slots 3 and 4 come from ids. Slots 1 and 2 hold the detailText and titleText views,
        // whose tags the constructor clears after mapping.
        viewsWithIds.put(ViewIds.cardTitleText, 3);
        viewsWithIds.put(ViewIds.cardContentLayout, 4);
    }

    public CardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public CardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0, (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 2, which survives the mask of 3 in executeBindings (2 & 3 = 2), so the next
            // pass updates both texts.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
           return (this.dirtyFlags != 0);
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
            // Copying and clearing inside the lock means a concurrent invalidateAll is either seen
            // by this pass or left set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String accountName = null;
        android.text.Spanned accountDescription = null;
        java.lang.String accountDescriptionHtml = null;
        // Assigning cardModel sets no flag, so a new model reaches the views only on a later pass
        // that runs with a low flag bit set, as after invalidateAll.
        CardModel cardModel = this.cardModel;
        long dirtyFlagsAndFieldCardModelNull = dirtyFlags & 3;

        if (dirtyFlagsAndFieldCardModelNull != 0) {
            if(cardModel != null) {
                accountName = cardModel.getDisplayName();
                accountDescriptionHtml = cardModel.getDescriptionHtml();
            }
            // A null model or null HTML gives a null Spanned, and a null model also leaves
            // accountName null, so both texts are then set to null.
            accountDescription = accountDescriptionHtml != null ? android.text.Html.fromHtml(accountDescriptionHtml) : null;
        }

        if (dirtyFlagsAndFieldCardModelNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, accountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, accountDescription);
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

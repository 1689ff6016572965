/*
 * Shows the label of a CardModel in the inherited titleText view. The constructor maps two slots,
 * the root and the text view, clears both tags, and has invalidateAll schedule the first pass.
 * Each pass of executeBindings takes and clears the dirty flags under the lock. It copies
 * cardModel.getLabel() into titleText when either of the two low flag bits is set.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

public class CardNumberBindingImpl extends CardHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds both views by their binding tags, not by view ids.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public CardNumberBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 2, sIncludes, sViewsWithIds));
    }

    public CardNumberBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (TextView) bindings[1]
                );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Clears the binding tag on the text view as well, since it was found by that tag.
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. It falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set while views are being updated is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inherited cardModel field once into a local, so the whole pass works with one
        // value.
        CardModel cardModel = this.cardModel;
        java.lang.String cardModelLabel = null;
        // Example: after invalidateAll, 0x2 & 0x3 = 0x2, so the label is read and set. With flags
        // at 0 the text view is left untouched.
        long andLongDirtyFlags0 = dirtyFlags & 0x3L;

        if (andLongDirtyFlags0 != 0) {

                // A null model leaves cardModelLabel null, and that null is still passed to
                // setText below.
                if (cardModel != null) {
                    // read cardModel.getLabel()
                    cardModelLabel = cardModel.getLabel();
                }
        }
        if (andLongDirtyFlags0 != 0) {

            TextViewBindingAdapter.setText(this.titleText, cardModelLabel);
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

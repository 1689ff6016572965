/*
 * Concrete binding for the card item layout, with no variables and no observed fields. The
 * constructor maps twelve slots from the view tree and passes views and wrapped included layouts
 * to the base constructor in that constructor's parameter order. It keeps the three layouts found
 * by tag and queues one binding pass, which only clears the dirty flag.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class CardItemBindingImpl extends CardItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, content and footer layouts found by tag, and these ids fill
        // slots 3 to 11, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frameSection, 3);
        sViewsWithIds.put(ViewIds.progressSection, 4);
        sViewsWithIds.put(ViewIds.cardView, 5);
        sViewsWithIds.put(ViewIds.innerCardView, 6);
        sViewsWithIds.put(ViewIds.cardTitle, 7);
        sViewsWithIds.put(ViewIds.cardSubtitle, 8);
        sViewsWithIds.put(ViewIds.cardLogo, 9);
        sViewsWithIds.put(ViewIds.cardDescription, 10);
        sViewsWithIds.put(ViewIds.cardButton, 11);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order. The button in slot
        // 11 comes first, the cards from slots 6 and 5 come next, and the included frame section
        // from slot 3 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , bindings[4] != null ? SeekBarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , bindings[3] != null ? FrameItemBinding.bind((android.view.View) bindings[3]) : null
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tagged layout has its tag cleared once captured, so the marker mapBindings relied
        // on does not stay on the view.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and requests the first pass, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observer ever calls this with a real change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views take expression values here; a pass just resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Concrete binding for the card list layout, with no bound variables. The two-argument constructor
 * lets ViewDataBinding.mapBindings fill a fifteen-slot array, with the root at 0 and the fourteen
 * ids of viewIdMap at 1 to 14, and the array constructor casts the slots into
 * AbstractCardListBinding's parameters. dirtyFlags, under the object lock, tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it while updating
 * no views.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CardListBinding extends AbstractCardListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        viewIdMap.put(res.ViewIds.second_card, 1);
        viewIdMap.put(res.ViewIds.card_list_fifth_image, 2);
        viewIdMap.put(res.ViewIds.search_input, 3);
        viewIdMap.put(res.ViewIds.card_list_fourth_image, 4);
        viewIdMap.put(res.ViewIds.card_list_title_text, 5);
        viewIdMap.put(res.ViewIds.card_list_layout, 6);
        viewIdMap.put(res.ViewIds.card_list_third_image, 7);
        viewIdMap.put(res.ViewIds.header_text, 8);
        viewIdMap.put(res.ViewIds.card_list_recycler, 9);
        viewIdMap.put(res.ViewIds.content_group, 10);
        viewIdMap.put(res.ViewIds.first_card, 11);
        viewIdMap.put(res.ViewIds.card_list_first_image, 12);
        viewIdMap.put(res.ViewIds.card_list_first_text, 13);
        viewIdMap.put(res.ViewIds.card_list_second_image, 14);
    }

    public final ConstraintLayout outerLayout;
    public long dirtyFlags = -1L;

    public CardListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts,
                viewIdMap));
    }

    public CardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from viewIdMap: card_list_layout at slot 6 becomes rootLayout,
        // first_card at 11 becomes firstCard, and card_list_title_text at 5 becomes titleText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (CardView) bindings[11],
                (CardView) bindings[1], (EditText) bindings[3], (Group) bindings[10],
                (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[7],
                (ImageView) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[9],
                (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[8]);
        // Slot 0 is the inflated root itself, the view that getRoot() returns.
        this.outerLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag that data binding used to locate the root frees it for app code.
        this.outerLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set: it marks the binding dirty and schedules the first
        // executeBindings, and repeated calls before that frame coalesce into one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, and false means no rebind.
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Concrete binding that wires the two radio buttons to the view model. The constructor builds
 * position listener 1 for the first option and 2 for the second. executeBindings attaches them
 * when invalidateAll's bit 2 is set. onItemClick turns position 1 into switchToCard and position 2
 * into switchToAccount on the current model. setViewModel needs no more than bit 1, because clicks
 * read the model when they happen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment3.PaymentFormViewModel;
import app.resources8.ActionCodes;
import app.resources8.ViewIds;

import ui.click.PositionClickListener;

public class SytezaPhotoOptionsBindingImpl extends SytezaPhotoOptionsBinding implements PositionClickListener.Callback {
    public final CoordinatorLayout root;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 through 7 are views found by id; slot 0 is the root and slots 1 and 2 are the
        // tagged radio buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.HEADER_IMAGE, 3);
        sViewsWithIds.put(ViewIds.HEADER_TEXT, 4);
        sViewsWithIds.put(ViewIds.OPTIONS_LAYOUT, 5);
        sViewsWithIds.put(ViewIds.OPTIONS_GROUP, 6);
        sViewsWithIds.put(ViewIds.BANK_INITIALS, 7);
    }

    public final View.OnClickListener clickCameraListener;
    public final View.OnClickListener clickGalleryListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 so the first pass
     * attaches the listeners.
     */
    public long mDirtyFlags = -1L;

    public SytezaPhotoOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, the two buttons and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 is read: after setViewModel alone the flags are 1, 1 & 2 = 0, and the
        // listeners stay as they are.
        if ((dirtyFlags & 2L) != 0L) {
            this.optionFirst.setOnClickListener(this.clickGalleryListener);
            this.optionSecond.setOnClickListener(this.clickCameraListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PaymentFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(ActionCodes.PAYMENT_FORM_VIEW_MODEL);
        super.requestRebind();
    }

    public SytezaPhotoOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is optionFirst and slot 2 is optionSecond, matching the abstract constructor's
        // parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (ImageView) bindings[3], (RadioButton) bindings[1], (RadioButton) bindings[2], (LinearLayout) bindings[5], (RadioGroup) bindings[6], (TextView) bindings[4]);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.optionFirst.setTag(null);
        this.optionSecond.setTag(null);
        setRootTag(root);
        this.clickCameraListener = new PositionClickListener(this, 2);
        this.clickGalleryListener = new PositionClickListener(this, 1);
        // Runs after both listeners exist so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        PaymentFormViewModel vm;
        // An index other than 1 or 2 matches no case and does nothing; case 2 is last, so it needs
        // no break.
        switch(index) {
            case 1:
                // Read into a local before the null check so a concurrent setViewModel cannot
                // change it between the check and the call.
                vm = this.viewModel;
                if (vm != null) {
                    vm.switchToCard();
                }
                break;
            case 2:
                vm = this.viewModel;
                if (vm != null) {
                    vm.switchToAccount();
                }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ActionCodes.PAYMENT_FORM_VIEW_MODEL == variableId) {
            setViewModel((PaymentFormViewModel) variable);
            return true;
        }
        return false;
    }
}

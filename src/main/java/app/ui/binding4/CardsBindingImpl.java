/*
 * Concrete binding for the cards layout that routes taps on the two cards to view-model
 * navigation. Two PositionClickListener instances, numbered 1 and 2, call back into onItemClick,
 * which chooses the navigation by position. executeBindings attaches the listeners when bit 0x2,
 * set by invalidateAll, is dirty. setViewModel only stores the model and sets bit 0x1, because
 * taps read viewModel at the moment they happen.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.clicks.PositionClickListener;
import app.melvolix.WeltaNexViewModel;
import res.BindingVariables;
import res.ViewIds;

public class CardsBindingImpl extends CardsBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 3 to 12; slots 0 to 2 hold the root and the two cards, so mapBindings is
     * asked for 13 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.imageView, 3);
        sViewsWithIds.put(ViewIds.tvNacp, 4);
        sViewsWithIds.put(ViewIds.imageViewNacp, 5);
        sViewsWithIds.put(ViewIds.tvSedCertificateTitle, 6);
        sViewsWithIds.put(ViewIds.tvSedCertificate, 7);
        sViewsWithIds.put(ViewIds.imageViewSedCertificate, 8);
        sViewsWithIds.put(ViewIds.imageViewCardOne, 9);
        sViewsWithIds.put(ViewIds.tvCardOne, 10);
        sViewsWithIds.put(ViewIds.tvCard, 11);
        sViewsWithIds.put(ViewIds.imageViewTwo, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1; the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener cardOneClickListener;
    public final View.OnClickListener cardTwoClickListener;

    public CardsBindingImpl(androidx.databinding.DataBindingComponent components, View root) {
        this(components, root, mapBindings(components, root, 13, sIncludes, sViewsWithIds));
    }

    public CardsBindingImpl(androidx.databinding.DataBindingComponent components, View root, Object[] bindings) {
        // Slot 2 becomes cardOne and slot 1 becomes cardTwo; the image and text views in the other
        // slots are forwarded, but the parent does not keep them.
        super(components, root, 0,
                (androidx.cardview.widget.CardView) bindings[2],
                (androidx.cardview.widget.CardView) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6]);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // In onItemClick, position 1 leads to goToHelpWithoutBack and position 2 to
        // goToNifOrBirthday; both listeners are built before invalidateAll, so they exist when
        // executeBindings first runs.
        cardOneClickListener = new PositionClickListener(this, 1);
        cardTwoClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int controlFlag) {
        return false;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // cardOne receives the position-2 listener and cardTwo the position-1 listener, so
            // tapping cardOne calls goToNifOrBirthday.
            this.cardOne.setOnClickListener(cardTwoClickListener);
            this.cardTwo.setOnClickListener(cardOneClickListener);
        }
    }

    @Override
    public void setViewModel(WeltaNexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model, but executeBindings tests only 0x2, so this alone
            // does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A position other than 1 or 2 falls through with no action, and a null viewModel also
        // makes a tap do nothing.
        switch (position) {
            case 1: {
                WeltaNexViewModel vm = this.viewModel;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.goToHelpWithoutBack();
                }
                break;
            }
            case 2: {
                WeltaNexViewModel vm = this.viewModel;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.goToNifOrBirthday();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((WeltaNexViewModel) variable);
            return true;
        }
        return false;
    }
}

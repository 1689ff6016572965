/*
 * Binds the card list layout to a cards view model and switches between the recycler view and the
 * empty view. setViewModel stores the model and requests a rebind. executeBindings reads the
 * model's LiveData list, registers it in observable slot 0 and sets the two visibilities. When
 * that LiveData changes, onFieldChange routes to onChangeData, which marks the data dirty for the
 * next pass. Dirty bits 0x1 (data), 0x2 (view model) and 0x4 (full invalidation) drive the work,
 * guarded by this object's lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

import java.util.List;

import app.BindingVariables;
import selrelio.viewmodel.CardsViewModel;

public class CardListBindingImpl extends RecyclerEmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: mapBindings finds the root, the recycler view and the empty view in
        // slots 0 to 2 by their tags.
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout rootLayout;

    public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the cards
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.teldelix.widgets.components.emptyView.EmptyView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough for executeBindings to take every branch, since each branch
            // tests the mask 0x7.
            mDirtyFlags = 0x4L;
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
    public void setViewModel(CardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed; requestRebind then schedules executeBindings,
            // which calls getCards on the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners that observe this binding's viewModel property that it changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the cards LiveData registered in executeBindings, so the cast matches
                // what was registered there.
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel>> Data, int fieldId) {
        // A LiveData change arrives with the all-fields id. Returning true tells the binding
        // library to schedule a rebind, and bit 0x1 records why.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while the pass runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardsViewModel viewModel = mViewModel;
        List<CardModel> viewModelDataGetValue = null;
        boolean viewModelDataGetValueNotNull = false;
        boolean viewModelDataGetValueIsEmpty = false;
        int recyclerViewVisibility = 0;
        int emptyViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<CardModel>> viewModelData = null;
            if (viewModel != null) {
                // read viewModel.cards
                viewModelData = viewModel.getCards();
            }
            // Registering on every pass moves the observer from the previous model's LiveData to
            // the current one, or removes it when viewModelData is null.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                viewModelDataGetValue = viewModelData.getValue();
            }
            // 0x40 marks a loaded list and 0x20 a null one, so the size check below runs only for
            // a non-null list.
            viewModelDataGetValueNotNull = viewModelDataGetValue != null;
            if (viewModelDataGetValueNotNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: a list of three cards gives size 3, so it is not empty; a list with no
            // cards gives size 0, so it is empty.
            viewModelDataGetValueIsEmpty = (viewModelDataGetValue != null ? viewModelDataGetValue.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The empty view replaces the list only when a loaded list has no cards.
            boolean showEmptyView = viewModelDataGetValueNotNull && viewModelDataGetValueIsEmpty;
            if (showEmptyView) {
                dirtyFlags |= 0x10L | 0x100L;
            } else {
                dirtyFlags |= 0x8L | 0x80L;
            }
            // Trace: a null value, with nothing loaded, keeps the recycler visible and hides the
            // empty view. An empty list hides the recycler and shows the empty view. A list of
            // three cards shows the recycler.
            recyclerViewVisibility = showEmptyView ? View.GONE : View.VISIBLE;
            emptyViewVisibility = showEmptyView ? View.VISIBLE : View.GONE;
        }
        // Visibilities are applied only when a data, view model or full-invalidation bit was set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel == variableId) {
            // A value under the viewModel id that is not a CardsViewModel throws
            // ClassCastException here.
            setViewModel((CardsViewModel) variable);
            return true;
        }
        // Any other variable id returns false, so the caller can tell it was not accepted.
        return false;
    }
}

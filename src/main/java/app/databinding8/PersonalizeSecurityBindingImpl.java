/*
 * Binds the security personalization screen to a LockCardViewModel in both directions. During
 * executeBindings, the comment of the presenter's LockCardVO is pushed into the text input. An
 * inverse text listener writes the user's edits back through setComment, and the switch's checked
 * changes reach presenter.onSwitchChanged through onItemChecked. A four-bit dirty mask, laid out
 * in the flag mapping comment, decides which parts each pass redoes. The two included card item
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.CheckedChangeHandler;
import databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import app.card.model.LockCardVO;
import res.BindingVariables;
import res.LayoutIds;
import res.ViewIds;
import selrelio.viewmodel.LockCardViewModel;

public class PersonalizeSecurityBindingImpl extends PersonalizeSecurityBinding implements CheckedChangeHandler.OnItemCheckedListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots in the bindings array: the root at 0, the view that holds the includes at 1,
        // the input and switch at 2 and 3, the two included item bindings at 4 and 5, and the
        // id-only views at 6 through 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside the view at slot 1 and use the same card item layout. They land
        // at slots 4 and 5, which the constructor casts to CardSecurityItemBinding.
        sIncludes.setIncludes(1
            , new String[] {"card_personalize_security_item", "card_personalize_security_item"}
            , new int[] {4, 5}
            , new int[] {LayoutIds.cardPersonalizeSecurityItem, LayoutIds.cardPersonalizeSecurityItem});
        // Indexes 1 to 5 are absent here because mapBindings finds those views through their
        // binding tags or the include entries rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.securityScroll, 6);
        sViewsWithIds.put(ViewIds.securityHint, 7);
        sViewsWithIds.put(ViewIds.securitySpace, 8);
        sViewsWithIds.put(ViewIds.securityInputLayout, 9);
        sViewsWithIds.put(ViewIds.securityCard, 10);
        sViewsWithIds.put(ViewIds.securityHeader, 11);
        sViewsWithIds.put(ViewIds.securityContainer, 12);
        sViewsWithIds.put(ViewIds.securityDescription, 13);
        sViewsWithIds.put(ViewIds.securityLabel, 14);
        sViewsWithIds.put(ViewIds.securityValue, 15);
        sViewsWithIds.put(ViewIds.securityTitle, 16);
        sViewsWithIds.put(ViewIds.securityMainButton, 17);
    }
    // views
    @NonNull
    public final RelativeLayout root;
    // listeners
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getLockCardVO().getComment()
            //         is _inputCast = TextViewBindingAdapter.getTextString(inputEditText)
            String _inputCast = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // presenter
            LockCardViewModel presenter = PersonalizeSecurityBindingImpl.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getLockCardVO()
            LockCardVO presenterLockCardVO = null;
            // presenter != null
            presenterJavaLangObjectNull = (presenter) != (null);
            // presenter was read once into a local, so a setPresenter on another thread cannot
            // swap it between this null check and the calls below. If the presenter or its
            // LockCardVO is null, the edit stays only in the view.
            if (presenterJavaLangObjectNull) {



                // presenter.getLockCardVO()
                presenterLockCardVO = presenter.getLockCardVO();
                // presenter.getLockCardVO() != null
                boolean presenterLockCardVOJavaLangObjectNull = false;
                // presenter.getLockCardVO() != null
                presenterLockCardVOJavaLangObjectNull = (presenterLockCardVO) != (null);
                if (presenterLockCardVOJavaLangObjectNull) {




                    // Writes straight into the model and sets no dirty flag, so no rebind follows
                    // from the user's own edit.
                    presenterLockCardVO.setComment(((String) _inputCast));
                }
            }
        }
    };

    public PersonalizeSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 matches the IncludedLayouts size above. mapBindings fills each slot from tags,
        // include entries or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PersonalizeSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the included bindings, which onFieldChange sees as field ids 0 and 1.
        super(bindingComponent, root, 2
            , (CardSecurityItemBinding) bindings[4]
            , (CardSecurityItemBinding) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[9]
            , (SwitchMaterial) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (MainButtonView) bindings[17]
            , (CardView) bindings[10]
            , (ScrollView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (Space) bindings[8]
            , (MaterialTextView) bindings[16]
            , (TextView) bindings[13]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[14]
            );
        // Marks each include as contained in this binding, so a rebind the include requests is
        // scheduled through this binding.
        setContainedBinding(this.securityItemA);
        setContainedBinding(this.securityItemB);
        // mapBindings has already used the binding tags on the input, switch, root and content
        // layout, so they are cleared here.
        this.inputEditText.setTag(null);
        this.toggle.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new CheckedChangeHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, yet the 0xc mask in executeBindings includes it. So one
                // pass after invalidateAll both rereads the comment and installs the text watcher
                // and switch listener.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own flags, so each one is invalidated separately.
        securityItemA.invalidateAll();
        securityItemB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs both of them.
        if (securityItemA.hasPendingBindings()) {
            return true;
        }
        if (securityItemB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes registered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSecurityItemA((CardSecurityItemBinding) object, fieldId);
            case 1 :
                return onChangeSecurityItemB((CardSecurityItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSecurityItemA(CardSecurityItemBinding SecurityItemA, int fieldId) {
        // Only a change to the whole include (BindingVariables.all) sets flag 0x1 and returns
        // true, which makes ViewDataBinding request a rebind. Other field ids are ignored.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecurityItemB(CardSecurityItemBinding SecurityItemB, int fieldId) {
        // Same rule for the second include, using flag 0x2.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so the includes observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        securityItemA.setLifecycleOwner(lifecycleOwner);
        securityItemB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable LockCardViewModel Presenter) {
        this.presenter = Presenter;
        // Flag 0x4 lies inside the 0xc mask but outside 0x8. The next pass therefore rereads the
        // comment but does not reinstall the listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding's presenter property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during the pass sets
        // new bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterLockCardVOGetComment = null;
        LockCardViewModel presenter = this.presenter;
        LockCardVO presenterLockCardVO = null;

        // Worked case: after setPresenter alone, dirtyFlags is 0x4, and 0x4 & 0xc is 0x4, so the
        // comment is read. After invalidateAll it is 0x8, also inside 0xc.
        if ((dirtyFlags & 0xcL) != 0) {



                if (presenter != null) {
                    // read presenter.getLockCardVO()
                    presenterLockCardVO = presenter.getLockCardVO();
                }


                // With a null presenter or LockCardVO, the comment stays null and setText below
                // receives null.
                if (presenterLockCardVO != null) {
                    // read presenter.getLockCardVO().getComment()
                    presenterLockCardVOGetComment = presenterLockCardVO.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter compares the value with the view's current text and skips unchanged
            // values.
            TextViewBindingAdapter.setText(this.inputEditText, presenterLockCardVOGetComment);
        }
        // 0x4 & 0x8 is 0, so the watcher and switch listener are installed only on passes
        // following invalidateAll, not on every presenter change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change hook gets inputListener; the before and on-change hooks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputListener);
            CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener) checkedChangeListener, null);
        }
        // The included bindings run after this binding's own updates, in the same pass.
        executeBindingsOn(securityItemA);
        executeBindingsOn(securityItemB);
    }
    // callback impls
    @Override
    public final void onItemChecked(int index, android.widget.CompoundButton obj, boolean val) {
        // localize variables for thread safety
        // presenter
        LockCardViewModel presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The switch is the only view given this listener, so each call is forwarded to
        // presenter.onSwitchChanged with the switch and its new state. The call is dropped when no
        // presenter is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSwitchChanged(obj, val);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): securityItemA
        flag 1 (0x2L): securityItemB
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false. A matching id whose value is not a
        // LockCardViewModel throws ClassCastException.
        if (com.braroto.bancamovil.particulares.BR.presenter == variableId) {
            setPresenter((LockCardViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Two-way data binding between the status layout's two text inputs and the view model:
 * passwordInput mirrors the title LiveData and emailInput the subtitle LiveData. executeBindings
 * pushes the LiveData values into the fields and registers observers on both. Each observed change
 * comes back through onFieldChange, sets a dirty bit and triggers another pass. Edits flow the
 * other way through mCallbackTitle and mCallbackSubtitle, which call setValue on the matching
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.resources6.CodeConstants;
import app.resources6.ViewIds;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import provision2.ProvisionViewModel;

public class ProvisionStatusBindingImpl extends ProfileLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the 18-entry array from mapBindings; slots 0 to 3 hold the
        // views whose binding tags the constructor clears.
        sViewsWithIds.put(ViewIds.topDivider, 4);
        sViewsWithIds.put(ViewIds.profile_password_title, 5);
        sViewsWithIds.put(ViewIds.profile_password_info, 6);
        sViewsWithIds.put(ViewIds.profile_password_question_acc, 7);
        sViewsWithIds.put(ViewIds.profile_password_question_correo, 8);
        sViewsWithIds.put(ViewIds.clAsk, 9);
        sViewsWithIds.put(ViewIds.tvAskCard, 10);
        sViewsWithIds.put(ViewIds.cardInputLayout, 11);
        sViewsWithIds.put(ViewIds.tilNumDoc, 12);
        sViewsWithIds.put(ViewIds.tvSubtitle, 13);
        sViewsWithIds.put(ViewIds.center, 14);
        sViewsWithIds.put(ViewIds.btnContinuarCorreo, 15);
        sViewsWithIds.put(ViewIds.btnContinuarNumPassport, 16);
        sViewsWithIds.put(ViewIds.loaderLayout, 17);
    }

    /**
     * Bit 0x1 means the subtitle LiveData changed, 0x2 the title LiveData changed, 0x4 a new view
     * model and 0x8 a full invalidation; -1 sets them all, so the first pass does everything.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView1;

    public final FrameLayout mboundView0;

    public ProvisionStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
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

    public ProvisionStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that updateLiveDataRegistration
        // uses for the subtitle (0) and the title (1).
        super(bindingComponent, root, 2
            , (MainButtonView) bindings[17]
            , (Group) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (View) bindings[4]
            , (TextView) bindings[14]
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextInputLayout) bindings[11]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[13]
            , (NestedScrollView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordInput.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the subtitle and 1
        // for the title, so each case sets the bit tested by that value's own refresh step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only a change reported with fieldId equal to CodeConstants.initialValue marks the
        // binding dirty; returning true makes the runtime schedule a rebind, while false leaves
        // the view as it is.
        if (fieldId == CodeConstants.initialValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        // Serves slot 1, the title, and sets bit 0x2, which the title refresh tests through mask
        // 0xe.
        if (fieldId == CodeConstants.initialValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /** The layout's one variable, the view model (BR.viewModel), as the data-binding runtime sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((ProvisionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProvisionViewModel ViewModel) {
        // Stored in the viewModel field inherited from ProfileLayoutBinding, which executeBindings
        // and both write-back listeners read.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xe and 0xd, so a new view model re-reads and re-registers
            // title and subtitle; being outside 0x8, it leaves the watchers alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeConstants.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a LiveData change during this pass sets new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ProvisionViewModel ViewModel = viewModel;
        MutableLiveData<String> ViewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        MutableLiveData<String> ViewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe = 0x2|0x4|0x8: the title is refreshed for a title change, a new view model or a
            // full invalidation, but not for a subtitle-only change (0x1).
            if ((dirtyFlags & 0xeL) != 0) {
                // With no view model the LiveData stays null, so the registration below drops any
                // earlier observer in slot 1 and the field receives null text.
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.getTitle();
                }
                // the title is observed as local field 1
                updateLiveDataRegistration(1, ViewModelTitle);

                if (ViewModelTitle != null) {
                    viewModelTitleGet = ViewModelTitle.getValue();
                }
            }

            // 0xd = 0x1|0x4|0x8: the same as the title step, but triggered by the subtitle's
            // change bit 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    ViewModelSubtitle = ViewModel.getSubtitle();
                }
                // the subtitle is observed as local field 0
                updateLiveDataRegistration(0, ViewModelSubtitle);

                if (ViewModelSubtitle != null) {
                    viewModelSubtitleGet = ViewModelSubtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, so a
            // value that came from the user's own edit neither resets the field nor fires the
            // watcher again.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are fixed objects, so they are attached only on a full invalidation;
            // the last argument is the inverse listener, which runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mCallbackTitle);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mCallbackSubtitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelSubtitleGet);

        }
    }
    /**
     * Write-back for passwordInput: after each edit it stores the field's text in the title
     * LiveData, which notifies the slot 1 observer and leads to a rebind whose setText is skipped
     * because the text is unchanged.
     */
    public InverseBindingListener mCallbackTitle = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the view model's title
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            ProvisionViewModel ViewModel = viewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean ViewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            MutableLiveData<String> ViewModelTitle = null;

            // If there is no view model or no title LiveData, the edit is not stored anywhere.
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelTitle = ViewModel.getTitle();

                ViewModelTitleJavaLangObjectNull = (ViewModelTitle) != (null);
                if (ViewModelTitleJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where text-change
                    // callbacks fire.
                    ViewModelTitle.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for emailInput, into the subtitle LiveData observed in slot 0, whose
     * change sets bit 0x1 and refreshes only the subtitle.
     */
    public InverseBindingListener mCallbackSubtitle = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the view model's subtitle
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            ProvisionViewModel ViewModel = viewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.subtitle != null
            boolean ViewModelSubtitleJavaLangObjectNull = false;
            // viewModel.subtitle
            MutableLiveData<String> ViewModelSubtitle = null;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelSubtitle = ViewModel.getSubtitle();

                ViewModelSubtitleJavaLangObjectNull = (ViewModelSubtitle) != (null);
                if (ViewModelSubtitleJavaLangObjectNull) {

                    ViewModelSubtitle.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

}

/*
 * Data binding for the account detail header: it shows a formatted last-access line and the client
 * name from the view model's account data, and loads the view model's image URI into the image
 * view. Changes are tracked as bits in dirtyFlags: 0x1 account data LiveData, 0x2 image LiveData,
 * 0x4 view model, 0x8 full invalidation. Setting the view model or a LiveData change sets bits and
 * schedules a rebind. executeBindings then snapshots and clears the flags, re-registers the
 * observers, and updates only the views whose inputs changed.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resourceids2.DefaultIds;
import app.resourceids2.ResString;
import app.resourceids2.ViewIds;
import app.userdata.UserDataWrapper;
import app.view.ImageLoaders;
import home.viewmodel.OverviewViewModel;

public class DetailBinding extends DetailBaseBinding {


    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the guideline in slot 4, which the constructor reads back as bindings[4]; slots 0
        // to 3 are found by mapBindings through the layout's binding tags.
        sViewsWithIds.put(ViewIds.guideline, 4);
    }

    /**
     * Starts as -1 (all bits set) so the binding counts as pending until invalidateAll narrows it
     * to 0x8; every read and write is done under synchronized(this).
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout container;

    public DetailBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View aux) {
        // Five slots are mapped: 0 container, 1 image, 2 subtitle, 3 title, 4 guideline.
        this(bindingComponent, aux, mapBindings(bindingComponent, aux, 5, sIncludes, sViewsWithIds));
    }

    public DetailBinding(DataBindingComponent bindingComponent,
            View aux, Object[] bindings) {



        // Two observed local fields, 0 for account data and 1 for the image URI, matching the
        // slots onFieldChange switches on.
        super(bindingComponent, aux, 2

            , (Guideline) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]);
        // The lookup tags are cleared once the views are mapped, and setRootTag ties this binding
        // to the root view.
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(aux);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is never tested on its own; it falls inside both the 0xd and 0xe masks, so a
            // full invalidation runs the text block and the image block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {


            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false, meaning the
        // variable was not consumed.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((OverviewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OverviewViewModel viewModel) {
        // 0x4 is the view model's bit: both the text and the image blocks read it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object componentRegister, int fieldId) {


        // localFieldId is the slot given to updateLiveDataRegistration: 0 is account data and 1 is
        // the image URI; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
            {
                return onDetailsChanged((MutableLiveData<UserDataWrapper>) componentRegister, fieldId);
            }
            case 1:
            {
                return onImageChanged((LiveData<Uri>) componentRegister, fieldId);
            }
        }
        return false;
    }

    public final boolean onImageChanged(LiveData<Uri> DetailBinding, int fieldId) {
        // Only a fieldId equal to DefaultIds.zeroValue sets the image bit 0x2 and returns true;
        // any other id leaves the flags alone and returns false.
        if (fieldId == DefaultIds.zeroValue) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsChanged(MutableLiveData<UserDataWrapper> DetailBinding, int fieldId) {
        // Only a fieldId equal to DefaultIds.zeroValue sets the account data bit 0x1 and returns
        // true; any other id leaves the flags alone and returns false.
        if (fieldId == DefaultIds.zeroValue) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings( ){
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OverviewViewModel viewModel = this.viewModel;
        String viewModelDetailsString = null;
        String viewModelLastAccessAccessDateString = null;
        String viewModelClientNameString = null;
        String viewModelLastAccessAccessTimeString = null;
        LiveData<UserDataWrapper> viewModelAccountData = null;
        LiveData<Uri> viewModelImageUri = null;
        Uri viewModelImageUriGetValue = null;
        UserDataWrapper viewModelAccountDataGetValue = null;
        String viewModelLastAccessAccessYearString = null;

        // 0xf covers all four bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is view model (0x4), account data (0x1) or full invalidation (0x8). Example:
                // a change only in the image LiveData sets 0x2, and 0x2 & 0xd is 0, so the texts
                // are not recomputed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountData
                            viewModelAccountData = viewModel.getAccountData();
                        }
                        // Registering slot 0 with the current LiveData, even null, replaces any
                        // observer of a previous view model's account data; changes of a non-null
                        // one arrive at onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelAccountData);


                        if (viewModelAccountData != null) {
                            // read viewModel.accountData.getValue()
                            viewModelAccountDataGetValue = viewModelAccountData.getValue();
                        }


                        // With no view model, no LiveData or no value, all four strings stay null,
                        // and the format call below still runs with those nulls as its arguments.
                        if (viewModelAccountDataGetValue != null) {
                            // read viewModel.accountData.getValue().getLastAccessYear()
                            viewModelLastAccessAccessYearString = viewModelAccountDataGetValue.getLastAccessYear();
                            // read viewModel.accountData.getValue().getLastAccessTime()
                            viewModelLastAccessAccessTimeString = viewModelAccountDataGetValue.getLastAccessTime();
                            // read viewModel.accountData.getValue().getLastAccessDate()
                            viewModelLastAccessAccessDateString = viewModelAccountDataGetValue.getLastAccessDate();
                            // read viewModel.accountData.getValue().getClientName()
                            viewModelClientNameString = viewModelAccountDataGetValue.getClientName();
                        }
                        // read String.format(TextView.getResources().getString(R.string.last_entry_datetime), viewModel.accountData.getValue().getLastAccessDate(), viewModel.accountData.getValue().getLastAccessYear(), viewModel.accountData.getValue().getLastAccessTime())
                        viewModelDetailsString = String.format(this.titleView.getResources().getString(ResString.last_entry_datetime), viewModelLastAccessAccessDateString, viewModelLastAccessAccessYearString, viewModelLastAccessAccessTimeString);
                }

                // 0xe is view model, image URI (0x2) or full invalidation; a change only in
                // account data (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUri
                            viewModelImageUri = viewModel.getImageUri();
                        }
                        // Slot 1 observer for the image URI, replaced the same way as slot 0.
                        updateLiveDataRegistration(1, viewModelImageUri);


                        if (viewModelImageUri != null) {
                            // read viewModel.imageUri.getValue()
                            viewModelImageUriGetValue = viewModelImageUri.getValue();
                        }
                }
        }


        // Same mask as the image read block, so the image is reloaded only when its inputs were
        // re-read; a null URI is passed to ImageLoaders as it is.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageLoaders.loadInto(this.imageView, viewModelImageUriGetValue);
        }
        // The title gets the formatted last-access text and the subtitle gets the client name,
        // both taken from the 0xd read block.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelDetailsString);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelClientNameString);
        }
    }


}

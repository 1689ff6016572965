/*
 * Concrete binding for the SMS code layout that also drives a nested loading binding.
 * executeBindings builds the subtitle from a string resource formatted with the view model's last
 * two digits, and a tap on the title calls goToHelpFromSms through a PositionClickListener. Dirty
 * bits are 0x1 for a change in the loading include, 0x2 for a new view model and 0x4 for a full
 * invalidation. Invalidation, pending checks, execution and the lifecycle owner are each forwarded
 * to the loading include as well.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.text.Html;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelix.widgets.components.inputCodeView.InputCodeView;

import app.ui.clicks.PositionClickListener;
import app.melvolix.WeltaNexViewModel;
import res.BindingVariables;
import app.res.WeltaNexBindingIds;
import res.StringIds;
import res.ViewIds;

public class CodeInputBindingImpl extends CodeInputBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: include_loading is placed in slot 4 under the view in slot 1, and the views
        // found by id fill slots 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"include_loading"}, new int[] {4}, new int[] {WeltaNexBindingIds.includeLoading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.phone_icon, 5);
        sViewsWithIds.put(ViewIds.edit_text_title, 6);
        sViewsWithIds.put(ViewIds.ll_code_text, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once in the constructor and attached to titleText whenever bit 0x4 is dirty.
     */
    public final View.OnClickListener resendClickListener;

    public CodeInputBindingImpl(androidx.databinding.DataBindingComponent components, View root) {
        this(components, root, mapBindings(components, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(WeltaNexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings rebuild the subtitle from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public CodeInputBindingImpl(androidx.databinding.DataBindingComponent components, View root, Object[] bindings) {
        // Declares 1 observed field, the loading include at local id 0; slot 0 is the
        // RelativeLayout stored as contentLayout, and slot 1 is the root ConstraintLayout.
        super(components, root, 1,
                (InputCodeView) bindings[6],
                (LinearLayout) bindings[7],
                (BaseLayoutBinding) bindings[4],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Registers the include as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.loadingInclude);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        resendClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means rebind everything: it passes the listener test and, through mask 0x6, the
            // subtitle test.
            mDirtyFlags = 0x4L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int controlFlag) {
        // Only local field 0, the loading include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingState((BaseLayoutBinding) object, controlFlag);
            }
        }
        return false;
    }

    public final boolean onChangeLoadingState(BaseLayoutBinding loadingState, int fieldId) {
        // Only a change reported with the all id sets bit 0x1 and returns true, which asks for a
        // rebind; other field ids return false.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        WeltaNexViewModel vm = this.viewModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
            vm.goToHelpFromSms();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        WeltaNexViewModel vm;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vm = this.viewModel;

        CharSequence lastDigitsStringPlusPhoneNumber = null;
        // Mask 0x6 covers 0x2 (new view model) and 0x4 (full invalidation); a loading-include
        // change alone (0x1) does not rebuild the subtitle.
        boolean androidxDatabindingEmptyDataField = (dirtyFlags & 0x6L) != 0;
        if (androidxDatabindingEmptyDataField) {
            // Without a view model, null is passed as the format argument.
            CharSequence lastDigits = vm != null ? vm.getLastDigits(2) : null;
            // The formatted string goes through Html.fromHtml, so markup in the resource becomes
            // styled text.
            lastDigitsStringPlusPhoneNumber = Html.fromHtml(String.format(subtitleText.getResources().getString(StringIds.LAST_DIGITS_MESSAGE), lastDigits));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            titleText.setOnClickListener(resendClickListener);
        }
        if (androidxDatabindingEmptyDataField) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, lastDigitsStringPlusPhoneNumber);
        }
        // The loading include's pending bindings run after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(loadingInclude);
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

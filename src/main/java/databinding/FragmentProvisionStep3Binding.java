package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braroto.bancamovil.particulares.R;
import com.google.android.material.textfield.TextInputEditText;
import com.teldelix.widgets.components.mainButton.MainButtonView;

import provision2.ProvisionViewModel;

/**
 * Binding of fragment_provision_step3 (Step3Fragment, the identification step of provisioning):
 * the card number and access PIN fields with their icons, the title and subtitle, the error and
 * progress blocks and the main button. The two fields are bound two-way to the view model's card
 * number and access PIN (getCardNumber, getAccessPin), which verifyAccessPin sends.
 */
public class FragmentProvisionStep3Binding extends ViewDataBinding {

    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final View llError;
    public final MainButtonView mainButton;
    public final View progressLayout;
    public final TextInputEditText provisionCardNumberEdiText;
    public final TextInputEditText provisionPinEditText;
    public final TextView subtitleText;
    public final TextView titleText;

    @Nullable
    public ProvisionViewModel viewModel;

    /** 0x1 the card number changed, 0x2 the PIN changed, 0x4 a new view model, 0x8 a full rebind. */
    private long mDirtyFlags = 0x8L;

    /** Each edit of a field written back to the view model's value (none while no view model is set). */
    private final InverseBindingListener cardNumberChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ProvisionViewModel model = viewModel;
            if (model != null) model.getCardNumber().setValue(TextViewBindingAdapter.getTextString(provisionCardNumberEdiText));
        }
    };
    private final InverseBindingListener accessPinChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ProvisionViewModel model = viewModel;
            if (model != null) model.getAccessPin().setValue(TextViewBindingAdapter.getTextString(provisionPinEditText));
        }
    };

    protected FragmentProvisionStep3Binding(Object bindingComponent, View root) {
        // Two observed fields: 0 the card number, 1 the access PIN.
        super(bindingComponent, root, 2);
        this.iconLeft = require(root, R.id.iconLeft);
        this.iconRight = require(root, R.id.iconRight);
        this.llError = require(root, R.id.llError);
        this.mainButton = require(root, R.id.mainButton);
        this.progressLayout = require(root, R.id.progressLayout);
        this.provisionCardNumberEdiText = require(root, R.id.provisionCardNumberEdiText);
        this.provisionPinEditText = require(root, R.id.provisionPinEditText);
        this.subtitleText = require(root, R.id.subtitleText);
        this.titleText = require(root, R.id.titleText);
    }

    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Nullable
    public ProvisionViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable ProvisionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @NonNull
    public static FragmentProvisionStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_provision_step3, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentProvisionStep3Binding bind(@NonNull View view) {
        return new FragmentProvisionStep3Binding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable == null || variable instanceof ProvisionViewModel) {
            setViewModel((ProvisionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProvisionViewModel model = viewModel;
        // setText leaves a field alone when its text is already equal, so a written-back edit does not bounce.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> cardNumber = model != null ? model.getCardNumber() : null;
            updateLiveDataRegistration(0, cardNumber);
            TextViewBindingAdapter.setText(provisionCardNumberEdiText, cardNumber != null ? cardNumber.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> accessPin = model != null ? model.getAccessPin() : null;
            updateLiveDataRegistration(1, accessPin);
            TextViewBindingAdapter.setText(provisionPinEditText, accessPin != null ? accessPin.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(provisionCardNumberEdiText, null, null, null, cardNumberChanged);
            TextViewBindingAdapter.setTextWatcher(provisionPinEditText, null, null, null, accessPinChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}

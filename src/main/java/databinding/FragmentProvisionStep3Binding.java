package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;
import com.google.android.material.textfield.TextInputEditText;
import com.teldelix.widgets.components.mainButton.MainButtonView;

import provision2.ProvisionViewModel;

/**
 * Binding of fragment_provision_step3 (Step3Fragment, the identification step of provisioning):
 * the card number and access PIN fields with their icons, the title and subtitle, the error and
 * progress blocks and the main button. The layout has no binding expressions, so binding only
 * stores the view model the screen hands in.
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

    protected FragmentProvisionStep3Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

/*
 * Binds the beta wait-permission layout to its single text view, which is found by id when the
 * binding is built, and holds a BetaViewModel that no binding expression reads. Every hook below
 * is empty or returns false, so changing the view model or calling invalidateAll updates nothing
 * on screen.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

import app.beta2.BetaViewModel;

/**
 * Binding of fragment_beta_wait_permission (BetaWaitPermissionFragment, built by the beta manager's mapper): the text
 * that asks the customer to wait for the bank's permission. The layout binds no expression.
 */
public class FragmentBetaWaitPermissionBinding extends ViewDataBinding {
    public final TextView textView3;
    private BetaViewModel viewModel;

    public FragmentBetaWaitPermissionBinding(DataBindingComponent component, View root) {
        // A local field count of 0 means the binding watches no observables, which is why
        // onFieldChange can always answer false.
        super(component, root, 0);
        textView3 = root.findViewById(R.id.textView3);
        setRootTag(root);
    }

    public static FragmentBetaWaitPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through DataBindingUtil with its default component; attachToParent true adds
        // the root to parent.
        return ViewDataBinding.<FragmentBetaWaitPermissionBinding>inflateInternal(inflater, R.layout.fragment_beta_wait_permission, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public BetaViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BetaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

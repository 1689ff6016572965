/*
 * Binds the beta sign-up layout to its two views, which are found once by id when the binding is
 * built, and keeps a BetaViewModel in a plain field. Every data binding hook below returns false
 * or does nothing, so storing the view model redraws nothing on screen.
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
import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.beta2.BetaViewModel;

/**
 * Binding of fragment_beta_sing_up (BetaSingUpFragment, built by the beta manager's mapper): the
 * sign-up text and the button row that starts the challenge. The layout binds no expression.
 */
public class FragmentBetaSingUpBinding extends ViewDataBinding {
    public final TextView textView3;
    public final MainButtonView itemSelector;
    private BetaViewModel viewModel;

    public FragmentBetaSingUpBinding(DataBindingComponent component, View root) {
        // The 0 tells ViewDataBinding that the binding tracks no observable fields, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        textView3 = root.findViewById(R.id.textView3);
        itemSelector = root.findViewById(R.id.itemSelector);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
    }

    public static FragmentBetaSingUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<FragmentBetaSingUpBinding>inflateInternal(inflater, R.layout.fragment_beta_sing_up, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public BetaViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BetaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores every variable id, so the view model can be set only through setViewModel.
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

/*
 * Gives the accounts configuration screen typed access to its toolbar, switch, divider and account
 * list. Both inflate overloads lead to bind, which finds the four views under the root and fails
 * fast if any is absent. Only then does it build the binding, so an instance made through bind
 * starts with all four views non-null.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.bancamovil.particulares.R;

/**
 * Binding of the accounts configuration screen (activity_configuration_accounts): the toolbar, the
 * switch that shows or hides every account, and the account list under a divider.
 */
public final class ActivityConfigurationAccountsBinding {
    public final LinearLayout root;

    public final Toolbar toolbar;

    public final SwitchCompat swAccountsCard;

    public final View divider;

    public final RecyclerView rvListAccounts;

    public ActivityConfigurationAccountsBinding(LinearLayout root, Toolbar toolbar, SwitchCompat swAccountsCard, View divider,
            RecyclerView rvListAccounts) {
        this.root = root;
        this.toolbar = toolbar;
        this.swAccountsCard = swAccountsCard;
        this.divider = divider;
        this.rvListAccounts = rvListAccounts;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityConfigurationAccountsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent, for its layout parameters, but the inflater never
     * attaches it. Attaching is done separately with addView, so attachToParent true needs a
     * non-null parent.
     */
    public static ActivityConfigurationAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_configuration_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConfigurationAccountsBinding bind(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        SwitchCompat swAccountsCard = rootView.findViewById(R.id.swAccountsCard);
        View divider = rootView.findViewById(R.id.divider);
        RecyclerView rvListAccounts = rootView.findViewById(R.id.rvListAccounts);
        // One check covers all four views, and the message names the layout resource, not the view
        // that was missing.
        if (toolbar == null || swAccountsCard == null || divider == null || rvListAccounts == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.activity_configuration_accounts));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ActivityConfigurationAccountsBinding((LinearLayout) rootView, toolbar, swAccountsCard, divider, rvListAccounts);
    }
}

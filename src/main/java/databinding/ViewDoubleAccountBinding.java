/*
 * View binding for view_double_account. inflate creates the row and optionally adds it to the
 * parent, then bind looks up the two AccountView children by id and wraps them with the root. A
 * missing view raises a NullPointerException naming the absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.account.AccountView;

/**
 * View binding for view_double_account: the two account rows of DoubleAccountView, the origin
 * (firstAccount) above the destination (secondAccount).
 */
public final class ViewDoubleAccountBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final AccountView firstAccount;

    @NonNull
    public final AccountView secondAccount;

    private ViewDoubleAccountBinding(@NonNull View rootView, @NonNull AccountView firstAccount, @NonNull AccountView secondAccount) {
        this.rootView = rootView;
        this.firstAccount = firstAccount;
        this.secondAccount = secondAccount;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDoubleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so the returned view is always the inflated layout
        // root and not parent.
        View root = inflater.inflate(R.layout.view_double_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDoubleAccountBinding bind(@NonNull View rootView) {
        AccountView firstAccount = rootView.findViewById(R.id.firstAccount);
        AccountView secondAccount = rootView.findViewById(R.id.secondAccount);
        // When both views are missing, the message names firstAccount only, because the ternary
        // checks it first; with just secondAccount missing, it names secondAccount.
        if (firstAccount == null || secondAccount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(firstAccount == null ? R.id.firstAccount : R.id.secondAccount));
        }
        return new ViewDoubleAccountBinding(rootView, firstAccount, secondAccount);
    }
}

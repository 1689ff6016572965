/*
 * Holds the beneficiary item's avatar and name text, both looked up by id under one root view.
 * inflate adds the layout's views to the caller's view group and then binds that group, so getRoot
 * returns the caller's own view rather than a new one. bind fails fast with a NullPointerException
 * that names the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import android.widget.TextView;
import com.teldelix.widgets.components.contactAvatar.ContactAvatar;
import androidx.viewbinding.ViewBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of view_item_beneficiary, a merge layout inflated into the beneficiary item view
 * itself: the beneficiary's avatar and name.
 */
public final class ViewItemBeneficiaryBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ContactAvatar avatar;
    @NonNull
    public final TextView itemAccountText;

    private ViewItemBeneficiaryBinding(@NonNull View rootView, @NonNull ContactAvatar avatar, @NonNull TextView itemAccountText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.itemAccountText = itemAccountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** A merge layout needs its parent: the views are added to it, and it is the root. */
    @NonNull
    public static ViewItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation does not stop a Java caller from passing null; this check throws with the
        // message parent before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_item_beneficiary, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewItemBeneficiaryBinding bind(@NonNull View rootView) {
        ContactAvatar avatar = rootView.findViewById(R.id.avatar);
        // Lookups run in order, so a root missing both views reports avatar.
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: avatar");
        }
        TextView itemAccountText = rootView.findViewById(R.id.item_account_text);
        if (itemAccountText == null) {
            throw new NullPointerException("Missing required view with ID: item_account_text");
        }
        // Both views are non-null here, which keeps the @NonNull fields true.
        return new ViewItemBeneficiaryBinding(rootView, avatar, itemAccountText);
    }
}

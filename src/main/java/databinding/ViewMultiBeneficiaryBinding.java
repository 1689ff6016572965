/*
 * Holds the multi-beneficiary view's title, legal text, two group views and three
 * ItemBeneficiaryView slots, all found by id under one root. inflate adds the layout's children to
 * the caller's view group and binds that group, so getRoot returns the caller's own view. bind
 * resolves every id through required before constructing the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.braroto.android_new_seguros.presentation.widget.benificiaries.item.ItemBeneficiaryView;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of view_multi_beneficiary, a merge layout inflated into the multi-beneficiary view
 * itself: its title, the legal text, the three beneficiary slots and the add action.
 */
public final class ViewMultiBeneficiaryBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView legalText;
    @NonNull
    public final View groupBeneficiary;
    /**
     * Three separate fields rather than a list, so callers address each slot by its number; a
     * fourth slot would need its own layout id, field and lookup in bind.
     */
    @NonNull
    public final ItemBeneficiaryView itemBeneficiary1;
    @NonNull
    public final ItemBeneficiaryView itemBeneficiary2;
    @NonNull
    public final ItemBeneficiaryView itemBeneficiary3;
    @NonNull
    public final View groupAdd;

    private ViewMultiBeneficiaryBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView legalText,
            @NonNull View groupBeneficiary, @NonNull ItemBeneficiaryView itemBeneficiary1,
            @NonNull ItemBeneficiaryView itemBeneficiary2, @NonNull ItemBeneficiaryView itemBeneficiary3,
            @NonNull View groupAdd) {
        this.rootView = rootView;
        this.title = title;
        this.legalText = legalText;
        this.groupBeneficiary = groupBeneficiary;
        this.itemBeneficiary1 = itemBeneficiary1;
        this.itemBeneficiary2 = itemBeneficiary2;
        this.itemBeneficiary3 = itemBeneficiary3;
        this.groupAdd = groupAdd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** A merge layout needs its parent: the views are added to it, and it is the root. */
    @NonNull
    public static ViewMultiBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This guards against Java callers that ignore the annotation; the exception message is
        // the word parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_multi_beneficiary, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewMultiBeneficiaryBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so with several ids missing, the exception names
        // the first one in this list, starting with title.
        return new ViewMultiBeneficiaryBinding(rootView,
                required(rootView, R.id.title, "title"),
                required(rootView, R.id.legal_text, "legal_text"),
                required(rootView, R.id.group_beneficiary, "group_beneficiary"),
                required(rootView, R.id.item_beneficiary_1, "item_beneficiary_1"),
                required(rootView, R.id.item_beneficiary_2, "item_beneficiary_2"),
                required(rootView, R.id.item_beneficiary_3, "item_beneficiary_3"),
                required(rootView, R.id.group_add, "group_add"));
    }

    /**
     * findViewById returns an erased generic, so nothing is cast here. A view of the wrong class
     * under an id fails with a ClassCastException at the constructor call in bind, where T is
     * fixed by the parameter type.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}

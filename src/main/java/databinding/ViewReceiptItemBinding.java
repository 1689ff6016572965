/*
 * Holds the receipt item's icon, state text, last date, amount and divider, all found by id under
 * one root. inflate adds the layout's views to the caller's view group and binds that group, so
 * getRoot returns the caller's own view. bind first checks that all five ids exist and only then
 * builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.braroto.bancamovil.particulares.R;

/**
 * View binding for view_receipt_item, the content of ReceiptItemView (a merge layout inflated
 * into the view itself): the state's icon and text, the last date, the amount and the divider.
 */
public final class ViewReceiptItemBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView textDateLastImport;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final View divider;

    private ViewReceiptItemBinding(@NonNull View rootView, @NonNull ImageView iconView, @NonNull TextView textState,
            @NonNull TextView textDateLastImport, @NonNull TextView textAmount, @NonNull View divider) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textState = textState;
        this.textDateLastImport = textDateLastImport;
        this.textAmount = textAmount;
        this.divider = divider;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout needs a parent: LayoutInflater throws an InflateException for a merge
        // root when the parent is null.
        inflater.inflate(R.layout.view_receipt_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewReceiptItemBinding bind(@NonNull View rootView) {
        // The array order sets the check order, so with several views missing, the exception names
        // iconView before the others and divider last.
        int[] ids = {R.id.iconView, R.id.textState, R.id.textDateLastImport, R.id.textAmount, R.id.divider};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The loop has already proved every id present, so none of these lookups returns null.
        // Each view's class is checked only by the cast the constructor's parameter types imply.
        return new ViewReceiptItemBinding(rootView, rootView.findViewById(R.id.iconView), rootView.findViewById(R.id.textState),
                rootView.findViewById(R.id.textDateLastImport), rootView.findViewById(R.id.textAmount), rootView.findViewById(R.id.divider));
    }
}

package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braroto.bancamovil.particulares.R;

/**
 * Binding of item_list_document (a row of DocumentListAdapter): the binding that the UI-core
 * mapper builds for this layout ({@link TwoTextBindingImpl}), its views under the names that the
 * adapter reads.
 */
public final class ItemListDocumentBinding {
    private final TwoTextBinding binding;
    public final ConstraintLayout rlParent;
    public final TextView tvDescription;

    private ItemListDocumentBinding(TwoTextBinding binding) {
        this.binding = binding;
        this.rlParent = binding.rootLayout;
        this.tvDescription = binding.textView;
    }

    public View getRoot() {
        return binding.getRoot();
    }

    public static ItemListDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemListDocumentBinding(new TwoTextBindingImpl(null, root));
    }
}

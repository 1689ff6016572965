package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for item_duplicate_receipt, the row that asks for a duplicate of the receipt.
 */
public abstract class ItemDuplicateReceiptBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected ItemDuplicateReceiptBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ItemDuplicateReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ItemDuplicateReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDuplicateReceiptBinding>inflateInternal(inflater, R.layout.item_duplicate_receipt, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ItemDuplicateReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDuplicateReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDuplicateReceiptBinding>inflateInternal(inflater, R.layout.item_duplicate_receipt, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ItemDuplicateReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDuplicateReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDuplicateReceiptBinding) ViewDataBinding.bind(component, view, R.layout.item_duplicate_receipt);
    }
}

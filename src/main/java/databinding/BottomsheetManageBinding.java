/*
 * Abstract data-binding type for bottomsheet_manage. It holds the close image, three
 * ManageSectionBinding cards, the duplicate-receipt include and the list of other operations as
 * final fields that the generated implementation fills. Each inflate and bind overload without a
 * component uses DataBindingUtil's default component and delegates to the deprecated overload.
 * That overload hands the layout id to ViewDataBinding so the app's binder mapper picks the
 * implementation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for bottomsheet_manage: the close image, the three manage cards, the duplicate receipt row
 * and the list of other operations.
 */
public abstract class BottomsheetManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    /**
     * Each section is its own binding object over an included manage_section, so each one keeps
     * and executes its own bindings.
     */
    @NonNull
    public final ManageSectionBinding bodySection;
    @NonNull
    public final ManageSectionBinding footerSection;
    @NonNull
    public final ManageSectionBinding headerSection;
    @NonNull
    public final ItemDuplicateReceiptBinding itemDuplicateReceipt;
    @NonNull
    public final RecyclerView rvOtherOperations;

    /**
     * The three sections arrive in the order body, footer, header, and the implementation has to
     * follow that order when it picks them from its slots.
     */
    protected BottomsheetManageBinding(Object bindingComponent, View root, int localFieldCount, ImageView badgeImage, ManageSectionBinding bodySection, ManageSectionBinding footerSection, ManageSectionBinding headerSection, ItemDuplicateReceiptBinding itemDuplicateReceipt, RecyclerView rvOtherOperations) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.bodySection = bodySection;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.itemDuplicateReceipt = itemDuplicateReceipt;
        this.rvOtherOperations = rvOtherOperations;
    }

    @NonNull
    public static BottomsheetManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static BottomsheetManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root gives the inflated view its layout params, and the view is added to it only
        // when attachToRoot is true.
        return ViewDataBinding.<BottomsheetManageBinding>inflateInternal(inflater, R.layout.bottomsheet_manage, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static BottomsheetManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetManageBinding>inflateInternal(inflater, R.layout.bottomsheet_manage, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static BottomsheetManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning this layout's implementation for the layout id.
        return (BottomsheetManageBinding) ViewDataBinding.bind(component, view, R.layout.bottomsheet_manage);
    }
}

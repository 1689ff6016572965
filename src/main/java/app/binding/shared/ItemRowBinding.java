/*
 * Base data binding for a row with an icon and a title inside a ConstraintLayout. The subclass
 * supplies the views, and the inflate methods create the tree from LayoutIds.itemRowLayout through
 * ViewDataBinding.inflateInternal.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class ItemRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    /**
     * iconBackground is in the argument list but is not stored, so callers have no field for it.
     * The other views go into the field of the matching name.
     */
    public ItemRowBinding(Object dataBindingComponent, View root, int localFieldId,
                          ConstraintLayout rootLayout,
                          ImageView icon,
                          ImageView iconBackground,
                          TextView titleText) {
        super(dataBindingComponent, root, localFieldId);
        this.root = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup container,
                                         boolean attachToParent) {
        // Forwards to the overload below with DataBindingUtil's default component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup container,
                                         boolean attachToParent,
                                         @Nullable Object dataBindingComponent) {
        // container may be null only when attachToParent is false, since attaching the root needs
        // a parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.itemRowLayout, container, attachToParent,
                dataBindingComponent);
    }
}

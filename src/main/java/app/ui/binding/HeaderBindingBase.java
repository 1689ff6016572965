/*
 * Base binding for the header layout. It holds the layout's image, root layout and two text views,
 * and its static inflate methods inflate that layout through data binding and cast the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources8.TransferLayoutIds;

public abstract class HeaderBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView header2;

    /**
     * Stores the views in the order given; the subclass passes bindings slots 1, 0, 2 and 3.
     */
    public HeaderBindingBase(Object component, View view, int localFieldCount, @NonNull ImageView image, @NonNull ConstraintLayout layout, @NonNull TextView header, @NonNull TextView header2) {
        super(component, view, localFieldCount);
        this.image = image;
        this.layout = layout;
        this.header = header;
        this.header2 = header2;
    }

    @NonNull
    public static HeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for the header layout does not
        // extend this class.
        return (HeaderBindingBase) inflateInternal(inflater, TransferLayoutIds.header, parent, attachToParent, component);
    }
}

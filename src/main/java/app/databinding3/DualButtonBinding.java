/*
 * Abstract data binding for the dual-button layout. It keeps the two buttons and the title and
 * subtitle views. Its static inflate methods inflate SytezaViewIds.dualButtonLayout through
 * ViewDataBinding and cast the result to this type. The image view and the buttons layout reach
 * the constructor but are not kept.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.ids.SytezaViewIds;

/**
 * Data binding for the dual-button layout.
 */
public abstract class DualButtonBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order must match the array slots the implementation casts: primary, secondary,
     * image, buttons layout, title, subtitle.
     */
    public DualButtonBinding(
            Object component,
            View root,
            int localFieldCount,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ImageView imageView,
            LinearLayout buttonsLayout,
            TextView titleView,
            TextView subtitleView
    ) {
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Deprecated
    public static DualButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the data-binding framework creating a DualButtonBinding subclass for
        // this layout id; any other binding type throws ClassCastException.
        return (DualButtonBinding) ViewDataBinding.inflateInternal(inflater, SytezaViewIds.dualButtonLayout, parent, attachToParent, component);
    }

    @NonNull
    public static DualButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

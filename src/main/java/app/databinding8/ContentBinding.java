/*
 * Abstract data-binding class for a layout whose one exposed view is an included LabelsBinding,
 * stored as contentView. inflate() fills in the default binding component and defers to
 * inflateWith(). inflateWith() inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.LayoutIds;
import app.binding.shared.LabelsBinding;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final LabelsBinding contentView;

    public ContentBinding(Object obj, View root, int i, LabelsBinding contentView) {
        super(obj, root, i);
        this.contentView = contentView;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWith(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        // The cast assumes the layout given here is generated with this binding class; a mismatch
        // shows up as a ClassCastException at this line.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.z, container, attachToRoot, obj);
    }
}

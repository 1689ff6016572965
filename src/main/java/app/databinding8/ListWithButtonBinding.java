/*
 * Abstract data-binding base for the list-with-button layout, holding its button, RecyclerView
 * list and title for subclasses that find them. The three-argument inflate fills in the default
 * binding component and defers to the four-argument one, which inflates the layout through
 * inflateInternal and casts the result to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;

import databinding.DataBindingUtil;
import res.LayoutIds;

public abstract class ListWithButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MainButtonView button;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialTextView title;

    public ListWithButtonBinding(Object bindingComponent, View root, int localFieldCount,
            MainButtonView button, RecyclerView list, MaterialTextView title) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        // ButtonListItemBindingImpl passes 0 here, because its layout observes none.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListWithButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.listWithButton, root, attachToRoot, bindingComponent);
    }
}

/*
 * Wraps a layout whose root is a single FragmentContainerView, exposed under two field names that
 * refer to the same view. inflate builds it from LayoutIds.fragmentHost, and bind casts the root.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.resources4.LayoutIds;

import java.util.Objects;

public final class FragmentHostBinding2 {

    @NonNull
    public final FragmentContainerView rootContainer;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding2(@NonNull FragmentContainerView rootContainer,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootContainer = rootContainer;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public FragmentContainerView getRootContainer() {
        return rootContainer;
    }

    @NonNull
    public static FragmentHostBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching so the container itself, not the parent, reaches bind. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragmentHost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding2 bind(@NonNull View view) {
        // A null view fails here with a message naming rootView, and a view of another type fails
        // at the cast.
        Objects.requireNonNull(view, "rootView");
        FragmentContainerView container = (FragmentContainerView) view;
        return new FragmentHostBinding2(container, container);
    }
}

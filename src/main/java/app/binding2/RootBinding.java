/*
 * Wraps a single view without any child lookups. inflate inflates merge_root directly into parent
 * and returns a binding whose root is that parent. bind accepts any non-null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import app.resourceids3.R;

public final class RootBinding {
    public final View root;

    public RootBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /* ───────── Inflación ───────── */
    public static RootBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches to parent, and parent then becomes the root, so a null
        // parent is rejected first.
        Objects.requireNonNull(parent, "parent");
        int layoutId = R.layout.merge_root;
        inflater.inflate(layoutId, parent);
        return bind(parent);
    }

    public static RootBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new RootBinding(rootView);
    }
}

/*
 * Binds a coordinator screen that has an app bar, a collapsing toolbar, two card slots and a
 * toolbar. inflate builds the view tree and hands its root to bind. bind finds each required view
 * by ID in a fixed order and wraps each slot view with CardItemBinding.bind, then stores the
 * results in final fields. The first ID that is absent ends the lookup with a NullPointerException
 * that names it.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class CoordinatorBinding {
    public final CoordinatorLayout root;

    public final CardItemBinding leftSlot;

    public final CardItemBinding rightSlot;

    public final Toolbar toolbar;

    public CoordinatorBinding(CoordinatorLayout root, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, CardItemBinding leftSlot,
            CardItemBinding rightSlot, Toolbar toolbar) {
        this.root = root;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToRoot false so the call returns the new root rather than
     * parent, and the root is added by hand afterwards. With attachToParent true, a null parent
     * makes addView throw.
     */
    public static CoordinatorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.coordinatorScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each slot is wrapped as soon as it is found. Anything thrown by CardItemBinding.bind for the
     * left slot therefore surfaces before the right slot or the toolbar is checked, and it passes
     * up unchanged.
     */
    public static CoordinatorBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ViewIds.leftSlot;
            View leftSlot = rootView.findViewById(id);
            if (leftSlot == null) {
                break missingId;
            }
            CardItemBinding binding__leftSlot = CardItemBinding.bind(leftSlot);

            id = ViewIds.rightSlot;
            View rightSlot = rootView.findViewById(id);
            if (rightSlot == null) {
                break missingId;
            }
            CardItemBinding binding__rightSlot = CardItemBinding.bind(rightSlot);

            id = ViewIds.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new CoordinatorBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar, binding__leftSlot,
                    binding__rightSlot, toolbar);
        }
        // This is reached only by a break, and id is the ID whose lookup returned null. The local
        // String reuses the label's name, which Java allows because labels have their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

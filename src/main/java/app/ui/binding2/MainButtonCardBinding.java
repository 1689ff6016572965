/*
 * Binds a card layout built around a main button view, with a label, an icon, a value text and a
 * LinearLayout container, all under a ConstraintLayout root. Callers either use inflate, which
 * creates the card layout and passes the new root to bind, or call bind on an existing root. bind
 * resolves five IDs in order and, if all exist, stores every one of them. The first absent ID ends
 * in a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

public final class MainButtonCardBinding {
    public final ConstraintLayout rootView;

    public final TextView label;

    public final ImageView icon;

    public final LinearLayout container;

    public final MainButtonView mainButton;

    public final TextView value;

    public MainButtonCardBinding(
        ConstraintLayout rootView,
        TextView label,
        ImageView icon,
        LinearLayout container,
        MainButtonView mainButton,
        TextView value
    ) {
        this.rootView = rootView;
        this.label = label;
        this.icon = icon;
        this.container = container;
        this.mainButton = mainButton;
        this.value = value;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainButtonCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here, so it returns the card root that bind needs. The optional
     * addView afterwards does the attaching and requires parent to be non-null.
     */
    public static MainButtonCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ViewTypes.mainButtonCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is label, icon, container, mainButton, value. For example, if icon is absent,
     * id holds ResourceIds.icon, the last three lookups are skipped, and the message names icon's
     * resource.
     */
    public static MainButtonCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = ResourceIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = ResourceIds.mainButton;
            MainButtonView mainButton = rootView.findViewById(id);
            if (mainButton == null) {
                break missingId;
            }
            id = ResourceIds.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }
            return new MainButtonCardBinding((ConstraintLayout) rootView, label, icon, container,
                    mainButton, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

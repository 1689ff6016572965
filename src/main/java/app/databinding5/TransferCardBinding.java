/*
 * Holds typed references to the views of the transfer card layout, including a nested row binding.
 * inflate builds the layout without attaching it, adds it to the parent if asked, and then calls
 * bind. bind finds ten required children by ID in a fixed order and throws a NullPointerException
 * that names the first missing resource. The root view is cast to ConstraintLayout. The exposed
 * fields are set once in the constructor and never reassigned.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common2.IxviRexLayoutIds;
import app.common2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the transfer card layout.
 */
public final class TransferCardBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public final MaterialButton button;
    public final TextView amountLabel;
    public final ImageView statusIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * This wraps the row view found under ViewIds.cardRow and is created by RowViewBinding.bind
     * during bind.
     */
    public final RowViewBinding cardBinding;
    public final AppCompatSeekBar seekBar;

    public TransferCardBinding(ConstraintLayout rootView, MaterialButton button,
                               TextView amountLabel, ImageView statusIcon,
                               ImageView leftIcon, ImageView rightIcon,
                               MaterialCardView complementCard, RowViewBinding cardBinding,
                               AppCompatSeekBar seekBar, TextView secondaryLabel,
                               TextView titleLabel) {
        this.rootView = rootView;
        this.button = button;
        this.amountLabel = amountLabel;
        this.statusIcon = statusIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardBinding = cardBinding;
        this.seekBar = seekBar;
    }

    /**
     * Each lookup casts to its expected widget type, so a view of another type under the same ID
     * causes a ClassCastException instead of the missing-view error. The checks run in this order:
     * button, amount label, icon, left icon, right icon, complement card, card row, seek bar,
     * secondary label, title label.
     */
    public static TransferCardBinding bind(View view) {
        View cardBinding_;
        MaterialButton button;
        TextView amountLabel;
        ImageView statusIcon;
        ImageView leftIcon;
        ImageView rightIcon;
        MaterialCardView complementCard;
        AppCompatSeekBar seekBar;
        TextView secondaryLabel;
        TextView titleLabel;
        if ((button = (MaterialButton) view.findViewById(ViewIds.button)) == null) {
            int index = ViewIds.button;
            // getResourceName turns the numeric ID into its resource name, so the message shows
            // which view is absent. Every branch below builds its message the same way.
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else if ((amountLabel = (TextView) view.findViewById(ViewIds.amountLabel)) == null) {
            int index = ViewIds.amountLabel;
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else if ((statusIcon = (ImageView) view.findViewById(ViewIds.icon)) == null) {
            int index = ViewIds.icon;
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else if ((leftIcon = (ImageView) view.findViewById(ViewIds.leftIcon)) == null) {
            int index = ViewIds.leftIcon;
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else if ((rightIcon = (ImageView) view.findViewById(ViewIds.rightIcon)) == null) {
            int index = ViewIds.rightIcon;
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else if ((complementCard = (MaterialCardView) view.findViewById(ViewIds.complementCard)) == null) {
            int index = ViewIds.complementCard;
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else if ((cardBinding_ = view.findViewById(ViewIds.cardRow)) == null) {
            int index = ViewIds.cardRow;
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else {
            // The nested binding is made before the last three lookups. Any failure inside
            // RowViewBinding.bind therefore appears before the seek bar and the two labels are
            // checked.
            RowViewBinding cardBinding = RowViewBinding.bind(cardBinding_);
            if ((seekBar = (AppCompatSeekBar) view.findViewById(ViewIds.seekBar)) == null) {
                int index = ViewIds.seekBar;
                String idName = view.getResources().getResourceName(index);
                String message = "Missing required view with ID: ".concat(idName);
                throw (new NullPointerException(message));
            } else if ((secondaryLabel = (TextView) view.findViewById(ViewIds.secondaryLabel)) == null) {
                int index = ViewIds.secondaryLabel;
                String idName = view.getResources().getResourceName(index);
                String message = "Missing required view with ID: ".concat(idName);
                throw (new NullPointerException(message));
            } else if ((titleLabel = (TextView) view.findViewById(ViewIds.titleLabel)) == null) {
                int index = ViewIds.titleLabel;
                String idName = view.getResources().getResourceName(index);
                String message = "Missing required view with ID: ".concat(idName);
                throw (new NullPointerException(message));
            } else {
                // The root and all ten views go to the constructor in the order of its parameters.
                // Because the arguments are positional, reordering a parameter means changing this
                // call as well.
                return new TransferCardBinding(
                        (ConstraintLayout) view,
                        button,
                        amountLabel,
                        statusIcon,
                        leftIcon,
                        rightIcon,
                        complementCard,
                        cardBinding,
                        seekBar,
                        secondaryLabel,
                        titleLabel
                );
            }
        }
    }

    /**
     * The layout is inflated with the parent but not attached, so the parent can supply layout
     * parameters. If attachToParent is true, the parent must not be null, because addView is
     * called on it.
     */
    public static TransferCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(IxviRexLayoutIds.transferCard,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. With attachToParent true, a missing child therefore still
        // leaves the root added to the parent when the exception is thrown.
        return bind(root);
    }
}

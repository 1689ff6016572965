/*
 * Binds the scroll view layout, checking six views but keeping only the ScrollView root, the
 * repeat button and the date text as fields. bind looks the views up in order and throws on the
 * first missing one. inflate creates the tree from Layouts.scroll_view and passes its root to
 * bind. A layout lacking the barcode, direct debit image, concept or receipt code views still
 * fails to bind, even though those views are not exposed.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;

import resources.Layouts;
import resources.ViewIds;

public final class ScrollViewBinding {
    public final ScrollView rootView;

    public final MainButtonView repeatButton;
    public final MaterialTextView dateRoundTextView;

    /**
     * barcodeImg, directDebitImg, concept and paymentReceiptCode are passed in but have no fields
     * here.
     */
    public ScrollViewBinding(ScrollView rootView, ImageView barcodeImg, ImageView directDebitImg, MainButtonView repeatButton, MaterialTextView dateRoundTextView, MaterialTextView concept, MaterialTextView paymentReceiptCode) {
        this.rootView = rootView;
        this.repeatButton = repeatButton;
        this.dateRoundTextView = dateRoundTextView;
    }

    public static ScrollViewBinding bind(View rootView) {
        // The view with id primary_image is bound as barcodeImg in this layout.
        int id = ViewIds.primary_image;
        ImageView barcodeImg = rootView.findViewById(id);
        if (barcodeImg != null) {
            id = ViewIds.direct_debit_img;
            ImageView directDebitImg = rootView.findViewById(id);
            if (directDebitImg != null) {
                id = ViewIds.repeat_button;
                MainButtonView repeatButton = rootView.findViewById(id);
                if (repeatButton != null) {
                    id = ViewIds.date_round_text_view;
                    MaterialTextView dateRoundTextView = rootView.findViewById(id);
                    if (dateRoundTextView != null) {
                        id = ViewIds.concept;
                        MaterialTextView concept = rootView.findViewById(id);
                        if (concept != null) {
                            // If concept and payment_receipt_code are both missing, the error
                            // names concept, since `id` stops at the first failed lookup.
                            id = ViewIds.payment_receipt_code;
                            MaterialTextView paymentReceiptCode = rootView.findViewById(id);
                            if (paymentReceiptCode != null) {

                                // The root must be a ScrollView, or this cast throws a
                                // ClassCastException.
                                return new ScrollViewBinding((ScrollView) rootView, barcodeImg, directDebitImg, repeatButton, dateRoundTextView, concept, paymentReceiptCode);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScrollViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. Attaching, when requested, happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(Layouts.scroll_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }
}

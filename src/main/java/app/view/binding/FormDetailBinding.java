/*
 * Binds the payment detail layout, which has a ScrollView root, to typed references for its
 * buttons, direct debit view, date, receipt code, amount and agreement texts. bind checks fourteen
 * views in a fixed order and throws on the first one missing. As a result, a layout change that
 * drops or renames any of them fails on the first bind rather than later, when the view is used.
 * Only some of the checked views get fields, but the rest must still exist for bind to succeed.
 * inflate creates the tree from Layouts.form_detail and passes its root to bind.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.braroto.android_pagos_recibos.presentation.component.DirectDebitView;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import resources.Layouts;
import resources.ViewIds;

public final class FormDetailBinding {
    public final ScrollView rootView;

    public final MaterialButton saveContact;
    public final MainButtonView repeatButton;
    public final DirectDebitView directDebitView;
    public final MaterialTextView dateRoundTextView;
    public final MaterialTextView paymentReceiptCode;
    public final AmountLabel amount;
    public final MaterialTextView agreementType;
    public final MaterialTextView agreementCode;

    /**
     * Receives all fourteen views found by bind but keeps eight of them. directDebitCard,
     * openManagerImg, agreementDisplayNameOrOAC, description and the two dividers have no field
     * here.
     */
    public FormDetailBinding(ScrollView rootView, MaterialButton saveContact, MainButtonView repeatButton, CardView directDebitCard, DirectDebitView directDebitView, ImageView openManagerImg, MaterialTextView dateRoundTextView, MaterialTextView paymentReceiptCode, AmountLabel amount, MaterialTextView agreementType, MaterialTextView agreementCode, MaterialTextView agreementDisplayNameOrOAC, MaterialTextView description, View dividerFirst, View dividerSecond) {
        this.rootView = rootView;
        this.saveContact = saveContact;
        this.repeatButton = repeatButton;
        this.directDebitView = directDebitView;
        this.dateRoundTextView = dateRoundTextView;
        this.paymentReceiptCode = paymentReceiptCode;
        this.amount = amount;
        this.agreementType = agreementType;
        this.agreementCode = agreementCode;
    }

    public static FormDetailBinding bind(View rootView) {
        // Each step reuses `id`, so after a null lookup it names the view that was missing. For
        // example, if only detail_receipt_code is absent, the first six lookups succeed and the
        // error names detail_receipt_code.
        int id = ViewIds.save_contact;
        MaterialButton saveContact = rootView.findViewById(id);
        if (saveContact != null) {
            id = ViewIds.bt_continue;
            // The repeat button is looked up under bt_continue, so the layout must give the repeat
            // button that id.
            MainButtonView repeatButton = rootView.findViewById(id);
            if (repeatButton != null) {
                id = ViewIds.direct_debit_card;
                CardView directDebitCard = rootView.findViewById(id);
                if (directDebitCard != null) {
                    id = ViewIds.direct_debit_view;
                    DirectDebitView directDebitView = rootView.findViewById(id);
                    if (directDebitView != null) {
                        // The view with id primary_image is bound as openManagerImg.
                        id = ViewIds.primary_image;
                        ImageView openManagerImg = rootView.findViewById(id);
                        if (openManagerImg != null) {
                            id = ViewIds.date_round_text_view;
                            MaterialTextView dateRoundTextView = rootView.findViewById(id);
                            if (dateRoundTextView != null) {
                                // paymentReceiptCode is read from the view with id
                                // detail_receipt_code.
                                id = ViewIds.detail_receipt_code;
                                MaterialTextView paymentReceiptCode = rootView.findViewById(id);
                                if (paymentReceiptCode != null) {
                                    id = ViewIds.amount;
                                    AmountLabel amount = rootView.findViewById(id);
                                    if (amount != null) {
                                        id = ViewIds.agreement_type;
                                        MaterialTextView agreementType = rootView.findViewById(id);
                                        if (agreementType != null) {
                                            id = ViewIds.agreement_code;
                                            MaterialTextView agreementCode = rootView.findViewById(id);
                                            if (agreementCode != null) {
                                                id = ViewIds.agreement_display_name;
                                                // agreementDisplayNameOrOAC is looked up under
                                                // agreement_display_name.
                                                MaterialTextView agreementDisplayNameOrOAC = rootView.findViewById(id);
                                                if (agreementDisplayNameOrOAC != null) {
                                                    id = ViewIds.description;
                                                    MaterialTextView description = rootView.findViewById(id);
                                                    if (description != null) {
                                                        id = ViewIds.divider_first;
                                                        // The dividers are plain Views; bind only checks
                                                        // that they are present.
                                                        final View dividerFirst = rootView.findViewById(id);
                                                        if (dividerFirst != null) {
                                                            id = ViewIds.divider_second;
                                                            final View dividerSecond = rootView.findViewById(id);
                                                            if (dividerSecond != null) {

                                                                // The cast requires the root to be a ScrollView; a
                                                                // different root type throws a ClassCastException
                                                                // here.
                                                                return new FormDetailBinding((ScrollView) rootView, saveContact, repeatButton, directDebitCard, directDebitView, openManagerImg, dateRoundTextView, paymentReceiptCode, amount, agreementType, agreementCode, agreementDisplayNameOrOAC, description, dividerFirst, dividerSecond);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName resolves the failed id to
        // package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FormDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the inflated root as the value that is returned,
        // while a non-null parent still supplies its layout params. If attachToParent is true and
        // parent is null, the call fails at addView.
        View root = inflater.inflate(Layouts.form_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }
}

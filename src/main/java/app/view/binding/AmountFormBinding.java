/*
 * Holds typed references to the views of the amount form layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from Layouts.amount_form and hands the root to
 * bind. bind looks up each required child, stops at the first one that is absent, and otherwise
 * wraps the root and the found views in a binding. The fields are final and set only by the
 * constructor, so a binding stays tied to the one view tree it was made from.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braroto.android_pagos_recibos.presentation.component.DirectDebitView;
import com.braroto.android_pagos_recibos.presentation.component.ReceiptTitleView;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.teldelix.widgets.components.mainButton.MainButtonView;

import resources.Layouts;
import resources.ViewIds;

public final class AmountFormBinding {
    public final ConstraintLayout rootView;

    public final InputAmountCurrencyView amountLabel;
    public final MainButtonView btContinue;
    public final DirectDebitView debitMandateView;
    public final ReceiptTitleView headerConstraintLayoutReceipt;

    /**
     * Takes every view that bind found; headerContainerReceipt has no field of its own, so the
     * header container can only be reached through the view tree.
     */
    public AmountFormBinding(ConstraintLayout rootView, InputAmountCurrencyView amountLabel, MainButtonView btContinue, DirectDebitView debitMandateView, ScrollView headerContainerReceipt, ReceiptTitleView headerConstraintLayoutReceipt) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.btContinue = btContinue;
        this.debitMandateView = debitMandateView;
        this.headerConstraintLayoutReceipt = headerConstraintLayoutReceipt;
    }

    public static AmountFormBinding bind(View rootView) {
        // `id` always holds the id of the last lookup, so when a lookup returns null the error
        // below names exactly that view. With this order, a layout lacking both input_amount and
        // bt_continue reports input_amount.
        int id = ViewIds.input_amount;
        InputAmountCurrencyView amountLabel = rootView.findViewById(id);
        if (amountLabel != null) {
            id = ViewIds.bt_continue;
            MainButtonView btContinue = rootView.findViewById(id);
            if (btContinue != null) {
                id = ViewIds.debit_mandate_view;
                DirectDebitView debitMandateView = rootView.findViewById(id);
                if (debitMandateView != null) {
                    id = ViewIds.header_container;
                    ScrollView headerContainerReceipt = rootView.findViewById(id);
                    if (headerContainerReceipt != null) {
                        id = ViewIds.header_title;
                        ReceiptTitleView headerConstraintLayoutReceipt = rootView.findViewById(id);
                        if (headerConstraintLayoutReceipt != null) {

                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type fails here with a ClassCastException, even when all the
                            // children exist.
                            return new AmountFormBinding((ConstraintLayout) rootView, amountLabel, btContinue, debitMandateView, headerContainerReceipt, headerConstraintLayoutReceipt);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, package:id/name, so
        // the message names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AmountFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply the root's
        // layout params. Attaching is done by hand below, so bind always receives the inflated
        // root rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(Layouts.amount_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the text input form layout under a ConstraintLayout root: a continue button, two text
 * fields with their TextInputLayouts, a QR code image and a receipt title header. bind checks
 * eight views in order and throws an error naming the first one missing. inflate builds the tree
 * from Layouts.text_input_form and gives its root to bind. The header container must exist for
 * bind to succeed, even though only the title inside it gets a field.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braroto.android_pagos_recibos.presentation.component.ReceiptTitleView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.Layouts;
import resources.ViewIds;

public final class TextInputFormBinding {
    public final ConstraintLayout rootView;

    public final MainButtonView btContinue;
    public final TextInputEditText etReference;
    public final TextInputEditText etOnlyNumbers;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputOnlyNumbers;
    public final ImageView ivQRCode;
    public final ReceiptTitleView headerConstraintLayout;

    /**
     * headerContainer is passed in but has no field.
     */
    public TextInputFormBinding(ConstraintLayout rootView, MainButtonView btContinue, TextInputEditText etReference, TextInputEditText etOnlyNumbers, TextInputLayout textInputLayout, TextInputLayout textInputOnlyNumbers, ImageView ivQRCode, ScrollView headerContainer, ReceiptTitleView headerConstraintLayout) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.etReference = etReference;
        this.etOnlyNumbers = etOnlyNumbers;
        this.textInputLayout = textInputLayout;
        this.textInputOnlyNumbers = textInputOnlyNumbers;
        this.ivQRCode = ivQRCode;
        this.headerConstraintLayout = headerConstraintLayout;
    }

    public static TextInputFormBinding bind(View rootView) {
        // The continue button here uses bt_continue_form, not the bt_continue id used by the
        // amount form binding.
        int id = ViewIds.bt_continue_form;
        MainButtonView btContinue = rootView.findViewById(id);
        if (btContinue != null) {
            id = ViewIds.et_reference;
            TextInputEditText etReference = rootView.findViewById(id);
            if (etReference != null) {
                // The only-numbers edit text and its TextInputLayout are separate lookups, so each
                // must carry its own id.
                id = ViewIds.et_only_numbers;
                TextInputEditText etOnlyNumbers = rootView.findViewById(id);
                if (etOnlyNumbers != null) {
                    id = ViewIds.text_input_layout;
                    TextInputLayout textInputLayout = rootView.findViewById(id);
                    if (textInputLayout != null) {
                        id = ViewIds.text_input_only_numbers;
                        TextInputLayout textInputOnlyNumbers = rootView.findViewById(id);
                        if (textInputOnlyNumbers != null) {
                            id = ViewIds.iv_qr_code;
                            ImageView ivQRCode = rootView.findViewById(id);
                            if (ivQRCode != null) {
                                // header_container and header_title are the same ids the amount
                                // form binding requires, so both layouts must use these header
                                // ids.
                                id = ViewIds.header_container;
                                ScrollView headerContainer = rootView.findViewById(id);
                                if (headerContainer != null) {
                                    id = ViewIds.header_title;
                                    ReceiptTitleView headerConstraintLayout = rootView.findViewById(id);
                                    if (headerConstraintLayout != null) {

                                        // Throws a ClassCastException here if the root is not a
                                        // ConstraintLayout.
                                        return new TextInputFormBinding((ConstraintLayout) rootView, btContinue, etReference, etOnlyNumbers, textInputLayout, textInputOnlyNumbers, ivQRCode, headerContainer, headerConstraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, and `id` still holds that view's id. For example, a
        // missing iv_qr_code is reported as iv_qr_code even if the header views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TextInputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand when asked. If attachToParent is true and
        // parent is null, the call fails at addView.
        View root = inflater.inflate(Layouts.text_input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

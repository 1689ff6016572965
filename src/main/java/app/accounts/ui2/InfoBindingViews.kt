package app.accounts.ui2

import app.databinding4.ButtonCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/*
 * The ownership card's views under the names BicSwiftInfoFragment reads them by; the binding holds
 * them under its layout's names.
 */

/** Downloads the ownership certificate. */
internal val ButtonCardBinding.downloadCertificateButton: MaterialButton get() = actionButton

/** The card holding the certificate download, shown only for accounts that have one. */
internal val ButtonCardBinding.certificationContainer: MaterialCardView get() = cardView

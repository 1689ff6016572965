/*
 * Shows the details of a domiciliation movement in a layout that init inflates into this view.
 * Child views are looked up by id lazily on first use, so those ids must exist in
 * R.layout.domiciliation_detail. Most nullable properties store their value and then show or hide
 * their section: null hides it, non-null fills and shows it.
 */
package com.teldelix.widgets.components.movement.domiciliation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.R
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.components.labels.Label

class DomiciliationDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * findViewById runs at first access, which must come after init has inflated the layout.
     */
    private val accountLabel: TextView by lazy {
        findViewById(R.id.accountLabel)
    }

    private val containerAccountLabel: View by lazy {
        findViewById(R.id.containerAccountLabel)
    }

    private val iconBankView: IconBankView by lazy {
        findViewById(R.id.iconBankView)
    }

    private val titleLabel: Label  by lazy {
        findViewById(R.id.titleLabel)
    }

    private val entityLabel: Label by lazy {
        findViewById(R.id.entityLabel)
    }

    private val invoiceLabel: Label by lazy {
        findViewById(R.id.invoiceLabel)
    }

    private val referenceLabel: Label by lazy {
        findViewById(R.id.referenceLabel)
    }

    var account: String? = null
        set(value) {
            field = value
            if (value != null) {
                containerAccountLabel.visibility = View.VISIBLE
                // Text is written only for non-null values, so a null keeps the old text inside
                // the hidden container.
                accountLabel.text = value
            } else {
                containerAccountLabel.visibility = View.GONE
            }
        }

    var accountCustomizedColor: IconBankView.Configuration? = null
        set(value) {
            field = value
            // Passed on as-is, null included.
            iconBankView.configuration = value
        }

    var orderTitle: String? = null
        set(value) {
            field = value
            if (value != null) {
                titleLabel.subtitle = value
            } else {
                // A null title hides only the subtitle view inside titleLabel; the label as a
                // whole is decided below.
                titleLabel.findViewById<View>(R.id.subtitle)?.visibility = View.GONE
            }

            // titleLabel stays visible if either title or number is non-empty; e.g. title null
            // with number 123 shows it with the subtitle hidden, while both empty or null hide it.
            if (!orderNumber.isNullOrEmpty() || !value.isNullOrEmpty()) {
                titleLabel.visibility = View.VISIBLE
            } else {
                titleLabel.visibility = View.GONE
            }
        }

    var orderNumber: String? = null
        set(value) {
            field = value
            // A null number leaves the previous footer value in place.
            if (value != null) {
                titleLabel.footerMiniValue = value
            }

            if (!orderTitle.isNullOrEmpty() || !value.isNullOrEmpty()) {
                titleLabel.visibility = View.VISIBLE
            } else {
                titleLabel.visibility = View.GONE
            }
        }

    var entityFrom: String? = null
        set(value) {
            field = value
            if (value != null) {
                entityLabel.subtitle = value
                entityLabel.visibility = View.VISIBLE
            } else {
                entityLabel.visibility = View.GONE
            }
        }

    var entityFromId: String? = null
        set(value) {
            field = value
            if (value != null) {
                // Only fills the footer; entityLabel visibility is decided by entityFrom alone.
                entityLabel.footerMiniValue = value
            }
        }

    var invoice: String? = null
        set(value) {
            field = value
            if (value != null) {
                invoiceLabel.subtitle = value
                invoiceLabel.visibility = View.VISIBLE
            } else {
                invoiceLabel.visibility = View.GONE
            }
        }

    var reference: String? = null
        set(value) {
            field = value
            if (value != null) {
                referenceLabel.visibility = View.VISIBLE
                referenceLabel.subtitle = value
            } else {
                referenceLabel.visibility = View.GONE
            }
        }

    init {
        inflate(context, R.layout.domiciliation_detail, this)
    }

}

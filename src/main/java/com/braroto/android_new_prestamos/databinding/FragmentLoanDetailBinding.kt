/*
 * Keeps the loan detail screen's root and seven child views: the title, the progress ring and the
 * amount and date texts. Either inflate overload ends in bind, which finds every view by id once.
 * A missing view throws, so no field is ever null. bind can also wrap a view tree the caller
 * already has.
 */
package com.braroto.android_new_prestamos.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braroto.android_new_prestamos.R
import com.teldelix.widgets.components.progressBar.CircleSeekBar

/**
 * Binding of fragment_loan_detail (LoanDetailFragment): the loan's title, the ring of the part
 * paid, the debt, paid and total amounts and the next instalment's amount and date.
 */
class FragmentLoanDetailBinding private constructor(
    val root: View,
    val titleText: TextView,
    val progressBar: CircleSeekBar,
    val tvLoanDebtAmount: TextView,
    val tvLoanPaidAmount: TextView,
    val tvLoanTotalAmount: TextView,
    val tvLoanNextInstalmentAmount: TextView,
    val tvLoanNextInstalmentDate: TextView
) {
    companion object {
        /**
         * With no parent and no attaching, the root gets no layout params from a parent, and the
         * caller must add it to the hierarchy itself.
         */
        fun inflate(inflater: LayoutInflater): FragmentLoanDetailBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoanDetailBinding {
            val root = inflater.inflate(R.layout.fragment_loan_detail, parent, false)
            // The view is added to the parent only when attachToParent is true and a parent
            // exists; otherwise the caller places the returned root.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The lookups run in constructor order, so the first missing view throws before any later
         * view is searched.
         */
        fun bind(root: View): FragmentLoanDetailBinding = FragmentLoanDetailBinding(
            root,
            root.require(R.id.titleText),
            root.require(R.id.progressBar),
            root.require(R.id.tvLoanDebtAmount),
            root.require(R.id.tvLoanPaidAmount),
            root.require(R.id.tvLoanTotalAmount),
            root.require(R.id.tvLoanNextInstalmentAmount),
            root.require(R.id.tvLoanNextInstalmentDate)
        )

        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}

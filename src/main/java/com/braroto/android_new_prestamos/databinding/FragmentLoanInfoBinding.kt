/*
 * Keeps the loan information screen's root and its one list. There is no bind method, so the list
 * is only looked up inside inflate, and a view tree made elsewhere cannot be wrapped by this
 * class.
 */
package com.braroto.android_new_prestamos.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_new_prestamos.R

/** Binding of fragment_loan_info (LoanInfoFragment): the list of the loan's additional details. */
class FragmentLoanInfoBinding private constructor(
    val root: View,
    val secondaryRecyclerView: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentLoanInfoBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoanInfoBinding {
            val root = inflater.inflate(R.layout.fragment_loan_info, parent, false)
            if (attachToParent) parent?.addView(root)
            // A null lookup throws before the binding is built, so secondaryRecyclerView is never
            // null.
            return FragmentLoanInfoBinding(root, root.findViewById(R.id.secondaryRecyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.secondaryRecyclerView)))
        }
    }
}

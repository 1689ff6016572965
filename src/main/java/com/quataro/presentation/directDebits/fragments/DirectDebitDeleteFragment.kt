/*
 * Shows the delete step for a direct debit. Its view model is built from the DirectDebitDeleteVO
 * argument, and onNavigate returns to the direct debits list destination.
 */
package com.quataro.presentation.directDebits.fragments

import accounts.R
import androidx.navigation.fragment.findNavController
import app.directdebit.BaseDirectDebitFragment
import app.directdebit2.DirectDebitDeleteVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.receipt2.DirectDebitDeleteViewModel

class DirectDebitDeleteFragment : BaseDirectDebitFragment<DirectDebitDeleteViewModel>() {

    override val viewModel: DirectDebitDeleteViewModel by viewModel {
        // The cast throws if the "DirectDebitDeleteVO" argument is absent.
        parametersOf(
            arguments?.getSerializable("DirectDebitDeleteVO") as DirectDebitDeleteVO
        )
    }

    override fun onNavigate() {
        findNavController().navigate(R.id.direct_debits_list)
    }
}

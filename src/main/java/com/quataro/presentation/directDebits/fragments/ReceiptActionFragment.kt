/*
 * Receipt action screen whose view model is built from a ReceiptActionVO read from the arguments
 * under "DirectDebitDeleteVO". On navigation it pops the back stack to the direct debit detail
 * destination and keeps that destination.
 */
package com.quataro.presentation.directDebits.fragments

import androidx.navigation.fragment.findNavController
import com.quataro.presentation.directDebits.model.ReceiptActionVO
import app.receipt2.ReceiptDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.directdebit.BaseDirectDebitFragment
import resources.R

class ReceiptActionFragment : BaseDirectDebitFragment<ReceiptDetailViewModel>() {

    override val viewModel: ReceiptDetailViewModel by viewModel {
        parametersOf(arguments?.getSerializable("DirectDebitDeleteVO") as ReceiptActionVO) }

    override fun onNavigate() {
        findNavController().popBackStack(R.id.direct_debit_detail_fragment, false)
    }
}

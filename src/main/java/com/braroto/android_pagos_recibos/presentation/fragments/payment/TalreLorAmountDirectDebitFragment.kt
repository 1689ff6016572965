/*
 * Shows an amount form with an optional direct-debit toggle, backed by the activity-shared
 * TalreLorViewModel. The summary state fills the header, the toggle and the formatted amount. User
 * input flows back: typed cents go through updateAmount, toggle changes through updateSelected,
 * and a filled-button press calls continueFromCommission. Whether the continue button is enabled
 * comes from a separate view-model stream.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.BaseViewModel
import app.payment.model.AmountRange
import app.payment.model.TalreLorAmountDirectDebitVO
import app.dornefen.TalreLorViewModel
import app.ui.base.BaseFragment2
import app.ui.colors.ButtonStyle
import app.view.binding.AmountFormBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TalreLorAmountDirectDebitFragment : BaseFragment2<TalreLorViewModel, TalreLorViewModel.NavigationState, BaseViewModel.UiEvent>() {

    override val viewModel: TalreLorViewModel by sharedViewModel()
    override val screenName: String = "PagoRecibosManualImporte"

    private lateinit var binding: AmountFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = AmountFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.getSummaryState().observe(viewLifecycleOwner) { talreLorAmountVO ->
            showAmount(talreLorAmountVO)
        }
        viewModel.getContinueEnabled().observe(viewLifecycleOwner) { isEnabled ->
            binding.mainButton.mainButtonIsEnable = isEnabled
        }
    }

    private fun showAmount(talreLorAmountVO: TalreLorAmountDirectDebitVO) {
        //Todo mejorar subtitulos
        val directDebitContent = talreLorAmountVO.directDebitVO

        // This header title is replaced a few lines below by resIdTitle in the same call, so
        // resIdTitle is what stays visible.
        binding.receiptTitle.title = directDebitContent.high

        binding.directDebit.apply {
            val directDebit = talreLorAmountVO.directDebitVO
            // Unbounded hides the toggle and Bounded shows it. The content below is updated in
            // both cases, so the checked state is current if the toggle becomes visible.
            when (directDebit) {
                is AmountRange.Unbounded -> visibility = View.GONE
                is AmountRange.Bounded -> visibility = View.VISIBLE
            }

            // high and low are resolved as string resources here, and a null id leaves that text
            // null. The callback reports each check change to the view model.
            updateContent(
                title = directDebitContent.high?.let { getString(it) },
                subtitle = directDebitContent.low?.let { getString(it) },
                checked = talreLorAmountVO.isDirectDebit
            ) { isDirectDebitChecked ->
                viewModel.updateSelected(isDirectDebitChecked)
            }
        }
        binding.receiptTitle.apply {
            title = talreLorAmountVO.resIdTitle
            subtitle = talreLorAmountVO.resIdSubtitle
        }
        // The cents value is widened to Long and formatted by the view model. A null amount leaves
        // the input's current text unchanged.
        talreLorAmountVO.amountCents?.let { amountCents ->
            binding.amountInput.setAmountText(viewModel.formatAmount(amountCents.toLong()))
        }

    }

    private fun setupListeners() {

        binding.mainButton.setOnItemSelected { buttonStyle ->
            when (buttonStyle) {
                is ButtonStyle.FilledStyle -> viewModel.continueFromCommission()
                else -> {}
            }
        }

        // Each edit reports the amount in cents, the same unit that showAmount formats back into
        // the field.
        binding.amountInput.onAmountChanged = { cents ->
            viewModel.updateAmount(cents)
        }


    }

    override fun onStart() {
        // The view model is notified before the base class runs its own onStart.
        viewModel.onStart()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        viewModel.navigateToCurrent()
        setupListeners()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

/* The amount form's views under the names this screen gives them (AmountFormBinding, by type). */
private val AmountFormBinding.receiptTitle get() = headerConstraintLayoutReceipt
private val AmountFormBinding.directDebit get() = debitMandateView
private val AmountFormBinding.amountInput get() = amountLabel
/**
 * mainButton maps to btContinue, which both fragment flows use to continue.
 */
private val AmountFormBinding.mainButton get() = btContinue

/*
 * Lets the user pick a date and passes it, as a millisecond string, to the activity-shared
 * TalreLorViewModel when the filled main button is pressed. After the view is created, it first
 * subscribes to the receipt and continue-enabled streams, then calls navigateToCurrent, then wires
 * the button and sets the picker to today. A receipt event can preload the picker from a stored
 * millisecond value. A picker change and that preload both store the instant in selectedDateMillis
 * and enable the button.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.BaseViewModel
import app.payment.model.DetailLabel
import app.dornefen.TalreLorViewModel
import app.ui.base.BaseFragment2
import app.ui.colors.ButtonStyle
import app.view.binding.ReceiptDateBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

class AutoLiquidationAccrualDateFragment : BaseFragment2<TalreLorViewModel, TalreLorViewModel.NavigationState, BaseViewModel.UiEvent>() {

    override val viewModel: TalreLorViewModel by sharedViewModel()
    override val screenName: String = "PagoRecibosManualFecha"

    private lateinit var binding : ReceiptDateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = ReceiptDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.getReceiptEvent().observe(viewLifecycleOwner) { model ->
            showReceiptTexts(model)
        }

        viewModel.getContinueEnabled().observe(viewLifecycleOwner) { isEnabled ->
            binding.mainButton.mainButtonIsEnable = isEnabled
        }
    }
    /**
     * Starts at 0L, not null, so a filled-button press before any date is chosen or preloaded
     * sends "0".
     */
    private var selectedDateMillis: Long? = 0L

    private fun setSelectedDate(monthOfYear: Int, year: Int, day: Int) {
        // Only the date fields are replaced, so the result keeps the current time of day.
        // monthOfYear is zero-based as the picker reports it, so 0 is January.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, day)
        }
        selectedDateMillis = calendar.timeInMillis
        binding.mainButton.mainButtonIsEnable = true
    }

    private fun showReceiptTexts(talreLorTextsImageVO: DetailLabel) {

        binding.receiptTitle.apply {
            title = talreLorTextsImageVO.code
            subtitle = talreLorTextsImageVO.icon
        }
        // The label's title is parsed as an Int drawable id. A non-numeric string throws
        // NumberFormatException, and null skips the icon.
        talreLorTextsImageVO.title?.toInt()?.let(binding.icon::setImageResource)
        // text holds epoch milliseconds. The lambda parameter shadows the field, which is why the
        // assignment below uses this.
        talreLorTextsImageVO.text?.toLong()?.let { selectedDateMillis ->
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedDateMillis
            this.selectedDateMillis = selectedDateMillis
            binding.datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            binding.mainButton.mainButtonIsEnable = true
        }
    }
    private fun setupListeners() {
        // Only FilledStyle presses forward the date. Any other style does nothing.
        binding.mainButton.setOnItemSelected { buttonStyle ->
            when (buttonStyle) {
                is ButtonStyle.FilledStyle -> selectedDateMillis?.let { millis ->
                    viewModel.onTextChanged(millis.toString())
                }
                else -> {}
            }
        }
        val today = Calendar.getInstance()
        // init sets both the starting date and the change listener. The listener receives year,
        // month, day, while setSelectedDate takes the month first.
        binding.datePicker.init(
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        ) { _, year, monthOfYear, dayOfMonth ->
            setSelectedDate(monthOfYear, year, dayOfMonth)
        }
    }

    override fun onStart() {
        viewModel.onStart()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before listeners. setupListeners resets the picker to today, so a
        // receipt's stored date wins only if it is delivered after that, as lifecycle-bound
        // observers do once the view starts.
        observeViewModel()
        viewModel.navigateToCurrent()
        setupListeners()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

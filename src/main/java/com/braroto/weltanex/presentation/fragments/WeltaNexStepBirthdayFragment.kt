/*
 * Shows the birthday step of PIN recovery: a date picker seeded from the shared view model's
 * calendarDate reports each change through setBirthday, and the continue button calls
 * onNifContinue. When the view is created, the view model is asked to refresh its calendar before
 * the button and observers are set up. The button's enabled flag is written by both aliasLoading
 * and birthdayValid, so the latest emission of either decides it. A screen event is sent on each
 * start, and setVisible(true) is called on each resume.
 */
package com.braroto.weltanex.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import analytics.tracking.AnalyticsMetric
import databinding.FragmentPinRecoveryStepBirthdayBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.melvolix.WeltaNexViewModel
import app.pin.recovery.RecoveryScreens
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import java.util.Calendar

class WeltaNexStepBirthdayFragment :
    BaseFragment2<WeltaNexViewModel, WeltaNexViewModel.NavigationEvent, BaseViewModel.UiEvent>() {

    override val screenName: String = "RecPinFechaNacimiento"

    override val viewModel: WeltaNexViewModel by sharedViewModel()

    private lateinit var binding: FragmentPinRecoveryStepBirthdayBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPinRecoveryStepBirthdayBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WeltaNexStepBirthdayFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observeViewModel attaches the calendarDate observer that seeds the picker.
        viewModel.updateCalendarNow()
        setupContinueButton()
        observeViewModel()
    }
    private fun setupContinueButton() {
        binding.btnContinue.setOnClickListener {
            viewModel.onNifContinue()
        }
    }

    private fun observeViewModel() {
        viewModel.aliasLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.llProgressContainer.llProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            // While loading, the picker is disabled along with the button, so the date cannot be
            // changed during the request.
            binding.btnContinue.isEnabled = !isLoading
            binding.datePickerBirthday.isEnabled = !isLoading
        })
        viewModel.birthdayValid.observe(viewLifecycleOwner, Observer {
            binding.btnContinue.isEnabled = it
        })
        viewModel.calendarDate.observe(viewLifecycleOwner, Observer {
            initDatePicker(it)
        })
    }

    private fun initDatePicker(calendar: Calendar) {
        // Calendar.MONTH and DatePicker's monthOfYear are both zero-based, so for 5 March 1990 the
        // picker gets (1990, 2, 5) and the listener calls setBirthday(5, 2, 1990), day first.
        binding.datePickerBirthday.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { _, year, monthOfYear, dayOfMonth ->
            viewModel.setBirthday(dayOfMonth, monthOfYear, year)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }
    override fun onStart() {
        super.onStart()
        // A null lookup skips the screen event.
        RecoveryScreens.instance.screenFor("recuperacion_pin_fecha_nacimiento")?.let { screen ->
            viewModel.registerScreenEvent(
                event = screen.name,
                params = screen.params,
                enviroment = AnalyticsMetric.Environment.BUSINESS
            )
        }
    }
}

/*
 * Shows the confirmation screen after a payment-method change. It fills a success list from a
 * QuaviRaViewModel that Koin shares at activity scope, so it reads state left by earlier screens.
 * onViewCreated must run after onCreateView, because the observers write into the lateinit
 * binding. Lifecycle callbacks report a screen key on start and toggle progress on resume and
 * pause.
 */
package com.braroto.drarivan.presentation.fragments.quavira

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.databinding8.SuccessBinding3 as FragmentChangePocketSuccessBinding
import app.ui.base.BaseFragment2
import com.braroto.drarivan.presentation.views.quavira.QuaviRaSuccessFromToView
import app.options.TransferOption
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.R
import selrelio.viewmodel.QuaviRaViewModel

class ChangePocketSuccessFragment: BaseFragment2<QuaviRaViewModel, QuaviRaViewModel.ViewAction, BaseViewModel.UiEvent>()  {

    override val viewModel: QuaviRaViewModel by sharedViewModel()
    lateinit var binding: FragmentChangePocketSuccessBinding
    override var screenName: String = "GestionPagoMultibolsilloOK"

    fun observeViewModel() {
        // Each emission replaces the whole list with two entries, a title and a custom from/to
        // view built from the result; tapping that view's details calls buildCommissionState on
        // the same shared view model.
        viewModel.getAmortizeLiveData().observe(viewLifecycleOwner) { result ->
            val options = listOf(
                TransferOption.Title(title = getString(R.string.success)),
                TransferOption.Custom(
                    QuaviRaSuccessFromToView(
                        binding.root.context,
                        title = result.movementTitle,
                        amount = result.movementAmount,
                        fromPaymentMethod = result.fromPaymentMethod,
                        toPaymentMethod = result.toPaymentMethod,
                        movementType = result.movementType,
                        onClickDetails = { viewModel.buildCommissionState() },
                        monthlyFee = result.monthlyFee
                    )
                )
            )

            binding.successView.setItems(options)
        }
        // Each emitted pair is passed unchanged, first and second, to openMovementDeeplink.
        viewModel.getPairLiveData().observe(viewLifecycleOwner){
            viewModel.openMovementDeeplink(it.first, it.second)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) : View? {
        binding = FragmentChangePocketSuccessBinding.inflate(LayoutInflater.from(context), container, false)
        // Ties the layout's data binding to the view lifecycle rather than the fragment's, so it
        // stops once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.successView.setOnButtonClick { viewModel.loadCardModelIfAvailable() }
    }

    override fun onPause() {
        super.onPause()
        // Calling showProgress on resume and hideProgress on pause keeps the two calls paired for
        // each time the screen is in the foreground.
        viewModel.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        viewModel.showProgress()
    }

    override fun onStart() {
        super.onStart()
        viewModel.openModalityInfo("gestionar_pago_completado")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

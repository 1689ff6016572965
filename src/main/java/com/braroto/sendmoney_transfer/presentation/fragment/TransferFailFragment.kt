/*
 * Shows the outcome of a failed transfer, bound to the activity's TransferViewModel. On view
 * creation it calls confirmNavigation and starts observing the fee live data, whose result type
 * decides how the support-contact block looks. On destroy it calls navigateBack.
 */
package com.braroto.sendmoney_transfer.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2 as BaseFragment
import app.action.BaseViewModel
import databinding.FragmentTransferFailBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.transfer3.InstantTransferResult
import app.transfer3.TransferInmediateError
import transfer.viewmodel.TransferViewModel
import app.util2.ColorUtils

internal class TransferFailFragment :
    BaseFragment<TransferViewModel, TransferViewModel.TransferNavigation, BaseViewModel.UiEvent>() {

    // The activity's view model: the failure and its fee state are set there, and the activity returns to the form
    // on its refresh event.
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            requireActivity().getViewModel<TransferViewModel>()
        }

    override val viewModel: TransferViewModel
        get() = viewModelLazy.value

    lateinit var binding: FragmentTransferFailBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransferFailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * navigateBack runs on each destroy, before super, while the fragment is still attached.
     */
    override fun onDestroy() {
        viewModel.navigateBack()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.confirmNavigation()
        observeErrors()
        // Posted so the scroll runs after layout, when the content height is known, leaving the
        // view at its bottom.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun observeErrors() {
        with(viewModel) {
            getFeeLiveData().observe(viewLifecycleOwner, Observer {
                // Error and rejected results show the contact block tinted with the info or icon
                // color, and cancelled hides it. Any other value, null included, leaves the view
                // as it is. The color lookups need a context, so nothing is shown once the
                // fragment is detached.
                when (it) {
                    is InstantTransferResult.ErrorResult -> context?.also { ctx ->
                        showError(it.transferInmediateErrorVO, ColorUtils.getInfoColor(ctx))
                    }
                    is InstantTransferResult.RejectedResult -> context?.also { ctx ->
                        showError(it.transferInmediateErrorVO, ColorUtils.getIconColor(ctx))
                    }
                    is InstantTransferResult.CancelledResult -> {
                        hidePhoneContact()
                    }
                }
            })
        }
    }

    private fun hidePhoneContact() {
        binding.phoneContact.visibility = View.GONE
    }

    private fun showError(transferInmediateError: TransferInmediateError, color: Int) {
        with(binding) {
            phoneContact.visibility = View.VISIBLE
            // A missing supportPhone sets both texts to null, which a TextView shows as empty.
            phoneLabelContact.text = transferInmediateError.supportPhone?.phoneNumber
            with(imageTimeContact) {
                drawable.setTint(color)
            }
            with(value) {
                setTextColor(color)
                text = transferInmediateError.supportPhone?.stateText
            }
        }
    }
}

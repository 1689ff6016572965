/*
 * Shows the immediate-transfer form, bound to a TransferViewModel obtained from this fragment,
 * unlike the failure screen, which asks the activity. It calls navigateToConfirm on attach, view
 * creation and resume. It wires the help link, the immediate-deposit switch and the action button
 * to the view model, and clears the immediate deposit when destroyed.
 */
package com.braroto.sendmoney_transfer.presentation.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2 as BaseFragment
import com.braroto.sendmoney_transfer.R
import app.action.BaseViewModel
import databinding.FragmentTransferInmediatelyBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import transfer.viewmodel.TransferViewModel

internal class TransferInmediatelyFragment :
    BaseFragment<TransferViewModel, TransferViewModel.TransferNavigation, BaseViewModel.UiEvent>() {

    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel<TransferViewModel>()
        }

    override val viewModel: TransferViewModel
        get() = viewModelLazy.value

    override val screenName: String = "EnvioInmediato"

    lateinit var binding: FragmentTransferInmediatelyBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With onViewCreated and onResume, this makes three navigateToConfirm calls when the form
        // is first shown.
        viewModel.navigateToConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransferInmediatelyBinding.inflate(inflater, container, false)
        binding.viewModel2 = viewModel
        return binding.root
    }

    override fun onDestroy() {
        viewModel.clearImmediateDeposit()
        super.onDestroy()
    }

    override fun onResume() {
        viewModel.navigateToConfirm()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToConfirm()
        binding.subtitleText.setOnClickListener {
            // Opens the help URL from resources in whatever app handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.help_url))))
        }
        // Each toggle forwards the new checked state. The value is reset by clearImmediateDeposit
        // in onDestroy.
        binding.switchView.setOnCheckedChangeListener { _, b ->
            viewModel.setImmediateDeposit(b)
        }
        binding.scrollView2.post { binding.scrollView2.fullScroll(View.FOCUS_DOWN) }
        binding.actionButton.setOnClickListener {
            viewModel.executeTransfer()
        }
    }
}

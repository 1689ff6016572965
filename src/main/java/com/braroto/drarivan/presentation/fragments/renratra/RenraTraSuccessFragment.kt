/*
 * Closes the deferral flow after a successful confirmation. The subtitle is built from the
 * purchase result the shared view model exposes. The close button and the back key both call
 * showLoading, so leaving the screen goes through the view model in either case.
 */
package com.braroto.drarivan.presentation.fragments.renratra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import databinding.FragmentDeferPurchasesSuccessBinding
import app.renratra.RenraTraViewModel
import resources.R as SR
import app.deeplink.ui.BaseFragment
import app.util2.TextHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RenraTraSuccessFragment : BaseFragment<RenraTraViewModel, RenraTraViewModel.Navigation, BaseViewModel.UiEvent>(){
    override val viewModel by sharedViewModel<RenraTraViewModel>()
    override val screenName: String
        get() = "ComprasAplazadasAltaFinOk"

    private lateinit var binding: FragmentDeferPurchasesSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentDeferPurchasesSuccessBinding.inflate(inflater).also {
        binding = it
    }.root


    private fun observeSubtitle() {
        // monthsNum is converted to text and quote is used as given, so a result of 6 months fills
        // both placeholders of the success string. The result is then rendered as spanned markup.
        viewModel.getPurchaseResult().observe(viewLifecycleOwner) { result ->
            binding.subtitle.text = TextHelper.toSpanned(
                getString(
                    SR.string.renratra_success_text,
                    result.monthsNum.toString(),
                    result.quote
                )
            )
        }
    }

    private fun setupButtons() {
        binding.button.setOnClickListener {
            viewModel.showLoading()
        }
    }

    /**
     * Back runs the same showLoading as the button and returns true to BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        viewModel.showLoading()
        return true
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so every return to this screen reports the tag again.
        viewModel.onTagSelected("confirmacion_aplazamiento")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        observeSubtitle()
    }

}

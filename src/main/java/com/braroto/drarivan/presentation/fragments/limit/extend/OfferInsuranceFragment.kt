/*
 * Lets the user choose whether to add insurance while extending a card limit, using the view model
 * it shares with the summary screen. Each screenState emission fills the title, description,
 * coverage list and HTML footer, and the two button actions report the choice back through
 * showSummary.
 */
package com.braroto.drarivan.presentation.fragments.limit.extend

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import app.cards.list.CoverageAdapter
import app.databinding8.ListButtonBinding as FragmentOfferInsuranceBinding
import app.ui.base.BaseFragment2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.ExtendCardLimitViewModel

class OfferInsuranceFragment :
    BaseFragment2<ExtendCardLimitViewModel, ExtendCardLimitViewModel.ExtendCardLimitNavigation, BaseViewModel.UiEvent>() {

    override var screenName = "AmpliarLimiteSeleccionSeguro"
    override val viewModel: ExtendCardLimitViewModel by sharedViewModel()
    private lateinit var binding: FragmentOfferInsuranceBinding
    private lateinit var adapter: CoverageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container. The binding's lifecycle owner is the view
        // lifecycle, so values bound in the layout follow the view rather than the fragment.
        binding = FragmentOfferInsuranceBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindButtons() {
        binding.button.apply {
            // The main button passes true for both showSummary arguments, and the top link passes
            // false for both.
            setOnClickButton {
                viewModel.showSummary(true, true)
            }
            setOnClickTopLink {
                viewModel.showSummary(false, false)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.screenState.observe(viewLifecycleOwner) { offerInsurance ->
            binding.apply {
                tvTitle.text = offerInsurance.title
                tvDescription.text = offerInsurance.description
                // A new adapter and layout manager are built on every emission, so the coverage
                // list always shows the latest offer.
                adapter = CoverageAdapter(offerInsurance.coverages)
                list.layoutManager = LinearLayoutManager(list.context)
                list.adapter = adapter
                // The footer is parsed as legacy-mode HTML, and LinkMovementMethod makes its links
                // respond to taps.
                subtitleText.text = HtmlCompat.fromHtml(offerInsurance.footer, HtmlCompat.FROM_HTML_MODE_LEGACY)
                subtitleText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}

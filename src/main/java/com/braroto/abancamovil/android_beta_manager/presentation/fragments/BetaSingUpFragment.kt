/*
 * Shows the beta sign-up screen, data-bound to the activity's shared BetaViewModel. It renders its
 * subtitle from HTML markup in a string resource. Choosing the filled-style item in the selector
 * starts the view model's challenge.
 */
package com.braroto.abancamovil.android_beta_manager.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.ui.base.BaseFragment2
import app.beta2.BetaViewModel
import app.ui.colors.ButtonStyle
import databinding.FragmentBetaSingUpBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.resource.ids.StringIds
import app.action.BaseViewModel

class BetaSingUpFragment :
    BaseFragment2<BetaViewModel, BetaViewModel.BetaState, BaseViewModel.UiEvent>() {

    override val viewModel: BetaViewModel by sharedViewModel()

    /**
     * The binding is assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: FragmentBetaSingUpBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is taken from the fragment's context instead of the inflater parameter.
        binding = FragmentBetaSingUpBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ container,
            /* attachToParent = */ false
        ).apply {
            viewModel = this@BetaSingUpFragment.viewModel
            // With viewLifecycleOwner, bound LiveData stops updating when the view is destroyed,
            // even though the fragment itself may live on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle is set here, after the view exists, so the HTML tags in the resource show
        // as styled text.
        binding.textView3.text =
            HtmlCompat.fromHtml(getString(StringIds.STRING_SUBTITLE), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Only a FilledStyle selection starts the challenge, and any other ButtonStyle is ignored.
        binding.itemSelector.setOnItemSelected { item: ButtonStyle ->
            if (item is ButtonStyle.FilledStyle) {
                viewModel.startChallenge()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

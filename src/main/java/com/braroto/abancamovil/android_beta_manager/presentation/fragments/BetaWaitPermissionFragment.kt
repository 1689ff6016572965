/*
 * Shows the screen for waiting on beta permission, data-bound to the activity's shared
 * BetaViewModel. Its message is rendered from HTML markup in a string resource. The fragment
 * itself calls nothing on the view model, and any updates arrive through the binding.
 */
package com.braroto.abancamovil.android_beta_manager.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.ui.base.BaseFragment2
import app.beta2.BetaViewModel
import databinding.FragmentBetaWaitPermissionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.resource.ids.StringIds
import app.action.BaseViewModel

class BetaWaitPermissionFragment :
    BaseFragment2<BetaViewModel, BetaViewModel.BetaState, BaseViewModel.UiEvent>() {

    override val viewModel: BetaViewModel by sharedViewModel()

    private lateinit var binding: FragmentBetaWaitPermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is taken from the fragment's context, not from the parameter.
        binding = FragmentBetaWaitPermissionBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ container,
            /* attachToParent = */ false
        ).apply {
            viewModel = this@BetaWaitPermissionFragment.viewModel
            // Binding updates follow the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        // Unlike the sign-up screen, the HTML text is set during onCreateView, before the view is
        // returned.
        binding.textView3.text =
            HtmlCompat.fromHtml(getString(StringIds.STRING_MESSAGE), HtmlCompat.FROM_HTML_MODE_LEGACY)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Displays a loading layout bound to the activity-shared SytezaViewModel. It has no logic of its
 * own; what the layout shows comes from binding expressions on that view model.
 */
package com.braroto.sendmoney_syteza.presentation.fragment

import app.action.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.zalmero.SytezaViewModel
import app.databinding3.ViewModelLayoutBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FragmentLoadingOnBoarding : BaseFragment2<SytezaViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    override val viewModel by sharedViewModel<SytezaViewModel>()

    private lateinit var binding: ViewModelLayoutBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewModelLayoutBinding.inflate(LayoutInflater.from(requireContext()), container, false).apply {
            // The this@ label is required because inside apply, a bare viewModel would resolve to
            // the binding's own property.
            viewModel = this@FragmentLoadingOnBoarding.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
}

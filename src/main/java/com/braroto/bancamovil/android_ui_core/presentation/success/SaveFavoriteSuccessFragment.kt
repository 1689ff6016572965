/*
 * Shows a confirmation screen after a favorite is saved. onCreateView inflates the layout into a
 * ToolbarLayoutBinding. onViewCreated then routes both the toolbar's navigation icon and the
 * button to the view model's retry, and watches favoriteLabel to set the title. The binding is
 * lateinit and assigned only in onCreateView, so both setup steps must run after it.
 */
package com.braroto.bancamovil.android_ui_core.presentation.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.binding.shared.ToolbarLayoutBinding
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.success.SuccessViewModel
import app.ui.base.BaseFragment2
import org.koin.androidx.viewmodel.ext.android.viewModel

class SaveFavoriteSuccessFragment : BaseFragment2<SuccessViewModel, SuccessViewModel.SuccessEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: ToolbarLayoutBinding

    override val viewModel by viewModel<SuccessViewModel>()

    private fun observeTitle() {
        with(viewModel) {
            // Each emission of favoriteLabel, including null, sets the title to the same fixed
            // resource string; the emitted alias does not enter the text.
            favoriteLabel.observe(viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(alias: String?) {
                    with(binding) {
                        val title = getString(StringIds.save_favorite_success_title)
                        titleText.text = title
                    }
                }
            })
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Both the toolbar's back arrow and the button end up in the same retry call, so they
            // behave the same.
            toolbar.setNavigationOnClickListener {
                viewModel.retry()
            }
            button.setOnClickListener {
                viewModel.retry()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_save_favorite_success,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeTitle()

    }
}

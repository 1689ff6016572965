/*
 * Shows the screen that confirms a favourite was saved, bound to the same activity-scoped
 * TransferSummaryViewModel as the naming screen. Each favoriteAlias emission sets the title from a
 * fixed string, and the toolbar's navigation icon calls onFinishClicked instead of going back.
 */
package com.braroto.sendmoney_common.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.payment3.TransferSummaryViewModel

import to.LayoutIds
import to.StringRes

import app.ui.base.BaseFragment2

import app.action.BaseViewModel

import app.databinding7.ToolbarBindingBase

class SaveFavoriteSuccessFragment : BaseFragment2<TransferSummaryViewModel, TransferSummaryViewModel.Event, BaseViewModel.UiEvent>() {

    /**
     * SuccessActivity's view model, which holds the operation's summary that the favourite is saved from.
     */
    override val viewModel by sharedViewModel<TransferSummaryViewModel>()
    private lateinit var binding: ToolbarBindingBase

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_save_favorite_success,
                container,
                false
        )
        // Exposes the shared view model to the layout's binding expressions.
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigation()
        observeTitle()
    }

    private fun observeTitle() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment stays alive.
        viewModel.favoriteAlias.observe(
                viewLifecycleOwner,
                Observer { binding.tvFavoriteSuccessTitle.text = getString(StringRes.save_favorite_title) }
        )
    }

    private fun setupNavigation() {
        // Navigation is routed through the view model, so closing this screen is decided there
        // rather than by the back stack.
        binding.toolbar.setNavigationOnClickListener { viewModel.onFinishClicked() }
    }
}

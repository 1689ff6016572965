/*
 * This is the entry fragment. It inflates a static layout and, once its view exists, passes the
 * host activity's BETA_OPEN launch extra to the shared BetaViewModel. The host activity's observer
 * handles whatever the view model emits afterwards.
 */
package com.braroto.abancamovil.android_beta_manager.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.beta2.BetaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.resource.ids.LayoutIds
import app.action.BaseViewModel

class BetaManagerMainFragment :
    BaseFragment2<BetaViewModel, BetaViewModel.BetaState, BaseViewModel.UiEvent>() {

    override val viewModel: BetaViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.LAYOUT_ROW, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is null when the activity, intent or extras are missing. It is false when
        // extras exist but lack the key, because getBoolean defaults to false.
        viewModel.onBetaToggled(applicationBetaOn = activity?.intent?.extras?.getBoolean("BETA_OPEN"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

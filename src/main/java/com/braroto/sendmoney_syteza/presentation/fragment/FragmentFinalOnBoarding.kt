/*
 * Shows the last onboarding screen, which confirms that sign-up is complete. A back press finishes
 * the whole activity instead of returning to an earlier step. The sign-up-completed event is
 * logged each time the screen resumes. The two buttons only call the view model shared with the
 * activity, which decides where the flow goes next.
 */
package com.braroto.sendmoney_syteza.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import analytics.tracking.AnalyticsMetric
import app.ui.base.BaseFragment2
import app.zalmero.SytezaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.R
import app.analytics.transfer.SytezaSignUpAnalytics
import app.action.BaseViewModel

class FragmentFinalOnBoarding :
    BaseFragment2<SytezaViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so back closes the activity only
        // while this screen is active.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.layoutFinalOnBoarding,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()

        val data = SytezaSignUpAnalytics.INSTANCE.trackSignUpCompleted()
        viewModel.registerScreenEvent(data.name, data.params, AnalyticsMetric.Environment.BUSINESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.btnPrimary).setOnClickListener {
            viewModel.showOperationPrompt()
        }

        view.findViewById<Button>(R.id.btnSecondary).also {
            // Keeps the secondary label in the case it is written in.
            it.setAllCaps(false)
            it.setOnClickListener {
                viewModel.showIdle()
            }
        }
    }

    /**
     * Shared with the host activity, so showOperationPrompt and showIdle act on the same state as
     * the earlier onboarding steps.
     */
    override val viewModel by sharedViewModel<SytezaViewModel>()
}

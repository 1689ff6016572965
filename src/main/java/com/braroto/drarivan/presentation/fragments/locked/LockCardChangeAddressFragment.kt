/*
 * Shows a subtitle and a main button that dials a phone number, and records a screen analytics
 * event each time it starts. It gets LockCardViewModel through Koin's sharedViewModel, so it uses
 * the same activity-scoped instance as the other lock-card fragments, and hands that instance to
 * the layout as its presenter.
 */
package com.braroto.drarivan.presentation.fragments.locked

import app.action.BaseViewModel
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.databinding8.AbstractMainButtonScrollBinding as FragmentLockCardChangeAddressBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.date.PhoneDialer
import resources.StringResources
import resources.StyleResources
import app.card.screens.CardScreenMapper
import app.ui.colors.ButtonStyle
import app.util2.TextHelper
import selrelio.viewmodel.LockCardState
import selrelio.viewmodel.LockCardViewModel

class LockCardChangeAddressFragment : BaseFragment2<LockCardViewModel, LockCardState, BaseViewModel.UiEvent>() {

    override val mViewModel by sharedViewModel<LockCardViewModel>()

    private lateinit var binding: FragmentLockCardChangeAddressBinding

    override fun onStart() {
        super.onStart()
        // If mapBlockRequest returns null for this tag, no screen event is recorded. Because this
        // runs in onStart, the event is logged again each time the screen comes back to the
        // foreground.
        CardScreenMapper.mapBlockRequest("tarjeta_actualizacion_direccion")?.let {
            mViewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLockCardChangeAddressBinding.inflate(LayoutInflater.from(context))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(mViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a FilledStyle selection dials the number, and any other result is ignored.
        binding.mainButton.onItemSelected = { result ->
            if (result is ButtonStyle.FilledStyle) {
                val phoneNumber = StyleResources.phoneNumber
                PhoneDialer.dial(requireContext(), phoneNumber)
            }
        }

        // The resource text is turned into a plain string and passed through TextHelper.toSpanned,
        // so the subtitle is shown as spanned text rather than as the raw string.
        val infoText = TextHelper.toSpanned(getText(StringResources.lockCardChangeAddressSubtitle).toString())
        binding.textSubtitle2.text = infoText
    }
}

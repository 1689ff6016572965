/*
 * Shows one step of the card-limit extension flow by drawing the view model's card state as an
 * icon, title, subtitle or card block, switch and action button. The view model is built from two
 * serializable values in the fragment's arguments. Once the view exists, cardState events redraw
 * the screen and update the tracking name, extendLimitState events go back, and switchState events
 * show a toast. What the action button does depends on the style of the state that was last drawn.
 */
package com.braroto.drarivan.presentation.fragments.limit.extend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import com.braroto.drarivan.presentation.activities.ExtendCardLimitActivity
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.databinding8.SwitchCardBinding as FragmentExtendCardLimitStateBinding
import app.action.BaseViewModel as UiContract
import extensions.visibleOrGone
import app.card.model.CardOperationState
import app.card.model.ProductTab
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import selrelio.viewmodel.CardSettingsViewModel
import selrelio.viewmodel.ExtendCardLimitViewModel as ExtendCardLimitContract

class ExtendCardLimitStateFragment : BaseFragment2<CardSettingsViewModel, ExtendCardLimitContract.ExtendCardLimitNavigation, UiContract.UiEvent>() {

    private lateinit var binding: FragmentExtendCardLimitStateBinding
    /**
     * Starts as the SecondaryTab name through the default argument and is replaced on each
     * cardState event.
     */
    override var screenName: String? = trackingNameFor()

    override val viewModel: CardSettingsViewModel by viewModel {
        // The limit value is passed before the error value, and either one is null when the
        // arguments are missing.
        parametersOf(
            arguments?.getSerializable("ExtendCardLimitActivity.PARAM_EXTEND_LIMIT"),
            arguments?.getSerializable("ExtendCardLimitActivity.PARAM_EXTEND_LIMIT_ERROR"),
        )
    }

    override fun screenName(): String? = screenName

    /**
     * Because this is an extension on the drawn state, the button acts on the state it was bound
     * with, not on a later one.
     */
    private fun ProductTab.handleExtendStatus() {
        when (style) {
            CardOperationState.Idle -> {
                (getLifecycleActivity() as? BaseNavigationActivity<*, *, *>)?.onBackPressed()
            }
            CardOperationState.Done -> {
                (getLifecycleActivity() as? ExtendCardLimitActivity)?.reloadLimit()
            }
            CardOperationState.Loading -> {
                // Starts the extension request, and its result comes back through
                // extendLimitState.
                viewModel.extendLimit()
            }
        }
    }

    fun observeViewModel() {
        setupBaseObservers()
        viewModel.cardState.observe(
            this@ExtendCardLimitStateFragment.viewLifecycleOwner,
            Observer { event -> event.getContentIfNotHandled()?.let {
                screenName = trackingNameFor(it)
                bindStatus(it)
            }
        })

        viewModel.extendLimitState.observe(
            viewLifecycleOwner,
            Observer { event ->
                event?.getContentIfNotHandled()?.let {
                    (getLifecycleActivity() as? BaseNavigationActivity<*, *, *>)?.onBackPressed()
                }
            })

        viewModel.switchState.observe(
            viewLifecycleOwner,
            Observer { event ->
                event?.getContentIfNotHandled()?.let {
                    Toast.makeText(context, getString(it), Toast.LENGTH_SHORT).show()
                } })
    }

    private fun bindStatus(status: ProductTab) {
        binding.run {
            iconView.setImageResource(status.iconRes)
            tvTitle.text = getString(status.titleRes)
            // Primary states show the card block and others show the plain subtitle, and both get
            // the same subtitle text.
            subtitleText.visibility = (!status.isPrimary).visibleOrGone
            subtitleText.text = getString(status.subtitleRes)
            card.visibility = status.isPrimary.visibleOrGone
            tvCardSubtitle.text = getString(status.subtitleRes)
            switchView.isChecked = status.isEnabled
            // The listener is set again on each draw and forwards the switch view with its new
            // checked value.
            switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.onSwitchChanged(buttonView, isChecked)
            }
            // The button uses the same isEnabled flag as the switch.
            actionButton.isEnabled = status.isEnabled
            actionButton.text = getString(status.descriptionRes)
            actionButton.setOnClickListener { status.handleExtendStatus() }
        }
    }

    /**
     * Called with no argument, it gives the SecondaryTab name, and any tab type not listed gives
     * an empty string.
     */
    private fun trackingNameFor(statusCardExtendLimitVO: ProductTab = ProductTab.SecondaryTab): String {
        return when (statusCardExtendLimitVO) {
            is ProductTab.EmptyTab -> "AmpliarLimiteActivarTarjeta"
            is ProductTab.SecondaryTab -> "AmpliarLimiteEncenderTarjeta"
            is ProductTab.TertiaryTab -> "AmpliarLimiteErrorNegocio"
            else -> ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment manager adds the returned root, so the view is not attached to the
        // container here.
        binding = FragmentExtendCardLimitStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card state is set up before the observers are attached.
        viewModel.initCardState()
        observeViewModel()
    }
}

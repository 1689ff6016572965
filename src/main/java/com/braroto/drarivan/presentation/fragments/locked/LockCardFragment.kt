/*
 * Lets the user pick lost or stolen as the lock reason and confirm with the main button, and logs
 * a screen event on start. It renders isLocked, cardInfo, lockReason and cardTypeEvent from the
 * activity-shared LockCardViewModel into the layout. Each lockReason emission rebuilds both option
 * tiles and then styles them for that reason. A tile tap passes its reason to setLockReason, and a
 * filled main-button selection calls onLockClicked.
 */
package com.braroto.drarivan.presentation.fragments.locked

import app.action.BaseViewModel
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseFragment2
import app.databinding8.PersonalizeSecurityBinding as FragmentLockCardBinding
import app.card.model.CardLockReason
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.ImageResources
import resources.StringResources
import app.card.screens.CardScreenMapper
import app.ui.colors.ButtonStyle
import selrelio.viewmodel.CardMovementsViewModel
import selrelio.viewmodel.LockCardState
import selrelio.viewmodel.LockCardViewModel

class LockCardFragment : BaseFragment2<LockCardViewModel, LockCardState, BaseViewModel.UiEvent>() {

    override val mViewModel by sharedViewModel<LockCardViewModel>()

    override val analyticsScreen: String = "BloqueoTarjetaInicio"

    private lateinit var binding: FragmentLockCardBinding

    override fun onStart() {
        super.onStart()
        // A null mapping for this tag means no event is sent.
        CardScreenMapper.mapBlockRequest("tarjeta_seleccion_motivo_bloqueo")?.let {
            mViewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLockCardBinding.inflate(LayoutInflater.from(context))
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's data-binding expressions read the shared view model through this variable.
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three setup calls need binding, which onCreateView has already assigned.
        observeViewModel()
        setupItemSelectedListener()
        setupContinueButton()
    }

    private fun setupContinueButton() {
        // Tapping the title text, not a separate button, calls showLoading on the view model.
        binding.titleText.setOnClickListener {
            mViewModel.showLoading()
        }
    }

    private fun setupItemSelectedListener() {
        binding.mainButton.setOnItemSelected { result ->
            if (result is ButtonStyle.FilledStyle) {
                mViewModel.onLockClicked()
            }
        }
    }

    private fun observeViewModel() {
        // Only a true value changes these texts. A false value leaves whatever the layout or an
        // earlier emission set.
        mViewModel.isLocked.observe(viewLifecycleOwner) { isLocked ->
            if (isLocked) {
                binding.tvSubtitleLock.text = resources.getString(StringResources.lockSubtitleLocked)
                binding.mainButton.setMainButtonText(
                    binding.mainButton.resources.getString(StringResources.lockBottomTitleViaTelephone)
                )
                binding.tvDuplicateLockStatus.text = resources.getString(StringResources.lockDuplicateStatus)
            }
        }

        // cardInfo must hold at least four entries, because indexes 0 to 3 fill the four
        // placeholders of lockCardDetailsFormat in order. A shorter list throws
        // IndexOutOfBoundsException. The SPANNABLE buffer type lets spans be added to the shown
        // text later.
        mViewModel.cardInfo.observe(viewLifecycleOwner) { cardInfo ->
            binding.valueText.setText(
                getString(
                    StringResources.lockCardDetailsFormat,
                    cardInfo[0], cardInfo[1], cardInfo[2], cardInfo[3]
                ),
                TextView.BufferType.SPANNABLE
            )
        }

        mViewModel.lockReason.observe(viewLifecycleOwner) { lockReason ->
            showLockedState(lockReason)
        }

        // The state comes from contentIfNotHandled. If that is null or not one of the three listed
        // states, the else branch leaves the views as they are. Idle hides the whole
        // duplicate-switch layout, while InProgress and Completed show the switch checked and
        // unchecked respectively.
        mViewModel.cardTypeEvent.observe(viewLifecycleOwner) { event ->
            when (event?.contentIfNotHandled()) {
                is CardMovementsViewModel.OperationState.Idle -> binding.duplicateSwitchLayout.visibility = View.GONE
                is CardMovementsViewModel.OperationState.InProgress -> {
                    binding.creditCardTurnOnOffSwitch.visibility = View.VISIBLE
                    binding.creditCardTurnOnOffSwitch.isChecked = true
                }
                is CardMovementsViewModel.OperationState.Completed -> {
                    binding.creditCardTurnOnOffSwitch.visibility = View.VISIBLE
                    binding.creditCardTurnOnOffSwitch.isChecked = false
                }
                else -> Unit
            }
        }
    }

    private fun showLockedState(lockReason: CardLockReason) {
        // This runs on every lockReason emission. securitySpace is made visible here, and nothing
        // in this class hides it again.
        binding.securitySpace.visibility = View.VISIBLE
        // Both tiles are reset to their enabled look before styling. Without that, switching from
        // LOST to STOLEN would keep the stolen tile's disabled icon and title, because
        // updateOptionStyles only ever disables and never re-enables.
        setupLostOption()
        setupStolenOption()
        updateOptionStyles(lockReason)
    }

    private fun setupLostOption() {
        binding.securityItemA.apply {
            iconView.setImageResource(ImageResources.lostCardIcon)
            itemTitle.text = resources.getString(StringResources.lockLostOption)
            itemTitle.isEnabled = true
            subtitle.visibility = View.GONE
            cardView.setBackgroundResource(ImageResources.optionBackground)
            // The tap only passes LOST to setLockReason. Any restyling happens through the
            // lockReason observer, if the view model emits the new value.
            cardView.setOnClickListener {
                mViewModel.setLockReason(CardLockReason.LOST)
            }
        }
    }

    private fun setupStolenOption() {
        binding.securityItemB.apply {
            iconView.setImageResource(ImageResources.stolenCardIcon)
            itemTitle.text = resources.getString(StringResources.lockStolenOption)
            subtitle.visibility = View.GONE
            itemTitle.isEnabled = true
            cardView.setBackgroundResource(ImageResources.optionBackground)
            cardView.setOnClickListener {
                // This works the same way as the lost tile, but passes STOLEN.
                mViewModel.setLockReason(CardLockReason.STOLEN)
            }
        }
    }

    // Greys out the option that was not chosen and highlights the chosen one
    private fun updateOptionStyles(lockReason: CardLockReason) {
        // Any reason other than LOST takes the else branch. For LOST, the stolen tile gets a
        // disabled icon and title and the lost tile gets disabledBackground; for STOLEN, it is the
        // mirror image.
        if (lockReason == CardLockReason.LOST) {
            binding.securityItemB.apply {
                iconView.setImageResource(ImageResources.stolenCardIconDisabled)
                itemTitle.isEnabled = false
            }
            binding.securityItemA.cardView.setBackgroundResource(ImageResources.disabledBackground)
        } else {
            binding.securityItemA.apply {
                iconView.setImageResource(ImageResources.lostCardIconDisabled)
                itemTitle.isEnabled = false
            }
            binding.securityItemB.cardView.setBackgroundResource(ImageResources.disabledBackground)
        }
    }
}

/*
 * Lets the user choose between a default and a custom beneficiary setup, using the same shared
 * view model as the beneficiary list screen. The left slot is the default option and its card
 * calls deleteAllBeneficiaries. The right slot is the custom option: its card calls
 * updateBeneficiariesOnOff and its manage button calls resetBeneficiariesState. The observed
 * onOffState pair decides which slot looks selected. onResume calls updateOnOffState, so the
 * selection is refreshed each time the screen comes back to the foreground.
 */
package com.braroto.android_new_seguros.presentation.fragment.insurance_on_off

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.action.BaseViewModel
import app.insurance2.ClientType
import app.insurance3.InsurancePages
import app.res3.DrawableResources
import app.res3.StringResources
import app.ui.base.BaseFragment2
import util.getDividerColor
import util.getTextColorSecondary
import util.visibleOrGone
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.core.content.ContextCompat
import ui.binding2.CoordinatorBinding

class InsuranceOnOffBeneficiarySelectorFragment
    : BaseFragment2<InsuranceOnOffDetailViewModel, InsuranceOnOffDetailViewModel.ViewAction, BaseViewModel.UiEvent>() {

    private lateinit var binding: CoordinatorBinding

    override val viewModel: InsuranceOnOffDetailViewModel by sharedViewModel()

    override var screenName: String = "SegurosOnOffBeneficiariosTipo"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        binding = CoordinatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateOnOffState()
    }

    override fun onStart() {
        super.onStart()
        viewModel.navigateOnOffInsurance(InsurancePages.OnOffInsuranceType.Beneficiary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    // Besides the click handlers, this also fills in the fixed icon, title and subtitle of each
    // slot once per view creation.
    private fun setupListeners() {
        binding.leftSlot.apply {
            cardView.setOnClickListener {
                viewModel.deleteAllBeneficiaries()
            }
            rightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableResources.defaultBeneficiaryIcon
                )
            )
            tvBeneficiaryTitle.text = getString(StringResources.defaultBeneficiaryTitle)
            tvBeneficiarySubtitle.text = getString(StringResources.defaultBeneficiarySubtitle)
        }
        binding.rightSlot.apply {
            cardView.setOnClickListener {
                viewModel.updateBeneficiariesOnOff()
            }
            rightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableResources.customBeneficiaryIcon
                )
            )
            tvBeneficiaryTitle.text = getString(StringResources.customBeneficiaryTitle)
            tvBeneficiarySubtitle.text = getString(StringResources.customBeneficiarySubtitle)
            btnManage.setOnClickListener {
                viewModel.resetBeneficiariesState()
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            onOffState.observe(viewLifecycleOwner) { type ->
                updateTypeSelection(type)
            }
        }
    }

    // type.first decides the selected slot: CUSTOM selects the right slot and any other ClientType
    // selects the left one. type.second only matters for CUSTOM. For example, (CUSTOM, false)
    // shows the check mark on the right but no manage button, while (CUSTOM, true) shows both.
    private fun updateTypeSelection(type: Pair<ClientType, Boolean>) {
        binding.rightSlot.apply {
            container.isSelected = type.first == ClientType.CUSTOM
            checkIcon.visibility = (type.first == ClientType.CUSTOM).visibleOrGone
            btnManage.visibility = (type.first == ClientType.CUSTOM && type.second).visibleOrGone
            // The selected slot's icon is tinted with the secondary text colour and the unselected
            // one with the divider colour. The left slot below uses the opposite condition.
            rightIcon.setColorFilter(
                if (type.first == ClientType.CUSTOM) requireContext().getTextColorSecondary else requireContext().getDividerColor
            )
        }
        binding.leftSlot.apply {
            container.isSelected = type.first != ClientType.CUSTOM
            checkIcon.visibility = (type.first != ClientType.CUSTOM).visibleOrGone
            // The default slot never shows a manage button, whatever type.second holds.
            btnManage.visibility = View.GONE
            rightIcon.setColorFilter(
                if (type.first != ClientType.CUSTOM) requireContext().getTextColorSecondary else requireContext().getDividerColor
            )
        }
    }
}

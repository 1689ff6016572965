/*
 * Shows the screen confirming that beneficiaries were saved. The layout is inflated without a
 * binding, and its share button hands off to the on/off detail view model. Every start reports the
 * beneficiary-notification page to that same view model, which it shares with the host activity.
 */
package com.braroto.android_new_seguros.presentation.fragment.insurance_on_off

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.insurance3.InsurancePages
import app.ui.base.BaseFragment2
import com.braroto.android_new_seguros.R
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The beneficiaries saved (the graph's action_changes_saved): its button shares the bank's text for
 * them; back from the share, the activity reloads the detail.
 */
class InsuranceOnOffBeneficiariesSavedFragment
    : BaseFragment2<InsuranceOnOffDetailViewModel, InsuranceOnOffDetailViewModel.ViewAction, BaseViewModel.UiEvent>() {

    // sharedViewModel returns the instance scoped to the host activity, so every on/off screen
    // using it works on one view model.
    override val viewModel: InsuranceOnOffDetailViewModel by sharedViewModel()

    override var screenName: String = "SegurosOnOffBeneficiariosNotificar"

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.insurance_on_off_beneficiaries_saved, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click only calls the view model; everything the share does happens there.
        view.findViewById<View>(R.id.share_beneficiaries).setOnClickListener { viewModel.emitOperationId() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the share, so the page is reported again
        // each time the screen becomes visible.
        viewModel.navigateOnOffInsurance(InsurancePages.OnOffInsuranceType.BeneficiaryNotification)
    }
}

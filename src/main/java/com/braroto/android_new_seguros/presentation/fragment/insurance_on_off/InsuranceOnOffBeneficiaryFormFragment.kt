/*
 * Collects a new beneficiary's name and adds it to the shared on/off detail view model. The click
 * reads the field only when tapped. Each start reports the new-beneficiary page to the view model,
 * which it shares with the host activity and the other on/off screens.
 */
package com.braroto.android_new_seguros.presentation.fragment.insurance_on_off

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.action.BaseViewModel
import app.insurance3.InsurancePages
import app.ui.base.BaseFragment2
import com.braroto.android_new_seguros.R
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The new beneficiary's form (the graph's action_beneficiary_form): the name typed is added to the
 * beneficiaries being edited, which the list then shows and saves.
 */
class InsuranceOnOffBeneficiaryFormFragment
    : BaseFragment2<InsuranceOnOffDetailViewModel, InsuranceOnOffDetailViewModel.ViewAction, BaseViewModel.UiEvent>() {

    override val viewModel: InsuranceOnOffDetailViewModel by sharedViewModel()

    override var screenName: String = "SegurosOnOffBeneficiariosNuevo"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.insurance_on_off_beneficiary_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is looked up once; the listener reads its current text at each tap.
        val name = view.findViewById<EditText>(R.id.beneficiary_name)
        view.findViewById<Button>(R.id.add_beneficiary).setOnClickListener {
            // Text is trimmed first, so "  Name  " is added as "Name", while empty or spaces-only
            // input is dropped and addBeneficiary is not called. A second tap with the same text
            // calls addBeneficiary again.
            name.text.toString().trim().takeIf { it.isNotEmpty() }?.let { viewModel.addBeneficiary(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Repeated on every start, so coming back to the form reports the page again.
        viewModel.navigateOnOffInsurance(InsurancePages.OnOffInsuranceType.NewBeneficiary)
    }
}

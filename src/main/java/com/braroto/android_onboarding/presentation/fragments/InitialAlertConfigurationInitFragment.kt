package com.braroto.android_onboarding.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import alert.setup.AlertSetupViewModel
import base.BaseFragment
import databinding.FragmentInitialAlertConfigurationInitBinding
import ui.documents.DocumentsFragment
import app2app.model.DocumentList
import app.documents2.Document
import app.flow.Outcome
import onboarding.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.TextHelper
import app.action.BaseViewModel

/**
 * Fragmento para la obtención de condiciones para el alta de las alertas.
 */
class InitialAlertConfigurationInitFragment :
    BaseFragment<AlertSetupViewModel, AlertSetupViewModel.WizardEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentInitialAlertConfigurationInitBinding

    override val viewModel by sharedViewModel<AlertSetupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentInitialAlertConfigurationInitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // El estado recibido se lee pero esta pantalla no lo utiliza
        arguments?.getSerializable("InitialAlertConfigurationInitFragment.ARG_STATE") as? Outcome.Skip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.tvDescription.setText(
            TextHelper.toSpanned(
                getString(R.string.initial_alert_configuration_init_description)
            )
        )
        // The transaction uses this fragment's childFragmentManager.
        // DocumentsFragment replaces whatever is in the container inside this fragment's view,
        // under that tag.
        val documentFragment = childFragmentManager.beginTransaction()
        documentFragment.replace(
            binding.contractContainer.id,
            DocumentsFragment.newInstance(
                DocumentList(
                    documents = listOf(
                        Document(
                            getString(R.string.initial_alert_configuration_contract_text_document_title),
                            getString(R.string.initial_alert_configuration_contract_text_document_url)
                        )
                    )
                ),
                { binding.btnContinue.isEnabled = it }
            ),
            "DocumentsComponentFragment.TAG",
        )
        // The replace runs on every onViewCreated, so each time the view is created, one more commit
        // happens, leaving a single document fragment in the container.
        documentFragment.commit()

        binding.btnContinue.setOnClickListener {
            // Continue only asks the view model to create the configuration; this screen navigates
            // nowhere itself.
            viewModel.createNewConfiguration()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Final step of the email change: a single button whose click calls dismissConfirmation on the
 * ChangeEmailViewModel shared with the other change-email fragments through Koin's activity scope.
 */
package com.braroto.overview.presentation.change_email

import app.action.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.binding.ButtonBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.email.ChangeEmailViewModel

class ChangeEmailSuccessFragment : BaseFragment2<ChangeEmailViewModel, ChangeEmailViewModel.ChangeEmailState, BaseViewModel.UiEvent>() {

    private lateinit var binding: ButtonBinding
    override val viewModel: ChangeEmailViewModel by sharedViewModel<ChangeEmailViewModel>()

    private var pageName = "PerfilCambioEmailValidado"

    override val screenName: String get() = pageName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned before onViewCreated, where setupButton reads it.
        binding = ButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton()
    }

    private fun setupButton() {
        binding.actionButton.setOnClickButton {
            // The view model decides what dismissing does, since the fragment neither navigates
            // nor finishes itself.
            viewModel.dismissConfirmation()
        }
    }
}

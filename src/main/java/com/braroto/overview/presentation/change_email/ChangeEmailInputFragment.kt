/*
 * Collects the new email address for the shared ChangeEmailViewModel. Every text change goes to
 * onEmailChanged, the canSubmit stream alone decides whether the action button is enabled, and a
 * click calls requestEmailChange. openPersonalArea is called in onStart, so it runs on each start,
 * not just the first.
 */
package com.braroto.overview.presentation.change_email

import app.action.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseFragment2
import app.binding.InputFormBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.email.ChangeEmailViewModel
import util.onTextChanged2

class ChangeEmailInputFragment : BaseFragment2<ChangeEmailViewModel, ChangeEmailViewModel.ChangeEmailState, BaseViewModel.UiEvent>() {

    private lateinit var binding: InputFormBinding
    override val viewModel: ChangeEmailViewModel by sharedViewModel<ChangeEmailViewModel>()

    private var pageName = "PerfilCambioEmail"

    override val screenName: String get() = pageName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The root is a ConstraintLayout, matching the return type declared above.
        binding = InputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background.
        viewModel.openPersonalArea()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeButtonEnabled()
    }

    private fun observeButtonEnabled() {
        viewModel.canSubmit.observe(viewLifecycleOwner) {
            // The button holds no validation of its own and simply mirrors canSubmit.
            binding.actionButton.mainEnable = it
        }
    }

    private fun setupListeners() {
        binding.apply {
            actionButton.setOnClickButton {
                viewModel.requestEmailChange()
            }
            textInputEditText.onTextChanged2 {
                // Each edit is passed on unfiltered, so the view model sees every intermediate
                // value.
                viewModel.onEmailChanged(it)
            }
        }
    }
}

/*
 * Asks whether the new address should be validated now or later, using the shared
 * ChangeEmailViewModel. The action button's selected style carries the answer to
 * chooseValidateNow, and the subtitle is rendered from an HTML string resource. openBusinessArea
 * runs in onStart on each start of the fragment.
 */
package com.braroto.overview.presentation.change_email

import app.action.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.ui.base.BaseFragment2
import app.ui.colors.ButtonStyle
import app.binding.ButtonTextBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.email.ChangeEmailViewModel
import resources.R

class ChangeEmailPendingValidationFragment :
    BaseFragment2<ChangeEmailViewModel, ChangeEmailViewModel.ChangeEmailState, BaseViewModel.UiEvent>() {

    private lateinit var binding: ButtonTextBinding
    override val viewModel: ChangeEmailViewModel by sharedViewModel<ChangeEmailViewModel>()

    private var pageName = "PerfilCambioEmailPendienteValidar"

    override val screenName: String get() = pageName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = ButtonTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Called on each start, not just the first one.
        viewModel.openBusinessArea()
    }

    private fun observeData() {
    }

    private fun setupViews() {
        binding.actionButton.setOnItemSelected {
            // Selecting the FilledStyle option sends true; any other style sends false.
            viewModel.chooseValidateNow(it is ButtonStyle.FilledStyle)
        }
        // Parsed in legacy HTML mode so markup in the resource shows as formatting.
        binding.textSubtitle2.text = HtmlCompat.fromHtml(
            getString(R.string.change_email_pending_validation_message),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}

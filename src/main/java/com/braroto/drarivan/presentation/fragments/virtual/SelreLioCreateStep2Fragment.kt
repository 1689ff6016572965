/*
 * Second step of the same flow, where the user enters a name (alias) for the card. On every start
 * it tells the shared view model to show the alias screen. Any aliasData emission fills the text
 * field. The action button enables only for non-blank text and, on tap, sends the field's text to
 * confirmAlias.
 */
package com.braroto.drarivan.presentation.fragments.virtual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.databinding8.InputBinding
import app.ui.base.BaseFragment2
import app.ui.util.focusAndShowKeyboard
import util.onTextChanged2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.SelreLioCreateViewModel

class SelreLioCreateStep2Fragment : BaseFragment2<SelreLioCreateViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override var screenName: String? = "TJVirtualAltaAlias"

    override val viewModel: SelreLioCreateViewModel by sharedViewModel()

    private lateinit var binding: InputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InputBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.showAliasScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeName()
    }

    private fun setupViews() {
        binding.apply {
            actionButton.apply {
                // The button starts disabled so an empty field can't be confirmed before the first
                // text change arrives.
                setMainButtonIsEnable(false)
                setOnClickButton {
                    // The raw text is sent untrimmed; surrounding spaces are kept, and only
                    // whitespace-only input is blocked by the isBlank check.
                    viewModel.confirmAlias(virtualCardNameEdiText.text.toString())
                }
            }

            virtualCardNameEdiText.apply {
                focusAndShowKeyboard()
                onTextChanged2 { text ->
                    actionButton.setMainButtonIsEnable(!text.isBlank())
                }
            }
        }
    }

    private fun observeName() {
        viewModel.aliasData.observe(viewLifecycleOwner) { name ->
            binding.virtualCardNameEdiText.setText(name)
        }
    }
}

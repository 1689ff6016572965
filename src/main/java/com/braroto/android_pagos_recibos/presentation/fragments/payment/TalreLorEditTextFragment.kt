/*
 * Shows a text form with a main reference field, an optional numbers-only suffix field and a
 * continue button, all backed by the activity-shared TalreLorViewModel. The view model pushes
 * label data, button enablement and a SuffixState; the fragment binds them and shows or hides the
 * suffix field to match. Input flows back on each keystroke: a change in the main field reports
 * its length to updateTextValidity, and a change in the suffix reports its text to updateSuffix. A
 * press of the button in its filled style submits the main text through onTextChanged.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.payment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.payment.model.DetailLabel
import app.dornefen.TalreLorViewModel
import app.dornefen.TalreLorViewModel.SuffixState
import app.ui.base.BaseFragment2
import app.view.binding.TextInputFormBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.colors.ButtonStyle

class TalreLorEditTextFragment :
    BaseFragment2<TalreLorViewModel, TalreLorViewModel.NavigationState, BaseViewModel.UiEvent>() {
    private lateinit var binding: TextInputFormBinding
    override val viewModel: TalreLorViewModel by sharedViewModel()

    /**
     * Shows the suffix field with the given value. The value is set before the watcher is
     * attached, so it is not echoed back through this watcher into updateSuffix.
     */
    private fun bindSuffix(suffixValue: String?) {
        binding.run {
            firstLayout.visibility = View.VISIBLE
            secondInput.apply {
                setText(suffixValue)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // noop
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // A null sequence is passed on as null.
                        viewModel.updateSuffix(p0?.toString())
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // noop
                    }
                })
            }

        }
    }

    private fun hideSuffix() {
        // GONE rather than INVISIBLE, so the hidden field takes no space in the layout.
        binding.firstLayout.visibility = View.GONE
    }

    private fun observeViewModel() {
        viewModel.run {
            getReceiptEvent().observe(viewLifecycleOwner) {
                bindTexts(it)
            }
            getContinueEnabled().observe(viewLifecycleOwner) {
                binding.mainButton.setMainButtonIsEnable(it)
            }
            getSuffixState().observe(viewLifecycleOwner) {
                handleSuffixState(it)
            }
        }
    }

    private fun handleSuffixState(editTextSuffixStateView: SuffixState) {
        when (editTextSuffixStateView) {
            is SuffixState.NoSuffix -> hideSuffix()
            is SuffixState.Suffix -> {
                bindSuffix(editTextSuffixStateView.suffixValue)
            }
        }
    }

    /**
     * Maps the label onto the form. Code and icon become the header's title and subtitle. Color is
     * parsed as a string resource id for the hint, and title as an image resource id; toInt throws
     * NumberFormatException on non-numeric text. A null color or title leaves the hint or the
     * image unchanged.
     */
    private fun bindTexts(talreLorTextsImageVO: DetailLabel) {
        binding.run {
            receiptTitle.run {
                title = talreLorTextsImageVO.code
                subtitle = talreLorTextsImageVO.icon
            }

            talreLorTextsImageVO.color?.let { receipstTextInputLayout.hint = getString(it.toInt()) }
            talreLorTextsImageVO.title?.let { iconView.setImageResource(it.toInt()) }

            etReceipts.setText(talreLorTextsImageVO.text)
        }
    }

    private fun setListeners() {
        binding.run {
            mainButton.setOnItemSelected {
                // Only a press while the button shows the filled style submits the text; presses
                // in other styles are ignored.
                if (it is ButtonStyle.FilledStyle) {
                    viewModel.onTextChanged(binding.etReceipts.text.toString())
                }
            }
            etReceipts.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // noop
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Only the length is reported, or null when the sequence is null; for example,
                    // typing a fifth character sends 5.
                    viewModel.updateTextValidity(p0?.length)
                }

                override fun afterTextChanged(p0: Editable?) {
                    // noop
                }

            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = TextInputFormBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onStart() {
        viewModel.onStart()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and listeners are in place before the view model is asked to navigate and to
        // recompute the suffix state.
        observeViewModel()
        setListeners()
        viewModel.navigateToCurrent()
        viewModel.updateSuffixState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * The text form's views under the names this screen gives them (TextInputFormBinding, by type and
 * use): the main text is the reference field, the suffix the numbers-only field.
 */
private val TextInputFormBinding.receiptTitle get() = headerConstraintLayout
private val TextInputFormBinding.firstLayout get() = textInputOnlyNumbers
private val TextInputFormBinding.secondInput get() = etOnlyNumbers
private val TextInputFormBinding.receipstTextInputLayout get() = textInputLayout
private val TextInputFormBinding.etReceipts get() = etReference
private val TextInputFormBinding.iconView get() = ivQRCode
private val TextInputFormBinding.mainButton get() = btContinue

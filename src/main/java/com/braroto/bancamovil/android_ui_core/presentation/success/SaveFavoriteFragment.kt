/*
 * Screen for naming a favourite, working against a SuccessViewModel shared with the host activity.
 * Every text change is sent to setName, and the hasName result enables or disables the continue
 * button. Continue calls validateSummary. When finish emits, a dialog appears whose negative
 * button calls finishSummary. favoriteLabel pre-fills the input and sets the title.
 */
package com.braroto.bancamovil.android_ui_core.presentation.success

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import base.BaseBindingFragment
import com.google.android.material.textfield.TextInputLayout
import app.binding.shared.InputToolbarBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import res.R
import app.success.SuccessViewModel
import app.util2.ColorUtils
import app.action.BaseViewModel

class SaveFavoriteFragment :
    BaseBindingFragment<SuccessViewModel, SuccessViewModel.SuccessEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: InputToolbarBinding

    /**
     * sharedViewModel returns the instance scoped to the host activity, so other fragments in that
     * activity see the same state.
     */
    override val viewModel: SuccessViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<InputToolbarBinding>(inflater, R.layout.fragment_save_favorite,
            container, false).let {
            // The binding is stored before the root is returned, so onViewCreated can use it.
            binding = it
            it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        with(viewModel) {
            hasName.observe(viewLifecycleOwner, Observer {
                binding.btnContinue.isEnabled = it
            })
            // Any emission shows the dialog; the emitted value itself is not used.
            finish.observe(viewLifecycleOwner, Observer {
                showExitDialog()
            })
            favoriteLabel.observe(viewLifecycleOwner, Observer {
                // setText fires the watcher added in setupListeners, so a pre-filled label also
                // reaches setName.
                binding.input.setText(it)
                binding.txtFavoriteTitle.text =
                    getString(R.string.favorite_title)
            })
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Hides the image while the soft keyboard takes up the screen
            parentView.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                parentView.getWindowVisibleDisplayFrame(r)
                val screenHeight = parentView.rootView.height
                // The keyboard height is the root height minus the visible frame height, in
                // pixels. For example, a root of 2000 with a frame from 0 to 1200 gives 800, which
                // is over 500, so the image is hidden. This check runs on every layout pass.
                val keypadHeight = screenHeight - (r.bottom - r.top)
                imageAddFav.visibility = if (keypadHeight <= 500) View.VISIBLE else View.GONE
            }
            input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // The whole current text is sent on each change, not only the edited part.
                    viewModel.setName(p0.toString())
                }

            })
            // Colours are applied only while a context is available. defaultHintTextColor sets the
            // hint colour when the field is not focused, and setHintTextColor sets it when
            // focused.
            context?.also {
                input.findViewById<TextInputLayout>(R.id.textInputLayout).run {
                    defaultHintTextColor =
                        ColorStateList.valueOf(ColorUtils.getBackgroundColor(it))
                    this.setHintTextColor(ColorStateList.valueOf(ColorUtils.getTextColorSecondary(it)))
                }
            }
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            btnContinue.setOnClickListener {
                // What happens after validation is left to the view model; this screen reacts only
                // through the LiveData it observes.
                viewModel.validateSummary()
            }
        }
    }

    private fun showExitDialog() {
        // The positive button only closes the dialog and keeps the user on this screen.
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.exit_dialog_title))
            .setMessage(getString(R.string.exit_dialog_message))
            .setPositiveButton(getString(R.string.exit_dialog_positive), DismissOnClickListener)
            .setNegativeButton(getString(R.string.exit_dialog_negative)) { dialog, _ ->
                dialog.dismiss()
                // Called after dismiss, so the dialog is already closing when the view model
                // finishes the summary.
                viewModel.finishSummary()
            }
            .show()
    }
}

/*
 * Lets the user name a favourite for the transfer summary held in the shared
 * TransferSummaryViewModel. onCreateView inflates the layout and binds the view model, and
 * onViewCreated then wires the views before observing, so binding is set before any observer runs.
 * Typed text goes to setFavoriteName, favoriteEnabled switches the continue button, and a finish
 * event opens a dialog whose accept button calls finishSendMoney. A global layout listener hides
 * the image while the keyboard shrinks the visible frame; it is kept in a field so onDestroyView
 * can detach it.
 */
package com.braroto.sendmoney_common.presentation.fragment

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputLayout

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.payment3.TransferSummaryViewModel

import to.LayoutIds
import to.StringRes
import to.StyleRes
import to.ViewIds

import app.ui.base.BaseFragment2

import app.action.BaseViewModel

import app.util2.ColorUtils

import app.databinding7.ToolbarInputBindingBase

class SaveFavoriteFragment : BaseFragment2<TransferSummaryViewModel, TransferSummaryViewModel.Event, BaseViewModel.UiEvent>() {

    /**
     * SuccessActivity's view model, which holds the operation's summary that the favourite is saved from.
     */
    override val viewModel by sharedViewModel<TransferSummaryViewModel>()
    private lateinit var binding: ToolbarInputBindingBase
    /**
     * Holds the keyboard listener registered in setupViews so it can be removed and released in
     * onDestroyView; it is null before setup and after teardown.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_save_favorite,
                container,
                false
        )
        // Lets the layout's binding expressions read the shared view model directly.
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Detaching here keeps the listener, which captures binding, from firing against a
        // destroyed view hierarchy; the field is then cleared.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.apply {
            favoriteEnabled.observe(
                    viewLifecycleOwner,
                    Observer { enabled ->
                        val isEnabled: Boolean = enabled
                        binding.btnContinue.isEnabled = isEnabled
                    }
            )

            // Each finish emission opens a new confirmation dialog rather than leaving the screen
            // directly.
            finish.observe(
                    viewLifecycleOwner,
                    Observer { showConfirmDialog() }
            )

            favoriteAlias.observe(
                    viewLifecycleOwner,
                    Observer { alias ->
                        binding.inputField.text = alias
                        // The title is set from a fixed string resource; the alias value itself
                        // only goes into the input field.
                        binding.txtFavoriteTitle.text = getString(StringRes.save_favorite_title)
                    }
            )
        }
    }

    private fun setupViews() {
        // Hide the image while the soft keyboard takes up the screen
        binding.parentView.also { container ->
            container.viewTreeObserver.addOnGlobalLayoutListener((object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The visible frame excludes the keyboard, so the root height minus the frame
                    // height gives the keyboard height; for example, a 2000 px root with a frame
                    // from 0 to 1200 gives 800, which is above 500, so the image is hidden.
                    val rect = Rect()
                    binding.parentView.getWindowVisibleDisplayFrame(rect)

                    val screenHeight = binding.parentView.rootView.height
                    val keypadHeight = screenHeight - (rect.bottom - rect.top)

                    binding.imageAddFav.visibility = if (keypadHeight > MAX_KEYPAD_HEIGHT) View.GONE
                    else View.VISIBLE
                }
            }).also { layoutListener = it })
        }

        binding.inputField.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The full current text is sent on every change, so the view model always holds
                // the latest name, including an empty string when the field is cleared.
                viewModel.setFavoriteName(s.toString())
            }
        })
        context?.also {
            // Recolours the inner TextInputLayout's hint only when a context is attached, since
            // the ColorUtils lookups need one.
            val tIL = binding.inputField.findViewById<TextInputLayout>(ViewIds.text_input_layout)
            tIL.setDefaultHintTextColor(ColorStateList.valueOf(ColorUtils.getBackgroundColor(it)))
            tIL.setHintTextColor(ColorStateList.valueOf(ColorUtils.getTextColorSecondary(it)))
        }

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun showConfirmDialog() {
        AlertDialog
                .Builder(context, StyleRes.alert_dialog_theme)
                .setTitle(getString(StringRes.exit_dialog_title))
                .setMessage(getString(StringRes.exit_dialog_message))
                .setPositiveButton(getString(StringRes.exit_dialog_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(getString(StringRes.exit_dialog_accept)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.finishSendMoney()
                }
                .show()
    }

    companion object {
        private const val MAX_KEYPAD_HEIGHT = 500 // px
    }
}

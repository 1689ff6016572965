/*
 * Shows a bottom sheet that cannot be swiped away for a preauthorization entry and routes its
 * clicks to PreauthorizeActionsViewModel. That view model is built from the AmountEntry stored in
 * the fragment arguments. Create the sheet through newInstance, which stores that entry under
 * BUNDLE_PREAUTHORIZE and registers the reload callback. Once the view exists, click listeners
 * forward taps to the view model. Observers on its state, dismiss and reload LiveData then toggle
 * the two content groups, close the sheet, or hand a Boolean back to the caller and then close.
 */
package app.preauthorize.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.action.BaseViewModel
import app.binding.shared.ButtonsPanelBinding
import app.model4.AmountEntry
import app.preauthorize2.PreauthorizeActionsViewModel
import app.resources4.StringIds
import app.resources4.StyleResources
import app.ui.base.BaseViewModelFragment
import app.util2.TextHelper
import app.util2.VisibilityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PreauthorizeBottomSheet :
    BaseViewModelFragment<PreauthorizeActionsViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override val viewModel : PreauthorizeActionsViewModel by viewModel {
        // requireArguments throws if the fragment was created without arguments, so the sheet must
        // come from newInstance.
        parametersOf(requireArguments().getSerializable("BUNDLE_PREAUTHORIZE"))
    }

    lateinit var binding: ButtonsPanelBinding

    /**
     * Held only in memory; it receives the Boolean from each reload event before the sheet closes.
     */
    private var checkedChangeListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the style must be set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.bottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonsPanelBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open fully expanded and keep the sheet from being swiped away
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.isHideable = false

        bindClickListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCheckedChangeListener(onCheckedChange: (Boolean) -> Unit) {
        this.checkedChangeListener = onCheckedChange
    }

    fun observeViewModel() {
        // Uses viewLifecycleOwner and binding, so it must be called after the view is created, as
        // onViewCreated does.
        viewModel.getViewState().observe(viewLifecycleOwner) { state ->
            binding.groupFirst.visibility = VisibilityUtils.visibleOrGone(state.showPubli)
            binding.groupSecond.visibility = VisibilityUtils.visibleOrGone(state.showDeeplink)
        }
        viewModel.getDismissLiveData().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                dismiss()
            }
        }
        viewModel.getReloadLiveData().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Invoked before dismiss; with no listener set, the sheet still closes.
                checkedChangeListener?.invoke(it)

                dismiss()
            }
        }
    }

    fun bindClickListeners() {
        // The footer, content area, close icon and action button each map to one view model call;
        // results come back through the LiveData observed above.
        binding.footerLayout.setOnClickListener {
            viewModel.rememberLater()
        }
        binding.contentLayout.setOnClickListener {
            viewModel.neverShowAgain()
        }
        binding.iconImage.setOnClickListener {
            viewModel.dismiss()
        }
        binding.actionButton.setOnClickListener {
            viewModel.notifyReload()
        }
        TextHelper.setLinkedText(
            binding.titleText,
            binding.titleText.context.getString(StringIds.preauthorizeLink),
            object : TextHelper.LinkClickListener {
                override fun onLinkClick(link: String?) {
                    // Only a non-null link triggers handleDeeplink; the link text itself is not
                    // passed on.
                    link?.let {
                        viewModel.handleDeeplink()
                    }
                }
            }
        )
    }

    companion object {
        /**
         * The callback is set on the new instance directly, while the entry goes into the
         * arguments Bundle that the view model factory reads.
         */
        fun newInstance(preauthorizeVO: AmountEntry, reload: (Boolean) -> Unit) = PreauthorizeBottomSheet().apply {
            setCheckedChangeListener(reload)

            arguments = Bundle().apply {
                putSerializable("BUNDLE_PREAUTHORIZE", preauthorizeVO)
            }
        }
    }
}

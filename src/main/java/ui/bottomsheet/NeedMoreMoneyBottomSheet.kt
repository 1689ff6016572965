/*
 * Shows a bottom sheet with three contact rows (phone, email and offices) and turns a row tap into
 * a phone call or a browser launch before closing. The phone number and offices URL given to
 * create travel through fragment arguments into the view model's parameters. onStart asks the view
 * model for help content, and the state LiveData then fills the rows. Row taps go back to the view
 * model, which answers through content events that this sheet unwraps and acts on. Observers are
 * tied to the view lifecycle and are registered in onViewCreated, after the binding exists.
 */
package ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.accounts.summary.ContactInfo
import app.accounts.summary.MessageStyle
import app.date.PhoneDialer
import app.needmoney.NeedMoneyViewModel
import app.resources4.R
import app.ui.base.BaseViewModelFragment
import app.ui.binding2.ConstraintLayoutBinding
import app.ui.binding2.MaterialCardBinding
import app.action.BaseViewModel
import app.ui.util.openUrlInBrowser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class NeedMoreMoneyBottomSheet :
    BaseViewModelFragment<NeedMoneyViewModel, NeedMoneyViewModel.NeedMoneyAction, BaseViewModel.UiEvent>() {

    /**
     * Missing arguments become empty strings, so the view model always receives two non-null
     * strings, phone first and URL second.
     */
    override val viewModel: NeedMoneyViewModel by viewModel {
        parametersOf(
            arguments?.getString(KEY_NeedMoreMoneyBottomSheet_PHONE).orEmpty(),
            arguments?.getString(KEY_NeedMoreMoneyBottomSheet_URL).orEmpty()
        )
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ConstraintLayoutBinding

    private fun bindRow(row: MaterialCardBinding, wrapperVO: MessageStyle) {
        row.iconView.setImageResource(wrapperVO.icon)
        // The detail resource is formatted with the row's number as its argument, and the title
        // resource fills the subtitle view.
        row.tvTitle.text = requireContext().getString(wrapperVO.detail, wrapperVO.number)
        row.tvSubtitle.text = requireContext().getString(wrapperVO.title)
        // The tap is handed to the view model rather than handled here, so the resulting action
        // arrives later through contentEvents.
        row.root.setOnClickListener {
            viewModel.onNeedMoreMoneyAction(wrapperVO)
        }
    }

    /**
     * Runs on every state emission; setOnClickListener replaces earlier listeners, so rebinding
     * does not stack handlers.
     */
    private fun bindRows(needMoreWrapperVO: ContactInfo) {
        bindRow(binding.firstRow, needMoreWrapperVO.phone)
        bindRow(binding.secondRow, needMoreWrapperVO.emailInfo)
        bindRow(binding.thirdRow, needMoreWrapperVO.officesUrl)

        binding.iconView.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = R.style.BottomSheetDialogTheme
        // Must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConstraintLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the help content is requested again whenever the sheet returns to
        // the foreground.
        viewModel.showHelp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? yields null if the dialog is not a BottomSheetDialog, and the expansion below is
        // then skipped.
        val dialog = dialog as? BottomSheetDialog

        val sideSheet = dialog?.behavior
        // Opens the sheet fully expanded instead of at its collapsed peek height.
        sideSheet?.state = BottomSheetBehavior.STATE_EXPANDED

        observeViewModel()
    }

    private fun observeViewModel() {
        observeDialogState()

        viewModel.getState().observe(
            viewLifecycleOwner,
            Observer { needMoreWrapperVO ->
                bindRows(needMoreWrapperVO)
            }
        )

        viewModel.contentEvents.observe(
            viewLifecycleOwner,
            Observer { needMoneyAction ->
                needMoneyAction.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        is NeedMoneyViewModel.NeedMoneyAction.CallPhone -> {
                            // The CallPhone action carries the number in its isShowEmptyState
                            // field, which is passed on as the phone string.
                            callPhone(action.isShowEmptyState)
                            dismiss()
                        }
                        is NeedMoneyViewModel.NeedMoneyAction.OpenURL -> {
                            // OpenURL also carries its URL in isShowEmptyState.
                            openUrl(action.isShowEmptyState)
                            dismiss()
                        }
                        NeedMoneyViewModel.NeedMoneyAction.Dismiss -> {
                            dismiss()
                        }
                    }
                }
            }
        )
    }

    private fun openUrl(url: String) {
        requireActivity().openUrlInBrowser(url)
    }

    private fun callPhone(phone: String) {
        // Dialing goes through the shared PhoneDialer instance using the phone dialog theme.
        PhoneDialer.instance.dial(requireContext(), R.style.PhoneDialogTheme, phone)
    }

    companion object {

        private const val KEY_NeedMoreMoneyBottomSheet_PHONE = "KEY_NeedMoreMoneyBottomSheet_PHONE"

        private const val KEY_NeedMoreMoneyBottomSheet_URL = "KEY_NeedMoreMoneyBottomSheet_URL"

        /**
         * Values stored in arguments survive fragment recreation, which constructor parameters
         * would not, so callers should build the sheet through this factory.
         */
        fun create(phone: String, urlOffices: String): NeedMoreMoneyBottomSheet {
            return NeedMoreMoneyBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_NeedMoreMoneyBottomSheet_PHONE, phone)
                    putString(KEY_NeedMoreMoneyBottomSheet_URL, urlOffices)
                }
            }
        }
    }
}

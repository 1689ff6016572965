/*
 * Runs a direct-debit result screen whose view model drives both a step-by-step loading dialog and
 * the final receipt content. onViewCreated styles the status bar, wires the two buttons to the
 * view model and then subscribes to its LiveData. The state stream feeds the dialog, actionInfo
 * fills the icon and texts, and contentEvents either closes the screen or hands off to the
 * subclass's onNavigate. The dialog reference is shared state: it is set when a dialog is shown
 * and cleared in its finish callback, so each later state either advances the open dialog or opens
 * a new one.
 */
package app.directdebit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.action.BaseViewModel
import app.callbacks.LoadingStepsDialogFragment
import app.callbacks.LoadingStepsVO
import app.databinding4.FragmentDirectDebitReceiptBinding
import androidx.navigation.fragment.findNavController
import app.directdebit2.IconResources as DirectDebitVO
import app.receipt2.DirectDebitActionViewModel
import app.receipt2.DirectDebitActionViewModel.DirectDebitAction
import app.ui.base.BaseFragment2
import app.util2.ColorUtils
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity

abstract class BaseDirectDebitFragment<V : DirectDebitActionViewModel> :
    BaseFragment2<V, DirectDebitAction, BaseViewModel.UiEvent>() {
    private var dialog: LoadingStepsDialogFragment? = null
    private lateinit var binding: FragmentDirectDebitReceiptBinding
    private fun observeViewModel() {
        observeUiState()
        viewModel.state.observe(viewLifecycleOwner) { loadingStepsVO ->
            // An open dialog receives the next step, otherwise a new one is shown
            dialog?.onStepFinished?.invoke(loadingStepsVO) ?: run {
                showLoadingDialog(loadingStepsVO)
            }
        }
        viewModel.actionInfo.observe(viewLifecycleOwner) { actionVO ->
            renderAction(actionVO)
        }
        // Only content not yet handled is acted on, and any action other than Close or Confirm is
        // ignored here.
        viewModel.contentEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { action ->
                if (action == DirectDebitAction.Close) {
                    findNavController().navigateUp()
                } else if (action == DirectDebitAction.Confirm) {
                    onNavigate()
                }
            }
        }
    }

    /**
     * Subclasses decide where a Confirm action leads; this is called only from the contentEvents
     * observer.
     */
    abstract fun onNavigate()

    private fun bindClickListeners() {
        binding.btnLink.setOnClickListener {
            viewModel.close()
        }
        binding.btnContinue.setOnClickListener {
            viewModel.retry()
        }
    }

    /**
     * Every text is looked up with getString from a resource id on the value, so each of those ids
     * must be a valid string resource or the lookup throws.
     */
    private fun renderAction(action: DirectDebitVO) {
        binding.iconView.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(), action.backgroundRes
            )
        )
        binding.textTitle.text = getString(action.titleRes)
        binding.textSubtitle.text = getString(action.subtitleRes)
        binding.textSubtitleSecond.text = getString(action.amountRes)
        binding.btnContinue.text = getString(action.labelRes)
        binding.btnLink.text = getString(action.iconRes)


    }

    /**
     * The status bar is recolored only when the host is a BaseNavigationActivity; any other host
     * is left untouched.
     */
    private fun applyNavigationStyle() {
        (activity as? BaseNavigationActivity<*, *, *>)?.let { activity ->
            activity.statusBarColor(ColorUtils.getOnPrimaryColor(requireContext()))
        }
    }

    private fun showLoadingDialog(loadingStepsVO: LoadingStepsVO) {
        // The finish callback reports to the view model whether the dialog ended in the Finished
        // state, then drops the reference so the next state creates a new dialog.
        dialog = LoadingStepsDialogFragment.create(
            currentLoadingSteps = loadingStepsVO,
            onCloseEvent = {
                viewModel.close()
            },
            onFinishEvent = { isDismissedOK ->
                viewModel.onDismissed(isDismissedOK is LoadingStepsVO.Finished)
                dialog = null
            },
            onReloadEvent = {
                dialog?.dismiss()
            }
        ).also { it.show(childFragmentManager, LoadingStepsDialogFragment::class.java.name) }
    }

    abstract override val viewModel: V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, before onViewCreated binds listeners and renders
        // through it.
        binding = FragmentDirectDebitReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyNavigationStyle()
        bindClickListeners()
        observeViewModel()
    }
}

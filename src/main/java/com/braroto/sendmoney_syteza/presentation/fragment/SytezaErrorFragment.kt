/*
 * Shows a full-screen error with a title, a message and up to two buttons, all driven by the view
 * model. In onCreate, the error passed in the fragment arguments goes to the view model.
 * onCreateView then creates the binding and starts observing. Each dialog state fills in the texts
 * and picks one button layout, and every button tap goes back to the view model as a navigation
 * value. Those values return through contentEvents and are acted on once each: they pop the back
 * stack, finish the host activity or open the support screen.
 */
package com.braroto.sendmoney_syteza.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment2
import app.zalmero.SytezaErrorViewModel
import app.zalmero.SytezaErrorViewModel.SytezaErrorNavigation
import app.upload.DialogMessage.DialogAlert
import app.upload.DialogMessage.DialogConfirm
import app.upload.DialogMessage.DialogDismiss
import app.upload.DialogMessage.DialogDraft
import app.upload.DialogMessage.DialogError
import app.upload.DialogMessage.DialogInfo
import app.upload.DialogMessage.DialogSuccess
import app.upload.DialogMessage.DialogWarning
import com.braroto.sendmoney_syteza.presentation.activity.SytezaActivity
import com.braroto.sendmoney_syteza.presentation.model.SytezaErrorVO
import app.databinding3.DualButtonBinding as FragmentBizumErrorBinding
import app.action.BaseViewModel.UiEvent as ErrorDialogEvent
import app.intents2.IntentProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ids.StringIds

class SytezaErrorFragment: BaseFragment2<SytezaErrorViewModel, SytezaErrorNavigation, ErrorDialogEvent>() {

    /**
     * Koin supplies this view model, and it carries both the screen state and the one-shot
     * navigation events.
     */
    override val viewModel: SytezaErrorViewModel by viewModel()

    /**
     * Koin supplies this provider, which builds the intent used for the contact-support action.
     */
    private val navigator: IntentProvider by inject()

    /**
     * Assigned in onCreateView, so every apply method must run only after the view exists, which
     * holds because they are called only from observers attached there.
     */
    private lateinit var binding: FragmentBizumErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // showError runs before any view exists, so the state it produces is drawn only once
        // observeViewModel attaches its observer. A missing argument, or one that is not a
        // SytezaErrorVO, leaves the view model untouched.
        super.onCreate(savedInstanceState)
        (arguments?.get("SytezaErrorFragment.SytezaErrorData") as? SytezaErrorVO)?.let {
            viewModel.showError(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBizumErrorBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        // Ties the binding to the view's lifecycle rather than the fragment's, so bound data stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupActionBar()
        observeViewModel()
        return binding.root
    }

    /**
     * Both fields are plain strings here, so callers must turn nullable values into text first, as
     * the DialogDraft branch does.
     */
    private fun applyTexts(title: String, text: String){
        binding.titleView.text = title
        binding.subtitleView.text = text
    }

    /**
     * Secondary button opens support and primary dismisses, using the normal dismiss label.
     */
    private fun applyRetryState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.supportButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorContactSupport)
            }
        }
        binding.primaryButton.run{
            visibility = View.VISIBLE
            text = getString(StringIds.dismissButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorDismissed)
            }
        }
    }

    /**
     * Same actions as applyRetryState, but the primary button uses the alternate dismiss label.
     */
    private fun applyRetryAltState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.supportButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorContactSupport)
            }
        }
        binding.primaryButton.run{
            visibility = View.VISIBLE
            text = getString(StringIds.dismissAltButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorDismissed)
            }
        }
    }

    /**
     * Only the support button stays, with its single-button label.
     */
    private fun applyCancelState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.supportSingleButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorContactSupport)
            }
        }
        binding.primaryButton.run{
            // Hiding the primary button with GONE rather than INVISIBLE also frees its layout
            // space.
            visibility = View.GONE
        }
    }

    /**
     * Secondary goes back to the previous screen, and primary finishes the whole activity through
     * ErrorRetried.
     */
    private fun applyRejectState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.backButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorDismissed)
            }
        }
        binding.primaryButton.run{
            visibility = View.VISIBLE
            text = getString(StringIds.closeButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorRetried)
            }
        }
    }

    /**
     * Shows the same labels and actions as applyRejectState.
     */
    private fun applyAcceptState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.backButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorDismissed)
            }
        }
        binding.primaryButton.run{
            visibility = View.VISIBLE
            text = getString(StringIds.closeButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorRetried)
            }
        }
    }

    /**
     * Secondary opens support under the alternate support label, and primary finishes the
     * activity.
     */
    private fun applyTimeoutState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.supportAltButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorContactSupport)
            }
        }
        binding.primaryButton.run{
            visibility = View.VISIBLE
            text = getString(StringIds.closeButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorRetried)
            }
        }
    }

    /**
     * Secondary goes back, and primary finishes the activity under the alternate close label.
     */
    private fun applyWarningState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.backButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorDismissed)
            }
        }
        binding.primaryButton.run{
            visibility = View.VISIBLE
            text = getString(StringIds.closeAltButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorRetried)
            }
        }
    }

    /**
     * Secondary opens support, and primary dismisses under the third dismiss label.
     */
    private fun applyInfoState(){
        binding.secondaryButton.run {
            visibility = View.VISIBLE
            text = getString(StringIds.supportButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorContactSupport)
            }
        }
        binding.primaryButton.run{
            visibility = View.VISIBLE
            text = getString(StringIds.dismissOtherButtonText)
            setOnClickListener {
                viewModel.navigate(SytezaErrorViewModel.SytezaErrorNavigation.ErrorDismissed)
            }
        }
    }

    /**
     * The error screen shows no action bar. When the host is not a SytezaActivity, or has no
     * support action bar, nothing is hidden.
     */
    private fun setupActionBar() {
        (lifecycleActivity as? SytezaActivity)?.supportActionBar?.run {
            hide()
        }
    }

    private fun observeViewModel() {
        // Each state type maps to exactly one button layout, so the mapping lives in this when
        // block, not in the apply method names. For example, DialogInfo uses applyWarningState and
        // DialogWarning uses applyInfoState.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DialogInfo -> {
                    applyTexts(state.title, state.message)
                    applyWarningState()
                }

                is DialogWarning -> {
                    applyTexts(state.title, state.message)
                    applyInfoState()
                }

                is DialogError -> {
                    applyTexts(state.title, state.message)
                    applyRetryState()
                }

                is DialogSuccess -> {
                    applyTexts(state.title, state.message)
                    applyRetryAltState()
                }

                is DialogAlert -> {
                    applyTexts(state.title, state.message)
                    applyAcceptState()
                }

                is DialogDismiss -> {
                    applyTexts(state.title, state.message)
                    applyTimeoutState()
                }

                is DialogConfirm -> {
                    applyTexts(state.title, state.message)
                    applyRejectState()
                }

                is DialogDraft -> {
                    // Only this state's title and message can be null, and orEmpty turns null into
                    // empty text before it reaches applyTexts.
                    applyTexts(state.title.orEmpty(), state.message.orEmpty())
                    applyCancelState()
                }
            }
        }

        // When getContentIfNotHandled returns null, the callback ends with no navigation, which
        // stops a repeated delivery of the same event from navigating twice.
        viewModel.contentEvents.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled() ?: return@observe) {
                is SytezaErrorNavigation.ErrorDismissed -> {
                    // Dismissing returns to the previous destination in the navigation graph,
                    // while ErrorRetried below finishes the host activity if one is attached.
                    findNavController().popBackStack()
                }

                is SytezaErrorNavigation.ErrorRetried -> lifecycleActivity?.finish()

                is SytezaErrorNavigation.ErrorContactSupport -> {
                    // If the fragment is already detached, context is null and the support screen
                    // is not opened.
                    context?.let {
                        // The intent from the navigator gets both clear flags before it starts,
                        // aimed at not leaving the current flow underneath the support screen.
                        startActivity(navigator.createIntent(it).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        })
                    }
                }
            }
        }
    }

}

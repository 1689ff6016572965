/*
 * A dialog fragment that shows a preauthorized amount banner, built from an AmountEntry that is
 * stored in its arguments and handed to its view model as a Koin parameter. The view model drives
 * it through LiveData: the entry fills the amount and the close icon, loading events go to the
 * reload callback, and an OpenBottomSheet event opens the dismiss sheet. Clicks only call the view
 * model, which answers through those streams. onViewCreated must check for a missing callback
 * first, because the callback is not restored when the fragment is recreated.
 */
package app.ui.preauthorize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.binding.shared.FragmentBannerPreauthorizeBinding
import app.model4.AmountEntry
import app.preauthorize.ui.PreauthorizeBottomSheet
import app.preauthorize2.PreauthorizeDeeplinkViewModel
import app.preauthorize2.PreauthorizeDeeplinkViewModel.PreauthorizeViewState
import app.resources4.StyleResources
import app.ui.base.BaseViewModelFragment
import app.util2.VisibilityUtils.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import origin.PreauthorizeOrigin

class PreauthorizeBannerFragment : BaseViewModelFragment<PreauthorizeDeeplinkViewModel, PreauthorizeDeeplinkViewModel.PreauthorizeViewState, BaseViewModel.UiEvent>() {
    
    private lateinit var binding: FragmentBannerPreauthorizeBinding
    private var onCheckedChange: ((Boolean) -> Unit)? = null
    override val screenTag: String = "PreautorizadoCuentaCerrarBanner"
    /**
     * Only the entry is passed to the view model, and BUNDLE_ORIGIN is never read in this class.
     */
    override val viewModel: PreauthorizeDeeplinkViewModel by viewModel {
        parametersOf(arguments?.getSerializable("BUNDLE_PREAUTHORIZE"))
    }

    companion object FACTORY {
        fun newInstance(
            preauthorizeVO: AmountEntry,
            reload: (Boolean) -> Unit
        ) = PreauthorizeBannerFragment().apply {
            // The callback lives only on this instance, not in the arguments. A banner that the
            // system recreates has none, so it closes itself and its screen shows it again.
            setOnCheckedChange(reload)
            // The arguments survive recreation, so the entry comes back while the reload callback
            // does not.
            arguments = Bundle().apply {
                putSerializable("BUNDLE_PREAUTHORIZE", preauthorizeVO)
            }
        }

        /** The companion under the name the loan list reaches it by. */
        val factory: FACTORY get() = this

        /** [newInstance] in the form the loan list calls it: onResult gets true when the banner is to hide. */
        fun create(preauthorizeVO: AmountEntry, onResult: (Boolean) -> Unit) = newInstance(preauthorizeVO, onResult)

        /** The form a screen with no reload callback uses; its origin goes into the arguments beside the entry. */
        fun create(preauthorizeVO: AmountEntry, origin: PreauthorizeOrigin) = PreauthorizeBannerFragment().apply {
            // This path never sets onCheckedChange, so loading events reach no callback, and a
            // recreated instance dismisses itself in onViewCreated.
            arguments = Bundle().apply {
                putSerializable("BUNDLE_PREAUTHORIZE", preauthorizeVO)
                putSerializable("BUNDLE_ORIGIN", origin)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, StyleResources.dialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBannerPreauthorizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a first creation savedInstanceState is null, so a banner from create(entry, origin)
        // still runs even with no callback. Returning early leaves a recreated, dismissed banner
        // with no observers or listeners.
        if (savedInstanceState != null && onCheckedChange == null) {
            dismiss()
            return
        }
        observeDialogState()
        bindClickListeners()
        observeViewModel()
    }

    fun setOnCheckedChange(onCheckedChange: (Boolean) -> Unit) {
        this.onCheckedChange = onCheckedChange
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each one stops when the view is destroyed.
     */
    fun observeViewModel() = with(viewModel) {
        getPreauthorize().observe(viewLifecycleOwner, Observer { preauthorize: AmountEntry ->
            binding.tvAmount.text = preauthorize.amount
            // The close icon shows only when the entry is enabled, and is gone otherwise.
            binding.ivClose.visibility = visibleOrGone(preauthorize.enabled)
        })

        // Each loading event is read through getContentIfNotHandled, and its Boolean is passed to
        // the reload callback when there is one.
        getLoading().observe(viewLifecycleOwner) { shouldShowLoading ->
            shouldShowLoading.getContentIfNotHandled()?.let { onCheckedChange?.invoke(it) }
        }

        contentEvents.observe(viewLifecycleOwner) { controlViewState ->
            when (val state = controlViewState.getContentIfNotHandled()) {
                is PreauthorizeViewState.OpenBottomSheet -> {
                    // The sheet's result callback calls viewModel.showLoading and does not call
                    // the reload callback directly. The sheet is attached to childFragmentManager
                    // under a fixed tag.
                    PreauthorizeBottomSheet.newInstance(state.idPreauthorize) { viewModel.showLoading() }.show(
                        childFragmentManager,
                        "PreauthorizeDismissBottomSheet.TAG")
                }
            }
        }
    }

    fun bindClickListeners() = with(binding) {
        ivClose.setOnClickListener {
            viewModel.openBottomSheet()
        }
        // A tap anywhere on the content, other than on the close icon, opens the deeplink.
        contentLayout.setOnClickListener {
            viewModel.openDeeplink()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

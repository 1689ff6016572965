/*
 * Shows a summary of the payment modality change: the current and new modality icons, the
 * descriptive texts and a list of notices, all taken from the view model's summary. onViewCreated
 * sets up the main button and the notice adapter, starts observing summary and then calls
 * publishSummary to trigger an emission. showModalityIcon resolves each icon from a theme-specific
 * URL, then from a local mapping of the icon id, then a placeholder. The main button calls
 * navigateToDetail, and onStart records a business screen event whenever the mapper returns a
 * mapping.
 */
package com.braroto.drarivan.presentation.fragments.modality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.card.screens.CardScreenMapper
import app.cards.list.NoticesAdapter
import app.databinding8.ButtonListBinding
import app.payment2.PaymentModalityMapper
import app.ui.base.BaseFragment2
import app.util2.ThemeUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.squareup.picasso.Picasso
import payment.model.DetailModality
import selrelio.viewmodel.NavigationAction
import selrelio.viewmodel.PaymentModalityViewModel
import res.ModalityPlaceholders

class ChangeCardModalityDetailFragment : BaseFragment2<PaymentModalityViewModel, NavigationAction, BaseViewModel.UiEvent>() {

    override val screenName: String = "CambioModalidadPagoResumenCambio"

    override val viewModel: PaymentModalityViewModel by sharedViewModel()
    
    private lateinit var binding: ButtonListBinding
    /**
     * Created only in setupNoticeList when a context is available; the summary observer calls
     * updateNotices on it, so setup must come before observing.
     */
    private lateinit var noticeAdapter: NoticesAdapter
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonListBinding.inflate(LayoutInflater.from(context), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
    
    // Themed image URL first, then the local resource mapped from the icon id, else the placeholder
    private fun showModalityIcon(detailModality: DetailModality?, target: ImageView) {
        // The icon id is kept as the fallback key when no usable URL is found.
        val previousData = detailModality?.icon?.id
        val imageUrl = detailModality?.icon?.let {
            // chooseByTheme picks the light or dark URL for the current theme; a null modality or
            // icon leaves imageUrl null.
            ThemeUtils.INSTANCE.chooseByTheme(requireContext(), it.urlLight, it.urlDark)
        }
        
        when {
            // Example: an icon with id "X" and empty URLs loads PaymentModalityMapper's
            // resolveId("X", true); with no id either, the placeholder is loaded.
            imageUrl.isNullOrEmpty() -> {
                if (!previousData.isNullOrEmpty()) {
                    Picasso.get()
                        .load(
                            PaymentModalityMapper.instance.resolveId(
                                previousData,
                                true
                            )
                        )
                        .error(ModalityPlaceholders.ICON)
                        .into(target)
                } else {
                    // Both the load and the error image are the placeholder, so the view always
                    // ends up with an image.
                    Picasso.get()
                        .load(ModalityPlaceholders.ICON)
                        .error(ModalityPlaceholders.ICON)
                        .into(target)
                }
            }

            else -> {
                // If the remote load fails, Picasso shows the placeholder instead.
                Picasso.get()
                    .load(imageUrl.toString())
                    .error(ModalityPlaceholders.ICON)
                    .into(target)
            }
        }
    }
    
    private fun setupNoticeList() {
        // If the fragment has no context, this is skipped and noticeAdapter stays uninitialized.
        getContext()?.let { context ->
            noticeAdapter = NoticesAdapter(emptyList())
            binding.recyclerList.adapter = noticeAdapter
            binding.recyclerList.layoutManager = LinearLayoutManager(context)
        }
    }
    
    private fun setupDetailButton() {
        binding.buttonMain.setOnClickButton {
            viewModel.navigateToDetail()
        }
    }
    
    private fun observeDetailState() {
        viewModel.summary.observe(viewLifecycleOwner) { summary ->
            showModalityIcon(summary.currentPaymentModality?.detail, binding.imageIcon)
            showModalityIcon(summary.detailModality, binding.imageBadge)
            binding.textFooter.text = summary?.detailModality?.subtitle1
            binding.textHint.text = summary?.tagFormatted ?: ""
            binding.textTitle.text = summary?.detailModality?.subtitle2
            // The subtitle is hidden when the current modality's tag is null or empty.
            if (summary.currentPaymentModality?.tag.isNullOrEmpty()) {
                binding.textSubtitle.visibility = View.GONE
            } else {
                binding.textSubtitle.text = summary?.currentPaymentModality?.tag
            }
            // Notices are updated only when the list is non-null; otherwise the adapter keeps its
            // previous items.
            summary?.detailModality?.notices?.let { notices ->
                noticeAdapter.updateNotices(notices)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen records the event again.
        val mapping = CardScreenMapper.mapPaymentModeChange("tarjeta_cambio_modalidad_pago")
        if (mapping != null) {
            viewModel.registerScreenEvent(mapping.name, mapping.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDetailButton()
        setupNoticeList()
        observeDetailState()
        // Called after the observer is attached, so the published summary fills the views.
        viewModel.publishSummary()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the details of one virtual card and lets the user share, copy or delete it, or change its
 * limit. onViewCreated hands the card and card number from the arguments to the view model, then
 * wires click listeners and observers. From then on the view model's LiveData drive the screen:
 * detailState fills the card face, and bindCard picks one layout per card status. Share and copy
 * go through a select bottom sheet. Its chosen index comes back as a navigation result and becomes
 * a view model call, whose text returns on its own LiveData to start a share chooser or fill the
 * clipboard.
 */
package com.braroto.drarivan.presentation.fragments.virtual

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import analytics.tracking.AnalyticsMetric
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import colors.toResourceId
import com.teldelix.widgets.components.selectBottomSheet.model.ItemSelectBottomSheetVO
import app.date.LanguageManager
import app.date.UiHelper.copyToClipboard as copyTextToClipboard
import databinding.FragmentVirtualCardDetailBinding
import dimens.Dimens
import app.card.screens.CardScreenMapper
import app.card.screens.DeeplinkNavigator.formatCardNumber
import ui.virtualcard.limit.ChangeLimitBottomSheet
import app.card.CardStatus
import models.VirtualCard
import app.ui.util.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import res.ColorResources
import res.DrawableResources
import res.PluralResources
import res.StringResources
import res.StyleResources
import res.ViewIds
import seekbar.applyProgressDrawable
import seekbar.disableSeekBar
import app.offer.ThemeColor
import app.util2.NavigationResultUtils
import app.util2.SpanFormatter
import app.util2.VisibilityUtils.visibleOrInvisible
import selrelio.viewmodel.CardDetailViewModel
import java.text.DateFormat
import java.text.DecimalFormatSymbols

class VirtualCardDetailFragment :
    BaseFragment2<CardDetailViewModel, CardDetailViewModel.CardDetailEvent, BaseViewModel.UiEvent>() {
    override val viewModel: CardDetailViewModel by viewModel()
    /**
     * Set in onAttach through a conditional cast, so it stays null when the host does not
     * implement the interface and loading changes are then dropped by the safe call.
     */
    private var listener: VirtualCardDetailFragmentListener? = null
    private lateinit var binding: FragmentVirtualCardDetailBinding
    /**
     * Filled in onViewCreated from the card argument and passed to ChangeLimitBottomSheet; it
     * stays 0 when the fragment has no arguments.
     */
    private var virtualCardId = 0L
    /**
     * Assigned in onAttach only when the host is an AppCompatActivity; the limit sheet is shown
     * through its supportFragmentManager.
     */
    private lateinit var currentActivity: AppCompatActivity

    /**
     * Renders an amount into textAmount through SpanFormatter, passing the currency locale's
     * decimal separator and the integer and decimal sizes from Dimens, so the separator used
     * matches the locale the amount string was formatted with.
     */
    private fun showAmount(
        localeWrapper: LanguageManager,
        amount: String,
    ) {
        binding.textAmount.text =
            SpanFormatter.applySizeSpans(
                binding.root.context,
                amount,
                DecimalFormatSymbols.getInstance(localeWrapper.getCurrencyLocale()).decimalSeparator,
                localeWrapper.getCurrencyLocale(),
                largeSpanSize = Dimens.amountIntegerSize,
                defaultSpanSize = Dimens.amountDecimalSize,
            )
    }

    /**
     * Tints only the layer with id cardColorLayer. When ThemeColor.fromValue yields null, or the
     * image is not a LayerDrawable, nothing is changed and the card keeps its current tint.
     */
    private fun applyCardColor(color: String?) {
        val themeColor = ThemeColor.fromValue(color)
        if (themeColor != null) {
            val cardColor =
                themeColor.toResourceId(
                    binding.virtualCard.root.context,
                )
            val frameListItem3 =
                binding.virtualCard.imageCard.drawable as? LayerDrawable
            frameListItem3
                ?.findDrawableByLayerId(ViewIds.cardColorLayer)
                ?.setTint(cardColor)
        }
    }

    private fun copyToClipboard(s: String) {
        copyTextToClipboard(binding.root.context, s)
    }

    /**
     * The index follows the item order built in showShareSheet, so 0 is share and 1 is copy; any
     * other value is ignored. Reordering the sheet items requires changing this mapping too.
     */
    private fun observeSheetResult() {
        NavigationResultUtils.getNavigationResult<Int>(this, "ITEM_SELECTED")
            ?.observe(viewLifecycleOwner) { index ->
                when (index) {
                    0 -> viewModel.shareCardNumber()
                    1 -> viewModel.copyCardNumber()
                }
            }
    }

    /**
     * Wraps the text in a plain-text ACTION_SEND intent inside a system chooser, so the user picks
     * the receiving app each time.
     */
    private fun shareText(text: String) {
        val sendIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
        startActivity(Intent.createChooser(sendIntent, getString(StringResources.shareChooserTitle)))
    }

    /**
     * GONE rather than INVISIBLE, so the amount rows give up their space when the seek bar block
     * is shown in their place.
     */
    private fun setAmountVisibility(isVisible: Boolean) {
        val visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.textAmount.visibility = visibility
        binding.textAmountSubtitle.visibility = visibility
    }

    /**
     * The three finished-state methods differ only in the string used for the date line; each
     * shows the charged amount with its subtitle.
     */
    private fun showStateRealized(
        localeWrapper: LanguageManager,
        dateRealized: String,
        chargedAmount: String,
    ) {
        setAmountVisibility(true)
        showAmount(localeWrapper, chargedAmount)
        binding.textAmountSubtitle.text = getString(StringResources.chargedAmountSubtitle)
        binding.textTimeToExpire.text = getString(StringResources.realizedOn, dateRealized)
    }

    /**
     * Same layout as the realized state; only the date line uses revokedOn.
     */
    private fun showStateRevoked(
        localeWrapper: LanguageManager,
        dateRealized: String,
        chargedAmount: String,
    ) {
        setAmountVisibility(true)
        showAmount(localeWrapper, chargedAmount)
        binding.textAmountSubtitle.text = getString(StringResources.chargedAmountSubtitle)
        binding.textTimeToExpire.text = getString(StringResources.revokedOn, dateRealized)
    }

    /**
     * Used as an argument, the when must cover every CardStatus, so a new status does not compile
     * until it is given an icon here.
     */
    private fun applyStateIcon(state: CardStatus) {
        binding.imageTimeToExpire.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                when (state) {
                    CardStatus.Active -> DrawableResources.stateActiveIcon
                    CardStatus.Expired -> DrawableResources.stateExpiredIcon
                    CardStatus.Canceled -> DrawableResources.stateRevokedIcon
                    CardStatus.Realized -> DrawableResources.stateRealizedIcon
                },
            ),
        )
    }

    private fun showStateExpired(
        localeWrapper: LanguageManager,
        dateRealized: String,
        chargedAmount: String,
    ) {
        setAmountVisibility(true)
        showAmount(localeWrapper, chargedAmount)
        binding.textAmountSubtitle.text = getString(StringResources.chargedAmountSubtitle)
        binding.textTimeToExpire.text =
            getString(
                StringResources.expiredOn,
                dateRealized,
            )
    }

    /**
     * The end date is formatted in the default locale's LONG style and serves as the date in the
     * expired, realized and canceled layouts. A null state leaves the icon and all texts as they
     * were.
     */
    private fun bindCard(vo: CardDetailViewModel.DetailCardVO) {
        val state = vo.state
        val endDate =
            DateFormat.getDateInstance(DateFormat.LONG).format(
                vo.endDate,
            )
        // The icon is set before showBalance runs, so its tint in the Active branch lands on the
        // new drawable rather than the previous one.
        state?.let { applyStateIcon(it) }
        when (state) {
            CardStatus.Active -> {
                showBalance(
                    localeWrapper = vo.localeWrapper,
                    daysToExpire = vo.daysToExpire,
                    amountAvailable = vo.amountAvailable,
                    hasCharges = vo.hasCharges,
                    progress = vo.seekbarProgress,
                    progressMax = vo.seekbarMax,
                    chargedAmount = vo.chargedAmount,
                )
            }

            CardStatus.Expired -> {
                showStateExpired(vo.localeWrapper, endDate, vo.chargedAmount)
            }

            CardStatus.Realized -> {
                showStateRealized(vo.localeWrapper, endDate, vo.chargedAmount)
            }

            CardStatus.Canceled -> {
                showStateRevoked(vo.localeWrapper, endDate, vo.chargedAmount)
            }

            null -> {}
        }
    }

    /**
     * With charges, the seek bar block replaces the large amount and shows consumed and available
     * amounts; without charges, only the available amount is shown large. Both paths then set the
     * days-left text and tint the state icon.
     */
    private fun showBalance(
        localeWrapper: LanguageManager,
        daysToExpire: Long,
        amountAvailable: String,
        hasCharges: Boolean,
        progress: Long,
        progressMax: Long,
        chargedAmount: String,
    ) {
        if (hasCharges) {
            binding.clSeekbar.apply {
                disableSeekBar(seekBar)
                setAmountVisibility(false)
                root.visibility = View.VISIBLE
                // Max is set before progress because a seek bar clamps progress to its current
                // max. For example, with max 1000 and progress 600, setting progress first while
                // max was still 100 would store 100. Both Long values are narrowed with toInt.
                seekBar.max = progressMax.toInt()
                seekBar.progress = progress.toInt()
                textConsumedValue.text = chargedAmount
                textAvailableValue.text =
                    SpanFormatter.applySizeSpans(
                        binding.root.context,
                        amountAvailable,
                        DecimalFormatSymbols.getInstance(localeWrapper.getCurrencyLocale()).decimalSeparator,
                        localeWrapper.getCurrencyLocale(),
                        largeSpanSize = Dimens.amountIntegerSize,
                        defaultSpanSize = Dimens.availableDecimalSize,
                    )
                applyProgressDrawable(
                    seekBar,
                    progress.toInt(),
                )
            }
        } else {
            setAmountVisibility(true)
            showAmount(localeWrapper, amountAvailable)
        }
        binding.textTimeToExpire.text =
            resources.getQuantityString(
                PluralResources.daysToExpire,
                daysToExpire.toInt(),
                daysToExpire.toString(),
            )
        // Fewer than 5 days left uses the expiring colour: 4 days gives expiringSoon, 5 gives
        // expirationDefault.
        if (daysToExpire < 5) {
            binding.imageTimeToExpire.drawable.setTint(
                ContextCompat.getColor(
                    binding.root.context,
                    ColorResources.expiringSoon,
                ),
            )
        } else {
            binding.imageTimeToExpire.drawable.setTint(
                ContextCompat.getColor(
                    binding.root.context,
                    ColorResources.expirationDefault,
                ),
            )
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again with the next view.
     */
    private fun observeViewModel() {
        viewModel.detailState.observe(viewLifecycleOwner) { cardVO ->
            binding.virtualCard.apply {
                textCardTitle.text = cardVO.cardTitle
                textCardNumber.text =
                    formatCardNumber(
                        cardVO.cardNumber,
                    )
                textValidTo.text = cardVO.validTo
                textCvv.text = cardVO.cvv
            }
            applyCardColor(cardVO.color)
            bindCard(cardVO)
        }
        // The share and copy texts come from the view model after the sheet selection, not from
        // the displayed card number.
        viewModel.shareNumberLive.observe(viewLifecycleOwner) {
            shareText(it)
        }
        viewModel.cardNumberLive.observe(viewLifecycleOwner) {
            copyToClipboard(it)
        }
        // getContentIfNotHandled hands the event out once, so a redelivered CardDeleted does not
        // pop the back stack a second time; a consumed event falls into else.
        viewModel.contentEvents.observe(viewLifecycleOwner) {
            when (it.getContentIfNotHandled()) {
                is CardDetailViewModel.CardDetailEvent.CardDeleted -> {
                    findNavController().popBackStack()
                }

                else -> {
                    // do nothing
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { state ->
            listener?.onLoadingChanged(state)
        }
        // limitEnabled alone decides whether the delete and edit buttons are shown.
        viewModel.limitEnabled.observe(viewLifecycleOwner) { state ->
            setActionsVisible(state)
        }
        // Registered here so the sheet result follows the same view lifecycle as the other
        // observers.
        observeSheetResult()
    }

    /**
     * Deletion is tracked when the button is tapped, before the user confirms. The share and edit
     * buttons are looked up from the fragment's view, so this must run after onCreateView; when a
     * button is missing, the safe calls skip it.
     */
    private fun bindClickListeners() {
        binding.btnDelete.setOnClickListener {
            showDeleteDialog()
            viewModel.trackDeleteCard()
        }
        view?.findViewById<View>(ViewIds.shareButton)?.setOnClickListener {
            showShareSheet()
        }
        view?.findViewById<View>(ViewIds.editLimitButton)?.setOnClickListener {
            // The first callback forwards the new limit as a Long to changeLimit. The second
            // registers a screen event, when the mapper returns a screen for that key.
            ChangeLimitBottomSheet(
                virtualCardId,
                viewModel.locale,
                { limitByLong ->
                    viewModel.changeLimit(limitByLong)
                },
                {
                    CardScreenMapper.mapVirtualCard("editar_importe_tarjeta_virtual")?.let { screen ->
                        viewModel.registerScreenEvent(screen.name, screen.params, AnalyticsMetric.Environment.BUSINESS)
                    }
                },
            ).show(currentActivity.supportFragmentManager, "ChangeLimitVirtualCardBottomSheet")
            // Tracking runs when the sheet opens, whether or not a new limit is then saved.
            viewModel.trackEditAmount()
        }
    }

    /**
     * The order of this array fixes the indices read back in observeSheetResult. The items travel
     * as an ArrayList under the key the select sheet reads, and navigation starts from this
     * fragment's destination id.
     */
    private fun showShareSheet() {
        val items =
            arrayOf(
                ItemSelectBottomSheetVO(
                    getString(StringResources.shareCardOption),
                    DrawableResources.shareIcon,
                ),
                ItemSelectBottomSheetVO(
                    getString(StringResources.copyCardOption),
                    DrawableResources.copyIcon,
                ),
            )
        val bundle =
            bundleOf(
                "ARG_SELECT_BOTTOM_SHEET_ITEMS" to arrayListOf(*items),
            )
        findNavController().navigateSafely(ViewIds.virtualCardDetailFragment, ViewIds.actionToSelectBottomSheet, bundle)
    }

    /**
     * Confirming only asks the view model to delete; the screen closes later, when the CardDeleted
     * event arrives.
     */
    private fun showDeleteDialog() {
        AlertDialog
            .Builder(binding.root.context, StyleResources.alertDialogTheme)
            .setTitle(getString(StringResources.deleteDialogTitle))
            .setPositiveButton(
                getString(StringResources.deleteDialogConfirm),
            ) { _, _ ->
                viewModel.deleteCard()
            }.setNegativeButton(
                getString(StringResources.deleteDialogCancel),
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * INVISIBLE keeps the buttons' space, so the surrounding layout does not shift when the limit
     * toggles.
     */
    private fun setActionsVisible(show: Boolean) {
        binding.btnDelete.visibility = visibleOrInvisible(show)
        binding.btnEdit.visibility = visibleOrInvisible(show)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            currentActivity = context
        }
        try {
            listener = context as? VirtualCardDetailFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity} must implement VirtualCardDetailFragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentVirtualCardDetailBinding.inflate(inflater, container, false)
        return binding.apply { lifecycleOwner = lifecycleOwner }.root
    }

    /**
     * A screen event is sent on every onStart, so returning to this screen from the background
     * logs it again; a null mapping sends nothing.
     */
    override fun onStart() {
        super.onStart()
        CardScreenMapper.mapVirtualCard("tarjeta_virtual_ver_tarjeta")?.let { screen ->
            viewModel.registerScreenEvent(screen.name, screen.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs a VirtualCard under ARG_VIRTUAL_CARD whenever arguments are present,
        // while a missing card number becomes an empty string through orEmpty. Without arguments,
        // setCard is never called.
        arguments?.let { args ->
            (args.getSerializable("ARG_VIRTUAL_CARD") as VirtualCard).also { card ->
                virtualCardId = card.authorizedAmountCents
                val cardNumber = args.getString("ARG_CARD_NUMBER").orEmpty()
                viewModel.setCard(
                    cardNumber,
                    card = card,
                )
            }
        }
        // Both steps need the inflated view, so they run here rather than in onAttach or onCreate.
        bindClickListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host activity to hear when the view model's loading state changes.
     */
    interface VirtualCardDetailFragmentListener {
        fun onLoadingChanged(isLoading: Boolean)
    }
}

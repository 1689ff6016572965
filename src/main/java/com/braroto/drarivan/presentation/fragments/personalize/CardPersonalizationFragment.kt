/*
 * Shows a card's personalization screen: its credit balance, spending limits, current payment
 * modality, an optional limit-extension summary and the security actions for blocking the card or
 * getting a PIN. The card passed in the arguments goes to the view model first, and then every
 * section is drawn from LiveData streams that the view model emits. Taps on the screen call view
 * model methods, and the view model answers with a CardAction on contentEvents that this fragment
 * turns into navigation or an external link. applySecurityState is where the four permission flags
 * (block, PIN, limits, modality) are applied to the views.
 */
package com.braroto.drarivan.presentation.fragments.personalize

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.action.BaseViewModel
import app.card.action.CardAction
import app.card.model.LockCardVO
import app.card.screens.CardScreenMapper
import app.card.vo.AmountBalancePercentage
import app.card.vo.CurrencyFormat
import app.card.vo.LimitItem
import app.cards.list.LimitsAdapter
import app.databinding8.CardPersonalizeBaseBinding as FragmentCardPersonalizationBinding
import app.payment2.PaymentModalityMapper
import app.ui.base.BaseFragment2
import analytics.tracking.AnalyticsMetric
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.model.PayModality
import selrelio.viewmodel.CardExtendLimitViewModel
import res.ColorIds
import res.ColorResources
import res.DrawableResources
import res.StringResources
import res.ViewIds
import app.util2.ColorUtils
import app.util2.ThemeUtils

class CardPersonalizationFragment : BaseFragment2<CardExtendLimitViewModel, CardAction, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentCardPersonalizationBinding

    /**
     * Pantalla de personalización de tarjeta.
     */
    override var screenName: String = "TarjetaDetallePersonaliz"

    /**
     * ViewModel principal.
     */
    override val viewModel: CardExtendLimitViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created here and is used by every later method, so nothing may touch
        // binding before onCreateView has run.
        binding = FragmentCardPersonalizationBinding.inflate(inflater, container, false)
        // Data-binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's, so they stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returning from a screen opened here, so the screen
        // event is sent again each time. When the mapper returns null, nothing is sent.
        CardScreenMapper.mapPersonalization()?.let { event ->
            viewModel.registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("cardModel") as? CardModel)?.let(viewModel::setCard)
        // The card is set before the observers are registered, so the view model already has it
        // when the streams are first observed.
        applyPrimaryColor(ColorUtils.getPrimaryColor(view))
        observeViewModel()
        setupClickListeners()
        // This runs after the observers are registered. LiveData only delivers to them once the
        // view lifecycle is started, so a later permissions value calls applySecurityState again
        // with its own flags.
        applyDisabledState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindPaymentMethod(cardModality: PayModality) {
        // The icon is loaded before the texts are set, and both target the same paymentMethodItem
        // include.
        loadCardImage(cardModality)

        binding.paymentMethodItem.apply {
            txtTitlePaymentMethod.text = cardModality.title
            txtSubtitle1PaymentMethod.text = cardModality.subtitle1
            txtSubtitle2PaymentMethod.text = cardModality.subtitle2

            // A null tag hides the tag view. A non-null tag sets the text and shows the view.
            cardModality.tag?.let {
                txtTagPaymentMethod.text = it
                txtTagPaymentMethod.visibility = View.VISIBLE
            } ?: run {
                txtTagPaymentMethod.visibility = View.GONE
            }

            // The shown modality is always the current one, so the check icon and the selected
            // state are set on every bind and are never cleared here.
            checkIconPayment.visibility = View.VISIBLE
            container.isSelected = true
        }
    }

    private fun applyDisabledState() {
        // The result is compared with == true, so a null result counts as not disabled and leaves
        // the views unchanged.
        val isDisabled = viewModel.isPersonalizedCard()

        if (isDisabled == true) {
            applySecurityState(
                canBlock = false,
                canRequestPin = false,
                canChangeLimits = false,
                canChangeModality = false
            )
        }
    }

    private fun loadCardImage(cardModality: PayModality) {
        val iconUrl = cardModality.icon
        // urlLight holds whichever URL chooseByTheme picks for the current theme. It is null when
        // the modality has no icon or the fragment has no context.
        val urlLight =  iconUrl?.let { icon -> context?.let { ctx -> ThemeUtils.INSTANCE.chooseByTheme(ctx, icon.urlLight, icon.urlDark) } }
        val iconView = binding.paymentMethodItem.secondIcon

        if (urlLight != null) {
            Picasso.get()
                .load(urlLight)
                .placeholder(DrawableResources.defaultPaymentIcon)
                .into(iconView)
        } else {
            // With no URL, the icon id is mapped to a local drawable, and the default icon is used
            // when the mapper finds no match for that id.
            val iconId = iconUrl?.id
            if (iconId != null) {
                val drawableId = PaymentModalityMapper.instance.resolveId(iconId, false)
                Picasso.get()
                    .load(drawableId ?: DrawableResources.defaultPaymentIcon)
                    .placeholder(DrawableResources.defaultPaymentIcon)
                    .into(iconView)
            } else {
                // There is neither a URL nor an id, so the default icon is loaded directly with no
                // placeholder.
                Picasso.get().load(DrawableResources.defaultPaymentIcon).into(iconView)
            }
        }
    }

    private fun bindAmountBalance(amountBalancePercentageVO: AmountBalancePercentage) {
        binding.creditCardItem.apply {
            // Datos de disponible y consumido
            cardSpendValueText.text = amountBalancePercentageVO.consumedAmount
            cardAvailableValueText.text = amountBalancePercentageVO.availableAmount

            // Progress bar del crédito
            amountBalancePercentageVO.currentProgress?.let { percent ->
                cardLogo.progressBar.apply {
                    // The bar is set for display only. Disabling and making it non-clickable keeps
                    // the user from dragging it.
                    progress = percent
                    isEnabled = false
                    isClickable = false
                    progressDrawable = this@CardPersonalizationFragment.context?.let {
                        // A value of 71 or more picks the high drawable, while 70 still gets the
                        // normal one. With no context the drawable is set to null.
                        if (percent > 70) ContextCompat.getDrawable(it, DrawableResources.progressBarHigh)
                        else ContextCompat.getDrawable(it, DrawableResources.progressBarNormal)
                    }
                }
            }
        }
    }

    private fun bindExtendLimit(extendLimitSliderRangeVO: CurrencyFormat?) {
        // A null value returns without touching summaryInclude, so the summary keeps whatever
        // visibility the layout gave it.
        extendLimitSliderRangeVO?.run {
            binding.summaryInclude?.apply {
                amountLabel.apply {
                    // Fraction digits are forced to zero, so the amount built from feeCents is
                    // shown without decimals.
                    textSizeInteger = ColorResources.amountTextSize
                    minimumFractionDigits = 0
                    maximumFractionDigits = 0
                    showAmount(feeCents.toLong(), this@run.currency)
                }
                sliderRange.apply {
                    maxLimit = feeUnits
                    previousLimit = balanceUnits
                    // The numeric field is used as a string resource id. If the field is null, the
                    // label is left empty.
                    dynamicLabel = minimumFee?.toInt()?.let { getString(it) }.orEmpty()
                    staticLabel = secondaryAmount?.toInt()?.let { getString(it) }.orEmpty()
                    newLimit = amountUnits
                    currency = this@run.currency
                    // The configure button is only ever made visible here, never hidden, so it
                    // stays as the layout set it when isAllowNegative is false.
                    if (isAllowNegative) btnExtendLimitCardConfigure.visibility = View.VISIBLE
                    localeFormat = locale
                }
                tvExtendLimitTitle.text = maximumAmount?.toInt()?.let { getString(it) }
                btnExtendLimitCardConfigure.setOnClickListener {
                    viewModel.navigateToTransactions()
                }
                // The summary is shown only after every field has been filled.
                root.visibility = View.VISIBLE
            }
        }
    }

    private fun observeViewModel() {
        observeBaseEvents()
        // Each observer skips the update when getContent() returns null. Every observer is tied to
        // viewLifecycleOwner, so it stops with the view.
        viewModel.getCardLists().observe(viewLifecycleOwner) { event -> event.getContent()?.let { bindLimitList(it) } }
        viewModel.getPendingState().observe(viewLifecycleOwner) { event -> event.getContent()?.let { setCreditGroupVisible(it) } }
        viewModel.getEnabledState().observe(viewLifecycleOwner) { event -> event.getContent()?.let { setLimitGroupVisible(it) } }
        // The list is read by position as block, PIN, limits and modality, so it must hold at
        // least four items or this throws.
        viewModel.getPermissions().observe(viewLifecycleOwner) { event -> event.getContent()?.let { applySecurityState(it[0], it[1], it[2], it[3]) } }
        viewModel.getCardDetail().observe(viewLifecycleOwner) { event -> event.getContent()?.balancePercentage?.let { bindAmountBalance(it) } }
        viewModel.getSaveState().observe(viewLifecycleOwner) { event -> event.getContent()?.let { bindExtendLimit(it.extendLimit) } }
        viewModel.contentEvents.observe(viewLifecycleOwner) { event -> event.getContent()?.let { action ->
                when (action) {
                    is CardAction.ModifyLimits -> context?.let {
                        // Each navigation is guarded by context so it is skipped while the
                        // fragment is detached. Each one passes action.isShowEmptyState under the
                        // key that the destination reads.
                        findNavController().navigate(
                            ViewIds.actionChangeLimits,
                            bundleOf(
                                "ChangeLimitsCard.PARAM_CARD" to action.isShowEmptyState
                            )
                        )
                    }

                    is CardAction.ModifyPaymentMethod -> context?.let {
                        findNavController().navigate(
                            ViewIds.actionChangePaymentMethod,
                            bundleOf(
                                "CARD_MODEL" to action.isShowEmptyState
                            )
                        )
                    }

                    is CardAction.ClosePinDialogAlt -> {
                        // The two PIN-dialog actions leave the app, opening a URL taken from a
                        // string resource with ACTION_VIEW.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResources.pinDialogAltUrl))))
                    }

                    is CardAction.ClosePinDialog -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResources.pinDialogUrl))))
                    }

                    is CardAction.BlockCard -> context?.let {
                        findNavController().navigate(
                            ViewIds.actionLockCard,
                            bundleOf(
                                "LockCardActivity.PARAM_LOCK_CARD" to LockCardVO(
                                    cardNumber = action.isShowEmptyState
                                )
                            )
                        )
                    }

                    is CardAction.RequestPin -> context?.let {
                        findNavController().navigate(
                            ViewIds.actionRequestPin,
                            bundleOf(
                                "RequestPinActivity.PARAM_CARD_NUM" to action.isShowEmptyState,
                                "CARD_ACTIVATION" to false,
                            )
                        )
                    }


                    is CardAction.ExtendLimitsCard -> context?.let {
                        findNavController().navigate(
                            ViewIds.actionExtendLimit,
                            bundleOf(
                                "ExtendCardLimitActivity.PARAM_EXTEND_LIMIT" to action.isShowEmptyState
                            )
                        )
                    }
                }
            }
        }
        viewModel.getLimitInfo().observe(viewLifecycleOwner) { event -> event.getContent()?.let { bindPaymentMethod(it) } }
    }

    private fun setupClickListeners() {
        binding.tvLimitsChange.setOnClickListener { viewModel.navigateToDetail() }
        binding.tvPaymentMethodChange.setOnClickListener { viewModel.navigateToEdit() }
        binding.moreButton.setOnClickListener { viewModel.navigateToPayment() }
        binding.primaryButton.setOnClickListener { viewModel.navigateToSaveLimit() }
        // The tint is applied once here, and later icon loads target the same ImageView.
        binding.paymentMethodItem.secondIcon.setColorFilter(ContextCompat.getColor(binding.root.context, ColorIds.paymentIconTint))
    }

    private fun bindCardLost(canBlock: Boolean) {
        // When blocking is allowed, the shared security-item layout is filled and its tap goes to
        // navigateToAccount. Otherwise the item is only hidden.
        if(canBlock) {
            binding.cardLost.apply {
                iconView.setImageResource(DrawableResources.iconCardLost)
                itemTitle.text = (getString(StringResources.cardLostTitle))
                subtitle.text = (getString(StringResources.cardLostSubtitle))
                cardView.setBackgroundResource(DrawableResources.securityItemBackground)
                cardView.setOnClickListener { viewModel.navigateToAccount() }
                cardView.visibility = View.VISIBLE
            }

        } else {
            binding.cardLost.cardView.visibility = View.GONE
        }
    }

    private fun bindLimitList(limitList: List<LimitItem>) {
        context?.let { ctx ->
            binding.limitRv.adapter = LimitsAdapter(limitList, ctx)
        }
    }

    private fun setLimitsChangeVisibility(canChangeLimits: Boolean) {
        binding.tvLimitsChange.visibility = if (canChangeLimits) View.VISIBLE else View.GONE
    }

    private fun setPaymentMethodChangeVisibility(canChangeModality: Boolean) {
        binding.tvPaymentMethodChange.visibility = if (canChangeModality) View.VISIBLE else View.GONE
    }

    private fun setCreditGroupVisible(visibility: Boolean) {
        binding.creditGroup.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setLimitGroupVisible(visibility: Boolean) {
        binding.tvLimitGroup.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Any caller can pass all four flags; applyDisabledState passes all false to lock the screen.
     */
    private fun applySecurityState(canBlock: Boolean,  canRequestPin: Boolean, canChangeLimits: Boolean, canChangeModality: Boolean) {
        bindCardLost(canBlock)
        bindWeltaNex(canRequestPin)
        setLimitsChangeVisibility(canChangeLimits)
        setPaymentMethodChangeVisibility(canChangeModality)

        // Caso 1: ambos ocultos
        if (!canBlock && !canRequestPin) {
            binding.tvSecurityGroup.visibility = View.GONE
        } else {
            binding.tvSecurityGroup.visibility = View.VISIBLE
            // Caso 2: el espaciador solo se muestra si ambos están visibles
            if (canBlock && canRequestPin) {
                binding.securitySpace.visibility = View.VISIBLE
            } else {
                binding.securitySpace.visibility = View.GONE
            }
        }
    }

    private fun bindWeltaNex(canRequestPin: Boolean) {
        // This mirrors bindCardLost on the weltaNex item, with its tap going to navigateToGroup.
        if (canRequestPin) {
            binding.weltaNex.apply {
                iconView.setImageResource(DrawableResources.iconWeltaNex)
                itemTitle.text = getString(StringResources.weltaNexTitle)
                subtitle.text = getString(StringResources.weltaNexSubtitle)
                cardView.setBackgroundResource(DrawableResources.securityItemBackground)
                cardView.setOnClickListener {
                    viewModel.navigateToGroup()
                }
                cardView.visibility = View.VISIBLE
            }
        } else {
            binding.weltaNex.cardView.visibility = View.GONE
        }
    }
}

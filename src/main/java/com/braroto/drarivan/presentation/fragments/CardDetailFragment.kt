/*
 * Shows one card's detail screen: the card face, the lock switch, the action buttons and a bottom
 * sheet listing the card's movements, loaded page by page. The fragment shares
 * CardMovementsViewModel with its activity and gives it a CardRepository in onCreate. In
 * onViewCreated it subscribes to the view model's LiveData streams, and each stream updates one
 * part of the layout. When card data arrives, movement loading starts and the bottom sheet is
 * sized; the first time the sheet is expanded, the endless scroll listener is attached. A shimmer
 * shows while the adapter is built or the list is reset, and hides when movements or the empty
 * state arrive.
 */
package com.braroto.drarivan.presentation.fragments

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.MovementAdapter
import app.ui.base.BaseFragment2
import card.action.CardEvent
import cards.CardDimens
import cards.CardIds
import cards.CardStrings
import app.action.BaseViewModel
import app.databinding8.MainScreenBinding as FragmentCardDetailBinding
import app.date.formatWithPattern
import decorations.HeaderItemDecoration
import helpers.formatCardNumber
import app.cards.ChangeObserver
import app.banner.OperationSheetItems
import app.cards.repository.CardRepository
import uiwidgets.WidgetStrings
import app.util2.EndlessScrollListener
import theme.getSuccessColor
import app.card.vo.ButtonsVisibility
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import app.concept.InitAdapterVO
import app.concept.MovementModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.CardMovementsViewModel

class CardDetailFragment : BaseFragment2<CardMovementsViewModel, CardEvent, BaseViewModel.UiEvent>() {

    /**
     * Resolved through Koin's sharedViewModel, so the instance is scoped to the host activity
     * rather than to this fragment.
     */
    override val mViewModel: CardMovementsViewModel by sharedViewModel()

    override val screenName: String = "TarjetaDetalle"

    private lateinit var binding: FragmentCardDetailBinding
    private lateinit var movementsAdapter: MovementAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * True once the scroll listener has been added to the movements list. It stops setupLazyLoad
     * from adding a second listener, and it gates every reset call, because
     * lazyLoadRecyclerListener is a lateinit that is only assigned in setupLazyLoad.
     */
    private var lazyLoadEnabled = false
    private lateinit var lazyLoadRecyclerListener: EndlessScrollListener
    /**
     * The last callback registered on the sheet behaviour. Every cardData emission reruns
     * setupBottomSheet, which removes this callback before adding a new one, so callbacks do not
     * pile up.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The repository needs a Context; if the fragment has none yet, cardInfoSource is left
        // unchanged.
        context?.let { ctx ->
            mViewModel.cardInfoSource = CardRepository(ctx)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardDetailBinding.inflate(LayoutInflater.from(context))
        // Binding to the view lifecycle stops the data-binding expressions on viewModel once the
        // view is destroyed, even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen or from the background, so
        // the view model refreshes whenever the screen becomes visible again.
        mViewModel.reloadScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the observers run, because setupMovementsAdapter hands this
        // instance to the list and setupLazyLoad hands it to EndlessScrollListener.
        linearLayoutManager = LinearLayoutManager(requireContext())
        colorCode = requireContext().getSuccessColor()

        observeViewModel()
        setupPersonalizeClick()
        setupBottomNavigation()
        // Called after the observers are registered, so what it publishes is picked up by them.
        mViewModel.selectMovementCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that, after a new view is created, the first expansion attaches a listener to
        // the new RecyclerView instead of being skipped.
        lazyLoadEnabled = false
    }

    private fun setupBottomSheet() {
        // Delayed so the views are laid out before measuring them
        Handler(Looper.getMainLooper()).postDelayed({
            val displayFrame = Rect()
            lifecycleActivity?.window?.decorView?.getWindowVisibleDisplayFrame(displayFrame)

            val spaceRect = Rect()
            binding.infoLayout.getGlobalVisibleRect(spaceRect)

            val behavior = BottomSheetBehavior.from(binding.detailBottomSheet.cardBottomSheet)
            behavior.isHideable = false
            behavior.skipCollapsed = true

            // The peek height is the visible window height minus the bottom edge of infoLayout on
            // screen, so the collapsed sheet fills the space below the card info. For example, a
            // 2000 px display frame with infoLayout ending at 1200 px gives a peek height of 800
            // px.
            val peekHeight = displayFrame.height() - spaceRect.bottom
            behavior.peekHeight = peekHeight
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Removes the callback added by the previous run before registering a new one.
            bottomSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            val callback = object :
                BottomSheetBehavior.BottomSheetCallback() {
                var previousOffset = 0f

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // On expansion the bottom navigation slides back to its resting position and
                    // lazy loading is enabled. setupLazyLoad ignores repeat calls, so only the
                    // first expansion for each view adds the listener.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.bottomNav.animate().translationY(0f)
                        setupLazyLoad()
                    }
                    // When collapsed, the navigation is pushed down by the
                    // bottom_navigation_offset dimension.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.bottomNav.animate().translationY(
                            requireContext().resources.getDimension(CardDimens.bottom_navigation_offset)
                        )
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val hideBNV = previousOffset > slideOffset
                    previousOffset = slideOffset
                }
            }
            bottomSheetCallback = callback
            behavior.addBottomSheetCallback(callback)
            // The sheet is only made visible after its peek height and state have been set.
            binding.detailBottomSheet.cardBottomSheet.visibility = View.VISIBLE
        }, 50)
    }

    private fun setupCardButtons(
        buttonsVisibility: ButtonsVisibility,
        cardModel: CardModel
    ) {
        // Only an activable card whose status is PENDIENTE gets the activate button; every other
        // card gets the operation buttons.
        if (cardModel.isActivable) {
            when (cardModel.status) {
                "PENDIENTE" ->
                    showActivateButton { card ->
                        mViewModel.openCard(card)
                    }

                else -> setupOperationButtons(buttonsVisibility,
                    cardModel.favoriteOperation, cardModel.availableOperations)
            }
        } else {
            setupOperationButtons(buttonsVisibility,
                cardModel.favoriteOperation, cardModel.availableOperations)
        }
    }

    private fun setupOperationButtons(
        buttonsVisibility: ButtonsVisibility,
        favoriteOperation: String?,
        availableOperations: List<String>
    ) {
        if (buttonsVisibility.showButtons){
            val text = getString(WidgetStrings.operations_button_left)
            setupPrimaryButton(text) { card ->
                mViewModel.openCardActions()
            }

            // List<String>.contains never matches a null favorite, so a null favoriteOperation
            // falls through to the else branch. If buildOperationItem returns null, the secondary
            // button is left as it was.
            if (availableOperations.contains(favoriteOperation)) {
                val operationVo = OperationSheetItems.instance.buildOperationItem(
                    requireContext(), favoriteOperation ?: ""
                )
                operationVo?.let { vo ->
                    setupSecondaryButton(vo.title) { card ->
                        mViewModel.openOperationDeeplink(card, vo.deeplink)
                    }
                }
            } else {
                // Otherwise the first item built from buttonsVisibility.operations is used; an
                // empty list leaves the secondary button untouched.
                val items = OperationSheetItems.instance.buildOperationItems(
                    requireContext(), buttonsVisibility.operations
                )
                items.firstOrNull()?.let { firstItem ->
                    setupSecondaryButton(firstItem.title) { card ->
                        mViewModel.openOperationDeeplink(card, firstItem.deeplink)
                    }
                }
            }
            // The icon opens the card number and is shown only when showCardNumber is set.
            val tertiaryButton = binding.detailBottomSheet.iconImage

            if (buttonsVisibility.showCardNumber){
                tertiaryButton.visibility = View.VISIBLE

                tertiaryButton.setOnClickListener { 
                    mViewModel.openCardNumber()
                }
            } else{
                tertiaryButton.visibility = View.GONE
            }
        } else {
            // Without buttons the whole row is removed from the layout.
            binding.detailBottomSheet.llButtons.visibility = View.GONE
        }
    }

    private fun setupPrimaryButton(
        text: String,
        action: (CardModel) -> Unit
    ) {
        val btnPrimary = binding.detailBottomSheet.secondaryButton
        btnPrimary.text = text
        // The card is read from cardData at click time rather than captured here, so the action
        // always gets the current card; a click does nothing while cardData is null.
        btnPrimary.setOnClickListener {
            mViewModel.cardData.value?.let { action(it) }
        }
        btnPrimary.visibility = View.VISIBLE
        // Also shows the shared row, undoing the GONE or INVISIBLE state set by the other paths.
        binding.detailBottomSheet.llButtons.visibility = View.VISIBLE
    }

    private fun showActivateButton(
        action: (CardModel) -> Unit
    ) {
        // INVISIBLE rather than GONE, so the row still takes up its space while the activate
        // button is shown.
        binding.detailBottomSheet.llButtons.visibility = View.INVISIBLE
        binding.detailBottomSheet.btnActivate.visibility = View.VISIBLE

        binding.detailBottomSheet.btnActivate.setOnClickListener { mViewModel.cardData.value?.let { action(it) } }
    }

    private fun setupSecondaryButton(
        text: String,
        action: (CardModel) -> Unit
    ) {
        val btnSecondary = binding.detailBottomSheet.tertiaryButton
        btnSecondary.text = text
        btnSecondary.setOnClickListener {
            mViewModel.cardData.value?.let { action(it) }
        }
        btnSecondary.visibility = View.VISIBLE
    }

    private fun observeViewModel() {
        // Adapter creation and movement lists both arrive through ChangeObserver. setupMovements
        // touches the lateinit movementsAdapter, so an adapter must already have been built by
        // then.
        mViewModel.initAdapterData.observe(viewLifecycleOwner, ChangeObserver(::setupMovementsAdapter))
        mViewModel.movementItemsData.observe(viewLifecycleOwner,
            ChangeObserver (::setupMovements))
        // Any non-null content clears the list and restarts the shimmer.
        mViewModel.clearFiltersData.observe(viewLifecycleOwner) { event ->
            event?.content?.let { resetMovements() }
        }

        mViewModel.cardData.observe(viewLifecycleOwner) { card ->
            card?.let {
                // A null card number is formatted as an empty string.
                val cardNumber = formatCardNumber(it.cardNumber ?: "")
                binding.creditCard.cardNumber = cardNumber
            }
            // Movements and operation state are requested only for cards whose status is not
            // PENDIENTE; the bottom sheet is set up either way.
            if (card.status != "PENDIENTE"){
                mViewModel.loadMovementsIfEmpty()
                mViewModel.updateOperationState()
            }
            setupBottomSheet()
        }

        mViewModel.operationStateData.observe(viewLifecycleOwner) { event ->
            val state = event?.content ?: return@observe
            when (state) {
                is CardMovementsViewModel.OperationState.Idle -> {
                    // Idle hides the whole switch layout.
                    binding.creditCardSwitchLayout.visibility = View.GONE
                }

                is CardMovementsViewModel.OperationState.InProgress -> {
                    // InProgress and Completed both hide the loader and show the switch. They
                    // differ only in the lock's enabled state, the status text and the checked
                    // state: on for InProgress, off for Completed.
                    binding.loadingLayout.visibility = View.GONE
                    binding.creditCardTurnOnOffSwitch.visibility = View.VISIBLE
                    binding.creditCardIconLock.isEnabled = true
                    binding.creditCardIconTextViewLockStatus.text = getString(CardStrings.card_status_on)
                    binding.creditCardTurnOnOffSwitch.isChecked = true
                }

                is CardMovementsViewModel.OperationState.Pending -> {
                    // Pending shows the loader in place of the switch.
                    binding.loadingLayout.visibility = View.VISIBLE
                    binding.creditCardTurnOnOffSwitch.visibility = View.GONE
                }

                is CardMovementsViewModel.OperationState.Completed -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.creditCardTurnOnOffSwitch.visibility = View.VISIBLE
                    binding.creditCardIconLock.isEnabled = false
                    binding.creditCardIconTextViewLockStatus.text = getString(CardStrings.card_status_off)
                    binding.creditCardTurnOnOffSwitch.isChecked = false
                }
            }
        }

        // The content is a time in milliseconds, formatted with the card expiry pattern string.
        mViewModel.expirationDateData.observe(viewLifecycleOwner) { event ->
            event.content?.let { timeInMillis ->
                val date = formatWithPattern(
                    timeInMillis, getString(CardStrings.format_card_expiry_date_show)
                )
                binding.creditCard.date = date
            }
        }

        // Only Success and Idle change the image; a result of any other type leaves the current
        // image URL as it is.
        mViewModel.cardInfoData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is CardRepository.CardResult.Success -> {
                    binding.creditCard.imageUrl = result.url
                }
                is CardRepository.CardResult.Idle -> {
                    binding.creditCard.imageUrl = null
                }
            }
        }

        // The string must be in a form Color.parseColor accepts, such as #RRGGBB.
        mViewModel.cardTextColorData.observe(viewLifecycleOwner) { colorStr ->
            binding.creditCard.textColor = Color.parseColor(colorStr)
        }

        // The emitted value is destructured into the button visibility and the card model.
        mViewModel.cardSummaryData.observe(viewLifecycleOwner) { (buttonsVisibility, cardModel) ->
            setupCardButtons(buttonsVisibility, cardModel)
        }

        mViewModel.isEditableData.observe(viewLifecycleOwner) { isEditable ->
            binding.cardPersonalize.visibility = when (isEditable) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
        mViewModel.movementsStateData.observe(viewLifecycleOwner) { event ->
            val state = event?.content ?: return@observe
            when (state) {
                is CardMovementsViewModel.MovementsViewState.ShowNoMovements -> {
                    (binding.detailBottomSheet.notMovements).parentContainer.setVisibility(View.VISIBLE)
                    (binding.detailBottomSheet.pbLoadingMore).visibility = View.GONE
                    (binding.detailBottomSheet.spaceBottom).visibility = View.GONE
                    (binding.detailBottomSheet.notMovements).icon.setImageDrawable(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            // Below API level N the drawable is loaded through ResourcesCompat
                            // with no theme; from N onward it is loaded through ContextCompat
                            // using the binding's context.
                            ResourcesCompat.getDrawable(resources, state.movementsState.imageRes, null)
                        } else {
                            ContextCompat.getDrawable(binding.root.context, state.movementsState.imageRes)
                        }
                    )
                    (binding.detailBottomSheet.notMovements).tvTitle.text = getString(state.movementsState.textRes)
                    // Also makes the movements list visible again, alongside the empty state.
                    hideShimmer()
                }
                is CardMovementsViewModel.MovementsViewState.ShowLoadingMore -> {
                    // Loading more hides the empty state and shows or hides the progress bar and
                    // bottom spacer together.
                    setLoadingMore(state.loading)
                }
            }
        }
    }

    private fun setupPersonalizeClick() {
        binding.cardPersonalize.setOnClickListener{
            mViewModel.openCardOptions()
        }
    }

    private fun setupMovementsAdapter(initAdapterVO: InitAdapterVO) {
        // A new adapter is built on each initAdapterData change, with the locales it supplies;
        // movement clicks are passed to onMovementClicked.
        movementsAdapter = MovementAdapter(
            requireContext(),
            locale = initAdapterVO.locale,
            currencyLocale = initAdapterVO.currencyLocale
        ) { movementCallback ->
            mViewModel.onMovementClicked(movementCallback = movementCallback)
        }
        (binding.detailBottomSheet.recyclerMovements).apply {
            layoutManager = linearLayoutManager
            // Rows whose adapter item is a String are treated as headers by the decoration; all
            // other rows are not.
            addItemDecoration(
                HeaderItemDecoration(
                    (binding.detailBottomSheet.recyclerMovements)
                ) { position: Int ->
                    movementsAdapter.items[position] is String
                }
            )
            adapter = movementsAdapter
        }
        // The shimmer stays up until setupMovements or the empty state hides it.
        showShimmer()
    }

    private fun setupLazyLoad() {
        if (!lazyLoadEnabled) {
            lazyLoadRecyclerListener = object : EndlessScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    // Each time the listener asks for more, the view model decides through
                    // reloadIfNeeded whether to fetch another page.
                    mViewModel.reloadIfNeeded()
                }
            }
            (binding.detailBottomSheet.recyclerMovements).addOnScrollListener(lazyLoadRecyclerListener)
            lazyLoadEnabled = true
        }
    }

    private fun setupBottomNavigation() {
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                CardIds.menu_share -> {
                    mViewModel.shareMovements()
                }
                CardIds.menu_filter -> {
                    mViewModel.openFilterDialog()
                }
            }
            // Returning true marks the tapped item as selected, including ids that neither branch
            // handles.
            true
        }
    }

    private fun setupMovements(movements: List<MovementModels.CardMovementVO>) {
        movementsAdapter.setMovements(movements)
        binding.detailBottomSheet.pbLoadingMore.visibility = View.GONE
        binding.detailBottomSheet.spaceBottom.visibility = View.GONE

        // When the list is empty after an update and the listener exists, the listener is reset so
        // paging starts over.
        if (movementsAdapter.items.isEmpty() && lazyLoadEnabled) {
            lazyLoadRecyclerListener.reset()
        }
        hideShimmer()
    }

    private fun resetMovements() {
        movementsAdapter.clearItems()
        // The reset is guarded because the listener exists only after the sheet has been expanded
        // once.
        if (lazyLoadEnabled) {
            lazyLoadRecyclerListener.reset()
        }
        showShimmer()
    }

    private fun showShimmer() {
        (binding.detailBottomSheet).apply {
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
            recyclerMovements.visibility = View.GONE
        }
    }

    private fun setLoadingMore(loading: Boolean) {
        (binding.detailBottomSheet.notMovements).parentContainer.visibility = View.GONE
        binding.detailBottomSheet.pbLoadingMore.visibility = if (loading) View.VISIBLE else View.GONE
        binding.detailBottomSheet.spaceBottom.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun hideShimmer() {
        (binding.detailBottomSheet).apply {
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
            recyclerMovements.visibility = View.VISIBLE
        }
    }

}

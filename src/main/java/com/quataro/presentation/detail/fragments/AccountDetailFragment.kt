/*
 * Shows one account's detail screen: a header with balance, IBAN and holder data, and a bottom
 * sheet listing the account's movements with paged loading. All data comes from the
 * activity-shared AccountDetailViewModel through LiveData observers that are registered in
 * onViewCreated. The header emission builds the movement adapter, and the movementsList and
 * loadingEvent handlers rely on it, because movementsAdapter is lateinit and reading it earlier
 * would throw. Each account emission positions the bottom sheet. The first expansion of the sheet
 * attaches the endless-scroll listener, and lazyLoadEnabled records whether that lateinit listener
 * exists before anything calls reset on it. User actions on buttons, menu items and header actions
 * are forwarded to the view model.
 */
package com.quataro.presentation.detail.fragments

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.concept.InitAdapterVO
import app.concept.MovementModels
import com.quataro.R
import com.quataro.databinding.FragmentAccountDetailBinding
import com.quataro.domain.models.detail.AccountDetailConfigVO
import com.quataro.presentation.detail.activities.AccountDetailActivity
import account2.AccountVO
import com.teldelix.widgets.R as WidgetsR
import com.teldelix.widgets.components.selectBottomSheet.model.ItemSelectBottomSheetVO
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.adapters.MovementAdapter
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import decoration.HeaderItemDecoration
import app.banner.OperationSheetItems
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.EndlessScrollListener
import utils.visibleOrGone
import app.accountdetail.AccountDetailViewModel

class AccountDetailFragment : BaseFragment2<AccountDetailViewModel, AccountDetailViewModel.AccountDetailEvent, BaseViewModel.UiEvent>() {
    
    /**
     * sharedViewModel scopes the instance to the host activity, so the activity and its other
     * fragments observe the same state as this fragment.
     */
    override val viewModel: AccountDetailViewModel by sharedViewModel()
    private lateinit var binding: FragmentAccountDetailBinding
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * True only after setupLazyLoading has created and attached lazyLoadRecyclerListener; every
     * reset call checks it first so the lateinit listener is never read uninitialised.
     */
    private var lazyLoadEnabled = false
    override val screenName = "CuentaDetalle"
    private lateinit var lazyLoadRecyclerListener: EndlessScrollListener
    private lateinit var movementsAdapter: MovementAdapter

    // region lifecycle

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_copy_iban -> {viewModel.copyIban()
            true
        }
        R.id.action_no_op -> {true
        }
        R.id.action_hide_loading -> {viewModel.hideLoading()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Hands the base class the same shared instance, so both names refer to one view model.
     */
    override val mViewModel: AccountDetailViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the observers are registered because setupMovementsAdapter assigns this
        // manager to the recycler, and the scroll listener is built on it too.
        linearLayoutManager = LinearLayoutManager(requireContext())

        setupBottomNavigation()
        observeViewModel()
        // Requests fresh movements each time a view is created, not only on the fragment's first
        // creation.
        viewModel.reloadMovements()
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        // A new binding replaces the old one on every view creation; the root is cast because this
        // override narrows the return type to FrameLayout.
        binding = FragmentAccountDetailBinding.inflate(LayoutInflater.from(context))

        return binding.root as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener belongs to the destroyed view's recycler; the next view adds its own.
        lazyLoadEnabled = false
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each header emission builds a new adapter, so it must arrive before any
            // movementsList or loadingEvent emission that touches movementsAdapter.
            header.observe(viewLifecycleOwner) { setupMovementsAdapter(it) }
            accountDetail.observe(viewLifecycleOwner) { setAccountVO(it) }
            movementsList.observe(viewLifecycleOwner) { setupMovements(it) }
            // Only a non-null result from getEventIfNotHandled triggers the handler, so a wrapped
            // event that yields nothing on re-delivery does not reset the list again.
            loadingEvent.observe(viewLifecycleOwner) { it?.getEventIfNotHandled()?.let { resetMovements() } }
            accountHeader.observe(viewLifecycleOwner) { setAccountDetailConfigVO(it) }
            uiState.observe(viewLifecycleOwner) { it?.getEventIfNotHandled()?.let { setMovementState(it) } }
        }
    }

    private fun setupToolbar() {
        (activity as? BaseNavigationActivity<*, *, *>)?.let {
            it.setupToolbar(
                binding.toolbarContainer.toolbar,
                "",
                ContextCompat.getColor(requireContext(), R.color.toolbar_icon)
            )
        }

        (activity as? AccountDetailActivity)?.configureSystemUi()
    }

    private fun setAccountDetailConfigVO(accountVO: AccountDetailConfigVO) {
        setupAvailableOperations(accountVO.availableOperations, accountVO.favoriteOperation)
        setupHeaderActions(accountVO.hasOwnershipCertificate)
    }

    private fun setAccountVO(accountVO: AccountVO) {
        with(binding.accountHeader) {
            availableAmount = accountVO.available
            iban = accountVO.iban
            alias = accountVO.alias
            creditConsumed = accountVO.creditConsumed
            creditProgress = accountVO.creditProgress
            blockedAmount = accountVO.blockedAmount
            participantsNumber = accountVO.holders
            status = accountVO.ownership
            visible = accountVO.isVisible
            // A null callback is passed when block movements cannot be fetched, so the header
            // receives no handler in that case.
            blockMovementsCallback = (
                if (accountVO.canFetchBlockMovements) {
                    { viewModel.showBlockMovements() }
                } else {
                    null
                }
            )
        }
        // Every account emission repeats the bottom-sheet setup and recomputes the header
        // background from the account's customized colour.
        setupBottomSheet()
        setHeaderBackground(accountVO.customizedColor)
    }

    //endregion

    //region UI

    /**
     * Sets up the bottom sheet that holds the movements
     */
    private fun setupBottomSheet() {
        // Runs 50 ms later on the main thread so the header has been laid out and its on-screen
        // rectangle can be measured.
        Handler(Looper.getMainLooper()).postDelayed({

            // The peek height fills the visible space below the account header
            val displayRect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(displayRect)
            val headerRect = Rect()
            binding.accountHeader.getGlobalVisibleRect(headerRect)

            BottomSheetBehavior.from(binding.detailBottomSheet.cardBottomSheet).apply {
                isHideable = false
                skipCollapsed = true
                // Worked example: a visible frame 2000 px tall and a header ending at 700 px give
                // a peek height of 1300 px, the space under the header.
                peekHeight = displayRect.height() - headerRect.bottom
                state = BottomSheetBehavior.STATE_COLLAPSED

                // Expanding slides the bottom navigation back to its resting place and attaches
                // lazy loading; collapsing pushes it down by bottom_sheet_offset.
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    private var previousOffset = 0f
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            binding.bottomNavigation.animate().translationY(0f)
                            setupLazyLoading()
                        }

                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            binding.bottomNavigation.animate()
                                .translationY(requireContext().resources.getDimension(R.dimen.bottom_sheet_offset))
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        val scrollingDown = previousOffset > slideOffset

                        previousOffset = slideOffset
                    }
                })
            }

            // The card is only made visible after its behaviour is configured, so it first appears
            // at the computed peek height.
            binding.detailBottomSheet.cardBottomSheet.visibility = View.VISIBLE
        }, 50)
    }

    private fun setupBottomNavigation() {
        // The listener returns true for every item, so any tapped item is shown as selected,
        // including ids handled by neither branch.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_hide_loading -> {
                    viewModel.hideLoading()
                }
                R.id.navigation_filter -> {
                    viewModel.updateFilterInfo()
                }
            }
            true
        }
    }


    private fun setupAvailableOperations(
        availableOperations: List<String>,
        favoriteOperation: String?
    ) {
        // With no available operations neither button is configured and both keep their layout
        // state.
        if (availableOperations.isNotEmpty()) {
            setupPrimaryButton(getString(WidgetsR.string.operations_button_left)) {
                viewModel.openOtherOperations()
            }

            // The favourite is used only when it is in the list; a null favourite fails contains,
            // so the first item built from the whole list is used instead.
            if (availableOperations.contains(favoriteOperation)) {
                // The empty-string fallback only satisfies the non-null parameter. If
                // buildOperationItem returns null, no secondary button is set.
                OperationSheetItems.instance.buildOperationItem(requireContext(), favoriteOperation ?: "")?.let { item ->
                    setupSecondaryButton(item.title) { viewModel.executeCommand(item.commandName) }
                }
            } else {
                OperationSheetItems.instance.buildOperationItems(requireContext(), availableOperations).firstOrNull()
                    ?.let { item ->
                        setupSecondaryButton(item.title) { viewModel.executeCommand(item.commandName) }
                    }
            }
        }
    }

    private fun setupHeaderActions(hasOwnershipCertificate: Boolean) {
        // These lambdas are replaced on each config emission, and the share action keeps the
        // certificate flag from that emission.
        binding.accountHeader.customizeAction = { viewModel.openPersonalize() }
        binding.accountHeader.shareAction = {
            showIbanOptions(hasOwnershipCertificate)
        }
    }

    private fun showIbanOptions(hasOwnershipCertificate: Boolean) {
        // Copy and share are always offered; the ownership certificate is appended as a third
        // option only when the flag is true.
        val options = arrayListOf(
                ItemSelectBottomSheetVO(getString(R.string.copy_iban), R.drawable.ic_copy),
                ItemSelectBottomSheetVO(getString(R.string.share_iban), R.drawable.ic_share)
        )

        if (hasOwnershipCertificate)
            options.add(ItemSelectBottomSheetVO(getString(R.string.certificate_of_ownership), R.drawable.ic_certificate))

        viewModel.showShareOptions(options)
    }

    //endregion

    //region list handling

    /**
     * Set movement state of UI
     */
    private fun setMovementState(movementState: AccountDetailViewModel.AccountDetailState) {

        // ShowNoMovements shows the empty state. Every other state hides it and toggles the
        // loading-more indicators. The checks below run in addition to this one.
        if (movementState is AccountDetailViewModel.AccountDetailState.ShowNoMovements) {
            showEmptyState(movementState)
        } else {
            showMovementsStatus(movementState)
        }

        // For ShowLoadingTranslucent, isShowEmptyState chooses between the base class's
        // showLoading and hideLoading.
        if (movementState is AccountDetailViewModel.AccountDetailState.ShowLoadingTranslucent) {
            if (movementState.isShowEmptyState) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // An error state also raises a short toast on top of the status handling above.
        if (movementState == AccountDetailViewModel.AccountDetailState.ShowError) {
            showErrorToast()
        }
    }

    private fun showErrorToast() {
        Toast.makeText(requireContext(), getString(R.string.error_message), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Set up the adapter that holds movement information, AKA the recycler list view's adapter
     */
    private fun setupMovementsAdapter(initAdapterVO: InitAdapterVO) {
        // Clicks on a movement row are passed to onMovementCallback with the clicked value.
        movementsAdapter = MovementAdapter(
            requireContext(),
            locale = initAdapterVO.locale,
            currencyLocale = initAdapterVO.currencyLocale
        ) { viewModel.onMovementCallback(it) }

        with(binding.detailBottomSheet.recyclerMovements) {
            layoutManager = linearLayoutManager
            // Rows holding a String are section headers
            addItemDecoration(HeaderItemDecoration(this) {
                movementsAdapter.items[it] is String
            })
            adapter = movementsAdapter
        }

        //Show the loading shimmer until the movements arrive
        showMovementsLoading()
    }

    /**
     * Show default state and loading shimmer effect
     */
    private fun showMovementsLoading() {
        // The shimmer and the recycler are shown one at a time; showMovementsList reverses these
        // three steps.
        with(binding.detailBottomSheet) {
            shimmerLayout.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
            recyclerMovements.visibility = View.GONE
        }
    }

    /**
     * Set the movements list and show it
     */
    private fun setupMovements(movementsList: List<MovementModels.AccountMovementVO>) {
        movementsAdapter.setMovements(movementsList)
        // A page has arrived, so the loading-more spinner and its bottom spacer are hidden
        // whatever state came before.
        binding.detailBottomSheet.pbLoadingMore.visibility = View.GONE
        binding.detailBottomSheet.spaceBottom.visibility = View.GONE

        //List is empty, reset the lazy load listener
        if (movementsAdapter.items.isEmpty() && lazyLoadEnabled) {
            // Guarded by lazyLoadEnabled because the listener only exists after the sheet has been
            // expanded once.
            lazyLoadRecyclerListener.reset()
        }

        showMovementsList()
    }

    /**
     * Initialize lazy load recyclerview scroll listener
     */
    private fun setupLazyLoading() {
        // Prevents a later expansion from attaching a second listener to the same recycler.
        if(!lazyLoadEnabled) {
            lazyLoadRecyclerListener = object : EndlessScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    // Called by the listener when its scroll checks decide more items are needed;
                    // the view model decides whether to fetch.
                    viewModel.loadMoreIfNeeded()
                }
            }
            binding.detailBottomSheet.recyclerMovements.addOnScrollListener(lazyLoadRecyclerListener)

            lazyLoadEnabled = true
        }
    }

    private fun showMovementsList() {
        with(binding.detailBottomSheet) {
            shimmerLayout.apply {
                visibility = View.GONE
                stopShimmer()
            }
            recyclerMovements.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the view named secondaryButton and also reveals the llButtons row. The (Unit) -> Unit
     * callback is invoked with Unit.
     */
    private fun setupPrimaryButton(title: String, onClick: (Unit) -> Unit){
        with(binding.detailBottomSheet.secondaryButton){
            text = title
            this.setOnClickListener { onClick(Unit) }
            visibility = View.VISIBLE
        }
        binding.detailBottomSheet.llButtons.visibility = View.VISIBLE
    }

    /**
     * Fills the view named tertiaryButton without changing llButtons' visibility.
     */
    private fun setupSecondaryButton(title: String, onClick: (Unit) -> Unit){
        with(binding.detailBottomSheet.tertiaryButton){
            text = title
            this.setOnClickListener { onClick(Unit) }
            visibility = View.VISIBLE
        }
    }


    /**
     * Triggered by loadingEvent: clears the adapter, rewinds paging if a listener exists, and
     * returns to the shimmer until movementsList emits again.
     */
    private fun resetMovements() {
        movementsAdapter.clearItems()

        //If we have a lazy load listener, reset it
        if (lazyLoadEnabled)
            lazyLoadRecyclerListener.reset()

        showMovementsLoading()
    }

    /**
     * Hides the empty state and shows the loading more indicator when more movements are loading
     */
    private fun showMovementsStatus(movementState: AccountDetailViewModel.AccountDetailState) {
        with(binding.detailBottomSheet) {
            notMovements.parentContainer.visibility = View.GONE

            // Worked example: ShowLoadingMore makes the spinner and spacer visible; ShowError or
            // ShowLoadingTranslucent hides both.
            val areVisible = (movementState == AccountDetailViewModel.AccountDetailState.ShowLoadingMore)
            pbLoadingMore.visibility = areVisible.visibleOrGone()
            spaceBottom.visibility = areVisible.visibleOrGone()
        }
    }

    private fun showEmptyState(movementState: AccountDetailViewModel.AccountDetailState.ShowNoMovements) {
        with(binding.detailBottomSheet) {
            notMovements.parentContainer.visibility = View.VISIBLE
            pbLoadingMore.visibility = View.GONE
            spaceBottom.visibility = View.GONE

            notMovements.apply {
                parentContainer.visibility = View.VISIBLE
                icon.setImageDrawable(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        ResourcesCompat.getDrawable(this@AccountDetailFragment.resources, movementState.icon, null)
                    } else {
                        ContextCompat.getDrawable(this@AccountDetailFragment.binding.root.context, movementState.icon)
                    }
                )
                tvTitle.text = getString(movementState.title)
            }

            showMovementsList()
        }
    }

    //endregion


    //region theme

    /**
     * Changes header background
     *
     * @param drawable background drawable, the default background is used when null
     */
    private fun setHeaderBackground(@DrawableRes drawable: Int?) {
        // Without an attached context nothing changes. A non-null drawable other than
        // default_header_background resets the action button tint and becomes the background; null
        // or the default itself tints the buttons and uses the default background.
        context?.let { ctx ->
            drawable?.takeIf { it != R.drawable.default_header_background }?.also {
                binding.accountHeader.resetActionButtonTint()
                binding.root.background = ContextCompat.getDrawable(ctx, it)
            } ?: kotlin.run {
                binding.accountHeader.tintActionButtons()
                binding.root.background =
                    ContextCompat.getDrawable(ctx, R.drawable.default_header_background)
            }
        }
    }


//endregion

}

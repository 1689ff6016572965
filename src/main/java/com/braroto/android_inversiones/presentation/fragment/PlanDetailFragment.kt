/*
 * Shows a plan's detail header and a bottom sheet listing its movements, with data from a view
 * model shared with the host activity. On view creation, the fragment sets the toolbar, registers
 * observers, shows the contribution button and starts a shimmer placeholder. The header state
 * builds the movements adapter, and the plan state fills the header and then configures the bottom
 * sheet. The movements and state observers swap the shimmer for the list, a loading row or an
 * empty view. Movements can only be shown after the header state has created the adapter, because
 * `movementsAdapter` is `lateinit`.
 */
package com.braroto.android_inversiones.presentation.fragment

import app.ui.adapters.MovementAdapter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import com.braroto.android_inversiones.presentation.activity.PlanDetailActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.action.BaseViewModel
import databinding.FragmentPlanDetailBinding
import app.date.DateFormatter
import decoration.HeaderDecoration
import ui.errordialog.Event
import app.concept.InitAdapterVO
import app.concept.MovementModels
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.ColorIds
import app.resourceids3.DimenIds
import resources.DrawableIds
import resources.FavoriteTransfer
import app.util2.EndlessScrollListener
import app.util2.SpanFormatter
import app.exitaction.PlanMovementsViewModel as PlanDetailViewModel
import app.insurance.view2.PlanMovementsEmptyView
import java.text.DecimalFormatSymbols

class PlanDetailFragment : BaseFragment2<PlanDetailViewModel, PlanDetailViewModel.PlanMovementsEvent, BaseViewModel.UiEvent>() {

    /**
     * Koin's `sharedViewModel` scopes the instance to the activity, so the host activity and this
     * fragment get the same object.
     */
    override val viewModel: PlanDetailViewModel by sharedViewModel()
    private lateinit var binding: FragmentPlanDetailBinding

    private lateinit var movementsAdapter: MovementAdapter
    /**
     * The flag keeps the scroll listener from being added more than once, and also guards reads of
     * the `lateinit` listener before it exists.
     */
    private var lazyLoadAttached = false
    private lateinit var lazyLoadRecyclerListener: EndlessScrollListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPlanDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        setupActionButton()
    }

    private fun setupBottomSheet() {
        // The two rects below are read 50 ms later on the main thread, not inside the observer
        // callback that called this method.
        Handler(Looper.getMainLooper()).postDelayed({
            val globalVisibleRect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(globalVisibleRect)
            val layoutBounds = Rect()
            binding.contentLayout.getGlobalVisibleRect(layoutBounds)
            val sheet = BottomSheetBehavior.from(binding.detailBottomSheet.cardBottomSheet)
            sheet.isHideable = false
            sheet.skipCollapsed = true
            // The collapsed sheet takes the visible space below the plan header
            sheet.peekHeight = globalVisibleRect.height() - layoutBounds.bottom
            // With a visible frame 2000 px tall and the header ending at y=800, the peek height is
            // 1200 px, and the sheet starts collapsed at that height.
            sheet.state = BottomSheetBehavior.STATE_COLLAPSED
            sheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Every transition to expanded calls this. After the first call, the flag
                        // turns later calls into no-ops.
                        BottomSheetBehavior.STATE_EXPANDED -> setupLazyLoading()
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // The sheet becomes visible only after its behavior, peek height and callback are set.
            binding.detailBottomSheet.cardBottomSheet.visibility = View.VISIBLE
        }, 50)
    }

    private fun setupActionButton() {
        binding.detailBottomSheet.secondaryButton.text = getString(FavoriteTransfer.contribute)
        binding.detailBottomSheet.secondaryButton.setOnClickListener {
            viewModel.onOpenPlanContribution()
        }
        binding.detailBottomSheet.secondaryButton.visibility = View.VISIBLE
        binding.detailBottomSheet.llButtons.visibility = View.VISIBLE
        // The placeholder stays until movements arrive or an Empty state is handled, since both
        // paths call `hideShimmer`.
        showShimmer()
    }

    // Lazy loading of further movements starts once the sheet has been expanded
    private fun setupLazyLoading() {
        if (!lazyLoadAttached) {
            // The cast relies on `setupMovementsAdapter` having already installed a
            // `LinearLayoutManager` on this RecyclerView.
            lazyLoadRecyclerListener = object : EndlessScrollListener(binding.detailBottomSheet.recyclerMovements.layoutManager as LinearLayoutManager) {
                override fun onLoadMore() {
                    viewModel.onLoadMore()
                }
            }
            binding.detailBottomSheet.recyclerMovements.addOnScrollListener(lazyLoadRecyclerListener)
            lazyLoadAttached = true
        }
    }

    private fun setupMovements(movements: List<MovementModels.PlanMovementVO>) {
        // The adapter's item list is rebuilt from this list. The decoration and the empty check
        // below both read `items` afterwards.
        movementsAdapter.setMovements(movements)

        // These undo the loading row and bottom spacer that the Cached state turns on.
        binding.detailBottomSheet.pbLoadingMore.visibility = View.GONE
        binding.detailBottomSheet.spaceBottom.visibility = View.GONE

        // An empty result resets the endless listener so a later scroll can trigger loading again.
        // The `lazyLoadAttached` check avoids touching the listener before `setupLazyLoading` has
        // created it.
        if (movementsAdapter.items.isEmpty() && lazyLoadAttached) {
            lazyLoadRecyclerListener.reset()
        }
        hideShimmer()
    }

    private fun setupMovementsAdapter(vo: InitAdapterVO) {
        // Taps on movements do nothing here. The locales come from the header value so that dates
        // and amounts match the plan.
        movementsAdapter = MovementAdapter(requireContext(), locale = vo.locale, currencyLocale = vo.currencyLocale, onClickMovement = {})

        binding.detailBottomSheet.recyclerMovements.layoutManager = LinearLayoutManager(requireContext())
        // Positions whose adapter item is a `String` are drawn by `HeaderDecoration` as section
        // headers, and every other item is a movement row.
        binding.detailBottomSheet.recyclerMovements.addItemDecoration(HeaderDecoration(binding.detailBottomSheet.recyclerMovements) { pos ->
            movementsAdapter.items[pos] is String
        })
        binding.detailBottomSheet.recyclerMovements.adapter = movementsAdapter
    }

    private fun setupObservers() {
        observeBaseEvents()
        viewModel.headerState.observe(viewLifecycleOwner, ::setupMovementsAdapter)

        viewModel.planDetailState.observe(viewLifecycleOwner, ::setupPlan)

        viewModel.movementsState.observe(viewLifecycleOwner, ::setupMovements)

        viewModel.state.observe(viewLifecycleOwner, ::setupState)
    }

    /**
     * The plan id, title and account are copied as they are. The date pattern is a string resource
     * chosen by the plan itself.
     */
    private fun setupPlan(vo: PlanDetailViewModel.PlanDetailVO) {
        binding.textPlanTitle.text = vo.plan.title
        binding.textPlanId.text = vo.plan.id
        binding.textPlanDate.text = DateFormatter.formatWithPattern(vo.plan.date, binding.root.context.getString(vo.plan.dateFormatDetail))
        // When `code` is null, the amount view keeps whatever text it already had. Otherwise the
        // formatter gets the currency locale's decimal separator, for example ',' for many
        // European locales, plus two size ids.
        vo.plan.code?.let {
            binding.textPlanAmount.text = SpanFormatter.formatWithSizes(
                context = binding.root.context,
                text = it,
                separator = DecimalFormatSymbols.getInstance(vo.currencyLocale).decimalSeparator,
                locale = vo.currencyLocale,
                defaultSpanSize = DimenIds.spacingSmall,
                largeSpanSize = DimenIds.spacingLarge
            )
        }
        binding.textPlanAccount.text = vo.plan.account
        // Each plan update runs the sheet setup again, recomputing the peek height and adding
        // another state callback.
        setupBottomSheet()
    }

    private fun setupState(event: Event<PlanDetailViewModel.PlanMovementsState>?) {
        // `getContentIfNotHandled` yields the state only the first time it is read, so a handled
        // state is not applied again.
        event?.getContentIfNotHandled()?.let { state ->
            when (state) {
                is PlanDetailViewModel.PlanMovementsState.Cached -> {
                    // Cached hides the empty view and shows the loading row and spacer until
                    // `setupMovements` hides them.
                    binding.detailBottomSheet.notMovements.parentContainer.visibility = View.GONE
                    binding.detailBottomSheet.pbLoadingMore.visibility = View.VISIBLE
                    binding.detailBottomSheet.spaceBottom.visibility = View.VISIBLE
                }
                is PlanDetailViewModel.PlanMovementsState.Empty -> {
                    val sheet = binding.detailBottomSheet
                    sheet.notMovements.parentContainer.visibility = View.VISIBLE
                    sheet.pbLoadingMore.visibility = View.GONE
                    sheet.spaceBottom.visibility = View.GONE
                    sheet.notMovements.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, DrawableIds.emptyMovements))
                    sheet.notMovements.tvTitle.text = getString(FavoriteTransfer.noMovements)

                    // Each Empty event adds one more empty view to the container. Its click opens
                    // the same contribution flow as the button.
                    sheet.notMovements.container.addView(PlanMovementsEmptyView(binding.root.context, onClick = {
                        viewModel.onOpenPlanContribution()
                    }))

                    // The button row is hidden because the empty view carries the contribution
                    // action.
                    sheet.llButtons.visibility = View.GONE
                    hideShimmer()
                }
            }
        }
    }

    private fun setupToolbar() {
        (activity as? PlanDetailActivity)?.setupToolbar(
            title = FavoriteTransfer.planDetailTitle,
            backgroundColor = ColorIds.toolbarColor
        )
    }

    /**
     * The shimmer and the movements list are kept mutually exclusive: one is shown while the other
     * is gone.
     */
    private fun showShimmer() {
        val sheet = binding.detailBottomSheet
        sheet.shimmerLayout.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
        sheet.recyclerMovements.visibility = View.GONE
    }

    private fun hideShimmer() {
        val sheet = binding.detailBottomSheet
        sheet.shimmerLayout.apply {
            visibility = View.GONE
            stopShimmer()
        }
        sheet.recyclerMovements.visibility = View.VISIBLE
    }
}

/*
 * Shows the block movements of an account in a bottom-sheet dialog, backed by a view model that
 * Koin builds with that account. Once the view exists, the sheet subscribes to the view model's
 * LiveData and then asks for the first page. Creating the adapter shows a shimmer placeholder, and
 * each movements update hides it again. An endless-scroll listener is added the first time the
 * sheet is fully expanded, and it asks the view model for more movements.
 */
package com.quataro.presentation.blockmovements.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import account.Account
import app.ui.adapters.MovementAdapter
import blockmovements.BlockMovementsViewModel
import databinding.BlockMovementBottomSheetBinding
import ui.errordialog.Event
import app.ui.base.BaseViewModelFragment
import app.concept.InitAdapterVO
import app.concept.MovementModels
import app.ui.observers.CallbackObserver
import resources.StyleIds
import app.resources4.ViewIds
import app.util2.EndlessScrollListener
import util.visibleOrGone
import app.action.BaseViewModel

class BlockMovementsBottomSheet :
    BaseViewModelFragment<BlockMovementsViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override val viewModel: BlockMovementsViewModel by viewModel {
        // The account comes from the "ACCOUNT" argument; if it is missing or not an Account, the
        // as? cast yields null, and null is passed on.
        parametersOf(arguments?.getSerializable("ACCOUNT") as? Account)
    }

    /**
     * Keeps setupLazyLoad from adding a second listener, and tells setupMovements whether
     * lazyLoadRecyclerListener has been assigned, since reading an unassigned lateinit throws.
     */
    private var listenerAttached = false

    private lateinit var binding: BlockMovementBottomSheetBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var movementsAdapter: MovementAdapter
    private lateinit var lazyLoadRecyclerListener: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.BottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The callback is registered when the dialog shows; if the sheet container is not found or
        // is not a FrameLayout, no callback is added and lazy loading never starts.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(ViewIds.designBottomSheet) as? FrameLayout
            bottomSheet?.let { view ->
                BottomSheetBehavior.from(view).addBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Every expansion calls setupLazyLoad, but the listenerAttached guard
                            // makes only the first one add a listener.
                            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                setupLazyLoad()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    }
                )
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the fetch so that the data it produces reaches this
        // view.
        observeViewModel()
        viewModel.fetchBlockMovements()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = BlockMovementBottomSheetBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() = with(viewModel) {
        adapterVO.observe(viewLifecycleOwner, CallbackObserver(::setupMovementsAdapter))
        // setupMovements uses movementsAdapter, so adapterVO must emit before blockMovements or
        // the lateinit access throws.
        blockMovements.observe(viewLifecycleOwner, CallbackObserver(::setupMovements))

        isLoadingMore.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event?.getContentIfNotHandled()?.let {
                setLoadingMoreVisible(it)
            }
        })
    }

    // The scroll listener is attached only once, the first time the sheet is expanded.
    private fun setupLazyLoad() {
        if (!listenerAttached) {
            lazyLoadRecyclerListener = object : EndlessScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    // Paging requests go through the view model, and the results come back through
                    // the blockMovements observer.
                    viewModel.loadMoreBlockMovements()
                }
            }
            binding.rvBlockMovements.addOnScrollListener(lazyLoadRecyclerListener)

            listenerAttached = true
        }
    }

    private fun setupViews() = binding.run {
        with(root.context) {
            // Built here, before any observer runs, because both the adapter setup and the scroll
            // listener need it.
            linearLayoutManager = LinearLayoutManager(this)
            imageView.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupMovementsAdapter(adapterVO: InitAdapterVO) {
        movementsAdapter = MovementAdapter(
            context = binding.root.context,
            locale = adapterVO.locale,
            currencyLocale = adapterVO.currencyLocale,
            onClickMovement = {},
        )

        binding.rvBlockMovements.run {
            layoutManager = linearLayoutManager
            adapter = movementsAdapter
        }

        // The list stays hidden behind the shimmer until the first movements arrive.
        showShimmer()
    }

    private fun showShimmer() = binding.run {
        shimmerLayout.apply {
            visibility = View.VISIBLE
            startShimmer()
        }

        rvBlockMovements.visibility = View.GONE
    }

    private fun hideShimmer() = binding.run {
        shimmerLayout.apply {
            visibility = View.GONE
            stopShimmer()
        }

        rvBlockMovements.visibility = View.VISIBLE
    }

    private fun setLoadingMoreVisible(setVisible: Boolean) {
        binding.pbLoadingMore.visibility = setVisible.visibleOrGone()
    }

    private fun setupMovements(blockMovements: List<MovementModels.BlockMovementVO>) {
        movementsAdapter.setMovements(blockMovements)
        setLoadingMoreVisible(false)

        // When the adapter holds no items after an update, the scroll listener is reset; the
        // listenerAttached check avoids touching the unassigned lateinit before the first
        // expansion.
        if (movementsAdapter.items.isEmpty() && listenerAttached) {
            lazyLoadRecyclerListener.reset()
        }

        // Runs on every update, empty ones included, so the list always replaces the placeholder.
        hideShimmer()
    }
}

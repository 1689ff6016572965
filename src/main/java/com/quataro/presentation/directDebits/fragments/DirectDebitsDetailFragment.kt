/*
 * Shows one direct debit: a header with company and date, a holder or category section, a paged
 * receipt list and a separate list of returned receipts, with routes to receipt detail or
 * deletion. onViewCreated passes the deeplinked receipt hash to the view model, wires scroll
 * paging, attaches the LiveData observers, then starts loading through retry. The two adapter
 * fields are shared state: the main adapter is created once and later pages are appended to it.
 * Both adapters are dropped before any navigation, so they are built again when the view returns.
 */
package com.quataro.presentation.directDebits.fragments

import accounts.R
import app.payments.ui.ReceiptAdapter
import app.payments.ui.SortedReceiptAdapter
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import databinding.FragmentDirectDebitDetailBinding
import databinding.cvReceipt
import databinding.cvReturnReceipt
import databinding.imageEmpty
import databinding.ivUser
import databinding.textEmpty
import databinding.titleList
import databinding.titleListReturned
import databinding.tvDate
import databinding.tvName
import databinding.tvTitle
import databinding.tvTitleLeft
import app.directdebit3.DirectDebit
import app.directdebit3.Receipt
import app.directdebit2.DirectDebitItem
import app.directdebit2.iconRes
import app.directdebit2.labelRes
import app.directdebit2.titular
import navigation.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tags.TagVO
import account.format.ScreenRoutes
import app.util2.ColorUtils
import app.util2.VisibilityUtils
import app.receipt2.DirectDebitDetailViewModel
import app.receipt2.DirectDebitDetailViewModel.DetailAction
import java.util.Locale

class DirectDebitsDetailFragment :
    BaseFragment2<DirectDebitDetailViewModel, DetailAction, BaseViewModel.UiEvent>() {

    override val viewModel: DirectDebitDetailViewModel by viewModel {
        // The account string may be null and is passed on as is, while the DirectDebit cast throws
        // if "BUNDLE_DEBIT" is missing.
        parametersOf(
            arguments?.getString("BUNDLE_ACCOUNT"),
            arguments?.getSerializable("BUNDLE_DEBIT") as DirectDebit
        )
    }

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentDirectDebitDetailBinding
    /**
     * Stays null until a non-empty page with a locale arrives. After that, new pages are appended
     * to this adapter instead of replacing it.
     */
    private var receiptAdapter: SortedReceiptAdapter? = null
    private var returnedReceiptAdapter: ReceiptAdapter? = null

    override fun getTitle(): String? = "Recibos"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDirectDebitDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen logs the screen event again.
        val route = ScreenRoutes.INSTANCE.domiciliationScreen("recibos_domiciliacion")
        viewModel.registerScreenEvent(
            route.name, route.params, AnalyticsMetric.Environment.BUSINESS
        )
    }

    // Initialize things
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigation()
        // The hash is read once and then removed from the activity intent, so a recreated or
        // revisited fragment does not preselect the same receipt.
        viewModel.setSelectedReceiptHash(
            activity?.intent?.getStringExtra(
                "BUNDLE_DEEPLINK_TO_RECEIPT_DETAIL_ID"
            )
        )
        activity?.intent?.removeExtra("BUNDLE_DEEPLINK_TO_RECEIPT_DETAIL_ID")
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v != null) {
                // Load the next page once the end of the content is reached while scrolling down
                val lastChild = v.getChildAt(v.childCount - 1)
                // Example: with a last child 2000 px tall and a viewport 800 px tall, paging fires
                // once scrollY reaches 1200 while moving down; upward scrolls never trigger it.
                if (lastChild != null && scrollY >= lastChild.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    viewModel.loadMoreIfNeeded()
                }
            }
        }
        observeViewModel()
        loadData()
    }

    private fun initNavigation() {
        (activity as? BaseNavigationActivity<*, *, *>)?.let { activity ->
            activity.setStatusBarColor(ColorUtils.getWarningColor(requireContext()))
            activity.hideToolbar()
        }
    }

    private fun loadData() {
        // The first load also goes through the view model's retry path.
        viewModel.retry()
    }

    private fun showDetail(directDebitDetailVO: DirectDebitItem) {
        setupToolbar()
        bindHeader(directDebitDetailVO)
        // Other item types still get the header and toolbar but leave the name section unchanged.
        when (directDebitDetailVO) {
            is DirectDebitItem.CategoryItem ->
                showPersonDetail(directDebitDetailVO)

            is DirectDebitItem.TitularItem ->
                showTagDetail(directDebitDetailVO)

            else -> {}
        }
    }

    private fun bindHeader(directDebitDetailVO: DirectDebitItem) {
        binding.apply {
            tvTitle.text = directDebitDetailVO.company
            toolbar.title = directDebitDetailVO.company
            tvDate.text = directDebitDetailVO.highDate
            // A new listener replaces the old one each time a detail is emitted.
            actionButton.setOnClickListener {
                viewModel.goToDelete()
            }
        }
    }

    private fun showPersonDetail(directDebitDetailVO: DirectDebitItem.CategoryItem) {
        binding.tvTitleLeft.text = getString(directDebitDetailVO.iconRes)
        // An empty category name falls back to the item's label resource.
        binding.tvName.text =
            if (directDebitDetailVO.categoryName.isEmpty()) {
                getString(directDebitDetailVO.labelRes)
            } else {
                directDebitDetailVO.categoryName
            }
        binding.ivUser.visibility = View.GONE
    }

    private fun showTagDetail(directDebitDetailVO: DirectDebitItem.TitularItem) {
        binding.apply {
            tagView.tagVo = TagVO(directDebitDetailVO.categoryName)
            tagView.refresh()
            // The tag is shown only for a non-empty category name, while the name field shows the
            // holder.
            tagView.visibility = VisibilityUtils.visibleOrGone(directDebitDetailVO.categoryName.isNotEmpty())
        }
        binding.tvName.text = directDebitDetailVO.titular
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        // The scrim color covers the collapsing toolbar when it is collapsed.
        binding.collapsingToolbar.setContentScrimColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.scrim
            )
        )
    }

    private fun observeViewModel() {
        observeBaseViewModel()
        with(viewModel) {
            empty.observe(viewLifecycleOwner) {
                showEmptyState(it)
            }
            debitDetail.observe(viewLifecycleOwner) {
                showDetail(it)
            }
            otherReceipts.observe(viewLifecycleOwner) {
                // contentIfNotHandled hands out each page once, so re-observing does not append
                // the same receipts twice. Once an adapter exists, only pair.second is used and
                // the locale is ignored.
                it.contentIfNotHandled?.let { pair ->
                    if (receiptAdapter != null) {
                        receiptAdapter?.addReceipts(pair.second)
                    } else {
                        showReceipts(pair.first, pair.second)
                    }
                }
            }
            pendingReceipts.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let {
                    showReturnedReceipts(it.locale, it.receipts)
                }
            }
            // While no adapter exists, the value is dropped; it is applied only after an adapter
            // exists.
            viewModel.hasMoreLive.observe(viewLifecycleOwner) { it ->
                receiptAdapter?.showDivider = it

            }
            contentEvents.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let { action ->
                    returnedReceiptAdapter = null
                    receiptAdapter = null
                    when (action) {
                        is DetailAction.GoToReceiptDetail -> {
                            // "BUNDLE_DEBIT" and "BUNDLE_ACCOUNT" are the same keys this fragment
                            // reads from its own arguments.
                            findNavController().navigateSafely(
                                R.id.direct_debit_detail_fragment,
                                R.id.action_receipt_detail,
                                bundleOf(
                                    "BUNDLE_RECEIPT" to action.receipt,
                                    "BUNDLE_DEBIT" to action.debit,
                                    "BUNDLE_ACCOUNT" to action.accountNumber
                                )
                            )
                        }

                        is DetailAction.GoToDeleteDirectDebit -> {
                            // The bundle key matches the one DirectDebitDeleteFragment reads its
                            // value object from.
                            findNavController().navigate(
                                R.id.action_direct_debit_delete,
                                bundleOf("DirectDebitDeleteVO" to action.directDebitDeleteVO)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showEmptyState(empty: Boolean) {
        with(binding) {
            imageEmpty.visibility = VisibilityUtils.visibleOrGone(empty)
            textEmpty.visibility = VisibilityUtils.visibleOrGone(empty)
        }
    }

    private fun showReceipts(locale: Locale?, receipts: List<Receipt>?) {
        // An adapter is built only when none exists, the list is non-empty and a locale is known.
        // If the first page is empty, the cards stay hidden and a later page comes back through
        // this path because the field is still null.
        if (receiptAdapter == null && !receipts.isNullOrEmpty() && locale != null) {
            receiptAdapter = SortedReceiptAdapter(
                receipts.toMutableList(),
                onClickReceipt = { viewModel.onReceiptClick(it) },
                locale = locale
            )
        }
        // The card and title are only ever made visible here, never hidden again.
        receiptAdapter?.let { adapter ->
            if (!adapter.receipts.isNullOrEmpty()) {
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = receiptAdapter
                }
                binding.cvReceipt.visibility = View.VISIBLE
                binding.titleList.visibility = View.VISIBLE
            }
        }
    }

    private fun showReturnedReceipts(locale: Locale, receipts: List<Receipt>) {
        // Unlike the main list, every non-empty emission replaces the adapter, while an empty one
        // keeps the previous adapter and its views.
        if (receipts.isNotEmpty()) returnedReceiptAdapter = ReceiptAdapter(
            receipts.toMutableList(),
            { viewModel.onReceiptClick(it) },
            locale
        )
        returnedReceiptAdapter?.let {
            if (!it.receipts.isNullOrEmpty()) {
                binding.secondaryRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = returnedReceiptAdapter
                }
                binding.cvReturnReceipt.visibility = View.VISIBLE
                binding.titleListReturned.visibility = View.VISIBLE
                binding.titleListReturned.text = getString(R.string.returned_receipts_title)
            }
        }
    }
}

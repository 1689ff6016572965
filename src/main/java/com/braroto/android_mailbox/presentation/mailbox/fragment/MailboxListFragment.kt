/*
 * Shows the mailbox screen as one RecyclerView whose ConcatAdapter stacks sections: an optional
 * Syteza title and items, an optional procedure title and items, the mailbox title and items, and
 * at most one empty or error section. onViewCreated builds the adapters first, because
 * concatAdapter, scrollListener and the mailbox adapters are lateinit and every observer
 * registered in observeViewModel touches them. The activity-shared MailboxViewModel then drives
 * the screen through LiveData: observers add, remove or reposition sections, append pages of
 * mailbox items, switch between a shimmer and the list, and launch other screens from one-off
 * events. Paging comes from an endless scroll listener that asks the view model for more items,
 * and onStart refreshes the data each time the fragment starts.
 */
package com.braroto.android_mailbox.presentation.mailbox.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.mailbox3.SytezaTitleAdapter
import app.mailbox3.ErrorType
import app.mailbox3.MailboxAdapter
import app.mailbox3.MailboxErrorAdapter
import app.action.BaseViewModel
import app.ui.base.BaseFragment2
import app.mailbox2.MailboxItemAdapter
import app.date.LanguageManager
import app.date.PdfUtils
import databinding.FragmentMailboxListBinding
import app.mailbox.strings.MailboxNavigator
import mailbox.R
import app.ui.list.ProcedureItemsAdapter
import app.util2.EndlessScrollListener
import app.util2.VisibilityUtils
import app.period.MailboxViewModel
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import com.braroto.bancamovil.android_ui_core.presentation.notifications.presentation.NotificationMetadataActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MailboxListFragment : BaseFragment2<MailboxViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentMailboxListBinding
    private lateinit var scrollListener: EndlessScrollListener

    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var adapterMailbox: MailboxAdapter
    /**
     * Holds whichever empty or error section is attached, so it can be taken out before another
     * state or the mailbox list is shown; it stays null until renderNavigation first runs.
     */
    private var emptyStateItem: MailboxErrorAdapter? = null
    private lateinit var adapterSytezaMailbox: MailboxItemAdapter
    private lateinit var adapterProcedureMailbox: ProcedureItemsAdapter
    private lateinit var adapterTitleMailbox: SytezaTitleAdapter
    private lateinit var adapterTitleSytezaMailbox: SytezaTitleAdapter
    private lateinit var adapterTitleProcedureMailbox: SytezaTitleAdapter
    /**
     * Consumed at most once, when loading starts: it is passed to onItemSelected and then cleared.
     */
    private var pendingFilter: String? = null

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * its state is shared with other fragments of that activity.
     */
    override val viewModel: MailboxViewModel by sharedViewModel()
    override val screenName: String = "Buzon"
    private fun addScrollListener() {
        binding.mailboxRecyclerView.addOnScrollListener(scrollListener)
    }

    private fun removeScrollListener() {
        binding.mailboxRecyclerView.removeOnScrollListener(scrollListener)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflated without a parent container; the root is returned and attached by the fragment
        // machinery.
        binding = FragmentMailboxListBinding.inflate(LayoutInflater.from(context))
        return binding.root

    }

    /**
     * Replaces the mailbox list with an empty or error section: the title is kept, the item
     * adapter and scroll listener are removed so no more pages are requested, and the old empty
     * section is dropped before a new MailboxErrorAdapter matching the event is appended at the
     * end. Only ShowNoUnread turns the title switch ON.
     */
    private fun renderNavigation(nav: MailboxViewModel.UiEvent) {
        concatAdapter.addAdapter(adapterTitleMailbox)
        removeScrollListener()
        concatAdapter.removeAdapter(adapterMailbox)
        reattachEmptyState()

        when (nav) {
            is MailboxViewModel.UiEvent.ShowEmptyList -> {
                adapterTitleMailbox.setToggleState(SytezaTitleAdapter.ToggleState.OFF)
                emptyStateItem =
                    MailboxErrorAdapter(type = ErrorType.EMPTY)
            }

            is MailboxViewModel.UiEvent.ShowNoItems -> {
                adapterTitleMailbox.setToggleState(SytezaTitleAdapter.ToggleState.OFF)
                // On NO_RESULTS, the retry action leaves for the mailboxHome destination instead
                // of reloading.
                emptyStateItem =
                    MailboxErrorAdapter(type = ErrorType.NO_RESULTS, retryAction =  {
                        findNavController().navigate(R.id.mailboxHome)
                    })
            }

            is MailboxViewModel.UiEvent.ShowNoUnread -> {
                adapterTitleMailbox.setToggleState(SytezaTitleAdapter.ToggleState.ON)
                emptyStateItem =
                    MailboxErrorAdapter(type = ErrorType.EMPTY_NOT_READ)
            }

            is MailboxViewModel.UiEvent.ShowLoadError -> {
                adapterTitleMailbox.setToggleState(SytezaTitleAdapter.ToggleState.OFF)
                emptyStateItem =
                    MailboxErrorAdapter(
                        retryAction = {
                            viewModel.reloadItems()
                        }
                    )
            }

            else -> {
                adapterTitleMailbox.setToggleState(SytezaTitleAdapter.ToggleState.OFF)
                emptyStateItem =
                    MailboxErrorAdapter(
                        retryAction = {
                            viewModel.reloadItems()
                        }
                    )
            }
        }

        // Every branch of the when assigns emptyStateItem, so it is non-null here.
        concatAdapter.addAdapter(emptyStateItem!!)
    }

    /**
     * Keeps the title switch and the list layout in step: true sets the switch ON and puts
     * MailboxAdapter into compact mode, false does the reverse.
     */
    private fun updateNotReadState(notRead: Boolean) {
        if (notRead) {
            adapterTitleMailbox.setToggleState(SytezaTitleAdapter.ToggleState.ON)
        } else {
            adapterTitleMailbox.setToggleState((SytezaTitleAdapter.ToggleState.OFF))
        }
        adapterMailbox.setCompact(notRead)
    }

    /**
     * Only removes the current empty or error section; nothing is added back here and the field
     * still holds the old reference.
     */
    private fun reattachEmptyState() {
        emptyStateItem?.let { empty ->
            concatAdapter.removeAdapter(empty)
        }
    }

    private fun setupSytezaAdapter(localeWrapper: LanguageManager) {
        val sytezaTitle = getString(R.string.mailbox_syteza_title)
        adapterTitleSytezaMailbox = SytezaTitleAdapter(
            title = sytezaTitle,
        )
        // Syteza row clicks go to mailboxSytezaItemClick; the adapter receives the view model's
        // current locale.
        adapterSytezaMailbox = MailboxItemAdapter(
            viewModel::mailboxSytezaItemClick,
            localeWrapper.actualLocale,
        )
    }

    /**
     * Starts with an empty ConcatAdapter; sections appear only as observers add them. The shimmer
     * is shown at once, which hides the list until loading reports false.
     */
    private fun setupRecyclerView() {
        val sytezaTitle = getString(R.string.mailbox_syteza_title_adapter)
        adapterTitleSytezaMailbox = SytezaTitleAdapter(
            title = sytezaTitle,
        )
        val brarotoTitle = getString(R.string.mailbox_correspondence_default_title_adapter)
        adapterTitleMailbox = SytezaTitleAdapter(
            brarotoTitle,
            toggleState = SytezaTitleAdapter.ToggleState.OFF
        )
        concatAdapter = ConcatAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.mailboxRecyclerView.layoutManager = layoutManager

        // When scrolling nears the end of the loaded rows, the listener asks the view model for
        // the next page.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.loadMoreItems()
            }
        }

        binding.mailboxRecyclerView.adapter = concatAdapter
        addScrollListener()
        setShimmerVisible(true)

    }

    /**
     * The switch callback compares state names: ON calls openAllItems, OFF calls openUnreadItems,
     * and any other state falls back to openAllItems.
     */
    private fun setupMailboxAdapter(localeWrapper: LanguageManager) {
        val brarotoTitle = getString(R.string.mailbox_braroto_title)
        adapterTitleMailbox = SytezaTitleAdapter(
            title = brarotoTitle,
            toggleState = SytezaTitleAdapter.ToggleState.OFF,
            onToggle = { state ->
                when (state.name) {
                    SytezaTitleAdapter.ToggleState.ON.name -> viewModel.openAllItems()
                    SytezaTitleAdapter.ToggleState.OFF.name -> viewModel.openUnreadItems()
                    else -> {
                        viewModel.openAllItems()
                    }
                }
            }
        )
        // Row taps and row action taps are forwarded to separate view model handlers.
        adapterMailbox = MailboxAdapter(
            viewModel::mailboxItemClick,
            viewModel::mailboxItemActionClick,
            localeWrapper.actualLocale
        )

    }


    private fun setupProcedureAdapter() {
        val procedureTitle = getString(R.string.mailbox_pending_signature_title_adapter)
        adapterTitleProcedureMailbox = SytezaTitleAdapter(
            title = procedureTitle,
        )

        // A tapped procedure is passed to onProcedureSelected.
        adapterProcedureMailbox = ProcedureItemsAdapter(
            { procedure ->
                viewModel.onProcedureSelected(procedure)
            }
        )
    }

    private fun setupClickListeners() {
        // Tapping the search field does not edit it here; the tap is forwarded to openMenu, and
        // the shown text comes from searchTextLiveData.
        binding.searchInput.setOnClickListener {
            viewModel.openMenu()
        }
    }

    /**
     * Shimmer and list are mutually exclusive: true makes the shimmer visible and animating and
     * hides the list, false stops it and shows the list.
     */
    private fun setShimmerVisible(show: Boolean) {
        binding.shimmerLayout.visibility = VisibilityUtils.visibleOrGone(show)
        if (show) {
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
        }
        binding.mailboxRecyclerView.visibility = VisibilityUtils.visibleOrGone(show.not())
    }

    private fun observeViewModel() {

        viewModel.searchTextLiveData.observe(viewLifecycleOwner) { searchText ->
            binding.searchInput.setText(searchText)
        }
        // Clearing here matters because mailboxItemsLiveData appends each page; without it, a
        // reload would stack new items onto old ones.
        viewModel.reloadLiveData.observe(viewLifecycleOwner) {
            adapterMailbox.clearItems()
        }
        viewModel.loadingVisibleLiveData.observe(viewLifecycleOwner) { show ->
            if (show) {
                pendingFilter?.also {
                    viewModel.onItemSelected(it)
                }
                pendingFilter = null
            }
            setShimmerVisible(show)
        }

        viewModel.mailboxItemsLiveData.observe(viewLifecycleOwner) { items ->
            concatAdapter.addAdapter(adapterTitleMailbox)
            // A null loadingState2 counts as not filtering by unread.
            val notRead = viewModel.loadingState2 ?: false
            updateNotReadState(notRead)
            reattachEmptyState()
            // ConcatAdapter ignores an adapter it already holds, so re-adding the title and list
            // on every page causes no duplicates.
            concatAdapter.addAdapter(adapterMailbox)
            // Removing first keeps the listener from being registered twice, since RecyclerView
            // allows the same scroll listener to be added repeatedly.
            removeScrollListener()
            addScrollListener()
            // While isAllRead is set, one emission is skipped instead of appended and the flag is
            // reset, so the next page is added normally.
            if (viewModel.isAllRead.not()) {
                adapterMailbox.addItems(items.toMutableList())
            } else {
                viewModel.setAllRead(false)
            }
        }

        // Switching the unread filter brings the list back in place of any empty section and syncs
        // the switch and compact mode.
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) { notRead ->
            reattachEmptyState()
            updateNotReadState(notRead)
            concatAdapter.addAdapter(adapterMailbox)
            removeScrollListener()
            addScrollListener()
        }

        // The payload is read through contentIfNotHandled; a null or unlisted payload reaches the
        // empty else branch.
        viewModel.contentEvents.observe(viewLifecycleOwner) { content ->
            when (val payload = content.contentIfNotHandled) {
                is MailboxViewModel.UiEvent.OpenMenu -> findNavController().navigate(R.id.mailboxHome)
                is MailboxViewModel.UiEvent.UpdateMailboxItem -> adapterMailbox.updateItem(payload.mailboxItem)
                is MailboxViewModel.UiEvent.ShowEmptyList,
                is MailboxViewModel.UiEvent.ShowNoUnread,
                is MailboxViewModel.UiEvent.ShowLoadError,
                is MailboxViewModel.UiEvent.ShowNoItems-> renderNavigation(payload as MailboxViewModel.UiEvent)

                is MailboxViewModel.UiEvent.SytezaDetail -> {
                    startActivity(payload.intent)
                }

                is MailboxViewModel.UiEvent.GoToNotification -> {
                    val intent = Intent(context, NotificationMetadataActivity::class.java)
                    val bundle = Bundle().apply {
                        // The notification is passed as a Serializable under a plain string key,
                        // which must match the key the receiving activity reads.
                        putSerializable("NotificationMetadataActivity.Bundle", payload.notificationVO)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                is MailboxViewModel.UiEvent.GoToProcedureSign -> {
                    startActivity(
                        MailboxNavigator.INSTANCE.newPendingSignatureIntent(
                            requireContext(),
                            payload.procedureId,
                            payload.category
                        )
                    )
                }
                is MailboxViewModel.UiEvent.GoToProcedureFile -> {
                    startActivity(
                        MailboxNavigator.INSTANCE.newFileDocumentDetailIntent(
                            requireContext(),
                            payload.documentVO
                        )
                    )
                }
                is MailboxViewModel.UiEvent.GoToUploadDocument -> {
                    val intent = Intent(requireContext(), UploadDocumentActivity::class.java).apply {
                        // The upload API and title go as extras under string keys, which must
                        // match those the upload activity reads.
                        putExtra("UploadDocumentActivity.KEY_UPLOAD_DOCUMENT_API", payload.api)
                        putExtra("UploadDocumentActivity.Title", payload.title)
                    }
                    startActivity(intent)
                }

                else -> {}
            }
        }
        // Each event's string is parsed as a Uri and opened as a PDF, only when
        // contentIfNotHandled returns it.
        viewModel.documentUrlLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { uriAsString ->
                PdfUtils.openPdf(requireContext(), Uri.parse(uriAsString))
            }
        }

        // Null is treated as not loading, so the bottom progress indicator is hidden.
        viewModel.pageLoadingLiveData.observe(viewLifecycleOwner) { isPageLoading ->
            binding.progressLoadingMore.visibility = if (isPageLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.documentItemsLiveData.observe(viewLifecycleOwner) {
            // Document results remove the Syteza section. The sytezaItemsLiveData observer puts it
            // back on its next emission.
            concatAdapter.removeAdapter(adapterTitleSytezaMailbox)
            concatAdapter.removeAdapter(adapterSytezaMailbox)
        }

        viewModel.sytezaItemsLiveData.observe(viewLifecycleOwner) { items ->
            concatAdapter.addAdapter(0, adapterTitleSytezaMailbox)
            concatAdapter.addAdapter(1, adapterSytezaMailbox)
            adapterSytezaMailbox.setItems(items)
        }

        viewModel.proceduresLiveData.observe(viewLifecycleOwner) { procedures ->
            if (procedures.isNotEmpty()) {
                // Procedures go after the Syteza section when it is shown
                val isSytezaPresent = concatAdapter.adapters.any { it is MailboxItemAdapter }
                // With Syteza shown the order becomes [Syteza title, Syteza items, procedure title,
                // procedures, ...]; without it, procedures take slots 0 and 1.
                val titlePosition = if (isSytezaPresent) 2 else 0
                // Both indices stay within bounds: with Syteza present at least two adapters exist
                // before slot 2, and without it slots 0 and 1 are always valid.
                val adapterPosition = if (isSytezaPresent) 3 else 1
                concatAdapter.addAdapter(titlePosition, adapterTitleProcedureMailbox)
                concatAdapter.addAdapter(adapterPosition, adapterProcedureMailbox)
                adapterProcedureMailbox.setItems(procedures)
            } else {
                // An empty list removes the procedure section entirely rather than showing an
                // empty title.
                concatAdapter.removeAdapter(adapterTitleProcedureMailbox)
                concatAdapter.removeAdapter(adapterProcedureMailbox)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from the activities launched by this screen, so
        // the data is reloaded after those screens close.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSytezaAdapter(viewModel.locale)
        // setupRecyclerView replaces the Syteza title built by setupSytezaAdapter, and
        // setupMailboxAdapter then replaces its mailbox title, so the titles used on screen are
        // the Syteza one from here and the switch-driven one from the next call.
        setupRecyclerView()
        setupMailboxAdapter(viewModel.locale)
        setupProcedureAdapter()
        observeViewModel()
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}

/*
 * Keeps the editable list of documents for an upload screen and publishes it, with a selection
 * count, through getState. The list always ends in an Add entry whose enabled flag updateData
 * recomputes. Items move between three DocumentState values: Idle in normal mode, and Done or
 * Uploading once a long press starts selection mode, where Uploading marks the selected items and
 * Done the rest. Most operations follow one path: map items into a fresh Item list, let updateData
 * clear and refill items, then post ListState.Data. Navigation requests go out as one-shot Event
 * values on the inherited content-events stream.
 */
package uploaddocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.FileType
import app.document2.DocumentEvent as DocumentItemEditionVO
import app.document2.DocumentItemEditionWrapper
import app.document2.DocumentItemHolder
import app.document2.DocumentState
import app.document2.MultiDocumentItem
import app.errors.ErrorRetryPolicy
import app.viewholder.DocumentItemAction
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import ui.errordialog.Event as ErrorEvent

class UploadDocumentsViewModel(
    private val documentItemEditionWrapper: DocumentItemEditionWrapper,
    private val analyticTitle: String,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<UploadDocumentsViewModel.Event, BaseViewModel.UiState>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * The working list; its last entry is expected to be the Add entry, since addItem inserts just
     * before it.
     */
    val items = documentItemEditionWrapper.items.toMutableList()
    /**
     * Template for new images, taken from the wrapper's first entry; construction fails if the
     * wrapper has no entries or its first entry is not an Item.
     */
    val item = (documentItemEditionWrapper.items.first() as DocumentItemEditionVO.Item).documentItem
    val maxDocuments = documentItemEditionWrapper.maxItems
    /**
     * Each posted Data shares the items list itself rather than a snapshot, so later edits are
     * visible through earlier emissions.
     */
    private val state = MutableLiveData<ListState>()

    init {
        // Starts from whatever selection the wrapper's items already carry, counting their
        // Uploading entries.
        state.value = ListState.Data(items, items.filterItems().countSelected())
    }

    fun onEditionResult(editionResultVO: DocumentItemHolder) {
        // Selected removes the matching entry, while Deselected swaps in the returned item as Idle
        // at the same position; neither path recomputes the Add entry.
        when (editionResultVO) {
            is DocumentItemHolder.Selected -> removeItem(editionResultVO.documentItem)
            is DocumentItemHolder.Deselected -> replaceItem(editionResultVO.documentItem)
        }
    }

    private fun removeItem(documentItem: MultiDocumentItem) {
        val item = items.findItem(documentItem)
        items.remove(item)
        state.value = ListState.Data(items, NumberSelected.NoneSelected)
    }

    private fun replaceItem(documentItem: MultiDocumentItem) {
        val item = items.findItem(documentItem)
        val index = items.indexOf(item)
        items.remove(item)
        items.add(
            index,
            (DocumentItemEditionVO.Item(documentItem, DocumentState.Idle))
        )
        state.value = ListState.Data(items, NumberSelected.NoneSelected)
    }

    /**
     * Matches by item type and sequence rather than by equality; throws when nothing matches,
     * because a null result cannot be cast.
     */
    private fun List<DocumentItemEditionVO>.findItem(item: MultiDocumentItem) = filterItems().firstOrNull {
        it.documentItem.documentItemType == item.documentItemType && it.documentItem.sequence == item.sequence
    } as DocumentItemEditionVO

    fun addImage(urlLocal: String, mimeType: FileType, size: Long) {
        // The next sequence is one above the highest present, e.g. sequences 1, 2 and 4 give 5;
        // with no items it starts at 1.
        val maxItemUpload = items.filterItems().maxOfOrNull { items -> items.documentItem.sequence }
        addItem(
            DocumentItemEditionVO.Item(
                item.copy(
                    urlDownload = urlLocal,
                    sequence = maxItemUpload?.plus(1) ?: 1,
                    mimeType = mimeType,
                    hasChange = true,
                    size = size
                )
            )
        )
    }

    private fun addItem(documentItemEditionVO: DocumentItemEditionVO.Item) {
        // Inserts just before the trailing Add entry, then resets every item to Idle, which also
        // leaves selection mode.
        items.add(items.size - 1, documentItemEditionVO)

        val resetItems = items.resetStates()
        updateData(items, resetItems)
        state.value = ListState.Data(items, NumberSelected.NoneSelected)
    }

    fun refreshItems() {
        // Leaves selection mode by setting every item to Idle and recomputing the Add entry.
        val resetItems = items.resetStates()
        updateData(items, resetItems)
        state.value = ListState.Data(items, NumberSelected.NoneSelected)
    }

    fun onClick(clickVO: DocumentItemAction) {
        when {
            // The IGNORED action asks the view to open the camera; an action matching none of the
            // cases does nothing.
            clickVO == DocumentItemAction.IgnoredAction.IGNORED -> mutableContentEvents.value = ErrorEvent(Event.OpenCamera(analyticTitle))
            clickVO is DocumentItemAction.ItemPress.Default -> onShortPress(clickVO)
            clickVO is DocumentItemAction.ItemPress.LongPress -> toggleItemSelection(clickVO)
        }
    }

    private fun onShortPress(clickVO: DocumentItemAction.ItemPress.Default) {
        // Idle means normal mode; Done and Uploading mean selection mode, unselected and selected
        // respectively.
        when (clickVO.stateDocumentVO) {
            // Outside selection mode, a short press opens the image editor for that document.
            DocumentState.Idle -> mutableContentEvents.value =
                ErrorEvent(Event.OpenEditorImage(clickVO.documentItemEdition.documentItem, analyticTitle))
            DocumentState.Done -> {
                // This local list shadows the field and is freshly built, which matters because
                // updateData clears the field before copying from it.
                val items = items.markSelected(clickVO.documentItemEdition)
                updateData(this.items, items)
                state.value = ListState.Data(this.items, items.countSelected())
            }
            DocumentState.Uploading -> {
                // Deselects the pressed item by turning Uploading into Done; e.g. with one item
                // selected, the count becomes NoneSelected and every item falls back to Idle,
                // ending selection mode.
                val newItems = items.markEditing(clickVO.documentItemEdition)
                val numberSelected = newItems.countSelected()
                val data = when (numberSelected) {
                    NumberSelected.NoneSelected -> items.resetStates()
                    else -> newItems
                }
                updateData(items, data)
                state.value = ListState.Data(items, numberSelected)
            }
        }
    }

    private fun toggleItemSelection(clickVO: DocumentItemAction.ItemPress.LongPress) {
        // A long press enters selection mode: the pressed item becomes Uploading and every other
        // item Done, replacing any earlier selection.
        val newSelected = items.filterItems().map {
            DocumentItemEditionVO.Item(
                it.documentItem,
                if (it == clickVO.documentItemEdition) DocumentState.Uploading else DocumentState.Done
            )
        }
        updateData(items, newSelected)
        state.value = ListState.Data(items, newSelected.countSelected())
    }

    private fun List<DocumentItemEditionVO>.markEditing(documentItemEditionVO: DocumentItemEditionVO.Item) =
        filterIsInstance<DocumentItemEditionVO.Item>()
            .map {
                DocumentItemEditionVO.Item(
                    it.documentItem,
                    if (it == documentItemEditionVO) DocumentState.Done else it.stateDocumentVO
                )
            }

    private fun List<DocumentItemEditionVO>.markSelected(documentItemEditionVO: DocumentItemEditionVO.Item) =
        filterItems()
            .map {
                DocumentItemEditionVO.Item(
                    it.documentItem,
                    if (it == documentItemEditionVO) DocumentState.Uploading else it.stateDocumentVO
                )
            }

    /**
     * Keeps only the document entries, dropping the Add entry.
     */
    private fun List<DocumentItemEditionVO>.filterItems(): List<DocumentItemEditionVO.Item> = try {
        filterIsInstance<DocumentItemEditionVO.Item>().toMutableList()
    } catch (e: NoSuchElementException) {
        ArrayList()
    }

    // Rebuilds the list, ending with the add button that stays enabled while more documents fit
    private fun updateData(
        items: MutableList<DocumentItemEditionVO>,
        data: List<DocumentItemEditionVO.Item>
    ): MutableList<DocumentItemEditionVO> {
        // Clears the target first, so data must not be a view of the same list; every caller
        // passes a freshly mapped list.
        items.clear()
        items.addAll(data)
        // Add is enabled only below the limit and, unless the wrapper is repeatable, only while
        // the list is empty: with maxDocuments 3 and repeatable, two items give true and three
        // give false; with one item, a non-repeatable list gives false.
        items.add(
            DocumentItemEditionVO.Add(
                data.size < maxDocuments
                        && (documentItemEditionWrapper.isRepeatable || data.isEmpty())
            )
        )
        return items
    }

    private fun List<DocumentItemEditionVO.Item>.countSelected(): NumberSelected {
        // E.g. states Uploading, Done, Uploading give Count(2); no Uploading entries give
        // NoneSelected, never Count(0).
        val count = this.count { it.stateDocumentVO == DocumentState.Uploading }
        return if (count != 0) NumberSelected.Count(count) else NumberSelected.NoneSelected
    }

    private fun List<DocumentItemEditionVO>.resetStates() =
        filterItems()
            .map { DocumentItemEditionVO.Item(it.documentItem, DocumentState.Idle) }

    fun onCameraResult(returnCameraDocumentVO: ReturnCameraDocumentVO) {
        // NotModify only stops loading; Success adds the captured file through addImage, passing
        // its URI as text.
        when (returnCameraDocumentVO) {
            is ReturnCameraDocumentVO.NotModify -> setLoading(false)
            is ReturnCameraDocumentVO.Success -> {
                val file = returnCameraDocumentVO.uploadDocumentFileVO
                addImage(file.uri.toString(), file.mimeType, file.size)
            }
        }
    }

    fun getState(): LiveData<ListState> = state

    sealed class ListState {
        data class Data(val dataList: List<DocumentItemEditionVO>, val numberSelected: NumberSelected) :
            ListState()
    }

    sealed class NumberSelected {
        object NoneSelected : NumberSelected()
        data class Count(val numberSelected: Int) : NumberSelected()
    }

    fun openEditor() {
        // Returns a copy of the wrapper holding the current list, including the trailing Add
        // entry, with the same limit and repeatable flag.
        mutableContentEvents.value =
            ErrorEvent(Event.Result(documentItemEditionWrapper.copy(items, maxDocuments, documentItemEditionWrapper.isRepeatable)))
    }

    fun removeErrorItems() {
        // Drops every selected (Uploading) entry, then resets the rest to Idle and rebuilds the
        // Add entry.
        items.removeAll(items.filterItems().filter { it.stateDocumentVO == DocumentState.Uploading })
        val resetItems = items.resetStates()
        updateData(items, resetItems)
        state.value = ListState.Data(items, NumberSelected.NoneSelected)
    }

    sealed class Event : BaseViewModel.UiError() {
        data class OpenEditorImage(val documentItem: MultiDocumentItem, val analyticTitle: String) :
            Event()

        data class OpenCamera(val analyticTitle: String) : Event()
        data class Result(val documentItemEditionWrapper: DocumentItemEditionWrapper) : Event()
    }
}

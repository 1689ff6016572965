/*
 * Binds one document row by showing a thumbnail of the document and wiring the card's click and
 * long click to report DocumentItemAction values through the callback given to bind. PDFs are
 * rendered to a bitmap through PdfUtils, and other files are loaded from their URL with Picasso.
 * The item's DocumentState picks one of three layouts. They differ in whether the selection
 * indicator shows, whether it is selected, and whether a long press is reported.
 */
package app.viewholder

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.banking.model.FileType
import app.date.PdfUtils
import app.document2.DocumentEvent
import app.document2.DocumentState
import app.document2.MultiDocumentItem
import app.mailbox.strings.LayoutId
import app.movements.Result
import app.ui.binding3.CardIconBinding
import app.viewholder.DocumentItemAction.ItemPress
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class DocumentItemViewHolder(parent: ViewGroup) : BindingViewHolder<DocumentEvent>(parent, LayoutId.document_item) {

    /**
     * Only Item events are bound; any other event leaves the recycled view as it was last bound.
     */
    override fun bind(item: DocumentEvent, callback: (DocumentItemAction) -> Unit) {
        if (item is DocumentEvent.Item) {
            val binding = CardIconBinding.bind(itemView)
            bindImage(binding, item.documentItem)
            bindState(binding, item, callback)
        }
    }

    /**
     * Scales the image to fill the left icon, cropping whatever overflows.
     */
    private fun loadImage(binding: CardIconBinding, url: String?) {
        Picasso.get().load(url)
            .fit()
            .centerCrop()
            .into(binding.leftIcon, object : Callback {
                override fun onSuccess() {

                }

                override fun onError(e: Exception?) {

                }
            })
    }

    /**
     * A PDF without a download URL loads nothing and leaves the icon unchanged; non-PDF items pass
     * the URL to Picasso even when it is null.
     */
    private fun bindImage(binding: CardIconBinding, item: MultiDocumentItem) {
        if (item.mimeType == FileType.PdfFileType) {
            item.urlDownload?.let { downloadFile(binding, it) }
        } else {
            loadImage(binding, item.urlDownload)
        }
    }

    /**
     * Only a Success result updates the icon; any other result leaves the previous image in place.
     */
    private fun downloadFile(binding: CardIconBinding, urlDownload: String) {
        PdfUtils.instance.loadPdf(Uri.parse(urlDownload), binding.root.context) { result ->
            if (result is Result.Success) {
                binding.leftIcon.setImageBitmap(result.bitmap)
            }


        }
    }

    /**
     * Each state sets the indicator and both listeners again, which matters because the holder is
     * reused for rows in other states.
     */
    private fun bindState(binding: CardIconBinding, item: DocumentEvent.Item, callback: (DocumentItemAction) -> Unit) {
        when (item.stateDocumentVO) {
            DocumentState.Idle -> bindEditState(binding, item, callback)
            DocumentState.Done -> bindUnselectedState(binding, item, callback)
            DocumentState.Uploading -> bindSelectedState(binding, item, callback)
        }
    }

    /**
     * Idle is the only state whose long press sends a LongPress action, and its indicator is
     * hidden.
     */
    private fun bindEditState(binding: CardIconBinding, item: DocumentEvent.Item, callback: (DocumentItemAction) -> Unit) {
        binding.ivSelectEdit.visibility = View.GONE
        binding.card.run {
            setOnClickListener { callback(ItemPress.Default(item, DocumentState.Idle)) }
            setOnLongClickListener { callback(ItemPress.LongPress(item)); true }
        }
    }

    private fun bindUnselectedState(binding: CardIconBinding, item: DocumentEvent.Item, callback: (DocumentItemAction) -> Unit) {
        binding.ivSelectEdit.run {
            visibility = View.VISIBLE
            isSelected = false
        }

        binding.card.run {
            setOnClickListener { callback(ItemPress.Default(item, DocumentState.Done)) }
            // Replaces any LongPress listener left on this recycled view by an earlier Idle bind.
            setOnLongClickListener(UnselectedLongClickListener.NO_OP)
        }
    }

    /**
     * Matches the Done layout, except that the indicator is selected and clicks report Uploading.
     */
    private fun bindSelectedState(binding: CardIconBinding,item: DocumentEvent.Item, callback: (DocumentItemAction) -> Unit) {
        binding.ivSelectEdit.run {
            visibility = View.VISIBLE
            isSelected = true
        }

        binding.card.run {
            setOnClickListener { callback(ItemPress.Default(item, DocumentState.Uploading)) }
            setOnLongClickListener(SelectedLongClickListener.NO_OP)
        }
    }

    /**
     * Returns false, so the long press is not consumed and no action is sent.
     */
    private class UnselectedLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return false
        }
        companion object {
            val NO_OP = UnselectedLongClickListener()
        }
    }

    private class SelectedLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return false
        }

        companion object {
            val NO_OP = SelectedLongClickListener()
        }
    }

}

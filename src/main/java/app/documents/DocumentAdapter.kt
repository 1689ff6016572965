/*
 * Shows a fixed list of documents as cards and reports taps to the caller through onClick as a
 * DocumentAction. Each holder sets the title and subtitle, then picks one of three styles from the
 * nullable editable flag. Because holders are recycled, every style path sets the edit button's
 * visibility, the text colors, the card stroke, its enabled state and its click listener, so a
 * reused card does not keep these from its previous item. Only the root and editable styles emit
 * actions.
 */
package app.documents

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.document2.DocumentVO
import app.documents.DocumentAdapter.DocumentAction
import app.enummap.DocumentMappers
import app.ui.binding3.ViewItemGenericDocumentBinding
import app.mailbox.strings.ColorIds
import app.util2.ColorUtils

class DocumentAdapter(
    private val data: List<DocumentVO>,
    val onClick: (DocumentAction) -> Unit,
) :
    RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    inner class DocumentViewHolder(private val binding: ViewItemGenericDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(documentVO: DocumentVO) {
            with(binding) {
                tvTitle.text = documentVO.title
                tvSubtitle.text = documentVO.subtitle

                // The nullable Boolean selects the style: true makes the card editable, false
                // disables it, and null renders it as a root item.
                when (documentVO.editable) {
                    true -> bindEditableItem(this, documentVO)
                    false -> bindDisabledItem(this, documentVO)
                    null -> bindRootItem(this, documentVO)
                }
            }

        }

        /**
         * A root card hides the edit button, uses the error color for its stroke, and sends
         * RootAction when the card is tapped.
         */
        private fun bindRootItem(binding: ViewItemGenericDocumentBinding, item: DocumentVO) {
            binding.apply {
                val iconResources = DocumentMappers.toIcon(item.subtype)
                iconResources?.let {
                    // The mapped value's height field is passed as the drawable resource id; when
                    // toIcon returns null, no image is set.
                    icon.setImageResource(it.height)
                }
                tvTitle.setTextColor(ColorUtils.getBackgroundColor(root.context))
                tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        ColorIds.textSecondary
                    )
                )
                btnEdit.visibility = View.GONE
                mcvContainer.setStrokeColor(ColorUtils.getErrorColor(root.context))
                mcvContainer.isEnabled = true
                mcvContainer.setOnClickListener {
                    onClick(DocumentAction.RootAction(item))
                }
            }
        }

        /**
         * A disabled card hides the edit button and turns off the card, so it emits no action.
         */
        private fun bindDisabledItem(binding: ViewItemGenericDocumentBinding, item: DocumentVO) {
            binding.apply {
                val iconResources = DocumentMappers.toIcon(item.subtype)
                iconResources?.let {
                    // This style uses the mapped value's width field as the drawable id, unlike
                    // the other two styles.
                    icon.setImageResource(it.width)
                }
                tvTitle.setTextColor(ColorUtils.getErrorColor(root.context))
                tvSubtitle.setTextColor(
                    Color.parseColor("#b3cccccc")
                )
                btnEdit.visibility = View.GONE
                mcvContainer.setStrokeColor(ColorUtils.getErrorColor(root.context))
                mcvContainer.isEnabled = false
                // The empty listener replaces any listener left on a recycled card by an earlier
                // item.
                mcvContainer.setOnClickListener { }
            }
        }

        private fun bindEditableItem(
            binding: ViewItemGenericDocumentBinding,
            item: DocumentVO
        ) {
            binding.apply {
                val iconResources = DocumentMappers.toIcon(item.subtype)
                iconResources?.let {
                    icon.setImageResource(it.height)
                }
                tvTitle.setTextColor(ColorUtils.getBackgroundColor(root.context))
                tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        ColorIds.textSecondary
                    )
                )
                btnEdit.visibility = View.VISIBLE
                // The edit button and the card itself both send an EditAction for the same item,
                // so either tap leads to the same handling.
                btnEdit.setOnClickListener {
                    onClick(
                        DocumentAction.EditAction(
                            item
                        )
                    )
                }
                mcvContainer.setStrokeColor(ColorUtils.getTextColorSecondary(root.context))
                mcvContainer.isEnabled = true
                mcvContainer.setOnClickListener {
                    onClick(
                        DocumentAction.EditAction(
                            item
                        )
                    )
                }
            }
        }

    }

    /**
     * Callers can tell a tap on a root card from an edit request, and each action carries the
     * tapped document.
     */
    sealed class DocumentAction {
        data class RootAction(val documentVO: DocumentVO) : DocumentAction()
        data class EditAction(val documentVO: DocumentVO) : DocumentAction()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewItemGenericDocumentBinding.inflate(inflater, parent, false)
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // RecyclerView passes a position in the range 0 until getItemCount, so the list index
        // stays in bounds.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}

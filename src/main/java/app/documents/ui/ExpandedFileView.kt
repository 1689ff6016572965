/*
 * Shows one movement attachment as a vertical view that inflates its own layout and fills it
 * during construction. An image attachment is loaded into an image view and becomes clickable once
 * loading succeeds. Any other attachment appears as a document card titled with its file name and
 * is clickable at once. Either way, a click hands the attachment to the onClick callback.
 */
package app.documents.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.ViewMovementExpandedFileBinding
import syteza.movement.MovementDetail.Attachment
import syteza.movement.MovementDetail.Attachment.ImageAttachment
import syteza.movement.MovementDetail.Attachment.OtherAttachment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class ExpandedFileView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val vo: Attachment,
    val onClick: (attachment: Attachment) -> Unit
) : LinearLayout(context, attrs, defStyleAttr) {

/** The form the Syteza detail builds it in: the attachment named file. */
constructor(context: Context, file: Attachment, onClick: (attachment: Attachment) -> Unit) : this(context, vo = file, onClick = onClick)

/**
 * Kotlin runs initializers in source order, and this property is declared above the init block. So
 * the layout is already inflated and attached (because of the true flag) when init calls render.
 */
private val binding: ViewMovementExpandedFileBinding = ViewMovementExpandedFileBinding.inflate(LayoutInflater.from(context), this, true)


    init {

        orientation = VERTICAL
        render()
    }


    fun render() {

        when (vo) {

            is ImageAttachment -> {
                binding.imageAttached.visibility = View.VISIBLE
                Picasso.get().load(vo.uri).into(binding.imageAttached, object : Callback {

                    override fun onSuccess() {

                        binding.imageAttached.visibility = View.VISIBLE
                        // This is the only place the listener is set, so a failed load leaves the
                        // image visible but not clickable.
                        binding.imageAttached.setOnClickListener { onClick.invoke(vo) }
                    }

                    override fun onError(e: Exception?) {
                    }
                })
            }

            is OtherAttachment -> {
                binding.cardDocument.visibility = View.VISIBLE
                binding.cardDocument.setOnClickListener { onClick.invoke(vo) }
                // Show only the file name, the last segment of the path
                binding.textTitleDocument.text = vo.uri.split("/").last()
            }
        }
    }
}

/*
 * Shows one fixed error or empty-state row in a RecyclerView, chosen by the ErrorType given at
 * construction. onCreateViewHolder inflates the row binding. onBindViewHolder then fills the
 * title, subtitle, retry control and icon from that type. The type never changes, so every bind
 * produces the same row. The optional retry callback is wired to a visible control only for
 * NO_RESULTS and GENERIC.
 */
package app.mailbox3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mailbox.strings.BackgroundIds
import app.mailbox.strings.MailboxStrings
import app.ui.binding3.ViewMailboxErrorBinding

class MailboxErrorAdapter(
    private val type: ErrorType = ErrorType.GENERIC,
    private val retryAction: (() -> Unit)? = null
) : RecyclerView.Adapter<MailboxErrorAdapter.MailboxErrorViewHolder>() {

    class MailboxErrorViewHolder(val binding: ViewMailboxErrorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailboxErrorViewHolder {
        val binding = ViewMailboxErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MailboxErrorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MailboxErrorViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context

        // Text
        binding.footerText.text = when (type) {
            ErrorType.GENERIC -> context.getString(MailboxStrings.genericErrorTitle)
            ErrorType.EMPTY -> context.getString(MailboxStrings.emptyTitle)
            ErrorType.NO_RESULTS -> context.getString(MailboxStrings.noResultsTitle)
            ErrorType.EMPTY_NOT_READ -> context.getString(MailboxStrings.emptyNotReadTitle)
        }

        // EMPTY and EMPTY_NOT_READ get an empty subtitle string instead of having the view hidden.
        binding.tvErrorSubtitle.text = when (type) {
            ErrorType.GENERIC -> context.getString(MailboxStrings.mailbox_error_subtitle)
            ErrorType.EMPTY -> ""
            ErrorType.NO_RESULTS -> context.getString(MailboxStrings.noResultsSubtitle)
            ErrorType.EMPTY_NOT_READ -> ""
        }

        // Retry button
        if (type == ErrorType.NO_RESULTS) {
            // Only NO_RESULTS shows valueText as its retry control. If retryAction is null, the
            // control stays visible but clicking it does nothing.
            binding.valueText.visibility = View.VISIBLE
            binding.valueText.setOnClickListener {
                retryAction?.invoke()
            }
        } else {
            binding.valueText.visibility = View.GONE
        }

        // GENERIC uses titleText as its retry control instead, so at most one of the two controls
        // is visible for any type.
        if (type == ErrorType.GENERIC) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setOnClickListener {
                retryAction?.invoke()
            }
        } else {
            binding.titleText.visibility = View.GONE
        }

        // Icon
        binding.icon.setImageResource(
            if(type == ErrorType.GENERIC) {
                // Only GENERIC gets the error icon; the other three types share the empty-state
                // icon.
                BackgroundIds.genericErrorIcon
            } else {
                BackgroundIds.emptyStateIcon
            }
        )
    }

    /**
     * There is always exactly one row, whatever the type.
     */
    override fun getItemCount() = 1
}

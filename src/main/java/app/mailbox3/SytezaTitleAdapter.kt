/*
 * Shows one title row in a RecyclerView, with an optional toggle icon. The title is fixed at
 * construction. toggleState can be replaced through setToggleState, which triggers a full rebind
 * so onBindViewHolder redraws the icon. A null state hides the icon. Otherwise a click passes the
 * current state to onToggle, and the caller decides what the next state is.
 */
package app.mailbox3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mailbox.strings.BackgroundIds
import app.ui.binding3.ViewTitleBinding

class SytezaTitleAdapter(
    private val title: String,
    private var toggleState: ToggleState? = null,
    private val onToggle: ((ToggleState) -> Unit)? = null
) : RecyclerView.Adapter<SytezaTitleAdapter.TitleViewHolder>() {

    class TitleViewHolder(val binding: ViewTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvTitleSyteza.text = title

        val context = binding.root.context

        binding.icon.apply {
            if(toggleState != null) {
                setOnClickListener {
                    // The listener reads toggleState when clicked, not when bound, so it reports
                    // the value current at that moment.
                    onToggle?.let { it(toggleState!!) }
                }
                visibility = View.VISIBLE
                // DISABLE has no branch of its own and falls through to the disabled icon.
                setImageDrawable(ContextCompat.getDrawable(context,
                    when (toggleState) {
                        ToggleState.ON -> BackgroundIds.toggleOnIcon
                        ToggleState.OFF -> BackgroundIds.toggleOffIcon
                        else -> BackgroundIds.toggleDisabledIcon
                    }
                ))
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val binding = ViewTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleViewHolder(binding)
    }

    override fun getItemCount() = 1

    fun setToggleState(state: ToggleState?) {
        toggleState = state
        notifyDataSetChanged()
    }

    enum class ToggleState {
        DISABLE, OFF, ON
    }
}

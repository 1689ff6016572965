/*
 * Shows a list of consents, each with its own switch and a nested list of purpose checkboxes, and
 * keeps their checked state in the Consent and Purpose objects. Taps in a view holder go out as
 * ConsentEvent values to the lambda that onBindViewHolder supplies. That lambda either changes the
 * shared data through setConsentChecked or setPurposeChecked, or passes a more-info URL up as
 * ViewEvent.MoreInfo. After each change, the row is rebound and the whole list is handed to the
 * owner through ViewEvent.UpdateData.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.consent.Consent
import app.consent.Purpose
import app.util2.VisibilityUtils.visibleOrGone
import databinding.ViewHolderConsentPurpoesBinding
import databinding.ViewItemConsentPurposeBinding

/**
 * data is never replaced; only the isChecked flags of its purposes are changed in place, so the
 * owner sees the same objects it passed in.
 */
class ConsentAdapter(
    private val data: List<Consent>,
    private val onAdapterEvent: (ViewEvent) -> Unit
) : RecyclerView.Adapter<ConsentAdapter.ConsentViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        val consent = data[position]

        // The lambda captures this row's consent, because a PurposeItem event carries only the
        // purpose and not its consent.
        holder.bind(consent) { view ->
            when (view) {
                is ConsentEvent.ConsentItemEvent.ConsentItem -> {
                    setConsentChecked(view.consent, view.enableAllPurposes)
                }

                is ConsentEvent.ConsentItemEvent.PurposeItem -> {
                    setPurposeChecked(consent, view.purpose, view.isChecked)
                }

                is ConsentEvent.MoreInfo -> {
                    onAdapterEvent(ViewEvent.MoreInfo(view.url))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder =
        ConsentViewHolder(ViewHolderConsentPurpoesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Gives one rebind and one UpdateData event per consent, so a list of n consents reports n
     * times.
     */
    fun setAllConsents(enable: Boolean) {
        data.forEach { setConsentChecked(it, enable) }
    }

    /**
     * Finds the consent by id and sets all of its purposes to enabled, so the switch drives every
     * purpose at once.
     */
    fun setConsentChecked(consent: Consent, enabled: Boolean) {
        data.firstOrNull { it.id == consent.id }?.purposes?.forEach { it.isChecked = enabled }
        // The row position comes from equality with the passed object, while the update above
        // matches by id.
        notifyItemChanged(data.indexOf(consent))
        // The full list is sent on every change, so the owner can keep it as the current state
        // without merging.
        onAdapterEvent(ViewEvent.UpdateData(data))
    }

    fun setPurposeChecked(consent: Consent, purpose: Purpose, checked: Boolean) {
        data.firstOrNull { it.id == consent.id }?.purposes?.firstOrNull { it.id == purpose.id }?.isChecked = checked
        notifyItemChanged(data.indexOf(consent))
        onAdapterEvent(ViewEvent.UpdateData(data))
    }

    inner class ConsentViewHolder(val binding: ViewHolderConsentPurpoesBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds the purpose rows from scratch on every bind. visible decides whether the whole
         * container shows.
         */
        fun LinearLayoutCompat.bindPurposes(
            purposes: List<Purpose>,
            visible: Boolean,
            onClickItem: (ConsentEvent) -> Unit
        ) {
            // Recycled holders still hold rows from an earlier consent; without clearing them,
            // rows would pile up on each bind.
            removeAllViews()
            visibility = visibleOrGone(visible)

            purposes.forEach { purpose ->
                ViewItemConsentPurposeBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                    tvTitlePurpose.text = purpose.name
                    tvSubtitlePurpose.text = purpose.description
                    tvSubtitlePurpose.visibility = purpose.description?.let { visibleOrGone(it.isNotEmpty()) } ?: View.GONE
                    ckPurpose.isChecked = purpose.isChecked
                    // Set after isChecked is assigned on a fresh binding, so filling in the
                    // initial state sends no event.
                    ckPurpose.setOnCheckedChangeListener { _, isChecked ->
                        onClickItem(ConsentEvent.ConsentItemEvent.PurposeItem(purpose, isChecked))
                    }
                    btnMoreInfo.bindMoreInfo(purpose.urlMoreInfo, onClickItem)

                    addView(root)
                }
            }
        }

        fun bind(consent: Consent, onClickItem: (ConsentEvent) -> Unit) {
            // True when at least one purpose is checked, not only when all are. Example: with 3
            // purposes and 1 checked, the switch shows on and the purposes are listed.
            val isAllChecked = consent.purposes.any { it.isChecked }

            binding.apply {
                tvTitle.text = consent.name

                tvSubtitle.text = consent.description
                // The subtitle shows when showDescription is set. Otherwise it shows only while no
                // purpose is checked.
                tvSubtitle.visibility = if (consent.showDescription) View.VISIBLE else visibleOrGone(!isAllChecked)

                btnMoreInfo.bindMoreInfo(consent.urlMoreInfo, onClickItem)

                // Detach the listener while syncing the switch so the change is not reported
                sw.setOnCheckedChangeListener { _, _ -> }
                // Assigned only when the value differs, which avoids a needless checked-change
                // callback.
                if (sw.isChecked != isAllChecked) sw.isChecked = isAllChecked

                sw.setOnCheckedChangeListener { _, isChecked ->
                    onClickItem(ConsentEvent.ConsentItemEvent.ConsentItem(consent, isChecked))
                }

                // Purposes show only while at least one is checked. Turning the switch off clears
                // them all, so the list then hides.
                containerPurposes.bindPurposes(consent.purposes, isAllChecked, onClickItem)
            }
        }

        /**
         * Shows the view and reports the URL when tapped. With no URL, the view is hidden.
         */
        fun TextView.bindMoreInfo(redirectionUrl: String?, onClickItem: (ConsentEvent) -> Unit) {
            if (redirectionUrl != null) {
                visibility = View.VISIBLE
                setOnClickListener { onClickItem(ConsentEvent.MoreInfo(redirectionUrl)) }
            } else {
                visibility = View.GONE
                // The empty listener replaces any click handler left from a recycled row, so an
                // old URL cannot be reported.
                setOnClickListener { }
            }
        }
    }

    /**
     * Events the adapter reports to its owner.
     */
    sealed class ViewEvent {
        data class UpdateData(val data: List<Consent>) : ViewEvent()
        data class MoreInfo(val url: String) : ViewEvent()
    }

    /**
     * Events a view holder reports to the adapter's bind lambda, which handles them before
     * anything reaches the owner.
     */
    sealed class ConsentEvent {
        data class MoreInfo(val url: String) : ConsentEvent()

        sealed class ConsentItemEvent : ConsentEvent() {
            data class ConsentItem(val consent: Consent, val enableAllPurposes: Boolean) : ConsentItemEvent()
            data class PurposeItem(val purpose: Purpose, val isChecked: Boolean) : ConsentItemEvent()
        }
    }
}

/*
 * Shows a list of strings as text rows: the adapter inflates one bound row layout per holder, and
 * each bind writes the string at that position into the row's text view.
 */
package app.cards.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.SimpleTextBaseBinding as ItemCoverageBinding

class CoverageAdapter(
    private var coverages: List<String>
) : RecyclerView.Adapter<CoverageAdapter.CoverageViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverageViewHolder {
        val context = parent.context
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        val binding =
            ItemCoverageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoverageViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: CoverageViewHolder, position: Int) {
        holder.bindCoverage(coverages[position])
    }

    override fun getItemCount(): Int = coverages.size

    class CoverageViewHolder(
        context: Context,
        private val binding: ItemCoverageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Resolved on the first bind and reused for every later string this recycled row shows.
         */
        private val titleView by lazy { binding.tvTitle }


        fun bindCoverage(coverage: String) {
            titleView.text = coverage
        }
    }
}

/** The coverage row's text under the name the adapter reads it by. */
private val ItemCoverageBinding.tvTitle: android.widget.TextView
    get() = messageText

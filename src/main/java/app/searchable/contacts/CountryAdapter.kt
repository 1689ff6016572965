/*
 * Lists countries in a RecyclerView, one row each with a flag and a name, and marks the row equal
 * to the selected country. The list, the selection and the click callback are all replaceable.
 * Replacing the list or the selection redraws every row.
 */
package app.searchable.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ContentCardBinding
import countries.Country

/**
 * The country picker's rows (CountryListActivity): each country's flag and name, the selected one
 * marked; a tap hands the country to [onItemClick].
 */
class CountryAdapter(
    private var countries: List<Country>,
    private var selectedCountry: Country?,
    private var onItemClick: (Country) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * Keeps the given list itself and redraws all rows, since no per-item change is worked out.
     */
    fun updateData(data: List<Country>) {
        countries = data
        notifyDataSetChanged()
    }

    /**
     * A null selection marks no row.
     */
    fun setSelectedCountry(country: Country?) {
        selectedCountry = country
        notifyDataSetChanged()
    }

    /**
     * Rows that are already bound pick up the new callback, because their listener reads this
     * field at click time.
     */
    fun setOnItemClick(onClick: (Country) -> Unit) {
        onItemClick = onClick
    }

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(ContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) = holder.bind(countries[position])

    inner class CountryViewHolder(private val binding: ContentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            if (country.flagResId != 0) binding.icon.setImageResource(country.flagResId)
            binding.titleText.text = country.name
            // Uses Country's equals, so a null selection never matches any row.
            val selected = country == selectedCountry
            binding.rootLayout.isSelected = selected
            binding.secondIcon.visibility = if (selected) View.VISIBLE else View.GONE
            // The listener is set again on each bind, so a recycled row reports the country it now
            // shows.
            binding.rootLayout.setOnClickListener { onItemClick(country) }
        }
    }
}

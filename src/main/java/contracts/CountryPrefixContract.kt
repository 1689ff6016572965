package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import countries.Country
import countries.CountryData

/**
 * Opens the country list (CountryListActivity) with the countries to offer and the current one,
 * and gives back the country the user picked. Cancelling keeps the current country (the selected
 * one, else the first offered), so the caller's prefix stays as it was.
 */
class CountryPrefixContract : ActivityResultContract<CountryData, Country>() {

    /** The last input, whose current country is the answer when the user cancels. */
    private var offered: CountryData? = null

    override fun createIntent(context: Context, input: CountryData): Intent {
        offered = input
        return Intent().setClassName(context, COUNTRY_LIST_ACTIVITY).putExtra(EXTRA_DATA, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Country {
        val picked = if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra(EXTRA_SELECTED) as? Country else null
        return picked ?: offered?.let { it.selectedCountry ?: it.countries.firstOrNull() }
            ?: throw IllegalStateException("No country picked and none offered")
    }

    private companion object {
        const val COUNTRY_LIST_ACTIVITY = "com.teldelix.widgets.components.activities.searchable.CountryListActivity"
        /** Read by CountryListActivity. */
        const val EXTRA_DATA = "data_country"
        /** Set by CountryListActivity on the picked country. */
        const val EXTRA_SELECTED = "selected_item"
    }
}

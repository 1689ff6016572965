/*
 * Shows a searchable list of countries and returns the one the user taps. onCreate reads a
 * CountryData extra into countries and selectedCountry. setupList then installs a fresh
 * CountryAdapter through replaceAdapter and wires the search field, which filters the full
 * countries list on every text change and pushes the result into the current adapter. A tap runs
 * onCountrySelected, which sets RESULT_OK with the country and finishes. styleToolbar colours the
 * toolbar and system bars and makes the toolbar the support action bar.
 */
package com.teldelix.widgets.components.activities.searchable

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.searchable.contacts.CountryAdapter
import country.Country
import country.CountryData
import databinding.ActivitySearchableListBinding
import app.date.LanguageManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.action.BaseViewModel
import widgets.R

class CountryListActivity : BaseActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    private val searchViewModel: BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent> by viewModel()
    private val usedLanguage: LanguageManager by inject()

    /**
     * The full, unfiltered list from the intent; every filter starts from it, so deleting search
     * text brings rows back.
     */
    private var countries: List<Country> = ArrayList()
    private var selectedCountry: Country? = null

    private lateinit var binding: ActivitySearchableListBinding

    /**
     * Click handler shared by every adapter built here; the country goes back to the caller under
     * "selected_item" and the activity closes at once.
     */
    private val onCountrySelected = { country: Country ->
        selectedCountry = country
        Intent().also { intent ->
            intent.putExtra("selected_item", country)
            setResult(RESULT_OK, intent)
        }
        finish()
    }
    /**
     * Built while countries is still empty; setupList swaps it through replaceAdapter once the
     * intent is read, and updateList always targets the current one.
     */
    private var adapter: CountryAdapter = CountryAdapter(countries, selectedCountry, onCountrySelected)


    private fun updateList(dataList: List<Country>) {
        adapter.updateData(dataList)
    }

    fun setupRecyclerView(adapter: RecyclerView.Adapter<*>) {
        binding.contactsList.adapter = adapter
        binding.contactsList.layoutManager = LinearLayoutManager(binding.contactsList.context)
    }

    fun setupList(){
        // Must run after the intent data is loaded, since the new adapter takes countries and
        // selectedCountry as they are now.
        replaceAdapter(CountryAdapter(countries, selectedCountry, onCountrySelected))
        setupRecyclerView(adapter)
        binding.searchField.hint = getString(R.string.searchHint)
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) { }
            // Case-insensitive substring match in the app's locale: "SPA" and "Spain" lowercase to
            // "spa" and "spain", so Spain matches; an empty query matches every country.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredCountries = countries.filter {
                    it.name.lowercase(usedLanguage.actualLocale).contains(s.toString().lowercase(usedLanguage.actualLocale))
                }
                updateList(filteredCountries)
            }
        })
        binding.closeIcon.setImageResource(R.drawable.icClose)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        binding = ActivitySearchableListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        with(binding.toolbar){
            styleToolbar(this@CountryListActivity, this)
        }
        // A missing extra, or one of another type, gives null, leaving countries empty and nothing
        // selected.
        val data = intent.getSerializableExtra("data_country") as? CountryData
        data?.let {
            countries = it.countries
            selectedCountry = it.selectedCountry
        }
        setupList()

    }

    fun styleToolbar(context: Context, toolbar: Toolbar) {
        with(toolbar) {
            title = resources.getText(R.string.countryPickerTitle)
            setTitleTextColor(ContextCompat.getColor(this@CountryListActivity, R.color.toolbarTextColor))
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.icNavigation)
            setStatusBarColor(ContextCompat.getColor(context, R.color.toolbarStatusBar))
            setSupportActionBar(this)
            // Only on API 27 and above; the navigation bar colour below is set on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // system bar backgrounds drawn by the window, light status and navigation bars
                window.decorView.systemUiVisibility = -2147475440
            }
            window.navigationBarColor = ContextCompat.getColor(
                this@CountryListActivity,
                R.color.toolbarStatusBar
            )
        }
    }

    /**
     * Rebinds the current selection and click handler onto the given adapter before attaching it,
     * so any adapter passed in behaves like the one setupList builds.
     */
    fun replaceAdapter(value: CountryAdapter) {
        adapter = value.apply {
            setSelectedCountry(selectedCountry)
            setOnItemClick(onCountrySelected)
        }
        setupRecyclerView(adapter)
    }

    override val viewModel: BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent> get() = searchViewModel
}

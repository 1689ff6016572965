/*
 * Shows a searchable list of contacts and returns the contacts the user picks to the calling
 * screen as an activity result. The user can filter by text or by country prefix, and multi-select
 * is supported. onCreate builds the views, styles the toolbar, creates the country-prefix observer
 * and subscribes to the ViewModel's LiveData. Only after that does it pass the ContactWrapperVO
 * from the intent to the ViewModel. From then on the ViewModel drives the screen: UI-state
 * emissions rebuild the adapter and RecyclerView, and config emissions wire up clicks, search and
 * prefix filtering. Content events launch the prefix picker or finish the activity with the
 * selection.
 */
package com.teldelix.widgets.components.activities.searchable

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import com.teldelix.widgets.components.activities.searchable.model.BaseContactVO
import com.teldelix.widgets.components.activities.searchable.model.ConfigContactListActivityVO
import com.teldelix.widgets.components.activities.searchable.model.ContactAlphabeticHeaderVO
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO
import com.teldelix.widgets.components.inputPhoneViewWrapper.CountryPrefixLifecycleObserver
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import contacts.AlphabeticDividerDecoration
import app.searchable.contacts.SearchableContactsAdapter
import country.CountryData
import databinding.ActivitySearchableListBinding
import kotlin.LazyThreadSafetyMode
import app.date.LanguageManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources
import utils.visibleOrGone
import contacts.viewmodel.ContactListViewModel

class ContactListActivity :
    BaseActivity<ContactListViewModel, ContactListViewModel.ContactListAction, BaseViewModel.UiEvent>(){

    /**
     * The lazy value has no synchronization and is read only inside a LiveData observer, which
     * runs on the main thread. LanguageManager is therefore fetched from Koin at the first
     * UI-state emission, not when the activity is constructed.
     */
    private val languageManagerLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            get<LanguageManager>()
        }

    private fun getLanguageManager(): LanguageManager = languageManagerLazy.value
    override val viewModel: ContactListViewModel by viewModel()
    private lateinit var binding: ActivitySearchableListBinding
    /**
     * The adapter is null until the first UI state arrives. Until then the null-safe calls in
     * updateContacts, the click callback, the selection updates and the divider predicate do
     * nothing.
     */
    private var adapter: SearchableContactsAdapter? = null
    private var countryPrefixObserver: CountryPrefixLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate so the flag is already set when the base class runs
        // its own onCreate.
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        binding = ActivitySearchableListBinding.inflate(LayoutInflater.from(this))
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Applying toolbar config
        val toolbar = binding.toolbar
        applyToolbarStyle(this, toolbar)

        // Observer to prefix country observing
        countryPrefixObserver = CountryPrefixLifecycleObserver(
            registry = activityResultRegistry,
            onResult = { country ->
                country?.let {
                    // A null country is ignored. A chosen one is sent to the ViewModel together
                    // with the text currently in the search box.
                    viewModel.onCountryPrefixChosen(it, binding.etSearchBox.text.toString())
                }
            }
        )

        // observe ViewModels
        observeViewModel()
        // The observer is added to the lifecycle after the ViewModel subscriptions are in place.
        countryPrefixObserver?.let {
            lifecycle.addObserver(it)
        }

        // Retrieving data from intent
        val contactWrapper: ContactWrapperVO? =
            intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_CONTACT_KEY) as? ContactWrapperVO
        // This step runs last, so every observer above is already registered when the ViewModel
        // reacts to the wrapper. A missing extra, or one of another Parcelable type, becomes null
        // through the safe cast.
        viewModel.setContactWrapper(contactWrapper)
    }

    private fun returnSelectedItems(selectedItems: List<ContactVO>) {
        val intent =
            Intent().apply {
                // The list is copied into an ArrayList because putParcelableArrayListExtra takes
                // that type. Callers read it back under INTENT_EXTRA_CONTACT_ITEM_KEY.
                putParcelableArrayListExtra(
                    INTENT_EXTRA_CONTACT_ITEM_KEY,
                    ArrayList(selectedItems)
                )
            }

        // setResult must come before finish so that the caller receives RESULT_OK along with the
        // selected items.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setContinueEnabled(enable: Boolean) {
        binding.btnContinue.isEnabled = enable
    }

    private fun applyToolbarStyle(
        context: Context,
        toolbar: Toolbar
    ) {
        toolbar.apply {
            title = resources.getText(StringResources.toolbarTitle)
            setTitleTextColor(
                ContextCompat.getColor(
                    this@ContactListActivity,
                    ColorRes.titleColor
                )
            )

            navigationIcon =
                ContextCompat.getDrawable(context, DrawableIds.toolbarNavigationIcon)
        }
        setStatusBarColor(ColorRes.statusBarColor.let {
            ContextCompat.getColor(
                context,
                it
            )
        })

        setSupportActionBar(toolbar)

        // On API 27 and above, dark status-bar and navigation-bar icons are requested, and the
        // window is set to draw the system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.decorView.apply {
                systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // The navigation bar takes the status-bar color on every API level, not only inside the
        // version check above.
        window.apply { navigationBarColor = ContextCompat.getColor(
            this@ContactListActivity,
            ColorRes.statusBarColor
        ) }
    }

    private fun requestCountryPrefix(countryPrefixWrapperVO: CountryData) {
        countryPrefixObserver?.launchPrefixRequest(countryPrefixWrapperVO)
    }

    private fun updateContacts(dataList: List<BaseContactVO>) {
        // Exactly one of the two views is shown. For example, a filter with no matches gives a
        // list of size 0, which hides the RecyclerView and shows llEmptyContacts.
        binding.rvAccountCard.visibility = visibleOrGone(dataList.isNotEmpty())
        binding.llEmptyContacts.visibility = visibleOrGone(dataList.isEmpty())
        adapter?.setContacts(dataList)
    }

    private fun setupContinueClick() {
        binding.btnContinue.setOnClickListener {
            // The selection is read from the selected-contacts viewer, not from the adapter. The
            // activity closes only when the ViewModel later posts OnFinishSelection.
            viewModel.finishWithSelection(binding.contactsViewerSelected.getSelectedContact())
        }
    }

    private fun setupSearchBox() {
        binding.etSearchBox.apply {
            hint = getString(StringResources.searchHint)
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Every change sends the whole current text, not just the changed range,
                        // so the ViewModel always filters against the full query.
                        viewModel.filterContacts(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
            )
            // Pressing Done on the keyboard passes the typed text to the ViewModel as a new
            // contact. Returning false leaves the default IME handling in place.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.addTypedContact(binding.etSearchBox.text.toString())
                }
                false
            }
        }
    }

    private fun setContinueVisible(show: Boolean) {
        binding.btnContinue.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setupCountryPrefixFilter(showCountryPrefixFilter: Boolean) {
        // When the prefix filter is on, the hint changes and tapping closeIcon opens the country
        // picker. When it is off, closeIcon shows the no-prefix icon and gets no click listener
        // here.
        if (showCountryPrefixFilter) {
            binding.etSearchBox.hint = getString(StringResources.countryPrefixHint)
            binding.closeIcon.setOnClickListener {
                viewModel.openCountryPrefixPicker()
            }
        } else {
            binding.closeIcon.setImageResource(DrawableIds.noPrefixIcon)
        }

        // This second watcher on the same field only toggles the clear button and runs alongside
        // the filtering watcher from setupSearchBox.
        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivClearText.visibility =
                    if (s.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ivClearText.setOnClickListener {
            // Clearing the text fires both watchers, so the filter reruns with empty text and the
            // clear button hides.
            binding.etSearchBox.text.clear()
        }
    }

    private fun setupContactClicks() {
        setContinueVisible(true)

        // A click in the selected-contacts viewer is first reported to the ViewModel. After that,
        // only the matching row in the current adapter is redrawn. If the contact is absent
        // (indexOf returns -1) or the list is null, no row is refreshed.
        binding.contactsViewerSelected.onContactClickedCallback = { contact ->
            // Notify ViewModel
            viewModel.getContactClickListener().invoke(contact)

            // If using Adapter, update UI visually
            adapter?.let { adapter ->
                val position = adapter.contacts?.indexOf(contact)?.takeIf { it >= 0 } ?: return@let
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.getContactList().observe(
            this
        ) { contacts ->
            updateContacts(contacts)
        }

        viewModel.stateContactPhoneSearchableUI().observe(
            this
        ) { uiState ->
            val dataList = uiState.contacts
            val preselectedContactVOList = uiState.preselectedContacts
            val isMultiSelect = uiState.isMultiSelect
            val showAlphabeticDividers = uiState.showAlphabeticDividers
            val onItemClickAdapter = viewModel.getContactClickListener()
            val locale = getLanguageManager().getActualLocale()

            val infoToDisplay = uiState.infoToDisplay
            // Each emission replaces the adapter entirely. The preselected contacts, the checkbox
            // mode and the sorting for the new adapter all come from this uiState.
            adapter =
                SearchableContactsAdapter(
                    contacts = dataList,
                    selectedContacts = preselectedContactVOList,
                    onItemSelected = onItemClickAdapter,
                    showCheckbox = isMultiSelect,
                    sortAlphabetically = showAlphabeticDividers,
                    infoToDisplay = infoToDisplay,
                    locale = locale
                )

            // The new adapter is attached right away, because other observers reach it only
            // through the adapter field.
            setupContactsList(uiState.showAlphabeticDividers)
        }

        viewModel.getConfigLiveData().observe(
            this
        ) {
            applyConfig(it)
        }

        viewModel.getPrefixSelected().observe(
            this
        ) { country ->
            country.flagResId?.let { flagId ->
                binding.closeIcon.setImageResource(flagId)
            }
        }

        viewModel.contentEvents.observe(
            this
        ) { event ->
            event.getContent()?.let {
                // Only the prefix-picker request and the finish-with-selection action are handled
                // here.
                when (it) {
                    is ContactListViewModel.ContactListAction.CountryPrefixActivity ->
                        requestCountryPrefix(it.countryPrefixWrapperVO)
                    is ContactListViewModel.ContactListAction.OnFinishSelection ->
                        returnSelectedItems(it.contactsSelected)
                }
            }
        }
        viewModel.getContactSelectedStatus().observe(
            this
        ) { onContactSelectedVo ->
            if (onContactSelectedVo.isMultiSelect) {
                binding.contactsViewerSelected.addContact(onContactSelectedVo.contactVO)
            }
        }

        viewModel.contactClicked().observe(
            this
        ) { onContactClickVo ->
            binding.contactsViewerSelected.removeContact(onContactClickVo)
        }

        viewModel.getSelectedContacts().observe(
            this
        ) { list ->
            adapter?.setSelectedContacts(list)
        }

        viewModel.getConsultContactList().observe(
            this
        ) { listContact ->
            binding.contactsViewerSelected.addContacts(listContact)
        }

        viewModel.navigationTypedText().observe(
            this
        ) {
            binding.etSearchBox.text.clear()
        }

        viewModel.getCanContinueButton().observe(
            this
        ) { hasContacts ->
            if (hasContacts) {
                binding.contactsViewerSelected.visibility = View.VISIBLE
            } else {
                // When nothing can continue, the viewer's selection is cleared before it is
                // hidden, and Continue is disabled below.
                binding.contactsViewerSelected.clearSelection()
                binding.contactsViewerSelected.visibility = View.GONE
            }
            setContinueEnabled(hasContacts)
        }

        viewModel.getSytezaContactList().observe(
            this
        ) { sytezaContactsList ->
            // Syteza Update
            adapter?.updateSytezaContacts(sytezaContactsList)
        }
    }

    private fun setupContactsList(withAlphabeticDividers: Boolean) {
        val rv = binding.rvAccountCard
        rv.adapter = adapter
        // A fresh LinearLayoutManager is created each time the adapter is rebuilt.
        rv.layoutManager = LinearLayoutManager(this)
        // The loop walks from the last index down, so each removal does not shift indices that are
        // still to be checked. For example, with [A, Div, B, Div] it checks 3, 2, 1, 0 and removes
        // 3 and 1, keeping A and B. This prevents divider decorations from stacking up across
        // rebuilds.
        for (i in rv.itemDecorationCount - 1 downTo 0) {
            if (rv.getItemDecorationAt(i) is AlphabeticDividerDecoration) rv.removeItemDecorationAt(i)
        }
        if (withAlphabeticDividers) {
            // The predicate marks a position as a header when the current adapter's item there is
            // a ContactAlphabeticHeaderVO.
            rv.addItemDecoration(
                AlphabeticDividerDecoration(rv) { position ->
                    adapter?.contacts?.get(position) is ContactAlphabeticHeaderVO
                }
            )
        }
    }

    private fun showPermissionNotGranted() {
        binding.rvAccountCard.visibility = View.GONE
        binding.llPermissionNotGranted.visibility = View.VISIBLE
        // Tapping the title opens this app's details page in system settings and then finishes the
        // activity. FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        binding.titleText.setOnClickListener {
            val intent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${binding.root.context.packageName}")
                )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            binding.root.context.startActivity(intent)
            finish()
        }
    }

    private fun applyConfig(config: ConfigContactListActivityVO) {
        // Contact clicks are wired, and Continue is made visible, only when the config allows
        // clicking.
        if (config.contactClickable) {
            setupContactClicks()
        }
        if (!config.permissionGranted) {
            showPermissionNotGranted()
        }

        // The search, prefix-filter and Continue handlers are set up on every config emission,
        // after the click and permission checks.
        setupSearchBox()
        setupCountryPrefixFilter(config.showCountryPrefixFilter)
        setupContinueClick()
    }

    companion object {
        /**
         * This is the intent key the caller uses to pass in the ContactWrapperVO; the result key
         * is defined below.
         */
        const val INTENT_EXTRA_CONTACT_KEY = "data_contact"
        const val INTENT_EXTRA_CONTACT_ITEM_KEY = "selected_items"
    }
}

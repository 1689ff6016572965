/*
 * Runs the main overview screen: it inflates the layout, reads an optional "INDEX" extra as the
 * starting tab and subscribes to the view model's LiveData streams. Header data fills the profile
 * avatar (a file image, or initials as fallback) and sets up the toolbar. Tab data builds a
 * ViewPager whose page changes stay in sync with the bottom navigation. One-shot content events
 * start other screens, and the unread count badges the mailbox menu item. Each tab change, and
 * each start, is reported as a screen analytics event, and leaving the screen takes two back
 * presses.
 */
package com.braroto.overview.presentation.overview.activities

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import analytics.screens.TrackingScreens
import analytics.tracking.AnalyticsMetric
import badge.BadgeUtils
import com.braroto.bancamovil.android_ui_core.presentation.adobeTarget.AdobeTargetActivity
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import app.util2.ColorUtils
import databinding.ActivityOverviewBinding
import home.viewmodel.OverviewViewModel
import app.loading.CodeRange
import app.navigation2.AppNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.view.TabPagerAdapter
import resources.R
import app.email.TabNavigator
import app.format.TextFormatter
import app.util2.ColorUtils.getTextColorSecondary
import app.action.BaseViewModel
import java.io.File

class OverviewActivity : BaseActivity<OverviewViewModel, OverviewViewModel.UiState, BaseViewModel.UiEvent>() {

    /**
     * The bottom-navigation item that onPageSelected last checked; while it is null, item 0 is
     * treated as the checked one.
     */
    private var selectedMenuItem: MenuItem? = null

    /**
     * Stays -1 unless the launching intent carries "INDEX"; it is passed to setupPager on every
     * tabs emission.
     */
    private var startIndex: Int = -1
    private lateinit var pagerAdapter: TabPagerAdapter
    private lateinit var binding: ActivityOverviewBinding

    /**
     * Epoch millis of the last back press that showed the toast; starting at 0 means the first
     * press always shows the toast.
     */
    private var lastBackPressedTime: Long = 0
    override val viewModel: OverviewViewModel by viewModel()
    private var navigateUpEnabled: Boolean = false

    /**
     * Set in onCreateOptionsMenu; unread counts that arrive while it is still null badge nothing.
     */
    private var optionsMenu: Menu? = null

    final override fun isToolbarEnabled(): Boolean = navigateUpEnabled

    override val defaultLoadingParams: CodeRange = CodeRange(2)

    private fun observeViewModel() {

        // A ContactVO is built only when userName is non-null; otherwise null is passed and the
        // initials view shows the formatter's output for null. The toolbar and click listeners are
        // set up again on every emission.
        viewModel.headerData.observe(this) { userData ->
            updateUserProfile(userData.userName?.let {
                ContactVO(it, userData.image)
            })
            setupToolbarAndListeners()
        }

        // Each event is unwrapped through getContentIfNotHandled, and a null result skips it.
        viewModel.contentEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { uiState ->
                when (uiState) {
                    is OverviewViewModel.UiState.MailBox -> startActivity(
                        uiState.provider.intent
                    )
                    is OverviewViewModel.UiState.ExitApp -> {
                        uiState.provider.showSecondFactor(this)
                    }
                    is OverviewViewModel.UiState.Redirect.ToOnboarding -> {
                        startActivity(AppNavigator.INSTANCE.onboardingIntent(this))
                    }
                    is OverviewViewModel.UiState.Redirect.ToFingerprint -> {
                        startActivity(AppNavigator.INSTANCE.reinforcementPermissionsIntent(this, false))
                    }
                    is OverviewViewModel.UiState.Target2 -> startActivity(Intent(this, AdobeTargetActivity::class.java).apply {
                        putExtra("BUNDLE_TARGET", uiState.adobeTarget)
                    })
                }
            }
        }

        // A count above zero shows the number on the mailbox badge; zero or less hides the badge.
        viewModel.unreadCount.observe(this, Observer { unreadCount ->
            optionsMenu?.findItem(R.id.menu_mailbox)?.also { menuItemMessages ->
                if (unreadCount > 0) BadgeUtils.showCount(menuItemMessages, unreadCount)
                else BadgeUtils.hide(menuItemMessages, null)
            }
        })

        viewModel.tabs.observe(this) { tabs ->
            setupPager(startIndex, tabs)
        }

        viewModel.tabPositionEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                selectPage(it)
            }
        }
    }

    private fun updateUserProfile(contact: ContactVO?) {
        // The image path must be non-null and non-empty, otherwise initials are shown. NO_CACHE
        // and NO_STORE keep Picasso's memory cache out of it, so the file is read from disk on
        // each load. A load error also falls back to initials.
        contact?.profileImage?.takeIf { it.isNotEmpty() }?.let { path ->
            binding.appBarOverview.profile.apply {
                tvUserProfile.visibility = View.GONE
                sivUserProfile.visibility = View.VISIBLE
                val file = File(path)
                Picasso.get().load(file)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .fit()
                    .into(binding.appBarOverview.profile.sivUserProfile, object : Callback {
                        override fun onSuccess() {
                            // no-op
                        }

                        override fun onError(e: Exception?) {
                            showUserName(contact?.name)
                        }
                    })
            }
        } ?: showUserName(contact?.name)
    }

    /**
     * Up to two events go out per tab: a configured event from TrackingScreens when one exists for
     * the position, then a fixed screen name.
     */
    private fun onTabSelected(position: Int) {
        TrackingScreens.INSTANCE.productConfig(position)?.let { event ->
            viewModel.registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
        }

        trackTabView(position)
    }

    private fun trackTabView(position: Int) {
        // Only positions 0 through 4 have a screen name; any other position records nothing here.
        when(position) {
            0 -> viewModel.registerScreenEvent("PosicionCuentas")
            1 -> viewModel.registerScreenEvent("PosicionTarjetas")
            2 -> viewModel.registerScreenEvent("PosicionPrestamos")
            3 -> viewModel.registerScreenEvent("PosicionInversiones")
            4 -> viewModel.registerScreenEvent("PosicionSeguros")
        }
    }

    override fun onStart() {
        super.onStart()
        // The tab that is current on start is reported again, so returning to the screen counts as
        // a view of that tab.
        viewModel.onDeeplinkClicked()
        onTabSelected(binding.appBarOverview.overview.vpOverview.currentItem)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadInitialData()
    }

    // Exiting requires a second back press within two seconds
    override fun onBackPressed() {
    	// Back presses are ignored during monkey testing. super.onBackPressed is never called, so
    	// the exit goes through the view model. Example: presses at 1000 ms and 2500 ms differ by
    	// 1500, which is under 2000, so the app exits; presses at 1000 ms and 3500 ms show the
    	// toast again and reset the timestamp.
    	if (!ActivityManager.isUserAMonkey()) {
            val now = System.currentTimeMillis()
            if (now - lastBackPressedTime < 2000) {
                viewModel.onExitClicked()
            } else {
                lastBackPressedTime = now
                Toast.makeText(this, getString(R.string.EXIT_PRESS_AGAIN), Toast.LENGTH_SHORT).show()
            }
    	}
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding has to exist before observeViewModel, because every observer writes to its
        // views.
        binding = ActivityOverviewBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        intent?.takeIf { it.hasExtra("INDEX") }?.let { startIndex = it.getIntExtra("INDEX", -1) }

        observeViewModel()
        loadInitialData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        optionsMenu = menu
        // On API 26 and above, the badge wraps the item's own icon, which is then tinted with the
        // secondary text color. Older versions use the badge drawable instead.
        optionsMenu?.findItem(R.id.menu_mailbox).also { menuItemMessages ->
            menuItemMessages?.also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BadgeUtils.attach(this, it, it.icon, BadgeUtils.Style.RED, null)
                    it.icon.setTint(getTextColorSecondary(this))
                } else {
                    BadgeUtils.attach(this, it, ContextCompat.getDrawable(this, R.drawable.badge), BadgeUtils.Style.RED, null)
                }
            }
        }
        // Returning true makes the inflated menu visible.
        return true
    }

    private fun setupPager(index: Int, tabs: TabNavigator) {
        pagerAdapter = TabPagerAdapter(supportFragmentManager, tabs)

        binding.appBarOverview.overview.vpOverview.adapter = pagerAdapter
        binding.appBarOverview.overview.vpOverview.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // no-op
            }

            // The previous item is unchecked and the item at the same index is checked. This
            // relies on pager positions matching the bottom-navigation menu indices.
            override fun onPageSelected(position: Int) {
                if (selectedMenuItem != null) {
                    selectedMenuItem?.isChecked = false
                } else {
                    binding.appBarOverview.navigation.menu.getItem(0).isChecked = false
                }

                binding.appBarOverview.navigation.menu.getItem(position).isChecked = true
                selectedMenuItem = binding.appBarOverview.navigation.menu.getItem(position)

                onTabSelected(position)
            }
        })

        // tabs.selectItem maps the tapped item to a position. Returning true lets the navigation
        // view show that item as selected.
        binding.appBarOverview.navigation.setOnNavigationItemSelectedListener { item ->
            selectPage(tabs.selectItem(item))
            true
        }

        selectPage(index)
    }

    private fun selectPage(position: Int) {
        // The position is converted with pagerAdapter.getTabType. This must only run after
        // setupPager has assigned the lateinit pagerAdapter, or the access throws.
        binding.appBarOverview.overview.vpOverview.currentItem = pagerAdapter.getTabType(position)
    }

    private fun setupToolbarAndListeners() {

        // Both the initials view and the image view open the overview menu, so the avatar is
        // clickable whichever one is visible.
        binding.appBarOverview.profile.tvUserProfile.setOnClickListener { startActivity(AppNavigator.INSTANCE.overviewMenuIntent(this)) }
        binding.appBarOverview.profile.sivUserProfile.setOnClickListener { startActivity(AppNavigator.INSTANCE.overviewMenuIntent(this)) }

        setSupportActionBar(binding.appBarOverview.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun showUserName(userName: String?) {
        binding.appBarOverview.profile.apply {
            sivUserProfile.visibility = View.GONE
            tvUserProfile.visibility = View.VISIBLE
            // The avatar falls back to initials taken from the user name.
            tvUserProfile.text = TextFormatter.initialsOf(userName)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when(item.itemId) {
            R.id.menu_mailbox -> {
                // A mailbox tap is only passed on to the view model; nothing is started from here.
                viewModel.onMailBoxClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

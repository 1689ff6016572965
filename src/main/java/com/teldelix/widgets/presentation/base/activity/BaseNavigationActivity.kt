package com.teldelix.widgets.presentation.base.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.action.BaseViewModel
import androidx.appcompat.widget.Toolbar
import app.common.HeaderContainerBinding
import app.loading.CodeRange
import app.resources.R
import app.ui.base.BackInterceptor

abstract class BaseNavigationActivity<T : BaseViewModel<Z, out E>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent>: BaseActivity<T, Z, E>() {

    val navHostFragmentId: Int
        get() = navHostFragment.id

    /**
     * The navigation graph shown in the shared header-and-host layout. Screens with their own
     * layout ([layoutResId]) may leave it 0 when the layout's host names its graph itself.
     */
    open val navGraphId: Int
        get() = layoutRes

    /** [navGraphId] under the name the receipt screens give it. */
    open val layoutRes: Int = 0

    /**
     * A screen's own layout, holding the nav host (id nav_host_fragment); 0 uses the shared layout
     * with the toolbar header.
     */
    open val layoutResId: Int
        get() = layoutId

    /** [layoutResId] under the name that some screens give it. */
    open val layoutId: Int = 0

    /**
     * The view model under the name that some screens give it: a screen overrides either this or
     * [viewModel], and each reads the other.
     */
    open val presenter: T
        get() = viewModel

    override val viewModel: T
        get() = presenter

    /** The loading dialog's parameters under the name that some screens give them. */
    open val navigationConfig: CodeRange = CodeRange(1)

    override val defaultLoadingParams: CodeRange
        get() = navigationConfig

    private var backEnabled = false

    var binding: HeaderContainerBinding? = null
        private set
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    private var hasNavigated = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutResId != 0) {
            setContentView(layoutResId)
        } else {
            val binding = HeaderContainerBinding.inflate(LayoutInflater.from(this))
            setContentView(binding.root)
            binding.lifecycleOwner = this

            this.binding = binding
        }

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // From the host fragment: the container view gets its controller only once the fragment view exists.
        navController = navHostFragment.navController
        // A screen's own layout may set the graph on its host; its start screen then gets the
        // intent's extras as its arguments, as a graph set here does. The host has already opened
        // that start screen without them (setting the same graph again keeps its arguments), so it
        // is opened anew with them in place of the first.
        if (navGraphId == 0) {
            val layoutGraph = runCatching { navController.graph }.getOrNull()
            if (savedInstanceState == null && layoutGraph != null && intent.extras != null) {
                navController.navigate(layoutGraph.startDestinationId, intent.extras,
                    NavOptions.Builder().setPopUpTo(layoutGraph.id, true).build())
            }
            return
        }

        // Retries without the intent extras if setting the graph with them as start arguments
        // throws. A second failure is swallowed, so onCreate never throws from here.
        try {
            navController.setGraph(navGraphId, intent.extras)
        } catch (e: IllegalStateException) {
            try {
                navController.setGraph(navGraphId)
            } catch (e: IllegalStateException) {}
        }
    }

    override fun isToolbarEnabled() = backEnabled

    override fun onSessionEnded() {
        hideToolbar()
    }

    override fun onSessionStarted() {
        showToolbar()
    }

    override fun setActionBarTitle(title: String) {
        binding?.apply {
            toolbarContainer.toolbar.title = title
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    open fun hideToolbar() {
        binding?.apply {
            toolbarContainer.toolbar.visibility = View.GONE
        }
    }

    open fun showToolbar() {
        binding?.apply {
            toolbarContainer.toolbar.visibility = View.VISIBLE
        }
    }

    /**
     * A popup showing [contentDrawable] alone (the upload's "saved" notice); closing it runs
     * [dismissListener].
     */
    fun showPopup(contentDrawable: Drawable?, dismissListener: () -> Unit) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(android.widget.ImageView(this).apply { setImageDrawable(contentDrawable) })
            .setOnDismissListener { dismissListener() }
            .show()
    }

    /** [showPopup] with an icon, under the name the upload's preview calls it (its "edited" notice). */
    fun showActionPopup(icon: Drawable?, onAction: () -> Unit) = showPopup(icon, onAction)

    override fun onBackPressed() {
        // If the primary fragment is a BackInterceptor and canGoBack() is false, the back press is
        // consumed and nothing happens.
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment as? BackInterceptor
        if (fragment != null) {
            if (fragment.canGoBack()) {
                val destination = navController.currentDestination
                // At the graph's start destination the activity finishes instead of popping
                // further.
                if (destination != null && destination.id == navController.graph.startDestinationId) {
                    finish()
                } else super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    fun setupNavigationToolbar(
        title: String? = null, backgroundColor: Int? = null,
        textColor: Int? = null, backIcon: Drawable? = null, topLevelDestinationsIds: Set<Int> = setOf(),
        toolbarBackPressed: ((Unit) -> Unit)? = null
    ) {
        binding?.apply {
            setupToolbar(toolbarContainer.toolbar, title, backgroundColor, textColor, backIcon)

            val builder = AppBarConfiguration.Builder(topLevelDestinationsIds)
            builder.setOpenableLayout(null)
            // Used when the controller cannot navigate up, for example at a top-level destination,
            // so the toolbar falls back to the back handling.
            builder.setFallbackOnNavigateUpListener(::onSupportNavigateUp)
            val appBarConfiguration: AppBarConfiguration = builder.build()

            toolbarContainer.toolbar.setupWithNavController(navController, appBarConfiguration)

            // NavController calls this at once for the current destination. hasNavigated stays
            // false for that call, so CloseOnBack finishes only on a later change. The listener is
            // added after setupWithNavController's own one, so the custom icon replaces the one it
            // sets.
            navController.addOnDestinationChangedListener { _, _, arguments ->
                val closeOnBack = arguments?.getBoolean("CloseOnBack",  false) ?: false
                if (closeOnBack && hasNavigated) finish()
                setNavigationBackIcon(toolbarContainer.toolbar, backIcon)
                hasNavigated = true
            }
        }
        // Set after setupWithNavController so this click listener replaces the one it installs.
        toolbarBackPressed?.also(::setNavigationBackListener)
    }

    /**
     * The toolbar of the shared header, or of a screen's own layout (id toolbar), with [title] and
     * a back arrow that goes through [handleBackNavigation].
     */
    fun initToolbar(title: String?) {
        val toolbar = binding?.toolbarContainer?.toolbar ?: findViewById<Toolbar>(R.id.toolbar) ?: return
        setupToolbar(toolbar, title)
        toolbar.setNavigationOnClickListener { handleBackNavigation() }
    }

    /** The toolbar of [initToolbar] with [title], its left icon running [onClickLeftIcon]. */
    fun setupToolbar(title: String?, onClickLeftIcon: () -> Unit) {
        val toolbar = binding?.toolbarContainer?.toolbar ?: findViewById<Toolbar>(R.id.toolbar) ?: return
        setupToolbar(toolbar, title)
        toolbar.setNavigationOnClickListener { onClickLeftIcon() }
    }

    /**
     * The toolbar of [initToolbar] with [title] and one icon at its end ([optionMenuIcon], the upload
     * editor's "done"), which runs [optionMenuIconClickListener].
     */
    fun setupToolbar(title: String?, optionMenuIcon: Drawable?, optionMenuIconClickListener: () -> Unit) {
        initToolbar(title)
        val toolbar = binding?.toolbarContainer?.toolbar ?: findViewById<Toolbar>(R.id.toolbar) ?: return
        toolbar.findViewWithTag<View>(OPTION_ICON_TAG)?.let(toolbar::removeView)
        val icon = android.widget.ImageView(this).apply {
            tag = OPTION_ICON_TAG
            setImageDrawable(optionMenuIcon)
            setOnClickListener { optionMenuIconClickListener() }
        }
        toolbar.addView(icon, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
    }

    /** The toolbar shown again (a screen before may have hidden it), without an end icon of [setupToolbar]. */
    fun resetToolbar() {
        showToolbar()
        val toolbar = binding?.toolbarContainer?.toolbar ?: findViewById<Toolbar>(R.id.toolbar) ?: return
        toolbar.findViewWithTag<View>(OPTION_ICON_TAG)?.let(toolbar::removeView)
    }

        /** What the toolbar's back arrow does; by default the same as the back key. */
    open fun handleBackNavigation() {
        onBackPressed()
    }

    /**
     * Pops every back stack entry above the screen's first one, so that the next screen replaces
     * the ones shown after the first instead of piling on them.
     */
    fun clearFragments() {
        with(supportFragmentManager) {
            if (backStackEntryCount > 1) popBackStackImmediate(getBackStackEntryAt(0).id, 0)
        }
    }

    /** The screen's navigation controller, once [onCreate] has found the host. */
    fun requireNavController(): NavController = navController

    /**
     * Sets the screen's graph ([navGraphId]) on its host with the intent's extras as start
     * arguments, where [onCreate] has not set it yet.
     */
    fun setupNavController() {
        if (navGraphId != 0 && navController.currentDestination == null) {
            navController.setGraph(navGraphId, intent.extras)
        }
    }

    fun setNavigationBackListener(onBack: (Unit) -> Unit) {
        binding?.toolbarContainer?.apply {
            toolbar?.setNavigationOnClickListener { onBack(Unit) }
        }
    }
}

/** Tag of the end icon that [BaseNavigationActivity.setupToolbar] puts on the toolbar. */
private const val OPTION_ICON_TAG = "BaseNavigationActivity.optionIcon"

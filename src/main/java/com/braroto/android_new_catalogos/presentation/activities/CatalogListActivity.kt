/*
 * Shows the product list for one catalog and reacts to what the view model emits. The view model
 * is built lazily through Koin with the catalog type taken from the launching intent, and the
 * first read of viewModel, inside observeViewModel, is what creates it. onCreate inflates the
 * layout before subscribing, because every observer writes into binding. Product events rebuild
 * the recycler view's adapter, sheet states place a banner fragment, and content events either
 * open a URL in another app or close the screen.
 */
package com.braroto.android_new_catalogos.presentation.activities

import catalog.products.ProductAdapter
import app.model4.AmountEntry
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import com.braroto.android_new_catalogos.R
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityCatalogListBinding
import app.loading.CodeRange as DefaultLoadingAnimationParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import origin.PreauthorizeOrigin
import app.ui.preauthorize.PreauthorizeBannerFragment
import product.category.ProductType
import app.productcatalog.ProductCatalogViewModel

/**
 * Key of the intent extra that must carry the name of a ProductType constant as a String;
 * getCatalogType reads it back with a String cast.
 */
private const val EXTRA_CATALOG_TYPE = "CatalogListActivity.CatalogType"

class CatalogListActivity :
    BaseActivity<ProductCatalogViewModel, ProductCatalogViewModel.ProductCatalogState, BaseViewModel.UiState>(
    ) {

    /**
     * The parameter block runs only when the view model is first created, so the intent is read at
     * that moment; a null type is passed on when the name matches no constant.
     */
    private val catalogViewModel by viewModel<ProductCatalogViewModel> {
        parametersOf(getCatalogType())
    }
    private lateinit var binding: ActivityCatalogListBinding
    private var catalogTitle: String? = null
    /**
     * Assigned only when a products event delivers content, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var catalogItemAdapter: ProductAdapter
    private var isLoading = false
    private val loadingParams = DefaultLoadingAnimationParams(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCatalogListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because the observers write into binding, which is set just
        // before.
        observeViewModel()
        setupToolbar()
    }

    // Coming back to this screen closes it.
    override fun onRestart() {
        super.onRestart()
        finish()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = getString(R.string.product_catalog)
    }

    override fun isToolbarEnabled(): Boolean {
        return isLoading
    }

    override val defaultLoadingParams: DefaultLoadingAnimationParams
        get() = loadingParams

    /**
     * Gives the base class the same Koin instance this activity observes, so both act on one view
     * model.
     */
    override val viewModel: ProductCatalogViewModel
        get() = catalogViewModel

    override val logTag: String?
        get() = catalogTitle

    // An unknown type name gives no type; a missing extra is not caught.
    private fun getCatalogType(): ProductType? {
        return try {
            // Enum valueOf matches the name exactly, case included, and throws
            // IllegalArgumentException for anything else.
            ProductType.valueOf(intent.getSerializableExtra(EXTRA_CATALOG_TYPE) as String)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun observeViewModel() {
        observeUiState()
        with(viewModel) {
            observeProducts().observe(this@CatalogListActivity, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    // This runs only for non-null content from getContentIfNotHandled; display
                    // metrics are read fresh for each such event and passed to the adapter.
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // Each event makes a new adapter and layout manager, dropping the previous
                    // list state; the first callback forwards to requestProduct, the second to
                    // showProductUrl.
                    catalogItemAdapter = ProductAdapter(
                        displayMetrics,
                        it,
                        {
                            viewModel.requestProduct(it)
                        },
                        {
                            viewModel.showProductUrl(it)
                        })
                    with(binding.recyclerView) {
                        adapter = catalogItemAdapter
                        layoutManager =
                            LinearLayoutManager(this@CatalogListActivity)
                    }
                }
            })
            // Every sheet state puts a new banner fragment in place of the last and makes its container visible.
            observeSheetState().observe(this@CatalogListActivity, Observer {
                setupPreauthorizeFragment(it)
            })
            contentEvents.observe(this@CatalogListActivity, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    // OpenUrl hands the parsed URL to whatever app handles ACTION_VIEW; Idle
                    // closes this screen.
                    when (it) {
                        is ProductCatalogViewModel.ProductCatalogState.OpenUrl -> startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it.url)
                            )
                        )
                        ProductCatalogViewModel.ProductCatalogState.Idle -> finish()
                    }
                }
            })
        }
    }

    private fun setupPreauthorizeFragment(
        event: AmountEntry
    ) {
        // This uses replace, so each call swaps the fragment in the container, under the same
        // fixed tag.
        supportFragmentManager.beginTransaction().replace(
            binding.bannerPreauthorize.id,
            PreauthorizeBannerFragment.create(event, PreauthorizeOrigin.CATALOG),
            "FragmentPreauthorizeAccount.TAG"
        ).commit()
        // commit schedules the transaction instead of running it at once, so the container can
        // become visible before the new fragment is attached.
        binding.bannerPreauthorize.isVisible = true
    }
}

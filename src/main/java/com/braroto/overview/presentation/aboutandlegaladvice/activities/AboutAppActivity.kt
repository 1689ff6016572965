/*
 * Shows a list of information rows for the about app screen. onCreate inflates the layout, sets up
 * the toolbar and subscribes to the provision view model's items. Each list it delivers goes to
 * populateList, which puts a new adapter, a linear layout and a divider decoration on the recycler
 * view and makes it visible.
 */
package com.braroto.overview.presentation.aboutandlegaladvice.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.items.ItemsAdapter
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityAboutAppBinding
import app.locale.SettingViewHolder.DividerDecoration
import app.ui.subtitle.SubtitleInfo
import app.action.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import uiresources.ResDrawable
import app.session2.ProvisionViewModel

class AboutAppActivity :
    BaseActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    private var showBackButton = false
    private var screenName = "OpcionesAcercaDeAplicacion"

    override fun isToolbarEnabled(): Boolean {
        return showBackButton
    }

    private val aboutAppViewModel: ProvisionViewModel by viewModel()
    private lateinit var binding: ActivityAboutAppBinding

    override val logTag: String
        get() = screenName

    override val viewModel: ProvisionViewModel
        get() = aboutAppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAboutAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarBinding = binding.toolbarContainer
        setupToolbar(toolbarBinding.toolbar)
        // Must follow the binding assignment, because populateList reads the lateinit binding and
        // would throw if it were still unset.
        observeData()
    }

    private var adapter: ItemsAdapter? = null
    private fun populateList(dataList: List<SubtitleInfo>) {
        val recyclerView = binding.recyclerView
        // A fresh adapter is created for every delivered list rather than updating the previous
        // one.
        adapter = ItemsAdapter(dataList)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this@AboutAppActivity)
        var dividerDecoration: DividerDecoration? = null
        val divider =
            ContextCompat.getDrawable(this@AboutAppActivity, ResDrawable.divider)
        // If the divider drawable cannot be resolved, the list is shown without separators.
        if (divider != null) {
            dividerDecoration = DividerDecoration(divider)
        }
        if (dividerDecoration != null) {
            recyclerView.addItemDecoration(dividerDecoration)
        }
        recyclerView.setVisibility(View.VISIBLE)
    }

    private fun observeData() {
        viewModel.getItems().observe(
            this
        ) { items ->
            items.getContentIfNotHandled()
                ?.let { populateList(it) }
        }
    }
}

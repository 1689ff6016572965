/*
 * Builds a settings screen from whatever section getConfiguration() returns at bind time. onCreate
 * inflates the binding, runs the three subclass hooks and only then binds the toolbar and content,
 * so a section stored during a hook is already readable. applyConfiguration repeats that bind
 * after storing a new section. bindContent fills and shows only the cards whose item is non-null
 * and never hides a card. The item list appears only when the section has entries.
 */
package com.braroto.overview.presentation.basicConfiguration

import app.action.BaseViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.FragmentBasicConfigurationBinding
import app.locale.SettingCategory
import app.locale.SettingViewHolder
import app.locale.SettingsAdapter
import app.locale.SettingsSection
import res.ColorResourceIds
import app.resources4.IconResourceIds
import app.resources4.StringIds
import app.util2.ColorUtils

/**
 * Base screen for one settings section: a toolbar, up to three cards, a linked title and a list.
 * Subclasses supply the section through getConfiguration() and setConfiguration().
 */
abstract class BasicConfigurationActivity<T : BaseViewModel<Z, E>, Z: BaseViewModel.UiError, E : BaseViewModel.UiEvent> :
    BaseActivity<T, Z, E>() {

    /**
     * Holds the adapter made by the latest showItems call; it stays null until a section with
     * entries has been bound.
     */
    var adapter: SettingsAdapter? = null
    /**
     * Assigned in onCreate before any hook runs, so setupViews and every later step may use it.
     */
    lateinit var binding: FragmentBasicConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBasicConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The hooks run before bindToolbar and bindContent, so anything they set up exists before
        // the section is first drawn.
        setupViews()
        setupListeners()
        setupObservers()
        bindToolbar()
        bindContent()
    }

    /**
     * The screen's own view setup, run once the layout is set and before the toolbar and the
     * section are bound. Nothing by default.
     */
    open fun setupViews() {}

    /** The screen's own listeners, set up after its views. Nothing by default. */
    open fun setupListeners() {}

    /** The screen's own observers, attached after its listeners. Nothing by default. */
    open fun setupObservers() {}

    /**
     * Each call makes a new adapter over the given list, and item clicks go to onItemSelected. The
     * card around the list is made visible only here.
     */
    fun showItems(items: List<SettingCategory>) {
        binding.itemsList.apply {
            // Inside apply, a bare adapter names the RecyclerView's own property, so the qualified
            // this@ is needed to store the same instance in the activity field.
            adapter = SettingsAdapter(items) { onItemSelected(it) }.also {
                this@BasicConfigurationActivity.adapter = it
            }
            layoutManager = LinearLayoutManager(this@BasicConfigurationActivity)
            // If the divider drawable cannot be loaded, the list is shown without any decoration.
            val divider = ContextCompat.getDrawable(
                this.context,
                IconResourceIds.DIVIDER
            )?.let { SettingViewHolder.DividerDecoration(it) }
            // -1 appends the divider after any existing decorations
            divider?.let { this.addItemDecoration(it, -1) }
        }
        binding.cvItems.visibility = View.VISIBLE
    }

    /**
     * Read again by every bind step. A null section gives no toolbar title, fills no cards and
     * shows no list.
     */
    abstract fun getConfiguration(): SettingsSection?
    abstract fun setConfiguration(configuration: SettingsSection?)
    abstract fun onItemSelected(itemsConfigurationVO: SettingCategory)
    abstract fun onPrimaryAction()
    abstract fun onSecondaryAction()
    abstract fun onTertiaryAction()

    /**
     * Applies the new section first, so that the rebind reads it through getConfiguration().
     */
    open fun applyConfiguration(section: SettingsSection) {
        setConfiguration(section)
        bindToolbar()
        bindContent()
    }

    /**
     * The navigation icon always goes back. The title becomes null when the section or its
     * resource is missing, which clears any earlier title.
     */
    fun bindToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.title = getConfiguration()?.sectionTitleRes?.let { getString(it) }
    }

    fun bindContent() {
        getConfiguration()?.primaryItem?.let { primary ->
            binding.firstCardSection.apply {
                iconImage.setImageResource(primary.rowType)
                // The title first comes from iconRes, and a non-empty title replaces it. For
                // example, a title of "" keeps the resource text.
                tvTitle.text = primary.iconRes?.let { getString(it) }

                primary.title?.takeIf { it.isNotEmpty() }?.let {
                    tvTitle.text = it
                }

                // The subtitle resource is replaced by the description formatted through
                // StringIds.SUBTITLE, but only when the description is non-empty.
                tvSubtitle.text = primary.subtitleRes?.let { getString(it) }
                primary.description?.takeIf { it.isNotEmpty() }?.let {
                    tvSubtitle.text = getString(StringIds.SUBTITLE, it)
                }
                rootCard.visibility = View.VISIBLE
                rootCard.setOnClickListener { onPrimaryAction() }

                // The hint and state lines are made visible only when their values exist. When the
                // values are absent, these lines are left as they were.
                primary.hint?.takeIf { it.isNotEmpty() }?.let {
                    tvSubtitleAndroid.text = getString(StringIds.SUBTITLE_ANDROID, it)
                    tvSubtitleAndroid.visibility = View.VISIBLE
                }

                primary.detailRes?.let {
                    tvState.visibility = View.VISIBLE
                    tvState.text = getString(it)
                }
            }
        }

        getConfiguration()?.secondaryItem?.let { secondary ->
            binding.secondCardSection.apply {
                iconImage.setImageResource(secondary.rowType)
                tvTitle.text = secondary.iconRes?.let { getString(it) }

                tvSubtitle.text = secondary.subtitleRes?.let { getString(it) }
                // enabled is nullable. true gives the info colour and false gives the disabled
                // colour, both on the subtitle only. null mutes both title and subtitle.
                when (secondary.enabled) {
                    true -> tvSubtitle.setTextColor(ColorUtils.getInfoColor(this@BasicConfigurationActivity))
                    false -> tvSubtitle.setTextColor(ColorUtils.getDisabledColor(this@BasicConfigurationActivity))
                    else -> {
                        tvTitle.setTextColor(resources.getColor(ColorResourceIds.TEXT_MUTED))
                        tvSubtitle.setTextColor(resources.getColor(ColorResourceIds.TEXT_MUTED))
                    }
                }
                rootCard.visibility = View.VISIBLE
                rootCard.setOnClickListener { onSecondaryAction() }
            }
        }

        getConfiguration()?.tertiaryItem?.let { tertiary ->
            binding.thirdCardSection.apply {
                iconImage.setImageResource(tertiary.rowType)
                tvTitle.text = tertiary.iconRes?.let { getString(it) }
                tvSubtitle.text = tertiary.subtitleRes?.let { getString(it) }
                // Unlike the first card, this card shows a non-empty description as it is, without
                // a format string.
                tertiary.description?.takeIf { it.isNotEmpty() }?.let {
                    tvSubtitle.text = it
                }
                rootCard.visibility = View.VISIBLE
                rootCard.setOnClickListener { onTertiaryAction() }
            }
        }

        // The info event is registered before the URL lookup, so it is recorded even when no
        // description URL exists and the click ends there.
        binding.titleText.apply {
            text = getConfiguration()?.iconRes?.let { getString(it) }
            setOnClickListener {
                getConfiguration()?.infoName?.let { info ->
                    viewModel.registerActionEvent(info)
                }
                val descriptionUrl = getConfiguration()?.descriptionRes?.let { getString(it) }
                    ?: return@setOnClickListener
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(descriptionUrl))
                startActivity(webIntent)
            }

        }


        // A null or empty entries list leaves the list card untouched. Otherwise the same entries
        // are passed to showItems.
        getConfiguration()?.entries?.takeIf { it.isNotEmpty() }?.let { values ->
            getConfiguration()?.entries?.let { items ->
                showItems(items)
            }
        }
    }
}

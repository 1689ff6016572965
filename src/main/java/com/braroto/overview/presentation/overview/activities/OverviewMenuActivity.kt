/*
 * Shows a menu screen with the user's avatar or initials, name and last-access line, a list of
 * category entries, and a logout confirmation. onCreate subscribes to the view model's state and
 * event streams, inflates the layout and wires the click handlers. onResume asks the view model to
 * load user data, and each state update reaches showUser, which fills the header and rebuilds the
 * menu list. Tapping an entry opens a screen or link, or calls a view-model method. ExitApp
 * actions from the event stream are handed to LoginNavigator.
 */
package com.braroto.overview.presentation.overview.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.BaseViewModel
import app.binding.ActivityOverviewMenuBinding
import app.locale.SettingViewHolder.DividerDecoration
import app.navigation2.AppNavigator
import app.resourceids2.AttrIds
import app.resourceids2.ResString
import app.resourceids2.StyleIds
import app.resources4.IconResourceIds
import app.session.LoginNavigator
import app.view.FormOverviewAdapter
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import ui.errordialog.Event
import app.format.TextFormatter
import home.viewmodel.MainViewModel
import model.Category
import model.UserData
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverviewMenuActivity :
    BaseActivity<MainViewModel, MainViewModel.ViewAction, BaseViewModel.UiEvent>() {

    override val logTag: String
        get() = "Opciones"

    override val viewModel: MainViewModel by viewModel()

    /**
     * The base toolbar is off, so the layout's own image view serves as the close control.
     */
    override fun isToolbarEnabled(): Boolean = false

    private lateinit var binding: ActivityOverviewMenuBinding
    private var adapter: FormOverviewAdapter? = null
    private var dividerDecoration: DividerDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the binding is inflated; showUser and handleEvent use the binding when
        // values arrive.
        observeViewModel()

        binding = ActivityOverviewMenuBinding.inflate(layoutInflater)

        setContentView(binding.getRoot())

        val firstAttr: Int = AttrIds.enterTransition
        val secondAttr: Int = AttrIds.exitTransition
        overridePendingTransition(firstAttr, secondAttr)

        setupClickListeners()
    }

    /**
     * The transition is set after super.finish() so it applies to the closing animation;
     * exitTransition is used for both directions.
     */
    override fun finish() {
        super.finish()
        val secondAttr: Int = AttrIds.exitTransition
        overridePendingTransition(secondAttr, secondAttr)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header and menu are filled again whenever the screen
        // returns to the foreground.
        viewModel.loadUserData()
    }

    private fun setupClickListeners() {
        binding.image.setOnClickListener { view: View? -> this.finish() }
        binding.actionButton.setOnClickListener { view: View? -> this.showLogoutDialog() }
    }

    private fun observeViewModel() {
        viewModel.getState()
            .observe(this) { user ->
                this.showUser(
                    user
                )
            }
        viewModel.contentEvents
            .observe(
                this,
                { this.handleEvent(it) })
    }

    private fun showUser(user: UserData) {
        // A contact is built only when userName is non-null; a null name passes null, and
        // showAvatar then takes the initials path with a null name.
        this.showAvatar(
            user.userName?.let { userName ->
                ContactVO(
                    userName,
                    user.image
                )
            }
        )
        binding.tvUserName.text = user.userName
        // getString places the three last-access parts into the lastAccess template.
        binding.tvUserLastSeen.text = java.lang.String.format(
            getString(
                ResString.lastAccess,
                user.lastAccessDate,
                user.lastAccessYear,
                user.lastAccessTime
            )
        )
        // Each state update creates a new adapter over Category.getAll().
        this.showMenuItems(Category.getAll())
        binding.viewMenu.visibility = View.VISIBLE
    }

    // BaseActivity has a handleEvent(Event) of its own: this one gets another JVM name.
    @JvmName("handleViewAction")
    private fun handleEvent(event: Event<MainViewModel.ViewAction>) {
        // Only ExitApp is handled; any other action, or null, does nothing.
        when (val contentEvent = event.contentIfNotHandled) {

            is MainViewModel.ViewAction.ExitApp -> LoginNavigator.showSecondFactor(
                contentEvent.provider,
                this
            )
        }
    }

    private fun showAvatar(contact: ContactVO?) {
        // A missing contact or image becomes an empty string, so both cases take the initials
        // branch.
        val image = contact?.profileImage ?: ""
        if (!image.isEmpty()) {
            val includedBinding = binding.ivUserAvatar
            includedBinding.tvUserProfile.visibility =
                View.GONE
            includedBinding.sivUserProfile.visibility =
                View.VISIBLE

            // The image value is read as a local file path.
            val request = Picasso.get().load(java.io.File(image))
            // Skips reading from and writing to Picasso's memory cache, so a file changed at the
            // same path is decoded again.
            request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            // fit() resizes to the target's bounds, so loading waits until the view is laid out.
            request.fit()
            request.into(
                includedBinding.sivUserProfile,
                object : Callback {
                    override fun onSuccess() {}

                    // Shows the name's text when the picture cannot be loaded
                    override fun onError(e: Exception?) {
                        showUserName(contact?.name)
                    }
                })
        } else {
            this.showUserName(contact?.name)
        }

        // Set in both branches, so the avatar is clickable whether it shows a picture or initials.
        binding.ivUserAvatar.root.setOnClickListener { view: View? ->
            viewModel.observeDeeplinkCallbacks()
        }
    }

    private fun showUserName(name: String?) {
        var name = name
        val includedBinding = binding.ivUserAvatar
        includedBinding.sivUserProfile.visibility = View.GONE
        includedBinding.tvUserProfile.visibility = View.VISIBLE
        // The initials, not the full name, end up in the text view.
        name = TextFormatter.initialsOf(name)
        includedBinding.tvUserProfile.text = name
    }

    private fun showMenuItems(dataList: List<Category>) {
        var decoration: DividerDecoration? = null
        val list: RecyclerView = binding.list
        // Each Category subtype maps to one action: three open app screens through AppNavigator,
        // two call view-model methods, Senary opens a web page, and Septenary opens the about
        // screen.
        adapter = FormOverviewAdapter(
            dataList
        ) { category ->
            when (category) {
                is Category.Primary -> viewModel.observeDeeplinkCallbacks()
                is Category.Secondary -> startActivity(
                    AppNavigator.INSTANCE.personalizeAppIntent(list.getContext())
                )

                is Category.Tertiary -> viewModel.observeDeeplinks()
                is Category.Quaternary -> startActivity(
                    AppNavigator.INSTANCE.securitySettingsIntent(list.getContext())
                )

                is Category.Quinary -> startActivity(
                    AppNavigator.INSTANCE.privacyIntent(list.getContext())
                )

                is Category.Senary -> {
                    // The screen event is registered before the help URL is handed to an external
                    // ACTION_VIEW handler.
                    viewModel.registerScreenEvent("OpcionesAyuda")
                    this.startActivity(
                        android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(getString(ResString.helpUrl))
                        )
                    )
                }

                is Category.Septenary -> startActivity(
                    AppNavigator.INSTANCE.aboutAndLegalAdviceIntent(
                        list.getContext()
                    )
                )
            }
            // The lambda's value is always Unit, whichever branch ran.
            Unit
        }
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(list.getContext())

        val divider = ContextCompat.getDrawable(list.getContext(), IconResourceIds.divider)
        // If the divider drawable cannot be resolved, no decoration is created and the list keeps
        // whatever decoration it already has.
        if (divider != null) {
            decoration = DividerDecoration(divider)
        }
        if (decoration != null) {
            // Removes the decoration added by the previous call so dividers do not stack: after
            // two state updates, the first divider is removed and only the second stays.
            dividerDecoration?.let { list.removeItemDecoration(it) }
            // Index -1 appends the decoration after any others already on the list.
            list.addItemDecoration(decoration, -1)
            dividerDecoration = decoration
        }

        // The list card becomes visible only once the adapter and layout manager are set.
        binding.cvItems.visibility = View.VISIBLE
    }

    private fun showLogoutDialog() {
        // Accept calls exitApp on the view model; Cancel only dismisses the dialog through
        // DismissListener.
        AlertDialog.Builder(this, StyleIds.AppAlertDialog)
            .setTitle(getString(ResString.logoutTitle))
            .setMessage(getString(ResString.logoutMessage))
            .setPositiveButton(getString(ResString.accept), { dialog: DialogInterface?, which: Int ->
                viewModel.exitApp()
            })
            .setNegativeButton(
                getString(ResString.cancel),
                DismissListener()
            )
            .show()
    }

    /**
     * A named listener that closes the dialog and does nothing else.
     */
    private class DismissListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}

/*
 * Shows the alert settings screen and keeps it in step with a shared AlertManagementViewModel. The
 * view model pushes the full alert list, single alert changes, the alert amount and whether
 * notifications are enabled through LiveData, and the fragment writes each into switches and
 * checkboxes. User taps go back to the view model. Each group's switch shows or hides its
 * checkboxes, and the switch is turned off whenever none of its checkboxes is checked. The
 * suppressListeners flag is shared between the alert-list observer and the switch listeners, so
 * switches changed while applying a list need not be reported back.
 */
package com.braroto.android_onboarding.presentation.fragments

import app.action.BaseViewModel
import app.alerts.Alert
import app.alerts.AlertType
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.bindings.CheckboxGroupBinding
import app.bindings.DetailsBinding
import app.bindings.ScaffoldBinding
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import res.R
import app.ui.base.BaseFragment2
import app.util2.TextHelper
import app.util2.VisibilityUtils
import alert.setup.AlertManagementViewModel

class UpdateAlertConfigurationFragment :
    BaseFragment2<AlertManagementViewModel, AlertManagementViewModel.AlertScreenState, BaseViewModel.UiEvent>() {

    override val screenName: String
        get() = "ConfiguracionAvisos"

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    override val viewModel: AlertManagementViewModel by sharedViewModel()

    private lateinit var binding: ScaffoldBinding

    // While set, switch changes come from applied alerts and are not sent to the view model
    private var suppressListeners = false

    // Banner text as inflated from the layout, before it is formatted
    private var bannerBaseText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ScaffoldBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupToolbar() {
        (lifecycleActivity as? BaseNavigationActivity<*, *, *>)?.hideToolbar()
        binding.toolbar.setNavigationOnClickListener {
            (lifecycleActivity as? BaseNavigationActivity<*, *, *>)?.finish()
        }
        binding.toolbar.title = getString(R.string.alert_configuration_title)
    }

    // Turns the matching part of the banner text into a link that opens the notification settings
    private fun setupBannerLink() {
        // The original text is cached on the first call because later calls find the linked,
        // already formatted text in the view; each notifications event calls this again.
        val fullText = bannerBaseText
            ?: binding.banner.tvSubtitle.text.toString().also { bannerBaseText = it }
        val target = getString(R.string.subtitle_alerts_regex)

        // Every case-insensitive match is wrapped in an anchor; the href only has to be non-null,
        // since onLinkClick checks nothing else.
        val replaced = fullText.replace(
            target,
            "<a href='0'>$target</a>",
            true
        )
        val bannerString = getString(R.string.alerts_banner_subtitle, replaced)
        val textView = binding.banner.tvSubtitle

        TextHelper.setLinkedText(textView, bannerString, object : TextHelper.LinkClickListener {
            override fun onLinkClick(url: String?) {
                if (url != null) {
                    openNotificationSettings()
                }
            }
        })
    }

    private fun setupListeners() {
        binding.marketing.clMarketing.setOnClickListener {
            viewModel.showNoAlerts()
        }

        // Visibility follows the switch on every change, including programmatic ones. For example,
        // unchecking the last checkbox makes updateOtherServicesVisibility turn the switch off,
        // and that change also reaches this listener.
        binding.otherServices.swOtherServices.setOnCheckedChangeListener { _, isOn ->
            binding.otherServices.gpOtherServices.visibility = VisibilityUtils.visibleOrGone(isOn)
            if (!suppressListeners) viewModel.setReturnReceiptAlerts(isOn)
        }
        // Checkboxes use click listeners rather than checked-change listeners, so they fire only
        // on taps and not when setAlertChecked sets them from view model data.
        binding.otherServices.ckReceiptNotLoad.setOnClickListener {
            onOtherServiceAlertChanged(binding.otherServices, AlertType.RETURN_RECEIPT, binding.otherServices.ckReceiptNotLoad.isChecked)
        }
        binding.otherServices.ckOperationsValues.setOnClickListener {
            onOtherServiceAlertChanged(binding.otherServices, AlertType.OP_VALUES, binding.otherServices.ckOperationsValues.isChecked)
        }

        binding.accountCardAlerts.swAccountsCard.setOnCheckedChangeListener { _, isOn ->
            binding.accountCardAlerts.gpAccountCards.visibility = VisibilityUtils.visibleOrGone(isOn)
            if (!suppressListeners) viewModel.setAllAlertsChecked(isOn)
        }
        binding.accountCardAlerts.ckAmountAccounts.setOnClickListener {
            onAccountCardAlertChanged(binding.accountCardAlerts, AlertType.INCOME, binding.accountCardAlerts.ckAmountAccounts.isChecked)
        }
        binding.accountCardAlerts.ckDiscoveredAccount.setOnClickListener {
            onAccountCardAlertChanged(binding.accountCardAlerts, AlertType.DISCOVERED, binding.accountCardAlerts.ckDiscoveredAccount.isChecked)
        }
        // The OP_CARD box also controls amount editing: when it is checked, the amount is loaded
        // and the edit button is shown.
        binding.accountCardAlerts.ckOperationCard.setOnClickListener {
            updateAccountCardsState(binding.accountCardAlerts.ckOperationCard.isChecked)
            onAccountCardAlertChanged(binding.accountCardAlerts, AlertType.OP_CARD, binding.accountCardAlerts.ckOperationCard.isChecked)
        }
        binding.accountCardAlerts.btnEditAmount.setOnClickListener {
            viewModel.showAmountSheet()
        }
    }

    /**
     * Only ever turns the group off. For example, with all three boxes unchecked the switch goes
     * off and the group is hidden; with any one box checked nothing changes, and the switch is
     * never turned on here.
     */
    private fun updateAccountCardsVisibility(checkboxGroup: CheckboxGroupBinding) {
        val anyChecked = checkboxGroup.ckAmountAccounts.isChecked
                || checkboxGroup.ckDiscoveredAccount.isChecked
                || checkboxGroup.ckOperationCard.isChecked
        if (!anyChecked) {
            checkboxGroup.swAccountsCard.isChecked = false
            checkboxGroup.gpAccountCards.visibility = android.view.View.GONE
        }
    }

    private fun updateOtherServicesVisibility(details: DetailsBinding) {
        val anyChecked = details.ckReceiptNotLoad.isChecked || details.ckOperationsValues.isChecked

        if (!anyChecked) {
            details.swOtherServices.isChecked = false
            details.gpOtherServices.visibility = android.view.View.GONE
        }
    }

    private fun onAccountCardAlertChanged(checkboxGroup: CheckboxGroupBinding, alertType: AlertType, isChecked: Boolean) {
        updateAccountCardsVisibility(checkboxGroup)
        viewModel.onAlertToggled(alertType, isChecked)
    }
    private fun onOtherServiceAlertChanged(
        details: DetailsBinding,
        alertType: AlertType,
        isChecked: Boolean
    ) {
        updateOtherServicesVisibility(details)
        viewModel.onAlertToggled(alertType, isChecked)
    }

    /**
     * Affects only the switches and checkboxes; the marketing row and the edit-amount button stay
     * clickable.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        binding.accountCardAlerts.ckAmountAccounts.isEnabled = enabled
        binding.accountCardAlerts.ckDiscoveredAccount.isEnabled = enabled
        binding.accountCardAlerts.ckOperationCard.isEnabled = enabled
        binding.accountCardAlerts.swAccountsCard.isEnabled = enabled

        binding.otherServices.ckReceiptNotLoad.isEnabled = enabled
        binding.otherServices.ckOperationsValues.isEnabled = enabled
        binding.otherServices.swOtherServices.isEnabled = enabled
    }

    /**
     * Called with the OP_CARD checkbox state. When it is false, the subtitle goes back to the
     * default text rather than waiting for an amount.
     */
    private fun updateAccountCardsState(hasAccounts: Boolean) {
        val cardGroup = binding.accountCardAlerts

        if (hasAccounts) {
            viewModel.loadAmount()
        } else {
            cardGroup.tvSubtitleAmount.text = getString(R.string.amount_alert_default_subtitle)
        }
        cardGroup.btnEditAmount.visibility = VisibilityUtils.visibleOrGone(hasAccounts)
    }

    /**
     * Null entries are skipped. The group checks run once more at the end so that an empty list
     * still collapses groups whose boxes are all unchecked.
     */
    private fun applyAlerts(alerts: List<Alert?>) {
        alerts.forEach { alert ->
            if (alert != null) {
                setAlertChecked(alert.type, alert.on)
            }
        }

        updateAccountCardsVisibility(binding.accountCardAlerts)
        updateOtherServicesVisibility(binding.otherServices)
    }

    private fun setAlertChecked(alertType: AlertType, value: Boolean) {
        when (alertType) {
            // For MARKETING the value is ignored; the row is only made visible.
            AlertType.MARKETING -> {
                binding.marketing.clMarketing.visibility = android.view.View.VISIBLE
            }

            AlertType.INCOME ->
                binding.accountCardAlerts.ckAmountAccounts.isChecked = value

            AlertType.DISCOVERED ->
                binding.accountCardAlerts.ckDiscoveredAccount.isChecked = value

            AlertType.OP_CARD ->
                binding.accountCardAlerts.ckOperationCard.isChecked = value

            AlertType.RETURN_RECEIPT ->
                binding.otherServices.ckReceiptNotLoad.isChecked = value

            AlertType.OP_VALUES ->
                binding.otherServices.ckOperationsValues.isChecked = value

            else -> Unit
        }

        // Runs after every single change, so a pushed false for a group's last checked box
        // switches that group off.
        updateAccountCardsVisibility(binding.accountCardAlerts)
        updateOtherServicesVisibility(binding.otherServices)
    }

    private fun observeViewModel() {
        // Single updates are not wrapped in an event and run with suppressListeners false, so a
        // switch turned off here is reported through its listener.
        viewModel.getAlertUpdateLiveData().observe(viewLifecycleOwner) { (alertType, isChecked) ->
            setAlertChecked(alertType, isChecked)
        }
        // The formatted string is parsed as HTML by toSpanned before it is shown.
        viewModel.getAmountLiveData().observe(viewLifecycleOwner) { amountPair ->
            binding.accountCardAlerts.tvSubtitleAmount.text = TextHelper.toSpanned(
                getString(
                    R.string.amount_alert_subtitle,
                    amountPair.first?.toString(),
                    amountPair.second
                )
            )
        }

        // contentIfNotHandled returns the value only once, so a recreated view does not reapply an
        // old event. When notifications are disabled, the controls are greyed out and the banner
        // with its settings link is shown.
        viewModel.getNotificationsEnabledLiveData().observe(viewLifecycleOwner) { enabled ->
            enabled.contentIfNotHandled?.let {
                setControlsEnabled(it)
                binding.banner.root.visibility = VisibilityUtils.visibleOrGone(!it)
                setupBannerLink()
            }
        }

        // The second element of the pair decides whether switch listeners stay silent while the
        // list is applied. The flag is cleared afterwards so later taps reach the view model; for
        // example, (alerts, true) turns switches off without calling setAllAlertsChecked.
        viewModel.getAlertsLiveData().observe(viewLifecycleOwner) { pair ->
            pair.contentIfNotHandled?.let {
                suppressListeners = it.second
                applyAlerts(it.first)
                suppressListeners = false
            }
        }
    }

    private fun openNotificationSettings() {
        // The per-app notification settings screen exists from API 26. Earlier versions fall back
        // to the app details page; the extra key is the value of Settings.EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                .also { startActivity(it) }
        } else {
            openAppDetailsSettings()
        }
    }

    private fun openAppDetailsSettings() {
        // The details screen identifies the app by a "package:<name>" URI.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.fromParts("package", requireContext().packageName, null))
            .also { startActivity(it) }
    }

    /**
     * Listeners and observers are registered again on each view creation because they are bound to
     * the new binding and viewLifecycleOwner.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    /**
     * State is reloaded on every resume, so returning from the system notification settings
     * refreshes the controls and the banner.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInitialState()
    }
}

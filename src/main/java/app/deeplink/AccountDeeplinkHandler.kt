/*
 * Turns account deeplinks into screens of the accounts area. createDeeplinkMatchers registers six
 * host and path patterns, each with its own integer code. onDeeplinkEvent switches on the code
 * that uriMatcher returns and reads the account descriptor and ids from fixed path-segment
 * positions. openScreen and openAccountDetail resolve the descriptor through
 * FindByDescriptorUseCase and start an AccountNavigator intent from the activity ActivityTracker
 * reports as current. A null descriptor, a failed lookup, a missing account or no current activity
 * ends the handling quietly without opening anything.
 */
package app.deeplink

import android.content.Context
import app.banking.model.Result
import app.deeplink.ui.DeeplinkConf
import app.deeplink.ui.DeeplinkManager
import app.deeplink.ui.DeeplinkRequest
import app.deeplink.ui.DeeplinkScreen
import app.session.ActivityTracker
import app.ui.resources.AccountNavigator
import app.usecase8.FindByDescriptorUseCase

class AccountDeeplinkHandler(
    private val getAccountFromHashUC: FindByDescriptorUseCase,
    private val activityProvider: ActivityTracker
) : DeeplinkManager() {

    companion object {
        private const val CUENTAS_HOST = "cuentas"
        private const val ANDROID_NAVIGATIONS_HOST = "android_navigation"
        private const val CUENTAS_AUTHORITY_WILDCARD = "*"
        private const val PATH_DOMICILIACIONES = "domiciliaciones"
        private const val PATH_DOMICILIACIONES_WILDCARD = "domiciliaciones/*"
        private const val CONFIGURACION_CUENTAS_PATH = "configuracion_cuentas"
        private const val PATH_RECIBOS = "recibos"

        /**
         * Codes handed to each DeeplinkConf and compared by value in onDeeplinkEvent; they only
         * need to be distinct.
         */
        private const val EMPTY_INDEX = 10
        private const val CONFIGURACION_CUENTAS_INDEX = 20
        private const val DIRECT_DEBIT_LIST_INDEX = 30
        private const val DIRECT_DEBIT_DETAIL_INDEX = 40
        private const val RECEIPT_DETAIL_INDEX = 50
        private const val SETTINGS_INDEX = 60
    }

    /**
     * Selects which AccountNavigator intent openScreen builds for a resolved account.
     */
    private enum class Screen {
        LIST, DIRECT_DEBIT_DETAIL, RECEIPT_DETAIL
    }

    /**
     * Every request reaching this handler is accepted, with no further check.
     */
    override fun isAllowed(deeplinkEvent: DeeplinkRequest): Boolean = true

    /**
     * The patterns under the cuentas host differ in what follows the account descriptor: nothing,
     * domiciliaciones, a direct debit id, or that id plus recibos and a receipt id; every entry
     * lists DeeplinkScreen.SESSION.
     */
    override fun createDeeplinkMatchers(): List<DeeplinkConf> =
        arrayOf(
            DeeplinkConf(
                CUENTAS_HOST,
                CUENTAS_AUTHORITY_WILDCARD,
                EMPTY_INDEX,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                ANDROID_NAVIGATIONS_HOST,
                PATH_DOMICILIACIONES_WILDCARD,
                CONFIGURACION_CUENTAS_INDEX,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                CUENTAS_HOST,
                "${CUENTAS_AUTHORITY_WILDCARD}/${PATH_DOMICILIACIONES}",
                DIRECT_DEBIT_LIST_INDEX,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                CUENTAS_HOST,
                "${CUENTAS_AUTHORITY_WILDCARD}/${PATH_DOMICILIACIONES}/${CUENTAS_AUTHORITY_WILDCARD}",
                DIRECT_DEBIT_DETAIL_INDEX,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                CUENTAS_HOST,
                "${CUENTAS_AUTHORITY_WILDCARD}/${PATH_DOMICILIACIONES}/${CUENTAS_AUTHORITY_WILDCARD}/${PATH_RECIBOS}/${CUENTAS_AUTHORITY_WILDCARD}",
                RECEIPT_DETAIL_INDEX,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                ANDROID_NAVIGATIONS_HOST,
                CONFIGURACION_CUENTAS_PATH,
                SETTINGS_INDEX,
                listOf(DeeplinkScreen.SESSION)
            )
        ).asList()

    override fun onDeeplinkEvent(deeplinkEvent: DeeplinkRequest): Boolean {
        when (uriMatcher.match(deeplinkEvent.originUri)) {
            // A cuentas link whose last path segment is taken as the account descriptor opens that
            // account's detail.
            EMPTY_INDEX -> {
                if (deeplinkEvent.pathSegments.isNotEmpty()) {
                    openAccountDetail(deeplinkEvent.pathSegments.last())
                }

            }

            // For an android_navigation link of the form domiciliaciones/X, the segment after
            // domiciliaciones identifies the account whose direct debit list opens.
            CONFIGURACION_CUENTAS_INDEX -> {
                if (deeplinkEvent.pathSegments.isNotEmpty()) {
                    openScreen(deeplinkEvent.pathSegments[1], Screen.LIST)
                }

            }

            DIRECT_DEBIT_LIST_INDEX -> {
                if (deeplinkEvent.pathSegments.isNotEmpty()) {
                    openScreen(deeplinkEvent.pathSegments[0], Screen.LIST)
                }

            }

            DIRECT_DEBIT_DETAIL_INDEX -> {
                openScreen(
                    deeplinkEvent.pathSegments[0],
                    Screen.DIRECT_DEBIT_DETAIL,
                    deeplinkEvent.pathSegments[2]
                )
            }

            // Example: path abc/domiciliaciones/d1/recibos/r9 gives openScreen("abc",
            // RECEIPT_DETAIL, "d1", "r9").
            RECEIPT_DETAIL_INDEX -> {
                openScreen(
                    deeplinkEvent.pathSegments[0],
                    Screen.RECEIPT_DETAIL,
                    deeplinkEvent.pathSegments[2],
                    deeplinkEvent.pathSegments[4]
                )
            }

            // Account settings need no account lookup, only a current activity.
            SETTINGS_INDEX -> {
                openAccountSettings(deeplinkEvent)
            }

            else -> {}
        }
        // True is returned for every code, including unmatched ones and cases where nothing
        // opened, so the event always counts as handled.
        return true
    }

    private fun openAccountSettings(deeplinkEvent: DeeplinkRequest) {
        appContext?.let { context ->
            context.startActivity(AccountNavigator.INSTANCE.createConfigurationIntent(context))
        }
    }

    /**
     * Looks up the account synchronously within the call and starts an activity only when the
     * lookup succeeds with a non-null account while an activity is current; any other Result is
     * ignored. The ids are read only by the detail screens, so LIST callers omit them.
     */
    private fun openScreen(
        accountDescriptorToCompare: String?,
        screen: Screen,
        directDebitId: String? = null,
        receiptId: String? = null,
    ) {
        accountDescriptorToCompare?.let { description ->
            when (val result = getAccountFromHashUC.execute(description)) {
                is Result.Success -> {
                    result.data.account?.let { account ->
                        appContext?.let { context ->
                            val intent = when (screen) {
                                Screen.LIST -> AccountNavigator.INSTANCE.createDirectDebitsEntryIntent(
                                    context, account
                                )

                                Screen.DIRECT_DEBIT_DETAIL -> AccountNavigator.INSTANCE.createDirectDebitDetailIntent(
                                    context, account, directDebitId ?: ""
                                )

                                Screen.RECEIPT_DETAIL -> AccountNavigator.INSTANCE.createReceiptDetailIntent(
                                    context, account, directDebitId ?: "", receiptId ?: ""
                                )
                            }
                            context.startActivity(intent)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Uses the same lookup chain as openScreen but always targets the account detail screen.
     */
    private fun openAccountDetail(accountDescriptorToCompare: String?) {
        accountDescriptorToCompare?.let { description ->
            when (val result = getAccountFromHashUC.execute(description)) {
                is Result.Success -> {
                    result.data.account?.let { account ->
                        appContext?.let { context ->
                            context.startActivity(
                                AccountNavigator.INSTANCE.createAccountDetailIntent(
                                    context,
                                    account
                                )
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Intents are started from the current activity; this is null whenever the tracker holds no
     * activity, which turns every open call into a no-op.
     */
    private val appContext: Context?
        get() = activityProvider.currentActivity
}

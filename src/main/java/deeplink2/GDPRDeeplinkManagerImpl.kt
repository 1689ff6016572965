/*
 * Handles GDPR deep links by registering URI patterns and, when one matches, opening the GDPR
 * campaign screen from the current activity with a consent origin chosen by the match.
 * createDeeplinkMatchers supplies the patterns and their ids. onDeeplinkEvent switches on the id
 * that the inherited uriMatcher returns, and startCampaign launches the activity. For the campaign
 * pattern, checkCampaign first loads the advertising consultation and opens the screen only if it
 * returns a campaign.
 */
package deeplink2

import android.content.Context
import app.banking.model.ViewState
import app.consent2.ConsentResult
import app.deeplink.ui.DeeplinkConf
import app.deeplink.ui.DeeplinkManager
import app.deeplink.ui.DeeplinkRequest
import app.deeplink.ui.DeeplinkScreen
import app.session.ActivityTracker
import usecases.FlowUseCase
import com.braroto.android_new_gdpr.presentation.activity.GDPRCampaignActivity
import globalposition.usecase.LoadItemsUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GDPRDeeplinkManagerImpl(
    private val getGDPRConsultAdvertisingUC: LoadItemsUseCase,
    private val activityProvider: ActivityTracker,
) : DeeplinkManager() {
    /**
     * Looked up on every access, so it gives the activity in front at launch time; when it is
     * null, startCampaign does nothing.
     */
    private val activityContext: Context?
        get() = activityProvider.getCurrentActivity()

    /**
     * Accepts every request without inspecting it.
     */
    override fun isAllowed(deeplinkEvent: DeeplinkRequest): Boolean = true

    /**
     * Unmatched codes fall through the when and start nothing, yet the method still returns true
     * for every request.
     */
    override fun onDeeplinkEvent(deeplinkEvent: DeeplinkRequest): Boolean {
        when (uriMatcher.match(deeplinkEvent.originUri)) {
            DEEPLINK_ID_SHOW_CAMPAIN_QUERY, DEEPLINK_ID_SHOW_CAMPAIN_ROOT -> startCampaign(ConsentResult.NoConsent)
            DEEPLINK_ID_SHOW_CAMPAIN -> checkCampaign()
            DEEPLINK_ID_SHOW_CAMPAIN_SETTINGS -> startCampaign(ConsentResult.Unknown)
        }
        return true
    }

    /**
     * Four patterns, each limited to the session screen. The third uses the android_navigation
     * host with the gdpr segment, and the last matches the gdpr host with no segment.
     */
    override fun createDeeplinkMatchers(): List<DeeplinkConf> {
        return listOf(
            DeeplinkConf(
                DEEPLINK_HOST,
                DEEPLINK_SEGMENT_SETUP,
                DEEPLINK_ID_SHOW_CAMPAIN_SETTINGS,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                DEEPLINK_HOST,
                DEEPLINK_SEGMENT_CAMPAIGN,
                DEEPLINK_ID_SHOW_CAMPAIN,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                "android_navigation",
                DEEPLINK_SEGMENT_ROOT,
                DEEPLINK_ID_SHOW_CAMPAIN_QUERY,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                DEEPLINK_HOST,
                null,
                DEEPLINK_ID_SHOW_CAMPAIN_ROOT,
                listOf(DeeplinkScreen.SESSION)
            )
        )
    }

    /**
     * Runs in GlobalScope, so the collection is not tied to any screen. Each Success emission with
     * a non-null campaign opens the screen, and all other states are dropped.
     */
    private fun checkCampaign() {
        GlobalScope.launch {
            getGDPRConsultAdvertisingUC(FlowUseCase.Empty())
                .collect { consultAdvertisingResponse ->
                    when (consultAdvertisingResponse) {
                        is ViewState.Success -> {
                            if ((consultAdvertisingResponse).data.campaign != null) {
                                startCampaign(ConsentResult.CampaignResult(consultAdvertisingResponse.data))
                            }
                        }
                        else -> { /* Ignore. */ }
                    }
                }
        }
    }

    private fun startCampaign(origin: ConsentResult) {
        activityContext?.let { context -> context.startActivity(GDPRCampaignActivity.createIntent(context, origin)) }
    }

    companion object {
        private const val DEEPLINK_HOST = "gdpr"

        private const val DEEPLINK_SEGMENT_CAMPAIGN = "campana"

        private const val DEEPLINK_SEGMENT_SETUP = "configuracion"

        /**
         * Match codes returned by uriMatcher; they only need to differ from one another.
         */
        private const val DEEPLINK_ID_SHOW_CAMPAIN_SETTINGS = 40

        private const val DEEPLINK_ID_SHOW_CAMPAIN = 30

        private const val DEEPLINK_ID_SHOW_CAMPAIN_ROOT = 20

        private const val DEEPLINK_ID_SHOW_CAMPAIN_QUERY = 10

        private const val DEEPLINK_SEGMENT_ROOT = "gdpr"
    }
}

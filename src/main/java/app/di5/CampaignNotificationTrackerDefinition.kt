package app.di5

import app.callback.ActionCallback
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.integration.CampaignNotificationTracker

/**
 * Definition of the [CampaignNotificationTracker] provided as [ActionCallback].
 */
val CampaignNotificationTrackerDefinition: Scope.(ParametersHolder) -> ActionCallback = { _ ->
    CampaignNotificationTracker()
}

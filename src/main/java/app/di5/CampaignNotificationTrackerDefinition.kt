package app.di5

import app.callback.ActionCallback
import app.integration.CampaignNotificationTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [CampaignNotificationTracker] provided as [ActionCallback].
 */
val CampaignNotificationTrackerDefinition: Scope.(DefinitionParameters) -> ActionCallback = { _ ->
    CampaignNotificationTracker()
}

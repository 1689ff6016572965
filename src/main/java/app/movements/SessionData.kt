package app.movements

/**
 * What a Talratia risk command hands back at once (TalratiaCommands.buildCommand): the
 * environment the app runs against as the Pinpoint app id, the uuid that ties the later
 * evaluation event to the call, and the kind of command that sent it ("login", "in session",
 * "transaction", ...). The requests put the three into their body under the
 * TALRATIA_PINPOINT_* keys; the app id only when present.
 */
data class SessionData(
    val appId: String?,
    val eventId: String,
    val eventSend: String
)

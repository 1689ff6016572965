package app.banking.model

import java.io.Serializable

/**
 * The code of what a domain action does next. [EmptyAction] is the one that does nothing: a
 * [UrlAction] built from a failed download carries only the message to show.
 */
abstract class Action : Serializable

package app.events

import ui.errordialog.Event

/**
 * An [Event] under the name the payment screens use: its content is handed out once.
 */
open class SingleEvent<out T>(content: T) : Event<T>(content)

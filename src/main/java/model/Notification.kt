package model

/**
 * The notification that the notification screens receive and show: the push notification's data
 * (`app.pin.token.Notification2`), which the mailbox hands on to them.
 */
typealias Notification = app.pin.token.Notification2

package app.permission2

/**
 * The reinforcement request (notifications, fingerprint, storage, location) under the name the
 * fingerprint module (app.di7) reads from the view model's parameters.
 */
typealias PermissionRequest = PermissionRequest2

package app.biometric

/**
 * The reinforcement-selection use case under the name the fingerprint module (app.di7) builds it
 * with (sender, action-event use case, device UUID); the reinforcement view model calls it as
 * [SendReinforcementSelection].
 */
typealias ReinforcementStarter = SendReinforcementSelection

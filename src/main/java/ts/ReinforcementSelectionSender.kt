package ts

import app.reinforcement.domain.SendSelectionRepository

/**
 * What sends a reinforcement selection to the bank, under the name the fingerprint module
 * (app.di7) binds it to; SendReinforcementSelectionRepository implements it.
 */
typealias ReinforcementSelectionSender = SendSelectionRepository

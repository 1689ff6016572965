/*
 * Error callback that takes an action and deliberately does nothing with it.
 */
package app.internaltransfer2

import app.banking.model.ActionBase

val IgnoreErrorAction: (ActionBase) -> Unit = { /* Ignorar */ }

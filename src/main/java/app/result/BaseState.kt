/*
 * Abstract no-parameter use case whose result flags say whether something is enabled and closable.
 */
package app.result

import usecases.UseCase3

abstract class BaseState: UseCase3<UseCase3.UseCaseEmpty, BaseState.Flags>() {
    class Flags(val enabled: Boolean, val closable:Boolean = false)
}

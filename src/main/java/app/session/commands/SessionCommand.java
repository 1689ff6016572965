/*
 * Abstract UseCase3 base whose result and parameters are both UseCaseEmpty.
 */
package app.session.commands;

import usecases.UseCase3;

public abstract class SessionCommand extends UseCase3<UseCase3.UseCaseEmpty, UseCase3.UseCaseEmpty> {
}

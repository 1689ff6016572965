/*
 * Abstract UseCase3 base whose result and parameter types are both UseCaseEmpty.
 */
package repository.usecase;

import usecases.UseCase3;

public abstract class BaseUseCase extends UseCase3<UseCase3.UseCaseEmpty, UseCase3.UseCaseEmpty> {
}

/*
 * Abstract use case contract whose parameter and result are both empty.
 */
package analytics;

import usecases.UseCase;

public abstract class VoidUseCase extends UseCase<UseCase.UseCaseEmpty, UseCase.UseCaseEmpty> {
}

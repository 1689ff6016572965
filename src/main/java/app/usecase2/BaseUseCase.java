package app.usecase2;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

/**
 * Use case whose input and output types are both {@link UseCaseEmpty}.
 */
public abstract class BaseUseCase extends UseCase3<UseCaseEmpty, UseCaseEmpty> {
}

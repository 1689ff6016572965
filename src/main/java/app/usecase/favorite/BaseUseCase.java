/*
 * Abstract base that fixes both type arguments of UseCase3 to UseCaseEmpty and adds no members.
 */
package app.usecase.favorite;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public abstract class BaseUseCase extends UseCase3<UseCaseEmpty, UseCaseEmpty> {
}

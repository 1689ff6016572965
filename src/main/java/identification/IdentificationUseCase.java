/*
 * Abstract use case typed UseCase3<String, UseCaseEmpty>, declaring no members itself.
 */
package identification;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public abstract class IdentificationUseCase extends UseCase3<String, UseCaseEmpty> {}

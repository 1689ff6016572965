/*
 * Abstract UseCase3 fixed to a String result and UseCaseEmpty parameters.
 */
package app.usecase.base;

import usecases.UseCase3;

public abstract class StringParamUseCase extends UseCase3<String, UseCase3.UseCaseEmpty> {
}

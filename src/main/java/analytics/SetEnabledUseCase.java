/*
 * Abstract use case contract that yields a Boolean from an empty parameter.
 */
package analytics;

import usecases.UseCase;

public abstract class SetEnabledUseCase extends UseCase<Boolean, UseCase.UseCaseEmpty> {
}

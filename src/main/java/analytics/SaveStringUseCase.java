/*
 * Abstract use case contract with a String result and an empty parameter.
 */
package analytics;

import usecases.UseCase;

public abstract class SaveStringUseCase extends UseCase<String, UseCase.UseCaseEmpty> {
}

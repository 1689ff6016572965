/*
 * Abstract UseCase2 contract that loads a String from an empty parameter.
 */
package analytics;

import usecases.UseCase;
import usecases.UseCase2;

public abstract class ClearTokenUseCase extends UseCase2<String, UseCase.UseCaseEmpty> {
}

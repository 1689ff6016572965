/*
 * Abstract base for use cases that take a String parameter and return UseCaseEmpty.
 */
package app.basecase;

import usecases.UseCase3;

public abstract class BaseStringUseCase
extends UseCase3<UseCase3.UseCaseEmpty, String> {
}

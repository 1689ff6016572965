package app.bellaro;

import app.evririx.SytezaInitConfiguracionResult;
import usecases.UseCase3;

/**
 * Abstract base with no members of its own; subclasses take a SytezaInitConfiguracionResult and
 * produce UseCaseEmpty.
 */
public abstract class SytezaUseCase extends UseCase3<SytezaInitConfiguracionResult, UseCase3.UseCaseEmpty> {
}

/*
 * Abstract base binding UseCase3 to String and UseCaseEmpty type arguments, adding no members.
 */
package app.base2;

import usecases.UseCase3;

public abstract class StringCache extends UseCase3<String, UseCase3.UseCaseEmpty> {
}

/*
 * Abstract UseCase3 that yields a String from empty parameters, with no wrapper.
 */
package app.session.options;

import usecases.UseCase3;

public abstract class TextOption extends UseCase3<String, UseCase3.UseCaseEmpty> {
}
